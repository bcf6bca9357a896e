/*
 * Converts a dp amount to pixels with the system density. For example, 10 at density 2.625 gives
 * 26.25f, which toDp truncates to 26.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.util.TypedValue

fun Number.toDpf(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        ResUtils.displayMetrics
    )
}

fun Number.toDp(): Int {
    return this.toDpf().toInt()
}
