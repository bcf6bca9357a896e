package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.e0_2;
import androidx.room.i_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.User;

import java.util.Collections;
import java.util.List;

import v7.l_2;

import xi.m0_2;

import z7.e_2;

/**
 * Data access for token_table, with columns id, idKey and dbVersion.
 */
public final class TokenDao_Impl implements TokenDao {
  private final e0_2 __db;

  private final i_2<User> __insertAdapterOfUser;

  public TokenDao_Impl(final e0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfUser = new i_2<User>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an idKey of 0 as NULL, so 0 becomes NULL while 5 stays 5. On a
        // uniqueness conflict the row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `token_table` (`id`,`idKey`,`dbVersion`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(final e_2 statement, final User entity) {
        if (entity.getId() == null) {
          statement.o(1);
        } else {
          statement.a0(1, entity.getId());
        }
        statement.l(2, entity.getIdKey());
        // Only dbVersion is checked for null here. idKey is a primitive and relies on nullif above
        // for its empty case.
        if (entity.getDbVersion() == null) {
          statement.o(3);
        } else {
          statement.l(3, entity.getDbVersion());
        }
      }
    };
  }

  @Override
  public Object insertUserId(final User user, final cj.e_2<? super m0_2> $completion) {
    return v7.b_2.f(__db, false, true, (_connection) -> {
      __insertAdapterOfUser.insert(_connection, user);
      return m0_2.a;
    }, $completion);
  }

  @Override
  public Object getUserId(final cj.e_2<? super User> $completion) {
    // There is no WHERE or ORDER BY. With several rows only the first one returned is used, and
    // SQL does not fix which row that is.
    final String _sql = "SELECT * from token_table";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.g1(_sql);
      try {
        final int _columnIndexOfId = l_2.d(_stmt, "id");
        final int _columnIndexOfIdKey = l_2.d(_stmt, "idKey");
        final int _columnIndexOfDbVersion = l_2.d(_stmt, "dbVersion");
        final User _result;
        if (_stmt.b1()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.u0(_columnIndexOfId);
          }
          // The User is built from id alone, and idKey and dbVersion are set afterwards through
          // setters.
          _result = new User(_tmpId);
          final int _tmpIdKey;
          // Narrowed to int, keeping only the low 32 bits of the stored value.
          _tmpIdKey = (int) (_stmt.getLong(_columnIndexOfIdKey));
          _result.setIdKey(_tmpIdKey);
          final Integer _tmpDbVersion;
          if (_stmt.isNull(_columnIndexOfDbVersion)) {
            _tmpDbVersion = null;
          } else {
            _tmpDbVersion = (int) (_stmt.getLong(_columnIndexOfDbVersion));
          }
          _result.setDbVersion(_tmpDbVersion);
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
  public Object deleteUserInformation(final cj.e_2<? super m0_2> $completion) {
    // There is no WHERE clause, so every row in token_table is removed.
    final String _sql = "DELETE FROM token_table";
    return v7.b_2.f(__db, false, true, (_connection) -> {
      final e_2 _stmt = _connection.g1(_sql);
      try {
        _stmt.b1();
        return m0_2.a;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
