/*
 * Tests the contract profile form and the receipt settings screen. Every test instance starts a
 * MembersStandIn server and a CompanyLookupStandIn on ports chosen once per class, and tearDown
 * stops both. The class-wide setup points the app at the first server and sets a system property
 * pointing at the second. The profile test saves a picked birthday, gender, city, area and ID
 * photo; an upload made while the server is stopped must fail. The receipt test saves three times
 * in order: once for the checkout form, then twice for one trade. Later steps read back what
 * earlier ones stored.
 */
package com.jaldatra.fitbutler.app.contractProfile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.GApp
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptFragment
import com.jaldatra.fitbutler.app.checkout.receipt.ReceiptViewModel
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.await
import com.jaldatra.fitbutler.awaitScreen
import com.jaldatra.fitbutler.awaitTrue
import com.jaldatra.fitbutler.common.enums.ReceiptType
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.common.row
import com.jaldatra.fitbutler.common.tap
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.data.InvoiceType
import com.jaldatra.fitbutler.di.ApiServiceModule
import com.jaldatra.fitbutler.idle
import com.jaldatra.fitbutler.pointAtTheStandIn
import com.jaldatra.fitbutler.prefsStore.PrefsStore
import com.jaldatra.fitbutler.signInMember
import com.jaldatra.fitbutler.startApp
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.g0v.CompanyLookupStandIn
import standin.members.MembersStandIn

/** The contract profile and the receipt settings, as checkout and a membership's detail open them. */
@RunWith(RobolectricTestRunner::class)
class ContractProfileAndReceiptTest {

    private val app = RuntimeEnvironment.getApplication() as GApp
    /**
     * The intro flag is written while the test instance is built, so it is set before signedIn
     * starts the app.
     */
    private val prefs = PrefsStore(app).apply { introShown() }
    /**
     * Both servers start in field initializers, so each test instance has them running before its
     * first statement.
     */
    private val server = MembersStandIn().apply { start(port) }
    private val lookup = CompanyLookupStandIn().apply { start(g0vPort) }

    @After
    fun tearDown() {
        server.stop()
        lookup.stop()
    }

    private fun signedIn(): MainActivity {
        signInMember()
        return startApp().apply { awaitScreen<MainTabFragment>() }
    }

    /** The app's OrderManager singleton, as checkout holds it. */
    private fun orderManager(): OrderManager {
        val component = app.generatedComponent()
        // Reflection reads the provider field by that exact name from the app's generated
        // component. Its get() returns the OrderManager the test can start an order on and read
        // back after the save.
        val provider = component.javaClass.getDeclaredField("provideOrderManageProvider").apply { isAccessible = true }.get(component)
        return (provider as javax.inject.Provider<*>).get() as OrderManager
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each input id names a compound view, and the editable field sits inside it under met_input.
     */
    private fun View.input(id: Int): EditText = findViewById<View>(id).findViewById(R.id.met_input)

    /**
     * single() throws unless exactly one radio button in the group has that label.
     */
    private fun View.radio(text: String) = findViewById<RadioGroup>(R.id.rg_receipt_type).children.map { it as RadioButton }.single { it.text == text }

    /**
     * The first idle lets the tap add the SpinnerDialogFragment to the child fragment manager. The
     * second lets the picked row reach the spinner's text before the caller reads it.
     */
    private fun Fragment.pick(spinner: Int, position: Int) {
        requireView().findViewById<View>(spinner).tap()
        idle()
        childFragmentManager.fragments.filterIsInstance<SpinnerDialogFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvDialogSpinner).row(position).performClick()
        idle()
    }

