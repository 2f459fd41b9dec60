/*
 * Shows a bottom sheet with three actions. Two rows report the choice to the listener and then
 * close the sheet, while the cancel row only closes it.
 */
package com.vallavan.rdskj.ui.new_shop_task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R

object CheckAccessoryDialog {

    fun start(context: Context, listener: OnAccessoryClickListener) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_accessory, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val checkLayout = view.findViewById<RelativeLayout>(R.id.rl_check)
        val otherLayout = view.findViewById<RelativeLayout>(R.id.rl_other)
        val cancelLayout = view.findViewById<RelativeLayout>(com.android.driver.cpj6.R.id.rl_cancel)
        // The listener is called before the sheet is dismissed, and the isShowing check keeps
        // dismiss from running on a sheet that is already closed.
        checkLayout.setOnClickListener {
            listener.onCheckClick()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        otherLayout.setOnClickListener {
            listener.onOtherClick()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        cancelLayout.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
