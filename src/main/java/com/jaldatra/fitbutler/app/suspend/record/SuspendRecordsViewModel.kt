/*
 * Loads the member's leave records into one list that SuspendRecordsFragment's adapter reads
 * directly, and raises a done flag when a load succeeds. serverWork is run with loading = false.
 */
package com.jaldatra.fitbutler.app.suspend.record

import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SuspendRecordsViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    prefs: PrefsStore
) : FitbutlerViewModel() {

    private val _suspendRecords = ArrayList<SuspendRecord>()
    val suspendRecords: List<SuspendRecord>
        get() = _suspendRecords

    /**
     * Reset through initFetchSuspendRecordsDone, since a StateFlow ignores setting the value it
     * already holds.
     */
    private val _fetchSuspendRecordsDone = MutableStateFlow(false)
    val fetchSuspendRecordsDone: StateFlow<Boolean>
        get() = _fetchSuspendRecordsDone

    fun initFetchSuspendRecordsDone() {
        _fetchSuspendRecordsDone.value = false
    }

    /** The records from a year ago to a year ahead. */
    fun fetchSuspendRecords() = serverWork(loading = false) {
        // Both ends of the window are formatted with this date-and-time pattern.
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val result = repository.fetchSuspensionRecordList(
            TimeFormat.format(DateHelper.getDateFromYears(-1), pattern),
            TimeFormat.format(DateHelper.getDateFromYears(1), pattern)
        )
        // On failure the old records stay and no done signal is sent.
        if (handled(result)) {
            _suspendRecords.clear()
            // Null data leaves the list empty but still counts as done.
            result.data?.let { _suspendRecords.addAll(it) }
            _fetchSuspendRecordsDone.value = true
        }
    }
}
