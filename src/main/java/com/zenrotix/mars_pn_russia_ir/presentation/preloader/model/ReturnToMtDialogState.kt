/*
 * Countdown dialog state; secondsLeft drops by one each second until the return to MT.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader.model

data class ReturnToMtDialogState(
    val title: String?,
    val message: String,
    val resultMessage: String,
    val secondsLeft: Int
)
