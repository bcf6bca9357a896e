/*
 * Asks the view model for a nullable store id, given the current store's id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

internal suspend fun ResultFragment.selectStoreIdOnBack(): String? = resultViewModel
    .selectStoreIdMT(store.id)
