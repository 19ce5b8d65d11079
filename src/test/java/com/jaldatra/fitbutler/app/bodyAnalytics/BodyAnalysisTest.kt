/*
 * Drives the member centre's body analysis screen in Robolectric against a MembersStandIn server
 * on a port chosen once per class. Each test gets a new server started during field
 * initialisation; tearDown stops it and resets the app clock to now. The first test fixes the
 * clock on 1 Dec 2026 to read a stored record, then goes back to the real clock to start a
 * measurement, and finds the new row by today's date. The second signs in another account and
 * expects an empty list, the server's refusal message and no membership sheet.
 */
package com.jaldatra.fitbutler.app.bodyAnalytics

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import com.jaldatra.fitbutler.viewModel.ServerTime
import java.net.ServerSocket
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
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

/** Member centre → Body analysis: the measurements, and starting one, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BodyAnalysisTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    /**
     * Done at construction, before any app start, so the intro and feedback dialog count as
     * already shown.
     */
    private val prefs = PrefsStore(app).apply { introShown(); feedbackDialogShown() }
    /**
     * Port comes from the companion object, the same value pointAtTheStandIn gave the app.
     */
    private val server = MembersStandIn().apply { start(port) }

    @After
    fun tearDown() {
        server.stop()
        // Resets the real clock so a date fixed in one test does not carry into the next.
        setToday(Date().time)
    }

    /** The app's clock set to [millis], as its server-time correction would. */
    private fun setToday(millis: Long) = Date().time.let { TimeManager.setTime(it, it, ServerTime(millis / 1000)) }

    private fun MainActivity.bodyAnalysis(): View {
        // Tab 2 holds the body analysis entry; after the tap, the test waits until the container
        // holds the fragment.
        tab(2).findViewById<View>(R.id.gli_body_analysis).tap()
        return awaitScreen<BodyAnalysisFragment>().requireView()
    }

    /** The record row whose date starts with [date] and its values, once the list shows it. */
    private fun View.awaitRecord(date: String): Pair<String, String> {
        val list = findViewById<RecyclerView>(R.id.rv_records)
        // Every pass rereads all the rows the adapter reports, so it retries until a row appears.
        // The title also holds the time, which is why a prefix match is used.
        return await("the record of $date") {
            (0 until list.adapter!!.itemCount).map { list.row(it) }.map {
                it.findViewById<TextView>(R.id.tv_title).text.toString() to it.findViewById<TextView>(R.id.tv_value).text.toString()
            }.firstOrNull { it.first.startsWith(date) }
        }
    }

    private fun awaitMessage(): String = await("the message") {
        // Only a dialog that is still showing counts, so the text of an older, dismissed dialog is
        // not taken.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun theRecordsListAndAMeasurementStartedWithTheMembershipIsAdded() {
        // Set before sign-in and app start, so the screen's first load already sees local noon on
        // 1 Dec 2026.
        setToday(LocalDateTime.of(2026, 12, 1, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        signInMember()
        val screen = startApp().bodyAnalysis()
        assertEquals("2026-11-15 08:30:00" to "Weight 55.2 kg, body fat 24.1%", screen.awaitRecord("2026-11-15"))

        // Back on the real clock before the measurement starts, so the added row is looked up
        // under LocalDate.now().
        setToday(Date().time)
        screen.findViewById<View>(R.id.btn_start).tap()
        // Picks the showing dialog that holds the start button rather than simply the latest
        // dialog.
        val sheet = await("the sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.mb_start_measurement) != null } }
        assertEquals("Body scan x3: 3 measurements left", sheet.findViewById<TextView>(R.id.tv_message).text.toString())
        sheet.findViewById<View>(R.id.mb_start_measurement).tap()
        val added = screen.awaitRecord("${LocalDate.now()}")
        // The expected text embeds the new row's own title, so the exact time need not be known.
        // The count of measurements left drops from 3 to 2.
        assertEquals("Measurement started at ${added.first}. Measurements left: 2", awaitMessage())
    }

    @Test
    fun aMemberWithoutAMembershipForItSeesNoRecordsAndGetsTheServersMessage() {
        signInMember("0912000222", "pass-1002")
        val screen = startApp().bodyAnalysis()
        // Waits until the empty view is shown; after that the list must have no rows.
        await("the empty state") { screen.findViewById<View>(R.id.tv_empty).takeIf { it.isShown } }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.rv_records).adapter!!.itemCount)
        screen.findViewById<View>(R.id.btn_start).tap()
        assertEquals("No membership for the body scanner", awaitMessage())
        // No dialog shown at any point held the start button, so the membership sheet never
        // opened.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.mb_start_measurement) != null })
    }

    companion object {
        /**
         * Binding and closing a ServerSocket on port 0 yields a free port, chosen once for the
         * class.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
