package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import androidx.room.e0_2;
import androidx.room.i_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeEntity;

import java.util.Collections;
import java.util.List;

import v7.l_2;

import xi.m0_2;

import z7.b_2;
import z7.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QRCodeDao_Impl implements QRCodeDao {
  private final e0_2 __db;

  private final i_2<QRCodeEntity> __insertAdapterOfQRCodeEntity;

  public QRCodeDao_Impl(e0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfQRCodeEntity = new i_2<QRCodeEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that clashes on a key before inserting, so re-saving a QR
        // code never fails on the key.
        return "INSERT OR REPLACE INTO `qr_code_table` (`taskId`,`qrCode`,`reason`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final e_2 statement, final QRCodeEntity entity) {
        if (entity.getTaskId() == null) {
          statement.o(1);
        } else {
          statement.b0(1, entity.getTaskId());
        }
        if (entity.getQrCode() == null) {
          statement.o(2);
        } else {
          statement.b0(2, entity.getQrCode());
        }
        if (entity.getReason() == null) {
          statement.o(3);
        } else {
          statement.b0(3, entity.getReason());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertQRCode(final QRCodeEntity qrCodeEntity, final cj.e_2<? super m0_2> $completion) {
    return v7.b_2.f(__db, false, true, (_connection) -> {
      __insertAdapterOfQRCodeEntity.insert((b_2) _connection, qrCodeEntity);
      return m0_2.a;
    }, $completion);
  }

  @Override
  public Object selectQrCodeByTaskId(final String taskId,
      final cj.e_2<? super QRCodeEntity> $completion) {
    final String _sql = "SELECT * FROM qr_code_table WHERE taskId=?";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = ((b_2) _connection).l1(_sql);
      try {
        int _argIndex = 1;
        if (taskId == null) {
          _stmt.o(_argIndex);
        } else {
          _stmt.b0(_argIndex, taskId);
        }
        final int _columnIndexOfTaskId = l_2.d(_stmt, "taskId");
        final int _columnIndexOfQrCode = l_2.d(_stmt, "qrCode");
        final int _columnIndexOfReason = l_2.d(_stmt, "reason");
        final QRCodeEntity _result;
        // Only the first matching row is used, and no match gives null.
        if (_stmt.g1()) {
          final String _tmpTaskId;
          if (_stmt.isNull(_columnIndexOfTaskId)) {
            _tmpTaskId = null;
          } else {
            _tmpTaskId = _stmt.y0(_columnIndexOfTaskId);
          }
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.y0(_columnIndexOfQrCode);
          }
          // The constructor takes only taskId and qrCode, so reason is applied afterwards with its
          // setter.
          _result = new QRCodeEntity(_tmpTaskId,_tmpQrCode);
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.y0(_columnIndexOfReason);
          }
          _result.setReason(_tmpReason);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
