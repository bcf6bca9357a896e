/*
 * Declares per-visit product rows: insert, look up a match by display name, set the missing flag
 * by ean, and test for missing rows.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import androidx.room.Query
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product

/**
 * Suspending DAO for per-visit product rows.
 */
interface ProductDao {
    suspend fun insertProduct(product: Product)

    suspend fun selectOnMatchingProduct(displayName: String?, visitId: String?): Boolean?

    suspend fun updateMissingProduct(visitId: String?, missing: Boolean, ean: Long)

    /**
     * EXISTS yields 1 once any row of this visit has missing=1, else 0, which Room returns as true
     * or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM product_visit_table WHERE visitId=:visitId AND missing=1)")
    suspend fun hasMissingProduct(visitId: String?): Boolean
}
