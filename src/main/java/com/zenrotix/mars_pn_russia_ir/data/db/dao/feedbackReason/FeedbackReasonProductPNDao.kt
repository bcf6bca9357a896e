/*
 * Room DAO for the FeedbackReasonPNEAN table, which holds feedback reasons per visit and per EAN.
 * Lookups filter by Visit_Id, and by EAN when one is given. smartInsert first looks up the row for
 * the visit and EAN. If that row exists, it merges the incoming reasons into it and updates it.
 * Otherwise it inserts the entity as a new row.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity

@Dao
interface FeedbackReasonProductPNDao {

    @Insert
    suspend fun insertFeedbackReasonProductPN(feedbackReasonProductPN: FeedbackReasonProductPNEntity)

    @Update
    suspend fun update(feedbackReasonProductPN: FeedbackReasonProductPNEntity)

    @Query("SELECT * FROM FeedbackReasonPNEAN WHERE Visit_Id = :visitId AND EAN = :ean")
    suspend fun selectFeedbackByEan(ean: Long, visitId: String): FeedbackReasonProductPNEntity?

    @Query("SELECT * FROM FeedbackReasonPNEAN WHERE Visit_Id = :visitId")
    suspend fun selectFeedbackByVisitId(visitId: String): List<FeedbackReasonProductPNEntity>

    /**
     * COALESCE turns both "no matching row" and a NULL column into '', which is why the return
     * type can be a non-null String.
     */
    @Query("SELECT COALESCE((SELECT isaOsa_Reason FROM FeedbackReasonPNEAN WHERE Visit_Id = :visitId AND EAN = :ean), '')")
    suspend fun selectIsaOsaReason(visitId: String, ean: Long): String

    /**
     * Умная вставка — обновляет только причины, не затирая auto_id.
     */
    @Transaction
    suspend fun smartInsert(feedbackReason: FeedbackReasonProductPNEntity) {
        // When visitId is null, no lookup runs, so existing stays null and the entity is always
        // inserted.
        val existing = feedbackReason.visitId?.let {
            selectFeedbackByEan(feedbackReason.ean, it)
        }

        // Any reason that is null in the incoming entity keeps the stored value. For example,
        // incoming reason null over stored "X" leaves "X", so this path cannot clear a reason.
        // Other incoming fields are ignored.
        if (existing != null) {
            // Обновляем поля, но оставляем auto_id
            val updated = existing.copy(
                reason = feedbackReason.reason ?: existing.reason,
                virtualStockReason = feedbackReason.virtualStockReason ?: existing.virtualStockReason,
                isaOsaReason = feedbackReason.isaOsaReason ?: existing.isaOsaReason
            )
            update(updated)
        } else {
            // Вставляем новое
            insertFeedbackReasonProductPN(feedbackReason)
        }
    }
}
