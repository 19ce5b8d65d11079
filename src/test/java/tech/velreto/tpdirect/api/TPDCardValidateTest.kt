/*
 * Checks TPDCard.validate, which takes number, month, year and CCV as nullable StringBuffers and
 * reports the detected card type plus a separate verdict per field. The check helper wraps each
 * string and passes null through, so a test can examine one field while leaving the others unset.
 */
package tech.velreto.tpdirect.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.velreto.tpdirect.api.TPDCard.CardType

@RunWith(RobolectricTestRunner::class)
class TPDCardValidateTest {

    private fun check(number: String?, month: String?, year: String?, cvc: String?) =
        TPDCard.validate(number?.let(::StringBuffer), month?.let(::StringBuffer), year?.let(::StringBuffer), cvc?.let(::StringBuffer))

    @Test
    fun validateGivesTheTypeAndEachFieldOfAGoodAndABadCard() {
        // The bad card differs from the good one only in its last digit, and has month 13 and a
        // two-digit CCV. Type detection still gives Visa, while every field check fails.
        val good = check("4111111111111111", "12", "30", "123")
        assertEquals(CardType.Visa, good.cardType)
        assertTrue(good.isCardNumberValid && good.isExpiryDateValid && good.isCCVValid)

        val bad = check("4111111111111112", "13", "30", "12")
        assertEquals(CardType.Visa, bad.cardType)
        assertFalse(bad.isCardNumberValid || bad.isExpiryDateValid || bad.isCCVValid)
    }

    @Test
    fun typeFollowsThePrefixAndTheNumberLengthFollowsTheType() {
        // Prefixes 35, 55, 2223, 37 and 62 give JCB, MasterCard, MasterCard, American Express and
        // UnionPay; UnionPay numbers of 14, 16 and 19 digits all pass.
        mapOf(
            "3530111333300000" to CardType.JCB, "5555555555554444" to CardType.MasterCard,
            "2223003122003222" to CardType.MasterCard, "378282246310005" to CardType.AmericanExpress,
            "6200000000000005" to CardType.UnionPay, "6200000000000000000" to CardType.UnionPay,
            "62000000000005" to CardType.UnionPay,
        ).forEach { (number, type) ->
            val result = check(number, null, null, null)
            assertEquals(number, type, result.cardType)
            assertTrue(number, result.isCardNumberValid)
        }
        // A number starting with 9 has no known type.
        assertEquals(CardType.Unknown, check("90000000000000001", null, null, null).cardType)
        assertFalse(check("3782822463100050", null, null, null).isCardNumberValid) // AMEX needs 15
        assertFalse(check("41111111111111111", null, null, null).isCardNumberValid) // others 16
    }

    @Test
    fun expiryTakesMonthsOneToTwelveWithATwoDigitYear() {
        // The month accepts 1 to 12 with or without a leading zero. Zero, 13, letters and empty
        // text fail, as does a three-digit year.
        listOf("1", "01", "9", "12").forEach { assertTrue(it, check(null, it, "30", null).isExpiryDateValid) }
        listOf("0", "00", "13", "1a", "").forEach { assertFalse(it, check(null, it, "30", null).isExpiryDateValid) }
        assertFalse(check(null, "12", "300", null).isExpiryDateValid)
    }

    @Test
    fun ccvLengthFollowsTheType() {
        // American Express needs four CCV digits and MasterCard three; non-digits fail.
        assertTrue(check("378282246310005", null, null, "1234").isCCVValid)
        assertFalse(check("378282246310005", null, null, "123").isCCVValid)
        assertTrue(check("5555555555554444", null, null, "123").isCCVValid)
        assertFalse(check("5555555555554444", null, null, "1234").isCCVValid)
        assertFalse(check("5555555555554444", null, null, "12a").isCCVValid)
    }
}
