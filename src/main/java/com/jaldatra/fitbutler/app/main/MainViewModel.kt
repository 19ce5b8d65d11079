/*
 * Runs the app's startup work and sign-out for the main screen and reports progress through state
 * flows the UI observes. Startup is entered only through refreshUserToken, which may renew the
 * stored token and then launches the first-launch check, the site list fetch and the login and
 * profile check concurrently on the IO dispatcher. Once all three return, fetchInitDataDone
 * becomes true and the refreshingToken guard is released. Fetch errors become alert messages and
 * do not stop startup. cleanUserData revokes push and session data, then sets cleanUserDataDone.
 */
package com.jaldatra.fitbutler.app.main

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.location.LocationModel
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.biometrics.CryptographyManager
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val fcmRepository: FcmRepository,
    private val prefsStore: PrefsStore,
    private val userInfoManager: UserInfoManager,
    private val siteRepository: SiteRepository,
    val cryptographyManager: CryptographyManager
) : FitbutlerViewModel() {

    /**
     * Becomes true when startup finishes; the UI calls initFetchInitDataDone to reset it before it
     * waits for another run.
     */
    private val _fetchInitDataDone = MutableStateFlow(false)
    val fetchInitDataDone: StateFlow<Boolean> = _fetchInitDataDone

    private val _cleanUserDataDone = MutableStateFlow(false)
    val cleanUserDataDone: StateFlow<Boolean> = _cleanUserDataDone

    /**
     * Null means the stored preference has not been read yet; after feedbackShown it stays false.
     */
    private val _showFeedback = MutableStateFlow<Boolean?>(null)
    val showFeedback: StateFlow<Boolean?>
        get() = _showFeedback

    /**
     * Read from stored prefs during startup, so it is false until checkLoginStateThenFetchProfile
     * runs.
     */
    var isLogin: Boolean = false
        private set

    var openAppFirstTime: Boolean = false
        private set

    /** The site chosen now, for screens whose view model is given no SiteRepository. */
    val currentSite: LocationModel
        get() = siteRepository.getCurrentSite()

    /**
     * Stops overlapping refreshes. With retryInit it stays set until startup completes, and
     * otherwise it is cleared as soon as the refresh ends.
     */
    private var refreshingToken = false

    private suspend fun checkLoginStateThenFetchProfile(): Boolean {
        isLogin = prefsStore.isLogin()
        // A signed-out user skips the profile fetch but still counts as a finished step.
        if (!isLogin) return true
        withContext(Dispatchers.IO) {
            try {
                val result = repository.fetchProfile()
                // Only an error code of 0 stores the profile; other codes are dropped without an
                // alert.
                if (result.errorCode == 0) {
                    userInfoManager.setProfile(result.data)
                }
            } catch (e: Exception) {
                showAlertMessage(e.message ?: "")
            }
        }
        // Returns true even after an exception, so a failed profile fetch never blocks startup.
        return true
    }

    private suspend fun checkOpenAppFirstTime(): Boolean {
        withContext(Dispatchers.IO) {
            openAppFirstTime = prefsStore.getShouldShowIntro()
        }
        return true
    }

    private suspend fun fetchSites(): Boolean {
        withContext(Dispatchers.IO) {
            try {
                val result = repository.fetchSites()
                if (result.errorCode == 0) {
                    // A success code with null data is reported as a server error instead of
                    // clearing the site list.
                    result.data?.let { siteRepository.setSiteList(it) }
                        ?: run { showAlertRes(R.string.alert_msg_server_internal) }
                } else {
                    showAlertMessage(result.message)
                }
            } catch (e: Exception) {
                showAlertMessage(e.message ?: "")
            }
        }
        return true
    }

    fun initCleanUserDataDone() {
        _cleanUserDataDone.value = false
    }

    fun initFetchInitDataDone() {
        _fetchInitDataDone.value = false
    }

    // Runs the init steps in parallel; init is done only when every step reports success.
    private fun fetchInitData() {
        viewModelScope.launch(Dispatchers.IO) {
            resetInitState()
            val checkOpenAppFirstTimeDone = async { checkOpenAppFirstTime() }
            val fetchSitesDone = async { fetchSites() }
            val checkLoginStateThenFetchProfileDone = async { checkLoginStateThenFetchProfile() }
            // The three steps already run concurrently; the awaits only decide when completion is
            // signalled.
            if (!fetchSitesDone.await()) return@launch
            if (!checkLoginStateThenFetchProfileDone.await()) return@launch
            if (checkOpenAppFirstTimeDone.await()) {
                _fetchInitDataDone.value = true
                // The guard is released here rather than in refreshUserToken, so a retry cannot
                // start while startup is still running.
                refreshingToken = false
                onInitCompleted()
            }
        }
    }

    fun refreshUserToken(retryInit: Boolean) {
        if (refreshingToken) return
        refreshingToken = true
        viewModelScope.launch(Dispatchers.IO) {
            // With no login or no refresh due, no request is made and the method goes straight to
            // startup or clears the guard.
            if (prefsStore.isLogin() && prefsStore.shouldRefreshToken()) {
                try {
                    val resp = repository.refreshToken()
                    if (resp.errorCode == 0 && resp.data != null) {
                        val token = resp.data.token
                        prefsStore.setUserToken(token)
                        prefsStore.tokenRefreshed()
                    } else {
                        // Any failure, whether an error code or an exception, leaves an empty
                        // stored token, and startup still runs afterwards if retryInit is set.
                        prefsStore.setUserToken("")
                    }
                } catch (e: Exception) {
                    prefsStore.setUserToken("")
                }
                if (retryInit) fetchInitData() else refreshingToken = false
            } else {
                if (retryInit) fetchInitData() else refreshingToken = false
            }
        }
    }

    fun checkShouldShowFeedback() {
        // Once a value is known, the stored preference is not read again.
        if (showFeedback.value != null) return
        viewModelScope.launch(Dispatchers.IO) {
            _showFeedback.value = prefsStore.getShouldShowFeedbackDialog()
        }
    }

    fun feedbackShown() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is set before the preference is written, so the dialog is hidden without
            // waiting for storage.
            _showFeedback.value = false
            prefsStore.feedbackDialogShown()
        }
    }

    fun cleanUserData(brandCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Revokes the push token before clearing the user token, because the revoke request
            // may still need the session. A revoke that fails, offline say, does not stop the
            // sign-out.
            try {
                repository.revokeFcmToken(prefsStore.getFcmToken())
            } catch (e: Exception) {
            }
            prefsStore.setUserToken("")
            siteRepository.cleanCurrentSite()
            // Topic names come from brandCode; for example, "abc" gives "abc_all" and
            // "abc_android".
            fcmRepository.unsubscribeFromTopic("${brandCode}_all")
            fcmRepository.unsubscribeFromTopic("${brandCode}_android")
            userInfoManager.setProfile(null)
            // This is set last, after every clearing call has returned, so observers see a fully
            // signed-out state.
            _cleanUserDataDone.value = true
        }
    }

}
