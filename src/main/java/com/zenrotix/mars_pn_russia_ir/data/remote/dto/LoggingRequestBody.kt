/*
 * Holds one log entry: level, message, timestamp and network context.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

data class LoggingRequestBody(
    val level: String,
    val message: String,
    val timestamp: String,
    val context: NetworkInformationRequest
)
