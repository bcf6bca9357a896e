/*
 * Wraps a lambda as a LiveData Observer that is also a FunctionAdapter, so two wrappers around the
 * same function compare equal.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PreLoaderFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode both come from the delegate function, so wrappers of one lambda count
     * as one observer wherever observers are compared.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
