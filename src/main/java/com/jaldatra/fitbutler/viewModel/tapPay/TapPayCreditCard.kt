/*
 * Holds a saved payment card mapped from JSON by Moshi @Json names, and derives from it the card
 * network, a shortened display number and an availability flag.
 */
package com.jaldatra.fitbutler.viewModel.tapPay

import com.jaldatra.fitbutler.app.membershipList.MembershipData
import com.squareup.moshi.Json
import java.io.Serializable

data class TapPayCreditCard(
    @Json(name = "card_no")
    val cardKey: String = "",

    @Json(name = "number")
    val cardNumber: String = "",

    @Json(name = "primary")
    val primary: Boolean = false,


    @Json(name = "memberships")
    val membershipList: List<MembershipData> = listOf(),

    @Json(name = "expiry_date")
    val expDate: String = "",

    @Json(name = "card_type")
    private val _cardNetwork: String = "0",
) : Serializable {
    //0:UNKNOWN - 1:VISA - 2:MasterCard - 3:JCB - 4:UnionPay - 5:AMEX
    val cardNetwork by lazy {
        // Decoded once on first access; any code other than "1" to "5", including the default "0",
        // yields UNKNOWN.
        when (_cardNetwork) {
            "1" -> CardNetwork.VISA
            "2" -> CardNetwork.MASTER_CARD
            "3" -> CardNetwork.JCB
            "4" -> CardNetwork.UNION_PAY
            "5" -> CardNetwork.AMEX
            else -> CardNetwork.UNKNOWN
        }
    }

    enum class CardNetwork {
        UNKNOWN,
        VISA,
        MASTER_CARD,
        JCB,
        UNION_PAY,
        AMEX
    }

    /**
     * Takes the last eight characters; a shorter number comes back whole.
     */
    val displayCardNumber get() = this.cardNumber.takeLast(8)


    /**
     * Cached on first read; true only if the key and the number are both non-blank.
     */
    val isAvailable: Boolean by lazy { cardKey.isNotBlank() && cardNumber.isNotBlank() }

}
