/*
 * Bulk-inserts QR assortment rows and looks one up by QR string; null when absent.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment

interface QRCodeAssortmentDao {
    suspend fun selectQrCodeByQR(qrCode: String?): QRCodeAssortment?

    suspend fun insertQRCodeAssortment(list: List<QRCodeAssortment>)
}
