/*
 * Stores and reads Price rows in price_table through a Room database. Each public method runs its
 * SQL as a suspending call through DBUtil.performSuspending, and the Continuation passed as the
 * last argument receives the result. Inserts go through one adapter built in the constructor,
 * which binds the entity's seven fields in the same order as its INSERT column list. Each read
 * prepares a statement, binds its arguments, turns each result row back into a Price, and closes
 * the statement in a finally block. The two list queries differ only in the order of their WHERE
 * conditions and bound parameters, while selectPrice keeps just the first matching row or null.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PriceDao_Impl implements PriceDao {
  /**
   * Shared by every method as the connection source for performSuspending.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertPrice call, so the SQL text and the
   * binding order are defined in one place.
   */
  private final EntityInsertAdapter<Price> __insertAdapterOfPrice;

  public PriceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPrice = new EntityInsertAdapter<Price>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Price entity) {
        // Parameters 1 to 7 must follow the column order in createQuery; reordering one without
        // the other would write values into the wrong columns.
        statement.bindLong(1, entity.getEan());
        if (entity.getPrice() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getPrice());
        }
        if (entity.getPriceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPriceType());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes NULL. The read paths turn any nonzero value back into true.
        final Integer _tmp = entity.getValidation() == null ? null : (entity.getValidation() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVisitId());
        }
        if (entity.getState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getState());
        }
        // The id is bound last to fill the nullif(?, 0) slot, so an id of 0 is written as NULL
        // instead of a literal 0.
        statement.bindLong(7, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an insert that clashes with an existing unique key replaces that row
        // instead of failing. nullif turns an unset id of 0 into NULL, while a nonzero id targets
        // the row with that id.
        return "INSERT OR REPLACE INTO `price_table` (`ean`,`price`,`priceType`,`validation`,`visitId`,`state`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }
    };
  }

  @Override
  @Nullable
  public Object insertPrice(@NonNull final Price price, @NonNull final Continuation<? super Unit> p1) {
    // The parameter is annotated NonNull, but a Java caller can still pass null; the check throws
    // before any database work is scheduled.
    if (price == null) throw new NullPointerException();
    // Arguments false, true: the connection is not read-only and the insert runs inside a
    // transaction.
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      __insertAdapterOfPrice.insert(__connection, price);
      return Unit.INSTANCE;
    }, p1);
  }

  @Override
  @NonNull
  public Object selectPriceTableByVisitIdAndState(@Nullable final String visitId, final int state,
      @NonNull final Continuation<? super List<Price>> p2) {
    // Because visitId=? compares with SQL equality, a null visitId binds NULL and matches no row,
    // so the result is an empty list rather than the rows whose visitId is NULL.
    final String _sql = "SELECT * FROM price_table WHERE visitId=? AND state=?";
    // Arguments true, false: a read-only connection is used without a transaction.
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, state);
        // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
        // throws if SELECT * no longer returns one of these columns.
        final int _columnIndexOfEan = getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfPriceType = getColumnIndexOrThrow(_stmt, "priceType");
        final int _columnIndexOfValidation = getColumnIndexOrThrow(_stmt, "validation");
        final int _columnIndexOfVisitId = getColumnIndexOrThrow(_stmt, "visitId");
        final int _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
        final List<Price> _result = new ArrayList<Price>();
        while (_stmt.step()) {
          final Price _item;
          final long _tmpEan;
          _tmpEan = _stmt.getLong(_columnIndexOfEan);
          final Float _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            // price is read as a double and narrowed to float, so a stored 19.99 comes back as the
            // nearest float value, not the exact double.
            _tmpPrice = (float) (_stmt.getDouble(_columnIndexOfPrice));
          }
          final String _tmpPriceType;
          if (_stmt.isNull(_columnIndexOfPriceType)) {
            _tmpPriceType = null;
          } else {
            _tmpPriceType = _stmt.getText(_columnIndexOfPriceType);
          }
          final Boolean _tmpValidation;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfValidation)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfValidation));
          }
          // Any nonzero integer, for example 2, maps to true; only 0 maps to false, and NULL stays
          // null.
          _tmpValidation = _tmp == null ? null : _tmp != 0;
          final String _tmpVisitId;
          if (_stmt.isNull(_columnIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_columnIndexOfVisitId);
          }
          final Integer _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          }
          // The constructor does not take id, so it is set on the object right after it is built.
          _item = new Price(_tmpEan,_tmpPrice,_tmpPriceType,_tmpValidation,_tmpVisitId,_tmpState);
          final int _tmpId;
          // The 64-bit column value is cast to int, which keeps only the low 32 bits of a larger
          // stored id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws partway
        // through the rows.
        _stmt.close();
      }
    }, p2);
  }

  @Override
  @Nullable
  public Object deletePriceColumn(final long ean, final int state, @Nullable final String visitId,
      @NonNull final Continuation<? super Unit> p3) {
    // With a null visitId the condition visitId=? is never true, so nothing is deleted. The method
    // reports neither the number of deleted rows nor whether any row matched.
    final String _sql = "DELETE FROM price_table WHERE ean=? AND state=? AND visitId=?";
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ean);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        // A single step runs the DELETE; a statement with no result rows needs no further steps.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, p3);
  }

  @Override
  @NonNull
  public Object selectPriceTableByStateAndVisitId(@Nullable final String visitId, final int state,
      @NonNull final Continuation<? super List<Price>> p2) {
    // Same result as selectPriceTableByVisitIdAndState, but state is parameter 1 and visitId is
    // parameter 2, so the bind order below must follow this SQL.
    final String _sql = "SELECT * FROM price_table WHERE state=? AND visitId=?";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _columnIndexOfEan = getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfPriceType = getColumnIndexOrThrow(_stmt, "priceType");
        final int _columnIndexOfValidation = getColumnIndexOrThrow(_stmt, "validation");
        final int _columnIndexOfVisitId = getColumnIndexOrThrow(_stmt, "visitId");
        final int _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
        final List<Price> _result = new ArrayList<Price>();
        while (_stmt.step()) {
          final Price _item;
          final long _tmpEan;
          _tmpEan = _stmt.getLong(_columnIndexOfEan);
          final Float _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = (float) (_stmt.getDouble(_columnIndexOfPrice));
          }
          final String _tmpPriceType;
          if (_stmt.isNull(_columnIndexOfPriceType)) {
            _tmpPriceType = null;
          } else {
            _tmpPriceType = _stmt.getText(_columnIndexOfPriceType);
          }
          final Boolean _tmpValidation;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfValidation)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfValidation));
          }
          _tmpValidation = _tmp == null ? null : _tmp != 0;
          final String _tmpVisitId;
          if (_stmt.isNull(_columnIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_columnIndexOfVisitId);
          }
          final Integer _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          }
          _item = new Price(_tmpEan,_tmpPrice,_tmpPriceType,_tmpValidation,_tmpVisitId,_tmpState);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, p2);
  }

  @Override
  @Nullable
  public Object selectPrice(final int state, @Nullable final String visitId, final long ean,
      @NonNull final Continuation<? super Price> p3) {
    // When several rows match, only the first one stepped is returned. With no ORDER BY, which row
    // comes first is up to SQLite.
    final String _sql = "SELECT * FROM price_table WHERE state=? AND visitId=? AND ean=?";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, ean);
        final int _columnIndexOfEan = getColumnIndexOrThrow(_stmt, "ean");
        final int _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfPriceType = getColumnIndexOrThrow(_stmt, "priceType");
        final int _columnIndexOfValidation = getColumnIndexOrThrow(_stmt, "validation");
        final int _columnIndexOfVisitId = getColumnIndexOrThrow(_stmt, "visitId");
        final int _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
        final Price _result;
        // A single step reads at most one row; when there is none the result is null, and a null
        // visitId always leads here.
        if (_stmt.step()) {
          final long _tmpEan;
          _tmpEan = _stmt.getLong(_columnIndexOfEan);
          final Float _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = (float) (_stmt.getDouble(_columnIndexOfPrice));
          }
          final String _tmpPriceType;
          if (_stmt.isNull(_columnIndexOfPriceType)) {
            _tmpPriceType = null;
          } else {
            _tmpPriceType = _stmt.getText(_columnIndexOfPriceType);
          }
          final Boolean _tmpValidation;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfValidation)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfValidation));
          }
          _tmpValidation = _tmp == null ? null : _tmp != 0;
          final String _tmpVisitId;
          if (_stmt.isNull(_columnIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_columnIndexOfVisitId);
          }
          final Integer _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          }
          _result = new Price(_tmpEan,_tmpPrice,_tmpPriceType,_tmpValidation,_tmpVisitId,_tmpState);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          // As in the list queries, id is set after construction and truncated from long to int.
          _result.setId(_tmpId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, p3);
  }

  /**
   * Returns an empty list because every column maps straight to a SQLite type, with booleans
   * converted inline.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
