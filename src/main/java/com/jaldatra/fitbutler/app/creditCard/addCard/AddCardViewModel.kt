/*
 * Handles adding and changing a payment card. Each request sends a card token ("prime") and a
 * phone number through the repository. On success it stores the resulting order in the shared
 * OrderManager and sets one of three Boolean StateFlows, which the screen must clear with the
 * matching init function before it waits again. Changing a card sends the trade number, so
 * setMembershipTradeNumber must be called first. The resume path makes no request and only fills
 * the current order and checkout form.
 */
package com.jaldatra.fitbutler.app.creditCard.addCard

import androidx.lifecycle.viewModelScope
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddCardViewModel @Inject constructor(private val repository: FitbutlerRepository,
                                           private val orderManager: OrderManager
) : FitbutlerViewModel() {
    /**
     * A flag stays true until its init function clears it. Because StateFlow ignores setting an
     * equal value, a second success before that reset emits nothing new to collectors.
     */
    private var _addCreditCardDone = MutableStateFlow(false)
    private val _resumeOrMakeUpPaymentDone = MutableStateFlow(false)
    private val _changeCardDone = MutableStateFlow(false)

    val addCreditCardDone: StateFlow<Boolean>
        get() = _addCreditCardDone
    val resumeOrMakeUpPaymentDone: StateFlow<Boolean>
        get() = _resumeOrMakeUpPaymentDone
    val changeCardDone: StateFlow<Boolean>
        get() = _changeCardDone

    var oneDollarResume = false
    var paymentDate: String = ""

    /**
     * Stays "" until setMembershipTradeNumber is called, and changeCardWithPrime sends whatever
     * value is held at that moment.
     */
    private var tradeNumber: String = ""

    /**
     * Gives 0 when the manager holds no order.
     */
    val resumePrice
        get() = orderManager.order?.price ?: 0

    /** The payment page of the order that adding or changing the card made; "" when it has none. */
    val paymentUrl: String
        get() = orderManager.order?.paymentUrl ?: ""

    fun initAddCreditCardDone() {
        _addCreditCardDone.value = false
    }

    fun initResumeOrMakeUpPaymentDone() {
        _resumeOrMakeUpPaymentDone.value = false
    }

    fun initChangeCardDone() {
        _changeCardDone.value = false
    }

    /**
     * Each safe call is skipped when the order or checkout form is null, but the done flag is
     * still set to true.
     */
    fun resumeOrMakeUpPaymentDoneWithPrime(prime: String, phone: String) {
        orderManager.order?.checkoutType = Order.CheckoutType.DIRECT_PAY
        orderManager.checkoutForm?.prime = prime
        orderManager.checkoutForm?.verifyPhone = phone
        _resumeOrMakeUpPaymentDone.value = true
    }

    fun addTapPayCreditCard(prime: String, phone: String) {
        // The whole request runs on Dispatchers.IO, including the loading calls and the flag
        // update.
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                val result = repository.addTapPayCreditCard(prime, phone)
                // 0: success, 490: logged in on another device
                when(result.errorCode) {
                    0 -> {
                        when {
                            result.data == null -> showErrorMessageRes(R.string.alert_msg_server_internal)
                            else -> {
                                // The order is replaced only when data is present. The new Order
                                // is built from the response's trade number and payment URL alone,
                                // which is where paymentUrl reads from afterwards.
                                orderManager.newOrder()
                                orderManager.order = Order(tradeNumber = result.data!!.tradeNumber, paymentUrl = result.data!!.paymentUrl)
                                _addCreditCardDone.value = true
                            }
                        }
                    }
                    490 -> {
                        onLoggedInByAnotherDevice()
                    }
                    else -> showErrorMessage(result.message)
                }
                // Sits after the when, so loading is hidden for every error code; the catch block
                // hides it on its own path.
                hideLoading()
            } catch(e: Exception) {
                hideLoading()
                when (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                    true -> onLoggedInByAnotherDevice()
                    // An exception without a message shows an empty string here.
                    false -> showErrorMessage(e.message ?: "")
                }
            }
        }
    }

    fun changeCardWithPrime(prime: String, phone: String) {
        viewModelScope.launch {
            // Launches on the view model's default dispatcher, then moves the request body to IO,
            // so the effect matches addTapPayCreditCard.
            withContext(Dispatchers.IO) {
                showLoading()
                try {
                    val result = repository.changeCardWithPrime(tradeNumber, prime, phone)

                    // 0: success, 490: logged in on another device
                    when(result.errorCode) {
                        0 -> {
                            when {
                                result.data == null -> showErrorMessageRes(R.string.alert_msg_server_internal)
                                else -> {
                                    orderManager.newOrder()
                                    // Unlike adding a card, this stores the returned order object
                                    // as it is.
                                    orderManager.order = result.data
                                    _changeCardDone.value = true
                                }
                            }
                            hideLoading()
                        }
                        490 -> {
                            hideLoading()
                            onLoggedInByAnotherDevice()
                        }
                        else -> {
                            showErrorMessage(result.message)
                            hideLoading()
                        }
                    }
                } catch (e: Exception) {
                    hideLoading()
                    val message = e.message
                    // An exception with no message skips the logged-in-elsewhere check and shows
                    // the generic server error instead.
                    if (message != null) {
                        when (ApiErrorHelper.isLoggedInByAnotherDevice(e)) {
                            true -> onLoggedInByAnotherDevice()
                            false -> showErrorMessage(message)
                        }
                    } else {
                        showErrorMessageRes(R.string.alert_msg_server_internal)
                    }
                }
            }
        }
    }

    /**
     * Must run before changeCardWithPrime, which sends this value as the trade number.
     */
    fun setMembershipTradeNumber(value: String) {
        tradeNumber = value
    }

}
