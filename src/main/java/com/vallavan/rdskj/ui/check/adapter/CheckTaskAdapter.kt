/*
 * Binds Element records into inventory-check task cards and switches the visible buttons, time
 * rows and count rows according to the task's state string. Taps on tv_start, tv_check and tv_end
 * reach the item-child-click listener. A caller can then change a row's state through refreshData,
 * which redraws the list so that convert applies the new layout.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Element

/**
 * 盘点
 */
class CheckTaskAdapter : BaseQuickAdapter<Element, BaseViewHolder>(R.layout.item_check_task) {

    override fun convert(helper: BaseViewHolder?, item: Element?) {
        helper?.setText(R.id.tv_check_no, item?.batchId)

        helper?.setText(R.id.tv_primary_member, item?.majorUserName)

        helper?.setText(R.id.tv_secondary_member, item?.minorUserName)

        // State "0" shows only the start button. "1" shows the check and end buttons with the
        // start time and counts. "2" shows only the check button with both times and counts. Any
        // other state skips every visibility and style call, so a recycled view keeps the layout
        // of the row it last showed.
        when (item?.state) {
            "0" -> {
                // 未开始
                helper?.setText(com.android.driver.cpj6.R.id.tv_status, "未开始")
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_BDBDD1))

                helper?.setGone(R.id.tv_start, true)
                helper?.setGone(R.id.tv_check, false)
                helper?.setGone(R.id.tv_end, false)

                helper?.setGone(R.id.ll_start_time, false)
                helper?.setGone(R.id.ll_end_time, false)
                helper?.setGone(R.id.ll_single_commodity_count, false)
                helper?.setGone(R.id.ll_commodity_count, false)

                helper?.setGone(com.android.driver.cpj6.R.id.rl_keep_check, false)

            }
            "1" -> {
                // 进行中
                helper?.setText(com.android.driver.cpj6.R.id.tv_status, "进行中")
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_BDBDD1))

                helper?.setGone(R.id.tv_start, false)
                helper?.setGone(R.id.tv_check, true)
                helper?.setGone(R.id.tv_end, true)

                helper?.setGone(R.id.ll_start_time, true)
                helper?.setGone(R.id.ll_end_time, false)
                helper?.setGone(R.id.ll_single_commodity_count, true)
                helper?.setGone(R.id.ll_commodity_count, true)

                helper?.setGone(com.android.driver.cpj6.R.id.rl_keep_check, true)

                // In state 1, tv_check gets a bordered outline with theme-coloured text, while
                // state 2 below fills it with the theme colour and white text.
                helper?.setBackgroundRes(R.id.tv_check, R.drawable.shape_border_app_theme_5_1)
                helper?.setTextColor(R.id.tv_check, ContextCompat.getColor(mContext, R.color.color_app_theme))
            }
            "2" -> {
                // 已完成
                helper?.setText(com.android.driver.cpj6.R.id.tv_status, "已完成")
                helper?.setTextColor(com.android.driver.cpj6.R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_app_theme))

                helper?.setGone(R.id.tv_start, false)
                helper?.setGone(R.id.tv_check, true)
                helper?.setGone(R.id.tv_end, false)

                helper?.setGone(R.id.ll_start_time, true)
                helper?.setGone(R.id.ll_end_time, true)
                helper?.setGone(R.id.ll_single_commodity_count, true)
                helper?.setGone(R.id.ll_commodity_count, true)

                helper?.setGone(com.android.driver.cpj6.R.id.rl_keep_check, false)

                helper?.setBackgroundRes(R.id.tv_check, R.drawable.shape_app_theme_5)
                helper?.setTextColor(R.id.tv_check, ContextCompat.getColor(mContext, R.color.white))
            }
        }

        // The start time is written only when beginDate is non-empty; otherwise tv_start_time
        // keeps its previous text.
        if (!item?.beginDate.isNullOrEmpty()) {
            helper?.setText(R.id.tv_start_time, item?.beginDate!!.replace("T", " "))
        }
        // endDate is shown as received, without the T-to-space replacement applied to beginDate.
        helper?.setText(R.id.tv_end_time, item?.endDate)

        // String templates render a null count as the text null.
        helper?.setText(R.id.tv_single_commodity_count, "${item?.categoryNumber}")
        helper?.setText(R.id.tv_commodity_count, "${item?.totalNumber}")

        // All three buttons are registered regardless of state, but only the visible ones can be
        // tapped.
        helper?.addOnClickListener(R.id.tv_start)
        helper?.addOnClickListener(R.id.tv_check)
        helper?.addOnClickListener(R.id.tv_end)


    }

    /**
     * Overwrites the state of the item at position in place and redraws every row, so convert runs
     * again and the card switches layout. For example, refreshData(0, "1") turns the first card
     * into the in-progress layout. position must be a valid index in data.
     */
    fun refreshData(position: Int, state : String) {
        data[position].state = state
        notifyDataSetChanged()
    }



}
