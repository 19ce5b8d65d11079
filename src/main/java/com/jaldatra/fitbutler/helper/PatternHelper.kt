package com.jaldatra.fitbutler.helper

import android.util.Patterns

object PatternHelper {

    /** A mobile barcode carrier: "/" and seven of 0-9, A-Z, ".", "+", "-", e.g. "/AB+1.-2". */
    private val CARRIER_NUMBER = Regex("/[0-9A-Z.+\\-]{7}")

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Whole-string match, so lowercase letters or extra characters fail, e.g. "/ab+1.-2".
     */
    fun isValidCarrierNumber(carrierNumber: String): Boolean = CARRIER_NUMBER.matches(carrierNumber)
}
