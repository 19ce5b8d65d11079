/*
 * Tests the card list, adding a card, and changing or resuming a membership's card. Each test
 * starts the app from a member-centre entry and drives MainActivity against a MembersStandIn
 * server and a GatewayStandIn. Before each test, the server starts, the gateway's address is put
 * in a system property and the payment SDK is initialised with the gateway's app id and key. After
 * each test, both servers stop and the property is cleared. Paid trades are marked on the server
 * with markPaid, and then the screens are popped or reopened so they reload. Helpers wait for
 * screens, child fragments and list rows, because every list fills asynchronously.
 */
package com.jaldatra.fitbutler.app.creditCard

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.creditCard.addCard.AddCardFragment
import com.jaldatra.fitbutler.app.creditCard.list.CreditCardListFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.membership.detail.MembershipDetailFragment
import com.jaldatra.fitbutler.app.membership.tab.MembershipTabFragment
import com.jaldatra.fitbutler.app.paymentMethods.PaymentFragment
import com.jaldatra.fitbutler.app.purchaseResult.PurchaseResultFragment
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.idle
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.gateway.GatewayStandIn
import standin.members.MembersStandIn
import tech.velreto.tpdirect.api.TPDAPIHelper
import tech.velreto.tpdirect.api.TPDServerType
import tech.velreto.tpdirect.api.TPDSetup

