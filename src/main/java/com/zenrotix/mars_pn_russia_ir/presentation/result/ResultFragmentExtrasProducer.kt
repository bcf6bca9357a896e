/*
 * Supplies the creation extras for a ViewModel lookup. On each invoke, it prefers a non-null
 * result from extrasProducer; otherwise it obtains the owner through b1_2.a(ownerDelegate) and
 * uses its defaultViewModelCreationExtras, or d7.a_2.b_2 when the owner is not a p_2.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.fragment.app.b1_2
import androidx.lifecycle.p_2
import androidx.lifecycle.q1_2

import kotlin.jvm.internal.u_2

import mj.a_2

import xi.n_2

class ResultFragmentExtrasProducer(
    private val extrasProducer: a_2<@JvmSuppressWildcards d7.a_2>?,
    private val ownerDelegate: n_2<@JvmSuppressWildcards q1_2>
) : u_2<d7.a_2>(0), a_2<d7.a_2> {

    override operator fun invoke(): d7.a_2 {
        // An absent extrasProducer and one that returns null are handled alike: both reach the
        // fallback.
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) return extrasFromProducer

        // Falls back to the owner's default extras, or empty extras if it has none
        val owner = b1_2.a(ownerDelegate)

        return if (owner is p_2) {
            owner.defaultViewModelCreationExtras
        } else {
            d7.a_2.b_2
        }
    }
}
