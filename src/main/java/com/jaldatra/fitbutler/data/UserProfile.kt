/*
 * A member's profile from JSON. Email, name, phone, gender and birthday are kept as the server
 * sends them, as strings, and so are height, weight and the ecpName, ecpPhone and ecpRelationship
 * fields. memberTag defaults to an empty list rather than null, so callers can iterate it without
 * a check.
 */
package com.jaldatra.fitbutler.data

import com.squareup.moshi.Json

data class UserProfile(
    @Json(name = "email") val email: String = "",
    @Json(name = "member_uuid") val memberUuid: String = "",
    @Json(name = "member_tag") val memberTag: List<MemberTag> = listOf(),
    @Json(name = "name") val name: String = "",
    @Json(name = "phone") val phone: String = "",
    @Json(name = "gender") val gender: String = "",
    @Json(name = "birthday") val birthday: String = "",
    @Json(name = "height") val height: String = "",
    @Json(name = "weight") val weight: String = "",
    @Json(name = "ecp_name") val ecpName: String = "",
    @Json(name = "ecp_phone") val ecpPhone: String = "",
    @Json(name = "ecp_relationship") val ecpRelationship: String = "",
) {
    /**
     * Each tag keeps only its group id, which is zero when it is not set.
     */
    data class MemberTag(
        @Json(name = "group_id") val groupId: Int = 0,
    )

    companion object {
        /** The server's gender values, in the order of the app's gender choices (male, female). */
        val GENDERS = listOf("male", "female")
    }
}
