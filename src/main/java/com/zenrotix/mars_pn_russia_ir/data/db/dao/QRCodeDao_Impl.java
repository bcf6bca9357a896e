/*
 * Saves and reads rows of qr_code_table, each holding a task id, a QR code and a reason. A single
 * QRCodeEntity is written through an insertion adapter inside an explicit transaction within a
 * CoroutinesRoom transaction call. The lookup binds the task id on the calling thread. It then
 * maps the first matching row in a cancellable, non-transaction callable, building the entity from
 * task id and QR code and setting the reason afterwards.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import C0.a_2;
import C0.b_2;

import E0.k_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import c5.A_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.QRCodeEntity;

import g5.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class QRCodeDao_Impl implements QRCodeDao {
   private final RoomDatabase db;

   private final EntityInsertionAdapter insertionAdapterOfQRCodeEntity;

   public QRCodeDao_Impl(RoomDatabase db) {
      this.db = db;
      this.insertionAdapterOfQRCodeEntity = new EntityInsertionAdapter<QRCodeEntity>(db) {
         @Override
         protected String createQuery() {
            // A row that collides on any unique or primary key is replaced rather than rejected.
            return "INSERT OR REPLACE INTO `qr_code_table` (`taskId`,`qrCode`,`reason`) VALUES (?,?,?)";
         }

         @Override
         protected void bind(k_2 statement, QRCodeEntity entity) {
            // Positions 1 to 3 follow the column list in the query. Each nullable string is
            // checked first and sent to one of two calls on the statement, depending on whether it
            // is null.
            if (entity.getTaskId() == null) {
               statement.U(1);
            } else {
               statement.H(1, entity.getTaskId());
            }
            if (entity.getQrCode() == null) {
               statement.U(2);
            } else {
               statement.H(2, entity.getQrCode());
            }
            if (entity.getReason() == null) {
               statement.U(3);
            } else {
               statement.H(3, entity.getReason());
            }
         }
      };
   }

   @Override
   public Object insertQRCode(final QRCodeEntity qrCode, d_2<? super A_2> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<A_2>() {
         @Override
         public A_2 call() {
            db.beginTransaction();
            try {
               insertionAdapterOfQRCodeEntity.insert(qrCode);
               // endTransaction in finally rolls back unless this line was reached, so a failed
               // insert leaves the table unchanged.
               db.setTransactionSuccessful();
               return A_2.a;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object selectQrCodeByTaskId(String taskId, d_2<? super QRCodeEntity> continuation) {
      final String _sql = "SELECT * FROM qr_code_table WHERE taskId=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null taskId is bound as NULL, and taskId=NULL is never true in SQL, so the lookup
      // returns null.
      if (taskId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, taskId);
      }
      final CancellationSignal _cancellationSignal = b_2.a();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<QRCodeEntity>() {
        @Override
        public QRCodeEntity call() {
          final Cursor _cursor = b_2.c(db, _statement, false, null);
          try {
            final int _cursorIndexOfTaskId = a_2.e(_cursor, "taskId");
            final int _cursorIndexOfQrCode = a_2.e(_cursor, "qrCode");
            final int _cursorIndexOfReason = a_2.e(_cursor, "reason");
            final QRCodeEntity _result;
            if (_cursor.moveToFirst()) {
              final QRCodeEntity _item;
              final String _tmpTaskId;
              if (_cursor.isNull(_cursorIndexOfTaskId)) {
                _tmpTaskId = null;
              } else {
                _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
              }
              final String _tmpQrCode;
              if (_cursor.isNull(_cursorIndexOfQrCode)) {
                _tmpQrCode = null;
              } else {
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
              }
              // The constructor takes only the task id and the QR code, so the reason is read
              // separately and applied through setReason.
              _item = new QRCodeEntity(_tmpTaskId,_tmpQrCode);
              final String _tmpReason;
              if (_cursor.isNull(_cursorIndexOfReason)) {
                _tmpReason = null;
              } else {
                _tmpReason = _cursor.getString(_cursorIndexOfReason);
              }
              _item.setReason(_tmpReason);;
              _result = _item;
            } else {
              // No matching row gives null rather than an empty entity.
              _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
             _statement.m();
        }
     }
   }, continuation);
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
