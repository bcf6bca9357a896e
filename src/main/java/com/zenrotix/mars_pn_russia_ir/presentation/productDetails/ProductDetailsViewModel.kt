/*
 * Loads the product chosen for a detail screen and publishes it, its image URL and a generated
 * barcode bitmap, each through a StateFlow exposed as LiveData. At construction it reads the
 * navigation arguments from SavedStateHandle, looks up the visit and then the product.
 * createBarcode must run after the product has loaded: it reads the current product, renders a
 * barcode from its EAN at the given size and publishes the image URL. Before the product loads,
 * createBarcode does nothing.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.productDetails

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProductDetailsViewModel(
    private val productRepository: ProductRepository,
    private val visitRepository: VisitRepository,
    private val generateBarcodeUseCase: GenerateBarcodeUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Stays null until initArguments finds both the visit and the product, so createBarcode calls
     * made earlier are no-ops.
     */
    private val _productData = MutableStateFlow<Goods?>(null)
    val productData: LiveData<Goods?> = _productData.asLiveData()

    private val _productImage = MutableStateFlow<String?>(null)
    val productImage: LiveData<String?> = _productImage.asLiveData()

    private val _generatedProductBarcode = MutableStateFlow<Bitmap?>(null)
    val productBarcode: LiveData<Bitmap?> = _generatedProductBarcode.asLiveData()

    private var visitData: Visit? = null

    init {
        initArguments()
    }

    private fun generateBarcode(ean: String, barcodeViewWidth: Int, barcodeViewHeight: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // When the use case returns null, nothing is emitted and observers keep the previous
            // bitmap, or null.
            generateBarcodeUseCase.invoke(ean, barcodeViewWidth, barcodeViewHeight)?.also {
                _generatedProductBarcode.emit(it)
            }
        }
    }

    private fun getProductForPicture(imageUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null URL is emitted as well, and StateFlow drops a value equal to the current one,
            // so repeated calls with the same URL do not notify observers again.
            _productImage.emit(imageUrl)
        }
    }

    private fun initArguments() {
        // If the argument is absent, no lookup starts and all three flows stay null.
        savedStateHandle.get<EventOpenProductDetail>(ARG_PRODUCT)?.let { argsProduct ->
            Log.d("Test.User", "argsProduct $argsProduct")
            viewModelScope.launch {
                // If no visit matches visitId, the product is never looked up and productData
                // stays null.
                visitRepository.findVisit(argsProduct.visitId)?.let { visit ->
                    // Look up by GRD when present, otherwise by EAN within the visit's vcode
                    val productData = when {
                        // The visit's state picks the PN or MWC catalog. A missing EAN emits null.
                        argsProduct.grd.isNullOrEmpty() -> argsProduct.ean?.let { productRepository.getProduct(eanCode = it, shopType = visit.state) }
                        else -> productRepository.getProductByGRD(grd = argsProduct.grd)
                    }
                    visitData = visit
                    // A failed lookup emits null here, which observers receive like any other
                    // value.
                    _productData.emit(productData)
                }
            }
        }
    }

    /**
     * The width and height are passed unchanged to the barcode use case.
     */
    fun createBarcode(barcodeViewWidth: Int, barcodeViewHeight: Int) {
        _productData.value?.let {
            // A product without an EAN gets no barcode, but its image URL is still published on
            // the next line.
            it.ean?.let { ean -> generateBarcode(ean, barcodeViewWidth, barcodeViewHeight) }
            getProductForPicture(it.imageUrl)
        }
    }

    private companion object {
        const val ARG_PRODUCT = "productDetailArgs"
    }
}
