/*
 * Binds each Data item to an item_two row. Office name, title and begin time go straight into text
 * views, and the item's state picks both the status label and its color.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class TwoAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_two) {
    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(com.android.driver.cpj6.R.id.tv_title, item?.title)
        helper?.setText(com.android.driver.cpj6.R.id.tv_time, item?.beginTime)
        // state 0 means the item has not been read yet
        helper?.setText(com.android.driver.cpj6.R.id.tv_status, if (item?.state==0) "未读" else "已读")
        // Any state other than 0, including a null item, gets the gray color, which matches the
        // second label on the line above.
        helper?.setTextColor(com.android.driver.cpj6.R.id.tv_status, ContextCompat.getColor(mContext, if (item?.state==0) R.color.red else R.color.gray))
    }
}
