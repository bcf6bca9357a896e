/*
 * Backs a screen that records a text reason for a scene and shows that scene's product. Route
 * arguments from SavedStateHandle fix the article, scene, visit and store for the ViewModel's
 * lifetime. On creation it loads the preview photo, product name and any stored reason, and
 * publishes them through LiveData and one-shot events. sendReasonAbsence stores a changed reason
 * and then schedules a background feedback job. showDMPInformation fetches product details to open
 * a dialog.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason.FeedbackDMPReason
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.ProductDMPUiModel
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.model.EventInitializationUI
import kotlinx.coroutines.launch

class SelectReasonAbsenceViewModel(
    private val productDMPRepository: ProductDMPRepository,
    private val photoRepository: PhotoRepository,
    private val getProductDMPUseCase: GetProductDMPUseCase,
    private val feedbackDMPReasonRepository: FeedbackDMPReasonRepository,
    private val workManagerRepository: WorkManagerRepository,
    private val savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if any of these four arguments
     * is missing; article must also be numeric, because later calls use toLong and would throw
     * NumberFormatException otherwise.
     */
    private val article: String = checkNotNull(savedStateHandle["article"])
    private val sceneId: String = checkNotNull(savedStateHandle["sceneId"])
    private val visitId: String = checkNotNull(savedStateHandle["visitId"])
    private val storeId: String = checkNotNull(savedStateHandle["storeId"])
    /**
     * These two may be null and are passed on unchanged to the worker.
     */
    private val userId: String? = savedStateHandle["userId"]
    private val userIdMT: String? = savedStateHandle["userIdMT"]

    private val _initUi = MutableLiveData<EventInitializationUI>()
    val initUI: LiveData<EventInitializationUI>
        get() = _initUi

    val eventCreateDmpDialog = SingleLiveEvent<ProductDMPUiModel>()

    val eventExistSendReason = SingleLiveEvent<String>()

    init {
        viewModelScope.launch {
            initializeUI()
        }
    }

    /**
     * Runs once, from init. If a reason is already stored for the scene, it is posted even when
     * the product lookup fails. initUI emits only when a product with a display name is found, so
     * an unknown article leaves initUI empty.
     */
    private suspend fun initializeUI() {
        val photoPreview = photoRepository.selectPreviewPhotoUrlForScene(sceneId)
        val dmp = productDMPRepository.getProductDMPByArticle(article.toLong())
        val productDmpName = dmp?.displayName
        val sendReasonEntity = feedbackDMPReasonRepository.selectFeedbackDMPBySceneId(sceneId)

        sendReasonEntity?.let { entity ->
            eventExistSendReason.postValue(entity.reason)
        }

        productDmpName?.let {
            _initUi.postValue(
                EventInitializationUI(photoPreview, productDmpName)
            )
        }
    }

    fun sendReasonAbsence(reason: String) {
        val feedbackReasonItem = FeedbackDMPReason(reason, sceneId)
        viewModelScope.launch {
            val feedbackDMPReason = feedbackDMPReasonRepository.selectFeedbackDMPBySceneId(sceneId)
            // The same reason is already stored for this scene
            if (feedbackDMPReason?.reason.equals(reason)) {
                return@launch
            }
            feedbackDMPReasonRepository.insertFeedbackDMPReason(feedbackReasonItem)
            // The worker is scheduled only after the insert call has returned.
            workManagerRepository.sendDMPFeedbackWorker(
                visitId = visitId,
                mtUserId = userIdMT,
                userId = userId,
                sceneId = sceneId
            )
        }
    }

    /**
     * A dialog event is posted only when the use case returns a non-null model; otherwise nothing
     * is emitted.
     */
    fun showDMPInformation() {
        viewModelScope.launch {
            getProductDMPUseCase.run(
                GetProductDMPUseCase.RequestParams(
                    article.toLong(),
                    storeId = storeId
                )
            )?.let { productDMPUiModel ->
                eventCreateDmpDialog.postValue(productDMPUiModel)
            }
        }
    }
}
