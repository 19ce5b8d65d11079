/*
 * Takes a Google Pay payment through TPDGooglePay in three steps: the readiness check, the payment
 * sheet started with request code 7, and the exchange of the returned PaymentData for a prime. The
 * exchange goes to the gateway that GatewayStandIn starts. PayActivity receives the sheet's result
 * into fields that await polls. setUp points the gateway property at the started server and
 * initialises TPDSetup for that activity with the same app id and key; tearDown stops the server
 * and clears the property. The helpers build a payment with chosen networks and auth methods and
 * wait for the readiness callback.
 */
package tech.velreto.tpdirect.api

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.TransactionInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.gateway.GatewayStandIn
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto
import tech.velreto.tpdirect.constant.TPDResponseStatus

/**
 * Keeps the result only for request code 7, the code the tests pass to requestPayment; other
 * results leave the fields as they were.
 */
class PayActivity : Activity() {
    var resultCode: Int? = null
    var paymentData: PaymentData? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 7) {
            paymentData = PaymentData.getFromIntent(data)
            this.resultCode = resultCode
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class TPDGooglePayTest {

    /**
     * setup() creates, starts and resumes the activity, so it can launch the payment sheet and
     * receive its result.
     */
    private val activity = Robolectric.buildActivity(PayActivity::class.java).setup().get()
    private val gateway = GatewayStandIn(1234, "key-1234")
    private val price = TransactionInfo.newBuilder().setTotalPrice("990").setTotalPriceStatus(3).setCurrencyCode("TWD").build()

    @Before
    fun setUp() {
        System.setProperty(TPDAPIHelper.GATEWAY_PROPERTY, gateway.start())
        TPDSetup.getInstance(activity)
        TPDSetup.initInstance(activity, 1234, "key-1234", TPDServerType.Sandbox)
    }

    @After
    fun tearDown() {
        gateway.stop()
        System.clearProperty(TPDAPIHelper.GATEWAY_PROPERTY)
    }

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value() ?: throw AssertionError("no callback")
    }

    /**
     * Auth methods are set only when passed; otherwise TPDMerchant keeps whatever it starts with.
     */
    private fun googlePay(vararg networks: TPDCard.CardType, auth: Array<TPDCard.AuthMethod>? = null) =
        TPDGooglePay(activity, TPDMerchant().apply {
            merchantName = "FitButler"
            setSupportedNetworks(arrayOf(*networks))
            if (auth != null) supportedAuthMethods = auth
        }, TPDConsumer())

    /**
     * Starts the readiness check and waits for its callback, returning the ready flag and its
     * message.
     */
    private fun ready(pay: TPDGooglePay): Pair<Boolean, String> {
        var checked: Pair<Boolean, String>? = null
        pay.isGooglePayAvailable { ready, msg -> checked = ready to msg }
        return await { checked }
    }

    @Test
    fun theWalletsPaymentTokenGetsAPrime() {
        // Visa and JCB together report ready with an empty message. The sheet's PaymentData is
        // then exchanged for a prime whose card info reads bin 411111 and last four 1111.
        val pay = googlePay(TPDCard.CardType.Visa, TPDCard.CardType.JCB)
        assertEquals(true to "", ready(pay))
        pay.requestPayment(price, 7)
        var reply: Pair<String, TPDCardInfoDto>? = null
        pay.getPrime(await { activity.paymentData }, { prime, info, _ -> reply = prime to info }, { s, m -> fail("$s $m") })

        val (prime, info) = await { reply }
        assertTrue(prime.startsWith("prime_"))
        assertEquals("411111" to "1111", info.binCode to info.lastFour)
    }

    @Test
    fun unreadyWalletMissingDataAndGatewayFailuresAreReported() {
        // An empty auth method array is refused with a message, and a merchant left at its
        // defaults is also not ready.
        assertEquals(false to "Auth methods cannot be null or empty.", ready(googlePay(TPDCard.CardType.Visa, auth = arrayOf())))
        assertEquals(false, ready(TPDGooglePay(activity, TPDMerchant(), TPDConsumer())).first)

        val jcbOnly = googlePay(TPDCard.CardType.JCB)
        // JCB alone is not ready, and requesting payment anyway ends with RESULT_ERROR. getPrime
        // on the resulting data, and on data whose paymentMethodData is empty, fails with 88009
        // before returning, so no await is needed.
        assertEquals(false to "", ready(jcbOnly))
        jcbOnly.requestPayment(price, 7)
        assertEquals(AutoResolveHelper.RESULT_ERROR, await { activity.resultCode })
        var failure: Int? = null
        jcbOnly.getPrime(activity.paymentData, { _, _, _ -> fail() }, { status, _ -> failure = status })
        assertEquals(88009, failure)
        failure = null
        val tokenless = PaymentData.getFromIntent(Intent().putExtra("com.google.android.gms.wallet.PaymentData", "{\"paymentMethodData\":{}}"))
        jcbOnly.getPrime(tokenless, { _, _, _ -> fail() }, { status, _ -> failure = status })
        assertEquals(88009, failure)

        // Paid for without asking about readiness first, the sheet still opens.
        val pay = googlePay(TPDCard.CardType.Visa)
        // resultCode is cleared so await waits for this request's result rather than the earlier
        // error.
        activity.resultCode = null
        pay.requestPayment(price, 7)
        assertEquals(Activity.RESULT_OK, await { activity.resultCode })
        // With the gateway stopped, getPrime fails asynchronously with the local exception status.
        failure = null
        gateway.stop()
        pay.getPrime(activity.paymentData, { _, _, _ -> fail() }, { status, _ -> failure = status })
        assertEquals(TPDResponseStatus.POST_SERVER_LOCAL_EXCEPTION.status, await { failure })
    }
}
