package com.jaldatra.fitbutler.base

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one server call on IO while loading shows: errorCode 0 hands its data to [onDone], 490 (or
 * the failure that means it) is a sign-in on another device, anything else shows its message.
 */
fun <T> FitbutlerViewModel.serverCall(call: suspend () -> FitbutlerApiResult<T>, onDone: (T?) -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        showLoading()
        try {
            val result = call()
            when (result.errorCode) {
                0 -> onDone(result.data)
                490 -> handleLoggedInByAnotherDevice()
                else -> showErrorMessage(result.message)
            }
        } catch (e: Exception) {
            if (ApiErrorHelper.isLoggedInByAnotherDevice(e)) handleLoggedInByAnotherDevice() else showErrorMessage(e.message ?: "")
        }
        hideLoading()
    }
}
