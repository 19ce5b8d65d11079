/*
 * Wraps a nullable consumption mode whose three JSON names map to CLASS, SUBSCRIPTION and MONTHLY.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class SystemMembership(
    @Json(name = "consumption_mode") val consumptionMode: ConsumptionMode? = null,
) {
    enum class ConsumptionMode {
        @Json(name = "class") CLASS,
        @Json(name = "subscription") SUBSCRIPTION,
        @Json(name = "monthly") MONTHLY,
    }
}
