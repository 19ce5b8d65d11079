package com.jaldatra.fitbutler.app.explore

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.coachInfo.CoachInfoFragment
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment
import com.jaldatra.fitbutler.app.cooperativeBusiness.detail.CooperationDetailFragment
import com.jaldatra.fitbutler.app.explore.coachList.CoachListFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.app.news.NewsListFragment
import com.jaldatra.fitbutler.app.news.detail.NewsDetailBottomSheetDialog
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.common.laidOut
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.BottomSheetSitePickerDialog
import com.jaldatra.fitbutler.di.ApiServiceModule
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        PrefsStore(app).apply {
            introShown()
            feedbackDialogShown()
            setUserToken(runBlocking { app.repository.login("0912000111", "pass-1001") }.data!!.token)
            tokenRefreshed()
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun coachesFollowThePickedSiteAndACoachShowsTheirInfo() {
        tab(1).findViewById<View>(R.id.btn_coaches).tap()
        val list = awaitScreen<CoachListFragment>().requireView()
        awaitTexts(list, "Riverside", "Ken Wu", "group", "Mia Chen")
        list.findViewById<View>(R.id.tv_site).tap()
        (ShadowDialog.getLatestDialog() as BottomSheetSitePickerDialog).findViewById<RecyclerView>(R.id.rv_picker)!!.row(1).tap()
        await("Hilltop's coaches") { texts(list).let { "Hilltop" in it && "Mia Chen" in it && "Ken Wu" !in it } }
        list.findViewById<RecyclerView>(R.id.rv_coaches).row(0).tap()
        awaitTexts(awaitScreen<CoachInfoFragment>().requireView(), "Mia Chen", "private", "Strength and posture.")
    }

    @Test
    fun newsShowTheSiteItemsAndAnItemItsDetailWhoseLinkOpensTheWebScreen() {
        tab(1).findViewById<View>(R.id.btn_news).tap()
        val list = awaitScreen<NewsListFragment>().requireView()
        awaitTexts(list, "New spin bikes", "Riverside", "Announcement")
        assertTrue("Hilltop opening hours" !in texts(list))
        await("loading hidden") { !activity.binding.loading.isVisible }
        list.findViewById<RecyclerView>(R.id.rv_news).row(0).tap()
        val detail = ShadowDialog.getLatestDialog() as NewsDetailBottomSheetDialog
        awaitTexts(detail.window!!.decorView, "New spin bikes", "Twelve new bikes arrive in January.", "Bike schedule")
        detail.findViewById<View>(R.id.link1)!!.tap()
        val web = awaitScreen<WebFragment>().requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("https://news.example/81", shadowOf(web).lastLoadedUrl)
        repeat(2) { activity.supportFragmentManager.popBackStackImmediate() }
        pickSiteInMemberCentre(1)
        tab(1).findViewById<View>(R.id.btn_news).tap()
        awaitTexts(awaitScreen<NewsListFragment>().requireView(), "Hilltop opening hours", "Event")
    }

    @Test
    fun partnersShowTheSiteItemsAndAnItemItsDetail() {
        tab(2).findViewById<View>(R.id.gli_partner).tap()
        val list = awaitScreen<CooperationListFragment>().requireView()
        awaitTexts(list, "Green Bowl", "3 River Rd")
        list.findViewById<RecyclerView>(R.id.rv_partners).row(0).tap()
        awaitTexts(awaitScreen<CooperationDetailFragment>().requireView(), "Green Bowl", "3 River Rd", "02-2100-0001", "Show your member card.", "Menu")
        repeat(2) { activity.supportFragmentManager.popBackStackImmediate() }
        pickSiteInMemberCentre(1)
        tab(2).findViewById<View>(R.id.gli_partner).tap()
        val other = awaitScreen<CooperationListFragment>().requireView()
        awaitTexts(other, "Hill Cafe", "8 Hill St")
        assertTrue("Green Bowl" !in texts(other))
    }

    private fun pickSiteInMemberCentre(index: Int) {
        tab(2).findViewById<View>(R.id.gli_change_site).tap()
        (ShadowDialog.getLatestDialog() as BottomSheetSitePickerDialog).findViewById<RecyclerView>(R.id.rv_picker)!!.row(index).tap()
    }

    private fun tab(index: Int): View {
        val tabs = awaitScreen<MainTabFragment>()
        tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return tabs.childFragmentManager.findFragmentById(R.id.tab_container)!!.requireView()
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("$what did not show")
    }

    private inline fun <reified T : Fragment> awaitScreen(): T {
        await(T::class.simpleName!!) { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is T }
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as T
    }

    private fun awaitTexts(view: View, vararg shown: String) = await(shown.joinToString()) { texts(view).containsAll(shown.toList()) }

    private fun texts(view: View): List<String> = when (view) {
        is RecyclerView -> view.laidOut().children.flatMap { texts(it) }.toList()
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() {
            System.setProperty(ApiServiceModule.HOST_PROPERTY, "http://127.0.0.1:$port/")
        }
    }
}
