/*
 * Maps a class's JSON id and name through Moshi, defaulting to zero and an empty string.
 */
package com.jaldatra.fitbutler.app.explore.groupClassInfo

import com.squareup.moshi.Json

data class ClassInfoModel(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
)
