package com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType

//Состояние отрисовки обычной карточки
data class ActionCardUiState(
    val type: ActionType,
    val visible: Boolean = false,
    val title: String = "",
    val description: String = "",
    val annotation: String = "",
    val progressBefore: String = "",
    val progressAfter: String = "",
    val alert: AlertSpec = AlertSpec.HIDDEN
)
