/*
 * Forwards each value emitted by eventReturnToMt to the fragment's finishWithError and suspends
 * while collecting.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

internal suspend fun observeEventReturnToMt(model: PreLoaderViewModel, fragment: PreLoaderFragment) {
    model.eventReturnToMt.collect { translateResult ->
        fragment.finishWithError(translateResult)
    }
}
