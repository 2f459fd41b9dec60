/*
 * Each bind reads the entity's mutable isSelected, so a row's icon only changes when the row is
 * bound again after the flag flips.
 */
package com.vallavan.rdskj.ui.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice

/**
 * 选择人员: the member's name and whether it is selected
 */
class MemberAdapter : BaseQuickAdapter<AllInSameOffice, BaseViewHolder>(R.layout.item_select_member) {
    override fun convert(helper: BaseViewHolder?, item: AllInSameOffice?) {
        helper?.setText(R.id.tv_name, item?.userName)
        // Only an explicit true shows blue_checked. A false flag or a null item falls through to
        // gray_no_check.
        helper?.setImageResource(R.id.iv_check, if (item?.isSelected == true) R.mipmap.blue_checked else R.mipmap.gray_no_check)
    }
}
