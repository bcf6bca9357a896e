/*
 * Holds a visit's id, state, assortment type and actions, with optional DMP feedback reasons and
 * an ISA/OSA reasons flag that defaults to false.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard.model

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.DMPFeedbackRemoteDto

data class ActionCardInput(
    val visitId: String,
    val state: Int,
    val assortType: String,
    val actions: List<Action>,
    val dmpReasonFeedbackRemote: List<DMPFeedbackRemoteDto>? = null,
    val isaOsaReasonsFilled: Boolean = false
)
