package com.zenrotix.mars_pn_russia_ir.common.util

fun nextIndex(index: Int, size: Int): Int {
    // guard size=0: modulo by zero would crash; returning 0 is safe
    if (size == 0) {
      return 0
    }
    return (index + 1) % size
}

fun previousIndex(index: Int, size: Int): Int {
    // guard size=0: modulo by zero would crash; returning 0 is safe
    if (size == 0) {
      return 0
    }
    // Adding size keeps the dividend non-negative, so previousIndex(0, 3) gives 2, not -1.
    return (index - 1 + size) % size
}
