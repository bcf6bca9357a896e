package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import androidx.work.WorkInfo
import java.util.UUID
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

suspend fun allUploaded(
    workIds: List<UUID>,
    model: ResultViewModel
): Boolean {
    if (workIds.isEmpty()) return true
    val flows = workIds.map { model.workManagerRepository.observeUploadWork(it) }.toTypedArray()

    val combined = combine(*flows) { it.toList() }

    // Waits until every upload work has finished, then reports whether all of them succeeded
    val successFlow = combined.mapNotNull { infos ->
        val finished = infos.filterNotNull().filter { it.state.isFinished }
        // Null infos count as unfinished, so missing work keeps this waiting.
        if (finished.size < workIds.size) {
            null
        } else {
            finished.all { it.state == WorkInfo.State.SUCCEEDED }
        }
    }

    // Suspends until every work finishes. An empty workIds list returns true before combining.
    return successFlow.first()
}
