/*
 * Binds AdministratorsOrder records into order rows showing the station name, the fine with 元, the
 * deducted points with 分, a formatted creation time and a coloured status label. The delete icon
 * is registered as a child click target but set gone on each bind.
 */
package com.vallavan.rdskj.ui.administrator.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder

/**
 * 门店Adapter
 */
class AdministratorOrderAdapter : BaseQuickAdapter<AdministratorsOrder, BaseViewHolder>(R.layout.item_store_front_order) {
    override fun convert(helper: BaseViewHolder?, item: AdministratorsOrder?) {
        helper?.setText(com.android.driver.cpj6.R.id.tv_shop_name, item?.stationName)

        // A null item or field renders as the text null before the unit, because the string
        // template does not skip nulls.
        helper?.setText(R.id.tv_punish_money , "${item?.forfeit}元")

        helper?.setText(R.id.tv_punish_point , "${item?.deductMarks}分")

        //修改日期
        helper?.setText(R.id.tv_update_date, TimeUtils.timeToTime(item?.createTime))

        // Registering iv_delete lets the adapter's item-child-click listener receive taps on it,
        // told apart by view id.
        helper?.addOnClickListener(com.android.driver.cpj6.R.id.iv_delete)
        helper?.setGone(com.android.driver.cpj6.R.id.iv_delete, false) //控制是否显示删除按钮

        // State codes 10, 20, 30 and 40 map to 待提交, 待确认, 已退回 and 已确认, each with its own colour.
        // For any other value, including null, neither the text nor the colour of tv_order_status
        // is set here.
        when (item?.state) {
            "10" -> {
                helper?.setText(R.id.tv_order_status, "待提交")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_F0735A))
            }
            "20" -> {
                helper?.setText(R.id.tv_order_status, "待确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_5955C1))
            }
            "30" -> {
                helper?.setText(R.id.tv_order_status, "已退回")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_808080))
            }
            "40" -> {
                helper?.setText(R.id.tv_order_status, "已确认")
                helper?.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_45BA73))
            }
        }
    }
}
