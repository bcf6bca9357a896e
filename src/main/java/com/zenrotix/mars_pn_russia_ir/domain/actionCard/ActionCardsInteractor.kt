/*
 * Holds the action-card state for one visit input and turns card clicks into navigation events.
 * submit must run first: it stores the input, indexes action pairs by type, caches the
 * average-width lists and whether an ISA_OSA action exists for the input state, and then publishes
 * the sorted cards and DMP rows through StateFlows. onCardClicked reads that stored input and
 * index to pick one action for the clicked type and the stored state. It then emits a matching
 * event on the events SharedFlow, after first copying a cached width list into the action for two
 * of the types.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.DMPFeedbackRemoteDto
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionCardInput
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionPair
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.domain.model.actionCard.ActionCardContext
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardUiState
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardsEvent
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.AlertSpec
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.DmpListItemUiState
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ReasonStyle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ActionCardsInteractor @Inject constructor(
    private val buildCards: BuildActionCardUiUseCase,
) {

    /**
     * Replaced only when the use case returns a non-null list, so a null result keeps the previous
     * cards.
     */
    private val _cards = MutableStateFlow<List<ActionCardUiState>>(emptyList())
    val cards: StateFlow<List<ActionCardUiState>> = _cards.asStateFlow()

    /**
     * True when submit found an ISA_OSA action for the input state, and forwarded with OSA
     * navigation.
     */
    private var ifIsaOsaExist: Boolean = false

    /**
     * With no replay and one extra slot, tryEmit drops the event when no collector is subscribed,
     * or when a subscribed collector still has the slot full.
     */
    private val _events = MutableSharedFlow<ActionCardsEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<ActionCardsEvent> = _events.asSharedFlow()

    private val _dmpList = MutableStateFlow<List<DmpListItemUiState>>(emptyList())
    val dmpList: StateFlow<List<DmpListItemUiState>> = _dmpList.asStateFlow()

    /**
     * Null until submit runs, and onCardClicked does nothing while it is null.
     */
    private var input: ActionCardInput? = null

    /**
     * Cleared and refilled on each submit, so types missing from the newest input cannot be
     * clicked through.
     */
    private val actionPairsByType = mutableMapOf<ActionType, ActionPair>()

    /**
     * Taken from the AVERAGE_WIDTH action for the input state and copied into the MARS_2024 action
     * on click.
     */
    private var averageWidth: List<AverageWidth> = emptyList()

    /**
     * Taken from the AVERAGE_WIDTH_DRY action and copied into the PLANOGRAM action on click.
     */
    private var averageWidthDry: List<AverageWidthDry> = emptyList()

    /**
     * Gives one row per DMP element, or no rows when the element list is null. A confirmed element
     * is DONE. An unconfirmed one shows a WARNING, in red with the feedback reason when one is
     * found, or in yellow with fixed text when none is found.
     */
    private fun buildDmpListUi(
        action: Action,
        remoteDmpReasonFeedback: List<DMPFeedbackRemoteDto>?,
    ): List<DmpListItemUiState> {
        return (action.dmpListActionElement ?: emptyList()).map { dmp ->
            val isDone = dmp.dmpTypeConfirmed == true
            if (isDone) {
                DmpListItemUiState(
                    title = dmp.dmpName,
                    description = null,
                    alert = AlertSpec.DONE,
                    reasonStyle = ReasonStyle.NONE,
                )
            } else {
                // Only the first feedback entry with the same articleDMP is used. A null feedback
                // list yields a null reason.
                val reason = remoteDmpReasonFeedback
                    ?.firstOrNull { it.articleDMP == dmp.articleDMP }
                    ?.reason
                // A blank or empty reason falls through to the yellow row, the same as a missing
                // reason.
                if (!reason.isNullOrBlank()) {
                    DmpListItemUiState(
                        title = dmp.dmpName,
                        description = reason,
                        alert = AlertSpec.WARNING,
                        reasonStyle = ReasonStyle.RED,
                    )
                } else {
                    DmpListItemUiState(
                        title = dmp.dmpName,
                        description = "ДМП не распознано",
                        alert = AlertSpec.WARNING,
                        reasonStyle = ReasonStyle.YELLOW,
                    )
                }
            }
        }
    }

    private fun sendEvent(event: ActionCardsEvent) {
        _events.tryEmit(event)
    }

    fun onCardClicked(type: ActionType, visitCode: String) {
        // Each lookup below returns silently when it finds nothing, so no event is emitted.
        val input = input ?: return
        val visitId = input.visitId
        val state = input.state
        val actionPair = actionPairsByType[type] ?: return
        // selectBy picks, from the pair, the action that fits this type and the stored state.
        val action = actionPair.selectBy(type, state) ?: return

        when (type) {
            // The return inside the argument leaves the whole method when osaObject is null, so no
            // event is sent.
            ActionType.OSA -> sendEvent(
                ActionCardsEvent.NavigateToOsaEvent(
                    visitId = visitId,
                    state = state,
                    osa = action.osaObject ?: return,
                    action = action,
                    ifIsaOsaExist = ifIsaOsaExist,
                    assortType = input.assortType
                )
            )

            // The same early return applies here when actionObject is null.
            ActionType.ISA_OSA -> sendEvent(
                ActionCardsEvent.NavigateToIsaOsaEvent(
                    visitId = visitId,
                    state = state,
                    action = action.actionObject ?: return,
                    assortType = input.assortType,
                )
            )

            ActionType.TOP_TWELVE -> sendEvent(
                ActionCardsEvent.NavigateToTopTwelveEvent(
                    visitId = visitId,
                    action = action,
                )
            )

            // The action's list is emptied and refilled in place with the cached widths. A null
            // list stays null and the event is still sent.
            ActionType.MARS_2024 -> {
                action.averageWidth?.apply {
                    clear()
                    addAll(averageWidth)
                }
                sendEvent(
                    ActionCardsEvent.NavigateToMars2024Event(
                        visitId = visitId,
                        action = action,
                    )
                )
            }

            ActionType.PRICE_MONITORING -> sendEvent(
                ActionCardsEvent.NavigateToPriceMonitoringEvent(
                    visitId = visitId,
                    state = state,
                    action = action,
                )
            )

            ActionType.PLANOGRAM -> {
                // Same in-place copy as MARS_2024, using the dry-width cache.
                action.averageWidthDry?.apply {
                    clear()
                    addAll(averageWidthDry)
                }
                sendEvent(
                    ActionCardsEvent.NavigateToPlanogramEvent(
                        visitId = visitId,
                        action = action,
                    )
                )
            }

            // This type and DMP_ACTION receive the caller's visitCode rather than the input's
            // visitId.
            ActionType.DEDICATED_SECTION -> sendEvent(
                ActionCardsEvent.NavigateToDedicatedSectionEvent(
                    visitCode = visitCode,
                    action = action,
                )
            )

            ActionType.DMP_ACTION -> sendEvent(
                ActionCardsEvent.NavigateToDmpActionEvent(
                    visitCode = visitCode,
                    action = action,
                )
            )

            ActionType.HANGINGS_2024 -> sendEvent(
                ActionCardsEvent.NavigateToHangings2024Event(
                    visitId = visitId,
                    action = action,
                )
            )

            ActionType.SUPER_PREMIUM_HANGINGS -> sendEvent(
                ActionCardsEvent.NavigateToHangingsSuperPremiumEvent(
                    visitId = visitId,
                    action = action,
                )
            )

            ActionType.ADJOINED_SECTION -> sendEvent(
                ActionCardsEvent.NavigateToAdjoinedSectionEvent(
                    visitId = visitId,
                    action = action,
                )
            )

            ActionType.GOLDEN_SHELF -> sendEvent(
                ActionCardsEvent.NavigateToGoldenShelfEvent(
                    visitId = visitId,
                    action = action,
                )
            )

            ActionType.OSA_TSP -> sendEvent(
                ActionCardsEvent.NavigateToOsaTspEvent(
                    visitId = visitId,
                    state = state,
                    action = action,
                )
            )

            ActionType.OSA_MWC -> sendEvent(
                ActionCardsEvent.NavigateToOsaMwcEvent(
                    visitId = visitId,
                    state = state,
                    assortType = input.assortType,
                    action = action,
                )
            )

            else -> Unit
        }
    }

    suspend fun submit(input: ActionCardInput) {
        this.input = input
        // Clearing before putAll stops pairs from an earlier input from surviving.
        actionPairsByType.clear()
        val actionsPair = buildCards.buildPairs(input.actions)
        actionPairsByType.putAll(actionsPair)
        // These caches depend on the pair map just filled, so they must come after putAll. With no
        // matching action, each falls back to an empty list.
        averageWidth = actionPairsByType[ActionType.AVERAGE_WIDTH]?.selectBy(ActionType.AVERAGE_WIDTH, input.state)?.averageWidth ?: emptyList()
        averageWidthDry = actionPairsByType[ActionType.AVERAGE_WIDTH_DRY]?.selectBy(ActionType.AVERAGE_WIDTH_DRY, input.state)?.averageWidthDry ?: emptyList()
        // Only the presence of an action for the current state counts, not its content.
        ifIsaOsaExist = actionPairsByType[ActionType.ISA_OSA]?.selectBy(ActionType.ISA_OSA, input.state) != null

        // The cards are built from the raw action list, while the pair map above comes from a
        // separate buildPairs call.
        val operationResultCards = buildCards.execute(BuildActionCardUiUseCase.RequestParams(
            actions = input.actions,
            actionCardContext = ActionCardContext(
                state = input.state,
                assortType = input.assortType,
                isaOsaReasonsFilled = input.isaOsaReasonsFilled
            )
        ))

        // sortedBy is stable, so cards of the same type keep the order the use case gave them.
        operationResultCards?.let { cardsUi -> _cards.value = cardsUi.sortedBy { it.type.ordinal } }

        // Uses the first action named "dmp_list" in the input state. Without one, the list is
        // reset to empty, unlike the cards, which keep their old value on null.
        _dmpList.value = input.actions.find { it.name == "dmp_list" && it.state == input.state }?.let { action ->
            buildDmpListUi(
                action = action,
                remoteDmpReasonFeedback = input.dmpReasonFeedbackRemote
            )
        } ?: emptyList()
    }
}
