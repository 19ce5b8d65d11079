package com.jaldatra.fitbutler.app.checkout.receipt

import androidx.fragment.app.Fragment

class ReceiptFragment : Fragment() {

    /** Where the receipt settings are edited: in a checkout, or as the member's own setting. */
    enum class Type { CHECKOUT, SETTING }
}
