package com.jaldatra.fitbutler.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The UI events every screen's ViewModel raises: loading on and off, an error to show and a
 * sign-in on another device. The hosting screen collects the flows and calls errorShown() and
 * loggedInByAnotherDeviceShown() once it has shown them. The ViewModels call these acts under
 * several names; each name leads to the one implementation of its act.
 */
abstract class FitbutlerViewModel : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * null means nothing to show. A StateFlow drops an equal value, so the same message set again
     * before errorShown() does not show a second time.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    private val _loggedInByAnotherDevice = MutableStateFlow(false)
    val loggedInByAnotherDevice: StateFlow<Boolean> = _loggedInByAnotherDevice

    /**
     * Starts false. resetInitState() returns it to false, so the next onInitCompleted() emits
     * again.
     */
    private val _initCompleted = MutableStateFlow(false)
    val initCompleted: StateFlow<Boolean> = _initCompleted

    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    fun showErrorMessage(message: String) {
        _errorMessage.value = message
    }

    fun showErrorMessage(@StringRes messageRes: Int) {
        // Needs GApp.appContext to be set; while it is null, this throws.
        showErrorMessage(GApp.appContext!!.getString(messageRes))
    }

    fun errorShown() {
        _errorMessage.value = null
    }

    fun handleLoggedInByAnotherDevice() {
        _loggedInByAnotherDevice.value = true
    }

    fun loggedInByAnotherDeviceShown() {
        _loggedInByAnotherDevice.value = false
    }

    fun resetInitState() {
        _initCompleted.value = false
    }

    fun onInitCompleted() {
        _initCompleted.value = true
    }

    /** Keeps the signed-in member's token and uuid, hands the push token on to the server and, unless a biometric login loads it itself, loads the profile. */
    suspend fun dealWithLogin(
        context: Context,
        prefsStore: PrefsStore,
        fcmRepository: FcmRepository,
        token: String,
        uuid: String,
        pushToken: String?,
        isBiometricLogin: Boolean,
        repository: FitbutlerRepository,
        userInfoManager: UserInfoManager
    ) {
        // Token and uuid are stored before any server call made here.
        prefsStore.setUserToken(token)
        prefsStore.setUserUuid(uuid)
        // A null or blank push token skips registering.
        if (!pushToken.isNullOrBlank()) fcmRepository.registerToken(pushToken)
        // A failed profile fetch leaves the stored profile unchanged and raises no error here.
        // Thrown exceptions reach the caller.
        if (!isBiometricLogin) repository.fetchProfile().let { if (it.errorCode == 0) userInfoManager.setProfile(it.data) }
    }

    /**
     * Each alias forwards to one implementation above, so behaviour changes belong there, not in
     * the aliases.
     */
    fun showProgress() = showLoading()

    fun dismissLoading() = hideLoading()
    fun hideProgress() = hideLoading()

    fun showErrorRes(@StringRes messageRes: Int) = showErrorMessage(messageRes)
    fun showErrorResource(@StringRes messageRes: Int) = showErrorMessage(messageRes)
    fun showErrorMessageRes(@StringRes messageRes: Int) = showErrorMessage(messageRes)
    fun showErrorAlert(@StringRes messageRes: Int) = showErrorMessage(messageRes)
    fun showTextRes(@StringRes messageRes: Int) = showErrorMessage(messageRes)
    fun showAlertRes(@StringRes messageRes: Int) = showErrorMessage(messageRes)
    fun showAlertResource(@StringRes messageRes: Int) = showErrorMessage(messageRes)
    /**
     * Int.alert() and String.alert() are member extensions, so they resolve only inside
     * FitbutlerViewModel subclasses.
     */
    fun Int.alert() = showErrorMessage(this)

    fun showErrorAlert(message: String) = showErrorMessage(message)
    fun showMessage(message: String) = showErrorMessage(message)
    fun showAlertMessage(message: String) = showErrorMessage(message)
    fun String.alert() = showErrorMessage(this)

    /**
     * All five only raise the same another-device flag.
     */
    fun forceLogout() = handleLoggedInByAnotherDevice()
    fun showLoggedInByAnotherDeviceDialog() = handleLoggedInByAnotherDevice()
    fun onLoggedInByAnotherDevice() = handleLoggedInByAnotherDevice()
    fun logOutByAnotherDevice() = handleLoggedInByAnotherDevice()
    fun onTokenFailed() = handleLoggedInByAnotherDevice()
}
