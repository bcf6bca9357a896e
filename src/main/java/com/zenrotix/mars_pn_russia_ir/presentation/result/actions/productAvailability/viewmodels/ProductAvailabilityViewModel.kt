/*
 * Builds the product list for a visit's availability result and turns a product choice into a
 * one-time event that opens that product's details. On creation it reads the visit id, visit state
 * and an OsaObject from the SavedStateHandle. It then looks up the target values and after them
 * the non-target values through ProductRepository, and posts the products it finds to
 * productItems. selectProduct looks the product up again by name and, if it has an EAN, posts an
 * EventOpenProductDetails carrying that EAN and the visit id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.model.EventOpenProductDetails
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.model.ProductAvailabilityItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductAvailabilityViewModel(
    private val productRepository: ProductRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _productItems = MutableLiveData<List<ProductAvailabilityItem>>()

    private val _eventOpenProductDetails  = SingleLiveEvent<EventOpenProductDetails>()
    val eventOpenProductDetails : SingleLiveEvent<EventOpenProductDetails> = _eventOpenProductDetails

    /**
     * If any of these three arguments is missing, construction fails with IllegalStateException.
     * They must stay above the init block, because initializers run in declaration order and the
     * coroutine started there reads visitState and osaObject.
     */
    private val visitId = savedStateHandle.get<String>(ARG_VISIT_ID) ?: error("Required value was null.")
    private val visitState = savedStateHandle.get<Int>(ARG_VISIT_STATE) ?: error("Required value was null.")
    private val osaObject = savedStateHandle.get<OsaObject>(ARG_OSA_OBJECTS) ?: error("Required value was null.")

    init {
        initProductList()
    }

    private fun initProductList() {
        // The lookups run on the IO dispatcher, so results are published with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val productList = ArrayList<ProductAvailabilityItem>()

            suspend fun addProducts(actionObjectsOSA: List<ActionObjectOSA>) {
                actionObjectsOSA.forEach() {
                    // This condition is the same for every element. When osaObject.state differs
                    // from visitState, nothing is added and an empty list is posted.
                    if (osaObject.state == visitState) {
                        // Values with no matching product are skipped, and a null display name
                        // becomes an empty string.
                        productRepository.getProductByName(it.value, visitState)?.let { product ->
                            productList.add(ProductAvailabilityItem(product.displayName.orEmpty(), product.imageUrl))
                        }
                    }
                }
            }

            // Target products come before non-target ones in the posted list, and a null list
            // contributes nothing.
            osaObject.target?.let { addProducts(it) }
            osaObject.notTarget?.let { addProducts(it) }

            _productItems.postValue(productList)
        }
    }

    val productItems: LiveData<List<ProductAvailabilityItem>>
        get() = _productItems

    fun selectProduct(productItem: ProductAvailabilityItem) {
        viewModelScope.launch {
            // The product is found by the name stored in the item. If there is no such product, or
            // it has no EAN, no event is posted.
            productRepository.getProductByName(productItem.productName, visitState)?.ean?.let { ean ->
                _eventOpenProductDetails.postValue(EventOpenProductDetails(ean, visitId))
            }
        }
    }

    /**
     * These are the keys under which the arguments are expected in the SavedStateHandle.
     */
    private companion object {
        const val ARG_VISIT_ID = "visitId"
        const val ARG_VISIT_STATE = "state"
        const val ARG_OSA_OBJECTS = "osaObjects"
    }
}
