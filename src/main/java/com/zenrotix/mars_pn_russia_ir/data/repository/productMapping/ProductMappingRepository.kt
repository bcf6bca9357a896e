/*
 * Declares fetching the product mapping from the server into the database and reading it back as
 * one nullable record. The remote call reports only success or failure through the domain Result
 * type.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productMapping

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMappingDto
import com.zenrotix.mars_pn_russia_ir.domain.Result

interface ProductMappingRepository {
    suspend fun getProductMappingDataBase(): ProductMapping?
    suspend fun getProductMappingRemote(userId: String?, userIdMT: String?): Result<Unit>
    suspend fun insertProductMappingInDatabase(dto: ProductMappingDto)
}
