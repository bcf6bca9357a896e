/*
 * Builds the product list for a visit's ISA/OSA actions and saves missing-product reasons through
 * the repository. setProducts looks up each action object's stored product by name and keeps only
 * those with positive remains. It attaches any reason already saved for that EAN in the visit and
 * posts the result to observers. Writes and the visit-code refresh run on the IO dispatcher in
 * viewModelScope, and results reach observers through posted LiveData values.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.room.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IsaOsaViewModel(val repository: ResultRepository) : ViewModel() {
    /**
     * Holds the visit code as text; observers receive nothing until returnVisitCode completes.
     */
    private val vCodeLiveData = MutableLiveData<String>()
    fun getVCode(): LiveData<String> {
        return vCodeLiveData
    }

    private val isaOSAObjectLiveData = MutableLiveData<List<Product>>()
    fun getIsaOSAActionObject(): LiveData<List<Product>> {
        return isaOSAObjectLiveData
    }


    /**
     * Returns null when no stored product has this name, and setProducts then skips that action
     * object.
     */
    suspend fun productClickWithOnlyName(name: String): AvailableProduct? =
        repository.getProductByName(name)


    fun insertEanAndMissingISAOSAReasonISAOSAProduct(ean: Long, reason: String, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertEanAndMissing(ean, reason, visitId)
        }
    }

    suspend fun selectEanAndMissing(visitId: String): List<EanAndMissingReasonProduct> =
        repository.selectEanAndMissing(visitId)

    fun updateIsaOsaReason(
        ean: Long,
        isaOsaReason: String,
        visitId: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository takes the reason before the EAN, unlike this method's parameter
            // order.
            repository.updateIsaOsaReason(isaOsaReason, ean, visitId)
        }
    }


    fun returnVisitCode(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = repository.updateCode(visitId)
            // postValue is needed because this runs on an IO thread rather than the main thread.
            vCodeLiveData.postValue(result.toString())
        }
    }

    fun setProducts(actionObjects: ArrayActionObject, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val isaOSAList = mutableListOf<Product>()
            actionObjects.actionObjects?.let {
                for (v in it) {
                    val product: AvailableProduct = productClickWithOnlyName(v.value) ?: continue
                    // Only a problem value of 1 marks the product missing; any other value means
                    // present.
                    val missing = v.problem == 1
                    // Re-read for every action object, although it depends only on visitId.
                    val eanReasonIsaOsa: List<EanAndMissingReasonProduct> =
                        selectEanAndMissing(visitId)
                    // A null remains throws here, which ends the coroutine without posting;
                    // remains of 0, for example, excludes the product.
                    if (v.remains!!.toInt() > 0) {

                        val isaOSAProduct =
                            Product(
                                visitId,
                                product.ean,
                                product.displayName,
                                missing,
                                null,
                                product.imageUrl
                            )
                        // If several saved records share this EAN, the last one's reason wins.
                        for (ea in eanReasonIsaOsa) {
                            if (isaOSAProduct.ean == ea.ean)
                                isaOSAProduct.isaOsaReason = ea.isaOsaReason
                        }
                        isaOSAProduct.countProducts = v.remains
                        isaOSAList.add(isaOSAProduct)
                    }
                }
                isaOSAObjectLiveData.postValue(isaOSAList)
            } ?: isaOSAObjectLiveData.postValue(isaOSAList)
        }
    }


}
