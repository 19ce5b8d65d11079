/*
 * Models one scheduled class session read from JSON through the Moshi field names, and derives
 * display values from it for a sectioned list. The raw start and end strings are parsed lazily
 * into dates, a date-based section title, an HH:mm label and minutes after midnight. The loaded
 * status seeds a mutable revisedStatus, and canReviseStatus limits which statuses allow revision.
 */
package com.jaldatra.fitbutler.data

import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.explore.groupClassInfo.ClassTag
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.viewModel.CategoryModel
import com.jaldatra.fitbutler.viewModel.ClassModel
import com.jaldatra.fitbutler.viewModel.ObjectLocation
import com.jaldatra.fitbutler.viewModel.ObjectRoom
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class ScheduleInfoModel constructor(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "note")
    val note: String = "",
    @Json(name = "start_time")
    val startTime: String = "",
    @Json(name = "end_time")
    val endTime: String = "",
    @Json(name = "map_id")
    val mapId: Int = 0,
    @Json(name = "status")
    val status: String = "", // open, not_open, close, full, waiting, almost_full
    @Json(name = "waiting")
    val waiting: Int = 0,
    @Json(name = "reserve_limit")
    val reserveLimit: Int = 0,
    @Json(name = "waiting_limit")
    val waitingLimit: Int = 0,
    @Json(name = "class")
    val course: ClassModel = ClassModel(),
    @Json(name = "category")
    val category: CategoryModel = CategoryModel(),
    @Json(name = "location")
    val location: ObjectLocation = ObjectLocation(),
    @Json(name = "room")
    val room: ObjectRoom = ObjectRoom(),
    @Json(name = "coach")
    val coach: FullCoachModel = FullCoachModel(),
    @Json(name = "reserved")
    val reserved: List<Reserved> = emptyList(),
    @Json(name = "bookingId")
    var bookingId: Int = 0,
    @Json(name = "waitingOrder")
    var waitingOrder: Int = 0,
    @Json(name = "seatPosition")
    var seatPosition: Int = 0,
    @Json(name = "class_tags")
    val classTags: List<ClassTag> = emptyList()
) : SectionData(), Serializable {

    // Revised status, starts as the loaded status
    var revisedStatus = status

    /**
     * Returns the position of the first entry whose seat status is "reserved", or -1 when none
     * matches, including when the list is empty.
     */
    fun getReservedPosition(): Int {
        for (r in reserved) {
            if (r.seatStatus == "reserved") {
                return r.position
            }
        }
        return -1
    }

    override var titleVisible = true

    /**
     * Parses only the yyyy-MM-dd part of startTime and reformats it with a localized pattern;
     * GApp.appContext must be non-null on first access or the !! throws.
     */
    override val sectionTitle: String by lazy {
        TimeFormat.format(
            TimeFormat.parse(
                startTime,
                "yyyy-MM-dd"
            ), GApp.appContext!!.getString(R.string.format_calendar_date_week)
        )
    }

    /**
     * Falls back to the course name when name is empty or whitespace only.
     */
    fun getDisplayName(): String = if (name.isBlank()) course.name else name

    /**
     * If startTime cannot be parsed, the current time is used, and because the value is lazy that
     * fallback stays fixed after the first read.
     */
    val startDate: Date by lazy {
        TimeFormat.parse(startTime) ?: TimeManager.getDateNow()
    }

    val startTimeHhMm: String by lazy {
        TimeFormat.format(startDate, "HH:mm")
    }

    /**
     * Only these five statuses allow revision; "close" and any other value do not.
     */
    val canReviseStatus: Boolean
        get() = status == "open" || status == "full" || status == "waiting" || status == "almost_full" || status == "not_open"

    val endDate: Date by lazy {
        TimeFormat.parse(endTime) ?: TimeManager.getDateNow()
    }

    /**
     * Minutes after midnight of the start, for example 09:30 gives 9 * 60 + 30 = 570.
     */
    val startingTimeInMinutes by lazy {
        val calendar = DateHelper.getCalendar(startDate)
        (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)
    }

    val isCourseFinished: Boolean by lazy {
        status == "close"
    }
}
