/*
 * Keeps user identity rows in token_table. insertUserId writes a User through a reusable INSERT OR
 * REPLACE adapter, getUserId reads back the first row, and deleteUserInformation empties the
 * table. Each call runs through DBUtil.performSuspending on the shared database, with the writes
 * inside a transaction and the read outside one.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.entity.User;

import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding of id, idKey and dbVersion, and is reused by every
   * insertUserId call.
   */
  private final EntityInsertAdapter<User> __insertAdapterOfUser;

  public TokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUser = new EntityInsertAdapter<User>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an idKey of 0 as NULL and passes any other value through, so 5 is
        // stored as 5 and 0 becomes NULL.
        return "INSERT OR REPLACE INTO `token_table` (`id`,`idKey`,`dbVersion`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final User entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // idKey is always bound as a number; the nullif in the SQL decides when it becomes NULL.
        statement.bindLong(2, entity.getIdKey());
        if (entity.getDbVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDbVersion());
        }
      }
    };
  }

  @Override
  public Object insertUserId(final User user, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUser.insert(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getUserId(final Continuation<? super User> $completion) {
    // There is no WHERE clause: the whole table is queried and only its first row is used below.
    final String _sql = "SELECT * from token_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idKey");
        final int _columnIndexOfDbVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbVersion");
        final User _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          // The User is built from the id alone, and the other two columns are set afterwards
          // through setters.
          _result = new User(_tmpId);
          final int _tmpIdKey;
          // A NULL idKey, such as a 0 that nullif turned into NULL, reads back through getLong as
          // 0, so the value round-trips to 0.
          _tmpIdKey = (int) (_stmt.getLong(_columnIndexOfIdKey));
          _result.setIdKey(_tmpIdKey);
          final Integer _tmpDbVersion;
          // dbVersion keeps SQL NULL as a null Integer rather than 0.
          if (_stmt.isNull(_columnIndexOfDbVersion)) {
            _tmpDbVersion = null;
          } else {
            _tmpDbVersion = (int) (_stmt.getLong(_columnIndexOfDbVersion));
          }
          _result.setDbVersion(_tmpDbVersion);
        } else {
          // An empty table yields null rather than throwing.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteUserInformation(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM token_table";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE, which removes every row and has no result to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
