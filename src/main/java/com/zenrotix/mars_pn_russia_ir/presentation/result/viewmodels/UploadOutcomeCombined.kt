/*
 * Merges the WorkInfo flows into one flow of lists in array order. A new list is emitted whenever
 * any source emits, once every source has produced a value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class UploadOutcomeCombined(
    private val flowArray: Array<out Flow<WorkInfo>>,
) : Flow<List<WorkInfo>> {
    override suspend fun collect(collector: FlowCollector<List<WorkInfo>>) {
        combine(*flowArray) { workInfo ->
            workInfo.toList()
        }.collect(collector)
    }
}
