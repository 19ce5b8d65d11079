/*
 * Holds one process-wide offset between the device clock and the server clock and adds it to every
 * time this object returns. Until setTime is called the offset is 0, so all results follow the
 * device clock and isTimeCorrectingDone stays false.
 */
package com.jaldatra.fitbutler.common

import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.viewModel.ServerTime
import java.util.Calendar
import java.util.Date

object TimeManager {

    private var timeDiff = 0L
    private var isTimeCorrectingDone = false

    @JvmStatic
    val timestampMilli: Long
        get() = DateHelper.getNotCalibratedDateNow().time + timeDiff
    fun getDateNow() = Date(DateHelper.getNotCalibratedDateNow().time + timeDiff)
    fun isTimeCorrectingDone() = isTimeCorrectingDone
    fun setTime(requestStartTime: Long, requestFinishTime: Long, serverTime: ServerTime) {
        // Assumes the server stamped its time halfway through the request: start 1000 ms, finish
        // 1400 ms and server 2 s give 2000 - 1000 - 200 = 800 ms.
        timeDiff = serverTime.timestamp * 1000 - requestStartTime - (requestFinishTime - requestStartTime) / 2
        isTimeCorrectingDone = true
    }

    fun getTodayAtStart(): Date { // 12:00 am
        return DateHelper.setTimeAt(DateHelper.getCalendar(getDateNow()), DateHelper.TimeAt.START_OF_DAY).time
    }

    fun getTimePeriod() : TimePeriod {
        // The time is packed as HHMM: 14:35 becomes 1435, which is AFTERNOON, and 04:59 becomes
        // 459, which falls to NIGHT.
        val timeOfDay = with(DateHelper.getCalendar(getDateNow())) {
            get(Calendar.HOUR_OF_DAY) * 100 + get(Calendar.MINUTE)
        }

        return when (timeOfDay) {
            in 500..1059 -> TimePeriod.MORNING
            in 1100..1659 -> TimePeriod.AFTERNOON
            else -> TimePeriod.NIGHT
        }
    }

    enum class TimePeriod {
        MORNING,
        AFTERNOON,
        NIGHT
    }
}
