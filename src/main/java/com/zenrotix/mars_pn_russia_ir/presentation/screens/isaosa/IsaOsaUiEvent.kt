package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa

/**
 * User actions the screen sends: a theme switch, a product tap by text EAN, and a reason pick by
 * numeric EAN.
 */
sealed interface IsaOsaUiEvent {
    data class ThemeToggled(val isDarkMode: Boolean) : IsaOsaUiEvent

    data class ProductClick(val productEan: String) : IsaOsaUiEvent

    data class ReasonSelected(val ean: Long, val reason: String) : IsaOsaUiEvent
}
