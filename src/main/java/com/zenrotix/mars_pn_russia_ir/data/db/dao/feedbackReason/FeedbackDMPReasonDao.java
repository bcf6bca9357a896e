package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity;

import runtime.Unit;

public interface FeedbackDMPReasonDao {
    Object insertFeedbackDMPReason(FeedbackDMPReasonEntity entity, Continuation<? super Unit> continuation);

    /**
     * Resolves to null when no row has this sceneId. A null sceneId never matches.
     */
    Object selectFeedbackDMPBySceneId(String sceneId, Continuation<? super FeedbackDMPReasonEntity> continuation);
}
