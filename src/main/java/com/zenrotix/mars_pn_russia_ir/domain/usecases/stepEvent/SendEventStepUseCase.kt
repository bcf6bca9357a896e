/*
 * Builds an `EventNotificationModel` from caller parameters plus a new random event id, then hands
 * it straight to the event repository. The call is not suspending. `EventType` links each step
 * type to the string name it carries.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent

import com.zenrotix.mars_pn_russia_ir.domain.EventRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.EventNotificationModel
import java.util.UUID

import javax.inject.Inject
class SendEventStepUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    operator fun invoke(requestParams: RequestParams) {
        // A fresh random event id is made on every call, so two calls with equal params
        // produce two distinct events.
        eventRepository.sendEvent(
            EventNotificationModel(
                eventId = UUID.randomUUID().toString(),
                visitId = requestParams.visitId,
                type = requestParams.type,
                state = requestParams.state,
                timeStamp = requestParams.timeStamp,
                userId = requestParams.userId,
                useridMT = requestParams.useridMT
            )
        )
    }

    /**
     * `userId` and `useridMT` may be null and are passed into the event model unchanged.
     */
    data class RequestParams(
        val visitId: String,
        val type: EventType,
        val state: Int,
        val timeStamp: String,
        val userId: String?,
        val useridMT: String?
    )

    enum class EventType(val typeName: String) {
        STEP_START("step_start"),
        STEP_FINISH("step_finish");

        companion object {
            /**
             * The lookup compares names exactly and falls back to `STEP_START` for any unknown
             * name. For example, `from("step_finish")` gives `STEP_FINISH`, while
             * `from("STEP_FINISH")` or `from("")` gives `STEP_START`.
             */
            fun from(typeName: String): EventType = entries.find {
                it.typeName == typeName
            } ?: STEP_START
        }
    }
}
