package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity;
import com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason.FeedbackDMPReason;

import kotlin.Unit;

public interface FeedbackDMPReasonRepository {
    Object insertFeedbackDMPReason(FeedbackDMPReason feedbackDMPReason,
            Continuation<? super Unit> continuation);

    /**
     * Returns the stored entity, not the FeedbackDMPReason model that insert accepts.
     */
    Object selectFeedbackDMPBySceneId(String sceneId,
            Continuation<? super FeedbackDMPReasonEntity> continuation);
}
