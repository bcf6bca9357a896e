/*
 * Manages mt_token_table, a single-column table of token strings. insertTokenInDB adds or replaces
 * one token, clear deletes all rows, selectAllMTTokens lists every stored token, and selectTokenMT
 * lists the rows equal to a given token. Writes run through DBUtil.performSuspending inside a
 * transaction and reads run outside one, all on the shared database. Each read maps rows into
 * Tokens objects in the order SQLite returns them.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

public final class TokensDao_Impl implements TokensDao {
  private final RoomDatabase __db;

  /**
   * Reused by every insert and binds only the token column.
   */
  private final EntityInsertAdapter<Tokens> __insertAdapterOfTokens;

  public TokensDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTokens = new EntityInsertAdapter<Tokens>() {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, inserting a token that clashes with a key or unique constraint
        // replaces the existing row, so a repeat insert does not fail.
        return "INSERT OR REPLACE INTO `mt_token_table` (`token`) VALUES (?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Tokens entity) {
        // A null token is bound as SQL NULL.
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getToken());
        }
      }
    };
  }

  @Override
  public Object insertTokenInDB(final Tokens tokens, final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction, using the connection that performSuspending supplies.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTokens.insert(_connection, tokens);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM mt_token_table";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE across the whole table, and there is no result row.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object selectAllMTTokens(final Continuation<? super List<Tokens>> $completion) {
    final String _sql = "SELECT * FROM mt_token_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The column is looked up by name, so a missing token column throws instead of reading the
        // wrong position.
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        // An empty table gives an empty list, never null.
        final List<Tokens> _result = new ArrayList<Tokens>();
        while (_stmt.step()) {
          final Tokens _item;
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _item = new Tokens(_tmpToken);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object selectTokenMT(final String token, final Continuation<? super List<Tokens>> $completion) {
    // Returns a list of zero or more matching rows. A null token binds NULL, and because
    // token=NULL never matches, that case yields an empty list.
    final String _sql = "SELECT * FROM mt_token_table WHERE token=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, token);
        }
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final List<Tokens> _result = new ArrayList<Tokens>();
        while (_stmt.step()) {
          final Tokens _item;
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          _item = new Tokens(_tmpToken);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block releases the statement even when a step throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * No converters are needed because the only column is text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
