/*
 * Maps a featured item's JSON id and name, defaulting to zero and an empty string.
 */
package com.jaldatra.fitbutler.app.home

import com.squareup.moshi.Json

data class FeaturedItem(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
)
