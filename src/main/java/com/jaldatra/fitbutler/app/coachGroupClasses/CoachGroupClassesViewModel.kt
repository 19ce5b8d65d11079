/*
 * Loads a coach's group classes for seven days starting today and turns them into one list of
 * display rows. The yellow-card info is fetched first and kept whenever that call succeeds,
 * whatever happens to the class call after it. Classes are sorted by start, grouped by date, and
 * each day gets either its classes or a single placeholder. The done flag is set only after the
 * list is built.
 */
package com.jaldatra.fitbutler.app.coachGroupClasses

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.data.YellowCardInfo
import com.jaldatra.fitbutler.ext.toFormattedDayEndString
import com.jaldatra.fitbutler.ext.toFormattedDayStartString
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CoachGroupClassesViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    userInfoManager: UserInfoManager
) : FitbutlerViewModel() {

    companion object {
        /**
         * Counts today, so 7 covers today through six days later.
         */
        const val DAYS = 7L
    }

    /**
     * 0 until the fragment sets it from its arguments.
     */
    var coachId: Int = 0

    /** The coach's classes from today for [DAYS] days, by date and start time; a date without classes has one placeholder row. */
    var scheduleList: List<ScheduleWithDateString> = emptyList()
        private set

    /** The member's yellow-card rules, which a class opened from here carries. */
    var yellowCardInfo: YellowCardInfo? = null
        private set

    private val _fetchGroupClassesDone = MutableStateFlow(false)
    val fetchGroupClassesDone: StateFlow<Boolean> get() = _fetchGroupClassesDone

    fun initFetchGroupClassesDone() {
        _fetchGroupClassesDone.value = false
    }

    fun fetchGroupClasses() = serverWork {
        repository.fetchUsersYellowCardInfo().let { if (handled(it)) yellowCardInfo = it.data }
        // Today is the local date of TimeManager's current time in the device's time zone.
        val today = TimeManager.getDateNow().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // With DAYS at 7, the range runs from the day-start string of today to the day-end string
        // of today plus 6.
        val result = repository.fetchGroupClassesList(
            today.toFormattedDayStartString("yyyy-MM-dd HH:mm:ss"),
            today.plusDays(DAYS - 1).toFormattedDayEndString("yyyy-MM-dd HH:mm:ss"),
            coachId
        )
        if (handled(result)) {
            // Grouping by the first 10 characters of startTime relies on a yyyy-MM-dd prefix,
            // which matches LocalDate.toString used for lookup below. Sorting first keeps each
            // date's classes in start order.
            val byDate = result.data.orEmpty().sortedBy { it.startDate.time }.groupBy { it.startTime.take(10) }
            scheduleList = (0 until DAYS).flatMap { i ->
                val day = today.plusDays(i)
                // Short month name in the default locale.
                val month = day.format(DateTimeFormatter.ofPattern("MMM"))
                val row = { schedule: ScheduleInfoModel, none: Boolean ->
                    ScheduleWithDateString(month, day.dayOfWeek.value, day.dayOfMonth.toString(), schedule, none)
                }
                // Only a date's first class gets titleVisible true. A date with no group gets one
                // placeholder row built from an empty ScheduleInfoModel, and classes dated outside
                // the seven days are never looked up.
                byDate[day.toString()]?.mapIndexed { index, schedule -> row(schedule, false).apply { titleVisible = index == 0 } }
                    ?: listOf(row(ScheduleInfoModel(), true))
            }
            // If the class call fails, scheduleList keeps its previous value and the flag stays
            // false.
            _fetchGroupClassesDone.value = true
        }
    }
}
