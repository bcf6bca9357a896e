package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity;

import java.util.List;

import runtime.Unit;

public interface FeedbackReasonProductMWCDao {
    Object insertFeedbackReasonProductMWC(FeedbackReasonProductMWCEntity feedbackReasonProductMWCEntity, Continuation<? super Unit> continuation);

    /**
     * Resolves to null when no row matches both values.
     */
    Object selectFeedbackByBaseCode(long productBaseCode, String visitId, Continuation<? super FeedbackReasonProductMWCEntity> continuation);

    /**
     * Resolves to an empty list, never null, when nothing matches.
     */
    Object selectFeedbackByVisitId(String visitId, Continuation<? super List<FeedbackReasonProductMWCEntity>> continuation);
}
