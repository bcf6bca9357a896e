package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import cj.e_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeEntity;

import xi.m0_2;

public interface QRCodeDao {

    /**
     * An existing row that conflicts on a key is replaced instead of making the insert fail.
     */
    Object insertQRCode(QRCodeEntity qrCodeEntity, e_2<? super m0_2> continuation);


    /**
     * Resolves to null when no row has this taskId.
     */
    Object selectQrCodeByTaskId(String taskId, e_2<? super QRCodeEntity> continuation);
}
