/*
 * Holds texts, equipment availability, placement period and optional button labels and callbacks
 * for a dialog; unlike BaseDialogBuildData, this is not a data class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog.data

class DmpDialogBuildData(
    override val title: String,
    override val content: String,
    val availabilityEquipment: String,
    val placementPeriod: String,
    val negativeText: String? = null,
    val positiveText: String? = null,
    val onNegativeAction: (() -> Unit)? = null,
    val onPositiveAction: (() -> Unit)? = null,
) : BuildData {
}
