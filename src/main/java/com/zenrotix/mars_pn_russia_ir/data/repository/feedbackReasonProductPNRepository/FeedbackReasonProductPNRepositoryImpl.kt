/*
 * Passes PN product feedback reasons to and from the DAO as entities, with no mapping: writes go
 * through the DAO's smartInsert, and reads either list a visit's rows or fetch one row by visit
 * and EAN.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity

class FeedbackReasonProductPNRepositoryImpl(
    private val feedbackReasonProductPNDao: FeedbackReasonProductPNDao
) : FeedbackReasonProductPNRepository {

    override suspend fun insertFeedbackReasonPN(entity: FeedbackReasonProductPNEntity) {
        feedbackReasonProductPNDao.smartInsert(entity)
    }

    override suspend fun selectFeedbackReasonPNByVisitId(visitId: String): List<FeedbackReasonProductPNEntity> {
        return feedbackReasonProductPNDao.selectFeedbackByVisitId(visitId)
    }

    /**
     * Null is returned when no row matches both the EAN and the visit.
     */
    override suspend fun selectFeedbackReasonPNByVisitIdAndEAN(
        visitId: String,
        ean: Long
    ): FeedbackReasonProductPNEntity? {
        return feedbackReasonProductPNDao.selectFeedbackByEan(ean = ean, visitId = visitId)
    }
}
