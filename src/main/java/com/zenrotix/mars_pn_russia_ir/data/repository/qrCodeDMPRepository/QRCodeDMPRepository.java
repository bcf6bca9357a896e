package com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity;
import com.zenrotix.mars_pn_russia_ir.domain.model.qrCode.QRCodeDMP;

import java.util.List;

import lang.SendResult;
import lang.Unit;

/**
 * Each call delivers its result through the Continuation argument; the Object return type says
 * nothing about the result, and the Continuation's type argument gives it.
 */
public interface QRCodeDMPRepository {
    Object insertQRCodeDMP(QRCodeDMP qrCode, Continuation<? super Unit> continuation);

    Object sendQRCodeDMP_yxL6bBk(String visitId, String idMT, String fileName, String tokenAuth, Continuation<? super SendResult> continuation);

    Object selectQRCodeDMPBySceneId(String sceneId, Continuation<? super QRCodeDMPEntity> continuation);

    Object selectQRCodeDMPByVisitIdAndState(String visitId, int state, Continuation<? super List<QRCodeDMPEntity>> continuation);

}
