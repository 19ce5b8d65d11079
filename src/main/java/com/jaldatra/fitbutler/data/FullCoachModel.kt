/*
 * A coach's id, name, type, avatar and info from JSON; it implements Serializable, so it can be
 * put in a Bundle.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json
import java.io.Serializable

data class FullCoachModel(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "avatar") val avatar: String = "",
    @Json(name = "info") val info: String = "",
) : Serializable
