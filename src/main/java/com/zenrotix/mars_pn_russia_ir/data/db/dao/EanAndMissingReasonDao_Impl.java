/*
 * Stores and reads rows of eanandmissingreason_table, each holding an ean number, a reason, a
 * visit id, a virtual stock reason and an ISA/OSA reason. Writes go through CoroutinesRoom.execute
 * as transaction calls. Both inserts share one insertion adapter. The delete-all and the virtual
 * stock reason update each reuse a pre-compiled shared statement, which is acquired and released
 * around every call. Reads build a pooled RoomSQLiteQuery on the calling thread, then run it in a
 * callable that maps cursor rows to EanAndMissingReasonProduct objects and releases the query
 * afterwards. Every method returns Object because its result arrives through the Continuation.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EanAndMissingReasonDao_Impl implements EanAndMissingReasonDao {
   private final RoomDatabase db;

   /**
    * Built once in the constructor and shared by both insert methods, so single and list inserts
    * use the same SQL and the same binding.
    */
   private final EntityInsertionAdapter insertionAdapterOfEanAndMissingReasonProduct;

   private final SharedSQLiteStatement deleteEanAndMissingReasonListStatement;

   private final SharedSQLiteStatement updateVirtualStockReasonStatement;

   public EanAndMissingReasonDao_Impl(RoomDatabase db) {
      this.db = db;
      this.insertionAdapterOfEanAndMissingReasonProduct = new EntityInsertionAdapter<EanAndMissingReasonProduct>(db) {
         @Override
         protected String createQuery() {
            // INSERT OR REPLACE means a row that collides with an existing one on a unique or
            // primary key replaces it instead of failing.
            return "INSERT OR REPLACE INTO `eanandmissingreason_table` (`ean`,`reason`,`visitId`,`virtualStockReason`,`isaOsaReason`) VALUES (?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, EanAndMissingReasonProduct entity) {
            // Positions follow the column list in the query: 1 ean, 2 reason, 3 visitId, 4
            // virtualStockReason, 5 isaOsaReason. ean is a primitive long and is always bound. The
            // string fields below are null-checked so a null value is written as SQL NULL.
            statement.bindLong(1, entity.getEan());
            if (entity.getReason() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getReason());
            }
            if (entity.getVisitId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getVisitId());
            }
            if (entity.getVirtualStockReason() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getVirtualStockReason());
            }
            if (entity.getIsaOsaReason() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getIsaOsaReason());
            }
         }
      };
      // Removes every row of the table in one statement, whatever its visit id.
      this.deleteEanAndMissingReasonListStatement = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            return "DELETE FROM eanandmissingreason_table";
         }
      };
      this.updateVirtualStockReasonStatement = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            // Filters by ean only, so every row with that ean gets the new reason, across all
            // visits.
            return "UPDATE eanandmissingreason_table SET virtualStockReason=? WHERE ean =?";
         }
      };
   }

   @Override
   public Object insertEanAndMissing(final EanAndMissingReasonProduct eanAndMissingReasonProduct,
         Continuation<? super Unit> continuation) {
      // The true flag makes CoroutinesRoom treat this call as a transaction. Inside,
      // endTransaction without setTransactionSuccessful, as happens when insert throws, rolls the
      // row back.
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            db.beginTransaction();
            try {
               insertionAdapterOfEanAndMissingReasonProduct.insert(eanAndMissingReasonProduct);
               db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object insertEanAndMissingList(final List<EanAndMissingReasonProduct> eanAndMissingReasonProduct,
         Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            db.beginTransaction();
            try {
               // The whole list goes into one transaction, so either every row is committed or, if
               // any insert throws, none is; an empty list commits nothing.
               insertionAdapterOfEanAndMissingReasonProduct.insert(eanAndMissingReasonProduct);
               db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteEanAndMissingReasonList(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement is acquired before the transaction and released in the outer
            // finally, so it is returned for reuse even when the delete fails.
            final SupportSQLiteStatement stmt = deleteEanAndMissingReasonListStatement.acquire();
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               deleteEanAndMissingReasonListStatement.release(stmt);
            }
         }
      }, continuation);
   }

   @Override
   public Object selectEanAndMissing(final String visitId,
         Continuation<? super List<EanAndMissingReasonProduct>> continuation) {
      // The query is acquired and bound on the calling thread before the callable runs. A null
      // visitId binds visitId=NULL, which SQL never treats as true, so the result is an empty
      // list.
      final String _sql = "SELECT * FROM eanandmissingreason_table WHERE visitId=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (visitId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, visitId);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // false runs the read outside a transaction, and the cancellation signal lets a cancelled
      // coroutine abort the running query.
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<EanAndMissingReasonProduct>>() {
        @Override
        public List<EanAndMissingReasonProduct> call() {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column positions are looked up by name, so the mapping does not depend on the column
            // order of SELECT *; a missing column throws.
            final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
            final int _cursorIndexOfVirtualStockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualStockReason");
            final int _cursorIndexOfIsaOsaReason = CursorUtil.getColumnIndexOrThrow(_cursor, "isaOsaReason");
            // Sized from the row count. With no matching rows the loop never runs and an empty
            // list, not null, is returned.
            final List<EanAndMissingReasonProduct> _result = new ArrayList<EanAndMissingReasonProduct>(_cursor.getCount());
            // No ORDER BY is given, so rows arrive in whatever order SQLite returns them.
            while(_cursor.moveToNext()) {
              final EanAndMissingReasonProduct _item;
              final long _tmpEan;
              _tmpEan = _cursor.getLong(_cursorIndexOfEan);
              final String _tmpReason;
              if (_cursor.isNull(_cursorIndexOfReason)) {
                _tmpReason = null;
              } else {
                _tmpReason = _cursor.getString(_cursorIndexOfReason);
              }
              final String _tmpVisitId;
              if (_cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpVisitId = null;
              } else {
                _tmpVisitId = _cursor.getString(_cursorIndexOfVisitId);
              }
              final String _tmpVirtualStockReason;
              if (_cursor.isNull(_cursorIndexOfVirtualStockReason)) {
                _tmpVirtualStockReason = null;
              } else {
                _tmpVirtualStockReason = _cursor.getString(_cursorIndexOfVirtualStockReason);
              }
              final String _tmpIsaOsaReason;
              if (_cursor.isNull(_cursorIndexOfIsaOsaReason)) {
                _tmpIsaOsaReason = null;
              } else {
                _tmpIsaOsaReason = _cursor.getString(_cursorIndexOfIsaOsaReason);
              }
              _item = new EanAndMissingReasonProduct(_tmpEan,_tmpReason,_tmpVisitId,_tmpVirtualStockReason,_tmpIsaOsaReason);
              _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query both happen in finally, so an
            // exception while mapping still frees them.
            _cursor.close();
             _statement.release();
        }
     }
   }, continuation);
   }

   @Override
   public Object selectFeedbackByEan(final long ean, final String visitId,
         Continuation<? super EanAndMissingReasonProduct> continuation) {
      final String _sql = "SELECT * FROM eanandmissingreason_table WHERE ean=? AND visitId=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, ean);
      _argIndex = 2;
      if (visitId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, visitId);
      }
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<EanAndMissingReasonProduct>() {
        @Override
        public EanAndMissingReasonProduct call() {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
            final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
            final int _cursorIndexOfVirtualStockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualStockReason");
            final int _cursorIndexOfIsaOsaReason = CursorUtil.getColumnIndexOrThrow(_cursor, "isaOsaReason");
            final EanAndMissingReasonProduct _result;
            // Only the first matching row is mapped. For ean=5 and visitId "v1" with no such row,
            // moveToFirst returns false and null is returned, so callers must handle null.
            if (_cursor.moveToFirst()) {
              final long _tmpEan;
              _tmpEan = _cursor.getLong(_cursorIndexOfEan);
              final String _tmpReason;
              if (_cursor.isNull(_cursorIndexOfReason)) {
                _tmpReason = null;
              } else {
                _tmpReason = _cursor.getString(_cursorIndexOfReason);
              }
              final String _tmpVisitId;
              if (_cursor.isNull(_cursorIndexOfVisitId)) {
                _tmpVisitId = null;
              } else {
                _tmpVisitId = _cursor.getString(_cursorIndexOfVisitId);
              }
              final String _tmpVirtualStockReason;
              if (_cursor.isNull(_cursorIndexOfVirtualStockReason)) {
                _tmpVirtualStockReason = null;
              } else {
                _tmpVirtualStockReason = _cursor.getString(_cursorIndexOfVirtualStockReason);
              }
              final String _tmpIsaOsaReason;
              if (_cursor.isNull(_cursorIndexOfIsaOsaReason)) {
                _tmpIsaOsaReason = null;
              } else {
                _tmpIsaOsaReason = _cursor.getString(_cursorIndexOfIsaOsaReason);
              }
              _result = new EanAndMissingReasonProduct(_tmpEan,_tmpReason,_tmpVisitId,_tmpVirtualStockReason,_tmpIsaOsaReason);
            } else {
              _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
             _statement.release();
        }
     }
   }, continuation);
   }

   @Override
   public Object updateVirtualStockReason(final String virtualStockReason, final long ean,
         Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            final SupportSQLiteStatement stmt = updateVirtualStockReasonStatement.acquire();
            // Arguments bind in query order, reason at 1 and ean at 2, before the transaction
            // opens. The statement is released in the outer finally even if the update throws.
            int _argIndex = 1;
            if (virtualStockReason == null) {
               stmt.bindNull(_argIndex);
            } else {
               stmt.bindString(_argIndex, virtualStockReason);
            }
            _argIndex = 2;
            stmt.bindLong(_argIndex, ean);
            try {
               db.beginTransaction();
               try {
                  stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               updateVirtualStockReasonStatement.release(stmt);
            }
         }
      }, continuation);
   }

   @Override
   public Object selectIsaOsaReason(final String visitId, final long ean,
         Continuation<? super String> continuation) {
      // Only one column is selected, so its value is read at cursor index 0.
      final String _sql = "SELECT isaOsaReason FROM eanandmissingreason_table WHERE visitId=? AND ean=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (visitId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, visitId);
      }
      _argIndex = 2;
      _statement.bindLong(_argIndex, ean);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<String>() {
        @Override
        public String call() {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final String _result;
            // null comes back both when no row matches and when the stored isaOsaReason is NULL,
            // and the result alone cannot tell the two apart.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
             _statement.release();
        }
     }
   }, continuation);
   }

   /**
    * Every mapped field is a long or a String, which need no type converters, so the list is
    * empty.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
