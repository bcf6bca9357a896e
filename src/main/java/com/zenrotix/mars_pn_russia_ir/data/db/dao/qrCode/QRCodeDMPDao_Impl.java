/*
 * Stores QR-code DMP records, each with a sceneId, a sceneQr, an integer state and a visitId, in a
 * Room SQLite table. Records can be read back either singly by sceneId or as a list filtered by
 * visitId and state. The constructor prepares one insert adapter that insertQRCodeDMP reuses.
 * Every query hands a block to DBUtil.performSuspending, which opens a connection, runs the block
 * and resumes the Kotlin Continuation with the result. Each read block prepares, binds, maps and
 * closes its own statement, and the two reads share the same row-to-entity mapping.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

public final class QRCodeDMPDao_Impl implements QRCodeDMPDao {
    private final RoomDatabase db;
    private final EntityInsertAdapter<QRCodeDMPEntity> insertionAdapterOfQRCodeDMPEntity;

    public QRCodeDMPDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfQRCodeDMPEntity = new EntityInsertAdapter<QRCodeDMPEntity>() {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a record that hits an existing key or unique constraint
                // replaces the stored row, so inserting again acts as an update.
                return "INSERT OR REPLACE INTO `qr_code_dmp_table` (`sceneId`,`sceneQr`,`state`,`visitId`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, QRCodeDMPEntity entity) {
                // Bind positions follow the column list: 1 sceneId, 2 sceneQr, 3 state, 4 visitId.
                // Nullable text fields are bound as SQL NULL when absent.
                if (entity.getSceneId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSceneId());
                }
                if (entity.getSceneQr() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getSceneQr());
                }
                // state comes from an int getter, so it is widened to long and bound without a
                // null check.
                statement.bindLong(3, entity.getState());
                if (entity.getVisitId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getVisitId());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertQRCodeDMP(final QRCodeDMPEntity qrCodeDMPEntity,
            final Continuation<? super Unit> $completion) {
        // The flags are not read-only and in a transaction, so the single insert either completes
        // fully or leaves the table unchanged.
        return DBUtil.performSuspending(db, false, true, (_connection) -> {
            insertionAdapterOfQRCodeDMPEntity.insert(_connection, qrCodeDMPEntity);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object selectQrCodeDMPBySceneId(final String sceneId, final Continuation<? super QRCodeDMPEntity> $completion) {
        final String _sql = "SELECT * FROM qr_code_dmp_table WHERE sceneId=?";
        return DBUtil.performSuspending(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Binding NULL makes "sceneId = NULL", which matches nothing in SQL, so a null
                // sceneId returns null.
                if (sceneId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, sceneId);
                }
                // Column positions are looked up by name before any row is read, and a missing
                // column throws instead of reading a wrong index.
                final int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
                final int _columnIndexOfSceneQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneQr");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
                final QRCodeDMPEntity _result;
                // Only the first matching row is mapped and any others are skipped. With no match
                // the result is null.
                if (_stmt.step()) {
                    final String _tmpSceneId;
                    if (_stmt.isNull(_columnIndexOfSceneId)) {
                        _tmpSceneId = null;
                    } else {
                        _tmpSceneId = _stmt.getText(_columnIndexOfSceneId);
                    }
                    final String _tmpSceneQr;
                    if (_stmt.isNull(_columnIndexOfSceneQr)) {
                        _tmpSceneQr = null;
                    } else {
                        _tmpSceneQr = _stmt.getText(_columnIndexOfSceneQr);
                    }
                    final int _tmpState;
                    // The stored integer is read as a long and cast to int. A value outside the
                    // int range would wrap, for example 2147483648 would become -2147483648.
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final String _tmpVisitId;
                    if (_stmt.isNull(_columnIndexOfVisitId)) {
                        _tmpVisitId = null;
                    } else {
                        _tmpVisitId = _stmt.getText(_columnIndexOfVisitId);
                    }
                    _result = new QRCodeDMPEntity(_tmpSceneId,_tmpSceneQr,_tmpState,_tmpVisitId);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // The finally block closes the statement on both the normal and the exception
                // path.
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object selectQrCodeDMPByVisitIdAndState(final String visitId, final int state,
            final Continuation<? super List<QRCodeDMPEntity>> $completion) {
        // Both conditions must hold, so a row is returned only when visitId matches and state
        // equals the given int.
        final String _sql = "SELECT * FROM qr_code_dmp_table WHERE visitId=? AND state=?";
        return DBUtil.performSuspending(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // A null visitId binds NULL, and since "visitId = NULL" is never true, the result
                // is an empty list.
                if (visitId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, visitId);
                }
                // state is bound as a long, matching how the insert adapter stores it.
                _stmt.bindLong(2, state);
                final int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
                final int _columnIndexOfSceneQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneQr");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
                // The list is created before stepping, so no matching rows give an empty list
                // rather than null.
                final List<QRCodeDMPEntity> _result = new ArrayList<QRCodeDMPEntity>();
                // Each row maps to a new entity, and the list keeps the order in which SQLite
                // returns the rows. No ORDER BY is given, so that order is not fixed.
                while (_stmt.step()) {
                    final QRCodeDMPEntity _item;
                    final String _tmpSceneId;
                    if (_stmt.isNull(_columnIndexOfSceneId)) {
                        _tmpSceneId = null;
                    } else {
                        _tmpSceneId = _stmt.getText(_columnIndexOfSceneId);
                    }
                    final String _tmpSceneQr;
                    if (_stmt.isNull(_columnIndexOfSceneQr)) {
                        _tmpSceneQr = null;
                    } else {
                        _tmpSceneQr = _stmt.getText(_columnIndexOfSceneQr);
                    }
                    final int _tmpState;
                    _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
                    final String _tmpVisitId;
                    if (_stmt.isNull(_columnIndexOfVisitId)) {
                        _tmpVisitId = null;
                    } else {
                        _tmpVisitId = _stmt.getText(_columnIndexOfVisitId);
                    }
                    _item = new QRCodeDMPEntity(_tmpSceneId,_tmpSceneQr,_tmpState,_tmpVisitId);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closes the statement even if mapping a row throws part-way through the loop,
                // discarding the partial list.
                _stmt.close();
            }
        }, $completion);
    }
}
