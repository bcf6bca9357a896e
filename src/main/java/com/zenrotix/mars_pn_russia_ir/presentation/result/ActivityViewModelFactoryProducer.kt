/*
 * Returns the host activity's default view model factory. The activity is looked up on each call,
 * so the fragment must be attached then.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
