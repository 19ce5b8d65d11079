/*
 * Holds one membership package decoded from JSON, turning the payment-date text into a date and
 * the contract and subscription fields into booleans.
 */
package com.jaldatra.fitbutler.app.membershipList

import com.jaldatra.fitbutler.helper.TimeFormat
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class MemberPackageData(
    @Json(name = "trade_no")
    val tradeNumber: String = "",

    @Json(name = "package_name")
    val name: String = "",

    @Json(name = "price")
    val price: Int = 0,

    @Json(name = "deal_ts")
    val dealTime: Date? = null,

    @Json(name = "payment_date")
    val paymentDateString: String = "",

    @Json(name = "is_subscribe")
    private val isSubscribe: Int = 0,

    @Json(name = "is_contract_print")
    val isContractPrint: String = "disable"
) : Serializable {
    val paymentDate = TimeFormat.parse(paymentDateString, "yyyy-MM-dd")

    /**
     * Only the exact string "enable" counts; the default "disable" gives false.
     */
    fun hasContract(): Boolean = isContractPrint == "enable"

    /**
     * Any positive count is true; 0, the default, is false.
     */
    fun isSubscribe(): Boolean = isSubscribe > 0
}
