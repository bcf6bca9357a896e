package com.zenrotix.mars_pn_russia_ir.data.remote.source

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.EventNotification
import java.util.concurrent.CancellationException

class EventRemoteDataSource(private val serverApi: ServerApi) {

    suspend fun postEventNotification(
        deviceId: String,
        userId: String,
        eventType: Int,
        eventName: String,
        token: String,
        country: String,
    ): Result<Unit> =
        try {
            val response = serverApi.postEventNotification(
                token = token,
                appVersion = "3.9.6",
                bu = country,
                deviceId = deviceId,
                body = EventNotification(
                    title = eventName,
                    user_login = userId,
                    type = eventType,
                ),
            )
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // A missing error body becomes an empty string, so the exception always receives a
                // body to truncate and parse.
                Result.failure(
                    EventHttpException(
                        code = response.code(),
                        body = response.errorBody()?.string().orEmpty(),
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates. This clause must stay before the
            // Exception clause, which would otherwise turn cancellation into a failure result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
