/*
 * On each showStoreAbsentDialog emission, reads the absent-store title, message and neutral button
 * text from string resources.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import com.zenrotix.mars_pn_russia_ir.R

internal suspend fun observeShowStoreAbsentDialog(model: PreLoaderViewModel, fragment: PreLoaderFragment) {
    model.showStoreAbsentDialog.collect { _ ->
        val title = fragment.getString(R.string.preloader_absent_store_dialog_title)
        val message = fragment.getString(R.string.preloader_absent_store_dialog_message)
        val neutralText = fragment.getString(R.string.visit_error_absent_store)
        // These texts go back to the view model, which shows the return dialog.
        model.showReturnToMtDialog(title, message, neutralText)
    }
}
