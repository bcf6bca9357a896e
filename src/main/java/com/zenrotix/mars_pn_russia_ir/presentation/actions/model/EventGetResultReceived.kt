/*
 * Bundles an optional action list, assortType and DMP feedback list, each defaulting to null so
 * callers may pass any subset.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.model

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.DMPFeedbackRemoteDto

data class EventGetResultReceived(
    val actions: ArrayList<Action>? = null,
    val assortType: String? = null,
    val dmpReasonFeedbackRemote: List<DMPFeedbackRemoteDto>? = null)
