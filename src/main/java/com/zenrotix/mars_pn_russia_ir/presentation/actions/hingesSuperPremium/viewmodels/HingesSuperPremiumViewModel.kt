package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HingesSuperPremiumViewModel(
    val repository: ResultRepository
) : ViewModel() {

    val vCode: LiveData<String>
        get() = _vCode
    private val _vCode = MutableLiveData<String>()

    /** Posts the visit code shown in the menu. */
    fun returnVisitCode(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.updateCode(visitId)
            _vCode.postValue(result.toString())
        }
    }
}
