package com.zenrotix.mars_pn_russia_ir.presentation.camera

import kotlinx.coroutines.flow.FlowCollector

// Forwards whether each upstream value is present (non-null).
class FlowMapCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T?> {
    /**
     * Null maps to false; any other value maps to true.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(value != null)
    }
}
