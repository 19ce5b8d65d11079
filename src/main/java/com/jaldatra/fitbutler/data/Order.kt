/*
 * The trade ids, payment URL and price of an order from JSON. Because checkoutType is @Transient,
 * Moshi neither reads nor writes it, so a parsed Order always starts at DIRECT_PAY.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class Order(
    @Json(name = "trade_id") val tradeId: String = "",
    @Json(name = "trade_number") val tradeNumber: String = "",
    @Json(name = "payment_url") val paymentUrl: String = "",
    @Json(name = "price") val price: Int = 0,
) {
    // Chosen in the app, not sent by the server
    @Transient
    var checkoutType: CheckoutType = CheckoutType.DIRECT_PAY

    enum class CheckoutType {
        DIRECT_PAY,
        EXISTED_CARD,
    }
}
