/*
 * Binds Data items into item_three with office name, title and begin time, plus a status label and
 * colour chosen by state alone, without checking taskType. State 0 shows rejected in red and can
 * reveal the dismiss reason. States 1 and 4 show pending in color_FF8400, 2 shows awaiting review
 * in color_4E7AFD, and 3 shows completed in gray.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class ThreeAdapter :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_three) {
    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, item?.beginTime)
        // A null or out-of-range state matches no branch, leaving tv_status and tv_reason
        // untouched for that row.
        when (item?.state) {
            0 -> {
                helper?.setText(R.id.tv_status, "已驳回")
                // Visibility follows whether dismissReason has text; the other states pass false
                // so that a recycled row does not keep an earlier item's reason.
                helper?.setGone(R.id.tv_reason, !item?.dismissReason.isNullOrEmpty())
                helper?.setText(R.id.tv_reason, item?.dismissReason)
                helper?.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.red)
                )
            }

            1 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_status, "待处理")
                helper?.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }

            2 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_status, "待审核")
                helper?.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                )
            }

            3 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_status, "已完成")
                helper?.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.gray)
                )
            }

            4 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_status, "待处理")
                helper?.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }
        }
    }
}
