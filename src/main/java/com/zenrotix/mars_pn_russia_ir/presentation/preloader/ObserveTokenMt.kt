/*
 * On each tokenMT emission, checks the fragment's user and store ids, then requests the store list
 * for that store.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

internal suspend fun observeTokenMt(model: PreLoaderViewModel, fragment: PreLoaderFragment) {
    model.tokenMT.collect {
        val userId = fragment.userIdMT ?: return@collect
        val storeId = fragment.storeIdMT
        if (storeId == null) {
            fragment.preLoaderViewModel.logMissingMtArgument("storeIdMT (tokenMT)")
            fragment.showMtDataErrorDialog("storeIdMT")
            return@collect
        }
        // Every call passes this same fixed date string, the start of the Unix epoch.
        val date = "1970-01-01T00:00:00"
        model.getStoreListByStoreId(userId, date, storeId, fragment.stepCode)
    }
}
