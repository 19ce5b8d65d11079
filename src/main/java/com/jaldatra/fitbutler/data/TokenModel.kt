/*
 * Pairs a token string with a uuid, both empty by default.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class TokenModel(
    @Json(name = "token") val token: String = "",
    @Json(name = "uuid") val uuid: String = "",
)
