/*
 * Moshi model of a seat chart: a list of seats, each with a position and a status string,
 * defaulting to empty or 0.
 */
package com.jaldatra.fitbutler.app.bookSeat

import com.squareup.moshi.Json

data class MapSettingModel(
    @Json(name = "seats") val seats: List<Seat> = listOf(),
) {
    data class Seat(
        @Json(name = "position") val position: Int = 0,
        @Json(name = "status") val status: String = "", // available, reserved
    )
}
