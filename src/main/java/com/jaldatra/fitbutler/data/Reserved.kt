/*
 * Holds a seat status string and a numeric position; it implements Serializable.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json
import java.io.Serializable

data class Reserved(
    @Json(name = "seat_status") val seatStatus: String = "",
    @Json(name = "position") val position: Int = 0,
) : Serializable
