/*
 * Fetches a product list from a remote source on the injected dispatcher and, only when the
 * response is a success, maps each item to an entity and hands the list to the DAO in one insert.
 * API and network failures become Result.failure wrapping an IOException. hasLocalProductMWC reads
 * the stored list to report whether any rows exist.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMWCListDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMWCRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ProductMWCRepositoryImpl @Inject constructor(
    private val productMWCDao: ProductMWCDao,
    private val remoteDataSource: ProductMWCRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProductMWCRepository {

    private suspend fun saveProductsToDatabase(dto: ProductMWCListDto) {
        // Every DTO item is mapped before the single insert; an empty productsMWC list still
        // reaches the DAO as an empty list.
        dto.productsMWC.map { it.toEntity() }.also { productsMWCEntity ->
            productMWCDao.insertProductMWCEntityList(productsMWCEntity)
        }
    }

    override suspend fun fetchProductsMWC(
        userId: String?,
        userIdMT: String?,
        ifModifiedSince: String
    ): Result<Unit> = withContext(dispatcher) {
        // Nothing is stored unless the response is a success, and each of the three response cases
        // yields a Result.
        when (val response = remoteDataSource.getProductListMWC(userId, userIdMT, ifModifiedSince)) {
            is ApiResponse.Success -> {
                // The insert runs before success is returned, so an exception from the DAO
                // propagates out of fetchProductsMWC rather than becoming Result.failure.
                saveProductsToDatabase(response.data)
                Result.success(Unit)
            }

            is ApiResponse.Error -> Result.failure(
                IOException("API Error: ${response.code} - ${response.message}")
            )

            ApiResponse.NetworkError -> Result.failure(
                IOException("Network error")
            )
        }
    }

    /**
     * Runs on the caller's coroutine context, not the injected dispatcher; true once the DAO
     * returns at least one product.
     */
    override suspend fun hasLocalProductMWC(): Boolean {
        val listProductMWCActual = productMWCDao.getProductList()
        return listProductMWCActual.isNotEmpty()
    }
}
