/*
 * Binds each ScreenBean's content to a row and styles the row by isCheck: true uses the ffd26d
 * drawable with black text, and anything else uses f5f6fa with color_333333 text.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.commoditywarehouse.entity.ScreenBean

class ScreenAdapter :
    BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_screen) {
    override fun convert(helper: BaseViewHolder?, item: ScreenBean?) {
        helper?.setText(R.id.tv_text, item?.content)
        // Comparing with true sends a null item or a null flag into the unchecked style.
        if (item?.isCheck == true) {
            helper?.setBackgroundRes(R.id.rl_content, R.drawable.ffd26d)
            helper?.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.black))
        } else {
            helper?.setBackgroundRes(R.id.rl_content, R.drawable.f5f6fa)
            helper?.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }
}
