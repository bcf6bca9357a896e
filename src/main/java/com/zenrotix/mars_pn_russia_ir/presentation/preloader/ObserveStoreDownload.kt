/*
 * Handles each storeDownload emission by checking the fragment's MT arguments, then loads either
 * the last visit or one specific visit.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

internal suspend fun observeStoreDownload(model: PreLoaderViewModel, fragment: PreLoaderFragment) {
    model.storeDownload.collect {
        // A missing user id drops the emission silently, while a missing store or visit id is
        // logged and shown in an error dialog.
        val userId = fragment.userIdMT ?: return@collect
        val storeId = fragment.storeIdMT
        if (storeId == null) {
            fragment.preLoaderViewModel.logMissingMtArgument("storeIdMT (storeDownload)")
            fragment.showMtDataErrorDialog("storeIdMT")
            return@collect
        }
        // The last-visit path needs no visit id, so visitIdMT is checked only before the database
        // lookup.
        if (fragment.isLastVisit) {
            model.getLastVisit(userId, storeId)
        } else {
            val visitId = fragment.visitIdMT
            if (visitId == null) {
                fragment.preLoaderViewModel.logMissingMtArgument("visitIdMT (storeDownload)")
                fragment.showMtDataErrorDialog("visitIdMT")
                return@collect
            }
            fragment.preLoaderViewModel.getVisitFromDBOnClick(userId, storeId, visitId, fragment.stepCode)
        }
    }
}
