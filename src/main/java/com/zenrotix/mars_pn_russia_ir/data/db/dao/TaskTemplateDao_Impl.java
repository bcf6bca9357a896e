/*
 * Maps task_template_table rows to TaskTemplateEntity lists, using the RoomDatabase in __db. Both
 * queries compare their string argument with storeParentId. The second also binds state, so it
 * returns a subset of what the first returns for the same argument. Each query runs in
 * DBUtil.performSuspending on a read-only connection without a transaction, resolves seven columns
 * by name, builds one entity per row and closes its statement in finally.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.store.TaskTemplateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTemplateDao_Impl implements TaskTemplateDao {
  private final RoomDatabase __db;

  public TaskTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because the boolean column is stored as an integer and converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object selectTaskTemplateByStoreId(final String tableId,
      final Continuation<? super List<TaskTemplateEntity>> $completion) {
    // The parameter named tableId is matched against storeParentId, not against the tableId
    // column.
    final String _sql = "SELECT * FROM task_template_table WHERE storeParentId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and "storeParentId=NULL" never holds, so the list comes back
        // empty.
        if (tableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tableId);
        }
        // All seven column positions are resolved once, before the row loop, so each row costs
        // only index reads; a missing column throws here.
        final int _columnIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _columnIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final List<TaskTemplateEntity> _result = new ArrayList<TaskTemplateEntity>();
        while (_stmt.step()) {
          final TaskTemplateEntity _item;
          final long _tmpTableId;
          // tableId and id are read with getLong, which yields 0 for a NULL cell.
          _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final int _tmpState;
          // state is narrowed from long to int, keeping the low 32 bits.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Boolean _tmpRequired;
          // required keeps three states: a NULL cell stays null, 0 becomes false, and any other
          // value becomes true, so a stored 2 reads as true.
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfRequired));
          }
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final String _tmpStoreParentId;
          if (_stmt.isNull(_columnIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_columnIndexOfStoreParentId);
          }
          _item = new TaskTemplateEntity(_tmpTableId,_tmpId,_tmpName,_tmpType,_tmpState,_tmpRequired,_tmpStoreParentId);
          _result.add(_item);
        }
        // When no row matches, the method returns an empty list, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object selectTaskTemplateByStoreIdAndState(final String tableId, final int state,
      final Continuation<? super List<TaskTemplateEntity>> $completion) {
    // Both placeholders are positional: the store argument is bound at 1 and state at 2.
    final String _sql = "SELECT * FROM task_template_table WHERE storeParentId=? AND state=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tableId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tableId);
        }
        _argIndex = 2;
        // state is widened to long for binding and compared numerically, so 3 matches a row whose
        // state is 3.
        _stmt.bindLong(_argIndex, state);
        final int _columnIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _columnIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final List<TaskTemplateEntity> _result = new ArrayList<TaskTemplateEntity>();
        // Row mapping matches the first query exactly, including the NULL-to-0 reads of tableId
        // and id and the three-way required conversion.
        while (_stmt.step()) {
          final TaskTemplateEntity _item;
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfRequired));
          }
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final String _tmpStoreParentId;
          if (_stmt.isNull(_columnIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_columnIndexOfStoreParentId);
          }
          _item = new TaskTemplateEntity(_tmpTableId,_tmpId,_tmpName,_tmpType,_tmpState,_tmpRequired,_tmpStoreParentId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // finally closes the statement even if mapping a row throws.
        _stmt.close();
      }
    }, $completion);
  }
}
