/*
 * Holds the state of a group-class booking screen and runs its network calls against the
 * repository. fetchScheduleInfo loads the schedule, then either chains into the seat map load or
 * stops early when called after a booking. booking and cancelBooking change the reservation. Each
 * call reports its outcome through a StateFlow that the screen observes and must clear through the
 * matching init method. Plain fields such as scheduleId, bookingId and seatPosition are set by the
 * caller or by server replies and are read as request inputs, so they must be set before the calls
 * that use them.
 */
package com.jaldatra.fitbutler.app.bookSeat

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookSeatViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    var scheduleId: Int = 0
    /**
     * Set only from a successful seat map reply; stays null when the schedule has no map, even
     * after fetchSeatChartDone turns true.
     */
    var seatingChart: MapSettingModel? = null
        private set
    var seatPosition: Int = 0

    var bookingId: Int = 0

    var fromMyBooking: Boolean = false

    var scheduleInfo: ScheduleInfoModel? = null
        private set

    private var categoryId: Int = -1

    /**
     * Lazy, so it is evaluated once on first read: if it is read before scheduleInfo loads, it
     * stays fixed at the current time even after the schedule arrives.
     */
    val startDate: Date by lazy {
        scheduleInfo?.startDate ?: Date()
    }
    /**
     * Also computed once; its value depends on whether scheduleInfo was loaded at the first read.
     */
    val startTimeString: String by lazy {
        TimeFormat.format(
            scheduleInfo?.startDate,
            "HH:mm"
        )
    }
    /**
     * Minutes from the course as text, "0" when the schedule or course is missing at first read.
     */
    val classDuration: String by lazy {
        (scheduleInfo?.course?.minute ?: 0).toString()
    }
    var className: String = ""
    var coachName: String = ""

    private val _fetchScheduleInfoDone = MutableStateFlow(false)
    val fetchScheduleInfoDone: StateFlow<Boolean>
        get() = _fetchScheduleInfoDone

    /**
     * Falls back to -1 when no schedule has been loaded yet.
     */
    val reservedPosition: Int
        get() = scheduleInfo?.getReservedPosition() ?: -1

    var yellowCardSuspensionLimit: Int = 0
    var hasLateCancel: Boolean = false
    var lateCancelTime: Int = 0
    /**
     * True only inside the late-cancel window: with a start of 18:00 and lateCancelTime 30, the
     * threshold is 17:30, so any moment after 17:30 returns true.
     */
    val shouldShowYellowCardAlert: Boolean
        get() {
            // Without a late-cancel rule the alert never shows, whatever the time.
            if (!hasLateCancel) return false

            return TimeManager.getDateNow().after(
                DateHelper.addTime(
                    startDate,
                    Calendar.MINUTE,
                    -lateCancelTime
                )
            )
        }

    private val _fetchSeatChartDone = MutableStateFlow(false)
    val fetchSeatChartDone: StateFlow<Boolean>
        get() = _fetchSeatChartDone

    /**
     * Carries the booking status string from the server, or a fixed marker for the no-membership
     * reply; null means no result yet.
     */
    private val _bookGroupClassDone = MutableStateFlow<String?>(null)
    val bookGroupClassDone: StateFlow<String?>
        get() = _bookGroupClassDone

    private val _cancelBookingDone = MutableStateFlow(false)
    val cancelBookingDone: StateFlow<Boolean>
        get() = _cancelBookingDone

    /**
     * A StateFlow skips a value equal to its current one, so these resets let the same result be
     * signalled again on a later call.
     */
    fun initFetchScheduleInfoDone() {
        _fetchScheduleInfoDone.value = false
    }

    fun initFetchSeatChartDone() {
        _fetchSeatChartDone.value = false
    }

    fun initBookGroupClassDone() {
        _bookGroupClassDone.value = null
    }

    fun initCancelBookingDone() {
        _cancelBookingDone.value = false
    }

    /**
     * Precondition: scheduleInfo must already be set, since both ids are read with !!. It is only
     * reached from fetchScheduleInfo after a successful load.
     */
    private fun fetchSeatChart() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoading()
                val dataRes = repository.fetchScheduleSeatMap(
                    scheduleInfo!!.id, scheduleInfo!!.room.id
                )
                when (dataRes.errorCode) {
                    // Success needs both a zero code and a non-null body; a zero code with no body
                    // is shown as a server error.
                    0 -> {
                        if (dataRes.data != null) {
                            seatingChart = dataRes.data
                            _fetchSeatChartDone.value = true
                            hideLoading()
                        } else {
                            showErrorRes(R.string.alert_msg_server_internal)
                            hideLoading()
                        }
                    }

                    // logged in on another device
                    490 -> {
                        hideLoading()
                        handleLoggedInByAnotherDevice()
                    }

                    else -> {
                        showErrorMessage(
                            dataRes.message
                        )
                        hideLoading()
                    }
                }
            } catch (e: Exception) {
                // Loading is hidden first, so every exception path ends with the indicator
                // cleared.
                hideLoading()
                // The device-login check runs only when the exception has a message; one with no
                // message always gets the generic server error.
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        handleLoggedInByAnotherDevice()
                    } else {
                        showErrorMessage(it)
                    }
                } ?: run {
                    showErrorRes(R.string.alert_msg_server_internal)
                }
            }
        }

    }

    /**
     * isBooking true means a reload after booking: it stores the fresh schedule, signals
     * fetchScheduleInfoDone and skips the seat map.
     */
    fun fetchScheduleInfo(isBooking: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoading()
                val dataRes = repository.fetchGroupClassInfo(scheduleId)
                when (dataRes.errorCode) {
                    0 -> {
                        if (dataRes.data != null) {
                            scheduleInfo = dataRes.data
                            if (isBooking) {
                                hideLoading()
                                _fetchScheduleInfoDone.value = true
                                // Leaves the coroutine so the seat-map branch below cannot run for
                                // a post-booking reload.
                                return@launch
                            }
                            // A positive mapId means a seat map exists; loading stays visible
                            // while fetchSeatChart starts its own coroutine and shows it again.
                            if (scheduleInfo!!.mapId > 0) {
                                fetchSeatChart()
                            } else {
                                hideLoading()
                                // No map to load, so the seat chart step is reported done at once,
                                // with seatingChart unchanged.
                                _fetchSeatChartDone.value = true
                            }
                        } else {
                            showErrorRes(R.string.alert_msg_server_internal)
                            hideLoading()
                        }
                    }

                    // logged in on another device
                    490 -> {
                        hideLoading()
                        handleLoggedInByAnotherDevice()
                    }

                    else -> {
                        showErrorMessage(
                            dataRes.message
                        )
                        hideLoading()
                    }
                }
            } catch (e: Exception) {
                hideLoading()
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        handleLoggedInByAnotherDevice()
                    } else {
                        showErrorMessage(it)
                    }
                } ?: run {
                    showErrorRes(R.string.alert_msg_server_internal)
                }
            }
        }
    }

    /**
     * Sends the current scheduleId and chosen seatPosition. On success the server's booking id and
     * position overwrite the local ones.
     */
    fun booking() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoading()
                val dataRes = repository.bookGroupClass(
                    scheduleId,
                    status = "reserved",
                    seatPosition = seatPosition
                )
                when (dataRes.errorCode) {
                    0 -> {
                        if (dataRes.data != null) {
                            bookingId = dataRes.data!!.id
                            seatPosition = dataRes.data!!.position
                            // The status is published before the schedule reload, so observers may
                            // react before scheduleInfo is refreshed.
                            _bookGroupClassDone.value = dataRes.data!!.status
                            // Loading is not hidden here; the reload launched by fetchScheduleInfo
                            // hides it when it finishes.
                            fetchScheduleInfo(true)
                        } else {
                            showErrorRes(R.string.alert_msg_server_internal)
                            hideLoading()
                        }
                    }

                    // user has no membership
                    701 -> {
                        // The marker is emitted only when the reply also has a body; otherwise the
                        // generic server error is shown.
                        if (dataRes.data != null) {
                            _bookGroupClassDone.value = "booking_result_no_membership"
                        } else {
                            showErrorRes(R.string.alert_msg_server_internal)
                        }
                        hideLoading()
                    }

                    // logged in on another device
                    490 -> {
                        hideLoading()
                        handleLoggedInByAnotherDevice()
                    }

                    else -> {
                        showErrorMessage(
                            dataRes.message
                        )
                        hideLoading()
                    }
                }
            } catch (e: Exception) {
                hideLoading()
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        handleLoggedInByAnotherDevice()
                    } else {
                        showErrorMessage(it)
                    }
                } ?: run {
                    showErrorRes(R.string.alert_msg_server_internal)
                }
            }
        }
    }

    /**
     * Cancels by bookingId, which is only filled by a successful booking() or by the caller; it is
     * 0 otherwise.
     */
    fun cancelBooking() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoading()
                val dataRes = repository.cancelGroupClassBooking(
                    bookingId
                )
                when (dataRes.errorCode) {
                    0 -> {
                        // Any zero code counts as success; the reply body is not checked.
                        _cancelBookingDone.value = true
                        hideLoading()
                    }

                    // logged in on another device
                    490 -> {
                        hideLoading()
                        handleLoggedInByAnotherDevice()
                    }

                    else -> {
                        showErrorMessage(
                            dataRes.message
                        )
                        hideLoading()
                    }
                }
            } catch (e: Exception) {
                hideLoading()
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        handleLoggedInByAnotherDevice()
                    } else {
                        showErrorMessage(it)
                    }
                } ?: run {
                    showErrorRes(R.string.alert_msg_server_internal)
                }
            }
        }
    }

    /**
     * Only stored and read back through getCategoryId; -1 means it was never set.
     */
    fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId
    }

    fun getCategoryId(): Int = categoryId
}
