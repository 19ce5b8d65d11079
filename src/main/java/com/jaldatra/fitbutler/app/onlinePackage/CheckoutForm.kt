/*
 * Mutable holder for checkout input. The receipt type starts as ReceiptType.SEND, and each text
 * field starts empty until filled.
 */
package com.jaldatra.fitbutler.app.onlinePackage

import com.jaldatra.fitbutler.common.enums.ReceiptType

class CheckoutForm(
    var invoiceType: ReceiptType = ReceiptType.SEND,
    var email: String = "",
    var carrierCode: String = "",
    var taxId: String = "",
    var taxTitle: String = "",
    var prime: String = "",
    var verifyPhone: String = "",
    var cardId: String = "",
)
