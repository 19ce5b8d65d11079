package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json
import java.io.Serializable

data class FullCoachModel(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "name") val name: String = "",
) : Serializable
