/*
 * Wraps a remote call's outcome: success with data, an HTTP error with its code, or a network
 * failure.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.model

sealed class ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>()
    data class Error(val code: Int, val message: String?) : ApiResponse<Nothing>()
    data object NetworkError : ApiResponse<Nothing>()
}
