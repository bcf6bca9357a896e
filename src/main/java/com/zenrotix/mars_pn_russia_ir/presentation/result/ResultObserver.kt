/*
 * Wraps a lambda as an Observer that forwards each value and compares equal to another adapter
 * over the same function.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ResultObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override val functionDelegate
        get() = function

    override fun equals(other: Any?): Boolean =
        if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }

    /**
     * Hashes the wrapped function so wrappers that are equal share a hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
