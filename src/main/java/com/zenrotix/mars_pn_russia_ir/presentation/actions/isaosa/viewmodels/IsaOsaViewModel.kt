/*
 * Builds the state of a product list screen from navigation arguments, pairing each product with
 * any reason already saved for this visit, and stores reasons the user picks. Two coroutines
 * started in init fill a private content flow independently, one with the visit code and one with
 * the product list. That flow is combined with the dark-mode setting and the fixed reason mode
 * into the StateFlow the UI collects. UI actions enter through onEvent, which sends a one-shot
 * navigation event, saves a reason and patches the matching product in place, or stores the theme
 * choice.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.IsaOsaFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.model.EventOpenProductDetails
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaProductUi
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaScreenState
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaUiEvent
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaUiState
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ReasonMode

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class IsaOsaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resultRepository: ResultRepository,
    private val feedbackReasonProductPNRepository: FeedbackReasonProductPNRepository,
    private val productRepository: ProductRepository,
    private val themeSettings: ThemeSettings,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Plain fields rather than flows, set only through saveScrollPosition so the list can be
     * restored; they are not kept in savedStateHandle, so they last only as long as this view
     * model.
     */
    var savedScrollIndex = 0
        private set
    var savedScrollOffset = 0
        private set

    private val args = IsaOsaFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Property initializers run in source order, so args must stay declared above these two lines;
     * both values depend only on the arguments and stay fixed for the life of the view model.
     */
    private val reasonMode = resolveReasonMode(args.assortType, args.state)
    private val isReasonStage = args.state == VISIT_STATE_REASON_INPUT
    /**
     * Keeping uiState and visitCode in one holder lets each loader change only its own field with
     * update and copy, so two concurrent writes do not overwrite each other.
     */
    private data class ContentState(
        val uiState: IsaOsaUiState = IsaOsaUiState.Loading,
        val visitCode: String = ""
    )

    private val _contentState = MutableStateFlow(ContentState())

    /**
     * A failure in the dark-mode flow turns into false instead of ending the combined flow;
     * WhileSubscribed keeps upstream running for five seconds after the last collector leaves.
     */
    val screenState: StateFlow<IsaOsaScreenState> = combine(
        _contentState,
        themeSettings.isDarkMode.catch { emit(false) }
    ) { content, isDarkMode ->
        IsaOsaScreenState(
            uiState = content.uiState,
            visitCode = content.visitCode,
            isDarkMode = isDarkMode,
            reasonMode = reasonMode,
            isReasonStage = isReasonStage
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
        initialValue = IsaOsaScreenState()
    )

    /**
     * The buffered channel holds events sent while nothing collects, and receiveAsFlow hands each
     * event to a single collector, so navigation is never replayed.
     */
    private val _openProductCardEvent = Channel<EventOpenProductDetails>(Channel.BUFFERED)
    val openProductCardEvent: Flow<EventOpenProductDetails> = _openProductCardEvent.receiveAsFlow()

    /**
     * Runs after the property initializers above, so args and _contentState already exist; both
     * loads run at the same time.
     */
    init {
        loadVisitCode()
        loadProducts()
    }

    private fun loadProducts() = viewModelScope.launch(ioDispatcher) {
        try {
            val actionObjects = args.actionObjects.actionObjects
            // A null or empty list goes straight to an empty Success without touching either
            // repository.
            if (actionObjects.isNullOrEmpty()) {
                _contentState.update { it.copy(uiState = IsaOsaUiState.Success(emptyList())) }
                return@launch
            }
            val feedbackReasons = feedbackReasonProductPNRepository.selectFeedbackReasonPNByVisitId(args.visitId)
            // Items without remains are dropped, and so are items with no product found, no ean,
            // or a non-numeric ean: "0123" becomes 123, while "12a" drops the item.
            val products = actionObjects
                .filter { it.remains != null }
                .mapNotNull { actionObject ->
                    val product = productRepository.getProductByName(actionObject.value, args.state)
                        ?: return@mapNotNull null
                    val eanText = product.ean ?: return@mapNotNull null
                    val ean = eanText.toLongOrNull() ?: return@mapNotNull null
                    // Matches on the numeric ean and takes the first saved reason if there are
                    // several; isVirtualStock is true only when problem equals 1.
                    val savedReason = feedbackReasons.find { it.ean == ean }
                    IsaOsaProductUi(
                        ean = ean,
                        productEan = eanText,
                        displayName = product.displayName.orEmpty(),
                        imageUrl = product.imageUrl,
                        count = actionObject.remains.orEmpty(),
                        reason = savedReason?.isaOsaReason.orEmpty(),
                        isVirtualStock = actionObject.problem == 1
                    )
                }
            _contentState.update { it.copy(uiState = IsaOsaUiState.Success(products)) }
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            _contentState.update { it.copy(uiState = IsaOsaUiState.Error) }
        }
    }

    private fun loadVisitCode() = viewModelScope.launch(ioDispatcher) {
        try {
            val code = resultRepository.updateCode(args.visitId)
            // A null code is stored as an empty string.
            _contentState.update { it.copy(visitCode = code?.toString().orEmpty()) }
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            // Non-critical — visit code stays blank
        }
    }

    // Reasons can only be entered for the contract matrix; other assortments are read-only
    private fun resolveReasonMode(assortType: String, state: Int): ReasonMode {
        // For example, the contract matrix with state 1 gives EDITABLE, any other assortment with
        // state 1 becomes 2 and gives READ_ONLY, and an unknown state such as 5 also gives
        // READ_ONLY.
        val mode = if (assortType == "Контрактная матрица") {
            state
        } else {
            VISIT_STATE_READ_ONLY
        }
        return when (mode) {
            VISIT_STATE_REASON_HIDDEN -> ReasonMode.HIDDEN
            VISIT_STATE_REASON_INPUT -> ReasonMode.EDITABLE
            else -> ReasonMode.READ_ONLY
        }
    }

    /**
     * Runs on the scope's default dispatcher; send suspends only if the buffer is full.
     */
    private fun openProductCard(productEan: String) = viewModelScope.launch {
        _openProductCardEvent.send(EventOpenProductDetails(productEan, args.visitId))
    }

    /**
     * Writes to the repository first, then patches the in-memory list instead of reloading it.
     */
    private fun saveReason(ean: Long, reason: String) = viewModelScope.launch(ioDispatcher) {
        feedbackReasonProductPNRepository.insertFeedbackReasonPN(
            FeedbackReasonProductPNEntity(
                ean = ean,
                visitId = args.visitId,
                isaOsaReason = reason
            )
        )
        // Every product with this ean gets the reason; if the list is still loading or failed, the
        // state is left as it is.
        _contentState.update { content ->
            content.copy(
                uiState = when (val current = content.uiState) {
                    is IsaOsaUiState.Success -> current.copy(
                        products = current.products.map { product ->
                            if (product.ean == ean) product.copy(reason = reason) else product
                        }
                    )
                    else -> current
                }
            )
        }
    }

    /**
     * No local state changes here; the new value returns through themeSettings.isDarkMode into
     * screenState.
     */
    private fun setNightMode(isDarkMode: Boolean) = viewModelScope.launch {
        themeSettings.setNightModeState(isDarkMode)
    }

    fun saveScrollPosition(savedScrollIndex: Int, savedScrollOffset: Int) {
        this.savedScrollIndex = savedScrollIndex
        this.savedScrollOffset = savedScrollOffset
    }

    /**
     * The single entry point the UI uses for user actions.
     */
    fun onEvent(event: IsaOsaUiEvent) {
        when (event) {
            is IsaOsaUiEvent.ProductClick -> openProductCard(event.productEan)
            is IsaOsaUiEvent.ReasonSelected -> saveReason(event.ean, event.reason)
            is IsaOsaUiEvent.ThemeToggled -> setNightMode(event.isDarkMode)
        }
    }

    /**
     * Codes compared with args.state; READ_ONLY is also the value forced for assortments other
     * than the contract matrix.
     */
    private companion object {
        const val STOP_TIMEOUT_MILLIS = 5_000L
        const val VISIT_STATE_REASON_HIDDEN = 0
        const val VISIT_STATE_REASON_INPUT = 1
        const val VISIT_STATE_READ_ONLY = 2
    }
}
