/*
 * Chooses the factory for a ViewModel lookup on each invoke. The owner from b1_2.a(ownerDelegate)
 * supplies its defaultViewModelProviderFactory when it is a p_2; otherwise thisViewModels supplies
 * its own.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.fragment.app.b1_2
import androidx.fragment.app.q
import androidx.lifecycle.n1_2
import androidx.lifecycle.p_2
import androidx.lifecycle.q1_2

import kotlin.jvm.internal.u_2

import mj.a_2

import xi.n_2

class ResultFragmentFactoryProducer(
    private val thisViewModels: q,
    private val ownerDelegate: n_2<@JvmSuppressWildcards q1_2>
) : u_2<n1_2.c_2>(0),
    a_2<n1_2.c_2> {

    override operator fun invoke(): n1_2.c_2 {
        // Prefers the owner's default factory, otherwise the fragment's own
        val owner = b1_2.a(ownerDelegate)

        // The as? cast gives null for an owner that is not a p_2, so the elvis branch runs
        // instead.
        return (owner as? p_2)?.let {
            it.defaultViewModelProviderFactory
        } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
