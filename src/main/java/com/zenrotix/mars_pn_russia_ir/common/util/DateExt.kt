/*
 * Date helpers built around a single UTC timestamp layout. They validate that layout strictly,
 * normalize worker timestamps that may arrive as epoch milliseconds or as text, and convert
 * between the layout, epoch milliseconds and local-time display strings. Each function creates its
 * own SimpleDateFormat.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
const val DATE_FORMAT_VIEW = "dd.MM.yyyy"
const val DATE_FORMAT_VIEW_WITH_HOURS = "dd.MM.yyyy HH:mm"
const val TIME_ZONE = "UTC"

/**
 * Numbers below this threshold are not treated as epoch milliseconds; they stay as raw text and
 * must pass the strict check on their own.
 */
private const val MIN_EPOCH_MS = 1_000_000_000_000L
private val DATE_FORMAT_REGEX = Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}")

@SuppressLint("SimpleDateFormat")
fun isDateFormatStrict(value: String): Boolean {
    // The regex rejects trailing text and single-digit fields, which parse alone would accept.
    // Non-lenient parsing then rejects impossible values such as month 13.
    if (!value.matches(DATE_FORMAT_REGEX)) return false
    val format = SimpleDateFormat(DATE_FORMAT)
    format.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    format.isLenient = false
    return runCatching {
        format.parse(value) != null
    }.getOrDefault(false)
}

/**
 * Преобразует ts, присланный worker
 * @return ISO-строка UTC или null, если не валидно
 */
fun normalizeWorkerTs(ts: String?): String? {
    if (ts == null) return null
    // Example: "1234" is below the threshold, so it is kept as text and then fails validation. A
    // long enough millisecond value is first formatted to the UTC layout.
    val value = ts.toLongOrNull()?.takeIf { it >= MIN_EPOCH_MS }?.let { parseMStoUTC(it) } ?: ts
    return value.takeIf { isDateFormatStrict(it) }
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun String.parseDateToDateView(): String {
    val formatter = SimpleDateFormat(DATE_FORMAT)
    formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    // Throws ParseException on input that does not match the layout. The output uses the device
    // zone, so the displayed day can differ from the UTC day.
    val myDate = formatter.parse(this) as Date

    val resultFormatter = SimpleDateFormat(DATE_FORMAT_VIEW)
    resultFormatter.timeZone = TimeZone.getDefault()
    return resultFormatter.format(myDate)
}

@SuppressLint("SimpleDateFormat")
fun parseDateToDateViewWithHours(date: String): String {
    val formatter = SimpleDateFormat(DATE_FORMAT)
    formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    val myDate = formatter.parse(date) as Date

    val resultFormatter = SimpleDateFormat(DATE_FORMAT_VIEW_WITH_HOURS)
    resultFormatter.timeZone = TimeZone.getDefault()
    return resultFormatter.format(myDate)
}

@SuppressLint("SimpleDateFormat")
fun parseMStoUTC(date: Long): String {
    val sdf = SimpleDateFormat(DATE_FORMAT)
    sdf.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    // A Long is accepted here because format treats any Number as epoch milliseconds.
    return sdf.format(date)
}

@SuppressLint("SimpleDateFormat")
fun parseUTCtoMS(date: String): Long {
    val formatter = SimpleDateFormat(DATE_FORMAT)
    formatter.timeZone = TimeZone.getTimeZone(TIME_ZONE)
    val myDate = formatter.parse(date) as Date
    return myDate.time
}
