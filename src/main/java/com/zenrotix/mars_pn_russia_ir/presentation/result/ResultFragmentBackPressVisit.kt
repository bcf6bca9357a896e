/*
 * Asks the view model for a nullable visit id, given the current visit's id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

internal suspend fun ResultFragment.selectVisitIdOnBack(): String? = resultViewModel
    .selectVisitIdMT(visit.id)
