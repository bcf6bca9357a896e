/*
 * A producer that always returns the fragment it was built with.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
