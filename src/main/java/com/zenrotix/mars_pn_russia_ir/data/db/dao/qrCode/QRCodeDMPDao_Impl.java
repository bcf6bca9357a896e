package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import androidx.room.e0_2;
import androidx.room.i_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v7.l_2;

import xi.m0_2;

import z7.e_2;

public final class QRCodeDMPDao_Impl implements QRCodeDMPDao {
    private final e0_2 db;
    private final i_2<QRCodeDMPEntity> insertionAdapterOfQRCodeDMPEntity;

    public QRCodeDMPDao_Impl(e0_2 database) {
        this.db = database;
        this.insertionAdapterOfQRCodeDMPEntity = new i_2<QRCodeDMPEntity>() {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique key
                // replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `qr_code_dmp_table` (`sceneId`,`sceneQr`,`state`,`visitId`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(e_2 statement, QRCodeDMPEntity entity) {
                if (entity.getSceneId() == null) {
                    statement.o(1);
                } else {
                    statement.a0(1, entity.getSceneId());
                }
                if (entity.getSceneQr() == null) {
                    statement.o(2);
                } else {
                    statement.a0(2, entity.getSceneQr());
                }
                // state is a primitive int, so it never takes the null branch that the string
                // fields have.
                statement.l(3, entity.getState());
                if (entity.getVisitId() == null) {
                    statement.o(4);
                } else {
                    statement.a0(4, entity.getVisitId());
                }
            }
        };
    }

    /**
     * Empty because every column maps to a String or int without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertQRCodeDMP(final QRCodeDMPEntity qrCodeDMPEntity,
            final cj.e_2<? super m0_2> $completion) {
        // Only the single entity passed in is written.
        return v7.b_2.f(db, false, true, (_connection) -> {
            insertionAdapterOfQRCodeDMPEntity.insert(_connection, qrCodeDMPEntity);
            return m0_2.a;
        }, $completion);
    }

    @Override
    public Object selectQrCodeDMPBySceneId(final String sceneId, final cj.e_2<? super QRCodeDMPEntity> $completion) {
        final String _sql = "SELECT * FROM qr_code_dmp_table WHERE sceneId=?";
        return v7.b_2.f(db, true, false, (_connection) -> {
            final e_2 _stmt = _connection.g1(_sql);
            try {
                // A null sceneId takes the o branch, so a0 never receives null.
                if (sceneId == null) {
                    _stmt.o(1);
                } else {
                    _stmt.a0(1, sceneId);
                }
                // Columns are looked up by name because SELECT * does not fix their order.
                final int _columnIndexOfSceneId = l_2.d(_stmt, "sceneId");
                final int _columnIndexOfSceneQr = l_2.d(_stmt, "sceneQr");
                final int _columnIndexOfState = l_2.d(_stmt, "state");
                final int _columnIndexOfVisitId = l_2.d(_stmt, "visitId");
                final QRCodeDMPEntity _result;
                // Only the first matching row is read. More matches are ignored, and none yields
                // null.
                if (_stmt.b1()) {
                    final String _tmpSceneId;
                    if (_stmt.isNull(_columnIndexOfSceneId)) {
                        _tmpSceneId = null;
                    } else {
                        _tmpSceneId = _stmt.u0(_columnIndexOfSceneId);
                    }
                    final String _tmpSceneQr;
                    if (_stmt.isNull(_columnIndexOfSceneQr)) {
                        _tmpSceneQr = null;
                    } else {
                        _tmpSceneQr = _stmt.u0(_columnIndexOfSceneQr);
                    }
                    final int _tmpState;
                    // The narrowing cast keeps only the low 32 bits, so a stored 4294967297 reads
                    // back as 1.
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final String _tmpVisitId;
                    if (_stmt.isNull(_columnIndexOfVisitId)) {
                        _tmpVisitId = null;
                    } else {
                        _tmpVisitId = _stmt.u0(_columnIndexOfVisitId);
                    }
                    _result = new QRCodeDMPEntity(_tmpSceneId,_tmpSceneQr,_tmpState,_tmpVisitId);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // This runs in finally so the statement is closed even if building the entity
                // throws.
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object selectQrCodeDMPByVisitIdAndState(final String visitId, final int state,
            final cj.e_2<? super List<QRCodeDMPEntity>> $completion) {
        final String _sql = "SELECT * FROM qr_code_dmp_table WHERE visitId=? AND state=?";
        return v7.b_2.f(db, true, false, (_connection) -> {
            final e_2 _stmt = _connection.g1(_sql);
            try {
                // A null visitId takes the o branch, so a0 never receives null.
                if (visitId == null) {
                    _stmt.o(1);
                } else {
                    _stmt.a0(1, visitId);
                }
                // The bind order must follow the placeholders in the SQL, with visitId at 1 and
                // state at 2.
                _stmt.l(2, state);
                final int _columnIndexOfSceneId = l_2.d(_stmt, "sceneId");
                final int _columnIndexOfSceneQr = l_2.d(_stmt, "sceneQr");
                final int _columnIndexOfState = l_2.d(_stmt, "state");
                final int _columnIndexOfVisitId = l_2.d(_stmt, "visitId");
                // The list is created before the loop, so no match still returns an empty list.
                final List<QRCodeDMPEntity> _result = new ArrayList<QRCodeDMPEntity>();
                while (_stmt.b1()) {
                    final QRCodeDMPEntity _item;
                    final String _tmpSceneId;
                    if (_stmt.isNull(_columnIndexOfSceneId)) {
                        _tmpSceneId = null;
                    } else {
                        _tmpSceneId = _stmt.u0(_columnIndexOfSceneId);
                    }
                    final String _tmpSceneQr;
                    if (_stmt.isNull(_columnIndexOfSceneQr)) {
                        _tmpSceneQr = null;
                    } else {
                        _tmpSceneQr = _stmt.u0(_columnIndexOfSceneQr);
                    }
                    final int _tmpState;
                    // Values beyond int range wrap the same way as in selectQrCodeDMPBySceneId.
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final String _tmpVisitId;
                    if (_stmt.isNull(_columnIndexOfVisitId)) {
                        _tmpVisitId = null;
                    } else {
                        _tmpVisitId = _stmt.u0(_columnIndexOfVisitId);
                    }
                    _item = new QRCodeDMPEntity(_tmpSceneId,_tmpSceneQr,_tmpState,_tmpVisitId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // This runs in finally so the statement is released even when a row fails to read.
                _stmt.close();
            }
        }, $completion);
    }
}
