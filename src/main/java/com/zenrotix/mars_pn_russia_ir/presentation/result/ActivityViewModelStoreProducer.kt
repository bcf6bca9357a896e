/*
 * Returns the host activity's view model store, so view models resolved through it are shared at
 * activity scope.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
