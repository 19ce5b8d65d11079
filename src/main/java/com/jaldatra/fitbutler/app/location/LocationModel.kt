/*
 * Carries one location record that Gson or Moshi maps from the same JSON keys; absent keys fall
 * back to zero or empty defaults.
 */
package com.jaldatra.fitbutler.app.location

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.io.Serializable

data class LocationModel(
    @field:SerializedName("id") @Json(name = "id") val id: Int = 0,
    @field:SerializedName("uuid") @Json(name = "uuid") val uuid: String = "",
    @field:SerializedName("name") @Json(name = "name") val name: String = "",
    @field:SerializedName("phone") @Json(name = "phone") val phone: String = "",
    @field:SerializedName("address") @Json(name = "address") val address: String = ""
) : Serializable {

    fun isValid(): Boolean{
        // Phone and address may stay empty, but an all-default instance fails.
        return id != 0 && uuid.isNotEmpty() && name.isNotEmpty()
    }

}
