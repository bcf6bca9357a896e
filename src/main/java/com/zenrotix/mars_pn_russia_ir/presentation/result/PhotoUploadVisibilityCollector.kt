/*
 * Shows the photo upload progress card for true and sets it to GONE for false, so the hidden card
 * takes no layout space and the views around it shift up.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.view.View
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import kotlinx.coroutines.flow.FlowCollector

class PhotoUploadVisibilityCollector(
    private val resultFragment: ResultFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        (resultFragment.binding as FragmentResultBinding).cardPhotoUploadLinear.visibility = if (value) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
