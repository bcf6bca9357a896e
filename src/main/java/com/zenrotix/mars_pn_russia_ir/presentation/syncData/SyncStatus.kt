/*
 * Treats sync as complete only when both passes report completion.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

private fun combineSyncStatus(
    firstSyncCompleted: Boolean,
    secondSyncCompleted: Boolean,
): Boolean = firstSyncCompleted && secondSyncCompleted
