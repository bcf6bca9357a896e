/*
 * Carries a visit code and a title for opening the absence-reason selection screen.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.models

data class EventOpenSelectReasonAbsenceFragment(
    val visitCode: String,
    val titleName: String,
)
