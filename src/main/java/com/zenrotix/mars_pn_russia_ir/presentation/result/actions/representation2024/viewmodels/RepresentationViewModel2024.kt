/*
 * Gives the representation screen a suspending product lookup by name and a visit code refresh
 * that runs on the IO dispatcher and posts its result to LiveData, exposed read-only through
 * getVCode.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.room.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RepresentationViewModel2024(
    private val repository: ResultRepository,
) : ViewModel() {

    private val vCodeLiveData =
        MutableLiveData<String>()

    suspend fun productClickWithOnlyName(
        name: String
    ): AvailableProduct {
        return repository.getProductByName(name)
    }

    fun returnVisitCode(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.updateCode(visitId)
            // postValue is needed because this runs off the main thread; the template turns the
            // result into text.
            vCodeLiveData.postValue("$result")
        }
    }


    fun getVCode(): LiveData<String> {
        return vCodeLiveData
    }
}
