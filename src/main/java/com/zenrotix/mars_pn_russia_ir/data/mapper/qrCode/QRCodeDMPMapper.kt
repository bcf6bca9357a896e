/*
 * Converts QR scene records between layers: the domain model becomes a stored entity with all four
 * fields, and the entity becomes a request body that keeps only the scene id and QR.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper.qrCode

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.QRCodeDMPDto
import com.zenrotix.mars_pn_russia_ir.domain.model.qrCode.QRCodeDMP

fun QRCodeDMPEntity.toDto(): QRCodeDMPDto {
    return QRCodeDMPDto(
        sceneId = sceneId,
        sceneQr = sceneQr
    )
}

fun QRCodeDMP.toEntity(): QRCodeDMPEntity {
    return QRCodeDMPEntity(
        sceneId = sceneId,
        sceneQr = sceneQr,
        state = state,
        visitId = visitId
    )
}
