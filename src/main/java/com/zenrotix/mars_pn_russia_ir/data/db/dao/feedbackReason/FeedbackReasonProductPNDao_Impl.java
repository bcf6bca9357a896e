/*
 * Saves and reads per-product feedback reasons keyed by ean and visit in
 * feedback_reason_product_pn_table. The constructor builds two adapters: one for INSERT OR REPLACE
 * and one for an UPDATE matched on ean. Both bind the same five columns in the same order. Reads
 * fetch one row by ean and visit, all rows of a visit, or just the isaOsaReason text. smartInsert
 * runs the interface's default logic inside a single transaction, and every method is a suspend
 * call routed through DBUtil on the shared RoomDatabase.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackReasonProductPNDao_Impl implements FeedbackReasonProductPNDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FeedbackReasonProductPNEntity> __insertAdapterOfFeedbackReasonProductPNEntity;

  private final EntityDeleteOrUpdateAdapter<FeedbackReasonProductPNEntity> __updateAdapterOfFeedbackReasonProductPNEntity;

  public FeedbackReasonProductPNDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column list: ean, reason, visitId, virtualStockReason,
    // isaOsaReason. Any null text field binds SQL NULL.
    this.__insertAdapterOfFeedbackReasonProductPNEntity = new EntityInsertAdapter<FeedbackReasonProductPNEntity>(
        ) {
      @Override
      protected String createQuery() {
        // On a key conflict the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `feedback_reason_product_pn_table` (`ean`,`reason`,`visitId`,`virtualStockReason`,`isaOsaReason`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FeedbackReasonProductPNEntity entity) {
        statement.bindLong(1, entity.getEan());
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVisitId());
        }
        if (entity.getVirtualStockReason() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVirtualStockReason());
        }
        if (entity.getIsaOsaReason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIsaOsaReason());
        }
      }
    };
    // Binds the same five SET values as the insert adapter, then binds ean again as placeholder 6
    // for the WHERE clause.
    this.__updateAdapterOfFeedbackReasonProductPNEntity = new EntityDeleteOrUpdateAdapter<FeedbackReasonProductPNEntity>(
        ) {
      @Override
      protected String createQuery() {
        // Rows are matched by ean alone, not by visit, so every row with that ean receives all
        // five new values, including visitId. If none matches, nothing changes. OR ABORT stops
        // this statement with an error on a constraint failure.
        return "UPDATE OR ABORT `feedback_reason_product_pn_table` SET `ean` = ?,`reason` = ?,`visitId` = ?,`virtualStockReason` = ?,`isaOsaReason` = ? WHERE `ean` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FeedbackReasonProductPNEntity entity) {
        statement.bindLong(1, entity.getEan());
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVisitId());
        }
        if (entity.getVirtualStockReason() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVirtualStockReason());
        }
        if (entity.getIsaOsaReason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIsaOsaReason());
        }
        // Placeholder 6 feeds the WHERE clause. If left unbound it would be NULL, ean = NULL would
        // match nothing, and no row would update.
        statement.bindLong(6, entity.getEan());
      }
    };
  }

  // No converters are required: ean is a long and the other columns are String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertFeedbackReasonProductPN(final FeedbackReasonProductPNEntity entity,
      final Continuation<? super Unit> continuation) {
    // A null entity throws before any connection is taken.
    if (entity == null) throw new NullPointerException();
    // Write path: not read-only, and the insert runs in a transaction.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __insertAdapterOfFeedbackReasonProductPNEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object update(final FeedbackReasonProductPNEntity entity,
      final Continuation<? super Unit> continuation) {
    if (entity == null) throw new NullPointerException();
    // Same write flags as the insert, so the update also commits or rolls back on its own.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __updateAdapterOfFeedbackReasonProductPNEntity.handle(_connection, entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object selectFeedbackByEan(final long ean, final String visitId,
      final Continuation<? super FeedbackReasonProductPNEntity> continuation) {
    final String _sql = "SELECT * FROM feedback_reason_product_pn_table WHERE ean=? AND visitId=?";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // ean fills placeholder 1 and visitId placeholder 2, matching the WHERE clause order.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ean);
        _argIndex = 2;
        // A null visitId binds NULL; visitId=NULL is never true in SQL, so the method returns
        // null.
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        // Each column is resolved by name and the lookup throws if one is missing, so a table
        // without these columns fails loudly.
        final int _cursorIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _cursorIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final int _cursorIndexOfVirtualStockReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "virtualStockReason");
        final int _cursorIndexOfIsaOsaReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isaOsaReason");
        final FeedbackReasonProductPNEntity _result;
        // Only the first matching row is read; with no match the result is null.
        if (_stmt.step()) {
          final long _tmpEan;
          // Read without a null check because ean is a primitive long.
          _tmpEan = _stmt.getLong(_cursorIndexOfEan);
          final String _tmpReason;
          if (_stmt.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_cursorIndexOfReason);
          }
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          final String _tmpVirtualStockReason;
          if (_stmt.isNull(_cursorIndexOfVirtualStockReason)) {
            _tmpVirtualStockReason = null;
          } else {
            _tmpVirtualStockReason = _stmt.getText(_cursorIndexOfVirtualStockReason);
          }
          final String _tmpIsaOsaReason;
          if (_stmt.isNull(_cursorIndexOfIsaOsaReason)) {
            _tmpIsaOsaReason = null;
          } else {
            _tmpIsaOsaReason = _stmt.getText(_cursorIndexOfIsaOsaReason);
          }
          _result = new FeedbackReasonProductPNEntity(_tmpEan, _tmpReason, _tmpVisitId,
              _tmpVirtualStockReason, _tmpIsaOsaReason);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released on both success and error.
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object selectFeedbackByVisitId(final String visitId,
      final Continuation<? super List<FeedbackReasonProductPNEntity>> continuation) {
    final String _sql = "SELECT * FROM feedback_reason_product_pn_table WHERE visitId=?";
    // Read-only and outside a transaction, since it runs a single SELECT.
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _cursorIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
        final int _cursorIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final int _cursorIndexOfVirtualStockReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "virtualStockReason");
        final int _cursorIndexOfIsaOsaReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isaOsaReason");
        // Starts empty and is returned as is when no row matches, so the result is never null.
        final List<FeedbackReasonProductPNEntity> _result = new ArrayList<FeedbackReasonProductPNEntity>();
        while (_stmt.step()) {
          final FeedbackReasonProductPNEntity _item;
          final long _tmpEan;
          _tmpEan = _stmt.getLong(_cursorIndexOfEan);
          final String _tmpReason;
          if (_stmt.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_cursorIndexOfReason);
          }
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          final String _tmpVirtualStockReason;
          if (_stmt.isNull(_cursorIndexOfVirtualStockReason)) {
            _tmpVirtualStockReason = null;
          } else {
            _tmpVirtualStockReason = _stmt.getText(_cursorIndexOfVirtualStockReason);
          }
          final String _tmpIsaOsaReason;
          if (_stmt.isNull(_cursorIndexOfIsaOsaReason)) {
            _tmpIsaOsaReason = null;
          } else {
            _tmpIsaOsaReason = _stmt.getText(_cursorIndexOfIsaOsaReason);
          }
          // One entity is built per row and appended in the order the rows are stepped.
          _item = new FeedbackReasonProductPNEntity(_tmpEan, _tmpReason, _tmpVisitId, _tmpVirtualStockReason, _tmpIsaOsaReason);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, even if a read fails partway through the loop.
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object selectIsaOsaReason(final String visitId, final long ean,
      final Continuation<? super String> continuation) {
    // Only isaOsaReason is selected, so the value is read from column index 0 rather than by name.
    final String _sql = "SELECT isaOsaReason FROM feedback_reason_product_pn_table WHERE visitId=? AND ean=?";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Here visitId is placeholder 1 and ean is placeholder 2, the reverse of
        // selectFeedbackByEan, following this query's WHERE order.
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ean);
        final String _result;
        // Only one step is taken, so if several rows match, the first one's value is used.
        if (_stmt.step()) {
          // Index 0 is the only selected column. An empty string comes back both when no row
          // matches and when the row's isaOsaReason is NULL, as the DAO's COALESCE query says.
          if (_stmt.isNull(0)) {
            _result = "";
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = "";
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is freed on every path, including the no-row path.
        _stmt.close();
      }
    }, continuation);
  }

  // Delegates to the default implementation declared on the DAO interface.
  @Override
  public Object smartInsert(final FeedbackReasonProductPNEntity entity,
      final Continuation<? super Unit> continuation) {
    // performInTransactionSuspending opens one transaction around the default smartInsert. Passing
    // this DAO means any insert, update or select it makes runs inside that transaction and
    // commits or rolls back together.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> FeedbackReasonProductPNDao.DefaultImpls.smartInsert(this, entity, _cont), continuation);
  }
}
