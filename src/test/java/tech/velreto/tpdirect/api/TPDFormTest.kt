/*
 * Types into TPDForm and TPDCcvForm and checks the status each form reports to its update listener
 * after every change. The card form's status is recorded as three digits (number, expiry, CCV), so
 * one string captures the whole form. The CCV form's required length follows setCardType.
 */
package tech.velreto.tpdirect.api

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.velreto.tpdirect.R
import tech.velreto.tpdirect.constant.TPDConstants
import tech.velreto.tpdirect.model.TPDCcvStatus.Status

@RunWith(RobolectricTestRunner::class)
class TPDFormTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Appends each digit separately so the form's listeners see every keystroke, as they would
     * during typing.
     */
    private fun android.view.View.type(id: Int, digits: String) =
        findViewById<EditText>(id).let { field -> digits.forEach { field.append(it.toString()) } }

    @Test
    fun cardFormReportsEachFieldAsDigitsAreTyped() {
        val form = TPDForm(context)
        val seen = mutableListOf<String>()
        // card number, expiry date and CCV: 0 ok, 1 empty, 2 error, 3 typing
        form.setOnFormUpdateListener { seen += "${it.cardNumberStatus}${it.expirationDateStatus}${it.ccvStatus}" }

        form.type(R.id.tpdCardEditText1, "4111111111111111")
        // The number is grouped into fours with spaces. The first update shows the number typing,
        // and the last shows it OK with the rest still empty.
        assertEquals("4111 1111 1111 1111", form.findViewById<EditText>(R.id.tpdCardEditText1).text.toString())
        assertEquals(listOf("311", "011"), listOf(seen.first(), seen.last()))
        // A month without a year leaves the expiry typing. Two CCV digits leave the CCV typing,
        // and the third makes all three OK.
        form.type(R.id.tpdMonthEditText, "12")
        assertEquals("031", seen.last())
        form.type(R.id.tpdYearEditText, "30")
        form.type(R.id.tpdCCVEditText, "12")
        assertEquals("003", seen.last())
        form.type(R.id.tpdCCVEditText, "3")
        assertEquals("000", seen.last())

        // Replacing the whole text re-validates: a wrong last digit marks the number as an error,
        // and month 13 marks the expiry as an error.
        form.findViewById<EditText>(R.id.tpdCardEditText1).setText("4111111111111112")
        assertEquals("200", seen.last())
        form.findViewById<EditText>(R.id.tpdMonthEditText).setText("13")
        assertEquals("220", seen.last())
    }

    @Test
    fun ccvFormNeedsFourDigitsForAmexAndThreeOtherwise() {
        val form = TPDCcvForm(context)
        var status: Status? = null
        form.setOnFormUpdateListener { status = it.ccvStatus }

        // Under VISA the fourth digit is dropped, leaving 123 and OK, and clearAll reports EMPTY.
        // Under AMEX, three digits still count as typing and the fourth completes the CCV.
        form.setCardType(TPDConstants.CardType.VISA)
        form.type(R.id.tpdCCVEditText, "1234")
        assertEquals("123", form.ccv.toString())
        assertEquals(Status.OK, status)
        form.clearAll()
        assertEquals(Status.EMPTY, status)

        form.setCardType(TPDConstants.CardType.AMEX)
        form.type(R.id.tpdCCVEditText, "123")
        assertEquals(Status.TYPING, status)
        form.type(R.id.tpdCCVEditText, "4")
        assertEquals(Status.OK, status)
    }
}
