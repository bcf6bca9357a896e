/*
 * Records a version number for each object type in version_objects_table. insertVersionObject
 * writes or replaces a type and version pair through a reusable adapter, and selectVersionObject
 * looks one up by type. Both calls go through DBUtil.performSuspending on the shared database, the
 * insert inside a transaction and the lookup read-only.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.entity.VersionObjects;

import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

public final class VersionObjectsDao_Impl implements VersionObjectsDao {
  private final RoomDatabase __db;

  /**
   * Built once; binds type and then version to the two placeholders.
   */
  private final EntityInsertAdapter<VersionObjects> __insertAdapterOfVersionObjects;

  public VersionObjectsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVersionObjects = new EntityInsertAdapter<VersionObjects>() {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a later insert whose type clashes with an existing key
        // overwrites the earlier version instead of failing.
        return "INSERT OR REPLACE INTO `version_objects_table` (`type`,`version`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final VersionObjects entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getType());
        }
        // version is bound as a plain number with no null check.
        statement.bindLong(2, entity.getVersion());
      }
    };
  }

  @Override
  public Object insertVersionObject(final VersionObjects versionObject,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfVersionObjects.insert(_connection, versionObject);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object selectVersionObject(final String type,
      final Continuation<? super VersionObjects> $completion) {
    final String _sql = "SELECT * FROM version_objects_table WHERE type =?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null type binds NULL, which type =NULL never matches, so the lookup returns null.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final VersionObjects _result;
        // Only the first matching row is used, and no row gives null.
        if (_stmt.step()) {
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final int _tmpVersion;
          // The stored long is cast to int to fill the int version field.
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

  /**
   * No converters are needed because the columns are one string and one int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
