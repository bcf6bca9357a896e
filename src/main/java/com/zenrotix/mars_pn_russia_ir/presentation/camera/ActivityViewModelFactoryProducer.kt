/*
 * Returns the host activity's default view model factory at invoke time, so the fragment must
 * already be attached to an activity.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
