package com.jaldatra.fitbutler.app.capacity

import com.squareup.moshi.Json

data class VenueCapacity(
    @Json(name = "name") val name: String = "",
    @Json(name = "capacity") val capacity: Int = 0,
)
