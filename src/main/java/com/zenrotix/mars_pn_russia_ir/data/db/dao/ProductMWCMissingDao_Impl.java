/*
 * Keeps per-visit product records in product_mwc_table's companion table
 * product_mwc_missing_table. Each record holds grd, displayName, visitId, two flags (onMatching
 * and missing) and a missingReason text. Rows enter through a reusable INSERT OR REPLACE adapter.
 * One query reads onMatching for a display name within a visit, another checks whether any row
 * with a display name has missing set, regardless of visit, and an update changes missing for a
 * grd within a visit. The flags are stored as the integers 1 and 0 and turned back into booleans
 * when read.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCMissingEntity;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings("unchecked")
public final class ProductMWCMissingDao_Impl implements ProductMWCMissingDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ProductMWCMissingEntity> __insertAdapterOfProductMWCMissingEntity;

  public ProductMWCMissingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProductMWCMissingEntity = new EntityInsertAdapter<ProductMWCMissingEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that collides with an existing row on a unique or primary key
        // constraint replaces it; which columns carry such constraints is set by the table schema.
        return "INSERT OR REPLACE INTO `product_mwc_missing_table` (`grd`,`displayName`,`visitId`,`onMatching`,`missing`,`missingReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductMWCMissingEntity entity) {
        if (entity.getGrd() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getGrd());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDisplayName());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVisitId());
        }
        final int _tmp;
        // Both flags are stored as integers, true as 1 and false as 0. hasMissingProduct tests
        // missing=1, and hasMatchProduct treats any nonzero onMatching as true.
        _tmp = entity.getOnMatching() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getMissing() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getMissingReason() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMissingReason());
        }
      }
    };
  }

  @Override
  public Object insertProduct(final ProductMWCMissingEntity product,
      final Continuation<? super Unit> arg1) {
    // A null entity throws NullPointerException before anything is handed to the database.
    if (product == null) {
      throw new NullPointerException();
    }
    return DBUtil.performSuspending(__db, false, true, (db) -> {
      __insertAdapterOfProductMWCMissingEntity.insert(db, product);
      return Unit.INSTANCE;
    }, arg1);
  }

  @Override
  public Object hasMatchProduct(final String requestProductName, final String visitId,
      final Continuation<? super Boolean> arg2) {
    final String _sql = "SELECT onMatching FROM product_mwc_missing_table WHERE displayName=? AND visitId=?";
    return DBUtil.performSuspending(__db, true, false, (db) -> {
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (requestProductName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, requestProductName);
        }
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        // The result is a boxed Boolean. It is null when no row matches the name and visit, or
        // when the stored onMatching is NULL; otherwise a stored 1 gives true and 0 gives false.
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = null;
          } else {
            _result = _tmp != 0;
          }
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
  public Object hasMissingProduct(final String displayName, final Continuation<? super Boolean> arg1) {
    // EXISTS always yields exactly one row holding 0 or 1. This check ignores visitId, so a
    // missing mark from any visit counts, and a null displayName matches nothing and gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM product_mwc_missing_table WHERE displayName=? AND missing=1)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (displayName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, displayName);
        }
        return _stmt.step() && _stmt.getLong(0) != 0;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object updateMissingProduct(final String grd, final String visitId, final boolean missing,
      final Continuation<? super Unit> arg3) {
    return DBUtil.performSuspending(__db, false, true, (db) -> {
      // Only missing is changed. A call whose grd and visitId match no row, including a null for
      // either, changes nothing and raises no error.
      final String _sql = "UPDATE product_mwc_missing_table SET missing=? WHERE grd=? AND visitId=?";
      final SQLiteStatement _stmt = db.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp;
        // The flag is bound as 1 or 0, the same encoding the insert adapter uses, so
        // hasMissingProduct's missing=1 test sees the update.
        _tmp = missing ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (grd == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, grd);
        }
        _argIndex = 3;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, arg3);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, because the boolean flags are turned into 1 or 0 inline.
    return Collections.emptyList();
  }
}
