package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.e0_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.store.TaskTemplateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v7.l_2;

import z7.b_2;
import z7.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTemplateDao_Impl implements TaskTemplateDao {
  private final e0_2 __db;

  public TaskTemplateDao_Impl(e0_2 __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Despite its name, tableId filters on storeParentId, not on the tableId column.
  @Override
  public Object selectTaskTemplateByStoreId(final String tableId,
      final cj.e_2<? super List<TaskTemplateEntity>> $completion) {
    final String _sql = "SELECT * FROM task_template_table WHERE storeParentId=?";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = ((b_2) _connection).l1(_sql);
      try {
        int _argIndex = 1;
        if (tableId == null) {
          _stmt.o(_argIndex);
        } else {
          _stmt.b0(_argIndex, tableId);
        }
        final int _columnIndexOfTableId = l_2.d(_stmt, "tableId");
        final int _columnIndexOfId = l_2.d(_stmt, "id");
        final int _columnIndexOfName = l_2.d(_stmt, "name");
        final int _columnIndexOfType = l_2.d(_stmt, "type");
        final int _columnIndexOfState = l_2.d(_stmt, "state");
        final int _columnIndexOfRequired = l_2.d(_stmt, "required");
        final int _columnIndexOfStoreParentId = l_2.d(_stmt, "storeParentId");
        // When nothing matches, the result is an empty list, never null.
        final List<TaskTemplateEntity> _result = new ArrayList<TaskTemplateEntity>();
        while (_stmt.g1()) {
          final TaskTemplateEntity _item;
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.y0(_columnIndexOfName);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.y0(_columnIndexOfType);
          }
          final int _tmpState;
          // state is narrowed from long to int, so values outside the int range wrap.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          // required keeps three states: NULL stays null, 0 becomes false, and any other value
          // becomes true (for example, 2 gives true).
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
            _tmpStoreParentId = _stmt.y0(_columnIndexOfStoreParentId);
          }
          // Argument order must match the constructor; name and type are both Strings, so swapping
          // them would still compile.
          _item = new TaskTemplateEntity(_tmpTableId,_tmpId,_tmpName,_tmpType,_tmpState,_tmpRequired,_tmpStoreParentId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object selectTaskTemplateByStoreIdAndState(final String tableId, final int state,
      final cj.e_2<? super List<TaskTemplateEntity>> $completion) {
    // The placeholder order is storeParentId first, then state, and the binding indexes below
    // follow that order.
    final String _sql = "SELECT * FROM task_template_table WHERE storeParentId=? AND state=?";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = ((b_2) _connection).l1(_sql);
      try {
        int _argIndex = 1;
        if (tableId == null) {
          _stmt.o(_argIndex);
        } else {
          _stmt.b0(_argIndex, tableId);
        }
        // state always binds at index 2, right after the store id.
        _argIndex = 2;
        _stmt.l(_argIndex, state);
        final int _columnIndexOfTableId = l_2.d(_stmt, "tableId");
        final int _columnIndexOfId = l_2.d(_stmt, "id");
        final int _columnIndexOfName = l_2.d(_stmt, "name");
        final int _columnIndexOfType = l_2.d(_stmt, "type");
        final int _columnIndexOfState = l_2.d(_stmt, "state");
        final int _columnIndexOfRequired = l_2.d(_stmt, "required");
        final int _columnIndexOfStoreParentId = l_2.d(_stmt, "storeParentId");
        final List<TaskTemplateEntity> _result = new ArrayList<TaskTemplateEntity>();
        while (_stmt.g1()) {
          final TaskTemplateEntity _item;
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_columnIndexOfTableId);
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.y0(_columnIndexOfName);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.y0(_columnIndexOfType);
          }
          final int _tmpState;
          // Same narrowing as above: state values outside the int range wrap.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Boolean _tmpRequired;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfRequired));
          }
          // NULL stays null, 0 becomes false, and any other value becomes true.
          _tmpRequired = _tmp == null ? null : _tmp != 0;
          final String _tmpStoreParentId;
          if (_stmt.isNull(_columnIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.y0(_columnIndexOfStoreParentId);
          }
          _item = new TaskTemplateEntity(_tmpTableId,_tmpId,_tmpName,_tmpType,_tmpState,_tmpRequired,_tmpStoreParentId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
