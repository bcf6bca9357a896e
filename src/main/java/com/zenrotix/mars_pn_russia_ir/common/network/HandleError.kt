package com.zenrotix.mars_pn_russia_ir.common.network

import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import retrofit2.Response

/**
 * Message is "<code>: <body>", e.g. "503: busy".
 */
internal fun <T> Response<T>.handleError(): MirResult.Error {
    val httpCode = code()
    // Reading the body consumes it; with no body, the Response's own text is used.
    val rawErrorMsg = errorBody()?.string() ?: "Empty error body: $this"
    val e = Exception("$httpCode: $rawErrorMsg")

    return when (httpCode) {
        408, // Request Timeout
        429, // Too Many Requests
        in 500..599 // All 5xx server errors
        -> MirResult.Error.Recoverable(e)

        // All other 4xx errors (or anything else unexpected)
        else -> MirResult.Error.Critical(e)
    }
}
