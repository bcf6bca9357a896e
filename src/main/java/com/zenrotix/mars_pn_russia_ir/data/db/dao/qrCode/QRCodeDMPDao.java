package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import cj.e_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity;

import java.util.List;

import xi.m0_2;

/**
 * Reads qr_code_dmp_table rows by scene or by visit and state, and inserts one row.
 */
public interface QRCodeDMPDao {
    Object selectQrCodeDMPByVisitIdAndState(String visitId, int state, e_2<? super List<QRCodeDMPEntity>> $completion);

    /**
     * Returns the first row with this sceneId, or null when none matches.
     */
    Object selectQrCodeDMPBySceneId(String sceneId, e_2<? super QRCodeDMPEntity> $completion);

    Object insertQRCodeDMP(QRCodeDMPEntity qrCodeDMPEntity, e_2<? super m0_2> $completion);
}
