package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity;

import java.util.List;

import kotlin.Unit;

public interface FeedbackReasonProductPNRepository {
    Object insertFeedbackReasonPN(FeedbackReasonProductPNEntity feedbackReasonProductPNEntity, Continuation<? super Unit> continuation);
    Object selectFeedbackReasonPNByVisitId(String visitId, Continuation<? super List<FeedbackReasonProductPNEntity>> continuation);
    /**
     * Narrows the visitId lookup to one entity by EAN, where the MWC counterpart keys on baseCode.
     */
    Object selectFeedbackReasonPNByVisitIdAndEAN(String visitId, long ean, Continuation<? super FeedbackReasonProductPNEntity> continuation);
}
