/*
 * Stores one DMP product row in Room; leaving idKey at 0 lets Room assign the key on insert.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductDMPEntity(
    @PrimaryKey(autoGenerate = true)
    val idKey: Long = 0L,

    val article: Long,
    val displayName: String,
    val imageUrl: String,
    val isRetail: Boolean,
    val dmpType: String,
    val dmpPromoType: String,
)
