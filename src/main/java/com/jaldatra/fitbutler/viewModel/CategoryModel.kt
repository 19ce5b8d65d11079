/*
 * A group class category from fetchGroupClassCategories, holding only its name.
 */
package com.jaldatra.fitbutler.viewModel

import com.squareup.moshi.Json
import java.io.Serializable

data class CategoryModel(
    @Json(name = "name") val name: String = "",
) : Serializable
