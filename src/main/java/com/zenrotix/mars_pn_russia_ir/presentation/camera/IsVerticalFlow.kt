/*
 * Turns each upstream Int? into true when non-null and false when null by wrapping the downstream
 * collector.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsVerticalFlow(
    private val upstream: Flow<Int?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FlowMapCollector(collector))
    }
}
