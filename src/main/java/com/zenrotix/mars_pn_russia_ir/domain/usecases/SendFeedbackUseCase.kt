/*
 * Sends a visit's feedback list through the feedbacks repository and returns its MirResult.
 * visitId is required, while userId and mtUserId may be null.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto
import com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository
import com.zenrotix.mars_pn_russia_ir.domain.MirResult

import javax.inject.Inject
class SendFeedbackUseCase @Inject constructor(
    private val feedbacksRepository: FeedbacksRepository
) {
    /**
     * All arguments go to the repository unchanged, and its MirResult is returned as is.
     */
    suspend operator fun invoke(
        dto: FeedbacksListDto,
        userId: String?,
        visitId: String,
        mtUserId: String?
    ): MirResult<Unit> {
        // No validation or retry happens in this class, so any checks on the feedback list must be
        // done by the caller or the repository.
        return feedbacksRepository.sendFeedbacks(
            dto,
            userId,
            visitId,
            mtUserId
        )
    }
}
