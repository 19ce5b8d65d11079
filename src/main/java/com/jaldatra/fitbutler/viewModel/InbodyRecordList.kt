package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json

/**
 * Every field has a default, so a reply without "records" parses as an empty list.
 */
data class InbodyRecordList(
    @Json(name = "records") val records: List<InbodyRecord> = listOf(),
) {
    /**
     * ts is "yyyy-MM-dd HH:mm:ss"; weight and body fat are null until the scanner has sent them.
     */
    data class InbodyRecord(
        @Json(name = "ts") val ts: String = "",
        @Json(name = "weight") val weight: Double? = null,
        @Json(name = "body_fat") val bodyFat: Double? = null,
    )
}
