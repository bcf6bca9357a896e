/*
 * Returns the same fragment on every call, for APIs that expect an owner-producing function.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
