@file:JvmName("EventNotificationEntityKt")

package com.zenrotix.mars_pn_russia_ir.data.entity

import com.zenrotix.mars_pn_russia_ir.domain.model.EventNotificationModel
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase

// Domain → Entity
fun EventNotificationModel.toEntity() = EventNotificationEntity(
    eventId = eventId,
    visitId = visitId,
    type = type.typeName,
    state = state,
    timeStamp = timeStamp,
    userId = userId,
    useridMT = useridMT,
)

// Entity → Domain
fun EventNotificationEntity.toModel() = EventNotificationModel(
    eventId = eventId,
    visitId = visitId,
    type = SendEventStepUseCase.EventType.from(type),
    state = state,
    timeStamp = timeStamp,
    userId = userId,
    useridMT = useridMT,
)
