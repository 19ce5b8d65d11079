/*
 * Holds one scheduled group class and books it. setScheduleInfo stores the class and its id, then
 * bookGroupClass picks a booking status from the class status and calls the repository on the IO
 * dispatcher. A successful booking's status lands in groupClassBookingResult for screens to
 * collect, and failures go to the base view model's error and logged-in-elsewhere handlers.
 */
package com.jaldatra.fitbutler.app.explore.groupClassInfo

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.squareup.moshi.Json
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A member tag that may book the class, and the package that the tag books it with. */
data class ClassTag(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "package_id") val packageId: Int = 0
) : Serializable

@HiltViewModel
open class GroupClassInfoViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    var scheduleId: Int = 0
    var classTagList: List<ClassTag> = emptyList()
    private var scheduleInfo: ScheduleInfoModel? = null

    protected val _groupClassBookingResult = MutableStateFlow<String?>(null)
    val groupClassBookingResult: StateFlow<String?> = _groupClassBookingResult

    fun getScheduleInfo(): ScheduleInfoModel? = scheduleInfo

    /**
     * Keeps scheduleId in step with the stored class, because bookGroupClass sends scheduleId
     * rather than reading the id from scheduleInfo.
     */
    fun setScheduleInfo(scheduleInfo: ScheduleInfoModel) {
        this.scheduleInfo = scheduleInfo
        scheduleId = scheduleInfo.id
    }

    /** Books a seat when the class is open, or a place on the waiting list when it is full. */
    protected open fun bookGroupClass() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no stored class, or a status other than open, almost_full or waiting, the
            // coroutine ends before the loading indicator shows; for example "full" books nothing.
            val status = when (scheduleInfo?.status ?: return@launch) {
                "open", "almost_full" -> "reserved"
                "waiting" -> "waiting"
                else -> return@launch
            }
            showLoading()
            try {
                val result = repository.bookGroupClass(scheduleId, status)
                when (result.errorCode) {
                    // Error code 0 is success, and a missing data body yields an empty string,
                    // which a collector that checks isNullOrEmpty treats the same as no result.
                    0 -> _groupClassBookingResult.value = result.data?.status ?: ""
                    490 -> handleLoggedInByAnotherDevice()
                    else -> showErrorMessage(result.message)
                }
            } catch (e: Exception) {
                if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice()
                else showErrorRes(R.string.alert_msg_server_internal)
            }
            // Reached after a success, an error code or a caught exception, so the indicator from
            // showLoading is cleared in each of these cases.
            hideLoading()
        }
    }
}
