/*
 * Wraps an upstream flow of scene lists so that each collection goes through a
 * VisitTaskSceneMapCollector, which is handed the downstream collector.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisitTaskSceneMapFlow(
    private val upstream: Flow<List<Scene>>,
    private val state: Int,
    private val viewModel: TaskScreenViewModel,
    private val visit: Visit,
) : Flow<List<Scene>> {
    override suspend fun collect(collector: FlowCollector<List<Scene>>) {
        // Each collect call starts a new upstream collection with its own collector instance.
        upstream.collect(VisitTaskSceneMapCollector(collector, state, viewModel, visit))
    }
}
