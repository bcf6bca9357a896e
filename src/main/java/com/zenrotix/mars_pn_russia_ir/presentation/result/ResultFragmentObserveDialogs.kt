package com.zenrotix.mars_pn_russia_ir.presentation.result

/**
 * Returns only when the dialog flow completes or the calling coroutine is cancelled.
 */
internal suspend fun ResultFragment.observeDialogs() {
    resultViewModel.dialog.collect(ResultDialogCollector(this))
}
