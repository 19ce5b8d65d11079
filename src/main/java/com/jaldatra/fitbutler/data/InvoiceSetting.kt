/*
 * An invoice choice from JSON: a carrier type that defaults to UNKNOWN, its carrier code, and a
 * tax ID and tax title.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class InvoiceSetting(
    @Json(name = "carrier_type") val carrierType: CarrierType = CarrierType.UNKNOWN,
    @Json(name = "carrier_code") val carrierCode: String = "",
    @Json(name = "tax_id") val taxId: String = "",
    @Json(name = "tax_title") val taxTitle: String = "",
)
