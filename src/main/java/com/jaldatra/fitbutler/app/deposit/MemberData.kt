/*
 * Moshi-mapped member with uuid and name, both defaulting to empty strings.
 */
package com.jaldatra.fitbutler.app.deposit

import com.squareup.moshi.Json

data class MemberData(
    @Json(name = "uuid") val uuid: String = "",
    @Json(name = "name") val name: String = "",
)
