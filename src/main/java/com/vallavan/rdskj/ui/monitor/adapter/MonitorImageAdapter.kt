/*
 * Renders each ImageUrl into a rounded image cell. Type 1 URLs load through Glide, and any other
 * entry sets a resource id. The cell's position decides whether the delete icon and the image are
 * shown.
 */
package com.vallavan.rdskj.ui.monitor.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MonitorImageAdapter : BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image) {


    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {

        val imageView = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)

        // The corner radius is set again on every bind, so recycled holders always get the same
        // rounding.
        imageView?.cornerRadius=10

        if (item?.type==1){
            imageView?.let { Glide.with(mContext).load(item?.url).centerCrop().into(it) }
        }else{
            // Any other type carries a drawable resource id in url
            imageView?.setImageResource(item?.url as Int)
        }

        // Position 9 is checked first, so there both the delete icon and the image are hidden,
        // even when 9 is also data.size-2.
        if (helper?.adapterPosition==9){
            helper.setGone(R.id.iv_delete,false)
            imageView?.visibility=View.GONE
        }else{
            // Only the second-to-last position shows the delete icon: with 5 items, position 3
            // shows it and positions 0–2 and 4 hide it.
            if (helper?.adapterPosition==data.size-2){
                helper.setGone(R.id.iv_delete,true)
            }else{
                helper?.setGone(R.id.iv_delete,false)
            }
            imageView?.visibility=View.VISIBLE
        }

        // Registering these ids sends taps on them to the adapter's child-click listener.
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.tv_save)


    }
}
