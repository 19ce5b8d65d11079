/*
 * Exercises My classes from the member centre with the MembersStandIn server running. A test books
 * a class through BookSeatFragment, opened directly with a schedule id. It then reads the booking
 * rows as the list lays them out and waits until a row matching a predicate appears. The first
 * test pins server time through TimeManager so the cancel falls inside the late-cancel window, and
 * tearDown resets that time so it does not carry into later tests. The second test signs in as
 * another member to cancel through the app's repository. That frees the seat the first member
 * waits for, and the test accepts the resulting offer.
 */
package com.jaldatra.fitbutler.app.myBookings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.common.laidOut
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import com.jaldatra.fitbutler.viewModel.ServerTime
import java.net.ServerSocket
import java.time.LocalDateTime
import java.time.ZoneId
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

/** Member centre → My classes: the bookings, opening one to cancel it, and a waiting-line offer, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyBookingsTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown() }
    /**
     * Started during construction on the class-wide port; tearDown stops it.
     */
    private val server = MembersStandIn().apply { start(port) }

    @After
    fun tearDown() {
        server.stop()
        // Undoes the time pinned in the first test.
        TimeManager.setTime(0, 0, ServerTime(0))
    }

    /**
     * Null when the row has no such view, which lets predicates tell row kinds apart; only an
     * offer row has count_down.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    private fun MyBookingFragment.rows() = requireView().findViewById<RecyclerView>(R.id.rv_bookings).laidOut().children.toList()

    /**
     * The producer handed to await yields the first matching laid-out row, or null while none
     * matches.
     */
    private fun MyBookingFragment.awaitRow(what: String, match: (View) -> Boolean) = await(what) { rows().firstOrNull(match) }

    /**
     * The empty state is itself a row, matched by its title text.
     */
    private fun MyBookingFragment.awaitEmpty() = awaitRow("the empty state") { it.text(R.id.tv_empty_title) == app.getString(R.string.my_booking_empty) }

    private fun MainActivity.openMyClasses(): MyBookingFragment {
        tab(2).findViewById<View>(R.id.gli_classes).tap()
        // The declared return type fixes the fragment type awaitScreen waits for.
        return awaitScreen()
    }

    /** Books a class on its screen, opened as the class list opens it, and comes back once the sheet titled [sheetTitle] shows. */
    private fun MainActivity.book(scheduleId: Int, sheetTitle: Int) {
        open(BookSeatFragment().apply { arguments = bundleOf("scheduleId" to scheduleId) })
        val screen = awaitScreen<BookSeatFragment>().requireView()
        // Book is only tapped once the seat map has children.
        awaitTrue("the seat map") { screen.findViewById<ViewGroup>(R.id.ll_seats).childCount > 0 }
        screen.findViewById<View>(R.id.btn_book).tap()
        // The sheet's title tells the outcomes apart, such as reserved or placed on the waiting
        // line.
        awaitTrue("the booking sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.findViewById<TextView>(R.id.title)?.text == app.getString(sheetTitle) }
        ShadowDialog.getLatestDialog().dismiss()
        // Dismisses the sheet and returns to the screen below.
        supportFragmentManager.popBackStackImmediate()
    }

    @Test
    fun aBookedClassIsListedAndCancelledLateOnItsScreenAfterTheYellowCardWarningItLeavesTheListForTheEmptyState() {
        // 75 minutes before the class; the seed's rule warns within 120.
        val now = System.currentTimeMillis()
        // The server time is built in the default zone, so it matches the times the list shows in
        // that zone.
        TimeManager.setTime(now, now, ServerTime(LocalDateTime.of(2027, 1, 4, 6, 45).atZone(ZoneId.systemDefault()).toEpochSecond()))
        signInMember()
        val activity = startApp()
        // The list starts with no bookings.
        activity.openMyClasses().awaitEmpty()
        activity.book(51, R.string.booking_reserved)
        val row = activity.awaitScreen<MyBookingFragment>().awaitRow("the booking") { it.text(R.id.class_name) == "Morning Yoga" }
        // Class type, start time and duration, as the booking row shows them.
        assertEquals(listOf("Yoga", "2027-01-04 08:00", "60 min"), listOf(R.id.class_type, R.id.time, R.id.duration).map { row.text(it) })
        row.tap()
        val booking = activity.awaitScreen<BookSeatFragment>()
        // Opening a booking from this list also passes fromMyBooking as true.
        assertEquals(listOf(51, true), booking.requireArguments().run { listOf(getInt("scheduleId"), getBoolean("fromMyBooking")) })
        val button = booking.requireView().findViewById<TextView>(R.id.btn_book)
        // The button turns into cancel once the booking screen has loaded the member's booking.
        awaitTrue("the cancel button") { button.text == app.getString(R.string.cancel_booking) }
        button.tap()
        val warning = await("the late-cancel warning") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The message must equal the resource formatted with 120 and 3.
        assertEquals(app.getString(R.string.late_cancel_alert, 120, 3), warning.findViewById<TextView>(android.R.id.message)!!.text.toString())
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once the cancel is confirmed, the list returns to its empty state.
        activity.awaitScreen<MyBookingFragment>().awaitEmpty()
    }

    @Test
    fun aWaitingLineOfferShowsItsCountdownAndAcceptedBecomesABookingOnTheFreedSeat() {
        signInMember()
        val activity = startApp().also { it.awaitScreen<MainTabFragment>() }
        // This class has no free place, so the booking ends on the waiting sheet.
        activity.book(52, R.string.booking_waiting)
        // The member holding the class's one place cancels it.
        signInMember("0912000222", "pass-1002", refreshed = false)
        // Runs while the other member's sign-in is stored; the next line puts the first member
        // back before My classes is opened.
        runBlocking { app.repository.cancelGroupClassBooking(61) }
        signInMember(refreshed = false)
        val screen = activity.openMyClasses()
        // Only an offer row carries a countdown.
        val offer = screen.awaitRow("the offer") { it.text(R.id.count_down) != null }
        assertEquals("19:00 Power Spin", offer.text(R.id.time_n_title))
        // Accepts 29:00 to 29:59 or 30:00, which leaves a minute between the offer being made and
        // the row being read; the actual text is shown on failure.
        assertTrue(offer.text(R.id.count_down)!!, offer.text(R.id.count_down)!!.matches(Regex("Reply within (29:[0-5]\\d|30:00)")))
        offer.findViewById<View>(R.id.btn_confirm).tap()
        val row = screen.awaitRow("the booking") { it.text(R.id.class_name) == "Power Spin" }
        // Once accepted, no offer row remains in the list.
        assertTrue(screen.rows().none { it.text(R.id.count_down) != null })
        row.tap()
        val seats = activity.awaitScreen<BookSeatFragment>().requireView().findViewById<ViewGroup>(R.id.ll_seats)
        // The first seat now shows as the member's own.
        awaitTrue("the freed seat as the member's") { seats.getChildAt(0)?.findViewById<TextView>(R.id.btn_seat)?.text == "Seat 1: yours" }
    }

    companion object {
        /**
         * Binds port 0 to get a free port and closes the socket, once for the whole class.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
