/*
 * Three IsaOsa screen states: Loading, Error, or Success holding the IsaOsaProductUi rows to show.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa

sealed interface IsaOsaUiState {
    data object Loading : IsaOsaUiState
    data object Error : IsaOsaUiState
    data class Success(val products: List<IsaOsaProductUi>) : IsaOsaUiState
}
