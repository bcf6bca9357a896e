package com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode;

import androidx.room.e0_2;
import androidx.room.i_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment;

import java.util.Collections;
import java.util.List;

import v7.l_2;

import xi.m0_2;

import z7.e_2;

public final class QRCodeAssortmentDao_Impl implements QRCodeAssortmentDao {
    private final e0_2 db;
    private final i_2<QRCodeAssortment> insertionAdapterOfQRCodeAssortment;

    public QRCodeAssortmentDao_Impl(e0_2 database) {
        this.db = database;
        this.insertionAdapterOfQRCodeAssortment = new i_2<QRCodeAssortment>() {
            @Override
            protected String createQuery() {
                // OR REPLACE means a new row that clashes with an existing one on a unique key
                // replaces the old row instead of failing the insert.
                return "INSERT OR REPLACE INTO `qr_code_assortment_table` (`name`,`qrCode`) VALUES (?,?)";
            }

            @Override
            protected void bind(e_2 statement, QRCodeAssortment entity) {
                if (entity.getName() == null) {
                    statement.o(1);
                } else {
                    statement.a0(1, entity.getName());
                }
                if (entity.getQrCode() == null) {
                    statement.o(2);
                } else {
                    statement.a0(2, entity.getQrCode());
                }
            }
        };
    }

    /**
     * Empty because both columns hold plain strings, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertQRCodeAssortment(final List<QRCodeAssortment> assortments, final cj.e_2<? super m0_2> $completion) {
        // The whole list goes to the adapter in this one call.
        return v7.b_2.f(db, false, true, (_connection) -> {
            insertionAdapterOfQRCodeAssortment.insert(_connection, assortments);
            return m0_2.a;
        }, $completion);
    }

    @Override
    public Object selectQrCodeByQR(final String qrCode, final cj.e_2<? super QRCodeAssortment> $completion) {
        final String _sql = "SELECT * FROM qr_code_assortment_table WHERE qrCode=?";
        return v7.b_2.f(db, true, false, (_connection) -> {
            final e_2 _stmt = _connection.g1(_sql);
            try {
                // A null qrCode takes the o branch, so a0 never receives null.
                if (qrCode == null) {
                    _stmt.o(1);
                } else {
                    _stmt.a0(1, qrCode);
                }
                // Columns are found by name because SELECT * fixes no column order in the query
                // text.
                final int _columnIndexOfName = l_2.d(_stmt, "name");
                final int _columnIndexOfQrCode = l_2.d(_stmt, "qrCode");
                final QRCodeAssortment _result;
                // Only the first matching row is read. Further matches are ignored, and no match
                // yields null.
                if (_stmt.b1()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.u0(_columnIndexOfName);
                    }
                    final String _tmpQrCode;
                    if (_stmt.isNull(_columnIndexOfQrCode)) {
                        _tmpQrCode = null;
                    } else {
                        _tmpQrCode = _stmt.u0(_columnIndexOfQrCode);
                    }
                    _result = new QRCodeAssortment(_tmpName,_tmpQrCode);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // This runs in finally so the statement is closed even when reading a column
                // throws.
                _stmt.close();
            }
        }, $completion);
    }
}
