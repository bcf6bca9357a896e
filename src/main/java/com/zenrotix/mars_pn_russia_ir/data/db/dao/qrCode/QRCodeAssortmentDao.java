package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import cj.e_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment;

import java.util.List;

import xi.m0_2;

/**
 * Finds one row of qr_code_assortment_table by its qrCode value and inserts rows in bulk.
 */
public interface QRCodeAssortmentDao {
    Object selectQrCodeByQR(String qrCode, e_2<? super QRCodeAssortment> $completion);

    Object insertQRCodeAssortment(List<QRCodeAssortment> list, e_2<? super m0_2> $completion);
}
