/*
 * Shows a styled dialog that asks for one line of text and hands the trimmed, non-empty entry to
 * the caller's listener before closing.
 */
package com.vallavan.rdskj.ui.worktime.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.app.utils.ToastUtils

object InfoEditDialog {
    fun start(
        context: Context,
        title: String,
        hint: String,
        onConfirmClickListener: OnConfirmClickListener<String>
    ) {
        // The layout is inflated without a parent because the dialog supplies its own container
        // once the view is set.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_info_edit, null, false)
        val title_tv: TextView = view.findViewById(R.id.tv_title)
        val info_tv: EditText = view.findViewById(R.id.et_content)
        val cancel_tv: TextView = view.findViewById(R.id.tv_cancel)
        val confirm_tv: TextView = view.findViewById(R.id.tv_confirm)
        title_tv.text = title
        info_tv.hint = hint

        // The dialog returned by show() is kept so the two button listeners below can dismiss it.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context, R.style.app_custom_dialog)
            .setView(view)
            .show()


        cancel_tv.setOnClickListener { dialog.dismiss() }
        confirm_tv.setOnClickListener{
            val content = info_tv.text.toString().trim()
            // Input that is empty or only whitespace shows the hint as a toast and leaves the
            // dialog open without calling the listener.
            if (content.isEmpty()) {
                ToastUtils.showShort(context, hint)
                return@setOnClickListener
            }
            // The listener runs before the dialog is dismissed.
            onConfirmClickListener.onConfirmClick(content)
            dialog.dismiss()
        }

    }
}
