package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.e0_2;
import androidx.room.i_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v7.l_2;

import xi.m0_2;

import z7.e_2;

/**
 * Data access for mt_token_table, whose only column is token.
 */
public final class TokensDao_Impl implements TokensDao {
  private final e0_2 __db;

  private final i_2<Tokens> __insertAdapterOfTokens;

  public TokensDao_Impl(final e0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfTokens = new i_2<Tokens>() {
      @Override
      protected String createQuery() {
        // With one column, a uniqueness conflict just replaces the row with the same value, so
        // inserting a token already present raises no error.
        return "INSERT OR REPLACE INTO `mt_token_table` (`token`) VALUES (?)";
      }

      @Override
      protected void bind(final e_2 statement, final Tokens entity) {
        if (entity.getToken() == null) {
          statement.o(1);
        } else {
          statement.a0(1, entity.getToken());
        }
      }
    };
  }

  @Override
  public Object insertTokenInDB(final Tokens tokens, final cj.e_2<? super m0_2> $completion) {
    return v7.b_2.f(__db, false, true, (_connection) -> {
      __insertAdapterOfTokens.insert(_connection, tokens);
      return m0_2.a;
    }, $completion);
  }

  @Override
  public Object clear(final cj.e_2<? super m0_2> $completion) {
    // There is no WHERE clause, so clear removes every token.
    final String _sql = "DELETE FROM mt_token_table";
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

  @Override
  public Object selectAllMTTokens(final cj.e_2<? super List<Tokens>> $completion) {
    final String _sql = "SELECT * FROM mt_token_table";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.g1(_sql);
      try {
        // token is the only column read, so each row becomes one Tokens built from that value,
        // null included.
        final int _columnIndexOfToken = l_2.d(_stmt, "token");
        // The list starts empty and is returned as is when no row exists, so callers never get
        // null.
        final List<Tokens> _result = new ArrayList<Tokens>();
        while (_stmt.b1()) {
          final Tokens _item;
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.u0(_columnIndexOfToken);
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
  public Object selectTokenMT(final String token, final cj.e_2<? super List<Tokens>> $completion) {
    // Results are collected into a list, which is empty when no stored token equals the argument.
    final String _sql = "SELECT * FROM mt_token_table WHERE token=?";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.g1(_sql);
      try {
        int _argIndex = 1;
        if (token == null) {
          _stmt.o(_argIndex);
        } else {
          _stmt.a0(_argIndex, token);
        }
        final int _columnIndexOfToken = l_2.d(_stmt, "token");
        final List<Tokens> _result = new ArrayList<Tokens>();
        while (_stmt.b1()) {
          final Tokens _item;
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.u0(_columnIndexOfToken);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
