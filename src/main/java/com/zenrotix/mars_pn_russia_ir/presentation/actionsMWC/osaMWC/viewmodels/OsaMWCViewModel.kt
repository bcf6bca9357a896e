/*
 * Backs a screen of OSA items for one visit. setOsaObjects turns the missing, target and
 * not-target groups of a DTO into item lists in parallel, loads the visit code, and publishes each
 * result through its own LiveData. A product click looks the product up by base code and, only for
 * ProductMWC, fires a one-shot event carrying its grd, ean and the visit id. Check toggles and
 * missing reasons are written to repositories on the IO dispatcher without waiting. Expanded card
 * states are kept in the SavedStateHandle as a map keyed by position.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.OsaMWCObjectsDto
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.OsaMWCItem
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.osaMWC.GetOsaMWCObjectUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OsaMWCViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getOsaMWCObjectUseCase: GetOsaMWCObjectUseCase,
    private val productRepository: ProductRepository,
    private val feedbackReasonProductMWCRepository: FeedbackReasonProductMWCRepository,
    private val getVCodeUseCase: GetVCodeUseCase,
) : ViewModel() {
    private val _eventOpenProductFragment = SingleLiveEvent<EventOpenProductDetail?>()
    internal val eventOpenProductFragment: SingleLiveEvent<EventOpenProductDetail?> = _eventOpenProductFragment
    private val _visitCode = MutableLiveData<String>()
    val visitCode: MutableLiveData<String> = _visitCode

    private val _missingActionObject = MutableLiveData<List<OsaMWCItem>>()
    private val _targetActionObject = MutableLiveData<List<OsaMWCItem>>()
    private val _notTargetActionObject = MutableLiveData<List<OsaMWCItem>>()

    /**
     * Each read goes to the handle; when no map is stored yet, an empty one is created and stored
     * first, so later reads return that same instance and in-place writes such as
     * updateExpandedState change the stored map.
     */
    val expandedStates: MutableMap<Int, Boolean> get() = savedStateHandle["expandedStates"] ?: mutableMapOf<Int, Boolean>().also {
        savedStateHandle["expandedStates"] = it
    }

    /**
     * The insert is not awaited and runs in viewModelScope, so it is cancelled if the ViewModel is
     * cleared first, and the caller gets no result or error back.
     */
    fun insertEanAndMissingReasonProduct(productBaseCode: Long, mwcReason: String, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            feedbackReasonProductMWCRepository.insertFeedbackReasonMWC(
                FeedbackReasonProductMWCEntity(
                    productBaseCode,
                    mwcReason,
                    visitId
                )
            )
        }
    }

    fun onProductClick(productBaseCode: Long, visitId: String) {
        viewModelScope.launch {
            // A null result, or any Goods type other than ProductMWC, emits no event; postValue
            // lets the event be set from any thread.
            val good = productRepository.getProductByPBC(productBaseCode)
            good?.let {
                when (good) {
                    is Goods.ProductMWC -> {
                        val grd = good.grd
                        val ean = good.ean
                        _eventOpenProductFragment.postValue(
                            EventOpenProductDetail(
                                grd, ean, visitId
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }


    fun setOsaObjects(
        osaMWCObjectsDto: OsaMWCObjectsDto,
        nightMode: Boolean,
        state: Int,
        visitId: String
    ) {
        viewModelScope.launch {
            // getVisitCode starts a separate coroutine that is not awaited, so the visit code may
            // be posted before or after the three lists.
            getVisitCode(visitId)
            // All three conversions are started before any await, so they run concurrently on
            // Default even though they are awaited in order; an exception in any one fails this
            // launch and none of the lists is set.
            val missingDeferred = async(Dispatchers.Default) {
                getOsaMWCObjectUseCase.invoke(
                    osaMWCObjectsDto.missing,
                    state, nightMode, visitId
                )
            }
            val targetDeferred = async(Dispatchers.Default) {
                getOsaMWCObjectUseCase.invoke(
                    osaMWCObjectsDto.target,
                    state, nightMode, visitId
                )
            }
            val notTargetDeferred = async(Dispatchers.Default) {
                getOsaMWCObjectUseCase.invoke(
                    osaMWCObjectsDto.notTarget,
                    state, nightMode, visitId
                )
            }
            // The awaits resume on viewModelScope's main dispatcher, which is why the lists below
            // can be assigned with value rather than postValue.
            val missing = missingDeferred.await()
            val target = targetDeferred.await()
            val notTarget = notTargetDeferred.await()

            // Когда все процессы завершены и данные получены
            _missingActionObject.value = missing
            _targetActionObject.value = target
            _notTargetActionObject.value = notTarget
        }
    }

    val missingActionObject: LiveData<List<OsaMWCItem>> get() = _missingActionObject
    val targetActionObject: LiveData<List<OsaMWCItem>> get() = _targetActionObject
    val notTargetActionObject: LiveData<List<OsaMWCItem>> get() = _notTargetActionObject

    /**
     * Keys are list positions, so a stored state belongs to a slot, not to a particular item.
     */
    fun updateExpandedState(position: Int, isExpanded: Boolean) {
        expandedStates[position] = isExpanded
    }

    fun updateIsCheck(mwcItem: OsaMWCItem, isChecked: Boolean, visitId: String) {
        // Each call stores a CheckedProducts record of base code, flag and visit id, fired without
        // waiting for completion.
        viewModelScope.launch(Dispatchers.IO) {
            productRepository.insertCheckedProduct(
                CheckedProducts(
                    mwcItem.productBaseCode, isChecked, visitId
                )
            )
        }
    }

    /**
     * Returns the launched Job; a null visit code leaves visitCode unchanged, otherwise the value
     * is posted as its string form.
     */
    private fun getVisitCode(visitId: String) = viewModelScope.launch {
        getVCodeUseCase.invoke(visitId)?.let { _visitCode.postValue(it.toString()) }
    }
}
