package com.jaldatra.fitbutler.app.contractProfile

import com.squareup.moshi.Json

/** The server's check of the member's particulars that a package's contract needs. */
data class ContractProfile(
    @Json(name = "is_complete") val isComplete: Boolean = false,
)
