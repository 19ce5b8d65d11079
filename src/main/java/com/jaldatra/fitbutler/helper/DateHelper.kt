package com.jaldatra.fitbutler.helper

import com.jaldatra.fitbutler.common.TimeManager
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {

    enum class TimeAt {
        START_OF_DAY
    }

    /**
     * Default time zone and locale, so field arithmetic follows the device's zone.
     */
    fun getCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /**
     * Calendar.add carries into larger fields and clamps the day, e.g. 2024-02-29 plus one YEAR
     * gives 2025-02-28.
     */
    fun addTime(date: Date, field: Int, amount: Int): Date =
        getCalendar(date).apply { add(field, amount) }.time

    /** Now plus the given years on the server-corrected clock, e.g. -18 gives 18 years ago. */
    fun getDateFromYears(years: Int): Date = addTime(TimeManager.getDateNow(), Calendar.YEAR, years)

    /** A date picker's day (month 0-based) as the server takes it, "yyyy-MM-dd". */
    fun pickedDay(year: Int, monthOfYear: Int, dayOfMonth: Int): String =
        String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)

    /** The device clock, before TimeManager adds the server offset. */
    fun getNotCalibratedDateNow(): Date = Date()

    /**
     * Mutates and returns the same calendar passed in.
     */
    fun setTimeAt(calendar: Calendar, timeAt: TimeAt): Calendar = calendar.apply {
        when (timeAt) {
            TimeAt.START_OF_DAY -> {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }
    }
}
