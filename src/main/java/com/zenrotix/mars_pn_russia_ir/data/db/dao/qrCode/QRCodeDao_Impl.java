/*
 * Stores and reads QRCodeEntity rows in qr_code_table, using the RoomDatabase in __db. The
 * constructor builds one EntityInsertAdapter that holds the INSERT OR REPLACE statement and its
 * binding, and insertQRCode reuses it inside a write transaction. selectQrCodeByTaskId reads the
 * same three columns back. It passes two of them to the constructor and sets reason afterwards.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeEntity;

import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QRCodeDao_Impl implements QRCodeDao {
  private final RoomDatabase __db;

  // Created once per DAO, so each insert reuses the same SQL text and binding logic.
  private final EntityInsertAdapter<QRCodeEntity> __insertAdapterOfQRCodeEntity;

  public QRCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQRCodeEntity = new EntityInsertAdapter<QRCodeEntity>() {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary key is deleted and the new
        // one is written, so repeating an insert overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `qr_code_table` (`taskId`,`qrCode`,`reason`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final QRCodeEntity entity) {
        if (entity.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTaskId());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQrCode());
        }
        if (entity.getReason() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getReason());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertQRCode(final QRCodeEntity qrCodeEntity, final Continuation<? super Unit> $completion) {
    // The flags are read-only false and in-transaction true, so the insert runs on a writable
    // connection inside a transaction. The lambda returns Unit.INSTANCE to match the declared
    // result type.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfQRCodeEntity.insert(_connection, qrCodeEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object selectQrCodeByTaskId(final String taskId,
      final Continuation<? super QRCodeEntity> $completion) {
    final String _sql = "SELECT * FROM qr_code_table WHERE taskId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null taskId binds NULL, which matches no row, so the result is null.
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        final int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final QRCodeEntity _result;
        // Only the first row is mapped; with no match the method yields null.
        if (_stmt.step()) {
          final String _tmpTaskId;
          if (_stmt.isNull(_columnIndexOfTaskId)) {
            _tmpTaskId = null;
          } else {
            _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
          }
          final String _tmpQrCode;
          if (_stmt.isNull(_columnIndexOfQrCode)) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
          }
          // reason is not a constructor argument, so it is read after construction and applied
          // through setReason.
          _result = new QRCodeEntity(_tmpTaskId,_tmpQrCode);
          final String _tmpReason;
          if (_stmt.isNull(_columnIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_columnIndexOfReason);
          }
          _result.setReason(_tmpReason);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // finally closes the statement even when a column lookup throws.
        _stmt.close();
      }
    }, $completion);
  }
}
