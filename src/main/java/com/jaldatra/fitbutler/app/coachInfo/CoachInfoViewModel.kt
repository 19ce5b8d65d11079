package com.jaldatra.fitbutler.app.coachInfo

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.data.FullCoachModel
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CoachInfoViewModel @Inject constructor(
    private val repository: FitbutlerRepository
) : FitbutlerViewModel() {

    var coachId: Int = 0

    var coachInfo: FullCoachModel? = null
        private set

    private val _fetchCoachInfoDone = MutableStateFlow(false)
    val fetchCoachInfoDone: StateFlow<Boolean> get() = _fetchCoachInfoDone

    fun initFetchCoachInfoDone() {
        _fetchCoachInfoDone.value = false
    }

    fun fetchCoachInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                val data = repository.fetchCoachInfo(coachId)
                when (data.errorCode) {
                    490 -> logOutByAnotherDevice()
                    0 -> data.data?.let {
                        coachInfo = it
                        _fetchCoachInfoDone.value = true
                    } ?: R.string.alert_msg_server_internal.alert()
                    else -> data.message.alert()
                }
            } catch (e: Exception) {
                if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) logOutByAnotherDevice() else (e.message ?: "").alert()
            }
            hideLoading()
        }
    }
}
