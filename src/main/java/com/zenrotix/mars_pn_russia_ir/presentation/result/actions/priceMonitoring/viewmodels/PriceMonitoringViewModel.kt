/*
 * Builds the price-monitoring rows for a visit by pairing each server-supplied price with a
 * locally stored product and any price already saved for it, then exposes the rows as LiveData. It
 * also saves single prices and looks up a product by name through the repository. Repository work
 * in launched coroutines runs on Dispatchers.IO inside viewModelScope, so results reach observers
 * through postValue.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.room.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository.PriceMonitoringRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PriceMonitoringViewModel(
    val repository: PriceMonitoringRepository
) : ViewModel() {
    /**
     * Written only by setPriceMonitoringRecyclerElements from a background coroutine, which is why
     * it uses postValue.
     */
    private val missingProductObjectsLiveData = MutableLiveData<ArrayList<Product>>()
    val missingProductObjects: LiveData<ArrayList<Product>> = missingProductObjectsLiveData

    fun insertPrice(price: Price?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null price is ignored and nothing is inserted.
            price?.let { repository.insertPrice(it) }
        }
    }

    /**
     * Suspends, so the caller must already be in a coroutine; it runs on the caller's dispatcher.
     */
    suspend fun productClickWithOnlyName(name: String): AvailableProduct {
        return repository.getProductByName(name)
    }

    fun setPriceMonitoringRecyclerElements(
        priceMonitoringByServer: ArrayList<CTAPrice>,
        state: Int,
        visitId: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val missingProductObjects = arrayListOf<Product>()
            // Saved prices are loaded once per call and then searched for each server item.
            val priceList = repository.selectPriceList(visitId, state)
            priceMonitoringByServer.forEach {
                val product = repository.getProductByEan(it.ean)
                // Server entries whose EAN matches no local product are dropped from the list.
                if (product != null) {
                    // First previously saved price for the same product, if any
                    val oldPrice = priceList.find { oldPriceItem -> oldPriceItem.ean == product.ean }
                    val productItem = Product(
                        visitId = visitId,
                        code = product.ean,
                        name = product.displayName,
                        base_code = it.price?.toString() ?: "",
                        priceTag = product.imageUrl
                    )
                    // The saved price type and value reuse these two fields; without a saved price
                    // they are not set here.
                    if (oldPrice != null) {
                        productItem.virtualStockReason = oldPrice.priceType
                        productItem.reason = oldPrice.price.toString()
                    }
                    missingProductObjects.add(productItem)
                }
            }
            // Each call posts a new list that replaces the previous one, so an empty server list
            // posts an empty list.
            missingProductObjectsLiveData.postValue(missingProductObjects)
        }
    }
}
