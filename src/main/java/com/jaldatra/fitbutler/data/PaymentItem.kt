/*
 * One priced line in a package's payment list; the line may be marked free.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class PaymentItem(
    @Json(name = "title") val title: String = "",
    @Json(name = "is_free") val isFree: Boolean = false,
    @Json(name = "price") val price: Int = 0,
)
