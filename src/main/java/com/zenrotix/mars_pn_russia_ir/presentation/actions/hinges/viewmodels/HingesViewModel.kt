/*
 * Asks the repository to update the code for a visit on a background coroutine and publishes the
 * result as text through vCode, which observers read.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HingesViewModel(
    val repository: ResultRepository
) : ViewModel() {

    val vCode: LiveData<String>
        get() = _vCode
    private val _vCode = MutableLiveData<String>()

    fun returnVisitCode(visitId: String) {
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.updateCode(visitId)
            // postValue is needed off the main thread; if several values are posted before
            // delivery, observers get only the latest.
            _vCode.postValue(result.toString())
        }
    }

}
