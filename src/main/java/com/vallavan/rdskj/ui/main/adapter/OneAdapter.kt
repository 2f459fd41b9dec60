/*
 * Binds Data items into item_one: office name, title, begin time, a notice or to-do tag, a state
 * label with its colour, a rejection reason, a priority icon and a red-point marker. Rows are
 * recycled, so each branch sets the visibility of the views it touches instead of relying on what
 * the previous item left behind.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class OneAdapter :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_one) {
    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, item?.beginTime)
        // Only taskType 0 is tagged as a notice; any other value, including null, is tagged as a
        // to-do.
        helper?.setText(R.id.tv_task_type, if (item?.taskType == 0) "[通知]" else "[待办]")
        when (item?.state) {
            0 -> {
                helper?.setText(R.id.tv_state, "已驳回")
                // The flag is true only when dismissReason has text, so a null or empty reason
                // gets false; states 1 to 4 always pass false.
                helper?.setGone(R.id.tv_reason, !item?.dismissReason.isNullOrEmpty())
                helper?.setText(R.id.tv_reason, item?.dismissReason)
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.red)
                )
            }

            1 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_state, "待处理")
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }

            2 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_state, "待审核")
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                )
            }

            3 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_state, "已完成")
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.gray)
                )
            }

            4 -> {
                helper?.setGone(R.id.tv_reason, false)
                helper?.setText(R.id.tv_state, "待处理")
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }
        }

        // This visibility depends only on taskType == 1 and is set for every row, whatever the
        // state.
        helper?.setGone(R.id.ll_state, item?.taskType == 1)

        // Priorities 1, 2 and 3 select the high, medium and low icons; other values leave
        // iv_priority as it was.
        when (item?.priority) {
            1 -> {
                helper?.setImageResource(R.id.iv_priority, R.mipmap.high)
            }

            2 -> {
                helper?.setImageResource(R.id.iv_priority, R.mipmap.medium)
            }

            3 -> {
                helper?.setImageResource(R.id.iv_priority, R.mipmap.low)
            }
        }

        // Only an unread notice (taskType 0, state 0) gets the red point flag and the color_FF0E0E
        // title; every other row passes false and gets a black title.
        if (item?.taskType == 0 && item?.state == 0) {
            helper?.setGone(R.id.iv_red_point, true)
            helper?.setTextColor(R.id.tv_title, mContext.getColor(R.color.color_FF0E0E))
        } else {
            helper?.setGone(R.id.iv_red_point, false)
            helper?.setTextColor(R.id.tv_title, mContext.getColor(R.color.black))
        }
    }
}
