/*
 * Stores and looks up rows of qr_code_assortment_table, each a name and a QR code string. Inserts
 * pass a list through one insertion adapter inside an explicit transaction within a CoroutinesRoom
 * transaction call. The lookup binds the QR code on the calling thread, runs the query outside a
 * transaction with a cancellation signal, and maps at most one row to a QRCodeAssortment.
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

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.QRCodeAssortment;

import g5.d_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class QRCodeAssortmentDao_Impl implements QRCodeAssortmentDao {
   private final RoomDatabase db;

   private final EntityInsertionAdapter insertionAdapterOfQRCodeAssortment;

   public QRCodeAssortmentDao_Impl(RoomDatabase db) {
      this.db = db;
      this.insertionAdapterOfQRCodeAssortment = new EntityInsertionAdapter<QRCodeAssortment>(db) {
         @Override
         protected String createQuery() {
            // INSERT OR REPLACE overwrites a row that collides with an existing one on a key
            // instead of failing.
            return "INSERT OR REPLACE INTO `qr_code_assortment_table` (`name`,`qrCode`) VALUES (?,?)";
         }

         @Override
         protected void bind(k_2 statement, QRCodeAssortment entity) {
            // Each string field is null-checked and sent to one of two calls on the statement.
            // Positions 1 and 2 follow the column order of the INSERT text.
            if (entity.getName() == null) {
               statement.U(1);
            } else {
               statement.H(1, entity.getName());
            }
            if (entity.getQrCode() == null) {
               statement.U(2);
            } else {
               statement.H(2, entity.getQrCode());
            }
         }
      };
   }

   @Override
   public Object insertQRCodeAssortment(final List<QRCodeAssortment> qrCodeAssortment,
         d_2<? super A_2> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<A_2>() {
         @Override
         public A_2 call() {
            db.beginTransaction();
            try {
               // The whole list is inserted in one transaction, so an exception part-way through
               // leaves none of it committed.
               insertionAdapterOfQRCodeAssortment.insert(qrCodeAssortment);
               db.setTransactionSuccessful();
               return A_2.a;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object selectQrCodeByQR(String qrCode, d_2<? super QRCodeAssortment> continuation) {
      final String _sql = "SELECT * FROM qr_code_assortment_table WHERE qrCode=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null qrCode is bound as NULL, and qrCode=NULL matches no row in SQL, so the lookup
      // yields null.
      if (qrCode == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, qrCode);
      }
      final CancellationSignal _cancellationSignal = b_2.a();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<QRCodeAssortment>() {
        @Override
        public QRCodeAssortment call() {
          final Cursor _cursor = b_2.c(db, _statement, false, null);
          try {
            final int _cursorIndexOfName = a_2.e(_cursor, "name");
            final int _cursorIndexOfQrCode = a_2.e(_cursor, "qrCode");
            final QRCodeAssortment _result;
            // Only the first matching row is used; with no match the result is null.
            if (_cursor.moveToFirst()) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpQrCode;
              if (_cursor.isNull(_cursorIndexOfQrCode)) {
                _tmpQrCode = null;
              } else {
                _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
              }
              _result = new QRCodeAssortment(_tmpName,_tmpQrCode);
            } else {
              _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed in finally, so it is freed even if reading a column throws.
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
