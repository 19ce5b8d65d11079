/*
 * Maps four JSON strings to categories; UNKNOWN has no JSON name of its own.
 */
package com.jaldatra.fitbutler.app.cms

import com.squareup.moshi.Json

enum class CmsCategory {
    @Json(name = "event") EVENT,
    @Json(name = "announcement") ANNOUNCEMENT,
    @Json(name = "health") HEALTH,
    @Json(name = "promotion") PROMOTION,
    UNKNOWN,
}
