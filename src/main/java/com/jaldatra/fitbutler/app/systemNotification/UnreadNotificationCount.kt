/*
 * Holds the unread message count that Moshi reads from the JSON field count.
 */
package com.jaldatra.fitbutler.app.systemNotification

import com.squareup.moshi.Json

data class UnreadNotificationCount(
    @Json(name = "count") val count: Int = 0,
)
