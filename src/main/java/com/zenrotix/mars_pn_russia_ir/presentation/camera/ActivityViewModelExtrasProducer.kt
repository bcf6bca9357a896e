/*
 * Supplies CreationExtras for activity-scoped view models: the caller's producer when one is
 * given, otherwise the host activity's defaults, which requires an attached fragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
