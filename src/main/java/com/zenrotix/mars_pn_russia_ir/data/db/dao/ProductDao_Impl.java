/*
 * Stores per-visit Product rows in product_visit_table and answers small lookups about them, each
 * as a suspending Room operation that delivers its result to the Continuation argument. Inserts
 * replace any conflicting row through an adapter that binds ten columns in a fixed order, and
 * updateMissingProduct sets one row's missing flag by visit and EAN. The two reads each return a
 * single Boolean: the onMatching flag of the first row found by display name and visit, and
 * whether any row of a visit is marked missing. Boolean fields are stored as 1, 0 or NULL, so the
 * reads and the missing=1 filter rely on that encoding.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Product> __insertAdapterOfProduct;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by insertProduct. Parameters 1 to 10 must follow the column order of
    // the INSERT in createQuery.
    this.__insertAdapterOfProduct = new EntityInsertAdapter<Product>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Product entity) {
        if (entity.getVisitId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVisitId());
        }
        statement.bindLong(2, entity.getEan());
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        // Nullable Booleans such as missing and onMatching become 1, 0 or NULL. A row inserted
        // with missing null is therefore not counted by hasMissingProduct.
        final Integer _tmp = entity.getMissing() == null ? null : (entity.getMissing() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getReason());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getImageUrl());
        }
        // isChecked is a primitive boolean, so this column always gets 0 or 1, never NULL.
        statement.bindLong(7, entity.isChecked() ? 1L : 0L);
        final Integer _tmp_1 = entity.getOnMatching() == null ? null : (entity.getOnMatching() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (entity.getVirtualStockReason() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVirtualStockReason());
        }
        if (entity.getIsaOsaReason() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIsaOsaReason());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // No id column is listed, so which existing row OR REPLACE overwrites depends only on the
        // table's unique keys.
        return "INSERT OR REPLACE INTO `product_visit_table` (`visitId`,`ean`,`displayName`,`missing`,`reason`,`imageUrl`,`isChecked`,`onMatching`,`virtualStockReason`,`isaOsaReason`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  @Nullable
  public Object insertProduct(@NonNull final Product product,
      @NonNull final Continuation<? super Unit> p1) {
    // Throws at once for a null product from a Java caller, before any database work starts.
    if (product == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      __insertAdapterOfProduct.insert(__connection, product);
      return Unit.INSTANCE;
    }, p1);
  }

  @Override
  @NonNull
  public Object selectOnMatchingProduct(@Nullable final String displayName,
      @Nullable final String visitId, @NonNull final Continuation<? super Boolean> p2) {
    // The result is null both when no row matches and when the matching row's onMatching is NULL,
    // so a caller cannot tell these two cases apart. A null displayName or visitId never matches
    // under SQL equality.
    final String _sql = "SELECT onMatching FROM product_visit_table WHERE displayName=? AND visitId=?";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (displayName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, displayName);
        }
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final Boolean _result;
        // Only the first matching row is read; with duplicate display names in one visit and no
        // ORDER BY, which row's flag is used is up to SQLite.
        if (_stmt.step()) {
          final Boolean _tmp;
          final Integer _tmp_1;
          if (_stmt.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(0));
          }
          _tmp = _tmp_1 == null ? null : _tmp_1 != 0;
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, p2);
  }

  @Override
  @Nullable
  public Object updateMissingProduct(@Nullable final String visitId, final boolean missing,
      final long ean, @NonNull final Continuation<? super Unit> p3) {
    // Updates every row with this visitId and ean. A null visitId matches none, so nothing changes
    // and no error is raised.
    final String _sql = "UPDATE product_visit_table SET missing=? WHERE visitId=? AND ean=?";
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is written as 1 or 0 to match how the insert adapter encodes booleans.
        final int _tmp = missing ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, ean);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, p3);
  }

  // True when a product row of the visit is marked missing.
  @Override
  @NonNull
  public Object hasMissingProduct(@Nullable final String visitId,
      @NonNull final Continuation<? super Boolean> p1) {
    // EXISTS always yields exactly one row holding 0 or 1, so one step is enough. A null visitId
    // gives 0, and so does a visit whose rows all have missing stored as 0 or NULL.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM product_visit_table WHERE visitId=? AND missing=1)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (visitId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, visitId);
        }
        // The step() check keeps getLong from running if, against expectation, no row comes back;
        // in that case the answer is false.
        return _stmt.step() && _stmt.getLong(0) != 0;
      } finally {
        _stmt.close();
      }
    }, p1);
  }

  /**
   * Empty because the only non-native types, the booleans, are converted inline in this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
