/*
 * Drives the profile screen of the running app under Robolectric against a MembersStandIn server.
 * Each test signs a member in, starts the app and opens the profile card from tab index 2. Rows
 * are read through value(). Edits go through type(), which fills a row's AlertDialog and presses
 * its positive button, or through the DatePickerDialogFragment that the birthday row opens. The
 * checks then read the rows again, the server's last request fields or the member-centre card.
 */
package com.jaldatra.fitbutler.app.profile

import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.idle
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

/** Member centre → the profile card: the member's particulars, editing them, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    /**
     * Set as a field initializer, so the flag is in place before openProfile() starts the app.
     */
    private val prefs = PrefsStore(app).apply { introShown() }
    /**
     * JUnit 4 builds a new instance for each test method, so every test starts its own server on
     * the shared port; tearDown() stops it so the next test can bind the port again.
     */
    private val server = MembersStandIn().apply { start(port) }
    /**
     * Assigned only in openProfile(), so a test must call it before touching activity.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = server.stop()

    /**
     * Rows are compound views: the id finds the row, and its nested tv_value holds the shown text.
     */
    private fun View.value(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.tv_value).text.toString()

    /** The member signed in, the app started, Member centre → the profile card; the profile's view. */
    private fun openProfile(): View {
        // Signing in comes before startApp(), so the app starts with the member already signed in.
        signInMember()
        activity = startApp()
        activity.tab(2).findViewById<View>(R.id.glti_profile).tap()
        return activity.awaitScreen<ProfileFragment>().requireView()
    }

    /** Types [text] in the text field of row [id] and saves it. */
    private fun View.type(id: Int, text: String) {
        findViewById<View>(id).tap()
        // The dialog is looked up only after idle(), so the one this tap opened is the latest.
        idle()
        val field = ShadowDialog.getLatestDialog() as AlertDialog
        // The !! fails the test outright if the dialog has no met_input field.
        field.findViewById<EditText>(R.id.met_input)!!.setText(text)
        field.getButton(AlertDialog.BUTTON_POSITIVE).tap()
    }

    @Test
    fun theProfileShowsTheParticularsAndAChangedWeightAndBirthdayAreSentAndShow() {
        val view = openProfile()
        val rows = listOf(R.id.gli_name, R.id.gli_phone, R.id.gli_email, R.id.gli_gender, R.id.gli_birthday, R.id.gli_height, R.id.gli_weight,
            R.id.gli_emergency_name, R.id.gli_emergency_phone, R.id.gli_emergency_relationship)
        // The gender row shows the capitalised label, while the update request checked below
        // carries the lower-case value.
        assertEquals(
            listOf("Amy Lin", "0912000111", "amy@example.com", "Female", "1990-05-01", "165", "55", "Ben Lin", "0912000999", "brother"),
            rows.map { view.value(it) }
        )

        view.type(R.id.gli_weight, "53")
        // The row may change some time after the tap, so the test polls for the new text instead
        // of reading it at once.
        awaitTrue("the weight") { view.value(R.id.gli_weight) == "53" }
        view.findViewById<View>(R.id.gli_birthday).tap()
        idle()
        // The picker is a child fragment of ProfileFragment; single() fails if none or several are
        // attached.
        val picker = activity.awaitScreen<ProfileFragment>().childFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single().requireView()
        // DatePicker months count from 0, so month 6 is July and the row must read month 07, day
        // 09.
        picker.findViewById<DatePicker>(R.id.spinnerDatePicker).updateDate(1991, 6, 9)
        picker.findViewById<View>(R.id.tvConfirmSpinnerDatePicker).tap()
        awaitTrue("the birthday") { view.value(R.id.gli_birthday) == "1991-07-09" }
        // The latest user.updateProfile request, sent for the birthday, still carries weight 53
        // from the earlier save, so it sends the other particulars too and not just the changed
        // one.
        assertEquals(
            listOf("amy@example.com", "female", "1991-07-09", "165", "53", "Ben Lin", "0912000999", "brother"),
            listOf("email", "gender", "birthday", "height", "weight", "ecp_name", "ecp_phone", "ecp_relationship").map { server.lastFields("user.updateProfile").toMap()[it] }
        )
    }

    @Test
    fun aMalformedEmailIsRefusedWithItsMessageAndAGoodOneShowsOnTheMemberCentreCard() {
        val view = openProfile()
        view.type(R.id.gli_email, "amy.example.com")
        // Polls until the newest dialog is one that is showing, which leaves out a dialog already
        // closed.
        val refusal = await("the refusal") { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it.isShowing } }
        assertEquals("The email address is malformed", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.dismiss()
        // After the refusal the row still shows the stored address, so a refused value is not
        // applied.
        assertEquals("amy@example.com", view.value(R.id.gli_email))

        view.type(R.id.gli_email, "amy.lin@example.com")
        awaitTrue("the new email") { view.value(R.id.gli_email) == "amy.lin@example.com" }
        // Going back returns to the member centre, whose card must already show the saved email.
        activity.onBackPressedDispatcher.onBackPressed()
        val card = activity.tab(2).findViewById<View>(R.id.glti_profile)
        assertEquals(listOf("Amy Lin", "amy.lin@example.com"), listOf(R.id.tv_title, R.id.tv_subtitle).map { card.findViewById<TextView>(it).text.toString() })
    }

    companion object {
        /**
         * Port 0 asks the OS for any free port; use closes the socket at once so the server can
         * bind that port later.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
