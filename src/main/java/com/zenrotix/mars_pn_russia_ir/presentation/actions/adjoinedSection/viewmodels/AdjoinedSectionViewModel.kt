/*
 * Fetches a visit code for a visit id through ResultRepository.updateCode on the IO dispatcher and
 * publishes its text form as read-only LiveData, which observers of vCode receive after each
 * returnVisitCode call.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AdjoinedSectionViewModel constructor(
    val repository: ResultRepository
) : ViewModel() {

    private val vCodeLiveData = MutableLiveData<String>()
    val vCode: LiveData<String> = vCodeLiveData

    fun returnVisitCode(visitId:String) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed off the main thread; if several results arrive before the main
            // thread runs, observers may see only the latest.
            vCodeLiveData.postValue(repository.updateCode(visitId).toString())
        }
    }
}
