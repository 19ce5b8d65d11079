/*
 * A class with a name and a minute count, defaulting to empty and zero.
 */
package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json
import java.io.Serializable

data class ClassModel(
    @Json(name = "name") val name: String = "",
    @Json(name = "minute") val minute: Int = 0,
) : Serializable
