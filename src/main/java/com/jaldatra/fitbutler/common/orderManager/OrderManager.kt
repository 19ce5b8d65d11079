package com.jaldatra.fitbutler.common.orderManager

import com.jaldatra.fitbutler.app.onlinePackage.CheckoutForm
import com.jaldatra.fitbutler.data.Order

/** The order being checked out and the form that goes with it, shared by the checkout screens. */
class OrderManager {

    var order: Order? = null

    var checkoutForm: CheckoutForm? = null

    /**
     * Drops any previous order and starts a new form, so no earlier checkout choices carry over.
     */
    fun newOrder() {
        order = null
        checkoutForm = CheckoutForm()
    }
}
