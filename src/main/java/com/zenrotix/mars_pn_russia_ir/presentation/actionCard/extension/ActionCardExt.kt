/*
 * Writes an ActionCardUiState into the merged card layout. It switches the whole card on or off,
 * fills the title, description, annotation and progress texts, shows the annotation only when it
 * has visible text, and picks the alert icon.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionCard.extension

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.databinding.MergeActionCardBinding
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardUiState
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.AlertSpec

// Отрисовка данных в простой карточке
fun MergeActionCardBinding.renderActionCard(model: ActionCardUiState) {
    // visible defaults to false in ActionCardUiState, so the card stays hidden unless the state
    // sets it to true.
    if (model.visible) actionCard.show() else actionCard.hide()

    title.text = model.title
    titleDescription.text = model.description
    titleAnnotation.text = model.annotation
    // The text is set even when it is blank; a blank value such as "" or "  " then hides the view.
    model.annotation.let { text ->
        if (text.isNotBlank()) titleAnnotation.show() else titleAnnotation.hide()
    }
    progressBefore.text = model.progressBefore
    progressAfter.text = model.progressAfter

    // Each branch sets the icon's visibility again, so a new render replaces the previous alert
    // state.
    when (model.alert) {
        AlertSpec.DONE -> {
            imageAlert.show(); imageAlert.setImageResource(R.drawable.done)
        }
        AlertSpec.WARNING -> {
            imageAlert.show(); imageAlert.setImageResource(R.drawable.warningrounded)
        }
        AlertSpec.HIDDEN -> imageAlert.hide()
    }
}
