/*
 * Identifies an unpaid fee by its trade number and payment id.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class UnpaidFee(
    @Json(name = "trade_number") val tradeNumber: String = "",
    @Json(name = "payment_id") val paymentId: String = "",
)
