/*
 * Writes and reads rows of the additional table, each holding a scene id and a numeric EAN.
 * Inserts go through one insert adapter, built in the constructor and reused, and run as a
 * blocking write. The lookup by scene id runs as a suspending read that turns the first matching
 * row into an Additional. Both methods work through the RoomDatabase given to the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.zenrotix.mars_pn_russia_ir.data.entity.Additional;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdditionalDao_Impl implements AdditionalDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Additional> __insertAdapterOfAdditional;

  public AdditionalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAdditional = new EntityInsertAdapter<Additional>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing unique key overwrite the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `additional_table` (`sceneId`,`sceneEAN`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Additional value) {
        // Placeholders start at 1; a null scene id is bound as SQL NULL instead of being passed to
        // bindText.
        if (value.getSceneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getSceneId());
        }
        // The EAN has no null check and is bound as a 64-bit integer.
        statement.bindLong(2, value.getSceneEAN());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAdditional(@NonNull final Additional czAdditional) {
    // The arguments false and true mark this as a write inside a transaction; the calling thread
    // blocks until the insert ends.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAdditional.insert(_connection, czAdditional);
      return null;
    });
  }

  @Override
  public Object selectAdditional(@NonNull final String sceneId,
      @NonNull final Continuation<? super Additional> $completion) {
    // Read-only and outside a transaction; the result comes back through the continuation, so a
    // coroutine caller suspends instead of blocking.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM additional_table WHERE sceneId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (sceneId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, sceneId);
        }
        // Column positions are looked up by name before stepping; a missing column throws.
        final int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _columnIndexOfSceneEAN = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneEAN");
        final Additional _result;
        // Only the first row is read: extra rows with the same scene id are ignored, and with no
        // match the result is null.
        if (_stmt.step()) {
          final String _tmpSceneId;
          if (_stmt.isNull(_columnIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_columnIndexOfSceneId);
          }
          final long _tmpSceneEAN;
          _tmpSceneEAN = _stmt.getLong(_columnIndexOfSceneEAN);
          _result = new Additional(_tmpSceneId,_tmpSceneEAN);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when binding or reading throws.
        _stmt.close();
      }
    }, $completion);
  }
}
