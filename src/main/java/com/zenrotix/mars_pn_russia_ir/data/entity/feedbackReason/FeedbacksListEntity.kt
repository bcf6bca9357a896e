/*
 * Groups product feedback entries under a ts string and optional visitId.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason

data class FeedbacksListEntity(
    val ts: String,
    var visitId: String? = null
){
    /**
     * Because feedbacks is declared in the body, it is left out of equals, hashCode, toString and
     * copy.
     */
    var feedbacks : List<FeedbackReasonProductPNEntity>? = null
}
