/*
 * Fills the same item_four layout as FiveAdapter but decides the status in a fixed order. A
 * feedbackType of "1" takes precedence and shows completed. Otherwise, taskType 1 shows awaiting
 * review for state 2 and completed for state 3, and taskType 0 shows read.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FourAdapter :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {
    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, item?.beginTime)
        // feedbackType is compared as the string "1"; for example, an item with taskType 1, state
        // 2 and feedbackType "1" still shows completed in gray.
        if (item?.feedbackType == "1") {
            helper?.setText(R.id.tv_status, "已完成")
            helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
        } else {
            if (item?.taskType == 1) {
                // Other states, and taskTypes other than 0 and 1, set no status text or colour.
                when (item?.state) {
                    2 -> {
                        helper?.setText(R.id.tv_status, "待审核")
                        helper?.setTextColor(
                            R.id.tv_status,
                            ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                        )
                    }
                    3 -> {
                        helper?.setText(R.id.tv_status, "已完成")
                        helper?.setTextColor(
                            R.id.tv_status,
                            ContextCompat.getColor(mContext, R.color.gray)
                        )
                    }
                }
            } else if (item?.taskType == 0) {
                helper?.setText(R.id.tv_status, "已读")
                helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
            }
        }
    }
}
