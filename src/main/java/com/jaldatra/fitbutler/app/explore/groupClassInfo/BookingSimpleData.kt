/*
 * Maps a booking's JSON fields to Kotlin through Moshi, with package_list read into packageList.
 * Each nested package carries only an id and a code.
 */
package com.jaldatra.fitbutler.app.explore.groupClassInfo

import com.squareup.moshi.Json

data class BookingSimpleData(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "position") val position: Int = 0,
    @Json(name = "status") val status: String = "",
    @Json(name = "package_list") val packageList: List<BookingPackage> = listOf(),
) {
    data class BookingPackage(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "code") val code: String = "",
    )
}
