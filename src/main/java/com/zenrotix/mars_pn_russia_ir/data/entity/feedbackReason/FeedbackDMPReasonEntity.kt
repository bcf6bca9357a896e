/*
 * Pairs a scene id with the reason text given for it.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason

data class FeedbackDMPReasonEntity(
    val sceneId : String,
    val reason : String,
)
