/*
 * Reads task_table rows into TaskEntity objects through DBUtil.performSuspending on the
 * RoomDatabase held in __db. Each method prepares a statement on the connection passed to its
 * lambda and binds arguments by 1-based position. It then finds result columns by name, maps the
 * rows and closes the statement in finally. The returned Object is either the result or the
 * coroutine suspension marker, as usual for a method that takes a Continuation.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.TaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  private final RoomDatabase __db;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list, since every column here is read directly as text or as a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object selectTaskByTaskId(final String taskId, final Continuation<? super TaskEntity> $completion) {
    final String _sql = "SELECT * FROM task_table WHERE taskId=?";
    // The flags are read-only true and in-transaction false, so the query runs on a read
    // connection without opening a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null taskId binds SQL NULL, and "taskId=NULL" never holds, so the call then yields
        // null.
        if (taskId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, taskId);
        }
        // Columns are located by name once, before stepping; each lookup throws if the row shape
        // lacks that column.
        final int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
        final int _columnIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final int _columnIndexOfTaskTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskTemplateId");
        final int _columnIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
        final TaskEntity _result;
        // Only the first matching row is mapped; when step() finds no row the result is null
        // rather than an exception.
        if (_stmt.step()) {
          final String _tmpTaskId;
          if (_stmt.isNull(_columnIndexOfTaskId)) {
            _tmpTaskId = null;
          } else {
            _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
          }
          final String _tmpVisitId;
          if (_stmt.isNull(_columnIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_columnIndexOfVisitId);
          }
          final long _tmpTaskTemplateId;
          // getLong returns 0 for a NULL cell, so this long field cannot carry a missing value.
          _tmpTaskTemplateId = _stmt.getLong(_columnIndexOfTaskTemplateId);
          final int _tmpCloneNum;
          // The long is narrowed to int, keeping only the low 32 bits; for example 4294967297
          // becomes 1.
          _tmpCloneNum = (int) (_stmt.getLong(_columnIndexOfCloneNum));
          _result = new TaskEntity(_tmpTaskId,_tmpVisitId,_tmpTaskTemplateId,_tmpCloneNum);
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
  public Object selectTaskEntityByTasksTemplateId(final List<Long> tasksTemplateId,
      final String visitId, final Continuation<? super List<TaskEntity>> $completion) {
    // The IN list needs one placeholder per id, so the SQL is built on each call: three ids give
    // "taskTemplateId IN (?,?,?) AND visitId=?". A null list throws at size() before any query
    // runs.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM task_table WHERE taskTemplateId IN (");
    final int _inputSize = tasksTemplateId.size();
    // An empty list writes "IN ()", which SQLite accepts and which matches nothing, so the result
    // is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND visitId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids bind to positions 1 through _inputSize in list order; a null element binds NULL,
        // which matches no row.
        for (Long _item : tasksTemplateId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // visitId takes the slot after the last id, which is position 4 for three ids, where the
        // builder placed its final "?".
        _argIndex = 1 + _inputSize;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
        final int _columnIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final int _columnIndexOfTaskTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskTemplateId");
        final int _columnIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
        // Rows are collected in the order SQLite returns them; with no match the list is empty,
        // never null.
        final List<TaskEntity> _result = new ArrayList<TaskEntity>();
        while (_stmt.step()) {
          final TaskEntity _item_1;
          final String _tmpTaskId;
          if (_stmt.isNull(_columnIndexOfTaskId)) {
            _tmpTaskId = null;
          } else {
            _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
          }
          final String _tmpVisitId;
          if (_stmt.isNull(_columnIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_columnIndexOfVisitId);
          }
          final long _tmpTaskTemplateId;
          _tmpTaskTemplateId = _stmt.getLong(_columnIndexOfTaskTemplateId);
          final int _tmpCloneNum;
          _tmpCloneNum = (int) (_stmt.getLong(_columnIndexOfCloneNum));
          _item_1 = new TaskEntity(_tmpTaskId,_tmpVisitId,_tmpTaskTemplateId,_tmpCloneNum);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
