/*
 * Disables the refresh button while reconnecting and enables it again afterwards. This only
 * happens when the fragment is in socket-error mode; at other times emissions leave the button
 * untouched.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import kotlinx.coroutines.flow.FlowCollector

class ReconnectingCollector(
    private val resultFragment: ResultFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(resultFragment) {
            if (isSocketErrorMode) {
                (binding as FragmentResultBinding).refreshUploadReceivedPhotosButton.isEnabled = !value
            }
        }
    }
}
