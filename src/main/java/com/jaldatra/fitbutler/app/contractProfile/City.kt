/*
 * A city as Moshi reads it: its zip code and name.
 */
package com.jaldatra.fitbutler.app.contractProfile

import com.squareup.moshi.Json

data class City(
    @Json(name = "zip") val zip: String = "",
    @Json(name = "name") val name: String = "",
)
