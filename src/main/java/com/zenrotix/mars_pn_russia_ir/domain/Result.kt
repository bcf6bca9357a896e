/*
 * Wraps an outcome as either a Success with data or an Error with a Throwable, and renders each as
 * a bracketed label.
 */
package com.zenrotix.mars_pn_russia_ir.domain

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
