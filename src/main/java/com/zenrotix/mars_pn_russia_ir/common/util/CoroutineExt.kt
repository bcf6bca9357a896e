package com.zenrotix.mars_pn_russia_ir.common.util

import kotlinx.coroutines.delay

// Retries block until it succeeds; the last attempt's result is returned as is
suspend inline fun <T> retry(
    times: Int,
    millis: Long = 0,
    block: suspend () -> Result<T>
): Result<T> {
    // times = 3 means at most three calls. Values below 1 still make one call, and the delay only
    // separates calls.
    repeat(times - 1) {
        val result = block()
        if (result.isSuccess) return result
        if (millis > 0) delay(millis)
    }
    return block()
}
