/*
 * Declares sending a visit's feedback list, with the outcome reported as a MirResult.
 */
package com.zenrotix.mars_pn_russia_ir.domain

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto

interface FeedbacksRepository {
    suspend fun sendFeedbacks(dto: FeedbacksListDto, userId: String?, visitId: String, mtUserId: String?): MirResult<Unit>
}
