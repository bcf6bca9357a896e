/*
 * Fetches the MWC product list and maps every outcome onto ApiResponse, so callers branch on a
 * single sealed type.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMWCListDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import java.io.IOException
import java.util.concurrent.CancellationException

class ProductMWCRemoteDataSource(private val serverApi: ServerApi) {

    suspend fun getProductListMWC(
        userId: String?,
        userIdMT: String?,
        ifModifiedSince: String
    ): ApiResponse<ProductMWCListDto> {
        return try {
            val response = serverApi.getProductMWC(
                userId = userId,
                systemVersion = "3.9.6",
                dateTime = ifModifiedSince,
                solutionId = userIdMT,
            )
            if (response.isSuccessful) {
                // A 2xx reply with a null body still counts as an error that carries the HTTP
                // status. For example, a 204 reply gives Error(204, "Empty response body").
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error(response.code(), "Empty response body")
            } else {
                ApiResponse.Error(response.code(), response.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            ApiResponse.NetworkError
        } catch (e: Exception) {
            ApiResponse.Error(-1, e.message)
        }
    }
}
