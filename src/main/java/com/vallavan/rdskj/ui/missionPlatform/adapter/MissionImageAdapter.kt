/*
 * Shows a list of media path strings as rounded, center-cropped Glide thumbnails. A play overlay
 * is shown only for entries whose string ends in "mp4".
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MissionImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mission_image) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val view = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        view?.setCornerRadius(10)
        view?.run {
            Glide.with(mContext).load(item).centerCrop().into(this)

            // videos get a play icon overlay
            if (item!!.endsWith("mp4")) {
                helper?.setGone(com.android.driver.cpj6.R.id.iv_play, true)
            } else {
                helper?.setGone(com.android.driver.cpj6.R.id.iv_play, false)
            }

        }

    }


}
