/*
 * Reads and writes rows of product_dmp_table in a Room database for Kotlin coroutine callers. A
 * shared insert adapter binds each entity's seven fields in column order, storing the boolean
 * isRetail as 1 or 0, and upserts them in one transaction. The delete empties the table. Two
 * read-only queries map rows back by column name: one returns every row as a list, and the other
 * returns the first row for an article or null.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDMPDao_Impl implements ProductDMPDao {
  // Database handle passed to every DBUtil call; each statement runs on a connection that DBUtil
  // supplies.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every call to insertProductDMPList.
  private final EntityInsertAdapter<ProductDMPEntity> __insertAdapterOfProductDMPEntity;

  public ProductDMPDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProductDMPEntity = new EntityInsertAdapter<ProductDMPEntity>() {
      @Override
      protected String createQuery() {
        // An idKey of 0 is written as NULL via nullif, for example 0 becomes NULL and 5 stays 5.
        // OR REPLACE swaps out any row that clashes on a unique or primary key.
        return "INSERT OR REPLACE INTO `product_dmp_table` (`idKey`,`article`,`displayName`,`imageUrl`,`isRetail`,`dmpType`,`dmpPromoType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductDMPEntity entity) {
        // Positions 1 to 7 must keep matching the column order in the INSERT text above.
        statement.bindLong(1, entity.getIdKey());
        statement.bindLong(2, entity.getArticle());
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. The read methods reverse
        // this mapping.
        final int _tmp = entity.isRetail() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // An explicit bindNull stores a null type as SQL NULL.
        if (entity.getDmpType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDmpType());
        }
        if (entity.getDmpPromoType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDmpPromoType());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertProductDMPList(@NonNull final List<ProductDMPEntity> productDMP,
      @NonNull final Continuation<? super Unit> continuation) {
    // A null list throws NullPointerException here, before any transaction starts.
    productDMP.getClass();
    // This is a transactional write, so the batch is all-or-nothing: a failure on any row discards
    // the whole list.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Rows are inserted in list order, and an empty list inserts nothing. When two entities
      // share a key, the later one remains.
      __insertAdapterOfProductDMPEntity.insert(connection, productDMP);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteProductDMPList(final Continuation<? super Unit> continuation) {
    // The DELETE has no filter, so every row is removed inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      final String _sql = "DELETE FROM product_dmp_table";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // One step runs the statement, and the finally block closes it even on failure.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getProductDMPList(final Continuation<? super List<ProductDMPEntity>> continuation) {
    // The whole table is read with no filter or ORDER BY, so rows come back in whatever order
    // SQLite returns them.
    final String _sql = "SELECT * FROM product_dmp_table";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // Columns are resolved by name, and the lookup throws if one is absent.
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idKey");
        final int _columnIndexOfArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfIsRetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRetail");
        final int _columnIndexOfDmpType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dmpType");
        final int _columnIndexOfDmpPromoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dmpPromoType");
        final List<ProductDMPEntity> _result = new ArrayList<ProductDMPEntity>();
        // The loop runs once per row. An empty table yields an empty list, never null.
        while (_stmt.step()) {
          final ProductDMPEntity _item;
          final long _tmpIdKey;
          _tmpIdKey = _stmt.getLong(_columnIndexOfIdKey);
          final long _tmpArticle;
          _tmpArticle = _stmt.getLong(_columnIndexOfArticle);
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
          final boolean _tmpIsRetail;
          final int _tmp;
          // The stored long is cast to int before the zero test, so any non-zero low 32 bits count
          // as true. For example, 2 reads as true, and 4294967296 casts to 0 and reads as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRetail));
          _tmpIsRetail = _tmp != 0;
          final String _tmpDmpType;
          if (_stmt.isNull(_columnIndexOfDmpType)) {
            _tmpDmpType = null;
          } else {
            _tmpDmpType = _stmt.getText(_columnIndexOfDmpType);
          }
          final String _tmpDmpPromoType;
          if (_stmt.isNull(_columnIndexOfDmpPromoType)) {
            _tmpDmpPromoType = null;
          } else {
            _tmpDmpPromoType = _stmt.getText(_columnIndexOfDmpPromoType);
          }
          _item = new ProductDMPEntity(_tmpIdKey,_tmpArticle,_tmpDisplayName,_tmpImageUrl,_tmpIsRetail,_tmpDmpType,_tmpDmpPromoType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getProductDMPByArticle(final long article,
      final Continuation<? super ProductDMPEntity> continuation) {
    // A read-only query filtered on article alone.
    final String _sql = "SELECT * FROM product_dmp_table WHERE article=?";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, article);
        // Column indexes are looked up by name, exactly as in getProductDMPList.
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idKey");
        final int _columnIndexOfArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article");
        final int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfIsRetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRetail");
        final int _columnIndexOfDmpType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dmpType");
        final int _columnIndexOfDmpPromoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dmpPromoType");
        final ProductDMPEntity _result;
        // Only the first row is mapped. If several rows share the article, the rest are ignored,
        // and with no ORDER BY which row comes first is not fixed.
        if (_stmt.step()) {
          final long _tmpIdKey;
          _tmpIdKey = _stmt.getLong(_columnIndexOfIdKey);
          final long _tmpArticle;
          _tmpArticle = _stmt.getLong(_columnIndexOfArticle);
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
          final boolean _tmpIsRetail;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRetail));
          _tmpIsRetail = _tmp != 0;
          final String _tmpDmpType;
          if (_stmt.isNull(_columnIndexOfDmpType)) {
            _tmpDmpType = null;
          } else {
            _tmpDmpType = _stmt.getText(_columnIndexOfDmpType);
          }
          final String _tmpDmpPromoType;
          if (_stmt.isNull(_columnIndexOfDmpPromoType)) {
            _tmpDmpPromoType = null;
          } else {
            _tmpDmpPromoType = _stmt.getText(_columnIndexOfDmpPromoType);
          }
          _result = new ProductDMPEntity(_tmpIdKey,_tmpArticle,_tmpDisplayName,_tmpImageUrl,_tmpIsRetail,_tmpDmpType,_tmpDmpPromoType);
        } else {
          // When no row matches, the result is null, so callers must handle a missing product.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in both the found and the not-found cases, and also if mapping
        // throws.
        _stmt.close();
      }
    }, continuation);
  }
}
