/*
 * Tests the coach, news and partner lists. Each test checks that a list shows the current site's
 * items, that tapping an item opens its detail, and that picking another site changes what the
 * list shows. Before each test, the MembersStandIn server starts, two prefs flags are set, a
 * member is signed in and the app starts; after each test, the server stops. Screen content is
 * checked through texts, which collects the text of every TextView under a view, including rows
 * the RecyclerViews lay out. awaitTexts polls until all the expected strings appear.
 */
package com.jaldatra.fitbutler.app.explore

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailFragment
import com.jaldatra.fitbutler.app.explore.coachList.CoachListFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.news.NewsListFragment
import com.jaldatra.fitbutler.app.news.detail.NewsDetailBottomSheetDialog
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.laidOut
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.BottomSheetSitePickerDialog
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

/** Coaches, news and partners through their screens, signed in, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExploreListsTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val server = MembersStandIn()
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        server.start(port)
        // Both flags are written before startApp, so the app starts with them already set.
        PrefsStore(app).apply { introShown(); feedbackDialogShown() }
        signInMember()
        activity = startApp()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun coachesFollowThePickedSiteAndACoachShowsTheirInfo() {
        activity.tab(1).findViewById<View>(R.id.btn_coaches).tap()
        val list = activity.awaitScreen<CoachListFragment>().requireView()
        awaitTexts(list, "Riverside", "Ken Wu", "group", "Mia Chen")
        list.findViewById<View>(R.id.tv_site).tap()
        (ShadowDialog.getLatestDialog() as BottomSheetSitePickerDialog).findViewById<RecyclerView>(R.id.rv_picker)!!.row(1).tap()
        // Row 1 of the site picker switches the list to the second site's coaches, and the wait
        // also requires the first site's coach to be gone.
        awaitTrue("Hilltop's coaches") { texts(list).let { "Hilltop" in it && "Mia Chen" in it && "Ken Wu" !in it } }
        list.findViewById<RecyclerView>(R.id.rv_coaches).row(0).tap()
        awaitTexts(activity.awaitScreen<CoachInfoFragment>().requireView(), "Mia Chen", "private", "Strength and posture.")
    }

    @Test
    fun newsShowTheSiteItemsAndAnItemItsDetailWhoseLinkOpensTheWebScreen() {
        activity.tab(1).findViewById<View>(R.id.btn_news).tap()
        val list = activity.awaitScreen<NewsListFragment>().requireView()
        awaitTexts(list, "New spin bikes", "Riverside", "Announcement")
        assertTrue("Hilltop opening hours" !in texts(list))
        // The loading overlay must be hidden before a row is tapped.
        awaitTrue("loading hidden") { !activity.binding.loading.isVisible }
        list.findViewById<RecyclerView>(R.id.rv_news).row(0).tap()
        // A news item opens its detail as a bottom-sheet dialog, not as a screen, so it is found
        // through ShadowDialog.
        val detail = ShadowDialog.getLatestDialog() as NewsDetailBottomSheetDialog
        awaitTexts(detail.window!!.decorView, "New spin bikes", "Twelve new bikes arrive in January.", "Bike schedule")
        detail.findViewById<View>(R.id.link1)!!.tap()
        val web = activity.awaitScreen<WebFragment>().requireView().findViewById<WebView>(R.id.web_view)
        // The detail's link must open WebFragment loading that link's URL.
        assertEquals("https://news.example/81", shadowOf(web).lastLoadedUrl)
        // Two immediate pops leave the web screen and the news list, returning to the tabs before
        // the site changes.
        repeat(2) { activity.supportFragmentManager.popBackStackImmediate() }
        pickSiteInMemberCentre(1)
        activity.tab(1).findViewById<View>(R.id.btn_news).tap()
        awaitTexts(activity.awaitScreen<NewsListFragment>().requireView(), "Hilltop opening hours", "Event")
    }

    @Test
    fun partnersShowTheSiteItemsAndAnItemItsDetail() {
        activity.tab(2).findViewById<View>(R.id.gli_partner).tap()
        val list = activity.awaitScreen<CooperationListFragment>().requireView()
        awaitTexts(list, "Green Bowl", "3 River Rd")
        list.findViewById<RecyclerView>(R.id.rv_partners).row(0).tap()
        awaitTexts(activity.awaitScreen<CooperationDetailFragment>().requireView(), "Green Bowl", "3 River Rd", "02-2100-0001", "Show your member card.", "Menu")
        // Two immediate pops leave the partner detail and list before the site changes.
        repeat(2) { activity.supportFragmentManager.popBackStackImmediate() }
        pickSiteInMemberCentre(1)
        activity.tab(2).findViewById<View>(R.id.gli_partner).tap()
        val other = activity.awaitScreen<CooperationListFragment>().requireView()
        awaitTexts(other, "Hill Cafe", "8 Hill St")
        assertTrue("Green Bowl" !in texts(other))
    }

    /**
     * The site picker opened from the member centre changes the site that the news and partner
     * lists follow.
     */
    private fun pickSiteInMemberCentre(index: Int) {
        activity.tab(2).findViewById<View>(R.id.gli_change_site).tap()
        (ShadowDialog.getLatestDialog() as BottomSheetSitePickerDialog).findViewById<RecyclerView>(R.id.rv_picker)!!.row(index).tap()
    }

    /**
     * containsAll ignores order and extra texts. The joined strings name the wait in any timeout
     * message.
     */
    private fun awaitTexts(view: View, vararg shown: String) = awaitTrue(shown.joinToString()) { texts(view).containsAll(shown.toList()) }

    /**
     * RecyclerView must be tested before ViewGroup, since it is one, and it is laid out first so
     * its rows exist as children. Buttons and EditTexts are TextViews, so their text counts too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RecyclerView -> view.laidOut().children.flatMap { texts(it) }.toList()
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        /**
         * One free port is chosen for the whole class, and the class-wide setup points the app at
         * it before any test.
         */
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
