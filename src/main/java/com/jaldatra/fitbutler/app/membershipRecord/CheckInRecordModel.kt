/*
 * Holds one check-in record decoded from JSON, with check-in, check-out and penalty flags, each
 * paired with a timestamp kept as a raw string.
 */
package com.jaldatra.fitbutler.app.membershipRecord

import com.squareup.moshi.Json
import java.io.Serializable

data class CheckInRecordModel(
    @Json(name="merge_id")
    var mergeId: Int = 0,
    @Json(name="is_charged")
    var isCharged:Boolean = false,
    @Json(name="is_check_in")
    var isCheckIn: Boolean = false,
    @Json(name="check_in_ts")
    var checkInTs: String = "",
    @Json(name="is_check_out")
    @JvmField
    var isCheckOut: Boolean = false,
    @Json(name="check_out_ts")
    @JvmField
    var checkOutTs: String = "",
    @Json(name="is_punished")
    var isPunished: Boolean = false,
    @Json(name="punished_ts")
    var punishedTs: String = ""
) : Serializable
