/*
 * Copies each Boolean the collected flow emits into the fragment's hasStoredOrientation, so the
 * latest emission wins.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import kotlinx.coroutines.flow.FlowCollector

class HasStoredOrientationCollector(
    private val fragment: CameraFragment
):FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.hasStoredOrientation = value
    }
}
