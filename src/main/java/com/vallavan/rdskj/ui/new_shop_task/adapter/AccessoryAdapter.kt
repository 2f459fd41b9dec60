/*
 * Binds attachment File items into list rows, showing the name with its suffix and an icon chosen
 * from the suffix. Taps on the row content are reported as child clicks for the hosting screen to
 * handle.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.File

class AccessoryAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_accessory) {
    override fun convert(helper: BaseViewHolder?, item: File?) {
        // A null item or field prints as the text null, so fileName report with a null suffix
        // shows as report.null.
        helper?.setText(
            com.android.driver.cpj6.R.id.tv_text,
            "${item?.fileName}.${item?.suffix}"
        )
        // Matching is exact and case-sensitive, so PDF or a null suffix falls through to the
        // unknown icon.
        when (item?.suffix) {
            "doc" -> {
                helper?.setImageResource(R.id.iv_img, R.mipmap.icon_doc)
            }
            "pdf" -> {
                helper?.setImageResource(R.id.iv_img, R.mipmap.icon_pdf)
            }
            "xls" -> {
                helper?.setImageResource(R.id.iv_img, R.mipmap.icon_xls)
            }
            "xsl" -> {
                helper?.setImageResource(R.id.iv_img, R.mipmap.icon_xls)
            }
            "docx" -> {
                helper?.setImageResource(R.id.iv_img, R.mipmap.icon_doc)
            }
            "xlsx" -> {
                helper?.setImageResource(R.id.iv_img, R.mipmap.icon_xls)
            }
            else -> {
                helper?.setImageResource(R.id.iv_img, R.mipmap.icon_unknow)
            }
        }

        helper?.addOnClickListener(com.android.driver.cpj6.R.id.rl_content)
    }
}
