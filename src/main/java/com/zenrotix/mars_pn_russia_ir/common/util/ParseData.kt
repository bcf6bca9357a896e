/*
 * Converts timestamps between a server format read as UTC, epoch milliseconds and a local display
 * string. Each call builds its own SimpleDateFormat, so no formatter is shared between calls or
 * threads.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun getDateInMS(date: String) : Long {
    // Input lacking the date, hour and minute parts makes parse throw ParseException; the
    // single-letter seconds field parses one or more digits.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:s")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return (sdf.parse(date) as Date).time
}

@SuppressLint("SimpleDateFormat")
fun parseDate(date: String) : String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:s")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val day = sdf.parse(date) as Date
    // The same instant is rendered in the device's default zone, so the displayed hour shifts by
    // that zone's UTC offset.
    val dayFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
    dayFormat.timeZone = TimeZone.getDefault()
    return dayFormat.format(day)
}

@SuppressLint("SimpleDateFormat")
fun toUtcFormat(millis: Long) : String {
    // Formatting always writes two-digit seconds, and the output carries no zone suffix even
    // though it is UTC.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(millis)
}
