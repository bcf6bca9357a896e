/*
 * Stores and reads one reason text per scene id in feedback_dmp_reason_table through Room. A
 * single insert adapter holds the write SQL and maps entity fields to its placeholders. Both DAO
 * methods run on the shared RoomDatabase through DBUtil.performSuspending: writes run in a
 * transaction and reads run read-only. Each returns the result object that Kotlin suspend calls
 * expect.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackDMPReasonDao_Impl implements FeedbackDMPReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FeedbackDMPReasonEntity> __insertAdapterOfFeedbackDMPReasonEntity;

  public FeedbackDMPReasonDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every insert. createQuery supplies the SQL, and bind fills
    // placeholders 1 and 2 in the order of its column list, binding NULL for any missing field.
    this.__insertAdapterOfFeedbackDMPReasonEntity = new EntityInsertAdapter<FeedbackDMPReasonEntity>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key is replaced rather than
        // making the insert fail.
        return "INSERT OR REPLACE INTO `feedback_dmp_reason_table` (`sceneId`,`reason`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FeedbackDMPReasonEntity entity) {
        if (entity.getSceneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSceneId());
        }
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
      }
    };
  }

  // The list is empty because both columns map straight to String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertFeedbackDMPReason(final FeedbackDMPReasonEntity entity,
      final Continuation<? super Unit> continuation) {
    // A null entity fails here, before any database work starts.
    if (entity == null) throw new NullPointerException();
    // The flags mean not read-only and inside a transaction, so the insert commits or rolls back
    // as one unit.
    return DBUtil.performSuspending(__db, false, true, _connection -> {
      __insertAdapterOfFeedbackDMPReasonEntity.insert(_connection, entity);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object selectFeedbackDMPBySceneId(final String sceneId,
      final Continuation<? super FeedbackDMPReasonEntity> continuation) {
    final String _sql = "SELECT * FROM feedback_dmp_reason_table WHERE sceneId=?";
    return DBUtil.performSuspending(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null sceneId binds NULL, and SQL never treats sceneId=NULL as true, so no row matches
        // and the call yields null.
        if (sceneId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sceneId);
        }
        // Columns are found by name in the SELECT * result, and the lookup throws if the table
        // lacks one instead of reading the wrong index.
        final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _cursorIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
        final FeedbackDMPReasonEntity _result;
        // Only the first matching row is read; with no match the result is null.
        if (_stmt.step()) {
          final String _tmpSceneId;
          if (_stmt.isNull(_cursorIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
          }
          final String _tmpReason;
          if (_stmt.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _stmt.getText(_cursorIndexOfReason);
          }
          _result = new FeedbackDMPReasonEntity(_tmpSceneId, _tmpReason);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    }, continuation);
  }
}
