/*
 * Collects the view model's errorDownloadToast flow, suspending the caller until collection ends.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

private suspend inline fun observeErrorDownloadToast(viewModel: PreLoaderViewModel) {
    viewModel.errorDownloadToast.collect { it.length
    }
}
