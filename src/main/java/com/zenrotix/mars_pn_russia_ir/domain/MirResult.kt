/*
 * Wraps an outcome as either a Success carrying data or an Error carrying a Throwable, split into
 * Recoverable and Critical kinds.
 */
package com.zenrotix.mars_pn_russia_ir.domain

sealed interface MirResult<out T> {
    data class Success<out T>(val data: T) : MirResult<T>

    sealed interface Error : MirResult<Nothing> {
        val exception: Throwable

        data class Recoverable(override val exception: Throwable) : Error
        data class Critical(override val exception: Throwable) : Error
    }
}
