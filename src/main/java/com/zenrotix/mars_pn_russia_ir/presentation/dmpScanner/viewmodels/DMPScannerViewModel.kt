/*
 * Backs a scanner screen that looks up scanned DMP barcodes and QR codes in local data and exposes
 * the results as LiveData, one-shot events and a StateFlow. Barcode lookups post either a product
 * name or a string resource id. QR lookups fire either a found or a not-found event. A camera
 * live/frozen flag is tracked, and going live clears the pending object ids. The scan type read
 * from SavedStateHandle only chooses the header text.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository
import com.zenrotix.mars_pn_russia_ir.domain.dmpScannerRepository.DMPScannerRepository
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository

class DMPScannerViewModel(
    private val dmpScannerRepository: DMPScannerRepository,
    private val stringHolder: StringHolder,
    private val productDMPRepository: ProductDMPRepository,
    private val workManagerRepository: WorkManagerRepository,
    private val visitRepository: VisitRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Workflow state that represents the processing status of detected objects
     */
    enum class WorkflowState {
        NOT_STARTED,
        DETECTING,
        DETECTED,
        CONFIRMING,
        SEARCHING,
        SEARCHED
    }

    var isCameraLive = false
        private set

    /**
     * Construction fails with IllegalStateException when the navigation arguments lack
     * "typeOfScanning".
     */
    private val typeOfScanning: String = savedStateHandle.get<String>("typeOfScanning")
    ?: error("Required value was null.")

    val workflowState = MutableLiveData<WorkflowState>()

    // Stores the last detected barcode
    val detectedBarcode = MutableLiveData<String>()

    // Stores the display name of the DMP product found by the barcode
    private val dmpNameLiveData = MutableLiveData<String>()
    val dmpName: LiveData<String> get() = dmpNameLiveData

    private val dmpNotFindNameLiveData = MutableLiveData<Int>()
    val dmpNotFindName: LiveData<Int> get() = dmpNotFindNameLiveData
    private val _visitState = MutableStateFlow(0)
    val visitState: StateFlow<Int> = _visitState.asStateFlow()


    /**
     * Only ever cleared in the shown code, when the camera goes live.
     */
    private val objectIdsToSearch = HashSet<Int>()

    // Сообщает, что QR-код ДМП не найден в базе
    val qrDMPNotFound = SingleLiveEvent<Unit>()

    val navigateBack = SingleLiveEvent<Boolean>()

    // QR-код ДМП, найденный в базе
    val qrCodeDMPScanned = SingleLiveEvent<String>()

    /**
     * Находит и сохраняет в Лайв-дату имя конкурентного ДМП по артикулу.
     * Для поиска из БД вытаскиваются все продукты ДМП целиком
     */
    fun filterBarcode(ean: Long?) {
        // Runs on viewModelScope's main dispatcher, yet results go through postValue, so they
        // reach observers on a later main-thread pass.
        viewModelScope.launch {
            val result = productDMPRepository.getProductDMPDataBase().filter {
                ean == it.article
            }
            // A null ean always takes the not-found branch, even if the filter matched products
            // whose article compares equal to null.
            if (ean == null || result.isEmpty()) {
                // Posts a resource id rather than text and leaves dmpName untouched, so an
                // observer of dmpName still holds the previous product's name.
                dmpNotFindNameLiveData.postValue(R.string.compitetor_product)
            } else {
                // With duplicate articles, the first product in repository order wins.
                dmpNameLiveData.postValue(result[0].displayName)
            }
        }
    }

    /**
     * Проверяет QR-код ДМП, присланный со сканера,
     * на предмет того, привязан ли к нему ДМП
     */
    fun filterQrCodeDMP(qrCodeDMP: String) {
        // Runs on the IO dispatcher, so results must use postValue; setting value directly is only
        // allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = dmpScannerRepository.selectQRCodeInDatabase(qrCodeDMP)
            if (result != null) {
                qrCodeDMPScanned.postValue(result.qrCode)
            } else {
                qrDMPNotFound.postValue(Unit)
            }
        }
    }

    fun markCameraFrozen() { isCameraLive = false }

    /**
     * Clearing here keeps ids gathered during a previous live session from carrying into the new
     * one.
     */
    fun markCameraLive() {
        isCameraLive = true
        objectIdsToSearch.clear()
    }

    /**
     * Возвращает текст информации сверху анализируемой картинки с камеры
     */
    fun setTextInformationBarcode(): String {
        // Every scan type other than DMP, including unknown strings, gets the QR prompt.
        return if (typeOfScanning == DMPScannerType.DMP.type) {
            stringHolder.getString(R.string.dmp_scanner_information)
        } else {
            stringHolder.getString(R.string.scan_qr_code)
        }
    }

    fun setWorkflowState(workflowState: WorkflowState) {
        // Assigning value directly means this must be called on the main thread.
        this.workflowState.value = workflowState
    }

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so the last to finish sets
     * the state.
     */
    fun getVisitState(visitId: String) = viewModelScope.launch {
        _visitState.value = visitRepository.getStateFromDB(visitId).toInt()
    }
}
