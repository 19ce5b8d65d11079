/*
 * Keeps the sign-up data that the step screens share through activityViewModels, and runs each
 * step's server call. sendVerification stores the phone and the returned token only on success.
 * verifyCode and registerAccount both send that token, so verification must succeed before the
 * later steps can work. The profile fields are plain vars written by the profile screen and read
 * only by registerAccount. Each call ends by setting its done flow to true, and the screens pass
 * the matching init function to collectDone so the flag returns to false.
 */
package com.jaldatra.fitbutler.app.signUp

import android.content.Context
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.common.biometrics.CryptographyManager
import com.jaldatra.fitbutler.data.Country
import com.jaldatra.fitbutler.firebaseMessaging.FcmRepository
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The four sign-up steps share this one: phone, verification code, profile, password; then the member is signed in. */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val prefs: PrefsStore,
    private val siteRepository: SiteRepository,
    private val userInfoManager: UserInfoManager,
    private val fcmRepository: FcmRepository,
    cryptographyManager: CryptographyManager
) : FitbutlerViewModel() {

    private val _countries = ArrayList<Country>()
    val countries: List<Country>
        get() = _countries

    /**
     * Index into countries chosen on the phone screen; an index past the end makes
     * sendVerification send an empty zip.
     */
    var countryIndex = 0
    var phone = ""
        private set
    /**
     * Token from sendVerification, empty if the response had none; it is sent with both verifyCode
     * and registerAccount.
     */
    private var verificationToken = ""
    var firstName = ""
    var lastName = ""
    /** "yyyy-MM-dd" */
    var birthday = ""
    var gender = ""
    var email = ""

    /**
     * A StateFlow ignores a value equal to the current one, so each flag must go back to false
     * before a second success can be seen.
     */
    private val _fetchCountryListDone = MutableStateFlow(false)
    val fetchCountryListDone: StateFlow<Boolean>
        get() = _fetchCountryListDone

    private val _sendVerificationDone = MutableStateFlow(false)
    val sendVerificationDone: StateFlow<Boolean>
        get() = _sendVerificationDone

    private val _verifyCodeDone = MutableStateFlow(false)
    val verifyCodeDone: StateFlow<Boolean>
        get() = _verifyCodeDone

    private val _registerAccountDone = MutableStateFlow(false)
    val registerAccountDone: StateFlow<Boolean>
        get() = _registerAccountDone

    fun initFetchCountryListDone() {
        _fetchCountryListDone.value = false
    }

    fun initSendVerificationDone() {
        _sendVerificationDone.value = false
    }

    fun initVerifyCodeDone() {
        _verifyCodeDone.value = false
    }

    fun initRegisterAccountDone() {
        _registerAccountDone.value = false
    }

    /** 1 phone number, 2 verification code, 3 profile, 4 password; 0 when no sign-up is under way. */
    fun saveSignUpProcess(step: Int) = prefs.saveSignUpProcess(step)

    fun fetchCountryList() = serverCall({ repository.fetchCountryList() }) { list ->
        _countries.clear()
        // A null list leaves countries empty, yet the done flag is still raised.
        _countries.addAll(list.orEmpty())
        _fetchCountryListDone.value = true
    }

    fun sendVerification(phone: String) = serverCall({
        repository.sendVerification(countries.getOrNull(countryIndex)?.zip?.toString().orEmpty(), phone)
    }) {
        // Stored only once the server accepted it, so verifyCode pairs the token with the number
        // it was sent to.
        this.phone = phone
        verificationToken = it?.token.orEmpty()
        _sendVerificationDone.value = true
    }

    fun verifyCode(code: String) = serverCall({ repository.verifyCode(phone, verificationToken, code) }) {
        _verifyCodeDone.value = true
    }

    /** Registers at the current site and signs the new member in as LoginViewModel does; differing passwords are not sent. */
    fun registerAccount(context: Context, password: String, confirmPassword: String) {
        // A mismatch shows the error and returns before any server work.
        if (password != confirmPassword) return showErrorMessage(R.string.password_not_match)
        serverWork {
            val result = repository.registerAccount(
                verificationToken, firstName, lastName, birthday, gender, email, password, siteRepository.getCurrentSite().uuid
            )
            // A false result from handled stops here; needData = true is passed because the next
            // line reads data with !!.
            if (!handled(result, needData = true)) return@serverWork
            val account = result.data!!
            dealWithLogin(context, prefs, fcmRepository, account.token, account.uuid, prefs.getFcmToken(), false, repository, userInfoManager)
            // The saved step is cleared only after sign-in, so a failed registration leaves step 4
            // saved.
            prefs.saveSignUpProcess(0)
            _registerAccountDone.value = true
        }
    }
}
