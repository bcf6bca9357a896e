/*
 * Stores one product row in Room keyed by grd, so each grd has one row; ean and productBaseCode
 * may be null.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductMWCEntity(
    @PrimaryKey
    val grd: String,

    val ean: String?,
    val productBaseCode: Long?,
    val displayName: String,
    val imageUrl: String,
    val category: String,
    val brand: String,
    val technology: String,

)
