/*
 * Supplies the price monitoring screen with data through LiveData and runs repository calls on the
 * IO dispatcher. setPriceMonitoringRecyclerElements matches each server price entry with a catalog
 * product by EAN and with any price already saved for the visit, then posts the resulting Product
 * list. insertPrice saves a price, and returnVisitCode posts a code from the repository as text.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository.PriceMonitoringRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PriceMonitoringViewModel(
    val repository: PriceMonitoringRepository
) : ViewModel() {

    /**
     * Private mutable holders back the read-only LiveData below; all values are sent with
     * postValue from background coroutines.
     */
    private val missingProductObjectsLiveData = MutableLiveData<ArrayList<Product>>()
    private val vCodeLiveData = MutableLiveData<String>()

    val missingProductObjects: LiveData<ArrayList<Product>>
        get() = missingProductObjectsLiveData

    val vCode: LiveData<String>
        get() = vCodeLiveData

    /**
     * A null price is ignored and nothing is saved.
     */
    fun insertPrice(price: Price?) {
        viewModelScope.launch(Dispatchers.IO) {
            price?.let { repository.insertPrice(price) }
        }
    }

    /**
     * A suspend function, so the caller must run it inside a coroutine; it returns null when the
     * repository finds no product.
     */
    suspend fun productClickWithOnlyName(name: String): AvailableProduct? {
        return repository.getProductByName(name)
    }

    fun returnVisitCode(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val returnedCode = repository.updateCode(visitId)
            vCodeLiveData.postValue(returnedCode.toString())
        }
    }

    fun setPriceMonitoringRecyclerElements(
        priceMonitoringByServer: ArrayList<CTAPrice>,
        state: Int,
        visitId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val missingObjects = ArrayList<Product>()
            // Prices already saved for this visit and state, used to mark rows as confirmed.
            val currentShopProductList = repository.selectPriceList(visitId, state)
            // Output keeps the server order, and entries whose EAN has no catalog product are
            // skipped.
            priceMonitoringByServer.forEach { sku ->
                val product = repository.getProductByEan(sku.ean)
                product?.let { nnProduct ->
                    val product = currentShopProductList.find { it.ean == nnProduct.ean }
                    // The server price becomes the fifth constructor argument as text, or an empty
                    // string when it is null.
                    val productObject = Product(
                        visitId,
                        nnProduct.ean,
                        nnProduct.displayName,
                        null,
                        sku.price?.toString() ?: "",
                        nnProduct.imageUrl,
                    )
                    // A saved price overrides virtualStockReason and reason, so the adapter shows
                    // that row as confirmed. Example: a saved price of 15.0 with type "manual"
                    // gives reason "15.0".
                    product?.let {
                        productObject.virtualStockReason = it.priceType
                        productObject.reason = it.price.toString()
                    }
                    missingObjects.add(productObject)
                }
            }
            // postValue is needed here because this runs on an IO thread.
            missingProductObjectsLiveData.postValue(missingObjects)
        }
    }
}
