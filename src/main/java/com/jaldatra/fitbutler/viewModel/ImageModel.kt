/*
 * An image reference holding only its url, empty by default and Serializable.
 */
package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json
import java.io.Serializable

data class ImageModel(
    @Json(name = "url") val url: String = "",
) : Serializable
