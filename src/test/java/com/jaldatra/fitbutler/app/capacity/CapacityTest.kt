/*
 * Checks the Capacity screen on the home tab for three sites against a MembersStandIn server. The
 * setup steps run in order: the server starts, prefs are marked, the member signs in and the app
 * starts. Sign-in needs the running server, and the app starts only after the token is stored.
 * rooms() turns each row into one "name: count, limit, progress/max" string, so a site's rooms
 * compare as a single list. A site is changed through the member centre's picker, and the Capacity
 * screen is then opened again.
 */
package com.jaldatra.fitbutler.app.capacity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.BottomSheetSitePickerDialog
import com.jaldatra.fitbutler.databinding.ItemCapacityBinding
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

/** Home → Capacity: how full each room of the current site is, after a site change too, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CapacityTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val server = MembersStandIn()
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        server.start(port)
        PrefsStore(app).apply { introShown(); feedbackDialogShown() }
        signInMember()
        activity = startApp()
    }

    @After
    fun tearDown() = server.stop()

    private fun openCapacity(): View {
        val home = activity.tab(0)
        // Finds the shortcut by its title text, so its position does not matter; await retries
        // until it exists.
        await("the Capacity shortcut") {
            home.findViewById<LinearLayout>(R.id.ll_shortcuts).children.firstOrNull { it.findViewById<TextView>(R.id.title).text == app.getString(R.string.capacity) }
        }.tap()
        return activity.awaitScreen<CapacityFragment>().requireView()
    }

    private fun pickSite(index: Int) {
        // Pops Capacity first so the main tabs are back in the container; tab() waits for them
        // there.
        activity.supportFragmentManager.popBackStackImmediate()
        activity.tab(2).findViewById<View>(R.id.gli_change_site).tap()
        (ShadowDialog.getLatestDialog() as BottomSheetSitePickerDialog).findViewById<RecyclerView>(R.id.rv_picker)!!.row(index).tap()
    }

    private fun View.rooms(): List<String> {
        val list = findViewById<RecyclerView>(R.id.rv_capacity)
        // Binding each row gives typed access to its views. For example, a room with 4 people and
        // a limit of 20 reads "Studio A: 4 here now, Limit 20, 4/20".
        return (0 until list.adapter!!.itemCount).map { ItemCapacityBinding.bind(list.row(it)) }.map {
            "${it.tvRoomName.text}: ${it.tvCurrentMemberCount.text}, ${it.tvCapacityLimit.text}, ${it.progressBar.progress}/${it.progressBar.max}"
        }
    }

    @Test
    fun theCurrentSitesRoomsShowHowFullTheyAreAndASiteWithoutRoomsSaysSo() {
        // The site current after sign-in is expected to have two rooms; each progress bar's max
        // equals that room's limit.
        val riverside = listOf("Studio A: 4 here now, Limit 20, 4/20", "Weights Room: 15 here now, Limit 30, 15/30")
        var screen = openCapacity()
        awaitTrue("Riverside's rooms") { screen.rooms() == riverside }
        assertFalse(screen.findViewById<View>(R.id.tv_no_capacity_info).isVisible)

        // Picker row 1 changes the site, and the screen is reopened so it loads for the new site.
        pickSite(1)
        screen = openCapacity()
        awaitTrue("Hilltop's room") { screen.rooms() == listOf("Studio B: 9 here now, Limit 12, 9/12") }
        assertFalse(screen.findViewById<View>(R.id.tv_no_capacity_info).isVisible)

        // Picker row 2 is expected to be a site without rooms: the message is visible and the list
        // is empty.
        pickSite(2)
        screen = openCapacity()
        val none = screen.findViewById<TextView>(R.id.tv_no_capacity_info)
        awaitTrue("no room information") { none.isVisible }
        assertEquals(app.getString(R.string.no_capacity_info), none.text.toString())
        assertEquals(emptyList<String>(), screen.rooms())
    }

    companion object {
        /**
         * A free port, chosen once for the class.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
