/*
 * Loads the current user's stores for sync through one delegated call.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

private suspend fun SyncDataViewModel.loadStoresForSync(): Result<List<Store>> {
    // Uses a fixed epoch-start timestamp and the store ids parsed from storeListId.
    return getStoreListByStoreId(
        userIdMT,
        "1970-01-01T00:00:00",
        parseStoreListFromMT(storeListId)
    )
}
