/*
 * Looks up a scanned QR code string in the local assortment table through the injected DAO.
 */
package com.zenrotix.mars_pn_russia_ir.domain.dmpScannerRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao
import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment

import javax.inject.Inject
class DMPScannerRepository @Inject constructor(
    private val qrCodeDaoAssortmentDao: QRCodeAssortmentDao
) {

    /**
     * The code is passed through unchanged, and the nullable result is whatever the DAO query
     * returns.
     */
    suspend fun selectQRCodeInDatabase(
        qrCode: String
    ): QRCodeAssortment? =
        qrCodeDaoAssortmentDao.selectQrCodeByQR(qrCode)
}
