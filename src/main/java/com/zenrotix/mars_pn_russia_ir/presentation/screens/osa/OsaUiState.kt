/*
 * Models the OSA screen as loading, a failure with a message, or loaded with the missing, target
 * and not-target sections.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

sealed interface OsaUiState {
    data object Loading : OsaUiState

    data class Success(
        val missingSection: MissingSectionUiModel,
        val targetSection: TargetSectionUiModel,
        val notTargetSection: NotTargetSectionUiModel,
    ) : OsaUiState

    data class Error(val message: String) : OsaUiState
}
