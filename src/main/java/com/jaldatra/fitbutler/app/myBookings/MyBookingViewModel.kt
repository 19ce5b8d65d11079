package com.jaldatra.fitbutler.app.myBookings

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.data.WaitingNotify
import com.jaldatra.fitbutler.data.YellowCardInfo
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MyBookingViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    /**
     * The waiting-line offers from the last successful fetch.
     */
    var offers: List<WaitingNotify> = emptyList()
        private set
    /** Reserved or waiting bookings of classes not yet ended, the soonest first. */
    var upcoming: List<BookingRecord> = emptyList()
        private set
    /** Bookings of ended classes, the latest first. */
    var ended: List<BookingRecord> = emptyList()
        private set
    /** The member's yellow-card rules, which a booking opened from here carries. */
    var yellowCardInfo: YellowCardInfo? = null
        private set

    private val _fetchBookingsDone = MutableStateFlow(false)
    val fetchBookingsDone: StateFlow<Boolean>
        get() = _fetchBookingsDone

    fun initFetchBookingsDone() {
        _fetchBookingsDone.value = false
    }

    /** The waiting-line offers, then the bookings from a year ago to a year ahead. */
    fun fetchBookings() = serverWork(loading = false) {
        val notifies = repository.fetchWaitingNotifies()
        // If the offers fail, nothing below runs. All lists keep their last values and the flag is
        // not raised.
        if (!handled(notifies)) return@serverWork
        // A failure here does not stop the fetch. yellowCardInfo keeps its previous value.
        repository.fetchUsersYellowCardInfo().let { if (handled(it)) yellowCardInfo = it.data }
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val records = repository.fetchBookingRecord(
            TimeFormat.format(DateHelper.getDateFromYears(-1), pattern),
            TimeFormat.format(DateHelper.getDateFromYears(1), pattern)
        )
        if (!handled(records)) return@serverWork
        val now = TimeManager.getDateNow()
        // Sorting comes before partition, which keeps order. That gives upcoming soonest first
        // and, reversed, ended latest first. A class still running counts as coming.
        val (done, coming) = records.data.orEmpty().sortedBy { it.schedule.startTime }.partition { it.schedule.endDate.before(now) }
        offers = notifies.data.orEmpty()
        // Cancelled bookings are dropped from upcoming only. Ended keeps every status.
        upcoming = coming.filter { it.status == "reserved" || it.status == "waiting" }
        ended = done.reversed()
        // Raised last, after all three lists are set together.
        _fetchBookingsDone.value = true
    }

    /** Accepts or declines an offer; then the list is fetched again. */
    fun reply(offer: WaitingNotify, accept: Boolean) = serverWork {
        // The list is fetched again only when the reply was handled.
        if (handled(repository.replyWaiting(offer.token, accept))) fetchBookings()
    }
}
