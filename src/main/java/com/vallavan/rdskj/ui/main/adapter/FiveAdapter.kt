/*
 * Binds Data items into the item_four layout, which FourAdapter also uses, filling in office name,
 * title and begin time, then choosing a status label and colour from taskType and state. Rows with
 * taskType 0 show unread in red or read in gray. Rows of any other type map states 0 to 4 to
 * rejected, pending, awaiting review, completed and pending again.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FiveAdapter :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {
    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, item?.beginTime)
        // A null item also fails this test and takes the else branch; for type 0, every state
        // except 0, including null, is shown as read.
        if (item?.taskType == 0) {
            if (item?.state == 0) {
                helper?.setText(R.id.tv_status, "未读")
                helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.red))
            } else {
                helper?.setText(R.id.tv_status, "已读")
                helper?.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(mContext, R.color.gray)
                )
            }
        } else {
            // States outside 0 to 4, or null, match no branch, so the row's tv_status text and
            // colour are not set here.
            when (item?.state) {
                0 -> {
                    helper?.setText(R.id.tv_status, "已驳回")
                    helper?.setTextColor(
                        R.id.tv_status,
                        ContextCompat.getColor(mContext, R.color.red)
                    )
                }

                1 -> {
                    helper?.setText(R.id.tv_status, "待处理")
                    helper?.setTextColor(
                        R.id.tv_status,
                        ContextCompat.getColor(mContext, R.color.color_FF8400)
                    )
                }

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

                // State 4 gets the same label and color_FF8400 colour as state 1.
                4 -> {
                    helper?.setText(R.id.tv_status, "待处理")
                    helper?.setTextColor(
                        R.id.tv_status,
                        ContextCompat.getColor(mContext, R.color.color_FF8400)
                    )
                }
            }
        }
    }
}
