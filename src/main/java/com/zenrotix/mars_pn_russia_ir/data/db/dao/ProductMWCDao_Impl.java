/*
 * Stores and reads ProductMWCEntity rows in the SQLite table product_mwc_table. Writes go through
 * one insert adapter, built once in the constructor, which handles a whole list with INSERT OR
 * REPLACE. Each query prepares its own statement inside the block given to
 * DBUtil.performSuspending, binds its arguments, steps through the result and closes the statement
 * in a finally block. Every query repeats the same row mapping: it finds columns by name, checks
 * each column for NULL before reading it, and passes the eight values to the ProductMWCEntity
 * constructor in the order the insert writes them. Single-entity lookups read only the first row
 * and give null when nothing matches; list lookups give an empty list instead.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCEntity;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

/**
 * Data access for product_mwc_table. Every method hands its work to DBUtil.runSuspending with
 * the Continuation argument passed last. Reads pass the flag pair (true, false) and writes pass
 * (false, true).
 */
@SuppressWarnings("unchecked")
public final class ProductMWCDao_Impl implements ProductMWCDao {
  /**
   * The Room database handed in by the constructor. Every method passes it to
   * DBUtil.performSuspending, so every read and write in this class runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every call to insertProductMWCEntityList. It pairs
   * the SQL text from createQuery with the per-entity bind step below.
   */
  private final EntityInsertAdapter<ProductMWCEntity> __insertAdapterOfProductMWCEntity;

