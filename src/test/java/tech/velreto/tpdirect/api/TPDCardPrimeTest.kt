/*
 * Gets a card prime from TPDCard through the gateway that GatewayStandIn starts with app id 1234
 * and key key-1234. Cards come both from a filled TPDForm and from directly built TPDCard objects.
 * setUp points the gateway property at that server before TPDSetup is initialised with matching
 * credentials, and tearDown undoes both. Callbacks arrive asynchronously, so await polls while
 * idling the main looper.
 */
package tech.velreto.tpdirect.api

import android.os.Looper
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.gateway.GatewayStandIn
import tech.velreto.tpdirect.R
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto
import tech.velreto.tpdirect.constant.TPDResponseStatus

@RunWith(RobolectricTestRunner::class)
class TPDCardPrimeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val gateway = GatewayStandIn(1234, "key-1234")

    @Before
    fun setUp() {
        System.setProperty(TPDAPIHelper.GATEWAY_PROPERTY, gateway.start())
        TPDSetup.getInstance(app)
        TPDSetup.initInstance(app, 1234, "key-1234", TPDServerType.Sandbox)
    }

    @After
    fun tearDown() {
        gateway.stop()
        System.clearProperty(TPDAPIHelper.GATEWAY_PROPERTY)
    }

    /**
     * Polls every 10 ms for up to 10 s, running queued main-looper work each round so callbacks
     * posted there can fire. Returns the first non-null value, or throws when time runs out.
     */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value() ?: throw AssertionError("no callback")
    }

    private fun card(number: String) =
        TPDCard(app, StringBuffer(number), StringBuffer("12"), StringBuffer("30"), StringBuffer("123"))

    @Test
    fun aTypedCardGetsItsPrimeFromTheGateway() {
        val form = TPDForm(app)
        mapOf(R.id.tpdCardEditText1 to "4111111111111111", R.id.tpdMonthEditText to "12",
            R.id.tpdYearEditText to "30", R.id.tpdCCVEditText to "123")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        // The form's four fields feed the request. The reply should carry a prime, card info with
        // bin 411111 and last four 1111, and a 32-character identifier.
        var reply: Triple<String, TPDCardInfoDto, String>? = null
        TPDCard.setup(form)
            .onSuccessCallback { prime, info, identifier, _ -> reply = Triple(prime, info, identifier) }
            .onFailureCallback { status, msg -> fail("$status $msg") }
            .getPrime()

        val (prime, info, identifier) = await { reply }
        assertTrue(prime.startsWith("prime_"))
        assertEquals("411111" to "1111", info.binCode to info.lastFour)
        assertEquals(32, identifier.length)
    }

    @Test
    fun failuresReachTheFailureCallback() {
        var failure: Pair<Int, String>? = null
        val record = { status: Int, msg: String -> failure = status to msg }

        // A card with null fields fails before any request: the callback has already run with
        // 88007 when getPrime returns.
        TPDCard(app, null, null, null).onFailureCallback(record).getPrime()
        assertEquals(88007, failure!!.first)

        // failure is reset before each step so await waits for the new callback instead of
        // returning the previous one.
        failure = null
        // Re-initialising with a different key makes the gateway reject the call; with the gateway
        // stopped, the failure becomes the local exception status.
        TPDSetup.initInstance(app, 1234, "other-key", TPDServerType.Sandbox)
        card("4111111111111111").onFailureCallback(record).createToken("UNKNOWN")
        assertEquals(GatewayStandIn.STATUS_BAD_KEY to "Unknown app id or app key", await { failure })

        failure = null
        gateway.stop()
        card("4111111111111111").onFailureCallback(record).createToken("UNKNOWN")
        assertEquals(TPDResponseStatus.POST_SERVER_LOCAL_EXCEPTION.status, await { failure }.first)
    }
}
