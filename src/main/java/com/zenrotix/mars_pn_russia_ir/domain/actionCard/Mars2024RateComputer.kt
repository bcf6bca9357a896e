/*
 * Picks the MARS 2024 rate, returning rateByResults unchanged whenever average width data exist or
 * the SPT linear list is null or empty.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.representation.LinearAverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.representation.SPTLinear

// Without average width data the rate is derived from the "cat" and "dog" linear rates.
fun computeMars2024Rate(
    sptLinear: List<SPTLinear>?,
    linearAverageWidth: List<LinearAverageWidth>?,
    rateByResults: Float
): Float {
    val isFullResult = !linearAverageWidth.isNullOrEmpty() ||
            sptLinear.isNullOrEmpty()
    return if (!isFullResult) {
        // sptLinear is non-null and non-empty in this branch; for example, a cat rate of 120 and a
        // dog rate of 80 count as one, giving 50.
        val trueCount = listOf("cat", "dog").count { key ->
            sptLinear!!.find { it.value == key }?.rate?.let { it >= 100f } ?: false
        }
        when (trueCount) {
            2 -> 100f
            1 -> 50f
            else -> 0f
        }
    } else {
        rateByResults
    }
}
