package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class UserProfile(
    @Json(name = "email") val email: String = "",
    @Json(name = "member_uuid") val memberUuid: String = "",
    @Json(name = "member_tag") val memberTag: List<MemberTag> = listOf(),
) {
    data class MemberTag(
        @Json(name = "group_id") val groupId: Int = 0,
    )
}
