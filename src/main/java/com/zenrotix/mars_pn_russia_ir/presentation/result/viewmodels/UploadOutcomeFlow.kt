/*
 * Reduces combined WorkInfo lists to an upload outcome. It emits false on any failure or retry,
 * true once all work has succeeded or been cancelled, and nothing while work is pending.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UploadOutcomeFlow(
    private val upstream: Flow<List<WorkInfo>>,
    private val workIds: List<Any>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { workInfo ->
            val finished: Boolean? = when {
                // Until there are as many entries as workIds, no outcome is emitted.
                workInfo.size < workIds.size -> null

                workInfo.any { it.state == WorkInfo.State.FAILED } -> false

                // A runAttemptCount above 1 means a retry, which counts as failure even while the
                // work still runs.
                workInfo.any { it.runAttemptCount > 1 } -> false

                // For example, SUCCEEDED plus RUNNING emits nothing, while SUCCEEDED plus
                // CANCELLED emits true.
                workInfo.any {
                    it.state != WorkInfo.State.SUCCEEDED &&
                        it.state != WorkInfo.State.CANCELLED
                } -> null

                else -> true
            }
            if (finished != null) collector.emit(finished)
        }
    }
}
