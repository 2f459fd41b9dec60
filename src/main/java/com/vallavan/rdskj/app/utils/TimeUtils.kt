/*
 * Turns server times and millisecond timestamps into display text in the device's default locale.
 */
package com.vallavan.rdskj.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * "2021-03-05T08:30:00" (as the server sends it) to "2021-03-05 08:30". An empty time gives "",
     * a time in another form is shown as it came.
     */
    fun timeToTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            // A new formatter is made on each call because SimpleDateFormat keeps state while
            // parsing and cannot be shared across threads. parse only needs a matching prefix, so
            // "2021-03-05T08:30:00Z" still gives "2021-03-05 08:30".
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(time)
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date!!)
        } catch (e: ParseException) {
            time
        }
    }

    /**
     * A timestamp in milliseconds to "2021-03-05"; null gives "".
     */
    fun timeStampToYearDay(timeStamp: Long?): String {
        if (timeStamp == null) return ""
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeStamp))
    }
}
