package com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec

import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionPair
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.domain.model.actionCard.ActionCardContext
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardUiState

/**
 * A spec turns one ActionPair into UI state for its ActionType. Strings are passed in on each
 * call rather than held by the spec.
 */
interface ActionCardSpec {
    val type: ActionType

    fun build(actionPair: ActionPair, cardContext: ActionCardContext, stringHolder: StringHolder): ActionCardUiState
}
