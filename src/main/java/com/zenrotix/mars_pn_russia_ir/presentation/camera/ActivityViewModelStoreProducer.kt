/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared with
 * the activity.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
