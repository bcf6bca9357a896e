/*
 * Downloads the DMP address programs and reports the outcome as a Kotlin Result. Success carries
 * the body. Failure carries either an IOException built from the status code and error body, or
 * the exception that was thrown. Cancellation is rethrown rather than wrapped.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.DMPAddressProgramDto
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource.Companion.FIRST_DOWNLOAD
import java.io.IOException
import java.util.concurrent.CancellationException

class DMPAddressProgramRemoteDataSource(private val serverApi: ServerApi) {

    /**
     * The DMP address programs (GET product/dmp/address_program), always asked for since
     * FIRST_DOWNLOAD. A non-2xx reply or an empty body is a failure.
     */
    suspend fun getDMPAddressProgram(userId: String?, userIdMT: String?): Result<List<DMPAddressProgramDto>> =
        try {
            val response = serverApi.getDMPAddressProgram(
                userId = userId,
                systemVersion = "3.9.6",
                solutionId = userIdMT,
                dateTime = FIRST_DOWNLOAD,
            )
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                // For a 500 with the error body "down", the message reads "API Error: 500 - down".
                // A 2xx reply with a null body also ends up here, and its message shows "null" for
                // the missing error body.
                Result.failure(IOException("API Error: ${response.code()} - ${response.errorBody()?.string()}"))
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine stops instead of returning a failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
