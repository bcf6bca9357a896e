/*
 * Converts DMP feedback reasons between layers: an entity becomes a DTO carrying only the reason,
 * and a domain model becomes an entity that keeps its scene id.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper.feedbackReason

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbackDMPReasonDto
import com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason.FeedbackDMPReason

fun FeedbackDMPReasonEntity.toDto() : FeedbackDMPReasonDto {
    return FeedbackDMPReasonDto(
        reason = reason
    )
}

fun FeedbackDMPReason.toEntity() : FeedbackDMPReasonEntity {
    return FeedbackDMPReasonEntity(
        sceneId = sceneId,
        reason = reason
    )
}
