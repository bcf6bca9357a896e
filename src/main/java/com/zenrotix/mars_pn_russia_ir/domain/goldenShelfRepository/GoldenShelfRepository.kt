/*
 * Fetches single available products from the injected DAO, either by id or by name, and hands back
 * the DAO's nullable result unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.domain.goldenShelfRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct

import javax.inject.Inject
class GoldenShelfRepository @Inject constructor(private val availableProductDao: AvailableProductDao) {

    suspend fun getProduct(productId: Long): AvailableProduct? {
        return availableProductDao.getProduct(productId)
    }

    /**
     * Does no click handling; it only asks the DAO for a product matching the given name.
     */
    suspend fun productClickWithOnlyName(name: String): AvailableProduct? {
        return availableProductDao.selectProductByName(name)
    }
}
