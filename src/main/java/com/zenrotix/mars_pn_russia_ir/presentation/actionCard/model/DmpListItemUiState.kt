package com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model

//Состояние отрисовки элемента списка
data class DmpListItemUiState(
    val title: String,
    val description: String?,
    val alert: AlertSpec,
    val reasonStyle: ReasonStyle
)
