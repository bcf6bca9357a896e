/*
 * Calls proceedAfterSessionCheck on the fragment for every eventSessionReady emission and ignores
 * the emitted value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

internal suspend fun observeEventSessionReady(model: PreLoaderViewModel, fragment: PreLoaderFragment) {
    model.eventSessionReady.collect { _ ->
        fragment.proceedAfterSessionCheck()
    }
}
