/*
 * Sends a visit's feedback list to the server and classifies the outcome as a MirResult. A 2xx
 * reply is Success. Other statuses go through handleError. I/O failures are Recoverable. Any other
 * exception is Critical and is logged through LoggerRepository.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository

import com.zenrotix.mars_pn_russia_ir.common.network.handleError
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto
import com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository
import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

class FeedbacksRepositoryImpl @Inject constructor(
    private val api: ServerApi,
    private val loggerRepository: LoggerRepository,
) : FeedbacksRepository {

    override suspend fun sendFeedbacks(
        dto: FeedbacksListDto,
        userId: String?,
        visitId: String,
        mtUserId: String?
    ): MirResult<Unit> = try {
        // Null user ids are sent as empty strings, and the system version is fixed.
        val response = api.postFeedBack(userId ?: "", "3.9.6", mtUserId ?: "", visitId, dto)
        if (response.isSuccessful) MirResult.Success(Unit) else response.handleError()
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        // I/O failures become Recoverable without a log entry. Only the unexpected exceptions
        // below are logged.
        MirResult.Error.Recoverable(e)
    } catch (e: Exception) {
        // The log entry carries the visit id, which ties the failure to its visit.
        loggerRepository.log(TAG, "sendFeedbacks failed: ${e.message}", LogLevel.ERROR, visitId)
        MirResult.Error.Critical(e)
    }

    companion object {
        const val TAG = "FeedbacksRepository"
    }
}
