/*
 * Describes a program for an article and code, with a start and finish date and a state.
 * distanceTo parses both dates on every call and measures how far a time lies outside that period.
 * isActiveAt counts a distance of zero as active, so a time on either end date counts as active.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.productDMP

import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import java.text.ParseException

data class DMPAddressProgram(
    val article: Long,
    val chicagoCode: String,
    val start: String,
    val finish: String,
    val state: Int
) {
    // Milliseconds from time to the program's period, 0 inside it, Long.MAX_VALUE if dates can't be parsed
    fun distanceTo(time: Long): Long {
        val s: Long
        val f: Long
        try {
            s = parseUTCtoMS(start)
            f = parseUTCtoMS(finish)
        } catch (e: ParseException) {
            return Long.MAX_VALUE
        }

        // With s = 1000 and f = 2000, a time of 500 gives 500, a time of 2500 gives 500, and a
        // time of 1500 gives 0.
        return when {
            time < s -> s - time
            time > f -> time - f
            else -> 0L
        }
    }

    fun isActiveAt(time: Long): Boolean = distanceTo(time) == 0L
}
