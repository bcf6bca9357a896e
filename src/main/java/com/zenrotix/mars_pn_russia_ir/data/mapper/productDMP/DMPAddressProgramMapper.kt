/*
 * Converts DMP address programs from the network DTO to the stored entity, and from that entity to
 * the domain model. Article, code, start and finish are copied unchanged through both steps.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper.productDMP

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.products.DMPAddressProgramEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.DMPAddressProgramDto
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.DMPAddressProgram

fun DMPAddressProgramDto.toEntity() : DMPAddressProgramEntity {
    // A null state from the network is stored as VisitState.MARS_AFTER.code; the model then copies
    // whatever state the entity holds.
    return DMPAddressProgramEntity(
        article = article,
        chicagoCode = chicagoCode,
        start = start,
        finish = finish,
        state = state ?: VisitState.MARS_AFTER.code
    )
}

fun DMPAddressProgramEntity.toModel() : DMPAddressProgram {
    return DMPAddressProgram(
        article = article,
        chicagoCode = chicagoCode,
        start = start,
        finish = finish,
        state = state
    )
}
