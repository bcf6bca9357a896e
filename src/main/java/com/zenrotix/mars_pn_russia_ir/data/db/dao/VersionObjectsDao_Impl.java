package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.e0_2;
import androidx.room.i_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.VersionObjects;

import java.util.Collections;
import java.util.List;

import v7.l_2;

import xi.m0_2;

import z7.e_2;

public final class VersionObjectsDao_Impl implements VersionObjectsDao {
  private final e0_2 __db;

  private final i_2<VersionObjects> __insertAdapterOfVersionObjects;

  public VersionObjectsDao_Impl(final e0_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfVersionObjects = new i_2<VersionObjects>() {
      @Override
      protected String createQuery() {
        // A uniqueness conflict replaces the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `version_objects_table` (`type`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(final e_2 statement,
          final VersionObjects entity) {
        if (entity.getType() == null) {
          statement.o(1);
        } else {
          statement.a0(1, entity.getType());
        }
        // version is a primitive int and is always bound. Only type takes the null branch.
        statement.l(2, entity.getVersion());
      }
    };
  }

  @Override
  public Object insertVersionObject(final VersionObjects versionObject,
      final cj.e_2<? super m0_2> $completion) {
    return v7.b_2.f(__db, false, true, (_connection) -> {
      __insertAdapterOfVersionObjects.insert(_connection, versionObject);
      return m0_2.a;
    }, $completion);
  }

  @Override
  public Object selectVersionObject(final String type,
      final cj.e_2<? super VersionObjects> $completion) {
    // Only the first matching row is used, and null is returned when no row has this type.
    final String _sql = "SELECT * FROM version_objects_table WHERE type =?";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.g1(_sql);
      try {
        int _argIndex = 1;
        if (type == null) {
          _stmt.o(_argIndex);
        } else {
          _stmt.a0(_argIndex, type);
        }
        final int _columnIndexOfType = l_2.d(_stmt, "type");
        final int _columnIndexOfVersion = l_2.d(_stmt, "version");
        final VersionObjects _result;
        if (_stmt.b1()) {
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.u0(_columnIndexOfType);
          }
          final int _tmpVersion;
          // Narrowed to int, keeping only the low 32 bits of the stored value.
          _tmpVersion = (int) (_stmt.getLong(_columnIndexOfVersion));
          _result = new VersionObjects(_tmpType,_tmpVersion);
        } else {
          _result = null;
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
