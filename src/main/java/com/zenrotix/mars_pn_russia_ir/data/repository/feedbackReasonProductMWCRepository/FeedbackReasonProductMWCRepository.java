package com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity;

import java.util.List;

import kotlin.Unit;

public interface FeedbackReasonProductMWCRepository {
    Object insertFeedbackReasonMWC(FeedbackReasonProductMWCEntity feedbackReasonProductMWCEntity, Continuation<? super Unit> continuation);
    Object selectFeedbackReasonMWCList(String visitId, Continuation<? super List<FeedbackReasonProductMWCEntity>> continuation);
    /**
     * Keyed by visitId plus a long baseCode. Despite PN in its name, it returns an MWC entity.
     */
    Object selectFeedbackReasonPNByVisitIdAndBaseCode(String visitId, long baseCode, Continuation<? super FeedbackReasonProductMWCEntity> continuation);
}
