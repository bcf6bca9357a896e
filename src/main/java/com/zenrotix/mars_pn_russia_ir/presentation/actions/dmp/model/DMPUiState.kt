/*
 * Screen state for DMP: the priority-1 wet, dry and treats entries, an optional wet-only entry,
 * and completion flags.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.DMPObjects

data class DMPUiState(
    val priority1Wet: DMPObjects,
    val priority1Dry: DMPObjects,
    val priority1Treats: DMPObjects,
    val priority2Wet: DMPObjects?,
    val isPriority1Complete: Boolean,
    val isPriority2Complete: Boolean
)
