/*
 * Fetches a visit code from the result repository on a background thread and exposes it to
 * observers as a read-only LiveData string.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanogramViewModel(
    private val repository: ResultRepository
) : ViewModel() {

    private val vCodeLiveData = MutableLiveData<String>()

    val vCode: LiveData<String> = vCodeLiveData

    fun returnVisitCode(visitId: String) {
        // This work runs on Dispatchers.IO, so the value is delivered with postValue. If several
        // calls finish before the main thread handles them, observers may see only the last value.
        viewModelScope.launch(Dispatchers.IO) {
            vCodeLiveData.postValue(repository.updateCode(visitId = visitId).toString())
        }
    }

}
