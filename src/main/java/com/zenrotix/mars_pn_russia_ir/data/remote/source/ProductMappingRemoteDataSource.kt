/*
 * Downloads the product mapping and wraps the result in ApiResponse, logging a warning when a
 * successful reply arrives without a body. It uses the same mapping as the MWC product source: a
 * body gives Success, and a non-2xx status gives Error with the error text. IO failures give
 * NetworkError, and other exceptions give Error with code -1.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMappingDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import java.io.IOException
import java.util.concurrent.CancellationException

class ProductMappingRemoteDataSource(
    private val serverApi: ServerApi,
    private val loggerRepository: LoggerRepository,
) {

    companion object {
        /**
         * Every call sends this epoch value for the brand, tech and cat versions, so no stored
         * version is ever passed.
         */
        const val FIRST_DOWNLOAD = "1970-01-01T00:00:00"
    }

    suspend fun getProductMapping(
        userId: String?,
        userIdMT: String?,
    ): ApiResponse<ProductMappingDto> {
        return try {
            val response = serverApi.getProductMapping(
                userId = userId,
                systemVersion = "3.9.6",
                solutionId = userIdMT,
                brandVersion = FIRST_DOWNLOAD,
                technologyVersion = FIRST_DOWNLOAD,
                categoryVersion = FIRST_DOWNLOAD,
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: run {
                    loggerRepository.log(
                        "ProductMappingRemoteDataSource",
                        "empty body. $response",
                        LogLevel.WARN
                    )
                    ApiResponse.Error(response.code(), "Empty response body")
                }
            } else {
                ApiResponse.Error(response.code(), response.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps it from being turned into an Error result.
            throw e
        } catch (e: IOException) {
            ApiResponse.NetworkError
        } catch (e: Exception) {
            ApiResponse.Error(-1, e.message)
        }
    }
}
