/*
 * Writes and looks up OsaObject rows in osa_object_table. The insert adapter built in the
 * constructor turns three ActionObjectOSA lists into text through OsaObjectConverter, binds
 * visitId, state and the key, and runs an INSERT OR REPLACE. Both selects take the reverse path:
 * they read the text back through the same converter instance and then fill the remaining fields
 * through setters. Each select returns at most one OsaObject, the first matching row or null.
 * Inserts run in a transaction on a writable connection, and selects run read-only.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.converter.OsaObjectConverter;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OsaObjectDao_Impl implements OsaObjectDao {
  private final RoomDatabase __db;

  // Built once in the constructor and shared by every insertOsaObject call.
  private final EntityInsertAdapter<OsaObject> __insertAdapterOfOsaObject;

  // A single converter instance, used both to write the list columns and to read them back, so
  // both directions go through the same object.
  private final OsaObjectConverter __osaObjectConverter = new OsaObjectConverter();

  public OsaObjectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOsaObject = new EntityInsertAdapter<OsaObject>() {
      @Override
      @NonNull
      protected String createQuery() {
        // a key of 0 is written as NULL
        return "INSERT OR REPLACE INTO `osa_object_table` (`missing`,`target`,`notTarget`,`visitId`,`state`,`actionOSAObjectKey`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OsaObject entity) {
        final String _tmp;
        // Placeholders 1 to 3 take the missing, target and notTarget lists as converter output.
        // Only a null string from the converter becomes SQL NULL; any other string is stored as
        // text.
        _tmp = __osaObjectConverter.osaObjectToString(entity.getMissing());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __osaObjectConverter.osaObjectToString(entity.getTarget());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __osaObjectConverter.osaObjectToString(entity.getNotTarget());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_2);
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVisitId());
        }
        // Here state is a nullable Integer. A null state is stored as NULL, and both selects later
        // restore it as a null Integer.
        if (entity.getState() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getState());
        }
        // Bound as a plain long with no null check; the zero case is handled by the nullif in the
        // SQL, not here.
        statement.bindLong(6, entity.getActionOSAObjectKey());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists no converter classes, because the one this class uses is created directly in its own
    // field.
    return Collections.emptyList();
  }

  @Override
  public Object insertOsaObject(final OsaObject osaObjectData,
      final Continuation<? super Unit> $completion) {
    // A null argument throws before any database work is scheduled.
    if (osaObjectData == null) throw new NullPointerException();
    // Writable connection inside a transaction, as for every write in this class.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOsaObject.insert(_connection, osaObjectData);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object selectAllOsaObjectByVisitId(final String visitId,
      final Continuation<? super OsaObject> $completion) {
    // Filters on visitId only. If several rows share that visitId, only the first one stepped is
    // mapped and returned.
    final String _sql = "SELECT * FROM osa_object_table WHERE visitId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null visitId binds NULL, and visitId=NULL matches no row, so the call returns null.
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _cursorIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
        final int _cursorIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _cursorIndexOfNotTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notTarget");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfActionOSAObjectKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionOSAObjectKey");
        final OsaObject _result;
        // Only one step is taken: true means the first row is mapped, false means there is no
        // match and the result is null.
        if (_stmt.step()) {
          final List<ActionObjectOSA> _tmpMissing;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMissing)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMissing);
          }
          _tmpMissing = __osaObjectConverter.stringToOsaObject(_tmp);
          final List<ActionObjectOSA> _tmpTarget;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfTarget)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfTarget);
          }
          _tmpTarget = __osaObjectConverter.stringToOsaObject(_tmp_1);
          final List<ActionObjectOSA> _tmpNotTarget;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfNotTarget)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfNotTarget);
          }
          _tmpNotTarget = __osaObjectConverter.stringToOsaObject(_tmp_2);
          // The constructor takes only the three lists, so visitId, state and the key are filled
          // in afterwards through setters before the object is returned.
          _result = new OsaObject(_tmpMissing,_tmpTarget,_tmpNotTarget);
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          _result.setVisitId(_tmpVisitId);
          // A NULL state column becomes a null Integer rather than 0, which mirrors how a null
          // state is written.
          final Integer _tmpState;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          }
          _result.setState(_tmpState);
          final int _tmpActionOSAObjectKey;
          // Unlike state, the key column is read with getLong and narrowed to int without a null
          // check.
          _tmpActionOSAObjectKey = (int) (_stmt.getLong(_cursorIndexOfActionOSAObjectKey));
          _result.setActionOSAObjectKey(_tmpActionOSAObjectKey);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object selectAllOsaObjectByVisitIdAndState(final String visitId, final int state,
      final Continuation<? super OsaObject> $completion) {
    // Both conditions must hold. For example, visitId "v1" with state 2 finds a row written with
    // those values, but not one whose state was stored as NULL, because state=2 is not true for
    // NULL.
    final String _sql = "SELECT * FROM osa_object_table WHERE visitId=? AND state=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _argIndex = 2;
        // State is a primitive int here, so it is always bound as a number and never as NULL.
        _stmt.bindLong(_argIndex, state);
        final int _cursorIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
        final int _cursorIndexOfTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target");
        final int _cursorIndexOfNotTarget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notTarget");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfActionOSAObjectKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionOSAObjectKey");
        final OsaObject _result;
        // From this point, the row is mapped exactly as in selectAllOsaObjectByVisitId, including
        // the single step and the null result when nothing matches.
        if (_stmt.step()) {
          final List<ActionObjectOSA> _tmpMissing;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfMissing)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMissing);
          }
          _tmpMissing = __osaObjectConverter.stringToOsaObject(_tmp);
          final List<ActionObjectOSA> _tmpTarget;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfTarget)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfTarget);
          }
          _tmpTarget = __osaObjectConverter.stringToOsaObject(_tmp_1);
          final List<ActionObjectOSA> _tmpNotTarget;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfNotTarget)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfNotTarget);
          }
          _tmpNotTarget = __osaObjectConverter.stringToOsaObject(_tmp_2);
          _result = new OsaObject(_tmpMissing,_tmpTarget,_tmpNotTarget);
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          _result.setVisitId(_tmpVisitId);
          final Integer _tmpState;
          if (_stmt.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          }
          _result.setState(_tmpState);
          final int _tmpActionOSAObjectKey;
          _tmpActionOSAObjectKey = (int) (_stmt.getLong(_cursorIndexOfActionOSAObjectKey));
          _result.setActionOSAObjectKey(_tmpActionOSAObjectKey);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
