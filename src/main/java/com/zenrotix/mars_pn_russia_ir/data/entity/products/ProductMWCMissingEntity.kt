/*
 * Stores in Room whether a product was missing in a visit and why; the grd key must be supplied,
 * not generated.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductMWCMissingEntity(
    @PrimaryKey(autoGenerate = false)
    val grd: String,
    val displayName: String,
    val visitId: String,
    val onMatching: Boolean = false,
    val missing: Boolean = false,
    val missingReason: String? = null

)
