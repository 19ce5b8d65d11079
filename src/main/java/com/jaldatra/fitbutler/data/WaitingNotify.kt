package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

/** An offer of a freed seat to the first in a class's waiting line; expireTime is "yyyy-MM-dd HH:mm:ss". */
data class WaitingNotify(
    @Json(name = "token") val token: String = "",
    @Json(name = "expire_time") val expireTime: String = "",
    @Json(name = "schedule") val schedule: ScheduleInfoModel = ScheduleInfoModel(),
)
