/*
 * Drives the OSA screen for one visit. On creation it loads the missing, target and not-target
 * product lists in parallel on the IO dispatcher, combines them into one Success state, and
 * fetches the visit code separately. All screen content is kept in one MutableStateFlow, which is
 * combined with the dark-mode setting to form screenState. User events reach onEvent, are saved
 * through a repository or use case, and then patch that same state. Requests to open a product
 * detail go out through a conflated channel, not through the state.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetActionObjectUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetAvailableProductUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.UpdateFlagResultUseCase
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.OsaFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaScreenState
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiEvent
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiMapper
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OsaViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getAvailableProductUseCase: GetAvailableProductUseCase,
    private val getActionObjectUseCase: GetActionObjectUseCase,
    private val getVCodeUseCase: GetVCodeUseCase,
    private val updateFlagResultUseCase: UpdateFlagResultUseCase,
    private val productRepository: ProductRepository,
    private val visitRepository: VisitRepository,
    private val feedbackReasonProductPNRepository: FeedbackReasonProductPNRepository,
    private val themeSettings: ThemeSettings,
    private val osaUiMapper: OsaUiMapper
) :
    ViewModel() {

    /**
     * Every method below reads visitId, state, readOnly and the other navigation arguments from
     * this one parsed copy.
     */
    private val args = OsaFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _contentState = MutableStateFlow(OsaScreenState())

    /**
     * Any isDarkMode value held in _contentState is overwritten here by the settings flow.
     * WhileSubscribed(5000) keeps the upstream running for 5 s after the last collector leaves, so
     * a short unsubscribe does not restart it. Until both sources have emitted, collectors see a
     * default OsaScreenState.
     */
    val screenState = _contentState
        .combine(themeSettings.isDarkMode) { contentState, isDarkMode ->
            contentState.copy(
                isDarkMode = isDarkMode
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = OsaScreenState()
        )

    // Only the most recent open-detail event is kept until it is collected
    private val _eventOpenProductFragmentFlow =
        Channel<EventOpenProductDetail>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to a single collector, so a screen that re-subscribes does
     * not receive an event that was already consumed.
     */
    val eventOpenProductFragmentFlow =
        _eventOpenProductFragmentFlow.receiveAsFlow()

    init {

        // Runs at the same time as setOsaObjects. Both use update and change different fields, so
        // whichever finishes last does not erase the other's result.
        viewModelScope.launch {
            val visitCode = withContext(Dispatchers.IO) {
                getVCodeUseCase(args.visitId).toString()
            }

            _contentState.update {
                it.copy(
                    visitCode = visitCode
                )
            }
        }

        // The lists are loaded once, from the navigation arguments. Nothing here reloads them
        // later.
        setOsaObjects(args.osaObjects, args.visitId, args.state)
    }

    fun onEvent(event: OsaUiEvent) {
        when (event) {
            is OsaUiEvent.OnThemeToggled -> setNightModeState(event.isDarkMode)
            is OsaUiEvent.ProductClick -> onProductClick(event.productName)
            // MarkGetResultOk is matched by equality because it is a single object, not a class
            // with data.
            OsaUiEvent.MarkGetResultOk -> updateFlagGetResultOk()
            is OsaUiEvent.CheckBoxClick -> {
                updateItemCheck(event.productEan, event.isChecked)
            }

            is OsaUiEvent.OnTextFieldClick -> {
                insertEanAndMissingReasonProduct(event.ean, event.reason)
            }
        }
    }

    /**
     * Saves the reason first and then copies it into the visible missing list. If the screen is
     * not yet Success, the row is still stored but the UI does not show it.
     */
    private fun insertEanAndMissingReasonProduct(ean: Long, reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            feedbackReasonProductPNRepository.insertFeedbackReasonPN(
                FeedbackReasonProductPNEntity(
                    ean,
                    reason,
                    args.visitId
                )
            )

            _contentState.update { currentState ->

                if (currentState.uiState is OsaUiState.Success) {
                    val stateUiSuccess = currentState.uiState as OsaUiState.Success

                    // Only items with a matching EAN change, and list order is kept. For example,
                    // with EANs [1, 2] and an event for EAN 2 with reason "R", only the second
                    // item gets reason "R". If two items share an EAN, both are updated.
                    val updatedMissingProducts =
                        stateUiSuccess.missingSection.missingProducts.map { product ->
                            if (product.productEan == ean) {
                                product.copy(reason = reason)
                            } else {
                                product
                            }
                        }

                    currentState.copy(
                        uiState = stateUiSuccess.copy(
                            missingSection = stateUiSuccess.missingSection.copy(missingProducts = updatedMissingProducts)
                        )
                    )
                } else {
                    // Returning the same state leaves StateFlow subscribers without a new
                    // emission.
                    currentState
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty name. The product is looked up by name together with the
     * visit state stored in the DB. If no product matches, no event is sent.
     */
    private fun onProductClick(productName: String?) {
        if (!productName.isNullOrEmpty()) {
            viewModelScope.launch {
                val visitId = args.visitId
                val intValue = visitRepository.getStateFromDB(visitId)

                productRepository.getProductByName(productName, intValue)?.let {
                    val eventOpenProductDetail =
                        EventOpenProductDetail(
                            ean = it.ean,
                            visitId = args.visitId
                        )
                    // On a CONFLATED channel, trySend replaces any event that has not been
                    // collected yet instead of suspending. A quick double tap therefore leaves
                    // only the last request pending.
                    _eventOpenProductFragmentFlow.trySend(eventOpenProductDetail)
                }
            }
        }
    }

    /**
     * No state is changed directly here. The new value reaches screenState through the isDarkMode
     * flow combined above.
     */
    private fun setNightModeState(isDarkMode: Boolean) {
        viewModelScope.launch {
            themeSettings.setNightModeState(isDarkMode)
        }
    }

    /**
     * The theme is read once with first(), so toggling dark mode later does not reload the lists
     * with new theme-dependent data. The missing list is queried by visitId; the other two lists
     * use state.
     */
    private fun setOsaObjects(osaObjects: OsaObject, visitId: String, state: Int) {
        viewModelScope.launch {
            val isDarkMode = themeSettings.isDarkMode.first()
            val missingDeferred = async(Dispatchers.IO) {
                getAvailableProductUseCase.execute(
                    osaObjects.missing, visitId, isDarkMode
                )
            }

            val targetDeferred = async(Dispatchers.IO) {
                getActionObjectUseCase.invoke(
                    osaObjects.target,
                    state,
                    isDarkMode
                )
            }

            val notTargetDeferred = async(Dispatchers.IO) {
                getActionObjectUseCase.invoke(
                    osaObjects.notTarget,
                    state,
                    isDarkMode
                )
            }

            // The three loads are already running, so the order of the awaits does not change the
            // total time. If any load throws, the launch fails, the others are cancelled and no
            // Success state is published.
            val missingDomainSections = missingDeferred.await()
            val targetDomainSections = targetDeferred.await()
            val notTargetDomainSections = notTargetDeferred.await()


            // This replaces uiState as a whole. Reasons or checks saved through onEvent before
            // this point are shown only if the use cases return them.
            _contentState.update { currentState ->
                currentState.copy(
                    uiState = OsaUiState.Success(
                        missingSection = osaUiMapper.mapToMissingSection(
                            ifIsaOsaExist = args.ifIsaOsaExist,
                            readOnly = args.readOnly,
                            state = args.state,
                            action = args.action.target,
                            fact = args.action.fact,
                            missingProducts = missingDomainSections
                        ),
                        targetSection = osaUiMapper.mapToTargetSection(
                            assortType = args.assortType,
                            targetProducts = targetDomainSections
                        ),
                        notTargetSection = osaUiMapper.mapToNotTargetSection(
                            notTargetProducts = notTargetDomainSections
                        )
                    )
                )
            }
        }
    }

    private fun updateFlagGetResultOk() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO and returns nothing to the screen. screenState is not updated after the
            // flag is written.
            updateFlagResultUseCase(args.visitId, "")
        }
    }

    /**
     * Saves the checkbox change, then mirrors it into the missing list using the same EAN matching
     * as the reason update. update re-runs its lambda if another coroutine changed the state
     * meanwhile, so a reason edit made at the same time is kept.
     */
    private fun updateItemCheck(productEan: Long, isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val checkedProducts =
                CheckedProducts(
                    ean = productEan,
                    isChecked = isChecked,
                    visitId = args.visitId
                )
            productRepository.insertCheckedProduct(checkedProducts)


            _contentState.update { currentState ->

                if (currentState.uiState is OsaUiState.Success) {
                    val stateUiSuccess = currentState.uiState as OsaUiState.Success

                    val updatedMissingProducts =
                        stateUiSuccess.missingSection.missingProducts.map { product ->
                            if (product.productEan == productEan) {
                                product.copy(isChecked = isChecked)
                            } else {
                                product
                            }
                        }
                    currentState.copy(
                        uiState = stateUiSuccess.copy(
                            missingSection = stateUiSuccess.missingSection.copy(missingProducts = updatedMissingProducts)
                        )
                    )
                } else {
                    // If the lists are still loading, the check is saved but not shown here.
                    currentState
                }
            }
        }
    }
}
