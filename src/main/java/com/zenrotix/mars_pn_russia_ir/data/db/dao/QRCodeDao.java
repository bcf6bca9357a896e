/*
 * Declares persistence for QR code records tied to a task: saving one entity and finding it by its
 * task id.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import c5.A_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.QRCodeEntity;

import g5.d_2;

public interface QRCodeDao {

    Object insertQRCode(QRCodeEntity qrCode, d_2<? super A_2> continuation);

    Object selectQrCodeByTaskId(String taskId, d_2<? super QRCodeEntity> continuation);
}
