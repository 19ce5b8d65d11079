/*
 * Checks AutoInsertTextWatcher on a plain EditText set up for an MM/YY expiry date, both by typing
 * and by replacing the whole text.
 */
package com.jaldatra.fitbutler.common

import android.widget.EditText
import com.jaldatra.fitbutler.common.textWatcher.AutoInsertTextWatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoInsertTextWatcherTest {

    @Test
    fun expiryDateGetsItsSlashAndOnlyFourDigits() {
        val field = EditText(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<String>()
        // MM/YY: 5 symbols, 4 digits, '/' at every 3rd character, after every 2nd digit
        field.addTextChangedListener(AutoInsertTextWatcher(5, 4, 3, 2, '/') { seen += it.toString() })

        "1225".forEach { field.append(it.toString()) }
        // Appending one character at a time runs the watcher on each keystroke, and the slash goes
        // in after the second digit.
        assertEquals("12/25", field.text.toString())
        // The callback receives the text after formatting.
        assertEquals("12/25", seen.last())

        field.setText("12/2")
        // A partial entry is kept as typed.
        assertEquals("12/2", field.text.toString())
        field.setText("1a2-3 4567")
        // Letters, the dash and the space are dropped, and only the first four digits are kept.
        assertEquals("12/34", field.text.toString())
        field.setText("12/345")
        assertEquals("12/34", field.text.toString())
    }
}
