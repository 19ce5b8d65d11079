/*
 * Drives the three wallet clients against a local GatewayStandIn that setUp starts on a free port
 * and names in a system property, and that tearDown stops. Every callback writes to the one
 * outcome field: a success stores a prime or a status and trade-id Pair, and a failure stores the
 * bare status. await polls that field while idling the main looper, and taken reads it without
 * waiting; both clear it, so each check sees only the answer to the call just before it. Wallet
 * apps are faked with installed package records, and each return link is parsed twice, before and
 * after the gateway marks its url_id paid.
 */
package tech.velreto.tpdirect.api

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.gateway.GatewayStandIn
import tech.velreto.tpdirect.callback.TPDEasyWalletResultListener
import tech.velreto.tpdirect.callback.TPDLinePayResultListener
import tech.velreto.tpdirect.callback.TPDPiWalletResultListener
import tech.velreto.tpdirect.constant.TPDResponseStatus
import tech.velreto.tpdirect.exception.TPDEasyWalletException
import tech.velreto.tpdirect.exception.TPDLinePayException
import tech.velreto.tpdirect.exception.TPDPiWalletException

/** LINE Pay, Easy Wallet and Pi Wallet: the wallet app is an installed package record and its return link. */
@RunWith(RobolectricTestRunner::class)
class TPDWalletAppsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its app id and key match those setUp gives initInstance, so requests pass the gateway's
     * merchant check.
     */
    private val gateway = GatewayStandIn(1234, "key-1234")
    /**
     * What the errors tests expect from getPrime once the gateway is stopped.
     */
    private val unreachable = TPDResponseStatus.POST_SERVER_LOCAL_EXCEPTION.status

    /** What a wallet hands back: a prime, a status, or a paid result's status and trade id. */
    private var outcome: Any? = null
    /**
     * Failure lambda for getPrime: keeps the status and drops the message.
     */
    private val record = { status: Int, _: String -> outcome = status }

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
     * Adds a package record with the given version code to Robolectric's package manager; the LINE
     * tests show the version counts, as 229 is refused and 230 gets a prime.
     */
    private fun install(packageName: String, version: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().also {
        it.packageName = packageName
        it.longVersionCode = version.toLong()
        it.applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    })

    private fun await(): Any {
        // Polls every 10 ms and idles the main looper each time, so callbacks posted there can
        // run; after 10 000 ms without an answer it fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return taken() ?: throw AssertionError("no callback")
    }

    private fun taken() = outcome.also { outcome = null }

    /**
     * The gateway's primes are "prime_" followed by hex, so this tells a prime from a failure
     * status.
     */
    private fun assertPrime() = assertTrue(await().toString().startsWith("prime_"))

    /** A return link: unpaid until the test marks its url_id paid, then the gateway's result. */
    private fun assertResult(link: String, parse: (Uri) -> Unit) {
        parse(Uri.parse(link))
        // Before markPaid the gateway answers STATUS_UNPAID, and the test expects that status to
        // reach onParseFail.
        assertEquals(GatewayStandIn.STATUS_UNPAID, await())
        gateway.markPaid(Uri.parse(link).getQueryParameter("url_id"))
        parse(Uri.parse(link))
        // After markPaid, onParseSuccess gives the pair; the gateway builds the trade id as "D"
        // and 19 hex digits.
        val (status, recTradeId) = await() as Pair<*, *>
        assertEquals(0, status)
        assertTrue(recTradeId.toString().startsWith("D"))
    }

    private val linePayListener = object : TPDLinePayResultListener {
        override fun onParseSuccess(result: TPDLinePayResult) { outcome = result.status to result.recTradeId }
        override fun onParseFail(status: Int, msg: String) { outcome = status }
    }
    private val easyWalletListener = object : TPDEasyWalletResultListener {
        override fun onParseSuccess(result: TPDEasyWalletResult) { outcome = result.status to result.recTradeId }
        override fun onParseFail(status: Int, msg: String) { outcome = status }
    }
    private val piWalletListener = object : TPDPiWalletResultListener {
        override fun onParseSuccess(result: TPDPiWalletResult) { outcome = result.status to result.recTradeId }
        override fun onParseFail(status: Int, msg: String) { outcome = status }
    }

    @Test
    fun linePayGetsAPrimeAndRedirects() {
        install("jp.naver.line.android", 230)
        val linePay = TPDLinePay(app, "fitbutler://linepay")
        linePay.getPrime({ outcome = it }, record)
        assertPrime()
        linePay.redirectWithUrl("linepay://pay?url_id=L1")
        // nextStartedActivity is the intent that redirectWithUrl started, and its data must be the
        // payment URL unchanged.
        assertEquals("linepay://pay?url_id=L1", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun linePayReturnLinkIsConfirmed() {
        val linePay = TPDLinePay(app, "fitbutler://linepay")
        assertResult("fitbutler://linepay?action=confirm&url_id=L1") { linePay.parseToLinePayResult(app, it, linePayListener) }
    }

    @Test
    fun linePayErrors() {
        assertThrows(TPDLinePayException::class.java) { TPDLinePay(app, "no uri") }
        val linePay = TPDLinePay(app, "fitbutler://linepay")
        // With version 229, getPrime answers 88008 before it returns, since taken() does not wait.
        install("jp.naver.line.android", 229)
        linePay.getPrime({ outcome = it }, record)
        assertEquals(88008, taken())
        // Each link lacks one part (the app's scheme, action=confirm or url_id), and each fails at
        // once with 88010.
        for (link in listOf("other://linepay?action=confirm&url_id=L1", "fitbutler://linepay?url_id=L1", "fitbutler://linepay?action=confirm")) {
            linePay.parseToLinePayResult(app, Uri.parse(link), linePayListener)
            assertEquals(link, 88010, taken())
        }
        install("jp.naver.line.android", 230)
        // With the LINE version now accepted, the request itself goes out and fails, so its status
        // comes later and is awaited.
        gateway.stop()
        linePay.getPrime({ outcome = it }, record)
        assertEquals(unreachable, await())
    }

    @Test
    fun easyWalletGetsAPrimeAndRedirects() {
        install("com.easycard.wallet", 1)
        // An https address is taken as the return address too.
        val easyWallet = TPDEasyWallet(app, "https://fitbutler.example/easywallet")
        easyWallet.getPrime({ outcome = it }, record)
        assertPrime()
        easyWallet.redirectWithUrl("easywallet://pay?url_id=E1")
        assertEquals("easywallet://pay?url_id=E1", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun easyWalletReturnLinkIsConfirmed() {
        val easyWallet = TPDEasyWallet(app, "fitbutler://easywallet")
        assertResult("fitbutler://easywallet?url_id=E1") { easyWallet.parseToEasyWalletResult(app, it, easyWalletListener) }
    }

    @Test
    fun easyWalletErrors() {
        assertThrows(TPDEasyWalletException::class.java) { TPDEasyWallet(app, null) }
        val easyWallet = TPDEasyWallet(app, "fitbutler://easywallet")
        // No Easy Wallet package is installed yet, so getPrime answers 88016 at once.
        easyWallet.getPrime({ outcome = it }, record)
        assertEquals(88016, taken())
        // A missing link, a foreign scheme and an id not named url_id each give 88017 at once.
        for (link in listOf(null, "other://easywallet?url_id=E1", "fitbutler://easywallet?id=E1")) {
            easyWallet.parseToEasyWalletResult(app, link?.let(Uri::parse), easyWalletListener)
            assertEquals(link, 88017, taken())
        }
        install("com.easycard.wallet", 1)
        gateway.stop()
        easyWallet.getPrime({ outcome = it }, record)
        assertEquals(unreachable, await())
    }

    @Test
    fun piWalletGetsAPrime() {
        install("tw.com.pchome.android.pi.partner", 1)
        TPDPiWallet(app, "fitbutler://piwallet").getPrime({ outcome = it }, record)
        assertPrime()
    }

    @Test
    fun piWalletReturnLinkIsConfirmed() {
        val piWallet = TPDPiWallet(app, "fitbutler://piwallet")
        assertResult("fitbutler://piwallet?url_id=P1") { piWallet.parseToPiWalletResult(app, it, piWalletListener) }
    }

    @Test
    fun piWalletErrors() {
        assertThrows(TPDPiWalletException::class.java) { TPDPiWallet(app, "no uri") }
        val piWallet = TPDPiWallet(app, "fitbutler://piwallet")
        piWallet.getPrime({ outcome = it }, record)
        // Without the Pi Wallet package the answer is 88022; it is awaited rather than taken, so
        // it may come after getPrime returns.
        assertEquals(88022, await())
        piWallet.parseToPiWalletResult(app, Uri.parse("fitbutler://piwallet?id=P1"), piWalletListener)
        assertEquals(88021, taken())

        install("tw.com.pchome.android.pi.partner", 1)
        gateway.stop()
        piWallet.getPrime({ outcome = it }, record)
        assertEquals(unreachable, await())

        // With no active network both calls answer -3, not the unreachable status above, and the
        // parse does so at once.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        piWallet.getPrime({ outcome = it }, record)
        assertEquals(-3, await())
        piWallet.parseToPiWalletResult(app, Uri.parse("fitbutler://piwallet?url_id=P1"), piWalletListener)
        assertEquals(-3, taken())
    }
}
