/*
 * Fetches a code for a visit from ResultRepository on the IO dispatcher and publishes it as a
 * string through vCode, which observers read.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RepresentationViewModel(
    private val resultRepository: ResultRepository
) : ViewModel() {
  private val vCodeLiveData = MutableLiveData<String>()
    val vCode: LiveData<String>
        get() = vCodeLiveData
    
    fun returnVisitCode(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because the coroutine runs off the main thread, where setValue is
            // not allowed.
            vCodeLiveData.postValue(resultRepository.updateCode(visitId).toString())
        }
    }
}
