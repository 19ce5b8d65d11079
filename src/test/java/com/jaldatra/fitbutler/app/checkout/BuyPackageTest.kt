/*
 * Buys a package end to end. buy() signs in, starts the app, opens Packages from tab 1 and taps
 * the row whose title matches, and each test then follows the screen the app opens next. For the
 * first account, checkout lists one saved card and keeps pay disabled until that card is picked.
 * The result then shows pending until the test marks the trade paid on the server and taps check
 * again. For the second account, the contract profile screen is expected instead of checkout.
 */
package com.jaldatra.fitbutler.app.checkout

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.checkout.checkout.CheckoutFragment
import com.jaldatra.fitbutler.app.contractProfile.ContractProfileFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.packageList.PackageListFragment
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.members.MembersStandIn

/** Buying a package from Explore → Packages through checkout to its result, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyPackageTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown() }
    private val server = MembersStandIn().apply { start(port) }

    @After
    fun tearDown() = server.stop()

    /** Signed in, Explore → Packages, the package's row tapped. */
    private fun buy(account: String, password: String, packageName: String): MainActivity {
        signInMember(account, password)
        val activity = startApp()
        activity.tab(1).findViewById<View>(R.id.btn_packages).tap()
        val packages = activity.awaitScreen<PackageListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_packages)
        // The safe call skips rows without a title view, since null never equals the package name.
        await("The row of $packageName") {
            (0 until packages.adapter!!.itemCount).map { packages.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == packageName }
        }.tap()
        return activity
    }

    @Test
    fun aPackagePaidWithASavedCardIsPendingUntilPaidThenInTheMemberships() {
        val activity = buy("0912000111", "pass-1001", "10 classes")
        val checkout = activity.awaitScreen<CheckoutFragment>().requireView()
        val cards = checkout.findViewById<RecyclerView>(R.id.rv_credit_cards)
        // Waits for exactly one card, which also covers an adapter that exists but is still empty.
        await("The saved card") { cards.adapter?.takeIf { it.itemCount == 1 } }
        assertEquals("10 classes", checkout.findViewById<TextView>(R.id.tv_package_name).text.toString())
        // One particulars row is expected for this package.
        assertEquals(1, checkout.findViewById<RecyclerView>(R.id.rv_particulars).adapter!!.itemCount)
        val pay = checkout.findViewById<View>(R.id.btn_pay)
        // Pay needs a chosen card: it is disabled before row 0 is tapped and enabled after.
        assertFalse(pay.isEnabled)
        cards.row(0).tap()
        assertTrue(pay.isEnabled)
        pay.tap()

        val result = activity.awaitScreen<PurchaseResultFragment>().requireView()
        val status = result.findViewById<TextView>(R.id.tv_status)
        await("Pending") { status.text.takeIf { it == app.getString(R.string.purchase_pending) } }
        // The trade number is read from the app's latest payment.check request, and that trade is
        // then marked paid on the server.
        server.markPaid(server.lastFields("payment.check").toMap()["trade_number"]!!)
        // Check again makes the screen ask once more, now with the trade paid.
        result.findViewById<View>(R.id.btn_check_again).tap()
        await("Paid") { status.text.takeIf { it == app.getString(R.string.purchase_paid) } }
        // Confirms through the repository, apart from the UI, that the memberships now include the
        // package.
        assertTrue(runBlocking { app.repository.fetchMemberships() }.data!!.any { it.name == "10 classes" })
    }

    @Test
    fun anIncompleteContractProfileOpensTheContractProfileScreenFirst() {
        // The second account is expected to have an incomplete contract profile, so the tap leads
        // there rather than to checkout.
        buy("0912000222", "pass-1002", "10 classes").awaitScreen<ContractProfileFragment>()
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
