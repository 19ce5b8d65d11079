/*
 * Maps the JSON keys name, capacity, site_id and member_count onto one venue record, with empty or
 * zero values as Kotlin defaults.
 */
package com.jaldatra.fitbutler.app.capacity

import com.squareup.moshi.Json

data class VenueCapacity(
    @Json(name = "name") val name: String = "",
    @Json(name = "capacity") val capacity: Int = 0,
    @Json(name = "site_id") val siteId: Int = 0,
    @Json(name = "member_count") val memberCount: Int = 0,
)
