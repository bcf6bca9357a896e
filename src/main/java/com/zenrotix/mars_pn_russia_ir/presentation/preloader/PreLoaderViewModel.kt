package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import androidx.concurrent.futures.await
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import java.util.concurrent.CancellationException

private const val TAG = "PreLoaderViewModel"
private const val PERIODIC_UPDATE_LOGS_WORK = "PeriodicUpdateLogs"

/**
 * Errors other than cancellation are logged, never thrown to the caller.
 */
private suspend fun PreLoaderViewModel.enqueuePeriodicUpdateLogs(
    workManager: WorkManager,
    request: PeriodicWorkRequest,
) {
    try {
        val infos = workManager.getWorkInfosForUniqueWork(PERIODIC_UPDATE_LOGS_WORK).await()
        // With no prior work the list is empty, so info is null and UPDATE is chosen.
        val info = infos.firstOrNull()
        // A finished periodic work is re-enqueued; a pending or running one is updated in place.
        val isFinished = info?.state?.isFinished == true
        val policy = when {
            isFinished -> ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
            else -> ExistingPeriodicWorkPolicy.UPDATE
        }
        workManager.enqueueUniquePeriodicWork(PERIODIC_UPDATE_LOGS_WORK, policy, request)
            .result.await()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being logged as an
        // Exception below.
        throw e
    } catch (e: Exception) {
        loggerRepository.log(TAG, "PeriodicUpdateLogs enqueue failed: $e", LogLevel.ERROR)
    }
}
