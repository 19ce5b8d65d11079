/*
 * Moshi model for a JSON points value, defaulting to 0.
 */
package com.jaldatra.fitbutler.app.points

import com.squareup.moshi.Json

data class PointsRecord(
    @Json(name = "points") val points: Int = 0,
)
