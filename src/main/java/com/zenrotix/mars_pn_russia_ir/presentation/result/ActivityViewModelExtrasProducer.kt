/*
 * Supplies creation extras for an activity-scoped view model. It uses the caller's producer when
 * one is given and falls back to the host activity's defaults.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * requireActivity throws if the fragment is detached, so the fallback only works while the
     * fragment is attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
