/*
 * Tests the deposit screen reached from the member centre. It checks the package rows' titles,
 * prices and rewards, refusing a purchase when no card is picked, and a purchase with the saved
 * card. Each test instance starts a MembersStandIn server on a port chosen once per class, and
 * tearDown stops it. openDeposit signs in, opens the screen and waits for the package adapter to
 * finish loading. The purchase test selects a card before a package, then follows the result
 * screen from pending to paid. Once paid, it has the contract sent again.
 */
package com.jaldatra.fitbutler.app.deposit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.explore.adapter.PackageListAdapter
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import com.jaldatra.fitbutler.tab
import java.net.ServerSocket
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

/** The current site's deposit packages, from the member centre, and buying one with a saved card, against the members' server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown() }
    /**
     * The server starts in the field initializer, so it is running before openDeposit signs in.
     */
    private val server = MembersStandIn().apply { start(port) }
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = server.stop()

    /** Signed in, Member centre → Deposit; its package rows once they show. */
    private fun openDeposit(): List<View> {
        signInMember()
        activity = startApp()
        activity.tab(2).findViewById<View>(R.id.gli_deposit).tap()
        val packages = activity.awaitScreen<DepositFragment>().requireView().findViewById<RecyclerView>(R.id.rv_packages)
        // PackageListAdapter reports loading until its rows arrive, so rows are collected only
        // after that flag clears.
        awaitTrue("The packages") { !(packages.adapter as PackageListAdapter).isLoading() }
        return (0 until packages.adapter!!.itemCount).map { packages.row(it) }
    }

    @Test
    fun theSitesPackagesShowTheirRewardAndPricePlusFeeAndWithNoCardNothingIsSent() {
        val rows = openDeposit()
        assertEquals(listOf("Top up 1000", "Top up 3000"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // Prices are compared as formatted strings, with the currency sign and thousands separator
        // included.
        assertEquals(listOf("$1,030", "$3,000"), rows.map { it.findViewById<TextView>(R.id.tv_price).text.toString() })
        assertEquals(listOf("Reward 50", "Reward 300"), rows.map { it.findViewById<TextView>(R.id.tv_payment_type).text.toString() })
        rows[0].tap()
        // A package tapped before any card is selected must bring up the choose_a_card alert.
        await("The no-card alert") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == app.getString(R.string.choose_a_card) }
        }
        // An empty field list means no saving.doChoosePayment request reached the server.
        assertTrue(server.lastFields("saving.doChoosePayment").isEmpty())
    }

    @Test
    fun aDepositWithASavedCardReachesItsResultOncePaidAndItsContractIsSentAgain() {
        val rows = openDeposit()
        val cards = activity.awaitScreen<DepositFragment>().requireView().findViewById<RecyclerView>(R.id.rv_credit_cards)
        await("The saved card") { cards.adapter?.takeIf { it.itemCount == 1 } }
        // The card is selected before the package, so the order the package tap sends carries that
        // card's id.
        cards.row(0).tap()
        rows[0].tap()

        val result = activity.awaitScreen<PurchaseResultFragment>().requireView()
        val status = result.findViewById<TextView>(R.id.tv_status)
        // Until the trade is paid, the result screen shows purchase_pending.
        await("Pending") { status.text.takeIf { it == app.getString(R.string.purchase_pending) } }
        val order = server.lastFields("saving.doChoosePayment").toMap()
        assertEquals(listOf("D-1000", "card-1"), listOf(order["package_code"], order["card_id"]))
        // The trade number is read from the payment.check request that the result screen sends.
        val trade = server.lastFields("payment.check").toMap()["trade_number"]!!
        server.markPaid(trade)
        // Check again repeats the payment check, which now finds the trade paid.
        result.findViewById<View>(R.id.btn_check_again).tap()
        await("Paid") { status.text.takeIf { it == app.getString(R.string.deposit_paid) } }
        result.findViewById<View>(R.id.btn_resend_contract).tap()
        // The contract request must carry the same trade number as its order_number.
        awaitTrue("The contract sent again") { server.lastFields("contract.send_saving").toMap()["order_number"] == trade }
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
