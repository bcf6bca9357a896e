/*
 * Serves available-product lookups by handing each call straight to AvailableProductDao, with no
 * caching or mapping, so any null the DAO returns reaches the caller unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct

class AvailableProductRepositoryImpl(
    private val availableProductDao: AvailableProductDao
) : AvailableProductRepository {

    override suspend fun getProductByEan(ean: Long): AvailableProduct? =
        availableProductDao.getProduct(ean)

    /**
     * Returns only the stored image URL string for the named product, not the whole product row.
     */
    override suspend fun selectImageUrlByName(name: String): String? =
        availableProductDao.selectImageURLDownloadPhotoByName(name)

    override suspend fun selectProductByName(name: String): AvailableProduct? =
        availableProductDao.selectProductByName(name)
}
