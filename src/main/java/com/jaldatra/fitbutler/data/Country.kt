/*
 * Pairs a numeric zip code with a name, both read from JSON.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class Country(
    @Json(name = "zip") val zip: Int = 0,
    @Json(name = "name") val name: String = "",
)
