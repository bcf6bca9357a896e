/*
 * Bulk loading, full listing, full deletion and a nullable lookup by article number.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity

/**
 * Suspending access to product_dmp_table.
 */
interface ProductDMPDao {
    suspend fun insertProductDMPList(productDMP: List<ProductDMPEntity>)

    suspend fun getProductDMPList(): List<ProductDMPEntity>

    suspend fun deleteProductDMPList()

    suspend fun getProductDMPByArticle(article: Long): ProductDMPEntity?
}
