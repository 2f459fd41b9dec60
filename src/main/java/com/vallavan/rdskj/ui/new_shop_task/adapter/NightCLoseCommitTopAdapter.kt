/*
 * Renders a row for each NightCloseTopEntity with a left and a right option, highlighting one side
 * or neither based on isCheck. Taps on either option are forwarded as child clicks for the host to
 * handle.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity

class NightCLoseCommitTopAdapter :
    BaseQuickAdapter<NightCloseTopEntity, BaseViewHolder>(R.layout.item_night_close_top) {
    override fun convert(helper: BaseViewHolder?, item: NightCloseTopEntity?) {
        // The text gets a leading dot, so text Door shows as · Door.
        helper?.setText(com.android.driver.cpj6.R.id.tv_text, "· ${item?.text}")
        // isCheck 2 leaves both sides unselected and 1 selects the left. Every other value,
        // including 0, selects the right. The !! throws on a null item.
        when (item!!.isCheck) {
            2 -> {
                helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
                helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
            }
            1 -> {
                helper?.setImageResource(R.id.iv_left, R.mipmap.blue_checked)
                helper?.setImageResource(R.id.iv_right, R.mipmap.gray_no_check)
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_left, mContext.getColor(R.color.color_3C75F))
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_right, mContext.getColor(R.color.color_C9CBD1))
            }
            else -> {
                helper?.setImageResource(R.id.iv_left, R.mipmap.gray_no_check)
                helper?.setImageResource(R.id.iv_right, R.mipmap.blue_checked)
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_left, mContext.getColor(R.color.color_C9CBD1))
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_right, mContext.getColor(R.color.color_3C75F))
            }
        }
        // Both option containers are registered, so the adapter's child click listener receives
        // left and right taps separately.
        helper?.addOnClickListener(com.android.driver.cpj6.R.id.ll_left)
        helper?.addOnClickListener(com.android.driver.cpj6.R.id.ll_right)
    }
}
