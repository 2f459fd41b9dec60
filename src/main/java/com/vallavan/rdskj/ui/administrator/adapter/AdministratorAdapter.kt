/*
 * Binds AdministratorsOrder records into a ranked list whose rows show the station name, the fine
 * followed by 元, the deducted points followed by 分, and a 1-based rank number. The rangeType field
 * chooses between two styles. With "1", rank numbers are coloured color_FF1818 and the top rows
 * are tagged 劣. With any other value they use color_45BA73 and 优. Only convert reads rangeType, so
 * rows change style only when they are rebound.
 */
package com.vallavan.rdskj.ui.administrator.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder

/**
 * 门店Adapter
 */
class AdministratorAdapter : BaseQuickAdapter<AdministratorsOrder, BaseViewHolder>(R.layout.item_administrator) {

    /**
     * Compared only with the string "1", and any other value selects the 优 style. Setting it does
     * not notify the adapter, so rows already on screen keep their old style until they are
     * rebound.
     */
    var rangeType = "1"

    override fun convert(helper: BaseViewHolder?, item: AdministratorsOrder?) {
        helper?.setText(com.android.driver.cpj6.R.id.tv_shop_name, item?.stationName)

        helper?.setText(R.id.tv_punish_money, "${item?.forfeit}元")

        helper?.setText(R.id.tv_punish_point, "${item?.deductMarks}分")

        // adapterPosition is 0-based, so the first row shows 1 and the tenth shows 10.
        helper?.setText(R.id.tv_number, "${helper!!.adapterPosition + 1}")

        if (rangeType == "1") {
            helper?.setTextColor(R.id.tv_number , ContextCompat.getColor(mContext , R.color.color_FF1818))
        } else {
            helper?.setTextColor(R.id.tv_number , ContextCompat.getColor(mContext , R.color.color_45BA73))
        }

        // The badge background is reset and the tip hidden before the position check. Without
        // this, a recycled view that last showed a top-three row would keep its badge and 劣/优 tip
        // at a lower rank.
        helper?.setBackgroundRes(R.id.tv_number, R.color.white)
        helper?.setVisible(R.id.tv_tip , false)
        // 前三名显示优/劣标记
        when (helper?.adapterPosition) {
            // Positions 0, 1 and 2 get identical treatment: the badge image replaces the white
            // background, the number turns white, and the tip is shown. For example, position 0
            // with rangeType "1" shows 1 in white on ic_bad_number_bg, with a color_FF0E0E 劣
            // beside it.
            0 -> {
                if (rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip , ContextCompat.getColor(mContext , R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip , "劣")
                } else {
                    helper?.setBackgroundRes(R.id.tv_number , R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip , ContextCompat.getColor(mContext , R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip , "优")
                }
                helper?.setVisible(R.id.tv_tip , true)
                helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.white))
            }
            1 -> {
                if (rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip , ContextCompat.getColor(mContext , R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip , "劣")
                } else {
                    helper?.setBackgroundRes(R.id.tv_number , R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip , ContextCompat.getColor(mContext , R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip , "优")
                }
                helper?.setVisible(R.id.tv_tip , true)
                helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.white))
            }
            2 -> {
                if (rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip , ContextCompat.getColor(mContext , R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip , "劣")
                } else {
                    helper?.setBackgroundRes(R.id.tv_number , R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip , ContextCompat.getColor(mContext , R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip , "优")
                }
                helper?.setVisible(R.id.tv_tip , true)
                helper?.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.white))
            }
        }

    }
}
