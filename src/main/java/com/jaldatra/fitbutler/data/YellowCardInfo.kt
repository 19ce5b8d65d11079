/*
 * Yellow-card state from JSON: a limit, whether there was a late cancel, and the late cancel time
 * as an Int.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json
import java.io.Serializable

data class YellowCardInfo(
    @Json(name = "limit") val limit: Int = 0,
    @Json(name = "has_late_cancel") val hasLateCancel: Boolean = false,
    @Json(name = "late_cancel_time") val lateCancelTime: Int = 0,
) : Serializable
