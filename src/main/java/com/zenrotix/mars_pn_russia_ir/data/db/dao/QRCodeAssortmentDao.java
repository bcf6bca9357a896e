/*
 * Declares persistence for QR-code assortment rows: inserting a list of them and looking one up by
 * its QR code string.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import c5.A_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.QRCodeAssortment;

import g5.d_2;

import java.util.List;

public interface QRCodeAssortmentDao {

    Object insertQRCodeAssortment(List<QRCodeAssortment> qrCodeAssortment, d_2<? super A_2> continuation);

    Object selectQrCodeByQR(String qrCode, d_2<? super QRCodeAssortment> continuation);
}
