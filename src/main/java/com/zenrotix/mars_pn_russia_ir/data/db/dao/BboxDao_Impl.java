/*
 * Implements BboxDao on a RoomDatabase by mapping Bbox objects to and from rows of bbox_table. The
 * constructor builds one insertion adapter and three shared statements that are reused across
 * calls. The insert, update and delete methods each run their SQL inside a transaction. Those that
 * use a shared statement acquire it, bind arguments, execute it and release it. Every method runs
 * inside CoroutinesRoom.execute, so the calling coroutine suspends instead of blocking. The single
 * read binds a pooled query up front, then turns the first cursor row into a Bbox, reading null
 * into each nullable field.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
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

import com.zenrotix.mars_pn_russia_ir.data.entity.Bbox;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BboxDao_Impl implements BboxDao {
  /**
   * Database that owns every statement below; all transactions and queries in this class go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one Bbox with INSERT OR REPLACE, binding its seventeen fields in the column order of
   * its query.
   */
  private final EntityInsertionAdapter<Bbox> __insertionAdapterOfBbox;

  /**
   * Reusable UPDATE of Sku for one bboxId; it must be released after each acquire so later calls
   * can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSku;

  /**
   * Reusable statement that deletes every row of bbox_table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBbox;

  /**
   * Reusable DELETE limited to the rows of one photoId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBboxWherePhotoId;

  /**
   * Only builds the adapter and the statements; no SQL runs until a DAO method is called.
   */
  public BboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBbox = new EntityInsertionAdapter<Bbox>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row collides with an existing one on a unique or
        // primary key, SQLite removes the old row and inserts this one, so re-inserting a
        // conflicting box overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `bbox_table` (`bboxId`,`photoId`,`x1`,`y1`,`x2`,`y2`,`Sku`,`skuConf`,`brand`,`brandConf`,`technology`,`technologyConf`,`category`,`categoryConf`,`price`,`isDuplicate`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Bbox value) {
        if (value.getBboxId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBboxId());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoId());
        }
        // The four coordinates are bound without a null check and read back with getFloat, so they
        // are treated as always present.
        stmt.bindDouble(3, value.getX1());
        stmt.bindDouble(4, value.getY1());
        stmt.bindDouble(5, value.getX2());
        stmt.bindDouble(6, value.getY2());
        if (value.getSku() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSku());
        }
        if (value.getSkuConf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getSkuConf());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrand());
        }
        if (value.getBrandConf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getBrandConf());
        }
        if (value.getTechnology() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTechnology());
        }
        if (value.getTechnologyConf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getTechnologyConf());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategory());
        }
        if (value.getCategoryConf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCategoryConf());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getPrice());
        }
        // SQLite has no boolean type, so isDuplicate is stored as an integer: true becomes 1,
        // false becomes 0, and null stays NULL so that an unknown flag remains distinct from
        // false.
        final Integer _tmp;
        if (value.isDuplicate() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDuplicate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.getColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getColor());
        }
      }
    };
    // The new Sku is placeholder 1 and bboxId is placeholder 2; updateSku must bind in that order.
    this.__preparedStmtOfUpdateSku = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bbox_table SET Sku = ? where bboxId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBbox = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bbox_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBboxWherePhotoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bbox_table WHERE photoId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertNewBBox(final Bbox bbox, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // With the explicit transaction, if insert throws then setTransactionSuccessful is never
        // reached and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBbox.insert(bbox);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSku(final String idBBox, final String sku,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSku.acquire();
        // sku fills placeholder 1 and idBBox fills placeholder 2, matching the SET-then-WHERE
        // order of the query; swapping them would write the id into Sku. A null idBBox binds NULL,
        // and bboxId = NULL is never true in SQL, so no row changes.
        int _argIndex = 1;
        if (sku == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sku);
        }
        _argIndex = 2;
        if (idBBox == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idBBox);
        }
        // The outer finally hands the statement back even when the transaction fails, so later
        // calls can reuse the compiled statement.
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded, and the method resolves to Unit whether or
            // not any row matched, so an unknown bboxId passes silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSku.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object selectBboxByBboxId(final String bboxId, final Continuation<? super Bbox> continuation) {
    final String _sql = "SELECT * FROM bbox_table where bboxId=?";
    // The query comes from Room's pool and is bound here, before execution. The callable releases
    // it in its finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bboxId binds NULL; since bboxId=NULL matches nothing, the call then resolves to null.
    if (bboxId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bboxId);
    }
    // The signal lets the running query be aborted if the calling coroutine is cancelled. The
    // false argument means this read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bbox>() {
      @Override
      public Bbox call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * works whatever the table's column
          // order. A missing column throws IllegalArgumentException instead of reading the wrong
          // field.
          final int _cursorIndexOfBboxId = CursorUtil.getColumnIndexOrThrow(_cursor, "bboxId");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
          final int _cursorIndexOfX1 = CursorUtil.getColumnIndexOrThrow(_cursor, "x1");
          final int _cursorIndexOfY1 = CursorUtil.getColumnIndexOrThrow(_cursor, "y1");
          final int _cursorIndexOfX2 = CursorUtil.getColumnIndexOrThrow(_cursor, "x2");
          final int _cursorIndexOfY2 = CursorUtil.getColumnIndexOrThrow(_cursor, "y2");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "Sku");
          final int _cursorIndexOfSkuConf = CursorUtil.getColumnIndexOrThrow(_cursor, "skuConf");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfBrandConf = CursorUtil.getColumnIndexOrThrow(_cursor, "brandConf");
          final int _cursorIndexOfTechnology = CursorUtil.getColumnIndexOrThrow(_cursor, "technology");
          final int _cursorIndexOfTechnologyConf = CursorUtil.getColumnIndexOrThrow(_cursor, "technologyConf");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryConf = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryConf");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "isDuplicate");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final Bbox _result;
          // Only the first row is mapped, and any further matches are ignored. An empty result
          // yields null, so callers must handle a missing box.
          if(_cursor.moveToFirst()) {
            final String _tmpBboxId;
            if (_cursor.isNull(_cursorIndexOfBboxId)) {
              _tmpBboxId = null;
            } else {
              _tmpBboxId = _cursor.getString(_cursorIndexOfBboxId);
            }
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            final float _tmpX1;
            _tmpX1 = _cursor.getFloat(_cursorIndexOfX1);
            final float _tmpY1;
            _tmpY1 = _cursor.getFloat(_cursorIndexOfY1);
            final float _tmpX2;
            _tmpX2 = _cursor.getFloat(_cursorIndexOfX2);
            final float _tmpY2;
            _tmpY2 = _cursor.getFloat(_cursorIndexOfY2);
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final Float _tmpSkuConf;
            if (_cursor.isNull(_cursorIndexOfSkuConf)) {
              _tmpSkuConf = null;
            } else {
              _tmpSkuConf = _cursor.getFloat(_cursorIndexOfSkuConf);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final Float _tmpBrandConf;
            if (_cursor.isNull(_cursorIndexOfBrandConf)) {
              _tmpBrandConf = null;
            } else {
              _tmpBrandConf = _cursor.getFloat(_cursorIndexOfBrandConf);
            }
            final String _tmpTechnology;
            if (_cursor.isNull(_cursorIndexOfTechnology)) {
              _tmpTechnology = null;
            } else {
              _tmpTechnology = _cursor.getString(_cursorIndexOfTechnology);
            }
            final Float _tmpTechnologyConf;
            if (_cursor.isNull(_cursorIndexOfTechnologyConf)) {
              _tmpTechnologyConf = null;
            } else {
              _tmpTechnologyConf = _cursor.getFloat(_cursorIndexOfTechnologyConf);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final Float _tmpCategoryConf;
            if (_cursor.isNull(_cursorIndexOfCategoryConf)) {
              _tmpCategoryConf = null;
            } else {
              _tmpCategoryConf = _cursor.getFloat(_cursorIndexOfCategoryConf);
            }
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final Boolean _tmpIsDuplicate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDuplicate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDuplicate);
            }
            // Any nonzero integer reads as true (for example 1 or 2), 0 reads as false, and NULL
            // reads as null, mirroring how bind stores the flag.
            _tmpIsDuplicate = _tmp == null ? null : _tmp != 0;
            // The constructor takes the first sixteen columns; color is not one of its arguments
            // and is applied afterwards through setColor.
            _result = new Bbox(_tmpBboxId,_tmpPhotoId,_tmpX1,_tmpY1,_tmpX2,_tmpY2,_tmpSku,_tmpSkuConf,_tmpBrand,_tmpBrandConf,_tmpTechnology,_tmpTechnologyConf,_tmpCategory,_tmpCategoryConf,_tmpPrice,_tmpIsDuplicate);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result.setColor(_tmpColor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when the mapping throws, so both the cursor and the pooled query are
          // returned on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllBbox(final Continuation<? super Unit> continuation) {
    // Removes every row of bbox_table whatever its photo, using the same acquire, transaction and
    // release pattern as updateSku.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBbox.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBbox.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllBboxWherePhotoId(final String photoId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBboxWherePhotoId.acquire();
        int _argIndex = 1;
        // A null photoId binds NULL, and photoId=NULL matches no row, so nothing is deleted in
        // that case.
        if (photoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, photoId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBboxWherePhotoId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because this class converts every field inline, as it does for
   * isDuplicate, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
