/*
 * Books classes on BookSeatFragment and SnowSenseiGroupClassInfoFragment against a MembersStandIn
 * server. openClass fetches the class through the app's repository, lets a test edit it, packs it
 * into arguments, opens the fragment and waits until the container holds it. Tests then tap seats
 * and the book button and wait on the latest dialog: a bottom sheet for a reservation or a waiting
 * place, an alert for a refusal. Class ids 51 to 54 select the cases the tests expect: open seats,
 * full, another site without membership, and tagged.
 */
package com.jaldatra.fitbutler.app.bookSeat

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoFragment
import com.jaldatra.fitbutler.app.explore.snowsensei.SnowSenseiGroupClassInfoViewModel
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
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

/** Booking a class through its screens, opened as the class list opens them, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown() }
    private val server = MembersStandIn().apply { start(port) }

    @After
    fun tearDown() = server.stop()

    private fun startSignedIn(): MainActivity {
        signInMember()
        // Waits for the main tabs before any class screen is opened on top of them.
        return startApp().also { it.awaitScreen<MainTabFragment>() }
    }

    /** Opens [screen] for a class as the list's row does, with the class as the app fetches it. */
    private inline fun <reified T : Fragment> MainActivity.openClass(screen: T, id: Int, edit: (ScheduleInfoModel) -> ScheduleInfoModel = { it }): T {
        // The fetched class goes through edit first, for example to force status "full" in the
        // local copy only.
        val info = edit(runBlocking { app.repository.fetchGroupClassInfo(id) }.data!!)
        // bookingId is added only when it is nonzero, so a class with bookingId 0 opens without
        // that key.
        screen.arguments = bundleOf("scheduleId" to id, "scheduleInfo" to info).apply { if (info.bookingId != 0) putInt("bookingId", info.bookingId) }
        open(screen)
        // T is inferred from the return type; awaitScreen retries until the container holds a T.
        return awaitScreen()
    }

    private fun Fragment.seats() =
        requireView().findViewById<LinearLayout>(R.id.ll_seats).children.map { it.findViewById<Button>(R.id.btn_seat) }.toList()

    private fun Fragment.book() = requireView().findViewById<View>(R.id.btn_book).tap()
    /**
     * Null unless the latest dialog is a bottom sheet that holds that view.
     */
    private fun sheetText(id: Int) = (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.findViewById<TextView>(id)?.text?.toString()
    private fun alert() = ShadowDialog.getLatestDialog() as? AlertDialog
    private fun alertMessage() = alert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aPickedSeatIsBookedShownAsTheMembersAndFreeAgainAfterCancellingAndNoPickedSeatGetsTheFirstFree() {
        val activity = startSignedIn()
        var screen = activity.openClass(BookSeatFragment(), 51)
        // Class 51 is expected to show six seats; index 2 is the third seat, labelled Seat 3.
        awaitTrue("the seat map") { screen.seats().size == 6 }
        screen.seats()[2].tap()
        screen.book()
        awaitTrue("the success sheet") { sheetText(R.id.title) == app.getString(R.string.booking_reserved) }
        assertEquals("Seat 3", sheetText(R.id.reservation_details))
        // The booked seat's label now marks it as the member's.
        assertEquals("Seat 3: yours", screen.seats()[2].text)
        ShadowDialog.getLatestDialog().dismiss()
        // Per the test's name, a second book tap on the booked class cancels it, and the app
        // returns to the main tabs.
        screen.book()
        activity.awaitScreen<MainTabFragment>()
        // Reopened so the seat map comes from a fresh fetch: seat 3 must be free and enabled
        // again.
        screen = activity.openClass(BookSeatFragment(), 51)
        awaitTrue("the seat map") { screen.seats().size == 6 }
        assertEquals("Seat 3", screen.seats()[2].text)
        assertTrue(screen.seats()[2].isEnabled)
        // Booked with no seat picked, the server gives the first free seat.
        screen.book()
        // Also requires isShowing, because the dismissed earlier sheet, with the same title, can
        // still be the latest dialog.
        awaitTrue("a new success sheet") { ShadowDialog.getLatestDialog().isShowing && sheetText(R.id.title) == app.getString(R.string.booking_reserved) }
        // No seat was picked, so the expected seat is the first free one.
        assertEquals("Seat 1", sheetText(R.id.reservation_details))
        assertEquals("Seat 1: yours", screen.seats()[0].text)
    }

    @Test
    fun aFullClassTakesAWaitingBookingAndNoMembershipOffersThePackages() {
        val activity = startSignedIn()
        // Class 52 is expected to be full, so booking gives a place in the waiting line instead of
        // a seat.
        val full = activity.openClass(BookSeatFragment(), 52)
        awaitTrue("the seat map") { full.seats().isNotEmpty() }
        full.book()
        awaitTrue("the waiting sheet") { sheetText(R.id.title) == app.getString(R.string.booking_waiting) }
        assertEquals("Number 1 in the waiting line", sheetText(R.id.reservation_details))
        // Class 53 belongs to a site this member holds no membership for.
        val otherSite = activity.openClass(BookSeatFragment(), 53)
        awaitTrue("the seat map") { otherSite.seats().isNotEmpty() }
        otherSite.book()
        awaitTrue("the no-membership prompt") { alertMessage() == app.getString(R.string.booking_result_no_membership) }
        // Confirming the prompt must lead to the package list.
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.awaitScreen<PackageListFragment>()
    }

    @Test
    fun aTaggedClassBooksForAMemberWithOneMatchingTagAndIsNotAvailableToOneWithout() {
        val activity = startSignedIn()
        // The first account holds a matching tag, so booking class 54 succeeds.
        activity.openClass(SnowSenseiGroupClassInfoFragment(), 54).book()
        awaitTrue("the success sheet") { sheetText(R.id.title) == app.getString(R.string.booking_reserved) }
        // A class neither open nor waiting books nothing, and its screen leaves loading.
        val token = signInMember(refreshed = false)
        val closed = activity.openClass(SnowSenseiGroupClassInfoFragment(), 54) { it.copy(status = "full") }
        closed.book()
        val viewModel = ViewModelProvider(closed)[SnowSenseiGroupClassInfoViewModel::class.java]
        // Requiring the new token on the server's last user.getProfile fields ties this check to
        // this attempt, not to the earlier booking; loading must also be off.
        awaitTrue("loading off") { server.lastFields("user.getProfile").toMap()["user_token"] == token && !viewModel.loading.value }
        // The second account is expected to lack the class's tag, so booking is refused as not
        // available.
        signInMember("0912000222", "pass-1002", refreshed = false)
        activity.openClass(SnowSenseiGroupClassInfoFragment(), 54).book()
        awaitTrue("not available") { alertMessage() == app.getString(R.string.booking_not_available) }
    }

    companion object {
        /**
         * A free port, chosen once for the class; each test's server starts on it.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
