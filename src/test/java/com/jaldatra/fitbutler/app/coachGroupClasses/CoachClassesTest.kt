/*
 * Tests that a coach's info screen leads to that coach's week of group classes and to a checkout
 * that carries that coach. Each test drives MainActivity against a MembersStandIn server on a port
 * chosen once for the class. Before each test, the shared TimeManager is pinned to a fixed server
 * time, two prefs flags are set, a member is signed in and the app is started. After each test,
 * the server stops and the time is reset to zero. openCoach walks from tab 1 through the coach
 * list to one coach's info screen, and both tests start from there.
 */
package com.jaldatra.fitbutler.app.coachGroupClasses

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutFragment
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment
import com.jaldatra.fitbutler.app.explore.coachList.CoachListFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.TimeManager
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.databinding.ItemClassWithDateBinding
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import com.jaldatra.fitbutler.viewModel.ServerTime
import java.net.ServerSocket
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.members.MembersStandIn

/** A coach's group classes and private-class packages, from the coach's info screen, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoachClassesTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val server = MembersStandIn()
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        // Today is the seed's first class day, Monday 2027-01-04.
        val now = System.currentTimeMillis()
        // The server time is the zone-local noon of the seed day, turned into epoch seconds, so it
        // falls on the same calendar day in whatever time zone the test runs.
        TimeManager.setTime(now, now, ServerTime(LocalDateTime.of(2027, 1, 4, 12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()))
        server.start(port)
        // Both flags are written before startApp, so the app starts with them already set.
        PrefsStore(app).apply { introShown(); feedbackDialogShown() }
        signInMember()
        activity = startApp()
    }

    @After
    fun tearDown() {
        server.stop()
        // Resetting the shared TimeManager keeps the pinned time from reaching later tests in the
        // same process.
        TimeManager.setTime(0, 0, ServerTime(0))
    }

    /** The coach info screen of the coach in row [index] of Riverside's coaches (Ken Wu, Mia Chen). */
    private fun openCoach(index: Int): View {
        activity.tab(1).findViewById<View>(R.id.btn_coaches).tap()
        val coaches = activity.awaitScreen<CoachListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_coaches)
        // Rows arrive from the server after the screen shows, so tapping before both rows are
        // bound would hit a row that does not exist yet.
        awaitTrue("the coaches") { coaches.adapter!!.itemCount == 2 }
        coaches.row(index).tap()
        return activity.awaitScreen<CoachInfoFragment>().requireView()
    }

    @Test
    fun aCoachsClassesShowByDateForTheWeekAndARowOpensItsBooking() {
        openCoach(0).findViewById<View>(R.id.btn_group_class_info).tap()
        val list = activity.awaitScreen<CoachGroupClassesFragment>().requireView().findViewById<RecyclerView>(R.id.rv_classes)
        // Nine items means one header plus eight date rows. A day with no class still gets one
        // row, and a day with two classes gets two.
        awaitTrue("the coach's week") { list.adapter!!.itemCount == 9 }
        assertEquals(app.getString(R.string.coach_classes_header), (list.row(0) as TextView).text)
        // Each row is reduced to "month date time-and-title", so the whole week compares as one
        // list in display order.
        val rows = (1..8).map { ItemClassWithDateBinding.bind(list.row(it)).run { "${month.text} ${date.text} ${layoutClassInfo.timeNTitle.text}" } }
        // Mia Chen's Power Spin on the 5th is not Ken Wu's; on the 8th the server gives 10:00 before 06:45.
        assertEquals(listOf("Jan 4 08:00 Morning Yoga", "Jan 5 07:30 Early Yoga", "Jan 6 No classes", "Jan 7 No classes",
            "Jan 8 06:45 Dawn Yoga", "Jan 8 10:00 Members' Spin", "Jan 9 No classes", "Jan 10 No classes"), rows)
        // Row 1 is the first date row after the header, and its class opens BookSeatFragment with
        // schedule id 51.
        list.row(1).tap()
        assertEquals(51, activity.awaitScreen<BookSeatFragment>().requireArguments().getInt("scheduleId"))
    }

    @Test
    fun buyPrivateClassListsTheCoachsPackagesAndCheckoutCarriesTheCoach() {
        openCoach(1).findViewById<View>(R.id.btn_buy_private_class).tap()
        val packages = activity.awaitScreen<PackageListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_packages)
        // The safe call drops rows that have no tv_title. The rest must reduce to exactly one
        // title, so any package that is not this coach's fails the wait.
        awaitTrue("only the coach's package") {
            (0 until packages.adapter!!.itemCount).mapNotNull { packages.row(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() } == listOf("Personal training x5")
        }
        packages.row(0).tap()
        // The coach in list row 1 must reach CheckoutFragment as coachId 12.
        assertEquals(12, activity.awaitScreen<CheckoutFragment>().requireArguments().getInt("coachId"))
    }

    companion object {
        /**
         * Binding port 0 lets the OS choose a free port. The socket closes at once, and only the
         * number is kept for every test's server.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
