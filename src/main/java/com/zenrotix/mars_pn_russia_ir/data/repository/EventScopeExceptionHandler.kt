package com.zenrotix.mars_pn_russia_ir.data.repository

import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Логирует необработанные исключения корутин в scope EventRepositoryImpl.
 */
class EventScopeExceptionHandler(
    private val loggerRepository: LoggerRepository
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // visitId не передаём: исключение из общего scope, привязки к визиту нет
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The tag is spelled out since TAG in EventRepositoryImpl is private; keep both strings
        // equal so these entries sort with that class's logs.
        loggerRepository.log(
            "EventRepositoryImpl",
            "uncaught in event scope: $exception",
            com.zenrotix.mars_pn_russia_ir.common.util.LogLevel.ERROR
        )
    }
}
