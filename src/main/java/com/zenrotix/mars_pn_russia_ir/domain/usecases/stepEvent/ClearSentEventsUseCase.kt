/*
 * Runs as a `BaseCoroutineUseCase` that takes no request parameters and returns `Unit`. Its `run`
 * step does one thing: it asks the event repository to send its queued events.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent

import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.domain.EventRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository

import javax.inject.Inject
class ClearSentEventsUseCase @Inject constructor(
    private val eventRepository: EventRepository,
    loggerRepository: LoggerRepository
) : BaseCoroutineUseCase<BaseCoroutineUseCase.EmptyRequestParams, Unit>(
    loggerRepository,
) {

    override suspend fun run(params: EmptyRequestParams) {
        eventRepository.sendQueueEvents()
    }
}
