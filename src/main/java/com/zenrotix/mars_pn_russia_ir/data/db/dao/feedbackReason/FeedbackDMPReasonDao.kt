/*
 * Saves a DMP feedback reason and reads one back by scene id; null when absent.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity

interface FeedbackDMPReasonDao {
    suspend fun insertFeedbackDMPReason(entity: FeedbackDMPReasonEntity?)

    suspend fun selectFeedbackDMPBySceneId(sceneId: String?): FeedbackDMPReasonEntity?
}
