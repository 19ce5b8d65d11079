package com.jaldatra.fitbutler.app.suspend

import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.squareup.moshi.Json

/**
 * startDay and endDay are "yyyy-MM-dd".
 */
data class SuspendRecord(
    @Json(name = "membership") val membership: MembershipData = MembershipData(),
    @Json(name = "start_day") val startDay: String = "",
    @Json(name = "end_day") val endDay: String = "",
)
