/*
 * Lists the actions the OSA screen sends: opening a product, ticking a checkbox or entering a
 * reason by EAN, acknowledging the result, and switching theme.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

sealed interface OsaUiEvent {
    data class ProductClick(val productName: String) : OsaUiEvent
    data class CheckBoxClick(
        val productEan: Long,
        val isChecked: Boolean,
    ) : OsaUiEvent

    data object MarkGetResultOk : OsaUiEvent
    data class OnThemeToggled(val isDarkMode: Boolean) : OsaUiEvent

    data class OnTextFieldClick(
        val ean: Long,
        val reason: String,
    ) : OsaUiEvent
}
