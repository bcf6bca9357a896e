package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto
import com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository
import com.zenrotix.mars_pn_russia_ir.domain.MirResult

class SendFeedbackUseCase(
    private val feedbacksRepository: FeedbacksRepository
) {
    /**
     * photo may be null. All arguments go to the repository unchanged, and its MirResult is
     * returned as is.
     */
    suspend operator fun invoke(
        feedback: FeedbacksListDto,
        reason: String,
        name: String,
        photo: String?
    ): MirResult<Unit> {
        return feedbacksRepository.sendFeedbacks(
            feedback,
            reason,
            name,
            photo
        )
    }
}
