/*
 * Holds the is_unpaid flag privately and exposes it only through isUnpaid().
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json
import java.io.Serializable

data class DeductionRecord(
    @Json(name = "is_unpaid")
    private val isUnpaid: Boolean = false,
) : Serializable {
    fun isUnpaid(): Boolean = isUnpaid
}
