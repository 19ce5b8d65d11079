/*
 * Holds one system notification whose JSON keys map onto Kotlin fields through Moshi annotations,
 * and it is Serializable so it can be passed whole. String constants in the companion name
 * notification types and read states. A lazily computed display string formats the build
 * timestamp.
 */
package com.jaldatra.fitbutler.app.systemNotification

import com.squareup.moshi.Json
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every field has a default, so a notification can be built with any subset of values.
 */
data class NotificationModel(
    @Json(name = "id") var id: String = "",
    @Json(name = "type") var type: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "content") var content: String = "",
    @Json(name = "build_ts") var date: Date? = null,
    @Json(name = "read_ts") var readDate: Date? = null,
    @Json(name = "link") var link: String = "",
    @Json(name = "link_text") var linkText: String = "",
    @Json(name = "status") var status: String = UNREAD,
): Serializable{

    companion object {
        const val EQUITY =  "equity"
        const val PURCHASE_HISTORY =  "purchase-history"
        const val COURSE =  "course"
        const val EXCHANGE =  "exchange"
        const val MY_BOOKING =  "my-booking"
        /**
         * UNREAD is also the default value of status.
         */
        const val UNREAD =  "unread"
        const val READ =  "read"
        const val FAKE_READ =  "fake-read"
    }

    // Formatted once on first access; later changes to date are not reflected
    val dateString: String by lazy {
        // A missing build timestamp gives an empty display string.
        if (date == null)
            ""
        else {
            // Formats as year.month.day and 24-hour hour:minute.
            val df = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
            df.format(date!!)
        }
    }

}
