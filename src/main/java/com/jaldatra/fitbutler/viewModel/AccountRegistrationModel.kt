/*
 * Holds the token and uuid returned by registerAccount, each empty by default.
 */
package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json

class AccountRegistrationModel(
    @Json(name = "token") val token: String = "",
    @Json(name = "uuid") val uuid: String = "",
)
