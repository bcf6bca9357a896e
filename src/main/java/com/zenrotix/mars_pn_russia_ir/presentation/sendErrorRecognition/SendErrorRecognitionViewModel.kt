/*
 * Runs the screen for reporting a recognition error. It loads the available products, sorts them
 * by how well they match a stored bounding box's category, brand and technology, filters them by
 * search text, and resolves scanned barcodes to a product name. Lasting screen data is exposed
 * through StateFlows. One-off events go through buffered channels exposed with receiveAsFlow, so
 * each event reaches only one collector.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.constants.BoundingBoxTechConstant
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.mapper.toModel
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.domain.sendErrorRecognitionRepository.SendErrorRecognitionRepository
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.model.SendErrorRecognitionState
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.model.WorkflowState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.google.mlkit.vision.barcode.common.Barcode

class SendErrorRecognitionViewModel(
    private val repository: SendErrorRecognitionRepository,
    private val stringHolder: StringHolder,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    application: Application
) : AndroidViewModel(application) {


    /**
     * Holds the full product list, the filtered search results and the isSearching flag.
     */
    private val _state = MutableStateFlow(SendErrorRecognitionState())

    val state = _state.asStateFlow()


    private val _workflowState = MutableStateFlow<WorkflowState?>(null)
    val workflowState = _workflowState.asStateFlow()

    /**
     * trySend on a BUFFERED channel fails without suspending when the buffer is full, so an event
     * sent while nothing collects for long enough is dropped.
     */
    private val _detectedBarcode = Channel<Barcode>(Channel.BUFFERED)
    val detectedBarcode: Flow<Barcode> = _detectedBarcode.receiveAsFlow()

    private val _productName = Channel<String>(Channel.BUFFERED)
    val productName: Flow<String> = _productName.receiveAsFlow()

    private val _productNotFound = Channel<Unit>(Channel.BUFFERED)
    val productNotFound: Flow<Unit> = _productNotFound.receiveAsFlow()

    /**
     * Starts false and changes only through markCameraFrozen and markCameraLive.
     */
    var isCameraLive: Boolean = false
        private set

    // Products matching the recognized category, then brand, then technology come first
    private fun availableProductSmartSort(
        products: List<AvailableProduct>,
        agent: String?,
        brand: String?,
        tech: String?,
    ): List<AvailableProduct> {
        // sortedWith is stable, so products with equal keys keep their incoming alphabetical
        // order. For example, with agent "Choc" and brand "X", cat "chocolate" with brand "Y"
        // gives keys (0,1,0), and a null cat with brand "X" gives (1,0,0). The first product sorts
        // ahead because category is compared first. A null criterion gives every product 0.
        return products.sortedWith(
            compareBy<AvailableProduct> { product ->
                if (agent != null && (product.cat == null || !product.cat.startsWith(agent, ignoreCase = true)))
                    1 else 0
            }.thenBy { product -> if (brand != null && !product.brand.equals(brand, ignoreCase = true)) 1 else 0
            }.thenBy { product -> if (tech != null && !product.tech.equals(tech, ignoreCase = true)) 1 else 0 }
        )
    }

    /**
     * Null, blank, or the OTHER tech constant in any letter case count as carrying no usable hint.
     */
    private fun isMeaningfulMlValue(value: String?): Boolean {
        return !value.isNullOrBlank() && !value.equals(BoundingBoxTechConstant.OTHER.value, ignoreCase = true)
    }

    private suspend fun selectBboxByBboxId(bboxId: String): BoundingBox? {
        return repository.selectBboxByBboxId(bboxId)
            ?.toModel()
    }

    fun filterRecognitionProductsByBarcode(barcode: Barcode) {
        // If rawValue is null or text that does not parse to a Long, no event is sent, not even
        // productNotFound.
        barcode.rawValue?.toLongOrNull()?.let { barcodeData ->
            viewModelScope.launch {
                // Only the first returned product's displayName is sent, and an empty result
                // raises productNotFound instead.
                val data = repository.fetchProductsHasNotDmp(barcodeData)

                when {
                    data.isEmpty() -> _productNotFound.trySend(Unit)
                    else -> _productName.trySend(data.first().displayName)
                }

            }
        }
    }

    fun findProductByQuery(query: String) {
        when {
            // An empty query only clears isSearching and leaves the previous filtered list in
            // state. A query of spaces is not empty and is matched literally.
            query.isEmpty() -> _state.value = _state.value.copy(isSearching = false)
            else -> {
                val filteredList = state.value.productList.filter {
                    // Both sides are lowercased with the default locale, which makes this a
                    // case-insensitive substring match.
                    it.displayName.lowercase().contains(query.lowercase())
                }

                // The full list stays; the filtered one goes to the search results
                _state.value = _state.value.copy(
                    _state.value.productList,
                    filteredList,
                    true
                )
            }
        }
    }

    fun getMissingListProducts(bboxId: String) {

        // The database read and sorting run on ioDispatcher, and the results are written to the
        // StateFlow from that thread.
        viewModelScope.launch(ioDispatcher) {
            val allAvailableProduct = repository
                .getAvailableProductListFromDB()
                .sortedBy { it.displayName }
            val bbox = selectBboxByBboxId(bboxId)

            // With no stored box there are no hints, so the list stays purely alphabetical.
            if (bbox == null) {
                _state.value = state.value.copy(
                    productList = allAvailableProduct,
                    isSearching = false,
                )
                return@launch
            }

            // Each hint that is not meaningful becomes null, which switches off that tier of the
            // sort.
            val sortedProducts = availableProductSmartSort(
                products = allAvailableProduct,
                agent = bbox.category.let { if (isMeaningfulMlValue(it)) it else null },
                brand = bbox.brand.let { if (isMeaningfulMlValue(it)) it else null },
                tech = bbox.technology.let { if (isMeaningfulMlValue(it)) it else null },
            )

            _state.value = state.value.copy(
                productList = sortedProducts,
                isSearching = false,
            )
        }
    }

    fun markCameraFrozen() {
        isCameraLive = false
    }

    fun markCameraLive() {
        isCameraLive = true
    }

    fun onBarcodeDetected(barcode: Barcode) {
        // Forwards the barcode to detectedBarcode without looking it up. Looking it up is done by
        // filterRecognitionProductsByBarcode.
        _detectedBarcode.trySend(barcode)
    }


    /**
     * Returns the barcode prompt text from stringHolder and changes no state.
     */
    fun setTextInformationBarcode() = stringHolder.getString(R.string.prompt_point_at_a_barcode)

    fun setWorkflowState(workflowState: WorkflowState) {
        _workflowState.value = workflowState
    }

    companion object {
        const val TAG = "SendErrorRecognitionViewModel"
    }
}
