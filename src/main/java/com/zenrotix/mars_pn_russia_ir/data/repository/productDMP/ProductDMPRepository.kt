/*
 * Declares the DMP product operations: lookup by article, the full stored list, a remote fetch
 * that reports only success or failure, and storing a list of DTOs.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productDMP

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.ProductDMPDto
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.ProductDMP

interface ProductDMPRepository {

    suspend fun getProductDMPByArticle(articleId: Long): ProductDMP?

    suspend fun getProductDMPDataBase(): List<ProductDMP>

    suspend fun getProductDMPRemote(userId: String?, userIdMT: String?): Result<Unit>

    suspend fun insertProductDMPInDatabase(list: List<ProductDMPDto>)
}
