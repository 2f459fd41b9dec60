/*
 * Binds offices one name per row for choosing an office. No click handling is set here, so whoever
 * holds the adapter decides what a tap does.
 */
package com.vallavan.rdskj.ui.new_admin_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

/**
 * 门店列表
 */
class OfficeListAdapter : BaseQuickAdapter<Data5, BaseViewHolder>(R.layout.item_officename) {
    override fun convert(helper: BaseViewHolder?, item: Data5?) {
        helper?.setText(R.id.tv_name, item?.officeName)
    }
}
