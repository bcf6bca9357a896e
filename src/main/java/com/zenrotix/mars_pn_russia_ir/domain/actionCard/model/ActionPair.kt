/*
 * Holds at most one action for a type's before state and one for its after state.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard.model

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action

data class ActionPair(
    val before: Action?,
    val after: Action?
) {
    /**
     * For example, GOLDEN_SHELF with state 4 gives after, and with state 0 gives null.
     */
    fun selectBy(type: ActionType, state: Int): Action? = when (state) {
        type.beforeState -> before
        type.afterState  -> after
        else             -> null
    }
}
