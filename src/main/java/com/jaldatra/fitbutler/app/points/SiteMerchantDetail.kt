/*
 * Carries one location's setting record, read through Moshi, whose @Json names map the JSON's
 * snake_case keys onto these properties.
 */
package com.jaldatra.fitbutler.app.points

import com.squareup.moshi.Json

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class SiteMerchantDetail(
    @Json(name = "location_id") val locationId: Int = 0,
    @Json(name = "setting_key") val settingKey: String = "",
    @Json(name = "setting_value") val settingValue: String = "",
    @Json(name = "business_no") val businessNo: String = "",
    @Json(name = "phone") val phone: String = "",
    @Json(name = "business_address") val businessAddress: String = "",
    @Json(name = "business_name") val businessName: String = ""
)
