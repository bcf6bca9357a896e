/*
 * Wraps three DAOs to look up products by EAN or name, save prices for a visit and state, list
 * those prices and read a visit code. Saving a price first looks for a stored row with the same
 * state, visit id and EAN. If that row carries a validation, the incoming price is saved as a
 * manual entry; otherwise it is saved exactly as given.
 */
package com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price

import javax.inject.Inject
class PriceMonitoringRepository @Inject constructor(
    private val availableProductDao: AvailableProductDao,
    private val priceDao: PriceDao,
    private val visitDao: VisitDao
) {
    suspend fun getProductByEan(ean: Long): AvailableProduct? {
        return availableProductDao.getProduct(ean)
    }

    suspend fun getProductByName(name: String): AvailableProduct? {
        return availableProductDao.selectProductByName(name)
    }

    suspend fun insertPrice(price: Price) {
        // The lookup runs only when both visitId and state are set, so a price missing either is
        // always inserted unchanged.
        val priceBD = if (price.visitId != null && price.state != null) {
            priceDao.selectPrice(price.state!!, price.visitId!!, price.ean)
        } else {
            null
        }
        // A stored price that is already validated is replaced by a manual entry
        if (priceBD?.validation != null) {
            // Copies every field of the incoming price but forces the price type to manual.
            val newPrice = Price(
                ean = price.ean,
                price = price.price,
                priceType = "manual",
                validation = price.validation,
                visitId = price.visitId,
                state = price.state
            )
            priceDao.insertPrice(newPrice)
        } else {
            priceDao.insertPrice(price)
        }
    }

    /**
     * The DAO takes visitId before state, the reverse of how the price lookup orders its keys.
     */
    suspend fun selectPriceList(visitId: String, state: Int): List<Price> {
        return priceDao.selectPriceTableByStateAndVisitId(visitId, state)
    }

    /**
     * Only reads the code stored for the visit; nothing is written here.
     */
    suspend fun updateCode(visitId: String): Int? {
        return visitDao.getVCode(visitId)
    }
}
