/*
 * Binds each inventory-check task (Data1) to one row of item_home_wait_check. It decides which
 * action buttons and detail blocks are visible and which status text and button labels appear.
 * taskState decides first. For any taskState other than "0", "2" or "3", the choice comes from seq
 * (0, 1 or 2, matching the first-count, recount and second-recount labels) together with state and
 * userBatchState. Every bind resets the row to a fixed default before a branch switches views on,
 * so what a row shows depends only on the current item. Clicks are not handled here; they are
 * forwarded through the adapter's child-click mechanism.
 */
package com.vallavan.rdskj.ui.check.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Data1

/**
 * Single layout and view type for every task row; only visibility and text differ between tasks.
 */
class HomeWaitCheckAdapter : BaseQuickAdapter<Data1, BaseViewHolder>(R.layout.item_home_wait_check) {

    /**
     * In BaseQuickAdapter's setGone(id, visible), true shows the view and false sets it GONE, so
     * each branch below lists what it turns on.
     */
    override fun convert(helper: BaseViewHolder?, item: Data1?) {
        val btStop = helper?.getView<TextView>(R.id.bt_stop)
        val taskState = item?.taskState
        val state = item?.state
        val seq = item?.seq
        val userBatchState = item?.userBatchState

        // Rows are recycled, so the stop button must be re-enabled with the theme background here.
        // Otherwise a holder that last showed a disabled "已结束盘点" button would stay grey and
        // unclickable for another task.
        btStop!!.isClickable = true
        btStop.isEnabled = true
        btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_5)
        // keepCheckShow mirrors whether rl_keep_check is shown. It is cleared here and set true
        // only in the six in-progress branches (seq 0 to 2, state "0", userBatchState "0" or "1").
        item?.keepCheckShow = false

        // Default: every action button and the keep-check block are hidden.
        helper?.setGone(R.id.bt_wait_task, false)
        helper?.setGone(R.id.bt_stock_num, false)
        helper?.setGone(R.id.bt_dif_form, false)
        helper?.setGone(R.id.bt_start, false)
        helper?.setGone(R.id.bt_checked, false)
        helper?.setGone(R.id.bt_stop, false)
        helper?.setGone(R.id.rl_keep_check, false)

        // Detail blocks default to visible; only the not-started branch hides them.
        helper?.setGone(R.id.ll_checked, true)
        helper?.setGone(R.id.ll_manager, true)
        helper?.setGone(R.id.ll_member, true)


        // Not-started task: only the start button shows, and with the detail blocks hidden only
        // the date and task count are filled.
        if (taskState == "0") {
            helper?.setGone(R.id.bt_start, true)
            helper?.setGone(R.id.ll_checked, false)
            helper?.setGone(R.id.ll_manager, false)
            helper?.setGone(R.id.ll_member, false)
            helper?.setText(R.id.tv_status, "未处理")
            helper?.setText(R.id.bt_start, "开始盘点")

            helper?.setText(R.id.tv_date, item?.beginDate)
            helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
        } else if (taskState == "2" || taskState == "3") {
            //已完成
            helper?.setGone(R.id.bt_stock_num, true)
            helper?.setGone(R.id.bt_dif_form, true)
            helper?.setGone(R.id.bt_checked, true)


            // taskState "2" or "3" shows the completed layout: stock, difference-form and checked
            // buttons.
            helper?.setText(R.id.tv_status, "已完成")
            helper?.setText(R.id.tv_date, item?.beginDate)
            helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
            helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
            helper?.setText(R.id.tv_manager, item?.majorUserName)
            helper?.setText(R.id.tv_member, item?.minorUserName)
        } else {
            // Each in-progress pair differs only in the stop button: userBatchState "0" leaves it
            // enabled as "结束盘点", while "1" disables it with the unclickable background.
            if (seq == 0 && state == "0" && userBatchState == "0") {
                helper?.setGone(R.id.bt_wait_task, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(R.id.tv_status, "初盘进行中")
                helper?.setText(R.id.bt_stop, "结束盘点")
            } else if (seq == 0 && state == "0" && userBatchState == "1") {
                helper?.setGone(R.id.bt_wait_task, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true

                helper?.setText(R.id.tv_status, "初盘进行中")

                btStop.isClickable = false
                btStop.isEnabled = false
                btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)

                helper?.setText(R.id.bt_stop, "已结束盘点")

            } else if (seq == 0 && state == "1") {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_start, true)
                // Stop shows only when isMajor is 0. For example, isMajor 1 or null makes the
                // comparison false, so the button is hidden and only difference-form and start
                // appear.
                helper?.setGone(R.id.bt_stop, item?.isMajor == 0)

                helper?.setText(R.id.tv_status, "初盘结束")
                helper?.setText(R.id.bt_start, "开始复盘")
                helper?.setText(R.id.bt_stop, "结束任务")
            } else if (seq == 1 && state == "0" && userBatchState == "0") {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true

                helper?.setText(R.id.tv_status, "复盘进行中")
                helper?.setText(R.id.bt_stop, "结束盘点")
            } else if (seq == 1 && state == "0" && userBatchState == "1") {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true

                helper?.setText(R.id.tv_status, "复盘进行中")

                btStop.isClickable = false
                btStop.isEnabled = false
                btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)

                helper?.setText(R.id.bt_stop, "已结束盘点")
            } else if (seq == 1 && state == "1") {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_start, true)
                helper?.setGone(R.id.bt_stop, item?.isMajor == 0)

