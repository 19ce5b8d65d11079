package com.jaldatra.fitbutler.app.membership.detail

import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.data.Order
import com.jaldatra.fitbutler.data.TradeOrder
import com.jaldatra.fitbutler.data.UnpaidFee
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MembershipDetailViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    userInfoManager: UserInfoManager,
    private val orderManager: OrderManager
) : FitbutlerViewModel() {

    /**
     * The fragment sets this from its arguments before any fetch. tradeNumber and every request
     * below read it.
     */
    var membership = MembershipData()
    val tradeNumber: String
        get() = membership.memberPackage.tradeNumber

    private val _tradeOrder = MutableStateFlow<TradeOrder?>(null)
    val tradeOrder: StateFlow<TradeOrder?>
        get() = _tradeOrder

    /** This membership's trade's unpaid fee, if it has one. */
    private val _unpaidFee = MutableStateFlow<UnpaidFee?>(null)
    val unpaidFee: StateFlow<UnpaidFee?>
        get() = _unpaidFee

    /** Whether the card being chosen pays the unpaid fee or resumes the subscription; null while none is. */
    var makeUp: Boolean? = null

    private val _paymentDone = MutableStateFlow(false)
    val paymentDone: StateFlow<Boolean>
        get() = _paymentDone
    /**
     * Empty while no order is stored.
     */
    val paymentTradeNumber: String
        get() = orderManager.order?.tradeNumber ?: ""

    fun initPaymentDone() {
        _paymentDone.value = false
    }

    fun fetchTradeOrder() = serverCall({ repository.fetchTradeOrder(tradeNumber) }) { _tradeOrder.value = it }

    /**
     * Keeps only the first fee whose trade matches this membership. A null or empty list, or no
     * match, gives null.
     */
    fun checkUnpaidFee() = serverCall({ repository.checkUnpaidFee() }) { fees ->
        _unpaidFee.value = fees?.firstOrNull { it.tradeNumber == tradeNumber }
    }

    /** Before the card is chosen: a new order and checkout form for the card list or add-card screen to put it on. */
    fun choosePayment(makeUp: Boolean) {
        orderManager.newOrder()
        this.makeUp = makeUp
    }

    /** Once the card is chosen: makes up the unpaid fee or resumes the subscription. */
    fun pay() {
        // Consumed at once, so a second card result, or one after a change-card choice, starts no
        // payment.
        val makeUp = makeUp ?: return
        this.makeUp = null
        serverCall({
            // The make-up path needs unpaidFee to be set. The button that starts it is visible
            // only while it is.
            if (makeUp) repository.makeUpPayment(tradeNumber, unpaidFee.value!!.paymentId) else repository.resumeMembership(tradeNumber)
        }, ::paid)
    }

    /**
     * The order is stored before the flag is raised, because paymentTradeNumber is read when the
     * flag fires.
     */
    private fun paid(order: Order?) {
        orderManager.order = order
        _paymentDone.value = true
    }
}
