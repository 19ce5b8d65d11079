package com.jaldatra.fitbutler.app.suspend.record

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.helper.DateHelper
import com.jaldatra.fitbutler.helper.TimeFormat
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SuspendRecordsViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    prefs: PrefsStore
) : FitbutlerViewModel() {

    private val _suspendRecords = ArrayList<SuspendRecord>()
    val suspendRecords: List<SuspendRecord>
        get() = _suspendRecords

    private val _fetchSuspendRecordsDone = MutableStateFlow(false)
    val fetchSuspendRecordsDone: StateFlow<Boolean>
        get() = _fetchSuspendRecordsDone

    fun initFetchSuspendRecordsDone() {
        _fetchSuspendRecordsDone.value = false
    }

    /** The records from a year ago to a year ahead. */
    fun fetchSuspendRecords() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pattern = "yyyy-MM-dd HH:mm:ss"
                val result = repository.fetchSuspensionRecordList(
                    TimeFormat.format(DateHelper.getDateFromYears(-1), pattern),
                    TimeFormat.format(DateHelper.getDateFromYears(1), pattern)
                )
                when (result.errorCode) {
                    0 -> {
                        _suspendRecords.clear()
                        result.data?.let { _suspendRecords.addAll(it) }
                        _fetchSuspendRecordsDone.value = true
                    }
                    // logged in on another device
                    490 -> handleLoggedInByAnotherDevice()
                    else -> showErrorMessage(result.message)
                }
            } catch (e: Exception) {
                if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(e.message ?: "")
            }
        }
    }
}
