/*
 * Declares saving a FeedbackDMPReason and reading a stored entry back by scene id. Writes take the
 * domain model, while the read returns the nullable database entity.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity
import com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason.FeedbackDMPReason

interface FeedbackDMPReasonRepository {
    suspend fun insertFeedbackDMPReason(reason: FeedbackDMPReason)
    suspend fun selectFeedbackDMPBySceneId(sceneId: String): FeedbackDMPReasonEntity?
}
