/*
 * Prepares the data for a facing screen for one visit and one action, both read from saved state
 * when the view model is built. On creation it fetches a visit code on the IO dispatcher. It then
 * keeps the action's objects that have a non-empty value, attaches an image URL to each using the
 * visit's stored state, and publishes the list. A product click looks the product up by name with
 * the same state and, when it has an EAN, sends an event to open its details.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.model.EventOpenProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FacingViewModel(
    private val resultRepository: ResultRepository,
    private val productRepository: ProductRepository,
    private val visitRepository: VisitRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * If either argument is absent from saved state, construction throws IllegalStateException, so
     * the screen must always supply both.
     */
    private val visitId: String = savedStateHandle.get<String>(ARG_VISIT_ID)
        ?: throw IllegalStateException("Required value was null.")

    private val action: Action = savedStateHandle.get<Action>(ARG_ACTION)
        ?: throw IllegalStateException("Required value was null.")


    private val _visitCode = MutableLiveData<String>()

    private val _eventOpenProductFragment = SingleLiveEvent<EventOpenProductDetails>()
    val eventOpenProductFragment: SingleLiveEvent<EventOpenProductDetails> get() = _eventOpenProductFragment

    private val _productItems = MutableLiveData<List<ActionObject>>()
    val productItems: LiveData<List<ActionObject>>
        get() = _productItems

    val visitCode: LiveData<String>
        get() = _visitCode

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread; the code is published as
            // text via toString.
            _visitCode.postValue(resultRepository.updateCode(visitId).toString())
        }
        initFacingList()
    }

    private fun initFacingList() {
        // When the action has no object list, nothing is ever posted to productItems.
        action.actionObject?.let { actionObjects ->
            viewModelScope.launch {
                _productItems.postValue(async {
                    // Objects with an empty value are dropped; for values "A" and "", only the "A"
                    // object is kept.
                    loadPhotoForAction(actionObjects.filter { it.value.isNotEmpty() }.toMutableList())
                }.await())
            }
        }
    }

    private suspend fun loadPhotoForAction(actionObjects: List<ActionObject>): List<ActionObject> {
        val typePresence = visitRepository.getStateFromDB(visitId)
        val actionItems = actionObjects.map { actionObject ->
            val product =
                productRepository.selectImageUrlByName(actionObject.value, typePresence)
            // The image URL is set on the incoming object itself, and that same instance is
            // returned in the list.
            actionObject.imageUrl = product
            actionObject
        }
        return actionItems
    }

    fun onProductClick(productName: String?) {
        // A null or empty name is ignored and sends no event.
        if (!productName.isNullOrEmpty()) {
            viewModelScope.launch {
                visitRepository.getStateFromDB(visitId).let { state ->
                    val goods = productRepository.getProductByName(productName, state)
                    // No event is sent when no product matches the name or the product has no EAN.
                    goods?.ean?.let { ean ->
                        _eventOpenProductFragment.postValue(EventOpenProductDetails(ean, visitId))
                    }
                }
            }
        }
    }

    private companion object {
        private const val ARG_VISIT_ID = "visitId"
        private const val ARG_ACTION = "action"
    }
}
