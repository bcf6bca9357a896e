/*
 * Sends one event notification to the server and reports the outcome as a Kotlin Result instead of
 * throwing. The timestamp, type and state travel in the request body, and the ids are passed to
 * the API call apart from it.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.EventNotification
import java.util.concurrent.CancellationException

class EventRemoteDataSource(private val serverApi: ServerApi) {

    suspend fun postEventNotification(
        visitId: String,
        type: String,
        state: Int,
        timestamp: String,
        userId: String?,
        mtUserId: String?,
    ): Result<Unit> =
        try {
            val response = serverApi.postEventNotification(
                userId = userId,
                systemVersion = "3.9.6",
                solutionId = mtUserId,
                visitId = visitId,
                eventNotification = EventNotification(
                    ts = timestamp,
                    type = type,
                    state = state,
                ),
            )
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // A non-2xx reply becomes an EventHttpException. A missing error body yields an
                // empty string, so the exception can still be built.
                Result.failure(
                    EventHttpException(
                        code = response.code(),
                        body = response.errorBody()?.string().orEmpty(),
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a failed post.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
