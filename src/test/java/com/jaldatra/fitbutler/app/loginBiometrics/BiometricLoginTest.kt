package com.jaldatra.fitbutler.app.loginBiometrics

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.myAccount.MyAccountFragment
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.di.ApiServiceModule
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import java.net.ServerSocket
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import standin.keystore.AndroidKeyStoreStandIn
import standin.members.MembersStandIn

/** Fingerprint sign-in: turned on from My account, then signing in after sign-out, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown(); feedbackDialogShown() }
    private val server = MembersStandIn()

    @Before
    fun setUp() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreStandIn())
        server.start(port)
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> await(what: String, find: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("$what did not happen")
    }

    private inline fun <reified T : Fragment> MainActivity.screen(): View =
        await(T::class.simpleName!!) { supportFragmentManager.findFragmentById(R.id.fragment_container) as? T }.requireView()

    private fun touchSensor() {
        await("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    private fun MainActivity.memberCentre(): View {
        val tabs = screen<MainTabFragment>()
        tabs.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.findFragmentById(R.id.tab_container)!!.requireView()
    }

    @Test
    fun turnedOnInMyAccountItSignsInByFingerprintAfterSignOutAndRegistersThePushToken() {
        prefs.setUserToken(runBlocking { app.repository.login("0912000111", "pass-1001") }.data!!.token)
        prefs.tokenRefreshed()
        prefs.setFcmToken("push-token-1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.memberCentre().findViewById<View>(R.id.gli_account).tap()
        activity.screen<MyAccountFragment>().findViewById<View>(R.id.sc_biometric_login).tap()
        val setting = activity.screen<BiometricLoginSettingFragment>()
        setting.findViewById<View>(R.id.mtil_phone_number).findViewById<EditText>(R.id.met_input).setText("0912000111")
        val password = setting.findViewById<View>(R.id.mtil_password).findViewById<EditText>(R.id.met_input)
        password.setText("wrong")
        setting.findViewById<View>(R.id.mb_login).tap()
        val message = await("the error") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) }
        assertEquals("Wrong account or password", message.text.toString())
        assertTrue(app.getSharedPreferences("biometric_prefs", 0).all.isEmpty())

        password.setText("pass-1001")
        setting.findViewById<View>(R.id.mb_login).tap()
        touchSensor()
        assertTrue(activity.screen<MyAccountFragment>().findViewById<CompoundButton>(R.id.sc_biometric_login).isChecked)
        activity.supportFragmentManager.popBackStack()
        activity.memberCentre().findViewById<View>(R.id.tv_logout).tap()
        activity.screen<LoginFragment>()

        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        restarted.screen<BiometricLoginFragment>().findViewById<View>(R.id.mb_biometrics_login).tap()
        touchSensor()
        restarted.screen<MainTabFragment>()
        assertEquals(prefs.getUserToken(), server.lastFields("user.getProfile").toMap()["user_token"])
        assertEquals("push-token-1", server.lastFields("notification.register").toMap()["token"])
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() {
            System.setProperty(ApiServiceModule.HOST_PROPERTY, "http://127.0.0.1:$port/")
        }
    }
}
