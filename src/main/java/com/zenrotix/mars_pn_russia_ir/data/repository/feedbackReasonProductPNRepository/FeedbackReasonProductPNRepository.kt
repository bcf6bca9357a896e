/*
 * Declares storing and reading PN feedback reasons per visit. Reads return either all of a visit's
 * entries or one nullable entry keyed by visit and EAN.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity

interface FeedbackReasonProductPNRepository {
    suspend fun insertFeedbackReasonPN(entity: FeedbackReasonProductPNEntity)
    suspend fun selectFeedbackReasonPNByVisitId(visitId: String): List<FeedbackReasonProductPNEntity>
    suspend fun selectFeedbackReasonPNByVisitIdAndEAN(visitId: String, ean: Long): FeedbackReasonProductPNEntity?
}
