package com.jaldatra.fitbutler.ext

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * An empty list gives "" and a single item comes back with no separator; ["a","b"] with ", " gives
 * "a, b".
 */
fun List<String>.convertToString(separator: String): String = joinToString(separator)

/** Dollars with thousands separators, e.g. 12000 gives "$12,000". */
val Int.toCurrencyDollar: String
    get() = String.format(Locale.US, "$%,d", this)

/** The day's first second, e.g. 2024-03-02 with "yyyy-MM-dd HH:mm:ss" gives "2024-03-02 00:00:00". */
fun LocalDate.toFormattedDayStartString(pattern: String): String =
    atStartOfDay().format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

/** The day's last second, e.g. "2024-03-02 23:59:59". */
fun LocalDate.toFormattedDayEndString(pattern: String): String =
    atTime(LocalTime.MAX).format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
