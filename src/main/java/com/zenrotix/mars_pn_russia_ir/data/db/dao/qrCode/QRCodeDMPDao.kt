/*
 * Saves QR code DMP records and reads them per scene or per visit and state.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity

interface QRCodeDMPDao {
    suspend fun selectQrCodeDMPByVisitIdAndState(visitId: String?, state: Int): List<QRCodeDMPEntity>

    suspend fun selectQrCodeDMPBySceneId(sceneId: String?): QRCodeDMPEntity?

    suspend fun insertQRCodeDMP(qrCodeDMPEntity: QRCodeDMPEntity?)
}
