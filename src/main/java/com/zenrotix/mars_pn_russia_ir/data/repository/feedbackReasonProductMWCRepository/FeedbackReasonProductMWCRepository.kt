/*
 * Declares storing and reading MWC feedback reasons per visit. Reads return either a visit's full
 * list or one nullable entry keyed by visit and product base code.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity

interface FeedbackReasonProductMWCRepository {
    suspend fun insertFeedbackReasonMWC(entity: FeedbackReasonProductMWCEntity)
    suspend fun selectFeedbackReasonMWCList(visitId: String): List<FeedbackReasonProductMWCEntity>
    suspend fun selectFeedbackReasonPNByVisitIdAndBaseCode(visitId: String, baseCode: Long): FeedbackReasonProductMWCEntity?
}
