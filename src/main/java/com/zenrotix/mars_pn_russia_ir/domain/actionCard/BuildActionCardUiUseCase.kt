/*
 * Turns a flat list of actions into a sorted list of action-card UI states. Each action's name is
 * matched to an ActionType, actions are grouped per type into a before/after pair, and each pair
 * goes to the spec registered for that type together with the card context and string holder.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard

import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionPair
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.actionCard.ActionCardContext
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardUiState

import javax.inject.Inject
class BuildActionCardUiUseCase @Inject constructor(
    private val specMap: Map<ActionType, ActionCardSpec>,
    private val stringHolder: StringHolder,
    loggerRepository: LoggerRepository,
) : BaseCoroutineUseCase<BuildActionCardUiUseCase.RequestParams, List<ActionCardUiState>>(loggerRepository) {

    override suspend fun run(params: RequestParams): List<ActionCardUiState> {
        val m = buildPairs(params.actions)
        // A type with no registered spec, or a spec whose build returns null, adds no card; the
        // result is then sorted by the ordinal of each state's type.
        return m.mapNotNull { (type, pair) ->
            specMap[type]?.build(pair, params.actionCardContext, stringHolder)
        }.sortedBy { it.type.ordinal }
    }

    fun buildPairs(actions: List<Action>): Map<ActionType, ActionPair> {
        // An action whose name matches no backend key is dropped here, so it never reaches any
        // spec.
        val pairs = actions.mapNotNull { action ->
            val t = ActionType.fromBackendKey(action.name)
            t?.let { it to action }
        }

        val groups = pairs.groupBy({ it.first }, { it.second })

        return groups.mapValues { (type, list) ->
            val before = list.firstOrNull { it.state == type.beforeState }
            val after  = list.firstOrNull { it.state == type.afterState }
            ActionPair(before = before, after = after)
        }
    }

    data class RequestParams(
        val actions: List<Action>,
        val actionCardContext: ActionCardContext,
    ) : BaseCoroutineUseCase.RequestParams
}
