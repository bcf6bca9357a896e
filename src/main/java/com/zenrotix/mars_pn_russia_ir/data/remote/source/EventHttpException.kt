/*
 * Exception for a failed event post, holding the HTTP status and a backend code parsed from the
 * full response body.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source

import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError

class EventHttpException(
    val code: Int,
    body: String,
) : Exception("HTTP $code: ${body.take(MESSAGE_BODY_LIMIT)}") {

    val backendCode: Int? = HandleNetworkError.parseBackendCode(body)

    private companion object {
        const val MESSAGE_BODY_LIMIT = 200
    }
}
