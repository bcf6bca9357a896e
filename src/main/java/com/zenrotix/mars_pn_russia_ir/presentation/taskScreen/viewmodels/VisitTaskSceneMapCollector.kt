/*
 * Wraps a downstream collector so that each emitted scene list is adjusted by visit state before
 * it is passed on.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import kotlinx.coroutines.flow.FlowCollector

internal class VisitTaskSceneMapCollector(
    private val collector: FlowCollector<List<Scene>>,
    private val state: Int,
    private val viewModel: TaskScreenViewModel,
    private val visit: Visit,
) : FlowCollector<List<Scene>> {
    override suspend fun emit(value: List<Scene>) {
        val scenes =
            when (state) {
                // Only in the MARS_AFTER state is the list replaced by what
                // checkPhotosCountMatchUseCase returns for this visit id and store; every other
                // state passes the list through unchanged.
                VisitState.MARS_AFTER.code -> {
                    viewModel.checkPhotosCountMatchUseCase(visit.id, visit.idStore, value)
                }
                else -> value
            }
        collector.emit(scenes)
    }
}
