/*
 * Shows a message as a short toast from the given context.
 */
package com.vallavan.rdskj.app.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showShort(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
