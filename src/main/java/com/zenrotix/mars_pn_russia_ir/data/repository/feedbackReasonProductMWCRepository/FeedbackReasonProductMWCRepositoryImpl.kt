/*
 * Passes MWC product feedback reasons straight to and from the DAO without mapping: rows are
 * inserted as given, listed per visit, or fetched one at a time by visit and product base code.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity

class FeedbackReasonProductMWCRepositoryImpl(
    private val feedbackReasonProductMWCDao: FeedbackReasonProductMWCDao
) : FeedbackReasonProductMWCRepository {

    override suspend fun insertFeedbackReasonMWC(entity: FeedbackReasonProductMWCEntity) {
        feedbackReasonProductMWCDao.insertFeedbackReasonProductMWC(entity)
    }

    override suspend fun selectFeedbackReasonMWCList(visitId: String): List<FeedbackReasonProductMWCEntity> {
        return feedbackReasonProductMWCDao.selectFeedbackByVisitId(visitId)
    }

    /**
     * The base code goes to the DAO as productBaseCode, and the result is null when no row matches
     * both the visit and that code.
     */
    override suspend fun selectFeedbackReasonPNByVisitIdAndBaseCode(
        visitId: String,
        baseCode: Long
    ): FeedbackReasonProductMWCEntity? {
        return feedbackReasonProductMWCDao.selectFeedbackByBaseCode(visitId = visitId, productBaseCode = baseCode)
    }
}
