/*
 * Navigation result for leaving the preloader, carrying the reason chosen by onBackClicked.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader.model

sealed class BackEvent {
    data class FinishWithError(val reason: ErrorReason) : BackEvent()
}
