/*
 * Declares per-product missing flags: rows are inserted, matched by display name and visit, and
 * updated by grd.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import androidx.room.Query
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCMissingEntity

/**
 * Suspending access to product_mwc_missing_table.
 */
interface ProductMWCMissingDao {
    suspend fun insertProduct(product: ProductMWCMissingEntity?)

    /**
     * This filters by displayName alone, unlike ProductDao.hasMissingProduct, so a missing=1 row
     * from any visit makes it true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM product_mwc_missing_table WHERE displayName=:displayName AND missing=1)")
    suspend fun hasMissingProduct(displayName: String?): Boolean

    /**
     * The Boolean is null when no row matches.
     */
    suspend fun hasMatchProduct(displayName: String?, visitId: String?): Boolean?

    suspend fun updateMissingProduct(grd: String?, visitId: String?, missing: Boolean)
}
