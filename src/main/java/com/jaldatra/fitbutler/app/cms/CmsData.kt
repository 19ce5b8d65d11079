/*
 * A content record bound by Moshi. Every field has a default, so missing JSON keys give empty
 * strings and lists, id 0, category UNKNOWN and a null buildDate. It implements Serializable, and
 * its only behaviour is formatting the build timestamp.
 */
package com.jaldatra.fitbutler.app.cms

import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.viewModel.ImageModel
import com.jaldatra.fitbutler.viewModel.URLModel
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class CmsData(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "subtitle")
    val subtitle: String = "",
    @Json(name = "info")
    val info: String = "",
    @Json(name = "phone")
    val phone: String = "",
    @Json(name = "address")
    val address: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "category")
    val category: CmsCategory = CmsCategory.UNKNOWN,
    @Json(name = "locations")
    val locations: List<Int> = listOf(),
    @Json(name = "images")
    val images: List<ImageModel> = listOf(),
    @Json(name = "urls")
    val urls: List<URLModel> = listOf(),
    @Json(name = "build_ts")
    val buildDate: Date? = null,
) : Serializable {
    /**
     * The pattern gives a four-digit year followed by a two-digit month and day, separated by
     * dots. buildDate is passed to TimeFormat as is, even when it is null.
     */
    fun getBuildDateString(): String {
        return TimeFormat.format(buildDate, "yyyy.MM.dd")
    }

}
