/*
 * Forwards result-screen queries and updates to a ResultRepository. The suspend methods return the
 * repository's answer as is, so the caller must run them inside its own coroutine. The other two
 * methods start work on viewModelScope with the IO dispatcher and return at once. returnVisitCode
 * delivers its answer only through the vCode LiveData, as the string form of the repository
 * result.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.room.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VirtualBalancesViewModel(private val repository: ResultRepository): ViewModel() {

    suspend fun productClickWithOnlyName(
        name: String,
    ): AvailableProduct {
        return repository.getProductByName(name)
    }

    suspend fun returnStateVisit(
        visitId: String,
    ): Int {
        return repository.selectStateFromVisit(
            visitId
        )
    }

    suspend fun selectEanAndMissing(
        visitId: String,
    ): List<EanAndMissingReasonProduct> {
        return repository.selectEanAndMissing(visitId)
    }

    suspend fun selectProductOnMatching(
        productName: String,
        matching: String,
    ): Boolean {
        return repository.getOnMatchingProduct(productName, matching)
    }

    fun updateVirtualStockReason(
        ean: Long,
        virtualStockReason: String,
        visitId: String,
    ) {
        // The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // the caller gets no completion or error signal.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateVirtualStockReason(
                virtualStockReason = virtualStockReason,
                ean = ean,
                visitId = visitId,
            )
        }

    }

    /**
     * Only this class writes the mutable holder, and observers see the read-only vCode view.
     */
    private val vCodeLiveData = MutableLiveData<String>()
    val vCode: LiveData<String> get() = vCodeLiveData

    fun returnVisitCode(
        visitId: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultLong = repository.updateCode(visitId)
            // postValue is required because this runs on an IO thread, where setValue would throw.
            // If two calls finish close together, observers may see only the later value.
            vCodeLiveData.postValue(resultLong.toString())
        }
    }
}
