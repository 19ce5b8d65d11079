package com.jaldatra.fitbutler.viewModel.tapPay

import com.squareup.moshi.Json

/**
 * An empty tradeNumber or paymentUrl may mean the reply omitted that key.
 */
data class AddTapPayCreditCardResponse(
    @Json(name = "trade_number") val tradeNumber: String = "",
    @Json(name = "payment_url") val paymentUrl: String = "",
)
