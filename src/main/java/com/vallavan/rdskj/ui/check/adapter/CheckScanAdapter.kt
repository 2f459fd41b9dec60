/*
 * Binds CheckScanElement records into scan log rows with the commodity name, user, date, spec and
 * a signed count coloured by its sign.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.CheckScanElement

class CheckScanAdapter : BaseQuickAdapter<CheckScanElement, BaseViewHolder>(R.layout.item_check_scan) {
    override fun convert(helper: BaseViewHolder?, item: CheckScanElement?) {

        // The divider is shown only for rows after the first, since layoutPosition 0 passes false.
        helper?.setGone(R.id.view_divider,helper?.layoutPosition != 0)

        helper?.setText(R.id.tv_commodity_name, item?.commodity_name)

        helper?.setText(R.id.tv_check_name, item?.user_name)

        // Replacing T with a space turns a date and time joined by a T separator into a readable
        // form.
        helper?.setText(com.android.driver.cpj6.R.id.tv_date, "日期：" + item?.create_date!!.replace("T", " "))

        helper?.setText(R.id.tv_commodity_size, "规格：${item?.commodity_spec}")

        helper?.setText(com.android.driver.cpj6.R.id.tv_count, "${item?.total_number}")

        // Zero and positive totals use color_45D07C and negative ones color_F95758. For example, a
        // total of -3 is shown as -3 in color_F95758.
        helper?.setTextColor(com.android.driver.cpj6.R.id.tv_count, if (item?.total_number!! >= 0) {
            ContextCompat.getColor(mContext, R.color.color_45D07C)
        } else {
            ContextCompat.getColor(mContext, R.color.color_F95758)
        })

    }
}
