/*
 * Gives a string's MD5 as 32 lowercase hex digits, with each byte padded so that 10 becomes 0a.
 * Also formats floats to one or two decimals in the default locale, where the separator may be a
 * comma.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.annotation.SuppressLint
import java.security.MessageDigest

@SuppressLint("DefaultLocale")
@Suppress("MagicNumber")
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val array = md.digest(this.toByteArray())
    return array.joinToString(separator = "") {
        String.format("%02x", it)
    }
}

fun Float.to1DigitAfterComma(): String = "%.1f".format(this)

fun to2DigitAfterComma(value: Float): String = "%.2f".format(value)
