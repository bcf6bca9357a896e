/*
 * Passes each returnToMtDialog state to the fragment's renderReturnToMtDialog, so the dialog is
 * redrawn from every new state.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

internal suspend fun observeReturnToMtDialog(model: PreLoaderViewModel, fragment: PreLoaderFragment) {
    model.returnToMtDialog.collect { state ->
        fragment.renderReturnToMtDialog(state)
    }
}
