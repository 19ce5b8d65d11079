package com.jaldatra.fitbutler.app.purchaseResult

import com.squareup.moshi.Json

/**
 * status is "pending" while the payment is being processed, "done" when it went through.
 */
data class PurchaseResult(
    @Json(name = "status") val status: String = "",
    @Json(name = "error_reason") val errorReason: String = "",
)
