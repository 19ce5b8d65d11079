/*
 * A package from JSON: its code, type, name, price and fee, a regular-payment plan, its payment
 * lines, a reward, a main membership, a purchase limit, an end date and a quantity. regularPayment
 * always holds a value and falls back to a zero plan. paymentAmountItems, reward, mainMembership
 * and endDate stay null when they are not set.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json
import java.util.Date

data class SystemPackageInfo(
    @Json(name = "code") val code: String = "",
    @Json(name = "package_type") val packageType: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "price") val price: Int = 0,
    @Json(name = "fee_amount") val feeAmount: Int = 0,
    @Json(name = "is_regular") val isRegular: Boolean = false,
    @Json(name = "regular_payment") val regularPayment: RegularPayment = RegularPayment(),
    @Json(name = "payment_amount_items") val paymentAmountItems: List<PaymentItem>? = null,
    @Json(name = "reward") val reward: Double? = null,
    @Json(name = "main_membership") val mainMembership: SystemMembership? = null,
    @Json(name = "purchase_limit") val purchaseLimit: Int = 0,
    @Json(name = "end_date") val endDate: Date? = null,
    @Json(name = "quantity") val quantity: Int = 0,
) {
    /**
     * The price and count of the regular-payment plan, both zero by default.
     */
    data class RegularPayment(
        @Json(name = "price") val price: Int = 0,
        @Json(name = "count") val count: Int = 0,
    )
}
