/*
 * Holds the checkout state and server calls behind CheckoutFragment. On creation it calls newOrder
 * on OrderManager and sets an empty Order there; the order and checkoutForm that canPay and pay
 * read are kept in OrderManager, not here. fetchCheckoutData loads the package, then checks the
 * contract profile, then loads the saved cards, and it stops at the first failing call. pay sends
 * the form to the server and replaces the stored order with the server's order. Each outcome is
 * published as a Boolean StateFlow that the screen sets back to false after acting on it.
 */
package com.jaldatra.fitbutler.app.checkout.checkout

import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.brandSettingManager.BrandSettingManager
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.data.SystemPackageInfo
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.repository.SiteRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import com.jaldatra.fitbutler.viewModel.FitbutlerApiResult
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    userInfoManager: UserInfoManager,
    private val siteRepository: SiteRepository,
    brandSettingManager: BrandSettingManager,
    private val orderManager: OrderManager
) : FitbutlerViewModel() {

    /**
     * Set by the fragment before fetchCheckoutData or pay runs; empty when the argument is
     * missing.
     */
    var packageCode = ""
    /**
     * Null means no coach and is passed to getOrder as-is.
     */
    var coachId: Int? = null

    /**
     * Replaced only after a successful package fetch; until then an empty SystemPackageInfo.
     */
    var packageInfo = SystemPackageInfo()
        private set

    /**
     * Changed only on the main dispatcher, and holds only saved cards whose isAvailable is true.
     */
    private val _cards = ArrayList<TapPayCreditCard>()
    /**
     * Returns the backing list itself, so the screen's card adapter sees later clears and
     * additions.
     */
    val cards: List<TapPayCreditCard>
        get() = _cards

    private val _fetchCheckoutDataDone = MutableStateFlow(false)
    val fetchCheckoutDataDone: StateFlow<Boolean>
        get() = _fetchCheckoutDataDone

    private val _contractProfileIncomplete = MutableStateFlow(false)
    val contractProfileIncomplete: StateFlow<Boolean>
        get() = _contractProfileIncomplete

    private val _payDone = MutableStateFlow(false)
    val payDone: StateFlow<Boolean>
        get() = _payDone

    /** The order the server made on pay; its paymentUrl, when given, still has to be opened. */
    val order: Order?
        get() = orderManager.order

    /** A saved card is picked, or the add-card screen has put a new card's prime on the form. */
    val canPay: Boolean
        get() = orderManager.checkoutForm?.let {
            // EXISTED_CARD needs a non-blank card id; any other or missing type needs a non-blank
            // prime. For example, a DIRECT_PAY order with a blank prime gives false, and a null
            // form also gives false through the == true.
            if (order?.checkoutType == Order.CheckoutType.EXISTED_CARD) it.cardId.isNotBlank() else it.prime.isNotBlank()
        } == true

    init {
        orderManager.newOrder()
        // The order's checkout type is chosen here and by the add-card screen before the server makes the order
        orderManager.order = Order()
    }

    fun initFetchCheckoutDataDone() {
        _fetchCheckoutDataDone.value = false
    }

    fun initContractProfileIncomplete() {
        _contractProfileIncomplete.value = false
    }

    fun initPayDone() {
        _payDone.value = false
    }

    /** The package, its contract check, then the member's saved cards. */
    fun fetchCheckoutData() = serverWork {
        val result = repository.fetchPackageInfo(packageCode, siteRepository.getCurrentSite().uuid)
        // The package result is rewrapped as a FitbutlerApiResult so handled can check it like the
        // other calls; on failure nothing further is fetched.
        if (!handled(FitbutlerApiResult(result.errorCode, result.message, result.data), needData = true)) return@serverWork
        packageInfo = result.data!!
        // Only a failed check stops here. An incomplete profile still goes on to fetch cards, and
        // the screen is told separately through contractProfileIncomplete.
        if (!checkContract()) return@serverWork
        val cardResult = repository.fetchTapPayCreditCardList()
        if (handled(cardResult, needData = true)) {
            // This is the list the screen's card adapter holds, so it is changed on the main
            // thread.
            withContext(Dispatchers.Main) {
                _cards.clear()
                _cards.addAll(cardResult.data!!.filter { it.isAvailable })
            }
            // If the card call fails, the flag stays false and the screen is not drawn.
            _fetchCheckoutDataDone.value = true
        }
    }

    /** False when the check failed; an incomplete contract profile is told to the screen. */
    private suspend fun checkContract(): Boolean {
        // An empty packageType is sent as null.
        val result = repository.checkContractProfile(packageCode, packageInfo.packageType.ifEmpty { null })
        if (handled(result, needData = true) && !result.data!!.isComplete) _contractProfileIncomplete.value = true
        // True even for an incomplete profile: the result says only whether the check itself
        // returned data without error.
        return result.errorCode == 0 && result.data != null
    }

    /** A saved card at [position] pays, or none when -1. */
    fun chooseCard(position: Int) {
        // Any position, even -1, switches the order to EXISTED_CARD. With -1, getOrNull gives
        // null, the cardId becomes empty and canPay turns false.
        orderManager.order?.checkoutType = Order.CheckoutType.EXISTED_CARD
        orderManager.checkoutForm?.cardId = cards.getOrNull(position)?.cardKey.orEmpty()
    }

    fun pay() = serverWork {
        // Assumes a checkout form exists; the pay button is enabled only when canPay found one.
        val form = orderManager.checkoutForm!!
        // A null order is treated as DIRECT_PAY.
        val checkoutType = order?.checkoutType ?: Order.CheckoutType.DIRECT_PAY
        // invoice_type is sent as the enum constant's name.
        val map = mutableMapOf("package_code" to packageCode, "invoice_type" to form.invoiceType.name, "email" to form.email,
            "carrier_code" to form.carrierCode, "tax_id" to form.taxId, "tax_title" to form.taxTitle)
        // Only one payment source is sent: a saved card's id, or a new card's prime together with
        // verify_phone.
        if (checkoutType == Order.CheckoutType.EXISTED_CARD) {
            map["card_id"] = form.cardId
        } else {
            map["prime"] = form.prime
            map["verify_phone"] = form.verifyPhone
        }
        // The current site's uuid is sent as a one-item list.
        val result = repository.getOrder(map, listOf(siteRepository.getCurrentSite().uuid), coachId)
        if (handled(result, needData = true)) {
            // The chosen checkout type is written onto the server's order because showCheckoutData
            // checks it when the screen is drawn again.
            orderManager.order = result.data!!.also { it.checkoutType = checkoutType }
            _payDone.value = true
        }
    }
}
