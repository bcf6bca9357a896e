/*
 * Three independent suspend reads from the local database: available products matching one EAN,
 * the full available-product list, and a single bounding box by id, each returned exactly as its
 * DAO gives it.
 */
package com.zenrotix.mars_pn_russia_ir.domain.sendErrorRecognitionRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendErrorRecognitionRepository @Inject constructor(
    private val daoAvailableProduct: AvailableProductDao,
    private val daoBBox: BoundingBoxDao,
    private val productMappingDao: ProductMappingDao
) {
    /**
     * Only this method moves to Dispatchers.IO itself; the other two run the DAO call on whatever
     * coroutine context the caller is using.
     */
    suspend fun fetchProductsHasNotDmp(ean: Long): List<AvailableProduct> = withContext(Dispatchers.IO) {
        // The match is by EAN alone; the result is whatever list the DAO returns for it.
        daoAvailableProduct.fetchProductsByEan(ean)
    }

    suspend fun getAvailableProductListFromDB(): List<AvailableProduct>{
        return daoAvailableProduct.getAvailableProductListFromDb()
    }

    suspend fun selectBboxByBboxId(bboxId:String): BoundingBoxEntity?{
        // The nullable result comes straight from the DAO when no box has that id.
        return daoBBox.selectBoundingBoxById(bboxId)
    }

    companion object {
        const val TAG = "SendErrorRecognitionRepository"
    }
}
