/*
 * Holds the trade number and deposit flag set by the fragment and uses them to fetch the purchase
 * result or to resend a deposit contract. A handled fetch stores the result and raises
 * fetchPurchaseResultDone. The fragment clears that flag through initFetchPurchaseResultDone after
 * rendering.
 */
package com.jaldatra.fitbutler.app.purchaseResult

import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.base.FitbutlerViewModel
import com.jaldatra.fitbutler.base.serverCall
import com.jaldatra.fitbutler.base.handled
import com.jaldatra.fitbutler.base.serverWork
import com.jaldatra.fitbutler.common.orderManager.OrderManager
import com.jaldatra.fitbutler.repository.FitbutlerRepository
import com.jaldatra.fitbutler.userInfoManager.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PurchaseResultViewModel @Inject constructor(
    private val repository: FitbutlerRepository,
    userInfoManager: UserInfoManager,
    orderManager: OrderManager
) : FitbutlerViewModel() {

    /**
     * Must be set before either server call, since both send it.
     */
    var tradeNumber = ""

    /** A deposit's result, whose contract can be sent again. */
    var isDeposit = false

    /** status "done" (paid) or "pending"; anything else failed, with its errorReason. */
    var purchaseResult = PurchaseResult()
        /**
         * Only fetchPurchaseResult replaces it.
         */
        private set

    private val _fetchPurchaseResultDone = MutableStateFlow(false)
    val fetchPurchaseResultDone: StateFlow<Boolean>
        get() = _fetchPurchaseResultDone

    fun initFetchPurchaseResultDone() {
        _fetchPurchaseResultDone.value = false
    }

    fun fetchPurchaseResult() = serverWork {
        val result = repository.fetchPurchaseResult(tradeNumber)
        // needData is set, and the !! below relies on handled having accepted a result with data.
        if (handled(result, needData = true)) {
            purchaseResult = result.data!!
            _fetchPurchaseResultDone.value = true
        }
    }

    /**
     * A successful resend shows the contract_sent message to the user.
     */
    fun resendDepositContract() = serverCall({ repository.resendDepositContract(tradeNumber) }) { showErrorMessage(R.string.contract_sent) }
}
