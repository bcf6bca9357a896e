/*
 * Fetches store lists from the server and turns every outcome into an ApiResponse instead of
 * throwing. A reply with a body is a Success. An HTTP failure or an empty body is an Error with
 * the status code. I/O failures become NetworkError, and other exceptions become an Error with
 * code -1. Both requests send a fixed system version and go through the shared private call
 * wrapper.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.StoreDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CancellationException

class StoreRemoteDataSource(private val serverApi: ServerApi) {

    /**
     * The user's stores (GET store/list).
     */
    suspend fun getStoreList(USID: String, ifModifiedSince: String): ApiResponse<List<StoreDto>> =
        call { serverApi.getStoresList(userId = USID, systemVersion = "3.9.6", dateTime = ifModifiedSince) }

    /**
     * The stores with the given MT store ids (POST store/list).
     */
    suspend fun getStoreListByStoreId(
        storeListId: List<Long>,
        userIdMT: String,
        ifModifiedSince: String,
    ): ApiResponse<List<StoreDto>> =
        call {
            serverApi.getStoreListByStoreId(
                solutionId = userIdMT,
                systemVersion = "3.9.6",
                dateTime = ifModifiedSince,
                storesId = storeListId,
            )
        }

    /**
     * Takes the request as a suspend lambda, so both endpoints share one mapping of outcomes to
     * results.
     */
    private suspend fun call(request: suspend () -> Response<List<StoreDto>>): ApiResponse<List<StoreDto>> =
        try {
            val response = request()
            if (response.isSuccessful) {
                // A 2xx reply with no body, such as a 204, becomes Error(204, "Empty response
                // body") rather than a Success.
                response.body()?.let { ApiResponse.Success(it) }
                    ?: ApiResponse.Error(response.code(), "Empty response body")
            } else {
                ApiResponse.Error(response.code(), response.errorBody()?.string())
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an error result.
            throw e
        } catch (e: IOException) {
            // I/O failures such as a lost connection map to NetworkError. This branch must stay
            // above the Exception branch.
            ApiResponse.NetworkError
        } catch (e: Exception) {
            // -1 marks a failure that produced no HTTP status.
            ApiResponse.Error(-1, e.message)
        }
}
