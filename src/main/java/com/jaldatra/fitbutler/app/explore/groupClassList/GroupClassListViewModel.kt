/*
 * Backs a screen listing a site's group classes for one selected day. It merges the classes with
 * the user's booking records, sorts them, and filters them by category and by start-time range.
 * fetchGroupClass loads classes and bookings concurrently, then sorts, annotates and filters them
 * into filteredGroupClassList. fetchCategory and initFilterData set up the filter labels and
 * selections, and filterGroupClassesThenNotifyView re-runs the filter without refetching. Each
 * async operation reports completion through a Boolean StateFlow that the screen resets with the
 * matching init...Done method before starting it again.
 */
package com.jaldatra.fitbutler.app.explore.groupClassList

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.app.myBookings.BookingRecord
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.AnalyticsEvent
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.common.enums.SiteEvent
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.data.YellowCardInfo
import com.jaldatra.fitbutler.ext.toFormattedDayEndString
import com.jaldatra.fitbutler.ext.toFormattedDayStartString
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import com.jaldatra.fitbutler.viewModel.CategoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.time.LocalDate
import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class GroupClassListViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val siteRepository: SiteRepository,
    private val userInfoManager: UserInfoManager
) : FitbutlerViewModel() {

    /**
     * Bucket bounds for the start-time filter, in minutes since midnight, compared with
     * startingTimeInMinutes. Each bucket is half-open, so the upper bound belongs to the next
     * bucket.
     */
    companion object {

        private const val hourOfDayToMinutes7: Int = 7 * 60 // 420

        private const val hourOfDayToMinutes9: Int = 9 * 60 // 540

        private const val hourOfDayToMinutes12: Int = 12 * 60 // 720

        private const val hourOfDayToMinutes15: Int = 15 * 60 // 900

        private const val hourOfDayToMinutes18: Int = 18 * 60  // 1080

        private const val hourOfDayToMinutes21: Int = 21 * 60  // 1260

        private const val hourOfDayToMinutes23: Int = 23 * 60  // 1380
    }

    /**
     * These are written from IO coroutines; readers are expected to wait for the matching done
     * flag before reading them.
     */
    var currentSite: LocationModel? = null
        private set
    var yellowCardInfo: YellowCardInfo? = null
        private set
    var currentSiteIndex: Int = -1
        private set

    private val _getCurrentSiteDone = MutableStateFlow(false)
    val getCurrentSiteDone: StateFlow<Boolean>
        get() = _getCurrentSiteDone

    /**
     * Calendar.MONTH is zero-based while LocalDate months start at 1, hence the +1; a Calendar
     * month of 0 becomes January (1).
     */
    var selectedDate: LocalDate = DateHelper.getCalendar(TimeManager.getDateNow()).let {
        LocalDate.of(
            it.get(Calendar.YEAR),
            it.get(Calendar.MONTH) + 1,
            it.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Holds only non-cancelled bookings for selectedDate, keyed by schedule id, so
     * reviseGroupClassesStatus can look up each class by its id.
     */
    private val bookingRecordMap = mutableMapOf<Int, BookingRecord>() // Key: Schedule Id

    private val _filteredGroupClassList = mutableListOf<ScheduleInfoModel>()
    val filteredGroupClassList: List<ScheduleInfoModel>
        get() = _filteredGroupClassList

    private val _fetchGroupClassesDone = MutableStateFlow(false)
    val fetchGroupClassesDone: StateFlow<Boolean>
        get() = _fetchGroupClassesDone

    /**
     * Parent job for the running fetchGroupClass coroutine; getJob swaps in a fresh one once it is
     * cancelled.
     */
    private var job = Job()

    /**
     * Unfiltered classes for selectedDate; filterGroupClassesList always rebuilds the filtered
     * list from this, so a filter change never needs a refetch.
     */
    private val originalGroupClassList = mutableListOf<ScheduleInfoModel>()

    /**
     * Stays true until checkHasGroupClassPass finds a membership usable at the current site.
     */
    var hasNoMembership: Boolean = true
        private set

    private val _checkHasGroupClassPassDone = MutableStateFlow(false)
    val checkHasGroupClassPassDone: StateFlow<Boolean>
        get() = _checkHasGroupClassPassDone

    // Filter Things Start
    private var noFilterString: String = ""
    /**
     * Display labels supplied by initFilterData. Selections are matched against them by string
     * equality, so the screen must pass the same strings back.
     */
    private var p7To9String: String = ""
    private var p9To12String: String = ""
    private var p12To15String: String = ""
    private var p15To18String: String = ""
    private var p18To21String: String = ""
    private var p21To23String: String = ""

    var startTimeStringList: List<String> = listOf()
        private set

    /**
     * Holds the selected time-range labels; when it contains noFilterString, start time does not
     * narrow the list.
     */
    private val _startTimeFilterMap = mutableListOf<String>()
    val startTimeFilterMap: List<String>
        get() = _startTimeFilterMap

    /**
     * Holds the selected category names; when it contains noFilterString, category does not narrow
     * the list.
     */
    private val _categoryFilterMap = mutableListOf<String>()
    val categoryFilterMap: List<String>
        get() = _categoryFilterMap

    private val categoryList = mutableListOf<CategoryModel>()

    private val _fetchCategoryDone = MutableStateFlow(false)
    val fetchCategoryDone: StateFlow<Boolean>
        get() = _fetchCategoryDone

    private val _fetchUsersYellowCardInfoDone = MutableStateFlow(false)
    val fetchUsersYellowCardInfoDone: StateFlow<Boolean>
        get() = _fetchUsersYellowCardInfoDone
    // Filter Things End

    fun loadCurrentSite() {
        // The done flag is set last, so an observer that sees true can read both currentSite and
        // currentSiteIndex.
        viewModelScope.launch(Dispatchers.IO) {
            currentSite = siteRepository.getCurrentSite()
            currentSiteIndex = siteRepository.getCurrentSiteIndex()
            _getCurrentSiteDone.value = true
        }
    }

    /**
     * Clears the map on the caller's dispatcher before the request, so a failed fetch leaves it
     * empty rather than holding the previous date's bookings.
     */
    private suspend fun fetchBookingRecord(): Boolean {
        bookingRecordMap.clear()
        withContext(Dispatchers.IO) {
            try {
                // Both bounds come from selectedDate, so the query covers exactly that one day.
                val from = selectedDate.toFormattedDayStartString("yyyy-MM-dd HH:mm:ss")
                val until = selectedDate.toFormattedDayEndString("yyyy-MM-dd HH:mm:ss")

                val result = repository.fetchBookingRecord(from, until)
                when (result.errorCode) {
                    0 -> {
                        // The map is filled on Main, the same thread that fetchGroupClass uses to
                        // sort, revise and filter.
                        result.data?.let { data -> withContext(Dispatchers.Main) { bookingRecordMap.putAll(reformBookingRecord(data)) } }
                    }
                    // Error code 490 goes to onTokenFailed; any other non-zero code shows the
                    // server's message.
                    490 -> onTokenFailed()
                    else -> showErrorMessage(result.message)
                }
            } catch (e: IOException) {
                showTextRes(R.string.alert_msg_io_exception)
            } catch (e: CancellationException) {
                // Cancelled when a newer fetchGroupClass call replaces the running job
            } catch (e: Exception) {
                // For this exception the function leaves withContext without showing any message.
                if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) return@withContext
                e.message?.let { showErrorMessage(it) }
            }
        }
        // Every path returns true, so fetchGroupClass carries on with whatever the map holds,
        // which is empty after a failure.
        return true
    }

    /**
     * Works like fetchBookingRecord, but fills originalGroupClassList and sends another-device
     * logins to onTokenFailed.
     */
    private suspend fun fetchGroupClassesList(): Boolean {
        originalGroupClassList.clear()
        withContext(Dispatchers.IO) {
            try {
                val from = selectedDate.toFormattedDayStartString("yyyy-MM-dd HH:mm:ss")
                val until = selectedDate.toFormattedDayEndString("yyyy-MM-dd HH:mm:ss")

                val result = repository.fetchGroupClassesList(from, until)
                when (result.errorCode) {
                    0 -> {
                        result.data?.let { data -> withContext(Dispatchers.Main) { originalGroupClassList.addAll(data) } }
                    }
                    490 -> onTokenFailed()
                    else -> showErrorMessage(result.message)
                }
            } catch (e: IOException) {
                showTextRes(R.string.alert_msg_io_exception)
            } catch (e: CancellationException) {
                // Cancelled when a newer fetchGroupClass call replaces the running job
            } catch (e: Exception) {
                if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                    onTokenFailed()
                } else e.message?.let { showErrorMessage(it) }
            }
        }
        return true
    }

    /**
     * Rebuilds the filtered list from originalGroupClassList, keeping each item that passes both
     * the category rule and the start-time rule.
     */
    private fun filterGroupClassesList() {
        _filteredGroupClassList.clear()

        val isNoCategoryFilterSelected = categoryFilterMap.contains(noFilterString)
        val isNoTimeFilterSelected = startTimeFilterMap.contains(noFilterString)

        // The first clause, (!a && !b).not(), reduces to a || b: either no category filter is set
        // or the item's category is selected. For time, 540 (09:00) falls in the 9–12 bucket, not
        // 7–9. Any start outside 420..1379, such as 390 (06:30) or 1380 (23:00), is dropped
        // whenever a time filter is active.
        for (item in originalGroupClassList) {
            // Keep the item only if it passes both the category filter
            // and the start time filter
            if (
                (!isNoCategoryFilterSelected && !categoryFilterMap.contains(item.category.name)).not() &&
                (isNoTimeFilterSelected || when (item.startingTimeInMinutes) {
                    in hourOfDayToMinutes7 until hourOfDayToMinutes9 -> startTimeFilterMap.contains(
                        p7To9String
                    )
                    in hourOfDayToMinutes9 until hourOfDayToMinutes12 -> startTimeFilterMap.contains(
                        p9To12String
                    )
                    in hourOfDayToMinutes12 until hourOfDayToMinutes15 -> startTimeFilterMap.contains(
                        p12To15String
                    )
                    in hourOfDayToMinutes15 until hourOfDayToMinutes18 -> startTimeFilterMap.contains(
                        p15To18String
                    )
                    in hourOfDayToMinutes18 until hourOfDayToMinutes21 -> startTimeFilterMap.contains(
                        p18To21String
                    )
                    in hourOfDayToMinutes21 until hourOfDayToMinutes23 -> startTimeFilterMap.contains(
                        p21To23String
                    )
                    else -> false
                })
            ) {
                _filteredGroupClassList.add(item)
            }
        }
    }

    /**
     * A cancelled Job cannot run new children, so a fresh Job replaces it before the next launch.
     */
    private fun getJob(): Job {
        if (job.isCancelled) {
            job = Job()
        }

        return job
    }

    /**
     * Re-initialize categoryFilterMap
     */
    private fun initCategoryFilterMap() {
        // Resets the selection to the single no-filter label.
        _categoryFilterMap.clear()
        _categoryFilterMap.add(noFilterString)
    }

    /**
     * Re-initialize startTimeFilterMap
     */
    private fun initStartTimeFilterMap() {
        _startTimeFilterMap.clear()
        _startTimeFilterMap.add(noFilterString)
    }

    /**
     * Check available membership + at current site
     */
    private fun onCheckHasGroupClassPass(list: List<MembershipData>) {
        // The first membership usable at the current site sets the flag and returns; an empty list
        // leaves it true. Requires currentSite to be loaded first.
        list.forEach {
            if (it.isAvailableInLocation(currentSite!!.uuid)) {
                hasNoMembership = false
                return
            }
        }
        hasNoMembership = true
    }

    /**
     * Remove the cancel booking record.
     */
    private fun reformBookingRecord(bookings: List<BookingRecord>): Map<Int, BookingRecord> {
        // Only a status exactly equal to "cancel" is skipped; if two records share a schedule id,
        // the later one in the list wins.
        val result = mutableMapOf<Int, BookingRecord>()
        bookings.forEach {
            if (it.status != "cancel") {
                result[it.schedule.id] = it
            }
        }
        return result
    }

    /**
     * 1. Revise the status of all group classes.
     * 2. Fill booking info in group class model.
     */
    private fun reviseGroupClassesStatus() {
        // bookingId and waitingOrder are zeroed on every class first, so only classes with a
        // matching booking end up with non-zero values.
        originalGroupClassList.forEach {
            it.bookingId = 0
            it.waitingOrder = 0

            // Only classes whose canReviseStatus is true take booking info. A booking status other
            // than "reserved" or "waiting" leaves revisedStatus as it was but still copies the
            // ids.
            if (it.canReviseStatus) {
                if (bookingRecordMap.containsKey(it.id)) {
                    val bookingRecord = bookingRecordMap[it.id]!!
                    when (bookingRecord.status) {
                        "reserved" ->
                            it.revisedStatus = "reserved"
                        "waiting" ->
                            it.revisedStatus = "in_waiting_line"
                    }

                    it.bookingId = bookingRecord.id
                    it.waitingOrder = bookingRecord.waitingOrder
                }
            }
        }
    }

    /**
     * Compare course isFinished first, its startDate second
     */
    private fun sortThenReviseOriginalGroupClassList() {
        // false sorts before true, so unfinished classes come first; within each group, earlier
        // start times come first. For example, unfinished 10:00 and 08:00 classes and a finished
        // 07:00 class sort as 08:00, 10:00, then 07:00.
        originalGroupClassList.sortWith(
            compareBy(
                { it.isCourseFinished },
                { it.startDate.time }
            )
        )
        reviseGroupClassesStatus()
    }

    fun checkHasGroupClassPass() {
        // currentSite is re-read before the check because onCheckHasGroupClassPass reads it. The
        // done flag is set only when data arrives.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.fetchMemberships(false, "classes")
                when (result.errorCode) {
                    0 -> {
                        result.data?.let { data ->
                            currentSite = siteRepository.getCurrentSite()
                            onCheckHasGroupClassPass(data)
                            _checkHasGroupClassPassDone.value = true
                        } ?: showTextRes(R.string.alert_msg_server_internal)
                    }
                    490 -> onTokenFailed()
                    else -> showErrorMessage(result.message)
                }
            } catch (e: IOException) {
                showTextRes(R.string.alert_msg_io_exception)
            } catch (e: Exception) {
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        onTokenFailed()
                    } else {
                        showErrorMessage(it)
                    }
                } ?: showTextRes(R.string.alert_msg_server_internal)
            }
        }
    }

    fun fetchCategory() {
        // init filter map, fetch all, default no filter
        initCategoryFilterMap()
        initStartTimeFilterMap()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.fetchGroupClassCategories(siteRepository.getCurrentSite().id)
                when (result.errorCode) {
                    0 -> {
                        result.data?.let { data ->
                            categoryList.clear()
                            categoryList.addAll(data)
                        } ?: showTextRes(R.string.alert_msg_server_internal)
                        // The done flag is also set on a non-490 error and in the generic catch,
                        // but not after an IOException or a 490 code.
                        _fetchCategoryDone.value = true
                    }
                    490 -> onTokenFailed()
                    else -> {
                        showErrorMessage(result.message)
                        _fetchCategoryDone.value = true
                    }
                }
            } catch (e: IOException) {
                showTextRes(R.string.alert_msg_io_exception)
            } catch (e: Exception) {
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        onTokenFailed()
                    } else {
                        showErrorMessage(it)
                    }
                } ?: showTextRes(R.string.alert_msg_server_internal)

                _fetchCategoryDone.value = true
            }
        }
    }

    fun fetchGroupClass() {
        // This cancels a previous fetch still in flight, so an older date's results cannot
        // overwrite the newer one's shared lists. The lists are only touched on the main thread,
        // where the screen reads them; the requests themselves run on IO.
        if (getJob().isActive) {
            getJob().cancel()
        }

        // Passing the job as context makes this coroutine its child, so cancelling the job stops
        // the fetch. No dispatcher is given, so it runs on viewModelScope's main dispatcher.
        viewModelScope.launch(getJob()) {
            // Both requests run at the same time; each one switches to IO internally.
            val fetchGroupClassesListDeferred = async { fetchGroupClassesList() }
            val fetchBookingRecordDeferred = async { fetchBookingRecord() }
            if (fetchGroupClassesListDeferred.await().not()) return@launch

            val isBookingRecordFetched = fetchBookingRecordDeferred.await()
            if (isBookingRecordFetched) {
                // Sorting, revising and filtering wait until both awaits finish, because revising
                // reads the booking map and filtering reads the sorted list.
                sortThenReviseOriginalGroupClassList()
                filterGroupClassesList()
                _fetchGroupClassesDone.value = true
            }
        }
    }

    /**
     * Only a generic Exception is caught here, so an IOException shows its own message instead of
     * the I/O alert string.
     */
    fun fetchUsersYellowCardInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.fetchUsersYellowCardInfo()
                when (result.errorCode) {
                    0 -> {
                        result.data?.let { data ->
                            yellowCardInfo = data
                            _fetchUsersYellowCardInfoDone.value = true
                        } ?: showTextRes(R.string.alert_msg_server_internal)
                    }
                    490 -> onTokenFailed()
                    else -> showErrorMessage(result.message)
                }
            } catch (e: Exception) {
                e.message?.let {
                    if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                        onTokenFailed()
                    } else {
                        showErrorMessage(it)
                    }
                } ?: showTextRes(R.string.alert_msg_server_internal)
            }
        }
    }

    /**
     * Replaces both selections and re-filters the already loaded classes without a network call.
     * StateFlow does not re-emit a value equal to the current one, so observers see this result
     * only if initFetchGroupClassesDone has reset the flag to false first.
     */
    fun filterGroupClassesThenNotifyView(
        categoryMap: List<String>,
        startTimeMap: List<String>
    ) {
        _categoryFilterMap.clear()
        _categoryFilterMap.addAll(categoryMap)

        _startTimeFilterMap.clear()
        _startTimeFilterMap.addAll(startTimeMap)

        filterGroupClassesList()
        _fetchGroupClassesDone.value = true
    }

    /**
     * Each active side counts its selected labels, and a side containing the no-filter label
     * counts 0; e.g. categories ["Yoga", "Dance"] with times [noFilterString] gives 2.
     */
    fun getActiveFilterNumber(): Int {
        return (if (categoryFilterMap.contains(noFilterString)) 0 else categoryFilterMap.size) +
                (if (startTimeFilterMap.contains(noFilterString)) 0 else startTimeFilterMap.size)
    }

    fun getCategoryLabelList(): List<String> {
        // The no-filter label is placed first, ahead of the fetched category names, in the list
        // shown to the user.
        return listOf(noFilterString) + categoryList.map { it.name }
    }

    fun getSiteList(): List<LocationModel> {
        return siteRepository.getSiteList()
    }

    /**
     * These resets let the next completion emit a change, since StateFlow ignores setting a value
     * equal to the current one.
     */
    fun initCheckHasGroupClassPassDone() {
        _checkHasGroupClassPassDone.value = false
    }

    fun initFetchCategoryDone() {
        _fetchCategoryDone.value = false
    }

    fun initFetchGroupClassesDone() {
        _fetchGroupClassesDone.value = false
    }

    fun initFetchUsersYellowCardInfoDone() {
        _fetchUsersYellowCardInfoDone.value = false
    }

    /**
     * @param p_7_9 - 7am ~ 9am
     */
    fun initFilterData(
        noFilterString: String,
        p_7_9: String,
        p_9_12: String,
        p_12_15: String,
        p_15_18: String,
        p_18_21: String,
        p_21_23: String
    ) {
        // The labels should be distinct, because the filter tells the buckets apart only by
        // comparing strings.
        this.p7To9String = p_7_9
        this.p9To12String = p_9_12
        this.p12To15String = p_12_15
        this.p15To18String = p_15_18
        this.p18To21String = p_18_21
        this.p21To23String = p_21_23
        this.noFilterString = noFilterString

        // Kept in bucket order with no-filter first, matching the ranges used in
        // filterGroupClassesList.
        startTimeStringList = listOf(
            noFilterString,
            p_7_9,
            p_9_12,
            p_12_15,
            p_15_18,
            p_18_21,
            p_21_23
        )
        // Seeds the time selection as unfiltered; fetchCategory later clears and reseeds it the
        // same way.
        _startTimeFilterMap.add(noFilterString)
    }

    fun initGetCurrentSiteDone() {
        _getCurrentSiteDone.value = false
    }

    fun sendClickClassEvent(context: Context, brandClass: String) {
        // Falls back to an empty uuid when no profile is loaded.
        val memberUuid = userInfoManager.profile?.memberUuid ?: ""
        AnalyticsEvent.sendClickClassEvent(context, brandClass, memberUuid)
    }

    fun setCurrentSite(index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The index must be valid for getSiteList. The event is posted only after the new site
            // is stored, so subscribers read the updated site.
            siteRepository.setCurrentSite(siteRepository.getSiteList()[index])
            EventBus.getDefault().post(SiteEvent.CHANGE_SITE)
        }
    }
}
