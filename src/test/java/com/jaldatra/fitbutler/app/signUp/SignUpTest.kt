/*
 * Takes one new member from the sign-in screen through the four sign-up screens against a
 * MembersStandIn server, checking one refusal on each of three steps.
 * prefs.retrieveSignUpProcess() tracks the step: 0 after leaving step 1 and after finishing, 1 on
 * the phone screen, 2 on verification, and 4 on the password screen. Alerts are read through
 * alert(), which waits for a showing AlertDialog, returns its message and dismisses it. At the end
 * the test checks what account.register and notification.register received. It then signs in
 * through app.repository with the new phone number and password.
 */
package com.jaldatra.fitbutler.app.signUp

import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.signUp.signUpPassword.SignUpPasswordFragment
import com.jaldatra.fitbutler.app.signUp.signUpPhone.SignUpPhoneFragment
import com.jaldatra.fitbutler.app.signUp.signUpProfile.SignUpProfileFragment
import com.jaldatra.fitbutler.app.signUp.signUpVerification.SignUpVerificationFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.idle
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

/** Sign-up from the sign-in screen: phone, code, profile and password, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    /**
     * Both flags are set as field initializers, before startApp() runs.
     */
    private val prefs = PrefsStore(app).apply { introShown(); feedbackDialogShown() }
    private val server = MembersStandIn().apply { start(port) }

    @After
    fun tearDown() = server.stop()

    /**
     * Inline and reified because the fragment type is passed on to awaitScreen as a type argument;
     * returns the fragment's root view once it is shown.
     */
    private inline fun <reified T : Fragment> MainActivity.screen(): View = awaitScreen<T>().requireView()

    /**
     * The id names a wrapper row; the EditText itself is its nested met_input.
     */
    private fun View.input(id: Int): EditText = findViewById<View>(id).findViewById(R.id.met_input)

    /**
     * Unlike input(), the id here names the EditText itself.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The message of the alert that shows; the alert is closed. */
    private fun alert(): String {
        // as? turns a missing or non-AlertDialog latest dialog into null, and takeIf drops one no
        // longer showing, so await keeps polling until a new alert is up.
        val dialog = await("an alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The dialog is dismissed after its text is read, so the next alert() call cannot match it
        // again.
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
    }

    @Test
    fun aNewMemberSignsUpThroughTheFourStepsAfterAUsedPhoneAWrongCodeAndDifferingPasswordsAreRefusedAndSeesTheirOwnProfile() {
        // Set before start so that the later notification.register request carries this token.
        prefs.setFcmToken("push-token-7")
        val activity = startApp()
        activity.screen<LoginFragment>().findViewById<View>(R.id.btn_sign_up).tap()
        activity.screen<SignUpPhoneFragment>().findViewById<View>(R.id.mb_goto_login).tap()
        // Opening step 1 and then leaving it resets the saved step to 0.
        awaitTrue("the exit from step 1") { prefs.retrieveSignUpProcess() == 0 }

        activity.screen<LoginFragment>().findViewById<View>(R.id.btn_sign_up).tap()
        val phone = activity.screen<SignUpPhoneFragment>()
        assertEquals(1, prefs.retrieveSignUpProcess())
        // Waiting for the country button's text makes sure the country list has loaded before the
        // phone number is sent.
        awaitTrue("the countries") { phone.findViewById<Button>(R.id.mb_country).text.toString() == "+886 Taiwan" }
        phone.input(R.id.mtil_phone).setText("0912000222")
        phone.findViewById<View>(R.id.mb_next).tap()
        // The server refuses this number, so the flow stays on step 1 and the next number goes
        // into the same field.
        assertEquals("This phone number is already registered", alert())
        phone.input(R.id.mtil_phone).setText("0912000333")
        phone.findViewById<View>(R.id.mb_next).tap()

        val verification = activity.screen<SignUpVerificationFragment>()
        // The button shows +886, but the request carries 886 without the plus.
        assertEquals(listOf(2, "886"), listOf(prefs.retrieveSignUpProcess(), server.lastFields("guest.sendCode").toMap()["country_code"]))
        verification.type(R.id.et_code, "000000")
        verification.findViewById<View>(R.id.btn_next).tap()
        assertEquals("Wrong verification code", alert())
        // codeSentTo reads, from the server, the code it issued for this phone number.
        verification.type(R.id.et_code, server.codeSentTo("0912000333"))
        verification.findViewById<View>(R.id.btn_next).tap()

        // Kept as the fragment and not just its view, because its childFragmentManager holds the
        // picker dialogs.
        val profile = activity.awaitScreen<SignUpProfileFragment>()
        val view = profile.requireView()
        view.type(R.id.et_first_name, "Cleo")
        view.type(R.id.et_last_name, "Wu")
        view.type(R.id.et_email, "cleo@example.com")
        view.findViewById<View>(R.id.tv_birthday).tap()
        idle()
        val picker = profile.childFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single().requireView()
        // Month index 6 is July, which is why the register request must carry month 07 and day 20.
        picker.findViewById<DatePicker>(R.id.spinnerDatePicker).updateDate(1995, 6, 20)
        picker.findViewById<View>(R.id.tvConfirmSpinnerDatePicker).tap()
        view.findViewById<View>(R.id.ds_gender).tap()
        idle()
        profile.childFragmentManager.fragments.filterIsInstance<SpinnerDialogFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvDialogSpinner).row(1).performClick()
        // idle() lets the pick from the dialog settle before next is tapped.
        idle()
        view.findViewById<View>(R.id.btn_next).tap()

        val password = activity.screen<SignUpPasswordFragment>()
        // The password screen is step 4.
        assertEquals(4, prefs.retrieveSignUpProcess())
        password.input(R.id.mtil_password).setText("secret-1")
        password.input(R.id.mtil_confirm_password).setText("secret-2")
        password.findViewById<View>(R.id.mb_next).tap()
        assertEquals(app.getString(R.string.password_not_match), alert())
        // An empty lastFields shows that the mismatch was refused before any register request went
        // out.
        assertTrue(server.lastFields("account.register").isEmpty())
        password.input(R.id.mtil_confirm_password).setText("secret-1")
        password.findViewById<View>(R.id.mb_next).tap()

        // After registering, the app shows the main tabs; the card joins the first and last names
        // with a space.
        val card = activity.tab(2).findViewById<View>(R.id.glti_profile)
        assertEquals(listOf("Cleo Wu", "cleo@example.com"), listOf(R.id.tv_title, R.id.tv_subtitle).map { card.findViewById<TextView>(it).text.toString() })
        val sent = server.lastFields("account.register").toMap()
        assertEquals(
            listOf("Cleo", "Wu", "1995-07-20", "female", "cleo@example.com", "site-a"),
            listOf("first_name", "last_name", "birthday", "gender", "email", "location_uuid").map { sent[it] }
        )
        // Finishing sign-up resets the saved step to 0.
        assertEquals(0, prefs.retrieveSignUpProcess())
        val pushed = server.lastFields("notification.register").toMap()
        // The push registration pairs the token set at the start with the user token that the app
        // stored on sign-up.
        assertEquals(listOf("push-token-7", prefs.getUserToken()), listOf(pushed["token"], pushed["user_token"]))
        // runBlocking calls the suspend login directly; errorCode 0 confirms that the new
        // credentials work against the server.
        assertEquals(0, runBlocking { app.repository.login("0912000333", "secret-1") }.errorCode)
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
