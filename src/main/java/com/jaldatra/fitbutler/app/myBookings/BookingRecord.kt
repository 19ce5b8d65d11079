package com.jaldatra.fitbutler.app.myBookings

import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.squareup.moshi.Json

/**
 * status is "reserved", "waiting" or "cancel".
 */
data class BookingRecord(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "status") val status: String = "",
    @Json(name = "waiting_order") val waitingOrder: Int = 0,
    @Json(name = "usage_status") val usageStatus: String = "",
    @Json(name = "schedule") val schedule: ScheduleInfoModel = ScheduleInfoModel(),
)
