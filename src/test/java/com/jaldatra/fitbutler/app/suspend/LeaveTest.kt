/*
 * Covers leave management in the member centre against a MembersStandIn server: the records list,
 * an application with a wrong and then a right end date, and the review of the new request.
 * awaitRecord() polls the records list for a row whose title and dotted period match. pick()
 * drives the date picker that a field opens. The new request's dates are taken from today, so
 * every date the test checks is computed at run time.
 */
package com.jaldatra.fitbutler.app.suspend

import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.suspend.apply.ApplySuspensionFragment
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsFragment
import com.jaldatra.fitbutler.app.suspend.review.SuspensionReviewFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.idle
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

/** Member centre → Leave management: apply, the records, a request's review, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeaveTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown() }
    private val server = MembersStandIn().apply { start(port) }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads a TextView in the fragment's own view by its id.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun View.value(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.tv_value).text.toString()

    /** The records' row of a membership and period, once the list shows it. */
    private fun SuspendRecordsFragment.awaitRecord(name: String, from: LocalDate, to: LocalDate): View {
        val list = requireView().findViewById<RecyclerView>(R.id.rv_records)
        // LocalDate prints as yyyy-MM-dd; replacing the hyphens gives the list's dotted form, and
        // the en dash between the two dates is left as it is.
        val period = "$from – $to".replace('-', '.')
        return await("$name $period") {
            (0 until list.adapter!!.itemCount).map { list.row(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.tv_title)?.text == name && it.findViewById<TextView>(R.id.tv_subtitle)?.text == period
            }
        }
    }

    private fun ApplySuspensionFragment.pick(id: Int, date: LocalDate) {
        requireView().findViewById<View>(id).tap()
        idle()
        // last() rather than single(): pick() runs more than once on the same screen, so more than
        // one picker fragment can be attached.
        val picker = childFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().last().requireView()
        // LocalDate months run from 1 to 12 while DatePicker months run from 0 to 11, hence the
        // minus one.
        picker.findViewById<DatePicker>(R.id.spinnerDatePicker).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.findViewById<View>(R.id.tvConfirmSpinnerDatePicker).tap()
        // idle() lets the confirm reach the date field before the caller reads it.
        idle()
    }

    @Test
    fun leaveAppliedOnAMembershipThatAllowsItShowsInTheRecordsAndItsReviewAndAnEndBeforeTheStartIsRefused() {
        signInMember()
        val activity = startApp()
        activity.tab(2).findViewById<View>(R.id.gli_leave_management).tap()
        val records = activity.awaitScreen<SuspendRecordsFragment>()
        // Position 1 is tapped only after a known record has loaded; in this list that tap opens
        // the apply screen.
        records.awaitRecord("Monthly pass", LocalDate.of(2026, 8, 1), LocalDate.of(2026, 8, 31))
        records.requireView().findViewById<RecyclerView>(R.id.rv_records).row(1).tap()

        val apply = activity.awaitScreen<ApplySuspensionFragment>()
        // Waits until the membership field shows the membership before any dates are picked.
        await("The membership") { apply.text(R.id.ds_membership).takeIf { it == "Monthly pass" } }
        // The start is computed from today, so the dates checked below move with the day the test
        // runs.
        val start = LocalDate.now().plusDays(30)
        apply.pick(R.id.tv_start_date, start)
        // An end one day before the start makes the apply screen refuse with a dialog.
        apply.pick(R.id.tv_end_date, start.minusDays(1))
        apply.requireView().findViewById<EditText>(R.id.et_reason).setText("Knee surgery")
        apply.requireView().findViewById<View>(R.id.btn_apply).tap()
        val refusal = await("The refusal") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("The suspension ends before it starts", refusal.findViewById<TextView>(android.R.id.message).text.toString())
        refusal.dismiss()

        // The end is 13 days after the start, and the start picked before the refusal is still
        // set, as the next line checks.
        apply.pick(R.id.tv_end_date, start.plusDays(13))
        // The field shows LocalDate's yyyy-MM-dd form, unlike the list's dotted form.
        assertEquals("$start", apply.text(R.id.tv_start_date))
        apply.requireView().findViewById<View>(R.id.btn_apply).tap()
        // The new request must show in the records under its dotted period; tapping that row opens
        // its review.
        activity.awaitScreen<SuspendRecordsFragment>().awaitRecord("Monthly pass", start, start.plusDays(13)).tap()

        val review = activity.awaitScreen<SuspensionReviewFragment>().requireView()
        // The review shows both dates in yyyy-MM-dd form and the new request's process state.
        assertEquals(
            listOf("Monthly pass", "$start", "${start.plusDays(13)}", "Under review"),
            listOf(R.id.gli_membership_name, R.id.gli_start_date, R.id.gli_end_date, R.id.gli_process).map { review.value(it) }
        )
        assertEquals("Knee surgery", review.findViewById<TextView>(R.id.tv_reason).text.toString())
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
