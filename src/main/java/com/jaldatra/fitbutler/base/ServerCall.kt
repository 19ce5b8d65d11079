package com.jaldatra.fitbutler.base

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one server call on IO while loading shows: errorCode 0 hands its data to [onDone], 490 (or
 * the failure that means it) is a sign-in on another device, anything else shows its message.
 */
fun <T> FitbutlerViewModel.serverCall(call: suspend () -> FitbutlerApiResult<T>, onDone: (T?) -> Unit) = serverWork {
    val result = call()
    // needData is off, so errorCode 0 with null data still reaches onDone, as null. onDone runs on
    // the IO dispatcher.
    if (handled(result)) onDone(result.data)
}

/**
 * Runs [work] (server calls checked with [handled]) on IO, with loading shown unless [loading] is
 * false; by default a failure meaning 490 is a sign-in on another device, any other shows its message.
 */
fun FitbutlerViewModel.serverWork(
    loading: Boolean = true,
    onFailure: (Exception) -> Unit = { if (ApiErrorHelper.isLoggedInByAnotherDevice(it)) handleLoggedInByAnotherDevice() else showErrorMessage(it.message ?: "") },
    work: suspend () -> Unit
) {
    // Runs on the IO dispatcher. The loading, error and sign-in flags are StateFlows, whose value
    // can be set from any thread.
    viewModelScope.launch(Dispatchers.IO) {
        if (loading) showLoading()
        try {
            work()
        } catch (e: Exception) {
            onFailure(e)
        }
        // This also runs after a failure that onFailure handled, so loading turns off unless
        // onFailure itself throws.
        if (loading) hideLoading()
    }
}

/**
 * True for errorCode 0 (with data too, when [needData]); else 490 is a sign-in on another device,
 * another code shows the server's message, missing data the internal-error message.
 */
fun FitbutlerViewModel.handled(result: FitbutlerApiResult<*>, needData: Boolean = false): Boolean {
    when {
        // 490 is checked before any other non-zero code, so it never shows the server's message.
        result.errorCode == 490 -> handleLoggedInByAnotherDevice()
        result.errorCode != 0 -> showErrorMessage(result.message)
        needData && result.data == null -> showErrorMessage(R.string.alert_msg_server_internal)
        else -> return true
    }
    return false
}
