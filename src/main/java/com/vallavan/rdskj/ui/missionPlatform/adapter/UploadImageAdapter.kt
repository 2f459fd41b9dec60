/*
 * Displays ImageUrl entries as upload tiles, where each entry's type decides whether url is loaded
 * through Glide or set as a drawable resource. Position rules then choose which tile shows a
 * delete button and hide the image at position 9. Taps on both the delete icon and the image go to
 * the adapter's child-click listener, which the caller must set.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class UploadImageAdapter :
    BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image) {

    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {
        val view = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        view?.setCornerRadius(10)

        // type 1 holds a loadable url, otherwise the url is a drawable resource id
        if (item?.type == 1) {
            view?.run {
                Glide.with(mContext).load(item.url).centerCrop().into(this)

            }
        } else {
            // Any type other than 1 must carry an Int in url, since the cast fails on anything
            // else.
            view?.setImageResource(item?.url as Int)
        }

        // Position 9, the tenth tile, gets no delete button and its image view is set to GONE.
        if (helper!=null&&helper.adapterPosition == 9) {
            helper.setGone(com.android.driver.cpj6.R.id.iv_delete, false)
            view?.visibility = View.GONE
        } else {
            // Only the entry at data.size - 2 shows delete. For example, with 4 entries only
            // position 2 shows it, and every other position below 9 hides it.
            if (helper!=null&&helper.adapterPosition == data.size - 2) {
                helper.setGone(com.android.driver.cpj6.R.id.iv_delete, true)
            } else {
                helper?.setGone(com.android.driver.cpj6.R.id.iv_delete, false)
            }
            view?.visibility = View.VISIBLE
        }
        // Registered on every bind. Clicks arrive in the child-click listener with the tapped
        // view's id, so the caller can tell delete apart from image taps.
        helper?.addOnClickListener(com.android.driver.cpj6.R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_image)
    }


}
