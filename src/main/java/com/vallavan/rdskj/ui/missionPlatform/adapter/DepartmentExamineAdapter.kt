/*
 * Renders TaskFlow rows whose visible layout depends on the adapter-wide state string, not on the
 * item. In mode "1" the shop name is shown and the mission block is hidden. In every other mode
 * the shop name is hidden and the mission block is shown, and the status badge is hidden in mode
 * "2" but shown otherwise. The badge's text and colors come from the item's own state. Set state
 * before the data is bound, because convert reads it for each row.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskFlow
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class DepartmentExamineAdapter :
    BaseQuickAdapter<TaskFlow, BaseViewHolder>(R.layout.item_department_examine) {
    /**
     * Adapter-wide mode, read on every bind and "1" by default. Changing it affects only rows that
     * are bound afterwards, for example after a full data refresh.
     */
    var state: String = "1"

    override fun convert(helper: BaseViewHolder?, item: TaskFlow?) {
        val layout = helper?.getView<QMUIRelativeLayout>(R.id.rootView)
        layout?.setRadiusAndShadow(20, 3, 0.5f)
        layout?.setShadowColor(ContextCompat.getColor(mContext, R.color.black))
        helper?.setText(com.android.driver.cpj6.R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_mission_shop, item?.stationName)
        helper?.setText(R.id.tv_mission_time, TimeUtils.timeStampToYearDay(item?.commitTime))
        helper?.setText(com.android.driver.cpj6.R.id.tv_content, item?.explain)
        val view = helper?.getView<TextView>(com.android.driver.cpj6.R.id.tv_status)
        // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it GONE.
        // Mode "1" never touches tv_status, so that view keeps whatever visibility the recycled
        // row last had.
        if (state == "1") {
            helper?.setGone(com.android.driver.cpj6.R.id.tv_shop_name, true)
            helper?.setGone(R.id.cl_mission, false)
        } else {
            if (state == "2") {
                helper?.setGone(com.android.driver.cpj6.R.id.tv_status, false)
            } else {
                helper?.setGone(com.android.driver.cpj6.R.id.tv_status, true)
            }
            helper?.setGone(com.android.driver.cpj6.R.id.tv_shop_name, false)
            helper?.setGone(R.id.cl_mission, true)
            // Only item states "3" and "4" restyle the badge. Any other value, or null, leaves the
            // text and background from the previous row bound to this recycled view.
            when (item?.state) {
                "3" -> {
                    view?.setRoundRectBg(
                        Color.parseColor("#1A2DB67E"),
                        Color.parseColor("#2DB67E")
                    )
                    view?.text = "已完成"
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
}
