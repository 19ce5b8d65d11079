/*
 * Carrier kinds used by InvoiceSetting; UNKNOWN has no JSON name.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

enum class CarrierType {
    @Json(name = "mail") MAIL,
    @Json(name = "app") APP,
    @Json(name = "local") LOCAL,
    @Json(name = "enable") ENABLE,
    UNKNOWN,
}
