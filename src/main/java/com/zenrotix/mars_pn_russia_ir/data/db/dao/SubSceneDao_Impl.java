/*
 * Stores and reads sub-scene rows in sub_scene_table through a Room database. The constructor
 * builds one insert adapter, and every insert reuses its INSERT OR REPLACE statement and bind
 * order. Each of the two read methods prepares its own SELECT, binds the row id or scene id, finds
 * column positions by name, and maps rows into SubSceneEntity objects, turning nullable columns
 * into null. Every method hands its work to DBUtil.performSuspending with the shared database and
 * a coroutine continuation, so the returned Object is the coroutine result rather than a plain
 * value.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

public final class SubSceneDao_Impl implements SubSceneDao {
  /**
   * The database every query runs against; it is passed to DBUtil.performSuspending on each call.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert; it holds the SQL text and the order in which entity
   * fields fill its five placeholders.
   */
  private final EntityInsertAdapter<SubSceneEntity> __insertAdapterOfSubSceneEntity;

  public SubSceneDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubSceneEntity = new EntityInsertAdapter<SubSceneEntity>() {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key or unique constraint
        // replaces that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `sub_scene_table` (`id`,`idTemplate`,`cloneNum`,`sceneId`,`isDeleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final SubSceneEntity entity) {
        // Placeholder indexes start at 1 and follow the column list above: id, idTemplate,
        // cloneNum, sceneId, isDeleted. A null string is bound as SQL NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // idTemplate and cloneNum are bound with no null check, as primitive ints widened to long.
        statement.bindLong(2, entity.getIdTemplate());
        statement.bindLong(3, entity.getCloneNum());
        if (entity.getSceneId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSceneId());
        }
        // isDeleted is a nullable Integer that is unboxed only after the null check, so a null is
        // stored as NULL, while for example 1 is stored as the integer 1.
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          final int _tmp = entity.isDeleted();
          statement.bindLong(5, _tmp);
        }
      }
    };
  }

  @Override
  public Object insertSubSceneEntity(final SubSceneEntity subSceneEntity,
      final Continuation<? super Unit> $completion) {
    // The flags make this a write (not read-only) that runs inside a transaction, and the adapter
    // inserts on the connection that performSuspending supplies.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSubSceneEntity.insert(_connection, subSceneEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object selectSubSceneById(final String id,
      final Continuation<? super SubSceneEntity> $completion) {
    final String _sql = "SELECT * FROM sub_scene_table WHERE id=?";
    // A read-only run outside a transaction, since a single SELECT needs no grouping.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and because id=NULL is never true in SQL, that case finds no row
        // and the method yields null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Columns are looked up by name, so SELECT * still maps correctly whatever the table's
        // column order; a missing column throws instead of reading the wrong value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idTemplate");
        final int _columnIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
        final int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        final SubSceneEntity _result;
        // Only the first row is read, so extra rows with the same id are ignored, and no row gives
        // a null result.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpIdTemplate;
          // The stored long is cast to int, keeping its low 32 bits, to fill the int field.
          _tmpIdTemplate = (int) (_stmt.getLong(_columnIndexOfIdTemplate));
          final int _tmpCloneNum;
          _tmpCloneNum = (int) (_stmt.getLong(_columnIndexOfCloneNum));
          final String _tmpSceneId;
          if (_stmt.isNull(_columnIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_columnIndexOfSceneId);
          }
          final Integer _tmpIsDeleted;
          // A SQL NULL stays a null Integer instead of becoming 0, so callers can tell an unset
          // flag from a stored 0.
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          }
          _result = new SubSceneEntity(_tmpId,_tmpIdTemplate,_tmpCloneNum,_tmpSceneId,_tmpIsDeleted);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or step throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object selectSubScenesBySceneId(final String id,
      final Continuation<? super List<SubSceneEntity>> $completion) {
    // Matches on sceneId rather than the row id, so every sub-scene of one scene comes back.
    final String _sql = "SELECT * FROM sub_scene_table WHERE sceneId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idTemplate");
        final int _columnIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
        final int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
        // Starts empty, so a scene with no rows, or a null id, yields an empty list rather than
        // null.
        final List<SubSceneEntity> _result = new ArrayList<SubSceneEntity>();
        // Each step moves to the next row, and rows are added in the order SQLite returns them,
        // which this query does not fix with ORDER BY.
        while (_stmt.step()) {
          final SubSceneEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpIdTemplate;
          _tmpIdTemplate = (int) (_stmt.getLong(_columnIndexOfIdTemplate));
          final int _tmpCloneNum;
          _tmpCloneNum = (int) (_stmt.getLong(_columnIndexOfCloneNum));
          final String _tmpSceneId;
          if (_stmt.isNull(_columnIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_columnIndexOfSceneId);
          }
          final Integer _tmpIsDeleted;
          if (_stmt.isNull(_columnIndexOfIsDeleted)) {
            _tmpIsDeleted = null;
          } else {
            _tmpIsDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          }
          _item = new SubSceneEntity(_tmpId,_tmpIdTemplate,_tmpCloneNum,_tmpSceneId,_tmpIsDeleted);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps directly to a String, int or Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
