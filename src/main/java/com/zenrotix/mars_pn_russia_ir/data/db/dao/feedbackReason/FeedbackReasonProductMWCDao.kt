/*
 * Saves product feedback reasons and reads them per visit, either one by product base code or all
 * of them.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity

interface FeedbackReasonProductMWCDao {
    suspend fun insertFeedbackReasonProductMWC(feedbackReasonProductMWCEntity: FeedbackReasonProductMWCEntity?)

    suspend fun selectFeedbackByBaseCode(productBaseCode: Long, visitId: String?): FeedbackReasonProductMWCEntity?

    suspend fun selectFeedbackByVisitId(visitId: String?): List<FeedbackReasonProductMWCEntity>
}
