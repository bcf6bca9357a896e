/*
 * Stores and reads detected bounding boxes in the SQLite table bounding_box_table for a Room
 * database. The constructor builds one insert adapter that maps each of the entity's 19 fields to
 * a numbered placeholder. Every public method hands its work to DBUtil.performSuspending, which
 * runs a lambda on a connection from the shared database and resumes the caller's coroutine
 * through the Continuation. Writes (insert, sku update, two deletes) run as writable transactions,
 * while the two selects run read-only. They rebuild entities column by column, turning stored 0/1
 * integers back into Booleans and doubles back into floats.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BoundingBoxDao_Impl implements BoundingBoxDao {
  /**
   * The database every method runs against. Each lambda's own __db parameter shadows this field
   * and is the connection that performSuspending supplies.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertBoundingBox call, so the SQL text and
   * the bind mapping live in one place.
   */
  private final EntityInsertAdapter<BoundingBoxEntity> __insertAdapterOfBoundingBoxEntity;

  public BoundingBoxDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBoundingBoxEntity = new EntityInsertAdapter<BoundingBoxEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes with the new one on
        // a uniqueness constraint and then insert the new one, so re-saving a box overwrites it
        // instead of failing. The column list fixes the order the 19 placeholders must be bound
        // in.
        return "INSERT OR REPLACE INTO `bounding_box_table` (`bboxId`,`photoId`,`x1`,`y1`,`x2`,`y2`,`sku`,`skuConf`,`brand`,`brandConf`,`technology`,`technologyConf`,`category`,`categoryConf`,`price`,`isDuplicate`,`grd`,`productBaseCode`,`isError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions are 1-based and must follow the column list above: position 1 is
      // bboxId, 16 is isDuplicate, 19 is isError. Shifting one number writes a value into the
      // wrong column without any error.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BoundingBoxEntity entity) {
        // Nullable text fields are bound as SQL NULL when absent, because bindText takes a
        // non-null String.
        if (entity.getBboxId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBboxId());
        }
        if (entity.getPhotoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPhotoId());
        }
        // The four coordinates are primitive floats, so they are always present and are widened to
        // double for binding. For example 0.25f is stored as the double 0.25.
        statement.bindDouble(3, entity.getX1());
        statement.bindDouble(4, entity.getY1());
        statement.bindDouble(5, entity.getX2());
        statement.bindDouble(6, entity.getY2());
        if (entity.getSku() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSku());
        }
        // Confidence values and price are nullable Floats, so a missing score is stored as NULL
        // rather than 0.
        if (entity.getSkuConf() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getSkuConf());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBrand());
        }
        if (entity.getBrandConf() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBrandConf());
        }
        if (entity.getTechnology() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTechnology());
        }
        if (entity.getTechnologyConf() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTechnologyConf());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCategory());
        }
        if (entity.getCategoryConf() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getCategoryConf());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getPrice());
        }
        // SQLite has no boolean type, so the nullable flag becomes an Integer: true becomes 1,
        // false becomes 0 and null stays NULL. This keeps the three states apart when the row is
        // read back.
        final Integer _tmp;
        if (entity.isDuplicate() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDuplicate() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        if (entity.getGrd() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGrd());
        }
        // The product base code is a nullable Long and is stored as an SQLite integer, or NULL
        // when absent.
        if (entity.getProductBaseCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getProductBaseCode());
        }
        // isError uses the same three-state encoding as isDuplicate: true 1, false 0, null NULL.
        final Integer _tmp_1;
        if (entity.isError() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isError() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
      }
    };
  }

  /**
   * Inserts or replaces one box. As with every method here, the Object result is either the
   * finished value or Kotlin's suspension marker, and the Continuation is resumed later in the
   * second case.
   */
  @Override
  public Object insertBoundingBox(final BoundingBoxEntity bboxEntity,
      final Continuation<? super Unit> continuation) {
    // The flags false and true ask for a writable connection and a transaction, so the insert
    // either completes fully or leaves the table unchanged.
    return DBUtil.performSuspending(__db, false, true, (__db) -> {
      __insertAdapterOfBoundingBoxEntity.insert(__db, bboxEntity);
      return Unit.INSTANCE;
    }, continuation);
  }

  /**
   * Changes only the sku column of the row whose id matches and leaves every other column as it
   * was.
   */
  @Override
  public Object updateBoundingBoxSku(final String bboxId, final String sku,
      final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (__db) -> {
      // SQLite matches column names without regard to case, so bBoxId here refers to the bboxId
      // column.
      final String _sql = "UPDATE bounding_box_table SET sku = ? where bBoxId = ?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sku binds NULL and so clears the stored value. A null bboxId binds NULL for the
        // comparison, and because "= NULL" is never true in SQL, no row is updated.
        if (sku == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sku);
        }
        _argIndex = 2;
        if (bboxId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bboxId);
        }
        // Stepping once runs the UPDATE. Matching zero rows is not an error, and the number of
        // changed rows is not returned to the caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Empties the whole table in one writable transaction, removing boxes for every photo.
   */
  @Override
  public Object deleteBoundingBoxTable(final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (__db) -> {
      final String _sql = "DELETE FROM bounding_box_table";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Removes every box recorded for one photo. Other photos' rows are untouched.
   */
  @Override
  public Object deleteBoundingBoxByPhotoId(final String photoId, final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (__db) -> {
      final String _sql = "DELETE FROM bounding_box_table WHERE photoId=?";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null photoId binds NULL, which "photoId=?" never matches, so nothing is deleted.
        if (photoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, photoId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Returns the single box with the given id, or null. The flags true and false mean a read-only
   * connection with no transaction.
   */
  @Override
  public Object selectBoundingBoxById(final String bboxId,
      final Continuation<? super BoundingBoxEntity> continuation) {
    final String _sql = "SELECT * FROM bounding_box_table where bBoxId=?";
    return DBUtil.performSuspending(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bboxId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bboxId);
        }
        // Column positions are looked up by name once, before stepping, so they hold for every row
        // whatever order SELECT * returns. A missing column makes getColumnIndexOrThrow throw
        // instead of reading the wrong data.
        final int _cursorIndexOfBboxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bboxId");
        final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
        final int _cursorIndexOfX1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x1");
        final int _cursorIndexOfY1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y1");
        final int _cursorIndexOfX2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x2");
        final int _cursorIndexOfY2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y2");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _cursorIndexOfSkuConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skuConf");
        final int _cursorIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _cursorIndexOfBrandConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandConf");
        final int _cursorIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        final int _cursorIndexOfTechnologyConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technologyConf");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfCategoryConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryConf");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfIsDuplicate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDuplicate");
        final int _cursorIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _cursorIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _cursorIndexOfIsError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isError");
        final BoundingBoxEntity _result;
        // The statement is stepped at most once, so if several rows share the id, only the first
        // one SQLite returns is used.
        if (_stmt.step()) {
          final String _tmpBboxId;
          if (_stmt.isNull(_cursorIndexOfBboxId)) {
            _tmpBboxId = null;
          } else {
            _tmpBboxId = _stmt.getText(_cursorIndexOfBboxId);
          }
          final String _tmpPhotoId;
          if (_stmt.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
          }
          final float _tmpX1;
          // Coordinates are read as doubles and narrowed back to float, matching how they were
          // widened on insert.
          _tmpX1 = (float) (_stmt.getDouble(_cursorIndexOfX1));
          final float _tmpY1;
          _tmpY1 = (float) (_stmt.getDouble(_cursorIndexOfY1));
          final float _tmpX2;
          _tmpX2 = (float) (_stmt.getDouble(_cursorIndexOfX2));
          final float _tmpY2;
          _tmpY2 = (float) (_stmt.getDouble(_cursorIndexOfY2));
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          final Float _tmpSkuConf;
          if (_stmt.isNull(_cursorIndexOfSkuConf)) {
            _tmpSkuConf = null;
          } else {
            _tmpSkuConf = (float) (_stmt.getDouble(_cursorIndexOfSkuConf));
          }
          final String _tmpBrand;
          if (_stmt.isNull(_cursorIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
          }
          final Float _tmpBrandConf;
          if (_stmt.isNull(_cursorIndexOfBrandConf)) {
            _tmpBrandConf = null;
          } else {
            _tmpBrandConf = (float) (_stmt.getDouble(_cursorIndexOfBrandConf));
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_cursorIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_cursorIndexOfTechnology);
          }
          final Float _tmpTechnologyConf;
          if (_stmt.isNull(_cursorIndexOfTechnologyConf)) {
            _tmpTechnologyConf = null;
          } else {
            _tmpTechnologyConf = (float) (_stmt.getDouble(_cursorIndexOfTechnologyConf));
          }
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final Float _tmpCategoryConf;
          if (_stmt.isNull(_cursorIndexOfCategoryConf)) {
            _tmpCategoryConf = null;
          } else {
            _tmpCategoryConf = (float) (_stmt.getDouble(_cursorIndexOfCategoryConf));
          }
          final Float _tmpPrice;
          if (_stmt.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          }
          // The stored integer is turned back into a Boolean: NULL gives null, 0 gives false and
          // any other value gives true. For example a stored 2 reads as true.
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsDuplicate)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDuplicate));
          }
          final Boolean _tmpIsDuplicate;
          if (_tmp == null) {
            _tmpIsDuplicate = null;
          } else {
            _tmpIsDuplicate = _tmp != 0;
          }
          final String _tmpGrd;
          if (_stmt.isNull(_cursorIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_cursorIndexOfGrd);
          }
          // Long keeps the full 64-bit value of the product base code, and NULL stays null.
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_cursorIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_cursorIndexOfProductBaseCode);
          }
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfIsError)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsError));
          }
          final Boolean _tmpIsError;
          if (_tmp_1 == null) {
            _tmpIsError = null;
          } else {
            _tmpIsError = _tmp_1 != 0;
          }
          // The constructor arguments must follow the entity's constructor parameter order. All
          // values are plain reads, so swapping two values of the same type would compile and
          // silently mix up fields.
          _result = new BoundingBoxEntity(_tmpBboxId,_tmpPhotoId,_tmpX1,_tmpY1,_tmpX2,_tmpY2,_tmpSku,_tmpSkuConf,_tmpBrand,_tmpBrandConf,_tmpTechnology,_tmpTechnologyConf,_tmpCategory,_tmpCategoryConf,_tmpPrice,_tmpIsDuplicate,_tmpGrd,_tmpProductBaseCode,_tmpIsError);
        } else {
          // No matching row, including a null id, yields null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Returns all boxes for one photo in the order SQLite delivers them. It uses the same read-only,
   * no-transaction mode as the single-row lookup.
   */
  @Override
  public Object selectBoundingBoxesByPhotoId(final String photoId,
      final Continuation<? super List<BoundingBoxEntity>> continuation) {
    final String _sql = "SELECT * FROM bounding_box_table WHERE photoId=?";
    return DBUtil.performSuspending(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (photoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, photoId);
        }
        final int _cursorIndexOfBboxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bboxId");
        final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
        final int _cursorIndexOfX1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x1");
        final int _cursorIndexOfY1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y1");
        final int _cursorIndexOfX2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x2");
        final int _cursorIndexOfY2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y2");
        final int _cursorIndexOfSku = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sku");
        final int _cursorIndexOfSkuConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skuConf");
        final int _cursorIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _cursorIndexOfBrandConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandConf");
        final int _cursorIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        final int _cursorIndexOfTechnologyConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technologyConf");
        final int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _cursorIndexOfCategoryConf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryConf");
        final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _cursorIndexOfIsDuplicate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDuplicate");
        final int _cursorIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _cursorIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _cursorIndexOfIsError = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isError");
        // The list starts empty, so a photo with no boxes, or a null photoId, returns an empty
        // list rather than null.
        final List<BoundingBoxEntity> _result = new ArrayList<BoundingBoxEntity>();
        // Each step advances to the next row until step returns false, and each row adds one
        // entity.
        while (_stmt.step()) {
          final BoundingBoxEntity _item;
          final String _tmpBboxId;
          if (_stmt.isNull(_cursorIndexOfBboxId)) {
            _tmpBboxId = null;
          } else {
            _tmpBboxId = _stmt.getText(_cursorIndexOfBboxId);
          }
          final String _tmpPhotoId;
          if (_stmt.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
          }
          final float _tmpX1;
          _tmpX1 = (float) (_stmt.getDouble(_cursorIndexOfX1));
          final float _tmpY1;
          _tmpY1 = (float) (_stmt.getDouble(_cursorIndexOfY1));
          final float _tmpX2;
          _tmpX2 = (float) (_stmt.getDouble(_cursorIndexOfX2));
          final float _tmpY2;
          _tmpY2 = (float) (_stmt.getDouble(_cursorIndexOfY2));
          final String _tmpSku;
          if (_stmt.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _stmt.getText(_cursorIndexOfSku);
          }
          final Float _tmpSkuConf;
          if (_stmt.isNull(_cursorIndexOfSkuConf)) {
            _tmpSkuConf = null;
          } else {
            _tmpSkuConf = (float) (_stmt.getDouble(_cursorIndexOfSkuConf));
          }
          final String _tmpBrand;
          if (_stmt.isNull(_cursorIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_cursorIndexOfBrand);
          }
          final Float _tmpBrandConf;
          if (_stmt.isNull(_cursorIndexOfBrandConf)) {
            _tmpBrandConf = null;
          } else {
            _tmpBrandConf = (float) (_stmt.getDouble(_cursorIndexOfBrandConf));
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_cursorIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_cursorIndexOfTechnology);
          }
          final Float _tmpTechnologyConf;
          if (_stmt.isNull(_cursorIndexOfTechnologyConf)) {
            _tmpTechnologyConf = null;
          } else {
            _tmpTechnologyConf = (float) (_stmt.getDouble(_cursorIndexOfTechnologyConf));
          }
          final String _tmpCategory;
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory);
          }
          final Float _tmpCategoryConf;
          if (_stmt.isNull(_cursorIndexOfCategoryConf)) {
            _tmpCategoryConf = null;
          } else {
            _tmpCategoryConf = (float) (_stmt.getDouble(_cursorIndexOfCategoryConf));
          }
          final Float _tmpPrice;
          if (_stmt.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = (float) (_stmt.getDouble(_cursorIndexOfPrice));
          }
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsDuplicate)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDuplicate));
          }
          final Boolean _tmpIsDuplicate;
          if (_tmp == null) {
            _tmpIsDuplicate = null;
          } else {
            _tmpIsDuplicate = _tmp != 0;
          }
          final String _tmpGrd;
          if (_stmt.isNull(_cursorIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_cursorIndexOfGrd);
          }
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_cursorIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_cursorIndexOfProductBaseCode);
          }
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfIsError)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsError));
          }
          final Boolean _tmpIsError;
          if (_tmp_1 == null) {
            _tmpIsError = null;
          } else {
            _tmpIsError = _tmp_1 != 0;
          }
          // Each row is mapped exactly as in selectBoundingBoxById, so a change to one column's
          // handling has to be made in both methods.
          _item = new BoundingBoxEntity(_tmpBboxId,_tmpPhotoId,_tmpX1,_tmpY1,_tmpX2,_tmpY2,_tmpSku,_tmpSkuConf,_tmpBrand,_tmpBrandConf,_tmpTechnology,_tmpTechnologyConf,_tmpCategory,_tmpCategoryConf,_tmpPrice,_tmpIsDuplicate,_tmpGrd,_tmpProductBaseCode,_tmpIsError);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps directly to a String, number or Boolean, and
   * no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
