/*
 * Missing-section data: the missing rate and target numbers plus the ProductUi rows that are
 * missing.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

data class MissingSectionUiModel(
    val missingRateNumber: Int,
    val missingTargetNumber: Int,
    val missingProducts: List<ProductUi>
)
