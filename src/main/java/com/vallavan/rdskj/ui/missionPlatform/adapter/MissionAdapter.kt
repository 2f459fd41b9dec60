/*
 * Binds TaskDetails to mission cards: a rounded, shadowed root, the station name, and time, title
 * and reject-reason lines with prefixes. A status badge is then chosen by the item's state string.
 * The reject-reason line is hidden on every bind and shown again only for state "0", so recycled
 * rows never carry it over.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskDetails
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class MissionAdapter : BaseQuickAdapter<TaskDetails, BaseViewHolder>(R.layout.item_mission) {
    override fun convert(helper: BaseViewHolder?, item: TaskDetails?) {
        val layout = helper?.getView<QMUIRelativeLayout>(R.id.rootView)
        layout?.setRadiusAndShadow(20, 3, 0.5f)
        layout?.setShadowColor(ContextCompat.getColor(mContext, R.color.black))
        helper?.setText(R.id.tv_department, item?.stationName)
        // Kotlin templates print a null field as the text "null" after the prefix. The same
        // applies to the title and reject-reason lines below.
        helper?.setText(R.id.tv_mission_time, "任务时间：${item?.taskStartTime}")
        helper?.setText(R.id.tv_mission_title, "任务标题：${item?.title}")
        helper?.setText(R.id.tv_reject_reson, "驳回原因：${item?.reasonsRejection}")
        // Hiding the line first resets recycled rows. Without this, a row that last showed a state
        // "0" item would keep the reason visible for an item with another state.
        helper?.setGone(R.id.tv_reject_reson, false)
        val view = helper?.getView<TextView>(com.android.driver.cpj6.R.id.tv_status)
        // Each known state sets both the background and the text. States "1" and "4" share the
        // same color pair and differ only in label. An unknown or null state matches no branch, so
        // the badge keeps the previous row's look.
        when (item?.state) {
            "1" -> {
                view?.setRoundRectBg(
                    Color.parseColor("#1AFFAE18"),
                    Color.parseColor("#FFAE18")
                )
                view?.text = "待处理"

            }
            "0" -> {
                helper?.setGone(R.id.tv_reject_reson, true)
                view?.setRoundRectBg(
                    Color.parseColor("#1AF81818"),
                    Color.parseColor("#F81818")
                )
                view?.text = "已驳回"
            }
            "2" -> {
                view?.setRoundRectBg(
                    Color.parseColor("#1A2993FF"),
                    Color.parseColor("#2993FF")
                )
                view?.text = "待审核"

            }
            "3" -> {
                view?.setRoundRectBg(
                    Color.parseColor("#1A2DB67E"),
                    Color.parseColor("#2DB67E")
                )
                view?.text = "已审核"
            }
            "4" -> {
                view?.setRoundRectBg(
                    Color.parseColor("#1AFFAE18"),
                    Color.parseColor("#FFAE18")
                )
                view?.text = "已过期"
            }
        }


    }
}