  public ProductMWCDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's two methods must stay in step. createQuery names eight columns and eight
    // placeholders, and bind fills placeholders 1 to 8 in the same order, so adding, removing or
    // reordering a column means changing both.
    this.__insertAdapterOfProductMWCEntity = new EntityInsertAdapter<ProductMWCEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing row on a unique or
        // primary key constraint deletes that row and takes its place instead of failing the
        // insert. Which columns carry such constraints is set by the table schema.
        return "INSERT OR REPLACE INTO `product_mwc_table` (`grd`,`ean`,`productBaseCode`,`displayName`,`imageUrl`,`category`,`brand`,`technology`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductMWCEntity entity) {
        // Placeholder indexes start at 1. Each nullable getter is checked first, so a null
        // property is written as SQL NULL instead of being handed to bindText.
        if (entity.getGrd() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getGrd());
        }
        if (entity.getEan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEan());
        }
        // productBaseCode is the only numeric column and is nullable. This check keeps a null code
        // from reaching bindLong, so a missing code is stored as NULL rather than as a number.
        if (entity.getProductBaseCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getProductBaseCode());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImageUrl());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCategory());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBrand());
        }
        if (entity.getTechnology() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTechnology());
        }
      }
    };
  }

  @Override
  public Object insertProductMWCEntityList(final List<ProductMWCEntity> product,
      final Continuation<? super Unit> arg1) {
    // A null list throws NullPointerException at once, before any work is handed to the database,
    // so nothing is written.
    if (product == null) {
      throw new NullPointerException();
    }
    // The adapter gets the whole list and uses bind above for each element. The block returns
    // Unit.INSTANCE because the caller of this method expects no value.
    return DBUtil.performSuspending(__db, false, true, (db) -> {
      __insertAdapterOfProductMWCEntity.insert(db, product);
      return Unit.INSTANCE;
    }, arg1);
  }

  @Override
  public Object getProductList(final Continuation<? super List<ProductMWCEntity>> arg0) {
    // There is no WHERE and no ORDER BY, so every row is returned, in whatever order SQLite yields
    // them.
    final String _sql = "SELECT * from product_mwc_table";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      // The statement is prepared on the connection given to this block. The finally below closes
      // it even when a column lookup or a read throws.
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        // Columns are found by name rather than by position, so the order of columns in the table
        // does not matter. getColumnIndexOrThrow fails the whole call if any of the eight names is
        // absent.
        final int _columnIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        // The list starts empty, so a table with no rows yields an empty list, never null; a table
        // with three rows yields three entities.
        final List<ProductMWCEntity> _result = new ArrayList<ProductMWCEntity>();
        // Each step() moves to the next row and returns false once the rows run out, which ends
        // the loop.
        while (_stmt.step()) {
          final ProductMWCEntity _item;
          final String _tmpGrd;
          // Each column is tested with isNull before it is read, so a stored NULL stays null in
          // the entity instead of becoming some default value.
          if (_stmt.isNull(_columnIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_columnIndexOfGrd);
          }
          final String _tmpEan;
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan);
          }
          // productBaseCode is read into a boxed Long so that NULL can be kept. SQLite reports a
          // NULL integer as 0, so without the isNull check a missing code would come back as 0.
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_columnIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_columnIndexOfProductBaseCode);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_columnIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_columnIndexOfTechnology);
          }
          // Argument order must match the entity constructor: grd, ean, productBaseCode,
          // displayName, imageUrl, category, brand, technology. This is the same order the insert
          // adapter binds.
          _item = new ProductMWCEntity(_tmpGrd,_tmpEan,_tmpProductBaseCode,_tmpDisplayName,_tmpImageUrl,_tmpCategory,_tmpBrand,_tmpTechnology);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement on both the normal path and the
        // exception path.
        _stmt.close();
      }
    }, arg0);
  }

  @Override
  public Object getProduct(final String mEan, final Continuation<? super ProductMWCEntity> arg1) {
    // The ean value is bound as a parameter and never pasted into the SQL text.
    final String _sql = "SELECT * from product_mwc_table WHERE ean = ?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mEan is bound as NULL. In SQL, ean = NULL is never true, so such a call finds no
        // row and returns null.
        if (mEan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mEan);
        }
        final int _columnIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        final ProductMWCEntity _result;
        // A single step() reads only the first row. If several rows share this ean, the rest are
        // ignored, and without ORDER BY it is not fixed which of them comes first.
        if (_stmt.step()) {
          final String _tmpGrd;
          if (_stmt.isNull(_columnIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_columnIndexOfGrd);
          }
          final String _tmpEan;
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan);
          }
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_columnIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_columnIndexOfProductBaseCode);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_columnIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_columnIndexOfTechnology);
          }
          _result = new ProductMWCEntity(_tmpGrd,_tmpEan,_tmpProductBaseCode,_tmpDisplayName,_tmpImageUrl,_tmpCategory,_tmpBrand,_tmpTechnology);
        } else {
          // No matching row gives a null entity, so callers must handle null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object clearProductMWCTable(final Continuation<? super Unit> arg0) {
    return DBUtil.performSuspending(__db, false, true, (db) -> {
      // DELETE without a WHERE clause removes every row, but the table and its schema remain.
      final String _sql = "DELETE FROM product_mwc_table";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        // One step() runs the DELETE to completion. DELETE yields no result rows, so the return
        // value of step() is not checked.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  @Override
  public Object findProductByGRD(final String mGrd, final Continuation<? super ProductMWCEntity> arg1) {
    // This is the same single-row lookup as getProduct, but keyed on grd instead of ean. A null
    // mGrd matches nothing and yields null.
    final String _sql = "SELECT * from product_mwc_table WHERE grd = ?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (mGrd == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mGrd);
        }
        final int _columnIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        final ProductMWCEntity _result;
        // If several rows have the same grd, only the first one stepped to becomes the result.
        if (_stmt.step()) {
          final String _tmpGrd;
          if (_stmt.isNull(_columnIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_columnIndexOfGrd);
          }
          final String _tmpEan;
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan);
          }
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_columnIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_columnIndexOfProductBaseCode);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_columnIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_columnIndexOfTechnology);
          }
          _result = new ProductMWCEntity(_tmpGrd,_tmpEan,_tmpProductBaseCode,_tmpDisplayName,_tmpImageUrl,_tmpCategory,_tmpBrand,_tmpTechnology);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object findProductByName(final String mGrd, final Continuation<? super ProductMWCEntity> arg1) {
    // The argument named mGrd is compared with the displayName column, not with grd, so callers
    // pass a display name here.
    final String _sql = "SELECT * from product_mwc_table WHERE displayName = ?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name is bound as NULL, which never equals anything, so the method returns null.
        if (mGrd == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mGrd);
        }
        final int _columnIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        final ProductMWCEntity _result;
        // Only the first row whose displayName matches is turned into an entity; if none matches,
        // the result is null.
        if (_stmt.step()) {
          final String _tmpGrd;
          if (_stmt.isNull(_columnIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_columnIndexOfGrd);
          }
          final String _tmpEan;
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan);
          }
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_columnIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_columnIndexOfProductBaseCode);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_columnIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_columnIndexOfTechnology);
          }
          _result = new ProductMWCEntity(_tmpGrd,_tmpEan,_tmpProductBaseCode,_tmpDisplayName,_tmpImageUrl,_tmpCategory,_tmpBrand,_tmpTechnology);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object findProductByTech(final String mEan, final String mTech,
      final Continuation<? super ProductMWCEntity> arg2) {
    // Both conditions must hold. For example, if one ean exists with two technologies, only the
    // row whose technology equals mTech is considered.
    final String _sql = "SELECT * FROM product_mwc_table WHERE ean=? AND technology=?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        // If either argument is null it is bound as NULL, which makes its comparison unknown and
        // the whole WHERE false, so the result is null.
        if (mEan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mEan);
        }
        // Placeholders are filled left to right as they appear in the SQL: 1 for ean, 2 for
        // technology.
        _argIndex = 2;
        if (mTech == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mTech);
        }
        final int _columnIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        final ProductMWCEntity _result;
        // As with the other single-entity lookups, only the first matching row is read.
        if (_stmt.step()) {
          final String _tmpGrd;
          if (_stmt.isNull(_columnIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_columnIndexOfGrd);
          }
          final String _tmpEan;
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan);
          }
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_columnIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_columnIndexOfProductBaseCode);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_columnIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_columnIndexOfTechnology);
          }
          _result = new ProductMWCEntity(_tmpGrd,_tmpEan,_tmpProductBaseCode,_tmpDisplayName,_tmpImageUrl,_tmpCategory,_tmpBrand,_tmpTechnology);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg2);
  }

  @Override
  public Object findProductByPBC(final long mPBC,
      final Continuation<? super List<ProductMWCEntity>> arg1) {
    // mPBC is a primitive long, so there is no null branch. Rows whose productBaseCode is NULL can
    // never match.
    final String _sql = "SELECT * from product_mwc_table WHERE productBaseCode = ?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mPBC);
        final int _columnIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        // All matching rows are collected, so several entities can share one productBaseCode. An
        // unknown code gives an empty list.
        final List<ProductMWCEntity> _result = new ArrayList<ProductMWCEntity>();
        while (_stmt.step()) {
          final ProductMWCEntity _item;
          final String _tmpGrd;
          if (_stmt.isNull(_columnIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_columnIndexOfGrd);
          }
          final String _tmpEan;
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan);
          }
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_columnIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            // The stored value is read back as a Long even though every matched row equals mPBC;
            // the isNull branch is kept so the mapping is the same as in the other queries.
            _tmpProductBaseCode = _stmt.getLong(_columnIndexOfProductBaseCode);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_columnIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_columnIndexOfTechnology);
          }
          _item = new ProductMWCEntity(_tmpGrd,_tmpEan,_tmpProductBaseCode,_tmpDisplayName,_tmpImageUrl,_tmpCategory,_tmpBrand,_tmpTechnology);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object getProductPhotoUrlByName(final String mProductName,
      final Continuation<? super String> arg1) {
    // Only imageUrl is selected, so the single result column is at index 0 and no lookup by name
    // is needed.
    final String _sql = "SELECT imageUrl FROM product_mwc_table WHERE displayName=?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name is bound as NULL and matches no row, which makes the result null.
        if (mProductName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mProductName);
        }
        final String _result;
        // Null comes back both when no row has this displayName and when the first matching row
        // has a NULL imageUrl; the result alone cannot tell these apart.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object getProductPhotoUrlByPBC(final long mPBC,
      final Continuation<? super List<ProductMWCEntity>> arg1) {
    // This runs the same query and row mapping as findProductByPBC, so it returns whole entities
    // rather than URL strings. Callers read imageUrl from each element, and an unknown code gives
    // an empty list.
    final String _sql = "SELECT * FROM product_mwc_table WHERE productBaseCode=?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mPBC);
        final int _columnIndexOfGrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grd");
        final int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfTechnology = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "technology");
        final List<ProductMWCEntity> _result = new ArrayList<ProductMWCEntity>();
        // Each matching row becomes one entity in the list; the loop ends when step() reports no
        // further row.
        while (_stmt.step()) {
          final ProductMWCEntity _item;
          final String _tmpGrd;
          if (_stmt.isNull(_columnIndexOfGrd)) {
            _tmpGrd = null;
          } else {
            _tmpGrd = _stmt.getText(_columnIndexOfGrd);
          }
          final String _tmpEan;
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan);
          }
          final Long _tmpProductBaseCode;
          if (_stmt.isNull(_columnIndexOfProductBaseCode)) {
            _tmpProductBaseCode = null;
          } else {
            _tmpProductBaseCode = _stmt.getLong(_columnIndexOfProductBaseCode);
          }
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpTechnology;
          if (_stmt.isNull(_columnIndexOfTechnology)) {
            _tmpTechnology = null;
          } else {
            _tmpTechnology = _stmt.getText(_columnIndexOfTechnology);
          }
          _item = new ProductMWCEntity(_tmpGrd,_tmpEan,_tmpProductBaseCode,_tmpDisplayName,_tmpImageUrl,_tmpCategory,_tmpBrand,_tmpTechnology);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is written with bindText or bindLong and read with
    // getText or getLong directly, so no type converter takes part.
    return Collections.emptyList();
  }
}
