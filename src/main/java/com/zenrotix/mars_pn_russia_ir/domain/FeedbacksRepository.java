package com.zenrotix.mars_pn_russia_ir.domain;

import cj.e_2;

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto;

import xi.m0_2;

public interface FeedbacksRepository {
    /**
     * The typed result travels through the type of cont, while the declared return is only Object.
     */
    Object sendFeedbacks(FeedbacksListDto feedbacksList, String imageName, String taskId, String pointId, e_2<? super MirResult<m0_2>> cont);
}
