/*
 * Keeps a stored copy of DMP products in step with the remote source. getProductDMPRemote fetches
 * on the injected dispatcher and, on success, replaces the stored rows through
 * insertProductDMPInDatabase. Failures become Result.Error and leave the stored rows untouched.
 * Reads come from the DAO and are mapped to domain models with toModel.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productDMP

import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.productDMP.toEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.productDMP.toModel
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.ProductDMPDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.ProductDMP
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ProductDMPRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProductDMPRemoteDataSource,
    private val productDMPDao: ProductDMPDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProductDMPRepository {

    override suspend fun getProductDMPByArticle(articleId: Long): ProductDMP? {
        val productDMPEntity = productDMPDao.getProductDMPByArticle(articleId)
        return productDMPEntity?.toModel()
    }

    override suspend fun getProductDMPDataBase(): List<ProductDMP> {
        return productDMPDao.getProductDMPList().map { it.toModel() }
    }

    /**
     * An API error becomes an IOException whose message joins code and text, so code 500 with
     * message x gives "API Error: 500 - x"; a network failure gives a plain "Network error".
     */
    override suspend fun getProductDMPRemote(userId: String?, userIdMT: String?): Result<Unit> = withContext(dispatcher){
        when (val result = remoteDataSource.getProductDMP(userId =  userId, userIdMT =  userIdMT)) {
            is ApiResponse.Success -> {
                insertProductDMPInDatabase(result.data)
                return@withContext Result.Success(Unit)
            }
            is ApiResponse.Error -> return@withContext Result.Error(
                IOException("API Error: ${result.code} - ${result.message}")
            )
            ApiResponse.NetworkError -> return@withContext Result.Error(
                IOException("Network error")
            )
        }
    }

    override suspend fun insertProductDMPInDatabase(list: List<ProductDMPDto>) {
        // Clearing the table before inserting means only the latest list stays stored, so passing
        // an empty list leaves the table empty.
        productDMPDao.deleteProductDMPList()
        productDMPDao.insertProductDMPList(list.map { it.toEntity() })
    }
}
