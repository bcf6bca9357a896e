package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCEntity

/**
 * Suspending DAO for ProductMWCEntity rows.
 */
interface ProductMWCDao {
    suspend fun insertProductMWCEntityList(list: List<ProductMWCEntity>)

    suspend fun getProduct(name: String): ProductMWCEntity?

    suspend fun getProductList(): List<ProductMWCEntity>

    suspend fun clearProductMWCTable()

    /**
     * Returns a list, so several entities may come back for one pbc.
     */
    suspend fun findProductByPBC(pbc: Long): List<ProductMWCEntity>

    suspend fun findProductByGRD(grd: String?): ProductMWCEntity?

    /**
     * Both tech and value are nullable, while name lookups require a non-null name.
     */
    suspend fun findProductByTech(tech: String?, value: String?): ProductMWCEntity?

    suspend fun findProductByName(name: String): ProductMWCEntity?

    suspend fun getProductPhotoUrlByName(name: String): String?

    /**
     * Returns whole entities rather than URL strings, unlike getProductPhotoUrlByName.
     */
    suspend fun getProductPhotoUrlByPBC(pbc: Long): List<ProductMWCEntity>
}
