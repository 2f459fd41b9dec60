/*
 * Fills each function row with the entity's title, content text and icon resource.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.FunctionEntity

class FunctionAdapter : BaseQuickAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_function) {
    override fun convert(helper: BaseViewHolder?, item: FunctionEntity?) {
        helper?.setText(com.android.driver.cpj6.R.id.tv_title,item?.title)
        helper?.setText(com.android.driver.cpj6.R.id.tv_content,item?.content)
        // The !! throws a NullPointerException when the item or its icon is null, so every entity
        // needs an icon.
        helper?.setImageResource(R.id.iv_icon,item?.icon!!)
    }
}
