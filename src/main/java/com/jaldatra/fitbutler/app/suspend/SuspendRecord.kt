/*
 * Moshi model of one leave request: the membership, its date range, reason, attached file name,
 * review status and response. It is Serializable so it can travel in a fragment Bundle.
 */
package com.jaldatra.fitbutler.app.suspend

import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * startDay and endDay are "yyyy-MM-dd".
 */
data class SuspendRecord(
    @Json(name = "membership") val membership: MembershipData = MembershipData(),
    @Json(name = "start_day") val startDay: String = "",
    @Json(name = "end_day") val endDay: String = "",
    @Json(name = "reason") val reason: String = "",
    @Json(name = "file_name") val fileName: String = "",
    @Json(name = "status") val status: Status = Status.PENDING,
    @Json(name = "response") val response: String = "",
) : Serializable {

    /**
     * Maps the lowercase JSON strings to these constants.
     */
    enum class Status {
        @Json(name = "pending") PENDING,
        @Json(name = "approved") APPROVED,
        @Json(name = "rejected") REJECTED,
    }
}
