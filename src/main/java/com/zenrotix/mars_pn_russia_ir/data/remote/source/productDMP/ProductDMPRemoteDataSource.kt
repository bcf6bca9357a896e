/*
 * Downloads the DMP product catalog and maps every outcome to ApiResponse in the same way as
 * StoreRemoteDataSource. Success carries the body. Error carries the HTTP code, or -1 for a thrown
 * exception. I/O failures become NetworkError.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.ProductDMPDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource.Companion.FIRST_DOWNLOAD
import java.io.IOException
import java.util.concurrent.CancellationException

class ProductDMPRemoteDataSource(private val serverApi: ServerApi) {

    /**
     * The whole DMP catalog (GET product/dmp/list/), always asked for since FIRST_DOWNLOAD.
     */
    suspend fun getProductDMP(userId: String?, userIdMT: String?): ApiResponse<List<ProductDMPDto>> =
        try {
            val response = serverApi.getProductDMPList(
                userId = userId,
                systemVersion = "3.9.6",
                solutionId = userIdMT,
                dateTime = FIRST_DOWNLOAD,
            )
            if (response.isSuccessful) {
                // A 2xx reply with no body becomes an Error with that status code, not a Success
                // with an empty list.
                response.body()?.let { ApiResponse.Success(it) }
                    ?: ApiResponse.Error(response.code(), "Empty response body")
            } else {
                ApiResponse.Error(response.code(), response.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates to the caller's coroutine.
            throw e
        } catch (e: IOException) {
            // Must come before the Exception branch, or I/O failures would become Error(-1, ...).
            ApiResponse.NetworkError
        } catch (e: Exception) {
            ApiResponse.Error(-1, e.message)
        }
}
