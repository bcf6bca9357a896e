/*
 * Keeps the locally stored product mapping in step with the server: the remote call runs on the
 * injected dispatcher, and a successful response replaces whatever mapping the DAO held. Results
 * use the domain Result type, with API and network failures wrapped in IOException.
 * getProductMappingDataBase reads back the stored mapping, which may be null.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productMapping

import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMappingDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.domain.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ProductMappingRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProductMappingRemoteDataSource,
    private val productMappingDao: ProductMappingDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProductMappingRepository {

    /**
     * Runs on the caller's coroutine context; the nullable return lets callers see that no mapping
     * is available.
     */
    override suspend fun getProductMappingDataBase(): ProductMapping? {
        return productMappingDao.getProductMapping()
    }

    /**
     * Success wraps the Unit returned by the insert, so it carries no data; callers read the
     * mapping afterwards through getProductMappingDataBase.
     */
    override suspend fun getProductMappingRemote(userId: String?, userIdMT: String?): Result<Unit> =
        withContext(dispatcher) {
            // Success<*> is matched with a star projection, so data has no static type and must be
            // cast to ProductMappingDto before saving.
            when (val apiResponse = remoteDataSource.getProductMapping(userId, userIdMT)) {
                is ApiResponse.Success<*> -> Result.Success(
                    insertProductMappingInDatabase(apiResponse.data as ProductMappingDto)
                )

                is ApiResponse.Error -> Result.Error(
                    IOException("API Error: ${apiResponse.code} - ${apiResponse.message}")
                )

                ApiResponse.NetworkError -> Result.Error(IOException("Network error"))
            }
        }

    override suspend fun insertProductMappingInDatabase(dto: ProductMappingDto) {
        // Deleting first means the table holds only the newly inserted mapping afterwards, not a
        // mix of old and new rows.
        productMappingDao.deleteAllProductMapping()
        productMappingDao.insertProductMapping(dto.toEntity())
    }
}
