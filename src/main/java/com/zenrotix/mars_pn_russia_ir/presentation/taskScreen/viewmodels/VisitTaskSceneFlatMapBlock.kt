/*
 * Acts as the body of a flatMap-style step: it turns an optional visit-and-state pair into a
 * stream of scene lists and emits that stream into the given collector.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class VisitTaskSceneFlatMapBlock(private val viewModel: TaskScreenViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<List<Scene>>,
        value: Pair<Visit, Int>?,
    ) {
        // A null pair emits a single empty list, so downstream still receives one value.
        return if (value == null) {
            collector.emitAll(flowOf(emptyList()))
        } else {
            val (visit, state) = value
            val flow = viewModel.sceneDomainService.observeSortedSceneList(visit, state)
            val mapCollect = VisitTaskSceneMapFlow(flow, state, viewModel, visit)
            // flowOn moves the scene query and mapping upstream onto ioDispatcher, while the
            // receiving collector keeps its own context.
            val mapFlow = mapCollect.flowOn(viewModel.ioDispatcher)
            collector.emitAll(mapFlow)
        }
    }
}