    @Test
    fun theContractProfileSavesAPickedBirthdayGenderCityAndAreaAndAnUploadedPhoto() {
        val activity = signedIn()
        activity.open(ContractProfileFragment())
        val screen = activity.awaitScreen<ContractProfileFragment>()
        val view = screen.requireView()
        // The city and area defaults load after the screen opens, so the test waits for both
        // before changing either.
        awaitTrue("Taipei's areas") { view.text(R.id.ds_city) == "Taipei" && view.text(R.id.ds_area) == "Zhongzheng" }

        view.findViewById<View>(R.id.tv_birthday).tap()
        idle()
        val picker = screen.childFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single().requireView()
        // DatePicker months count from zero, so the month argument 2 shows as 03 in tv_birthday.
        picker.findViewById<DatePicker>(R.id.spinnerDatePicker).updateDate(1992, 2, 14)
        picker.findViewById<View>(R.id.tvConfirmSpinnerDatePicker).tap()
        assertEquals("1992.03.14", view.text(R.id.tv_birthday))
        screen.pick(R.id.ds_gender, 1)
        screen.pick(R.id.ds_city, 1)
        // Changing the city reloads its areas, and the area spinner shows the new list's first
        // area only once that load ends.
        awaitTrue("Hsinchu's areas") { view.text(R.id.ds_area) == "East District" }
        assertEquals(listOf("Female", "Hsinchu"), listOf(view.text(R.id.ds_gender), view.text(R.id.ds_city)))

        view.findViewById<View>(R.id.tv_id_photo).tap()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_from_album).performClick()
        // The album choice starts an activity for result. The test keeps its intent so it can
        // answer the same request with a file URI.
        val album = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        val photo = File(app.cacheDir, "id-card.png")
        // An 8×8 PNG is written to the cache directory so the picked URI points at a real image
        // file.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // An upload that cannot reach the server says why, and the photo is not taken as uploaded.
        server.stop()
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // await polls until the latest dialog is a showing AlertDialog, then returns it so it can
        // be dismissed.
        await("the upload's error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.dismiss()
        assertNotEquals(app.getString(R.string.id_photo_uploaded), view.text(R.id.tv_id_photo))
        // The server restarts on the same port, so the app's base address still reaches it.
        server.start(port)
        view.findViewById<View>(R.id.tv_id_photo).tap()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_from_album).performClick()
        // Each tap starts a new album request, so the intent is taken fresh from the shadow
        // activity, not reused from the first attempt.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        awaitTrue("the upload") { view.text(R.id.tv_id_photo) == app.getString(R.string.id_photo_uploaded) }

