package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.e0_2;
import androidx.room.i_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v7.l_2;

import xi.m0_2;

import z7.e_2;

/**
 * Data access for sub_scene_table. The insert adapter is built once here and reused for every
 * insert through __db.
 */
public final class SubSceneDao_Impl implements SubSceneDao {
  private final e0_2 __db;

  private final i_2<SubSceneEntity> __insertAdapterOfSubSceneEntity;

  public SubSceneDao_Impl(final e0_2 __db) {
    this.__db = __db;
    // The placeholder order in the query must match the indexes bound below: 1 id, 2 idTemplate, 3
    // cloneNum, 4 sceneId, 5 isDeleted. Change both together.
    this.__insertAdapterOfSubSceneEntity = new i_2<SubSceneEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a uniqueness conflict replace the stored row instead of failing the
        // insert, so saving the same sub scene twice leaves one row with the latest values.
        return "INSERT OR REPLACE INTO `sub_scene_table` (`id`,`idTemplate`,`cloneNum`,`sceneId`,`isDeleted`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final e_2 statement,
          final SubSceneEntity entity) {
        // id, sceneId and isDeleted are nullable and branch on null. idTemplate and cloneNum are
        // primitives and are bound directly.
        if (entity.getId() == null) {
          statement.o(1);
        } else {
          statement.a0(1, entity.getId());
        }
        statement.l(2, entity.getIdTemplate());
        statement.l(3, entity.getCloneNum());
        if (entity.getSceneId() == null) {
          statement.o(4);
        } else {
          statement.a0(4, entity.getSceneId());
        }
        if (entity.isDeleted() == null) {
          statement.o(5);
        } else {
          // Unboxing happens only after the null check, so a null flag never reaches this line.
          final int _tmp = entity.isDeleted();
          statement.l(5, _tmp);
        }
      }
    };
  }

  @Override
  public Object insertSubSceneEntity(final SubSceneEntity subSceneEntity,
      final cj.e_2<? super m0_2> $completion) {
    return v7.b_2.f(__db, false, true, (_connection) -> {
      __insertAdapterOfSubSceneEntity.insert(_connection, subSceneEntity);
      return m0_2.a;
    }, $completion);
  }

  /**
   * Returns the first row with the given id, or null when none matches.
   */
  @Override
  public Object selectSubSceneById(final String id,
      final cj.e_2<? super SubSceneEntity> $completion) {
    final String _sql = "SELECT * FROM sub_scene_table WHERE id=?";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.g1(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.o(_argIndex);
        } else {
          _stmt.a0(_argIndex, id);
        }
        // Column positions are looked up by name once, so the reads below do not depend on the
        // table's column order.
        final int _columnIndexOfId = l_2.d(_stmt, "id");
        final int _columnIndexOfIdTemplate = l_2.d(_stmt, "idTemplate");
        final int _columnIndexOfCloneNum = l_2.d(_stmt, "cloneNum");
        final int _columnIndexOfSceneId = l_2.d(_stmt, "sceneId");
        final int _columnIndexOfIsDeleted = l_2.d(_stmt, "isDeleted");
        final SubSceneEntity _result;
        if (_stmt.b1()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.u0(_columnIndexOfId);
          }
          final int _tmpIdTemplate;
          // The stored 64-bit value is narrowed to int, which keeps only the low 32 bits. For
          // example, 4294967297 reads back as 1.
          _tmpIdTemplate = (int) (_stmt.getLong(_columnIndexOfIdTemplate));
          final int _tmpCloneNum;
          _tmpCloneNum = (int) (_stmt.getLong(_columnIndexOfCloneNum));
          final String _tmpSceneId;
          if (_stmt.isNull(_columnIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.u0(_columnIndexOfSceneId);
          }
          final Integer _tmpIsDeleted;
          // isDeleted stays an Integer so that a NULL column remains distinct from 0.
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
        // Closing in finally releases the statement even when a read throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The parameter id is matched against sceneId, not id. Returns every matching row, as an empty
   * list when there are none, never null.
   */
  @Override
  public Object selectSubScenesBySceneId(final String id,
      final cj.e_2<? super List<SubSceneEntity>> $completion) {
    final String _sql = "SELECT * FROM sub_scene_table WHERE sceneId=?";
    return v7.b_2.f(__db, true, false, (_connection) -> {
      final e_2 _stmt = _connection.g1(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.o(_argIndex);
        } else {
          _stmt.a0(_argIndex, id);
        }
        final int _columnIndexOfId = l_2.d(_stmt, "id");
        final int _columnIndexOfIdTemplate = l_2.d(_stmt, "idTemplate");
        final int _columnIndexOfCloneNum = l_2.d(_stmt, "cloneNum");
        final int _columnIndexOfSceneId = l_2.d(_stmt, "sceneId");
        final int _columnIndexOfIsDeleted = l_2.d(_stmt, "isDeleted");
        final List<SubSceneEntity> _result = new ArrayList<SubSceneEntity>();
        while (_stmt.b1()) {
          final SubSceneEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.u0(_columnIndexOfId);
          }
          final int _tmpIdTemplate;
          _tmpIdTemplate = (int) (_stmt.getLong(_columnIndexOfIdTemplate));
          final int _tmpCloneNum;
          _tmpCloneNum = (int) (_stmt.getLong(_columnIndexOfCloneNum));
          final String _tmpSceneId;
          if (_stmt.isNull(_columnIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.u0(_columnIndexOfSceneId);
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
   * No type converters are needed, since every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
