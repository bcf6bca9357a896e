/*
 * Backs a screen where the user checks and corrects one recognized product box during a visit: it
 * loads product images, names and codes, renders a barcode bitmap, and records the user's
 * corrections. Each public method starts its own coroutine in viewModelScope, mostly on
 * Dispatchers.IO, and reports back through LiveData, SingleLiveEvent or a buffered channel, using
 * postValue for the IO work. The correction methods each write to local storage first, then queue
 * a WorkManager job, then post a navigation signal, so the view should observe the exposed streams
 * before calling them.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel

import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.data.entity.Additional
import com.zenrotix.mars_pn_russia_ir.data.mapper.toModel
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository
import com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository.AdjustmentRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.domain.model.qrCode.QRCodeDMP
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AdjustmentDetailsViewModel(
    private val adjustmentRepository: AdjustmentRepository,
    private val productRepository: ProductRepository,
    private val visitRepository: VisitRepository,
    private val qrCodeDMPRepository: QRCodeDMPRepository,
    private val workManagerRepository: WorkManagerRepository,
    private val getProductDMPUseCase: GetProductDMPUseCase,
    private val generateBarcodeUseCase: GenerateBarcodeUseCase
) : ViewModel() {

    /**
     * The buffered channel holds each bitmap until it is collected, so a bitmap sent before the
     * view starts collecting is not lost. With receiveAsFlow, several collectors share the values
     * rather than each receiving all of them.
     */
    private val _barcodeBitmap = Channel<Bitmap?>(Channel.BUFFERED)
    val barcodeBitmap: Flow<Bitmap?> = _barcodeBitmap.receiveAsFlow()

    private val getImagesLiveData = MutableLiveData<Goods>()
    val getImage: LiveData<Goods>
        get() = getImagesLiveData

    private val getVCodeLiveData = MutableLiveData<String?>()
    val getVCode: LiveData<String?>
        get() = getVCodeLiveData

    private val popBackToPhotoWithBoundingBoxLiveData = MutableLiveData<Boolean>()
    val popBackToPhotoWithBoundingBox: LiveData<Boolean>
        get() = popBackToPhotoWithBoundingBoxLiveData

    private val popBackToScreenFragmentLiveData = MutableLiveData<Boolean>()
    val popBackToScreenFragment: LiveData<Boolean>
        get() = popBackToScreenFragmentLiveData

    /**
     * Posted once per recognition correction with a fixed action string, after the repository
     * flags are updated and the worker is queued.
     */
    private val _sendBroadcastResult = SingleLiveEvent<String>()
    val sendBroadcastResult: LiveData<String> = _sendBroadcastResult

    /**
     * Posted 500 ms after the refresh broadcast in postErrorRecognition.
     */
    val openBBoxFragment = SingleLiveEvent<Boolean>()

    val getImageQRCodeDMP = SingleLiveEvent<String>()
    val initProductName = SingleLiveEvent<String>()

    /**
     * Unlike the other methods, this runs on viewModelScope's default dispatcher. A null ean skips
     * the use case and sends null, so the collector still gets a value.
     */
    fun generateBarcode(ean: String?, width: Int, height: Int, visitId: String?) {
        viewModelScope.launch {
            val bitmap = ean?.let { generateBarcodeUseCase(it, width, height, visitId) }
            _barcodeBitmap.send(bitmap)
        }
    }

    /**
     * Does nothing when visitId is null. The product lookup takes the visit's stored state, so one
     * name can resolve differently per state. If no product is found, nothing is posted and
     * earlier values stay.
     */
    fun getLocalImages(productName: String, visitId: String?) {
        visitId?.let { eVisitId ->
            viewModelScope.launch(Dispatchers.IO) {
                val visitState = visitRepository.getStateFromDB(eVisitId)
                val getProductInfo = productRepository.getProductByName(productName, visitState)
                if (getProductInfo != null) {
                    getImagesLiveData.postValue(getProductInfo)
                    initProductName.postValue(getProductInfo.displayName)
                }
            }
        }
    }

    fun getQRCodeDMPImage(productName: String, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The product code is the text before the first underscore, so "12345_x" gives 12345
            // and "12345" alone also gives 12345. "abc_x" gives null, and the coroutine then ends
            // without posting anything.
            val productCode = productName.substringBefore("_").toLongOrNull() ?: return@launch
            val storeId = adjustmentRepository.selectStoreIdByVisit(visitId)

            // A missing store id also ends the coroutine silently.
            val params = GetProductDMPUseCase.RequestParams(productCode, storeId = storeId ?: return@launch)
            val result = getProductDMPUseCase.execute(params)
            result?.let {
                getImageQRCodeDMP.postValue(it.imageUrl)
                initProductName.postValue(it.displayName)
            }
        }
    }

    fun getVCodeFromStorage(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val vCode = adjustmentRepository.getVCode(visitId)
            // A stored code is sent as text; an absent one is posted as null.
            getVCodeLiveData.postValue(vCode?.toString())
        }
    }

    fun postErrorRecognition(
        sceneId: String,
        bboxId: String,
        photoId: String,
        visitId: String,
        userId: String?,
        userIdMT: String?,
        productName: String
    ) {
        // If the product or its EAN is missing, nothing below runs. A missing bbox only skips the
        // report: the flags, worker and events still follow.
        viewModelScope.launch(Dispatchers.IO) {
            val bboxEntity = adjustmentRepository.selectBboxByBboxId(bboxId)
            val bboxModel = bboxEntity?.toModel()
            val visitState = visitRepository.getStateFromDB(visitId)
            val getProductInfo = productRepository.getProductByName(productName, visitState) ?: return@launch
            val ean = getProductInfo.ean ?: return@launch

            // Only one of the two reports is sent, chosen by the box's technology and sku.
            bboxModel?.let { box ->
                // A box of undefined technology without a SKU is reported as a new box
                if (box.technology == "Неопределенный" && box.sku == null) {
                    adjustmentRepository.postErrorRecognitionNewBbox(
                        sceneId,
                        photoId,
                        ean.toLong(),
                        box,
                        visitId
                    )
                } else {
                    adjustmentRepository.postErrorRecognition(
                        sceneId,
                        bboxId,
                        photoId,
                        ean.toLong(),
                        visitId
                    )
                }
            }

            // These steps run whether or not a bbox was found, always in this order.
            adjustmentRepository.updateFlagGetResultOk(visitId)
            adjustmentRepository.updateFlagRepeatOSA(visitId)
            workManagerRepository.sendErrorRecognitionWorker(visitId, userId, sceneId, bboxId, userIdMT)
            _sendBroadcastResult.postValue("result_recognition_refresh_bboxes")
            // Holds back the navigation signal so it follows the refresh broadcast by 500 ms.
            delay(500L)
            openBBoxFragment.postValue(true)
        }
    }

    fun sendDMPInfo(
        userId: String?,
        userIdMT: String?,
        visitId: String,
        dmpName: String,
        sceneId: String
    ) {
        // A missing product or EAN returns before anything is stored, queued or posted.
        viewModelScope.launch(Dispatchers.IO) {
            val visitState = visitRepository.getStateFromDB(visitId)
            val getDmpInfo = productRepository.getProductByName(dmpName, visitState) ?: return@launch
            val ean = getDmpInfo.ean ?: return@launch
            Log.d("DmpScannerDetail", "ean dmp $ean")
            // The scene's EAN is saved locally before the worker is queued.
            adjustmentRepository.insertAdditional(
                Additional(
                    sceneId = sceneId,
                    sceneEAN = ean.toLong(),
                )
            )
            workManagerRepository.sendDMPInfoWorker(visitId, userId, userIdMT, ean, sceneId)
            popBackToScreenFragmentLiveData.postValue(true)
        }
    }

    fun sendQRCodeDMP(
        userId: String?,
        userIdMT: String?,
        sceneId: String,
        visitId: String,
        sceneQr: String
    ) {
        // Unlike sendDMPInfo, there is no lookup or early exit: the raw QR text is stored with the
        // MARS_AFTER state code, then the worker is queued and the pop-back is posted.
        viewModelScope.launch(Dispatchers.IO) {
            val qrCodeDMP = QRCodeDMP(
                sceneId = sceneId,
                sceneQr = sceneQr,
                state = VisitState.MARS_AFTER.code,
                visitId = visitId
            )
            qrCodeDMPRepository.insertQRCodeDMP(qrCodeDMP)
            workManagerRepository.sendQRCodeDMPWorker(visitId, userId, userIdMT, sceneId)
            popBackToScreenFragmentLiveData.postValue(true)
        }
    }
}
