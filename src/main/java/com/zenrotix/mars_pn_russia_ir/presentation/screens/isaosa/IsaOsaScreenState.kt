package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa

/**
 * Holds the whole screen state; defaults are Loading, an empty visit code, dark mode off, reasons
 * HIDDEN and not in the reason stage.
 */
data class IsaOsaScreenState(
    val uiState: IsaOsaUiState = IsaOsaUiState.Loading,
    val visitCode: String = "",
    val isDarkMode: Boolean = false,
    val reasonMode: ReasonMode = ReasonMode.HIDDEN,
    val isReasonStage: Boolean = false,
)
