/*
 * Keeps ProductMapping as one record: the getter returns a single nullable value, and the delete
 * clears every stored row.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping

/**
 * Stores, reads and clears ProductMapping.
 */
interface ProductMappingDao {
    suspend fun getProductMapping(): ProductMapping?

    suspend fun insertProductMapping(product: ProductMapping?)

    suspend fun deleteAllProductMapping()
}
