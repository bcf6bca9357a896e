/*
 * Not-target section data: only the list of ActionObjectUi entries to show.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

data class NotTargetSectionUiModel(
    val notTargetActionObjects: List<ActionObjectUi>
)
