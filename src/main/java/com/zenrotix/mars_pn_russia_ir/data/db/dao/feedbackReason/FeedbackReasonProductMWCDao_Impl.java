/*
 * Keeps MWC reason text per product base code and visit in feedback_reason_product_mwc_table.
 * Inserts go through one reusable adapter whose bind order must match the column list in its SQL.
 * The two queries either fetch one row by base code and visit, or collect every row for a visit.
 * All three methods hand their work to DBUtil.performSuspending on the shared RoomDatabase, so
 * callers use them as suspend calls and receive either the result or a suspension marker.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackReasonProductMWCDao_Impl implements FeedbackReasonProductMWCDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FeedbackReasonProductMWCEntity> __insertAdapterOfFeedbackReasonProductMWCEntity;

  public FeedbackReasonProductMWCDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO. Placeholder 1 is productBaseCode, 2 is mwcReason and 3 is visitId,
    // matching the column list in createQuery.
    this.__insertAdapterOfFeedbackReasonProductMWCEntity = new EntityInsertAdapter<FeedbackReasonProductMWCEntity>(
        ) {
      @Override
      protected String createQuery() {
        // On a key conflict the existing row is replaced, so saving again under the same key
        // overwrites its reason.
        return "INSERT OR REPLACE INTO `feedback_reason_product_mwc_table` (`productBaseCode`,`mwcReason`,`visitId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FeedbackReasonProductMWCEntity entity) {
        // productBaseCode is a primitive long and is always bound; only the two text fields can
        // become NULL.
        statement.bindLong(1, entity.getProductBaseCode());
        if (entity.getMwcReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMwcReason());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVisitId());
        }
      }
    };
  }

  // No converters are required, since the columns hold only long and String values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertFeedbackReasonProductMWC(final FeedbackReasonProductMWCEntity entity,
      final Continuation<? super Unit> continuation) {
    // Rejects a null entity up front, so nothing reaches the database.
    if (entity == null) throw new NullPointerException();
    // Write path: the connection is not read-only, and the insert is wrapped in a transaction.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __insertAdapterOfFeedbackReasonProductMWCEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object selectFeedbackByBaseCode(final long productBaseCode, final String visitId,
      final Continuation<? super FeedbackReasonProductMWCEntity> continuation) {
    final String _sql = "SELECT * FROM feedback_reason_product_mwc_table WHERE productBaseCode=? AND visitId=?";
    // Read path: a read-only connection with no transaction, since it runs a single SELECT.
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder 1 is productBaseCode and 2 is visitId, in the order they appear in the WHERE
        // clause.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, productBaseCode);
        _argIndex = 2;
        // A null visitId binds NULL, and visitId=NULL matches no row in SQL, so the call returns
        // null.
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _cursorIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _cursorIndexOfMwcReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mwcReason");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final FeedbackReasonProductMWCEntity _result;
        // At most the first match is read; if several rows share the base code and visit, the
        // others are ignored.
        if (_stmt.step()) {
          final long _tmpProductBaseCode;
          // There is no null check because the field is a primitive; SQLite reads a NULL integer
          // column as 0.
          _tmpProductBaseCode = _stmt.getLong(_cursorIndexOfProductBaseCode);
          final String _tmpMwcReason;
          if (_stmt.isNull(_cursorIndexOfMwcReason)) {
            _tmpMwcReason = null;
          } else {
            _tmpMwcReason = _stmt.getText(_cursorIndexOfMwcReason);
          }
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          _result = new FeedbackReasonProductMWCEntity(_tmpProductBaseCode, _tmpMwcReason,
              _tmpVisitId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Released in finally, even if a column lookup or a read throws.
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object selectFeedbackByVisitId(final String visitId,
      final Continuation<? super List<FeedbackReasonProductMWCEntity>> continuation) {
    final String _sql = "SELECT * FROM feedback_reason_product_mwc_table WHERE visitId=?";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _cursorIndexOfProductBaseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productBaseCode");
        final int _cursorIndexOfMwcReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mwcReason");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        // The list starts empty and stays empty when nothing matches, so callers get an empty
        // list, never null.
        final List<FeedbackReasonProductMWCEntity> _result = new ArrayList<FeedbackReasonProductMWCEntity>();
        // Steps through every matching row and builds one entity per row, in the order SQLite
        // returns them.
        while (_stmt.step()) {
          final FeedbackReasonProductMWCEntity _item;
          final long _tmpProductBaseCode;
          _tmpProductBaseCode = _stmt.getLong(_cursorIndexOfProductBaseCode);
          final String _tmpMwcReason;
          if (_stmt.isNull(_cursorIndexOfMwcReason)) {
            _tmpMwcReason = null;
          } else {
            _tmpMwcReason = _stmt.getText(_cursorIndexOfMwcReason);
          }
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          _item = new FeedbackReasonProductMWCEntity(_tmpProductBaseCode, _tmpMwcReason, _tmpVisitId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is freed whether the loop finishes or throws.
        _stmt.close();
      }
    }, continuation);
  }
}
