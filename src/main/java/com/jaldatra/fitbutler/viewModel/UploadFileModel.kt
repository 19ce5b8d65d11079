/*
 * Holds an uploaded file's record, with Moshi @Json names mapping each JSON key to a property;
 * Serializable lets it be passed whole.
 */
package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json
import java.io.Serializable

data class UploadFileModel(
    @Json(name = "file_id")
    val id: Int = 0,

    @Json(name = "code")
    val code: String = "",


    @Json(name = "file_name")
    val fileName: String = "",

    @Json(name = "blob_url")
    val blob: String = "",

    @Json(name = "url")
    val url: String = ""
):Serializable
