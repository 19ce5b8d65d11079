package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json

/**
 * timestamp is in seconds.
 */
data class ServerTime(
    @Json(name = "timestamp") val timestamp: Long = 0,
)
