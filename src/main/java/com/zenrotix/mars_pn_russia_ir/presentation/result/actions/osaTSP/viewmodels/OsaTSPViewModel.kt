/*
 * Builds the list of missing products for a visit and saves the user's per-product choices.
 * setOsaObjects takes an OsaObject's missing entries and looks up each one by name. It merges in
 * any reasons and check states already saved for the visit, then posts the result to
 * missingActionObject. updateIsCheck and insertEanAndMissingReasonProduct write those reasons and
 * check states on background IO coroutines, so they take effect on the next setOsaObjects run. The
 * suspend methods only pass calls through to the three repositories, so callers must supply their
 * own coroutine.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository.AvailableProductRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OsaTSPViewModel(
    private val repository: ResultRepository,
    private val feedbackReasonProductPNRepository: FeedbackReasonProductPNRepository,
    private val availableProductRepository: AvailableProductRepository
) : ViewModel() {
    private val listMissingProductWithCheckBoxesLiveData = MutableLiveData<List<Product>>()
    /**
     * Holds the list built by setOsaObjects; it is set with postValue because it is written from
     * an IO coroutine, not the main thread.
     */
    private val missingActionObjectLiveData = MutableLiveData<List<Product>>()

    suspend fun selectEanAndMissing(visitId: String): List<FeedbackReasonProductPNEntity> {
        return feedbackReasonProductPNRepository.selectFeedbackReasonPNByVisitId(visitId)
    }

    suspend fun selectProductOnMatching(ean: String, visitId: String): Boolean {
        return repository.getOnMatchingProduct(ean, visitId)
    }
    suspend fun selectCheckedProducts(visitId: String): List<CheckedProducts> {
        return repository.selectCheckedProducts(visitId)
    }

    /**
     * Returns at once; the CheckedProducts row, keyed by the product's EAN and the visit, is
     * written in the background and later restores isChecked in setOsaObjects.
     */
    fun updateIsCheck(product: Product, isChecked: Boolean, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val checkedProducts = CheckedProducts(
                ean = product.ean,
                isChecked = isChecked,
                visitId = visitId
            )
            insertCheckedProduct(checkedProducts)
        }
    }

    private suspend fun insertCheckedProduct(
        checkedProducts: CheckedProducts
    ) {
        repository.insertCheckedProduct(checkedProducts)
    }

    /**
     * The stored reason replaces the catalogue reason of the product with this EAN whenever
     * setOsaObjects rebuilds the list for the same visit.
     */
    fun insertEanAndMissingReasonProduct(ean: Long, reason: String, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val eanAndMissingEntity =
                FeedbackReasonProductPNEntity(
                    ean = ean,
                    reason = reason,
                    visitId = visitId
                )
            feedbackReasonProductPNRepository.insertFeedbackReasonPN(eanAndMissingEntity)
        }
    }

    suspend fun returnStateVisit(visitId: String): Int {
        return repository.selectStateFromVisit(visitId)
    }

    suspend fun productClickWithOnlyName(productName: String): AvailableProduct? {
        return availableProductRepository.selectProductByName(productName)
    }

    fun setOsaObjects(osaObjects: OsaObject, visitId: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var ean: Long
            var displayName: String
            var missing: Boolean?
            var reason: String?
            var imageUrl: String?
            val map: List<ActionObjectOSA>

            val missing_product: MutableList<Product> = mutableListOf()

            Log.d("OsaTSPViewModel", "osaObjects ${osaObjects.missing}")
            // When there are no missing entries, an empty list is still posted, so observers
            // receive a value, and the coroutine ends.
            map = osaObjects.missing ?: run {
                missingActionObjectLiveData.postValue(missing_product)
                return@launch
            }

            for (entryProd in map) {
                // The state test does not depend on the entry, so it passes for all entries or for
                // none. For example, osaObjects.state 2 with state 2 keeps every entry. A null or
                // different state leaves the list empty, and an empty list is posted.
                if (osaObjects.state != null && osaObjects.state!! == state) {
                    // Entries are matched by name through entryProd.value, and an entry with no
                    // matching AvailableProduct is left out of the list.
                    val availableProduct = this@OsaTSPViewModel.productClickWithOnlyName(entryProd.value)
                    Log.d("OsaTSPViewModel", "value ${entryProd.value}")
                    Log.d("OsaTSPViewModel", "availableProduct $availableProduct")
                    if (availableProduct != null) {
                        // Saved reasons and check states for the visit are read again for each
                        // matched entry, so each product sees the latest stored rows.
                        val eanAndMissingArray = this@OsaTSPViewModel.selectEanAndMissing(visitId)
                        val getCheckProducts = this@OsaTSPViewModel.selectCheckedProducts(visitId)

                        ean = availableProduct.ean
                        displayName = availableProduct.displayName
                        missing = availableProduct.missing
                        reason = availableProduct.reason
                        imageUrl = availableProduct.imageUrl
                        val product = Product(
                            visitId,
                            ean,
                            displayName,
                            missing,
                            reason,
                            imageUrl
                        )
                        // Colour and remaining count come from the OSA entry, not from the
                        // catalogue product.
                        product.productColor = entryProd.color
                        product.countProducts = entryProd.remains
                        product.onMatching = selectProductOnMatching(entryProd.value, visitId)

                        // All saved rows are scanned, so if two reasons share this EAN, the later
                        // one in the list is the one kept.
                        for (item in eanAndMissingArray) {
                            if (item.ean == product.ean) {
                                product.reason = item.reason
                            }
                        }
                        // As with reasons, the last matching CheckedProducts row decides
                        // isChecked; with no match, the product keeps the isChecked value Product
                        // was built with.
                        for (checkItem in getCheckProducts) {
                            if (checkItem.ean == product.ean) {
                                product.isChecked = checkItem.isChecked
                            }
                        }
                        missing_product.add(product)
                    }
                }
            }

            missingActionObjectLiveData.postValue(missing_product)
        }
    }

    /**
     * Exposes the mutable holder as read-only LiveData.
     */
    val listMissingProductWithCheckBoxes: LiveData<List<Product>>
        get() = listMissingProductWithCheckBoxesLiveData

    val missingActionObject: LiveData<List<Product>>
        get() = missingActionObjectLiveData
}
