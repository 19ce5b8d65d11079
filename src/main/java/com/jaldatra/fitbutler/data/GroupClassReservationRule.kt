/*
 * Group class booking limits from JSON: open days, cancel minutes, waiting-reply minutes and a
 * yellow-card limit, each zero by default.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class GroupClassReservationRule(
    @Json(name = "open_days") val openDays: Int = 0,
    @Json(name = "cancel_minutes") val cancelMinutes: Int = 0,
    @Json(name = "waiting_reply_minutes") val waitingReplyMinutes: Int = 0,
    @Json(name = "yellow_card_limit") val yellowCardLimit: Int = 0,
)
