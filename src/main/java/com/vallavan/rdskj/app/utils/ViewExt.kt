/*
 * Styles a TextView as a coloured, rounded badge in one call.
 */
package com.vallavan.rdskj.app.utils

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * Badge look: a rounded rectangle filled with bgColor behind text in textColor.
 */
fun TextView.setRoundRectBg(bgColor: Int, textColor: Int) {
    background = GradientDrawable().apply {
        // This is 4 dp in pixels: at density 2.0 the radius is 8 px.
        cornerRadius = 4 * resources.displayMetrics.density
        setColor(bgColor)
    }
    setTextColor(textColor)
}
