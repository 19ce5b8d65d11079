package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Serializable; a missing title or url reads as an empty string.
 */
data class URLModel(
    @Json(name = "title") val title: String = "",
    @Json(name = "url") val url: String = "",
) : Serializable
