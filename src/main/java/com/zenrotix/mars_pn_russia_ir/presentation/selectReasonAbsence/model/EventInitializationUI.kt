/*
 * Plain holder for a scene's preview photo address and product name.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.model

data class EventInitializationUI(
    val photoPreview: String?,
    val dmpName: String
)
