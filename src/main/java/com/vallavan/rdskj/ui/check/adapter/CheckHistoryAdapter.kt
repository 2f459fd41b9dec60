/*
 * Binds Data4 records into inventory-check history rows: the date, the waiting and checked counts,
 * the two user names, and a status label derived from taskState. Three buttons in each row are
 * wired as child clicks, and the bottom sections are hidden when taskState is "1".
 */
package com.vallavan.rdskj.ui.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Data4

/**
 * 盘点历史
 */
class CheckHistoryAdapter : BaseQuickAdapter<Data4, BaseViewHolder>(R.layout.item_check_history) {
    override fun convert(helper: BaseViewHolder?, item: Data4?) {
        helper?.setText(com.android.driver.cpj6.R.id.tv_date, item?.dateTime)

        helper?.setText(com.android.driver.cpj6.R.id.tv_wait_goods_num, item?.waitingNum)

        helper?.setText(com.android.driver.cpj6.R.id.tv_checked_goods_num, item?.checkedNum)

        helper?.setText(com.android.driver.cpj6.R.id.tv_manager, item?.majorUserName)

        helper?.setText(com.android.driver.cpj6.R.id.tv_member, item?.minorUserName)

        //taskState  1 未提交 2 迟交  3 已完成

        if (item?.taskState == "1") {
            // Only taskState "1" hides both bottom containers. "2", "3", null and any other value
            // show them.
            helper?.setGone(R.id.ll_buttom, false)
            helper?.setGone(R.id.ll_buttom_button, false)
        } else {
            helper?.setGone(R.id.ll_buttom, true)
            helper?.setGone(R.id.ll_buttom_button, true)
        }

        // Values other than 1, 2 and 3 leave tv_status untouched on this bind.
        when (item?.taskState) {
            "1" -> {
                // 未提交
                helper?.setText(com.android.driver.cpj6.R.id.tv_status, "未提交")
            }
            "2" -> {
                // 迟交
                helper?.setText(com.android.driver.cpj6.R.id.tv_status, "迟交")
            }
            "3" -> {
                // 已完成
                helper?.setText(com.android.driver.cpj6.R.id.tv_status, "已完成")
            }
        }



        // All three buttons are registered on every bind, even when their container is gone, and
        // the item-child-click listener tells them apart by view id.
        helper?.addOnClickListener(com.android.driver.cpj6.R.id.bt_stock_num)

        helper?.addOnClickListener(com.android.driver.cpj6.R.id.bt_dif_form)

        helper?.addOnClickListener(com.android.driver.cpj6.R.id.bt_checked)

    }
}
