/*
 * Drives the Explore tab's group class screen under Robolectric, with the MembersStandIn server
 * running. A member is signed in, the app is started, and the group classes button on tab 1 is
 * tapped. The list's rows are then rendered into short strings and polled until they match. One
 * test picks a day in the date dialog, applies a category filter, opens a booking and comes back,
 * switches site through a picker dialog, and ends with a second member who gets the buy-membership
 * button. The port is chosen once for the class, and the server is started per instance and
 * stopped after each test.
 */
package com.jaldatra.fitbutler.app.explore.groupClassList

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.common.laidOut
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
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

/** Explore → Group classes against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupClassListTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    /**
     * Runs at construction, so it takes effect before any test calls startApp.
     */
    private val prefs = PrefsStore(app).apply { introShown() }
    /**
     * Started during construction on the class-wide port, so each test gets a fresh server;
     * tearDown stops it.
     */
    private val server = MembersStandIn().apply { start(port) }

    @After
    fun tearDown() = server.stop()

    /**
     * Sign-in comes before startApp so the app starts with that member. awaitScreen infers
     * GroupClassListFragment from the declared return type. The test calls this twice, and each
     * call starts its own activity.
     */
    private fun openGroupClasses(account: String, password: String): Pair<MainActivity, GroupClassListFragment> {
        signInMember(account, password)
        val activity = startApp()
        activity.tab(1).findViewById<View>(R.id.btn_group_classes).tap()
        return activity to activity.awaitScreen()
    }

    /**
     * Every row read in this class goes through this lookup of the fragment's RecyclerView.
     */
    private fun GroupClassListFragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_group_class).laidOut()

    /** Each class row as "time title / status"; the site row as "@ site". */
    private fun GroupClassListFragment.rows() = list().children.mapNotNull { row ->
        row.findViewById<TextView>(R.id.time_n_title)?.let { "${it.text} / ${row.findViewById<TextView>(R.id.tv_card_status).text}" }
            ?: row.findViewById<TextView>(R.id.tv_selected_location)?.let { "@ ${it.text}" }
    }.toList()

    /**
     * Polls up to 400 times, each an idle followed by a 25 ms sleep, which is about ten seconds of
     * sleeping before giving up.
     */
    private fun GroupClassListFragment.awaitRows(vararg expected: String) {
        repeat(400) {
            idle()
            // This is an exact list comparison, so an extra, missing or reordered row keeps the
            // loop going.
            if (rows() == expected.toList()) return
            Thread.sleep(25)
        }
        // Reached only when no poll matched, and fails showing the expected rows beside the last
        // rows read.
        assertEquals(expected.toList(), rows())
    }

    /**
     * Looks the view up by id under the fragment's root view and taps it.
     */
    private fun GroupClassListFragment.tap(id: Int) = requireView().findViewById<View>(id).tap()

    @Test
    fun aDaysClassesShowWithTheOwnBookingAndFollowFilterAndSiteAndAMemberWithoutAPassSeesTheHint() {
        val (activity, screen) = openGroupClasses("0912000222", "pass-1002")
        screen.tap(R.id.btn_calendar)
        idle()
        // The idle before this lets the date dialog fragment attach. single() fails if there is no
        // DatePickerDialogFragment or more than one.
        val picker = screen.childFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single().requireView()
        // DatePicker months are zero-based, so month 0 is January.
        picker.findViewById<DatePicker>(R.id.spinnerDatePicker).updateDate(2027, 0, 5)
        picker.findViewById<View>(R.id.tvConfirmSpinnerDatePicker).tap()
        // The site header row comes first, then the classes in time order.
        screen.awaitRows("@ Riverside", "07:30 Early Yoga / Open", "19:00 Power Spin / Booked")
        // This member must not see the buy-membership button.
        assertNull(screen.list().findViewById<View>(R.id.mb_buy_membership))

        screen.tap(R.id.filter)
        // Picks the one category chip whose text is Spinning; single() throws if there is none or
        // more than one.
        screen.requireView().findViewById<ViewGroup>(R.id.cg_category).children.single { (it as TextView).text == "Spinning" }.tap()
        screen.awaitRows("@ Riverside", "19:00 Power Spin / Booked")
        // The label counts one active filter.
        assertEquals("Filters (1)", screen.requireView().findViewById<TextView>(R.id.tv_text).text)
        // Child 0 is the site row, so child 1 is the first class row, the booked one.
        screen.list().getChildAt(1).tap()
        val booking = activity.awaitScreen<BookSeatFragment>().requireArguments()
        // The booked row hands both a schedule id and a booking id to the booking screen.
        assertEquals(listOf(52, 61), listOf(booking.getInt("scheduleId"), booking.getInt("bookingId")))
        activity.supportFragmentManager.popBackStackImmediate()
        // All three rows are expected again after coming back, so the filter must not survive the
        // back navigation.
        screen.awaitRows("@ Riverside", "07:30 Early Yoga / Open", "19:00 Power Spin / Booked")

        (screen.list().findViewById<View>(R.id.tv_selected_location).parent as View).tap()
        // Lets the site picker dialog show before the latest dialog is read.
        idle()
        // Row 1 of the picker is the second site.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_picker).laidOut().getChildAt(1).performClick()
        screen.awaitRows("@ Hilltop", "18:00 Power Spin / Open")

        // A second member who holds no pass, in a newly started activity.
        val (other, noPass) = openGroupClasses("0912000111", "pass-1001")
        // Polls until the button appears; once it is found, the remaining iterations do nothing.
        repeat(400) { if (noPass.list().findViewById<View>(R.id.mb_buy_membership) == null) { idle(); Thread.sleep(25) } }
        noPass.list().findViewById<View>(R.id.mb_buy_membership).tap()
        // The buy-membership button leads to the package list.
        other.awaitScreen<PackageListFragment>()
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
