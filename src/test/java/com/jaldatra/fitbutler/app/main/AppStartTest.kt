/*
 * Covers app start-up through the real GApp under Robolectric. The cases are signed out, signed in
 * with a token due for refresh, no server listening, and signing out after the server stops. It
 * also walks the three main tabs and every member-centre item. The server is not started at
 * construction; each test starts it itself, so one test can run with nothing listening on the
 * port. The started flag tells tearDown whether a stop is still owed.
 */
package com.jaldatra.fitbutler.app.main

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.jaldatra.fitbutler.app.bodyAnalytics.BodyAnalysisFragment
import com.jaldatra.fitbutler.app.cooperativeBusiness.CooperationListFragment
import com.jaldatra.fitbutler.app.deposit.DepositFragment
import com.jaldatra.fitbutler.app.explore.ExploreFragment
import com.jaldatra.fitbutler.app.home.HomeFragment
import com.jaldatra.fitbutler.app.memberCenter.MemberCenterFragment
import com.jaldatra.fitbutler.app.membership.tab.MembershipTabFragment
import com.jaldatra.fitbutler.app.myAccount.MyAccountFragment
import com.jaldatra.fitbutler.app.myBookings.MyBookingFragment
import com.jaldatra.fitbutler.app.paymentMethods.PaymentFragment
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.app.suspend.record.SuspendRecordsFragment
import com.jaldatra.fitbutler.app.systemNotification.SystemNotificationFragment
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.idle
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.members.MembersStandIn

/** The start, through the app's own GApp and Hilt graph, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown() }
    private val server = MembersStandIn()

    /**
     * True only while this test's server is running, so tearDown stops it at most once.
     */
    private var started = false

    @After
    fun tearDown() {
        if (started) server.stop()
    }

    @Test
    fun signedOutTheStartUpFetchesRunAndTheSignInScreenShows() {
        // The flag is set right after the start, so a failure later in the test still gets the
        // server stopped.
        server.start(port).also { started = true }
        startApp().awaitScreen<LoginFragment>()
        // The location list request is made during start-up even with no member signed in.
        assertTrue(server.lastFields("company.getLocationList").isNotEmpty())
    }

    @Test
    fun aSignedInMemberWhoseTokenIsDueIsRefreshedAndSeesTheMainTabs() {
        server.start(port).also { started = true }
        // refreshed = false leaves the stored token due for refresh; the call returns that token.
        val token = signInMember(refreshed = false)
        startApp().awaitScreen<MainTabFragment>()
        val refreshed = prefs.getUserToken()
        assertNotEquals(token, refreshed)
        // The refreshed token is the one the profile request sent, so the refresh completes before
        // the profile fetch.
        assertEquals(refreshed, server.lastFields("user.getProfile").toMap()["user_token"])
    }

    @Test
    fun aFailedStartUpFetchShowsTheErrorAndTheStartGoesOn() {
        // No server is started, so requests to the reserved port fail; the sign-in screen must
        // still appear.
        startApp().awaitScreen<LoginFragment>()
        // The failed fetch surfaces as a showing dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun everyMainTabAndMemberCentreItemOpensItsScreen() {
        server.start(port).also { started = true }
        signInMember()
        val activity = startApp()
        val tabs = activity.awaitScreen<MainTabFragment>()
        val tabLayout = tabs.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Selects each tab in turn and records the class of the fragment placed in the tab
        // container.
        val shown = (0 until tabLayout.tabCount).map {
            tabLayout.getTabAt(it)!!.select()
            idle()
            tabs.childFragmentManager.findFragmentById(R.id.tab_container)!!.javaClass
        }
        // Exactly three tabs, in this order.
        assertEquals(listOf(HomeFragment::class.java, ExploreFragment::class.java, MemberCenterFragment::class.java), shown)
        mapOf(
            R.id.glti_profile to ProfileFragment::class, R.id.gli_memberships to MembershipTabFragment::class,
            R.id.gli_payment_methods to PaymentFragment::class, R.id.gli_leave_management to SuspendRecordsFragment::class,
            R.id.gli_partner to CooperationListFragment::class, R.id.gli_system_notifications to SystemNotificationFragment::class,
            R.id.gli_body_analysis to BodyAnalysisFragment::class, R.id.gli_deposit to DepositFragment::class,
            R.id.gli_classes to MyBookingFragment::class, R.id.gli_account to MyAccountFragment::class
        ).forEach { (item, screen) ->
            activity.tab(2).findViewById<View>(item).performClick()
            idle()
            // The top fragment in the activity's container must be the item's screen.
            assertEquals(screen.java, activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass)
            // Going back to the tabs lets the next tab(2) lookup find the next item.
            activity.supportFragmentManager.popBackStackImmediate()
        }
        val memberCentre = activity.tab(2)
        memberCentre.findViewById<View>(R.id.gli_change_site).performClick()
        // Changing site opens a dialog, not a screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        memberCentre.findViewById<View>(R.id.tv_logout).performClick()
        activity.awaitScreen<LoginFragment>()
        // Signing out leaves the stored token as an empty string.
        assertEquals("", prefs.getUserToken())
    }

    @Test
    fun signingOutWhileTheServerCannotBeReachedStillSignsOut() {
        server.start(port).also { started = true }
        signInMember()
        val activity = startApp()
        activity.awaitScreen<MainTabFragment>()
        // The flag is cleared so tearDown does not stop the server a second time.
        server.stop().also { started = false }
        activity.tab(2).findViewById<View>(R.id.tv_logout).performClick()
        activity.awaitScreen<LoginFragment>()
        // The token is cleared even though the logout request cannot reach a server.
        assertEquals("", prefs.getUserToken())
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
