/*
 * On each invoke, returns the viewModelStore of the owner obtained through b1_2.a(ownerDelegate).
 * There is no fallback or try here, so any exception thrown while obtaining the owner reaches the
 * caller.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.fragment.app.b1_2
import androidx.lifecycle.p1_2
import androidx.lifecycle.q1_2

import kotlin.jvm.internal.u_2

import mj.a_2

import xi.n_2

class ResultFragmentViewModelStoreProducer(
    private val ownerDelegate: n_2<@JvmSuppressWildcards q1_2>
) : u_2<p1_2>(0), a_2<p1_2> {

    override operator fun invoke(): p1_2 {
        // Resolves the lazily created ViewModelStoreOwner
        val viewModelStoreOwner = b1_2.a(ownerDelegate)
        return viewModelStoreOwner.viewModelStore
    }
}
