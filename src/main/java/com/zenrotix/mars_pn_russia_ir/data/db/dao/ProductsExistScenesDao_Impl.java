/*
 * Reads the existEan values recorded for one scene from product_scene_exist_table. It runs a
 * read-only query through DBUtil.performSuspending on the database passed to the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ProductsExistScenesDao_Impl implements ProductsExistScenesDao {
    private final RoomDatabase __db;

    public ProductsExistScenesDao_Impl(RoomDatabase db) {
        this.__db = db;
    }

    @Override
    public Object selectAllExistProductsInScenes(final String sceneId, Continuation<? super List<Long>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT existEan FROM product_scene_exist_table WHERE sceneId=?");
            try {
                // A null sceneId binds SQL NULL, and sceneId=NULL is never true in SQL, so that
                // call returns an empty list.
                if (sceneId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, sceneId);
                }
                List<Long> eans = new ArrayList<>();
                // Each row adds one element in the order SQLite returns them. A NULL existEan
                // becomes a null element, and no matching rows gives an empty list.
                while (statement.step()) {
                    eans.add(statement.isNull(0) ? null : Long.valueOf(statement.getLong(0)));
                }
                return eans;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
