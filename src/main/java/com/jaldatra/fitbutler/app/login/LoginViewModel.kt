/*
 * Runs the login screen: it sends the account and password to the repository, passes a successful
 * token to dealWithLogin, and reports completion through loginDone. A biometric login also loads
 * the user profile into userInfoManager through fetchProfile before loginDone turns true. Every
 * failure shows an alert, dismisses the loading indicator and leaves loginDone false. The class
 * also encrypts credentials for biometric login, stores them in a private prefs file, decrypts a
 * stored wrapper and clears that storage. The remaining methods send analytics events.
 */
package com.jaldatra.fitbutler.app.login

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.AnalyticsEvent
import com.jaldatra.fitbutler.common.biometrics.CiphertextWrapper
import com.jaldatra.fitbutler.common.biometrics.CryptographyManager
import com.jaldatra.fitbutler.data.UserProfile
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val prefsStore: PrefsStore,
    private val userInfoManager: UserInfoManager,
    private val fcmRepository: FcmRepository,
    val cryptographyManager: CryptographyManager,
) : FitbutlerViewModel() {

    /**
     * Starts false and becomes true only after a login finishes; the screen watches it through the
     * read-only loginDone view.
     */
    private val _loginDone = MutableStateFlow<Boolean>(false)
    val loginDone: StateFlow<Boolean>
        get() = _loginDone

    var firstTimeOpenApp = false
    var fromBioLogin = false


    /**
     * The cipher and the wrapper's ciphertext go to cryptographyManager. A null wrapper throws a
     * NullPointerException at !! before any decryption runs.
     */
    fun decryptData(cipher: Cipher, ciphertextWrapper: CiphertextWrapper?): String {
        return cryptographyManager.decryptData(ciphertextWrapper!!.ciphertext, cipher)
    }

    fun encryptAndStoreCredentials(context: Context, cipher: Cipher, account: String, password: String) {

        // Account and password are joined with one comma into a single plaintext, so account a and
        // password b are encrypted as "a,b".
        val ciphertextWrapper = cryptographyManager.encryptData("$account,$password", cipher)


        // The file name "biometric_prefs" and key "ciphertext_wrapper" match the ones passed to
        // reset, so a reset clears this entry.
        cryptographyManager.persistCiphertextWrapperToSharedPrefs(
            ciphertextWrapper,
            context,
            "biometric_prefs",
            Context.MODE_PRIVATE,
            "ciphertext_wrapper"
        )

    }

    /**
     * A StateFlow does not emit a value equal to its current one, so it must be set back to false
     * before a later login can signal true again.
     */
    fun initLoginDone() {
        _loginDone.value = false
    }

    /**
     * The work runs on the IO dispatcher, with the loading indicator shown first. An errorCode of
     * 0 is the only success case.
     */
    fun login(context: Context, account: String, password: String, pushToken: String?, isBiometricLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoading()
                val apiResult = repository.login(account, password)
                when (apiResult.errorCode) {
                    0 -> {
                        // A success code without data is treated as a server error, and the
                        // coroutine ends.
                        val tokenModel = apiResult.data ?: run {
                            showErrorAlert(R.string.alert_msg_server_internal)
                            dismissLoading()
                            return@launch
                        }
                        dealWithLogin(
                            context,
                            prefsStore,
                            fcmRepository,
                            tokenModel.token,
                            tokenModel.uuid,
                            pushToken,
                            isBiometricLogin,
                            repository,
                            userInfoManager
                        )
                    }

                    else -> {
                        // Any other code shows the message returned with the result.
                        showErrorAlert(apiResult.message)
                        dismissLoading()
                        return@launch
                    }
                }
            } catch (e: Exception) {
                // This catch covers exceptions from the login call and from dealWithLogin, so a
                // failure there never reaches the second step.
                e.printStackTrace()
                showErrorAlert(R.string.alert_msg_server_internal)
                dismissLoading()
                return@launch
            }
            // This step runs only after the first one succeeded and has its own catch, so a
            // failure here also leaves loginDone false.
            try {
                // A biometric login loads the profile here before loginDone turns true; for a
                // password login dealWithLogin has loaded it.
                if (isBiometricLogin) {
                    fetchProfile()
                } else {
                    dismissLoading()
                    _loginDone.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorAlert(R.string.alert_msg_server_internal)
                dismissLoading()
                return@launch
            }
        }
    }

    /**
     * Called only for biometric logins, from inside the login coroutine. It sets loginDone to true
     * only on a success code with non-null profile data.
     */
    private suspend fun fetchProfile() {
        withContext(Dispatchers.IO) {
            val apiResult: FitbutlerApiResult<UserProfile>
            try {
                // A thrown request is caught apart from the result handling, so apiResult is
                // always assigned before the when reads it.
                apiResult = repository.fetchProfile()
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorAlert(R.string.alert_msg_server_internal)
                dismissLoading()
                return@withContext
            }
            try {
                when (apiResult.errorCode) {
                    0 -> {
                        val data = apiResult.data ?: run {
                            showErrorAlert(R.string.alert_msg_server_internal)
                            dismissLoading()
                            return@withContext
                        }
                        // The profile is stored before loginDone turns true, so a collector that
                        // reacts to true can already read it.
                        userInfoManager.setProfile(data)
                        dismissLoading()
                        _loginDone.value = true
                    }

                    else -> {
                        // A failed profile fetch still leaves the token handling from
                        // dealWithLogin in place, but loginDone stays false.
                        showErrorAlert(apiResult.message)
                        dismissLoading()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorAlert(R.string.alert_msg_server_internal)
                dismissLoading()
            }
        }
    }

    fun sendSignUpClickEvent(context: Context) {
        AnalyticsEvent.sendClickEvent(context, "sign_up")
    }

    fun sendEnableBiometricsEvent(context: Context, pageName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored user uuid is read inside the coroutine and sent with the event.
            val userUuid = prefsStore.getUserUuid()
            AnalyticsEvent.sendEnableBiometricsEvent(context, pageName, userUuid)
        }
    }

    fun sendDisableBiometricEvent(context: Context, loginPage: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val userUuid = prefsStore.getUserUuid()
            AnalyticsEvent.sendDisableBiometricEvent(context, loginPage, userUuid)
        }
    }

    /**
     * Passes the same prefs file, wrapper key and "bio_auth_key" name as resetCryptographyManager
     * does.
     */
    fun resetCryptographyManagerAndSendAnalyticsEvent(context: Context) {
        cryptographyManager.reset(
            context,
            "biometric_prefs",
            Context.MODE_PRIVATE,
            "ciphertext_wrapper",
            "bio_auth_key"
        )
    }

    fun sendExitSignUpEventIfNeed(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // A stored step number means the user left the sign-up flow partway. 0 means no step
            // is in progress.
            val signUpProcess = prefsStore.retrieveSignUpProcess()
            // 0 means no sign-up step is in progress
            if (signUpProcess != 0) {
                AnalyticsEvent.sendExitSignUpEvent(
                    context, when (signUpProcess) {
                        1 -> "enter_phone_number_page"
                        2 -> "verification_code_page"
                        3 -> "fill_in_profile_page"
                        4 -> "setting_password_page"
                        else -> ""
                    }
                )
                // Resetting to 0 means the exit event is sent once for each abandoned sign-up.
                prefsStore.saveSignUpProcess(0)
            }
        }
    }

    fun resetCryptographyManager(context: Context) {
        cryptographyManager.reset(
            context,
            "biometric_prefs",
            Context.MODE_PRIVATE,
            "ciphertext_wrapper",
            "bio_auth_key"
        )
    }


}
