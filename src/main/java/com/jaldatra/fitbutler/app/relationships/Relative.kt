/*
 * Moshi model of a relative: uuid and name, both defaulting to empty.
 */
package com.jaldatra.fitbutler.app.relationships

import com.squareup.moshi.Json

data class Relative(
    @Json(name = "uuid") val uuid: String = "",
    @Json(name = "name") val name: String = "",
)
