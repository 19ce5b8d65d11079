/*
 * Backs the body measurement screen with three server calls made through serverCall. Each result
 * handler first writes shared state (the record list, membership or checkIn) and sets its done
 * flow to true last. That order means the fragment's reaction reads the new values. The fragment
 * then resets the flow with the matching init function.
 */
package com.jaldatra.fitbutler.app.bodyAnalytics

import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import com.jaldatra.fitbutler.viewModel.InbodyCheckInModel
import com.jaldatra.fitbutler.viewModel.InbodyRecordList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class BodyAnalysisViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    userInfoManager: UserInfoManager
) : FitbutlerViewModel() {

    /**
     * One list for the whole life of the view model; the adapter holds this same instance through
     * records.
     */
    private val _records = ArrayList<InbodyRecordList.InbodyRecord>()
    val records: List<InbodyRecordList.InbodyRecord>
        get() = _records

    var membership = MembershipData()
    var checkIn = InbodyCheckInModel()

    /**
     * false means nothing new for the fragment. A StateFlow ignores a set to an equal value, so a
     * second true before the reset would not reach the collector.
     */
    private val _fetchInbodyLogsDone = MutableStateFlow(false)
    val fetchInbodyLogsDone: StateFlow<Boolean>
        get() = _fetchInbodyLogsDone

    fun initFetchInbodyLogsDone() {
        _fetchInbodyLogsDone.value = false
    }

    private val _fetchAvailableInbodyMembershipDone = MutableStateFlow(false)
    val fetchAvailableInbodyMembershipDone: StateFlow<Boolean>
        get() = _fetchAvailableInbodyMembershipDone

    fun initFetchAvailableInbodyMembershipDone() {
        _fetchAvailableInbodyMembershipDone.value = false
    }

    private val _useInbodyDone = MutableStateFlow(false)
    val useInbodyDone: StateFlow<Boolean>
        get() = _useInbodyDone

    fun initUseInbodyDone() {
        _useInbodyDone.value = false
    }

    /** The measurements from a year ago to today. */
    fun fetchInbodyLogs() = serverCall({
        // Both ends are yyyy-MM-dd strings: the date one year back, and now.
        repository.fetchInbodyLogs(TimeFormat.format(DateHelper.getDateFromYears(-1), "yyyy-MM-dd"), TimeFormat.format(TimeManager.getDateNow(), "yyyy-MM-dd"))
    }) {
        _records.clear()
        // A null result empties the list but still marks the fetch done, so the empty label shows.
        it?.let { _records.addAll(it.records) }
        _fetchInbodyLogsDone.value = true
    }

    /** The membership that allows a measurement; without one the server's message shows. */
    fun fetchAvailableInbodyMembership() = serverCall({ repository.fetchAvailableInbodyMembership() }) {
        // A null result becomes a default MembershipData, which the start sheet then shows.
        membership = it ?: MembershipData()
        _fetchAvailableInbodyMembershipDone.value = true
    }

    fun useInbody() = serverCall({ repository.useInbody() }) {
        checkIn = it ?: InbodyCheckInModel()
        _useInbodyDone.value = true
    }
}
