/*
 * Wraps the JSON "data" object as a loosely typed map and derives a display title from three name
 * entries in a fixed priority. Each lookup returns "" when its key is missing or its value has an
 * unexpected type.
 */
package com.jaldatra.fitbutler.app.checkout.receipt

import com.squareup.moshi.Json
import java.io.Serializable

data class G0VCompany(
    @Json(name = "data")
    private val data: Map<String, Any> = mapOf()
) : Serializable {
    private fun getBusinessName(): String {
        data["商業名稱"]?.let {
            if (it is String) {
                return it
            }
        }
        return ""
    }

    private fun getCompanyName(): String {
        data["公司名稱"]?.let {
            if (it is String) {
                return it
            }
        }
        return ""
    }

    private fun getTaxName(): String {
        data["財政部"]?.let {
            // The cast is unchecked. A non-String value inside the nested map fails only when it
            // is used, and that ClassCastException is caught here, giving "".
            if (it is Map<*, *>) {
                try {
                    val tax = it as Map<String, String>
                    tax["營業人名稱"]?.let { name ->
                        return name
                    }
                } catch (_: ClassCastException) {
                }
            }
        }
        return ""
    }

    /**
     * Moves to the next source only on a blank result. For example, "" from the tax entry and "  "
     * from the company entry fall through to the business name.
     */
    val title: String get() {
        var title = getTaxName()
        if (title.isBlank()) {
            title = getCompanyName()
            if (title.isBlank()) {
                title = getBusinessName()
            }
        }
        return title
    }
}
