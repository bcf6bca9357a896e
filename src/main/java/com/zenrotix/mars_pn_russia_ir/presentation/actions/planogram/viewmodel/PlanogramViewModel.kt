/*
 * Loads a value for the visit id from saved navigation state and exposes it as a string flow.
 * Loading starts once, at construction, and the flow holds an empty string until it ends.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlanogramViewModel(
    private val getVCodeUseCase: GetVCodeUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws IllegalStateException when the saved state has no "visitId" entry.
     */
    private val visitId: String = checkNotNull(savedStateHandle.get<String>("visitId"))
    private val _vCode = MutableStateFlow("")
    val vCode: StateFlow<String> = _vCode.asStateFlow()

    init {
        loadVCode()
    }

    private fun loadVCode() {
        viewModelScope.launch {
            val vCode = getVCodeUseCase(visitId)
            // A null result becomes an empty string, the same as the not-yet-loaded value.
            _vCode.value = vCode?.toString() ?: ""
        }
    }
}
