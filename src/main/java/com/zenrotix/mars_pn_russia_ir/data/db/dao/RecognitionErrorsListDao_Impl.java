/*
 * Implements the query-free DAO contract by keeping the RoomDatabase it is given; no method here
 * reads or writes data.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class RecognitionErrorsListDao_Impl implements RecognitionErrorsListDao {
    private final RoomDatabase __db;

    public RecognitionErrorsListDao_Impl(RoomDatabase db) {
        this.__db = db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
