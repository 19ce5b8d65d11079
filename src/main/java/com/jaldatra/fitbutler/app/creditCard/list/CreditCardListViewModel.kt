/*
 * Holds the member's available TapPay cards and drives the card actions on that list: changing the
 * card of a membership trade, choosing a card for a make-up payment or a membership resume, and
 * polling a card binding until it settles. Network calls go through the repository on the IO
 * dispatcher. Each outcome is published as a boolean StateFlow that the screen reads and then
 * resets with the matching init method. changeCard needs setMembershipTradeNumber to be called
 * first. makeUpPayment and resumeMembership write the chosen card into the shared OrderManager. A
 * finished binding leads into fetchTapPayCreditCardList, which refills the list.
 */
package com.jaldatra.fitbutler.app.creditCard.list

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.AnalyticsEvent
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.viewModel.tapPay.TapPayCreditCard

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditCardListViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    private val orderManager: OrderManager
) : FitbutlerViewModel() {

    /**
     * Only fetchTapPayCreditCardList changes this list, and it does so on the main thread. cards
     * returns this same instance, so readers see each refill without being handed a new list.
     */
    private val _cards = ArrayList<TapPayCreditCard>()
    val cards: List<TapPayCreditCard>
        get() = _cards

    /**
     * A StateFlow does not emit a value equal to its current one. Setting this flag to true again
     * without first resetting it to false sends observers nothing new.
     */
    private val _changeCardDone = MutableStateFlow(false)
    val changeCardDone: StateFlow<Boolean>
        get() = _changeCardDone

    /**
     * Starts at -1 until makeUpPayment or resumeMembership records the index of the card that was
     * picked.
     */
    var selectedCardPosition = -1
    /**
     * Stays empty until setMembershipTradeNumber is called. changeCard sends it exactly as it is.
     */
    var tradeNumber: String = ""
        private set
    private val _resumeMembershipDone = MutableStateFlow(false)
    val resumeMembershipDone: StateFlow<Boolean>
        get() = _resumeMembershipDone

    var oneDollarResume = false
    /**
     * Falls back to 0 when OrderManager has no current order.
     */
    val resumePrice: Int
        get() = orderManager.order?.price ?: 0

    private val _makeUpPaymentDone = MutableStateFlow(false)
    val makeUpPaymentDone: StateFlow<Boolean>
        get() = _makeUpPaymentDone

    /**
     * Counts the binding polls in the current run. It starts at 1 and is raised only on the
     * pending path of checkCardBindingResult.
     */
    private var reFetchResultTimes = 1

    private val _checkCardBindingResultDone = MutableStateFlow(false)
    val checkCardBindingResultDone: StateFlow<Boolean>
        get() = _checkCardBindingResultDone

    private val _fetchCreditCardListDone = MutableStateFlow(false)
    val fetchCreditCardListDone: StateFlow<Boolean>
        get() = _fetchCreditCardListDone
    
    var paymentDate: String = ""

    /**
     * The init methods return their flag to false. This lets the next true be emitted again.
     */
    fun initMakeUpPaymentDone() {
        _makeUpPaymentDone.value = false
    }

    fun initChangeCardDone() {
        _changeCardDone.value = false
    }

    fun initFetchCreditCardListDone() {
        _fetchCreditCardListDone.value = false
    }

    fun initResumeMembershipDone() {
        _resumeMembershipDone.value = false
    }

    fun initCheckCardBindingResultDone() {
        _checkCardBindingResultDone.value = false
    }

    fun sendSuccessAddCardEvent(context: Context) {
        AnalyticsEvent.sendSuccessAddCardEvent(context, "member_payment")
    }

    /**
     * position indexes cards. An out-of-range index throws inside the try, so it is handled like
     * any other exception. Error code 490 hands off to the session handler, and any other non-zero
     * code shows the server's message.
     */
    fun changeCard(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                val cardKey = cards[position].cardKey
                val result = repository.changeCard(tradeNumber, cardKey)
                when (result.errorCode) {
                    0 -> {
                        _changeCardDone.value = true
                        hideLoading()
                    }
                    // logged in from another device
                    490 -> {
                        hideLoading()
                        handleLoggedInByAnotherDevice()
                    }
                    else -> {
                        showErrorMessage(result.message)
                        hideLoading()
                    }
                }
            } catch (t: Exception) {
                // Loading is hidden before branching, so it is dismissed whether the session
                // handler or an error message follows.
                hideLoading()
                if (ApiErrorHelper.isLoggedInByAnotherDevice(t)) {
                    handleLoggedInByAnotherDevice()
                } else {
                    showErrorMessage(t.message ?: "")
                }
            }
        }
    }

    /**
     * No network call is made here. If the order or the checkout form is null, that step is
     * skipped, but the done flag is still raised. position must lie within cards.
     */
    fun makeUpPayment(position: Int) {
        selectedCardPosition = position
        orderManager.order?.apply {
            checkoutType = Order.CheckoutType.EXISTED_CARD
        }
        orderManager.checkoutForm?.apply {
            cardId = cards[position].cardKey
        }
        _makeUpPaymentDone.value = true
    }

    /**
     * Takes the same steps as makeUpPayment and shares selectedCardPosition and the order state
     * with it. Only the flag it raises is different.
     */
    fun resumeMembership(position: Int) {
        selectedCardPosition = position
        orderManager.order?.apply {
            checkoutType = Order.CheckoutType.EXISTED_CARD
        }
        orderManager.checkoutForm?.apply {
            cardId = cards[position].cardKey
        }
        _resumeMembershipDone.value = true
    }

    /**
     * Each poll calls this method again after the wait. On the pending path loading is not hidden
     * between polls.
     */
    fun checkCardBindingResult() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                showLoading()
                // Each check takes the poll count that led to it, so a later binding polls afresh.
                val polls = reFetchResultTimes.also { reFetchResultTimes = 1 }
                try {
                    // Sends the trade number of the order that addTapPayCreditCard made; with no
                    // current order, the check is sent with an empty trade number.
                    val orderTradeNumber = orderManager.order?.tradeNumber ?: ""
                    val result = repository.checkCardBindingResult(orderTradeNumber)
                    when (result.errorCode) {
                        0 -> {
                            result.data?.let {
                                // a pending binding is polled again after a short wait
                                if (it.status == "pending" && polls < RE_FETCH_MAX_LIMIT) {
                                    reFetchResultTimes = polls + 1
                                    delay(3000)
                                    checkCardBindingResult()
                                } else if (it.status == "done") {
                                    // The refresh runs in its own coroutine, so this flag can turn
                                    // true before the new list has arrived. Hiding the loading is
                                    // left to the refresh.
                                    fetchTapPayCreditCardList()
                                    _checkCardBindingResultDone.value = true
                                } else {
                                    showErrorMessage(it.errorReason)
                                    hideLoading()
                                }
                            } ?: run {
                                showErrorResource(R.string.alert_msg_server_internal)
                                hideLoading()
                            }
                        }
                        // logged in from another device
                        490 -> {
                            hideLoading()
                            handleLoggedInByAnotherDevice()
                        }
                        else -> {
                            showErrorMessage(result.message)
                            hideLoading()
                        }
                    }
                } catch (t: Exception) {
                    hideLoading()
                    // An exception with no message shows the generic server error and skips the
                    // check for a login on another device.
                    t.message?.let {
                        if (ApiErrorHelper.isLoggedInByAnotherDevice(t)) {
                            handleLoggedInByAnotherDevice()
                        } else {
                            showErrorMessage(it)
                        }
                    } ?: showErrorResource(R.string.alert_msg_server_internal)
                }
            }
        }
    }

    /**
     * Keeps only the cards whose isAvailable is true. For example, three returned cards with one
     * unavailable leave a list of two.
     */
    fun fetchTapPayCreditCardList() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                val result = repository.fetchTapPayCreditCardList()
                when (result.errorCode) {
                    0 -> {
                        // The list is cleared first so it is replaced, not appended to, on the
                        // main thread, where the list is read. If data is null, the list stays
                        // empty and fetchCreditCardListDone is still set to true.
                        withContext(Dispatchers.Main) {
                            _cards.clear()
                            result.data?.let { cards ->
                                _cards.addAll(cards.filter { it.isAvailable })
                            } ?: showErrorResource(R.string.alert_msg_server_internal)
                        }
                        // This is set after withContext returns, so the list has already been
                        // replaced by the time observers see the flag.
                        _fetchCreditCardListDone.value = true
                        hideLoading()
                    }
                    // logged in from another device
                    490 -> {
                        hideLoading()
                        handleLoggedInByAnotherDevice()
                    }
                    else -> {
                        // An empty server message falls back to the generic server error string.
                        if (result.message.isEmpty()) {
                            showErrorResource(R.string.alert_msg_server_internal)
                        } else {
                            showErrorMessage(result.message)
                        }
                        hideLoading()
                    }
                }
            } catch (t: Exception) {
                hideLoading()
                if (ApiErrorHelper.isLoggedInByAnotherDevice(t)) {
                    handleLoggedInByAnotherDevice()
                } else {
                    showErrorMessage(t.message ?: "")
                }
            }
        }
    }

    /**
     * Must be called before changeCard, which sends this value as the trade number.
     */
    fun setMembershipTradeNumber(value: String) {
        tradeNumber = value
    }

    companion object {
        /**
         * This allows two polls. First poll pending: polls is 1, which is under 2, so the counter
         * becomes 2 and the check repeats after 3000 ms. Second poll still pending: polls is 2, so
         * the check falls to the error branch and shows errorReason.
         */
        private const val RE_FETCH_MAX_LIMIT = 2
    }
}
