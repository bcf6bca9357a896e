/*
 * Builds the UI state of one action card from a before/after pair of actions, using builder
 * lambdas chosen per card type. build picks the action for the context's state and always builds
 * the title. It builds description, annotation and alert only when that action's own state equals
 * the context state. Progress text for both sides is formatted regardless of which action was
 * picked.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec

import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionPair
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.domain.model.actionCard.ActionCardContext
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardUiState
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.AlertSpec

class ActionCardSpecImpl(
    override val type: ActionType,
    private val titleBuilder: (Action, ActionCardContext, StringHolder) -> String,
    private val descriptionBuilder: (Action, ActionCardContext, StringHolder) -> String = { _, _, _ -> "" },
    private val annotationBuilder: (Action, ActionCardContext, StringHolder) -> String = { _, _, _ -> "" },
    private val alert: (Action, ActionCardContext) -> AlertSpec = { action, _ ->
        if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
    },
    private val progressValueBuilder: ((Action?) -> Float?)? = null
) : ActionCardSpec {

    // With no custom builder, ISA_OSA cards show fact and every other type shows rate.
    private fun formatProgress(action: Action?, type: ActionType): String {
        // A custom progress builder, when given, is used as is, even if it yields null
        val raw = if (progressValueBuilder != null) progressValueBuilder.invoke(action)
            else if (type == ActionType.ISA_OSA) action?.fact
            else action?.rate

        // A raw 85 prints as "85.0%"; a null action or value gives an empty string.
        return raw?.let { "${it.toFloat()}%" }.orEmpty()
    }

    override fun build(
        actionPair: ActionPair,
        cardContext: ActionCardContext,
        stringHolder: StringHolder
    ): ActionCardUiState {
        // When the state matches neither side, after is preferred and before is the fallback. A
        // matched side that is null is not replaced, so it yields the hidden card.
        val action = when (cardContext.state) {
            type.beforeState -> actionPair.before
            type.afterState -> actionPair.after
            else -> actionPair.after ?: actionPair.before
        }

        return action?.let {
            // A card whose action is in another state stays invisible with a hidden alert, yet its
            // title is still built.
            val isActiveState = it.state == cardContext
                .state

            ActionCardUiState(
                type = type,
                visible = isActiveState,
                title = titleBuilder(it, cardContext, stringHolder),
                description = if (isActiveState) descriptionBuilder(it, cardContext, stringHolder) else "",
                annotation = if (isActiveState) annotationBuilder(it, cardContext, stringHolder) else "",
                progressBefore = formatProgress(actionPair.before, type),
                progressAfter = formatProgress(actionPair.after, type),
                alert = if (isActiveState) alert(it, cardContext) else AlertSpec.HIDDEN
            )
        } ?: ActionCardUiState(type, visible = false)
    }
}
