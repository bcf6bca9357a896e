/*
 * Declares a coroutine-style insert of a QRCodeEntity and a lookup of one entity by task id.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import kotlin.coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeEntity;

import kotlin.Unit;

public interface QRCodeDao {

    Object insertQRCode(QRCodeEntity qrCodeEntity, Continuation<? super Unit> continuation);


    Object selectQrCodeByTaskId(String taskId, Continuation<? super QRCodeEntity> continuation);
}
