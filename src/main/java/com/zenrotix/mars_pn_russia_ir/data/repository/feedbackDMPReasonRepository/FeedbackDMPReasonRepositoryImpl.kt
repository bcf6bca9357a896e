/*
 * Stores and reads feedback DMP reasons through the DAO, converting the domain model to an entity
 * with toEntity before each write.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.feedbackReason.toEntity
import com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason.FeedbackDMPReason

class FeedbackDMPReasonRepositoryImpl(
    private val feedbackDMPReasonDao: FeedbackDMPReasonDao
): FeedbackDMPReasonRepository {

    override suspend fun insertFeedbackDMPReason(reason: FeedbackDMPReason) {
        feedbackDMPReasonDao.insertFeedbackDMPReason(reason.toEntity())
    }

    /**
     * Hands back the entity exactly as the DAO gives it, not a domain model, so callers work with
     * the storage type; null when the scene has no reason.
     */
    override suspend fun selectFeedbackDMPBySceneId(sceneId: String): FeedbackDMPReasonEntity? {
        return feedbackDMPReasonDao.selectFeedbackDMPBySceneId(sceneId)
    }
}
