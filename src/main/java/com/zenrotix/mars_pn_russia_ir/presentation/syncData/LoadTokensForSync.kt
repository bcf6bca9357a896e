/*
 * Refreshes tokens for userIdMT and returns the SyncFailure result of updateTokens unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

private suspend fun SyncDataViewModel.loadTokensForSync(): SyncFailure? {
    return updateTokens(userIdMT)
}
