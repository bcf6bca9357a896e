/*
 * Immutable record of one event notification, keyed by event and visit ids, typed by
 * SendEventStepUseCase.EventType, with two optional user ids.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase

data class EventNotificationModel(
    val eventId: String,
    val visitId: String,
    val type: SendEventStepUseCase.EventType,
    val state: Int,
    val timeStamp: String,
    val userId: String?,
    val useridMT: String?
)
