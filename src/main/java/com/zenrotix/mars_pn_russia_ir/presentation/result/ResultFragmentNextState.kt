/*
 * Gets the next state code from the view model using the store id, current state and visit id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

internal suspend fun ResultFragment.checkNextStateOfStore(): Int = resultViewModel
    .checkNextState(storeId = store.id, state, visitId)