/** Payment methods and memberships, through their screens, against the members' server and gateway stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CardsAndMembershipsTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    private val prefs = PrefsStore(app).apply { introShown() }
    private val server = MembersStandIn()
    /**
     * The gateway is built with the same app id and key that initInstance later receives.
     */
    private val gateway = GatewayStandIn(1234, "key-1234")
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        server.start(port)
        // The address returned by gateway.start() becomes the gateway property before the SDK is
        // set up.
        System.setProperty(TPDAPIHelper.GATEWAY_PROPERTY, gateway.start())
        TPDSetup.getInstance(app) // the SDK's settings are read through the last context it was given
        TPDSetup.initInstance(app, 1234, "key-1234", TPDServerType.Sandbox)
        signInMember()
    }

    @After
    fun tearDown() {
        server.stop()
        gateway.stop()
        System.clearProperty(TPDAPIHelper.GATEWAY_PROPERTY)
    }

    /**
     * The reified T is passed on to awaitScreen, so callers name only the fragment type.
     */
    private inline fun <reified T : Fragment> screen(): T = activity.awaitScreen()

    /** The list once it has [count] rows (any, if null). */
    private fun Fragment.rows(list: Int, count: Int? = null): RecyclerView = await {
        view?.findViewById<RecyclerView>(list)?.takeIf { it.adapter!!.itemCount.let { n -> n == (count ?: n) && n > 0 } }
    }

    /** Starts the app signed in and taps [item] in the member centre. */
    private fun openFromMemberCentre(item: Int) {
        activity = startApp()
        activity.tab(2).findViewById<View>(item).tap()
    }

    /**
     * PaymentFragment hosts the card list as a child fragment in payment_container, which is added
     * after the screen itself.
     */
    private fun cardList(): Fragment = screen<PaymentFragment>().let { payment ->
        await { payment.childFragmentManager.findFragmentById(R.id.payment_container) }
    }

    /**
     * The memberships list sits inside MembershipTabFragment's tab_container, so it is reached in
     * the same way.
     */
    private fun membershipRows(): RecyclerView =
        screen<MembershipTabFragment>().let { tab -> await { tab.childFragmentManager.findFragmentById(R.id.tab_container) } }
            .rows(R.id.rv_memberships)

    /** Types a card (expiry 12/30, CCV 123) into the add-card screen's form, and a phone. */
    private fun AddCardFragment.type(number: String, phone: String) {
        mapOf(
            tech.velreto.tpdirect.R.id.tpdCardEditText1 to number, tech.velreto.tpdirect.R.id.tpdMonthEditText to "12",
            tech.velreto.tpdirect.R.id.tpdYearEditText to "30", tech.velreto.tpdirect.R.id.tpdCCVEditText to "123"
        ).forEach { (id, text) -> requireView().findViewById<EditText>(id).setText(text) }
        // The phone field has no id here, so it is found by position, as the second child of the
        // scroll view's content.
        val content = requireView().findViewById<NestedScrollView>(R.id.nsv_content).getChildAt(0) as ViewGroup
        (content.getChildAt(1) as EditText).setText(phone)
    }

    @Test
    fun aCardTypedIntoTheFormIsListedOnceItsBindingIsPaid() {
        openFromMemberCentre(R.id.gli_payment_methods)
        // Waiting for the one saved card first ensures the later count of two includes the new
        // card.
        cardList().rows(R.id.rv_cards, 1)
        cardList().requireView().findViewById<View>(R.id.mb_add_card).tap()
        val addCard = screen<AddCardFragment>()
        addCard.type("4111111111111111", "0912000111")
        val add = addCard.requireView().findViewById<View>(R.id.mb_add_new_card)
        assertTrue(add.isEnabled)
        add.tap()

        // The trade number is the last path segment of the URL handed to WebFragment.
        val trade = screen<WebFragment>().requireArguments().getString("url")!!.substringAfterLast("/")
        val sent = server.lastFields("creditCard.addCard").toMap()
        assertEquals("0912000111", sent["phone"])
        // Marking the trade paid before popping the web screen lets the returning card list see
        // the new card.
        server.markPaid(trade)
        activity.supportFragmentManager.popBackStack()
        val cards = cardList().rows(R.id.rv_cards, 2)
        // Returning to the list makes the app send creditCard.check for that trade, and await
        // polls until the request appears.
        assertEquals(trade, await { server.lastFields("creditCard.check").toMap()["trade_number"] })
        // The new card's row must end with the same four characters as the prime sent in
        // creditCard.addCard.
        assertEquals(sent["prime"]!!.takeLast(4), cards.row(1).findViewById<TextView>(R.id.card_number).text.takeLast(4))
    }

    @Test
    fun aCardNumberThatFailsTheFormsCheckSendsNothing() {
        openFromMemberCentre(R.id.gli_payment_methods)
        cardList().requireView().findViewById<View>(R.id.mb_add_card).tap()
        val addCard = screen<AddCardFragment>()
        // This number differs from the accepted one only in its last digit, and the form's check
        // must keep the add button disabled.
        addCard.type("4111111111111112", "0912000111")
        val add = addCard.requireView().findViewById<View>(R.id.mb_add_new_card)
        assertFalse(add.isEnabled)
        add.tap()
        // The short sleep and idle give any request that was wrongly started time to reach the
        // server before the test checks that none did.
        Thread.sleep(300)
        idle()
        assertTrue(screen<Fragment>() is AddCardFragment)
        assertEquals(emptyList<Pair<String, String>>(), server.lastFields("creditCard.addCard"))
    }

    @Test
    fun aMembershipsCardChangesToASavedOne() {
        // A second card is added through the repository and marked paid, so it is already saved
        // when the memberships screen opens.
        val saved = runBlocking { app.repository.addTapPayCreditCard("prime-to-5678", "0912000111") }.data!!.tradeNumber
        server.markPaid(saved)
        openFromMemberCentre(R.id.gli_memberships)
        membershipRows().row(0).tap() // Monthly pass, on card 4242…
        val detail = screen<MembershipDetailFragment>()
        val card = detail.requireView().findViewById<TextView>(R.id.tv_card)
        // The membership's current card number must show before the change begins.
        await { card.text?.toString()?.takeIf { it.endsWith("42424242") } }
        detail.requireView().findViewById<View>(R.id.mb_change_card).tap()

        // Row 1 is the card saved at the start of the test, and picking it returns to the detail
        // screen.
        screen<CreditCardListFragment>().rows(R.id.rv_cards, 2).row(1).tap()
        val changed = screen<MembershipDetailFragment>().requireView().findViewById<TextView>(R.id.tv_card)
        await { changed.text?.toString()?.takeIf { it.endsWith("5678") } }
    }

    @Test
    fun aStoppedMembershipResumedWithASavedCardIsSubscribedOnceThePaymentIsPaid() {
        // Unsubscribing the trade first is what makes the resume button show.
        runBlocking { app.repository.unsubscribe("T-9001") }
        openFromMemberCentre(R.id.gli_memberships)
        membershipRows().row(0).tap()
        val resume = screen<MembershipDetailFragment>().requireView().findViewById<View>(R.id.mb_resume)
        assertTrue(resume.isShown)
        resume.tap()

        // Picking the only saved card pays for the resume and opens the result screen with a new
        // trade number.
        screen<CreditCardListFragment>().rows(R.id.rv_cards, 1).row(0).tap()
        val trade = screen<PurchaseResultFragment>().requireArguments().getString("tradeNumber")!!
        assertEquals("T-9001", server.lastFields("payment.resume").toMap()["trade_number"])
        server.markPaid(trade)
        // Two pops leave the result screen and the card list, landing on the memberships list,
        // which reloads the membership's state.
        activity.supportFragmentManager.popBackStack()
        activity.supportFragmentManager.popBackStack()
        membershipRows().row(0).tap()
        assertFalse(screen<MembershipDetailFragment>().requireView().findViewById<View>(R.id.mb_resume).isShown)
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIn() = pointAtTheStandIn(port)
    }
}
