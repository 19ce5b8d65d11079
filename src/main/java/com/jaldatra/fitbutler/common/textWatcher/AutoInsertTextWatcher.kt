/*
 * Keeps an edited field in a digits-with-separator form, such as 12/25. After each edit,
 * afterTextChanged checks the text against that pattern. If the check fails, getDigitArray
 * extracts the digits and concatString rebuilds the text with separators. The optional listener
 * then receives the field.
 */
package com.jaldatra.fitbutler.common.textWatcher

import android.text.Editable
import android.text.TextWatcher

open class AutoInsertTextWatcher(
    private val totalSymbols: Int,
    private val userInputMaxLength: Int,
    private val autoInsertCharModulo: Int,
    private val autoInsertCharPosition: Int,
    private val autoInsertChar: Char,
    private val listener: ((Editable) -> Unit)? = null,
) : TextWatcher {
    /**
     * Copies digits in order, skips every other character and stops at userInputMaxLength;
     * unfilled slots keep char code 0.
     */
    private fun getDigitArray(editable: Editable): CharArray {
        val digits = CharArray(userInputMaxLength)
        var index = 0
        var i = 0
        while (i < editable.length && index < userInputMaxLength) {
            val current = editable[i]
            if (Character.isDigit(current)) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }

    private fun concatString(digits: CharArray): String {
        val formatted = StringBuilder()
        for (i in digits.indices) {
            if (digits[i].code == 0) {
                continue
            }
            formatted.append(digits[i])
            // Adds the separator after every autoInsertCharPosition-th slot except the array's
            // last; with position 2, size 4 and '/', digits 1225 give 12/25, and 12 gives 12/.
            if (i > 0 && i < digits.size - 1 && (i + 1) % autoInsertCharPosition == 0) {
                formatted.append(autoInsertChar)
            }
        }
        return formatted.toString()
    }

    private fun isInputCorrect(editable: Editable): Boolean {
        var isCorrect = editable.length <= totalSymbols
        for (i in 0 until editable.length) {
            // Each autoInsertCharModulo-th position must hold the separator, and the other
            // positions must hold digits.
            isCorrect = if (i > 0 && (i + 1) % autoInsertCharModulo == 0) {
                isCorrect && autoInsertChar == editable[i]
            } else {
                isCorrect && Character.isDigit(editable[i])
            }
        }
        return isCorrect
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // no op
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) { // no op
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            if (!isInputCorrect(editable)) {
                // Replacing the text calls afterTextChanged again, which rechecks the rebuilt
                // text.
                editable.replace(0, editable.length, concatString(getDigitArray(editable)))
            }
            listener?.invoke(editable)
        }
    }
}
