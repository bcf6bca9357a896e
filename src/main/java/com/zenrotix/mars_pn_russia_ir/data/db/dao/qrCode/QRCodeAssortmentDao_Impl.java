/*
 * Saves QR-code assortment rows (name and qrCode, both text) to a Room SQLite table and finds one
 * row by its exact qrCode. The constructor builds a single insert adapter, and
 * insertQRCodeAssortment reuses it for every entity in a list. Both queries run through
 * DBUtil.performSuspending, which resumes the given Kotlin Continuation with the block's return
 * value.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment;

import java.util.Collections;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

public final class QRCodeAssortmentDao_Impl implements QRCodeAssortmentDao {
    private final RoomDatabase db;
    private final EntityInsertAdapter<QRCodeAssortment> insertionAdapterOfQRCodeAssortment;

    public QRCodeAssortmentDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfQRCodeAssortment = new EntityInsertAdapter<QRCodeAssortment>() {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE makes a clash on a key or unique constraint overwrite the
                // stored row instead of failing, so saving the same assortment twice leaves one
                // row.
                return "INSERT OR REPLACE INTO `qr_code_assortment_table` (`name`,`qrCode`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, QRCodeAssortment entity) {
                // Placeholders are 1-based and follow the query's column list: 1 is name, 2 is
                // qrCode. A null field is bound as SQL NULL explicitly.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getName());
                }
                if (entity.getQrCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getQrCode());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertQRCodeAssortment(final List<QRCodeAssortment> assortments, final Continuation<? super Unit> $completion) {
        // The flags are read-only false and in-transaction true, so all rows of the list are
        // written together. An empty list writes nothing and still returns Unit.
        return DBUtil.performSuspending(db, false, true, (_connection) -> {
            insertionAdapterOfQRCodeAssortment.insert(_connection, assortments);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object selectQrCodeByQR(final String qrCode, final Continuation<? super QRCodeAssortment> $completion) {
        final String _sql = "SELECT * FROM qr_code_assortment_table WHERE qrCode=?";
        return DBUtil.performSuspending(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // A null argument binds NULL, and "qrCode = NULL" is never true in SQL, so a null
                // lookup finds no row and yields null.
                if (qrCode == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, qrCode);
                }
                // Column positions are resolved by name once, before stepping, and a missing
                // column throws instead of reading the wrong index.
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrCode");
                final QRCodeAssortment _result;
                // Only the first matching row is mapped, and any further rows with the same qrCode
                // are ignored. No match gives a null result.
                if (_stmt.step()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpQrCode;
                    if (_stmt.isNull(_columnIndexOfQrCode)) {
                        _tmpQrCode = null;
                    } else {
                        _tmpQrCode = _stmt.getText(_columnIndexOfQrCode);
                    }
                    _result = new QRCodeAssortment(_tmpName,_tmpQrCode);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // Runs whether binding, stepping or mapping succeeded or threw, so the prepared
                // statement is always released.
                _stmt.close();
            }
        }, $completion);
    }
}