        view.findViewById<View>(R.id.btn_save).tap()
        activity.awaitScreen<MainTabFragment>()
        // toMap keeps the last value for any repeated key among the fields of the last request of
        // that kind.
        val upload = server.lastFields("archive.upload").toMap()
        val saved = server.lastFields("user.updateProfile").toMap()
        assertEquals("space", upload["type"])
        // The picked gender is sent in lower case, and the city and area are both sent as "300".
        assertEquals(
            listOf("1992.03.14", "female", "300", "300"),
            listOf(saved["birthday"], saved["gender"], saved["city_zip"], saved["area_zip"])
        )
        // The file id comes from the upload's response, and the test only requires it to be
        // positive.
        assertTrue(saved["id_photo_file_id"]!!.toInt() > 0)
    }

    @Test
    fun theReceiptFillsACompanysNameRefusesAMalformedEmailAndSavesTheCarrier() {
        val activity = signedIn()
        // A new order must exist before the checkout receipt screen opens, so the save has a
        // checkoutForm to fill.
        val orderManager = orderManager().apply { newOrder() }
        activity.open(ReceiptFragment().apply { arguments = bundleOf("pageType" to ReceiptFragment.Type.CHECKOUT) })
        var view = activity.awaitScreen<ReceiptFragment>().requireView()
        // The member's receipt settings load after the screen opens, and the carrier field is
        // filled only once they arrive.
        awaitTrue("the member's settings") { view.input(R.id.mtil_carrier).text.toString() == "/ABC1234" }
        assertEquals(listOf(true, "amy@example.com"), listOf(view.radio("By email").isChecked, view.input(R.id.mtil_email).text.toString()))

        view.radio("Company number").tap()
        view.input(R.id.mtil_company_number).setText("24549210")
        // Typing the company number triggers a lookup, and the title field is filled from its
        // result.
        awaitTrue("the company's name") { view.input(R.id.mtil_company_title).text.toString() == "Riverside Fitness Co., Ltd." }
        // This address has no "@", so the save must show wrong_email_format and leave the screen
        // open.
        view.input(R.id.mtil_company_email).setText("billing.riverside.example")
        view.findViewById<View>(R.id.btn_save).tap()
        idle()
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.wrong_email_format), alert.findViewById<TextView>(android.R.id.message).text.toString())
        alert.dismiss()

        view.radio("Mobile carrier").tap()
        view.input(R.id.mtil_carrier).setText("/XYZ5678")
        view.findViewById<View>(R.id.btn_save).tap()
        activity.awaitScreen<MainTabFragment>()
        // In CHECKOUT mode, one save updates both the order manager's checkoutForm and the
        // member's receipt info on the server.
        assertEquals(ReceiptType.CARRIER to "/XYZ5678", orderManager.checkoutForm!!.run { invoiceType to carrierCode })
        assertEquals("/XYZ5678", runBlocking { app.repository.fetchMemberReceiptInfo() }.data!!.invoiceCarrier)

        // A membership's trade: its default invoice shows, and the carrier saved goes to the trade.
        activity.open(ReceiptFragment().apply {
            // In SETTING mode for a trade, the default arguments set the starting invoice type and
            // fields. The business number and title are given as empty strings.
            arguments = bundleOf(
                "pageType" to ReceiptFragment.Type.SETTING, "tradeNumber" to "T-9001", "defaultInvoiceType" to InvoiceType.MOBILE_CARRIER,
                "defaultCarrierCode" to "/ABC1234", "defaultBusinessNo" to "", "defaultBusinessTitle" to ""
            )
        })
        view = activity.awaitScreen<ReceiptFragment>().requireView()
        // The trade's defaults must prefill both the radio button and the carrier field before the
        // test edits them.
        awaitTrue("the trade's default") { view.radio("Mobile carrier").isChecked && view.input(R.id.mtil_carrier).text.toString() == "/ABC1234" }
        view.input(R.id.mtil_carrier).setText("/TRD0001")
        view.findViewById<View>(R.id.btn_save).tap()
        activity.awaitScreen<MainTabFragment>()
        assertEquals("/TRD0001", runBlocking { app.repository.fetchTradeOrder("T-9001") }.data!!.defaultCarrierCode)

        // A company invoice for the trade goes to, and is kept with, the company's email.
        activity.open(ReceiptFragment().apply { arguments = bundleOf("pageType" to ReceiptFragment.Type.SETTING, "tradeNumber" to "T-9001") })
        val receipt = activity.awaitScreen<ReceiptFragment>()
        view = receipt.requireView()
        view.radio("Company number").tap()
        view.input(R.id.mtil_company_number).setText("24549210")
        awaitTrue("the company's name") { view.input(R.id.mtil_company_title).text.toString() == "Riverside Fitness Co., Ltd." }
        view.input(R.id.mtil_company_email).setText("billing@riverside.example")
        // The view model is fetched before the save closes the screen. ViewModelProvider on the
        // fragment returns the instance already in that fragment's store.
        val saved = ViewModelProvider(receipt)[ReceiptViewModel::class.java]
        view.findViewById<View>(R.id.btn_save).tap()
        activity.awaitScreen<MainTabFragment>()
        // For a company invoice, the company's email is stored in the trade's defaultCarrierCode.
        assertEquals("billing@riverside.example", runBlocking { app.repository.fetchTradeOrder("T-9001") }.data!!.defaultCarrierCode)
        assertEquals("billing@riverside.example", saved.invoiceSetting!!.carrierCode)
    }

    companion object {
        private val port = ServerSocket(0).use { it.localPort }
        /**
         * A second free port is reserved for the company lookup server.
         */
        private val g0vPort = ServerSocket(0).use { it.localPort }

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheStandIns() {
            pointAtTheStandIn(port)
            // The property holds the lookup server's base URL, with a trailing slash. It is set
            // before any test builds the app's API services.
            System.setProperty(ApiServiceModule.G0V_HOST_PROPERTY, "http://127.0.0.1:$g0vPort/")
        }
    }
}
