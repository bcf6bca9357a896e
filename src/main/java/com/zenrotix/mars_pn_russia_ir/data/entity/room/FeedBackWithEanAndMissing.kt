/*
 * Pairs a FeedbacksListEntity with the FeedbackReasonProductPNEntity rows whose feedbackListUuid
 * matches its uuid.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity

/**
 * Room fills the list with a second query after the embedded row, and leaves it empty when nothing
 * matches.
 */
data class FeedBackWithEanAndMissing(
    @Embedded val feedbacksList: FeedbacksListEntity,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "feedbackListUuid"
    )
    val feedbackReasonProductPN: List<FeedbackReasonProductPNEntity>?

)
