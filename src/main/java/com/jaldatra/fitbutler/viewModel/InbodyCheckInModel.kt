package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json

/**
 * ts is "yyyy-MM-dd HH:mm:ss"; quantity is what the membership has left.
 */
data class InbodyCheckInModel(
    @Json(name = "quantity") val quantity: Int = 0,
    @Json(name = "ts") val ts: String = "",
)
