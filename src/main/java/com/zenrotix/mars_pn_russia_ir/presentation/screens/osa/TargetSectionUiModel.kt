/*
 * Groups the action-object rows shown under one assortment type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes

data class TargetSectionUiModel(
    val assortType: AssortTypes,
    val targetActionObjects: List<ActionObjectUi>
)
