/*
 * Checks the home tab's shortcut buttons against what ProtoStore holds. Each test seeds the store,
 * starts the app, and polls home until the button titles match. It then drives the edit screen by
 * toggling one row's switch and dragging another row up by its handle before saving. The server is
 * started in @Before, and this class keeps its own idle, which advances the main looper 50 ms and
 * sleeps 20 ms per poll. The first test taps every default shortcut and checks which screen opens.
 * The second seeds a list whose first entry is the edit button itself.
 */
package com.jaldatra.fitbutler.app.home

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisFragment
import com.jaldatra.fitbutler.app.capacity.CapacityFragment
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment
import com.jaldatra.fitbutler.app.deposit.DepositFragment
import com.jaldatra.fitbutler.app.editFeatures.EditFeaturesFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.membership.tab.MembershipTabFragment
import com.jaldatra.fitbutler.app.myBookings.MyBookingFragment
import com.jaldatra.fitbutler.app.paymentMethods.PaymentFragment
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsFragment
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationFragment
import com.jaldatra.fitbutler.ext.mapFeatureButton2Shortcut
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.protoStore.ProtoStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.members.MembersStandIn

/** Home's shortcut buttons from the proto store, and their editor, through the screens against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeShortcutsTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val server = MembersStandIn()

    /**
     * The server is started first, then the prefs are set and the member signed in, all before
     * each test body runs.
     */
    @Before
    fun signIn() {
        server.start(port)
        PrefsStore(app).introShown()
        signInMember()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Blocks until the converted list is written, and must run before startApp for home to read
     * it.
     */
    private fun store(buttons: List<FeatureButton>) =
        runBlocking { ProtoStore(app).setShortcutList(buttons.mapFeatureButton2Shortcut()) }

    private fun idle() {
        // idleFor moves the main looper's clock forward 50 ms and runs what falls due; the sleep
        // gives background threads time to progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /**
     * The fragment in the activity's container, or null before one is attached.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun MainActivity.homeView() =
        (screen() as? MainTabFragment)?.childFragmentManager?.findFragmentById(R.id.tab_container)?.view

    /** Home's shortcut buttons once their titles (less the unread count) are the expected ones. */
    private fun MainActivity.home(vararg titles: Int): List<View> {
        // Titles are compared as resolved strings, so the expected list follows the current
        // locale's resources.
        val expected = titles.map(app::getString)
        var shown: List<String>? = null
        // Up to 200 polls of about 70 ms each.
        repeat(200) {
            idle()
            val buttons = homeView()?.findViewById<LinearLayout>(R.id.ll_shortcuts)?.children?.toList()
            // Strips an unread suffix, for example "System message (3)" becomes "System message";
            // a title without " (" stays whole.
            shown = buttons?.map { it.findViewById<TextView>(R.id.title).text.toString().substringBefore(" (") }
            // shown can equal the non-null expected list only when buttons was found, so the !!
            // holds here.
            if (shown == expected) return buttons!!
        }
        // Always fails at this point, because a match would have returned inside the loop; the
        // throw only gives the function an end that returns nothing.
        assertEquals(expected, shown)
        throw AssertionError()
    }

    private fun MainActivity.editor(): RecyclerView {
        repeat(200) {
            idle()
            val rv = (screen() as? EditFeaturesFragment)?.view?.findViewById<RecyclerView>(R.id.rv_feature_buttons)
            // More than two rows means the editor's adapter has bound its list.
            if (rv != null && rv.childCount > 2) return rv
        }
        throw AssertionError("the editor shows no rows")
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the !!
     * throws for off-screen rows.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Drags a row by its handle up over the row above it. */
    private fun RecyclerView.dragUp(position: Int) {
        val row = row(position)
        val handle = row.findViewById<View>(R.id.iv_icon)
        // Adds the handle's offsets to the row's to get the handle's centre in RecyclerView
        // coordinates; this holds while the handle's parent is the row itself.
        val x = row.left + handle.left + handle.width / 2f
        val y = row.top + handle.top + handle.height / 2f
        // obtain takes down time, event time, action, x, y and meta state; both times are 0.
        fun touch(action: Int, dy: Float) = dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Two moves to the same point 1.25 row heights up; with 100 px rows that is 125 px, past
        // the middle of the row above.
        repeat(2) { touch(MotionEvent.ACTION_MOVE, -1.25f * row.height) }
        // Released at the same point, so the drop lands one row up.
        touch(MotionEvent.ACTION_UP, -1.25f * row.height)
        idle()
    }

    /**
     * The order matters: open the editor, toggle the switch on row hide, idle, drag row moveUp,
     * then save. Both are editor adapter positions.
     */
    private fun MainActivity.edit(hide: Int, moveUp: Int) {
        homeView()!!.findViewById<View>(R.id.btn_edit).performClick()
        val editor = editor()
        editor.row(hide).findViewById<View>(R.id.sc).performClick()
        idle()
        editor.dragUp(moveUp)
        screen()!!.requireView().findViewById<View>(R.id.btn_save).performClick()
    }

    @Test
    fun homeShowsTheDefaultShortcutsThatOpenTheirScreensAndKeepsTheEditedOrder() {
        // An empty store, so home falls back to its default shortcuts.
        store(emptyList())
        val activity = startApp()
        val shortcuts = listOf(
            R.string.reservations to MyBookingFragment::class, R.string.capacity to CapacityFragment::class,
            R.string.shortcut_system_message to SystemNotificationFragment::class,
            R.string.shortcut_list_body_composition_analysis to BodyAnalysisFragment::class,
            R.string.leave_management to SuspendRecordsFragment::class, R.string.class_management to MyBookingFragment::class,
            R.string.shortcut_list_membership_and_services to MembershipTabFragment::class,
            R.string.payment_method to PaymentFragment::class, R.string.shortcut_deposit_and_history to DepositFragment::class,
            R.string.partnerships to CooperationListFragment::class
        )
        val titles = shortcuts.map { it.first }.toIntArray()
        shortcuts.forEachIndexed { i, (_, screen) ->
            activity.home(*titles)[i].performClick()
            idle()
            // Reservations and class management both open MyBookingFragment.
            assertEquals(screen.java, activity.screen()!!.javaClass)
            activity.supportFragmentManager.popBackStackImmediate()
        }
        // After start-up the store holds eleven entries, though only ten titles are checked on
        // home.
        assertEquals(11, runBlocking { ProtoStore(app).getShortcutList() }.shortcutCount)

        activity.edit(hide = 2, moveUp = 1)
        // Worked example: hiding row 2 drops system message, and moving row 1 up swaps the first
        // two, giving capacity, reservations, then the titles from index 3 on.
        val edited = listOf(titles[1], titles[0]) + titles.drop(3)
        activity.home(*edited.toIntArray())
        // A newly started activity shows the same order, so the edit is stored, not only drawn.
        startApp().home(*edited.toIntArray())
    }

    @Test
    fun theEditorHidesAndMovesTheRowsItShowsWhenAnEntryItLeavesOutComesFirst() {
        // The first entry is the edit button, set to shortcut only, and home shows no titled
        // button for it.
        store(
            listOf(FeatureButtonType.EDIT_BUTTONS to FeatureSwitch.SHORTCUT_ONLY, FeatureButtonType.MY_BOOKING to FeatureSwitch.ON,
                FeatureButtonType.CAPACITY to FeatureSwitch.ON, FeatureButtonType.SYSTEM_NOTIFICATION to FeatureSwitch.ON)
                .map { FeatureButton(it.first, it.second) }
        )
        val activity = startApp()
        activity.home(R.string.reservations, R.string.capacity, R.string.shortcut_system_message)
        // Editor row 0 is reservations, which gets hidden; row 2, system message, moves above
        // capacity, leaving system message then capacity.
        activity.edit(hide = 0, moveUp = 2)
        activity.home(R.string.shortcut_system_message, R.string.capacity)
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
