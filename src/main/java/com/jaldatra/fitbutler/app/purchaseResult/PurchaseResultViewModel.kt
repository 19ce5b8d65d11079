package com.jaldatra.fitbutler.app.purchaseResult

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaseResultViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    userInfoManager: UserInfoManager,
    orderManager: OrderManager
) : FitbutlerViewModel() {

    var tradeNumber = ""

    /** status "done" (paid) or "pending"; anything else failed, with its errorReason. */
    var purchaseResult = PurchaseResult()
        private set

    private val _fetchPurchaseResultDone = MutableStateFlow(false)
    val fetchPurchaseResultDone: StateFlow<Boolean>
        get() = _fetchPurchaseResultDone

    fun initFetchPurchaseResultDone() {
        _fetchPurchaseResultDone.value = false
    }

    fun fetchPurchaseResult() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                val result = repository.fetchPurchaseResult(tradeNumber)
                when (result.errorCode) {
                    0 -> result.data?.let {
                        purchaseResult = it
                        _fetchPurchaseResultDone.value = true
                    } ?: showErrorResource(R.string.alert_msg_server_internal)
                    // logged in on another device
                    490 -> handleLoggedInByAnotherDevice()
                    else -> showErrorMessage(result.message)
                }
            } catch (e: Exception) {
                if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(e.message ?: "")
            }
            hideLoading()
        }
    }
}
