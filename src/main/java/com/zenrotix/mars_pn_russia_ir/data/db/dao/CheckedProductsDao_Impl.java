/*
 * Persists per-visit product check marks in checked_products_table. Each row pairs a numeric ean
 * with a checked flag and a visit id. A single insert adapter, built in the constructor, serves
 * both the one-item and the list insert. All methods run through DBUtil.performSuspending: inserts
 * and the delete as writable transactions, and the visit lookup read-only.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CheckedProductsDao_Impl implements CheckedProductsDao {
  private final RoomDatabase __db;

  /**
   * Shared by insertCheckedProducts and insertCheckedProduct, so both use the same SQL and the
   * same bind order.
   */
  private final EntityInsertAdapter<CheckedProducts> __insertAdapterOfCheckedProducts;

  public CheckedProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCheckedProducts = new EntityInsertAdapter<CheckedProducts>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, inserting a row that clashes with an existing one on a uniqueness
        // constraint replaces the old row, so re-checking a product updates its flag instead of
        // failing.
        return "INSERT OR REPLACE INTO `checked_products_table` (`ean`,`isChecked`,`visitId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CheckedProducts entity) {
        // ean is a primitive long and is always bound. isChecked is a primitive boolean stored as
        // 1 or 0 and never NULL. Only visitId may be NULL.
        statement.bindLong(1, entity.getEan());
        final int _tmp;
        _tmp = entity.isChecked() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getVisitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVisitId());
        }
      }
    };
  }

  /**
   * All items are inserted inside one transaction, so a failure partway leaves none of the list
   * saved.
   */
  @Override
  public Object insertCheckedProducts(final List<CheckedProducts> checkedProducts,
      final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (__db) -> {
      __insertAdapterOfCheckedProducts.insert(__db, checkedProducts);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object insertCheckedProduct(final CheckedProducts checkedProduct,
      final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (__db) -> {
      __insertAdapterOfCheckedProducts.insert(__db, checkedProduct);
      return Unit.INSTANCE;
    }, continuation);
  }

  /**
   * Lists every check mark for one visit. A null visitId binds NULL, which never matches, so it
   * returns an empty list.
   */
  @Override
  public Object selectCheckedProducts(final String visitId,
      final Continuation<? super List<CheckedProducts>> continuation) {
    final String _sql = "SELECT * FROM checked_products_table WHERE visitId=?";
    return DBUtil.performSuspending(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _cursorIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _cursorIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final List<CheckedProducts> _result = new ArrayList<CheckedProducts>();
        while (_stmt.step()) {
          final CheckedProducts _item;
          final long _tmpEan;
          _tmpEan = _stmt.getLong(_cursorIndexOfEan);
          final boolean _tmpIsChecked;
          final int _tmp;
          // Any nonzero stored value reads as true. For example 1 gives true and 0 gives false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsChecked));
          _tmpIsChecked = _tmp != 0;
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          _item = new CheckedProducts(_tmpEan,_tmpIsChecked,_tmpVisitId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Deletes the check marks of every visit, not only one, in a single writable transaction.
   */
  @Override
  public Object deleteCheckedProducts(final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (__db) -> {
      final String _sql = "DELETE FROM checked_products_table";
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
   * Returns an empty list because the three columns map directly to long, boolean and String
   * without converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
