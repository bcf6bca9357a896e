package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price

/**
 * Prices are addressed by product, visit and the tsPrice timestamp together.
 */
interface PriceDao {
    suspend fun selectPrice(productId: Int, visitId: String?, tsPrice: Long): Price?

    suspend fun insertPrice(data: Price?)

    suspend fun selectPriceTableByVisitIdAndState(visitId: String?, state: Int): List<Price>

    /**
     * Takes its key in the order tsPrice, productId, visitId, unlike selectPrice.
     */
    suspend fun deletePriceColumn(tsPrice: Long, productId: Int, visitId: String?)

    suspend fun selectPriceTableByStateAndVisitId(visitId: String?, state: Int): List<Price>
}
