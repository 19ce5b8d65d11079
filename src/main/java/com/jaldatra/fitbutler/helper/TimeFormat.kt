package com.jaldatra.fitbutler.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormat {

    /** The server's date-time form, e.g. "2024-03-02 18:45:00". */
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** A null date gives an empty string. */
    fun format(date: Date?, pattern: String): String =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""

    /** Null when the text does not start with the pattern's form. */
    fun parse(text: String, pattern: String = DEFAULT_PATTERN): Date? =
        try {
            // A new formatter per call, since SimpleDateFormat is not thread-safe; parsing is
            // lenient, so "2024-02-30 00:00:00" rolls to 2024-03-01.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
}
