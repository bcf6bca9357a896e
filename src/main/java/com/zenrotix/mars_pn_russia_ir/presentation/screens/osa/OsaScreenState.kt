package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

/**
 * Screen state pairing the content [uiState] with the dark-mode flag and
 * the visit code shown alongside it.
 */
data class OsaScreenState(
    val uiState: OsaUiState = OsaUiState.Loading,
    val isDarkMode: Boolean = false,
    /** Visit code; empty by default. */
    val visitCode: String = ""
)
