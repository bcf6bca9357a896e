/*
 * Passes a log entry on to WorkManagerRepository.sendLogsWorker rather than sending it itself. run
 * copies the caller's fields as they are, stamps the current time converted by parseMStoUTC, and
 * turns the network information into a JSON string with a new Gson instance. The level travels as
 * a plain String.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.NetworkInformation
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.google.gson.Gson

import javax.inject.Inject
class SendLogsUseCase @Inject constructor(
    private val workManagerRepository: WorkManagerRepository,
    loggerRepository: LoggerRepository
) : BaseCoroutineUseCase<SendLogsUseCase.RequestParams, Unit>(loggerRepository) {

    override suspend fun run(params: RequestParams) {
        workManagerRepository.sendLogsWorker(
            visitId = params.visitId,
            userMTId = params.userMTId,
            userId = params.userId,
            type = params.level,
            message = params.message,
            date = parseMStoUTC(System.currentTimeMillis()),
            networkInformation = Gson().toJson(params.networkInformation)
        )
    }

    /**
     * The message of each constant is the lowercase text a caller can pass as RequestParams.level.
     * That field is a String, so this enum is not enforced there.
     */
    enum class LogLevels(val message: String) {
        DEBUG(message = "debug"),
        INFO(message = "info"),
        WARNING(message = "warning"),
        ERROR(message = "error"),
        CRITICAL(message = "critical")
    }

    data class RequestParams(
        val visitId: String,
        val userMTId: String?,
        val userId: String?,
        val level: String,
        val message: String,
        val networkInformation: NetworkInformation
    ) : BaseCoroutineUseCase.RequestParams
}
