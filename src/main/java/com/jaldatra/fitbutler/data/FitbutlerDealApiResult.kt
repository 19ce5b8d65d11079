/*
 * A generic server reply: an error code, a message and a nullable payload of type T.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class FitbutlerDealApiResult<T>(
    @Json(name = "error_code") val errorCode: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val data: T? = null,
)