                helper?.setText(R.id.tv_status, "复盘结束")
                helper?.setText(R.id.bt_start, "开始复盘")
                helper?.setText(R.id.bt_stop, "结束任务")
            } else if (seq == 2 && state == "0" && userBatchState == "0") {
                //二次复盘进行中
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true

                helper?.setText(R.id.tv_status, "二次复盘进行中")
                // In the second recount, isMajor 0 relabels the stop button "结束任务" instead of
                // "结束盘点".
                helper?.setText(R.id.bt_stop, if (item?.isMajor == 0) "结束任务" else "结束盘点")
            } else if (seq == 2 && state == "0" && userBatchState == "1") {
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setGone(R.id.bt_stop, true)
                helper?.setGone(R.id.rl_keep_check, true)
                item?.keepCheckShow = true


                helper?.setText(R.id.tv_status, "二次复盘进行中")

                btStop.isClickable = false
                btStop.isEnabled = false
                btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)

                // The button stays disabled, but isMajor 0 still gives it the "结束任务" label.
                helper?.setText(R.id.bt_stop, if (item?.isMajor == 0) "结束任务" else "已结束盘点")

            } else if (seq == 2 && state == "1") {
                // seq 2 with state "1" gets the same buttons and "已完成" status as taskState "2" or
                // "3".
                helper?.setGone(R.id.bt_stock_num, true)
                helper?.setGone(R.id.bt_dif_form, true)
                helper?.setGone(R.id.bt_checked, true)
                helper?.setText(R.id.tv_status, "已完成")

                helper?.setText(R.id.tv_date, item?.beginDate)
                helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
                helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
                helper?.setText(R.id.tv_manager, item?.majorUserName)
                helper?.setText(R.id.tv_member, item?.minorUserName)
            }

            // Runs after whichever seq branch ran, including when none matched. An unmatched
            // combination therefore still fills the detail text, with all action buttons hidden
            // and an unchanged status text.
            helper?.setText(R.id.tv_date, item?.beginDate)
            helper?.setText(R.id.tv_wait_goods_num, item?.taskNum)
            helper?.setText(R.id.tv_checked_goods_num, item?.waitingNum)
            helper?.setText(R.id.tv_manager, item?.majorUserName)
            helper?.setText(R.id.tv_member, item?.minorUserName)
        }


        // Listeners are added for every id on each bind, hidden ones included. A GONE or disabled
        // view receives no clicks, so only the visible, enabled buttons reach the host's
        // child-click handler.
        helper?.addOnClickListener(R.id.bt_start)
        helper?.addOnClickListener(R.id.bt_stop)
        helper?.addOnClickListener(R.id.bt_checked)
        helper?.addOnClickListener(R.id.bt_wait_task)
        helper?.addOnClickListener(R.id.bt_stock_num)
        helper?.addOnClickListener(R.id.bt_dif_form)
        helper?.addOnClickListener(R.id.ll_content)
    }

}
