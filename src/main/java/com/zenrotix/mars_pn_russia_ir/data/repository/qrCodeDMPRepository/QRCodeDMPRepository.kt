/*
 * Declares storing a DMP QR code, sending a scene's code for a visit, and reading stored codes by
 * scene or by visit and state. The single lookup is nullable.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity
import com.zenrotix.mars_pn_russia_ir.domain.model.qrCode.QRCodeDMP

interface QRCodeDMPRepository {
    suspend fun insertQRCodeDMP(QRCodeDMP: QRCodeDMP)
    suspend fun sendQRCodeDMP(userId: String, userIdMT: String, visitId: String, sceneId: String): Result<Unit>
    suspend fun selectQRCodeDMPBySceneId(sceneId: String): QRCodeDMPEntity?
    suspend fun selectQRCodeDMPByVisitIdAndState(visitId: String, state: Int): List<QRCodeDMPEntity>
}
