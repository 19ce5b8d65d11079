package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Serializable, with id 0 and an empty name when the reply omits them.
 */
data class ObjectRoom(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
) : Serializable
