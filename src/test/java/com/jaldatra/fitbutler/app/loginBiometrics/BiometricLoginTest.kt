/*
 * Runs the fingerprint sign-in flow once, end to end. From My account, the switch opens a setting
 * screen that checks the password with the server. A wrong password shows an error and stores
 * nothing; a right one asks for the fingerprint. After sign-out, a restarted app offers
 * fingerprint sign-in. The test then checks that the stored token reached the profile request and
 * the push token reached notification registration. Each test swaps in AndroidKeyStoreStandIn as a
 * security provider and starts the server, and ShadowBiometricPrompt answers for the sensor.
 */
package com.jaldatra.fitbutler.app.loginBiometrics

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.myAccount.MyAccountFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import standin.keystore.AndroidKeyStoreStandIn
import standin.members.MembersStandIn

/** Fingerprint sign-in: turned on from My account, then signing in after sign-out, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    /**
     * Both flags are set at construction, before any app start.
     */
    private val prefs = PrefsStore(app).apply { introShown(); feedbackDialogShown() }
    private val server = MembersStandIn()

    @Before
    fun setUp() {
        // Security.addProvider adds nothing when a provider of the same name is already installed,
        // so the existing AndroidKeyStore provider is removed first.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreStandIn())
        server.start(port)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Waits for a fragment of type T to be the screen and returns its root view.
     */
    private inline fun <reified T : Fragment> MainActivity.screen(): View = awaitScreen<T>().requireView()

    /**
     * Waits for a prompt to exist first, because there is no session to authenticate before it
     * shows.
     */
    private fun touchSensor() {
        await("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    @Test
    fun turnedOnInMyAccountItSignsInByFingerprintAfterSignOutAndRegistersThePushToken() {
        signInMember()
        // Set before startApp so the push token is there when registration runs after the later
        // sign-in.
        prefs.setFcmToken("push-token-1")
        val activity = startApp()
        activity.tab(2).findViewById<View>(R.id.gli_account).tap()
        activity.screen<MyAccountFragment>().findViewById<View>(R.id.sc_biometric_login).tap()
        val setting = activity.screen<BiometricLoginSettingFragment>()
        // Each field is the same input layout, so met_input is found under the container's own id.
        setting.findViewById<View>(R.id.mtil_phone_number).findViewById<EditText>(R.id.met_input).setText("0912000111")
        val password = setting.findViewById<View>(R.id.mtil_password).findViewById<EditText>(R.id.met_input)
        password.setText("wrong")
        setting.findViewById<View>(R.id.mb_login).tap()
        val message = await("the error") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) }
        assertEquals("Wrong account or password", message.text.toString())
        // Mode 0 is MODE_PRIVATE; the failed attempt must leave the biometric_prefs file empty.
        assertTrue(app.getSharedPreferences("biometric_prefs", 0).all.isEmpty())

        password.setText("pass-1001")
        setting.findViewById<View>(R.id.mb_login).tap()
        touchSensor()
        // After a successful fingerprint, the switch on My account shows as on.
        assertTrue(activity.screen<MyAccountFragment>().findViewById<CompoundButton>(R.id.sc_biometric_login).isChecked)
        activity.supportFragmentManager.popBackStack()
        activity.tab(2).findViewById<View>(R.id.tv_logout).tap()
        activity.screen<LoginFragment>()

        // A new activity over the same prefs, as after a restart.
        val restarted = startApp()
        restarted.screen<BiometricLoginFragment>().findViewById<View>(R.id.mb_biometrics_login).tap()
        touchSensor()
        restarted.screen<MainTabFragment>()
        // lastFields gives the last request's fields for that method as pairs; the profile call
        // must carry the current token.
        assertEquals(prefs.getUserToken(), server.lastFields("user.getProfile").toMap()["user_token"])
        assertEquals("push-token-1", server.lastFields("notification.register").toMap()["token"])
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
