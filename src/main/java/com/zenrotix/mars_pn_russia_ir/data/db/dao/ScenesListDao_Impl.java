/*
 * Reads the scene list of a visit from scene_list_table, and reads and sets the offline flag of a
 * scene in scene_table. Every method runs its SQL through DBUtil.performSuspending on the database
 * given to the constructor. Reads run read-only, and the update runs inside a transaction. The
 * scene list read sits in a static helper that takes an already open connection and leaves it
 * open.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScenesListDao_Impl implements ScenesListDao {
    private final RoomDatabase __db;

    public ScenesListDao_Impl(RoomDatabase db) {
        this.__db = db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The caller owns the connection; only the statement is prepared and closed here. Only the
     * first matching row is read, giving a ScenesList built from its ts and visitId columns. The
     * result is null when no row matches, which includes a null visitId because visitId=NULL never
     * matches.
     */
    public static ScenesList readScenesList(String visitId, SQLiteConnection connection) {
        ScenesList scenesList;
        SQLiteStatement statement = connection.prepare("SELECT * FROM scene_list_table WHERE visitId=?");
        try {
            if (visitId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, visitId);
            }
            int tsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ts");
            int visitIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visitId");
            if (statement.step()) {
                scenesList = new ScenesList(statement.isNull(tsIndex) ? null : statement.getText(tsIndex), statement.isNull(visitIdIndex) ? null : statement.getText(visitIdIndex));
            } else {
                scenesList = null;
            }
            return scenesList;
        } finally {
            statement.close();
        }
    }

    @Override
    public Object selectAllScenesList(final String visitId, Continuation<? super ScenesList> continuation) {
        // Delegates to readScenesList on a read-only connection without a transaction.
        return DBUtil.performSuspending(this.__db, true, false, connection -> readScenesList(visitId, connection), continuation);
    }

    @Override
    public Object selectIsOfflineScene(final String sceneId, Continuation<? super Boolean> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT isOfflineScene FROM scene_table WHERE id=?");
            try {
                if (sceneId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, sceneId);
                }
                // Null is returned both when no scene has this id and when its isOfflineScene
                // column is NULL, so callers cannot tell these two cases apart.
                Boolean isOffline = null;
                if (statement.step()) {
                    Integer storedValue = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                    if (storedValue != null) {
                        // Any nonzero stored value reads as true, for example 1 or 2, and only 0
                        // reads as false.
                        isOffline = Boolean.valueOf(storedValue.intValue() != 0);
                    }
                }
                return isOffline;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object updateOfflineScene(final boolean isOfflineScene, final String sceneId, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE scene_table SET isOfflineScene=? WHERE id=?");
            try {
                // The boolean is stored as an integer, true as 1 and false as 0, which matches how
                // selectIsOfflineScene reads it back.
                statement.bindLong(1, isOfflineScene ? 1L : 0L);
                if (sceneId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, sceneId);
                }
                // Only rows whose id matches are changed. An unknown id or a null sceneId updates
                // nothing and raises no error.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
