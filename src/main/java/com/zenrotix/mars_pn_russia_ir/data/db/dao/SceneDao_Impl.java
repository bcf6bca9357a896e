/*
 * Stores and reads rows of scene_table through Room's SQLiteConnection API, turning each row into
 * a Scene object and back. Every DAO method hands a lambda to DBUtil.performSuspending or
 * FlowUtil.createFlow, and that lambda calls an ...OnConnection helper that prepares one SQL
 * statement, binds its parameters, steps it and closes it in a finally block. Writes run on a
 * writable connection inside a transaction, one-shot reads run read-only without a transaction,
 * and the two observe methods run their query again whenever scene_table changes. A row becomes a
 * Scene by passing its first nine columns to the constructor and the other nine to setters, with
 * booleans kept as 0/1 integers.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Keeps no rows in memory, so every call reads from or writes to the database. The static
 * ...OnConnection helpers use neither field and depend only on the connection they are given.
 */
public final class SceneDao_Impl implements SceneDao {
    /**
     * Source of connections for every operation. DBUtil.performSuspending and FlowUtil.createFlow
     * both take it, and the observing methods also rely on it to learn when scene_table has
     * changed.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insertNewScene call. It pairs the INSERT
     * text from createQuery with the bind method, so the placeholder numbers in bind must match
     * the order of the columns listed in that text.
     */
    private final EntityInsertAdapter<Scene> __insertAdapterOfScene;

    /**
     * Only stores the database and builds the insert adapter. No statement is prepared and no I/O
     * happens until a DAO method runs.
     */
    public SceneDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous EntityInsertAdapter. When insert is called, it prepares the SQL from
        // createQuery on the given connection, binds the Scene through bind and steps the
        // statement once.
        this.__insertAdapterOfScene = new EntityInsertAdapter<Scene>() {
            @Override
            protected String createQuery() {
                // Lists 18 columns and 18 placeholders, and placeholder n receives the nth listed
                // column. Because of OR REPLACE, a Scene that clashes with an existing row on a
                // primary key or unique constraint makes SQLite remove that row first. Every
                // column of the old row is then replaced, including those the new Scene leaves
                // null.
                return "INSERT OR REPLACE INTO `scene_table` (`id`,`scene_name`,`visit_id`,`state`,`photoCount`,`sceneTemplateId`,`cloneNum`,`sceneOrder`,`articleDmp`,`cloneable`,`instancesCount`,`isSceneWithPhoto`,`orientation`,`required`,`sceneAlreadyCreateAndSend`,`isOfflineScene`,`firstPhotoUrl`,`photosCountDoesNotMatch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Writes every Scene property into the statement in createQuery's column order.
            // Reference-typed properties are checked for null and stored as SQL NULL through
            // bindNull. Primitive ints are bound directly, and all numbers go through bindLong, so
            // every numeric column is stored as a 64-bit integer.
            @Override
            protected void bind(SQLiteStatement stmt, Scene value) {
                // Index 1 is id. A null id is stored as SQL NULL, and such a row can never be
                // found again by the id=? queries below, because NULL never compares equal to
                // anything.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, value.getId());
                }
                // scene_name and visit_id follow the same rule: null becomes NULL, anything else
                // is text. The per-visit queries filter on visit_id, and selectMainSceneWithVisit
                // joins scene_name to the template name.
                if (value.getScene_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, value.getScene_name());
                }
                if (value.getVisit_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getVisit_id());
                }
                // state and photoCount are plain ints on Scene, so they have no null branch and
                // are always stored as numbers. The int widens to long unchanged, so -1 stays -1.
                stmt.bindLong(4, value.getState());
                stmt.bindLong(5, value.getPhotoCount());
                // sceneTemplateId, sceneOrder, instancesCount and orientation are nullable
                // Integers. Null becomes SQL NULL, and any other value goes through intValue and
                // widens to long.
                if (value.getSceneTemplateId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getSceneTemplateId().intValue());
                }
                // cloneNum is a primitive and is always bound, with no null case.
                stmt.bindLong(7, value.getCloneNum());
                if (value.getSceneOrder() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getSceneOrder().intValue());
                }
                // articleDmp is a Long and is bound with its full 64-bit value, unlike the Integer
                // columns. selectAllScenesWithArticleDmp later filters on this column being
                // non-NULL.
                if (value.getArticleDmp() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getArticleDmp().longValue());
                }
                // Booleans are stored as integers: Boolean.TRUE becomes 1, Boolean.FALSE becomes 0
                // and null becomes SQL NULL. When rows are read back, any non-zero integer is
                // treated as true.
                Boolean cloneable = value.getCloneable();
                // cloneableInt starts null and the cloneable branch never changes it. It is
                // assigned only from photosCountDoesNotMatch near the end of this method, where it
                // decides what goes into placeholder 18.
                Integer cloneableInt = null;
                // _tmp holds the 1/0 form of cloneable, or null, and decides whether placeholder
                // 10 gets a number or NULL.
                Integer _tmp = cloneable == null ? null : Integer.valueOf(value.getCloneable().booleanValue() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, (long) _tmp.intValue());
                }
                if (value.getInstancesCount() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getInstancesCount().intValue());
                }
                // isSceneWithPhoto goes to placeholder 12 with the same mapping: TRUE to 1, FALSE
                // to 0, null to NULL. updatePhotoCountInfoScene can later overwrite this column
                // directly.
                Boolean isSceneWithPhoto = value.isSceneWithPhoto();
                Integer _tmp2 = isSceneWithPhoto == null ? null : Integer.valueOf(value.isSceneWithPhoto().booleanValue() ? 1 : 0);
                if (_tmp2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, (long) _tmp2.intValue());
                }
                // orientation is placeholder 13. setOrientationNull, updateOrientation and
                // updatePhotoCountInfoScene also write this column after the insert.
                if (value.getOrientation() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getOrientation().intValue());
                }
                // required, placeholder 14, uses the same Boolean-to-integer mapping as the other
                // flags.
                Boolean required = value.getRequired();
                Integer _tmp3 = required == null ? null : Integer.valueOf(value.getRequired().booleanValue() ? 1 : 0);
                if (_tmp3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, (long) _tmp3.intValue());
                }
                // sceneAlreadyCreateAndSend is stored as text, not as a Boolean flag.
                // updateSceneAlreadyCreateAndSend can replace it later, including with NULL.
                if (value.getSceneAlreadyCreateAndSend() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindText(15, value.getSceneAlreadyCreateAndSend());
                }
                // isOfflineScene, placeholder 16, becomes 1, 0 or NULL. selectIsVisitOffline,
                // selectOfflineScene and countOfflineScenes pick up only rows holding exactly 1,
                // so NULL and 0 count the same there.
                Boolean isOfflineScene = value.isOfflineScene();
                Integer _tmp4 = isOfflineScene == null ? null : Integer.valueOf(value.isOfflineScene().booleanValue() ? 1 : 0);
                if (_tmp4 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, (long) _tmp4.intValue());
                }
                // firstPhotoUrl is plain text at placeholder 17.
                if (value.getFirstPhotoUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindText(17, value.getFirstPhotoUrl());
                }
                // photosCountDoesNotMatch fills cloneableInt only when it is non-null. When it is
                // null, cloneableInt is still null from its declaration and placeholder 18 gets
                // SQL NULL.
                Boolean photosCountDoesNotMatch = value.getPhotosCountDoesNotMatch();
                if (photosCountDoesNotMatch != null) {
                    cloneableInt = Integer.valueOf(value.getPhotosCountDoesNotMatch().booleanValue() ? 1 : 0);
                }
                if (cloneableInt == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, (long) cloneableInt.intValue());
                }
            }
        };
    }

    /**
     * Reports that this DAO needs no type converter classes. Every column maps directly to text or
     * an integer, and the Boolean-to-integer conversion is done inline in bind and in the row
     * readers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Kotlin callers use this as a suspend function, and the Object return carries either the
     * finished Unit or the coroutine suspension marker. The false and true arguments ask for a
     * writable connection and a transaction around the insert.
     */
    @Override
    public Object insertNewScene(final Scene scene, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> insertNewSceneOnConnection(scene, _connection), $completion);
    }

    /**
     * Runs on the connection chosen by performSuspending. The adapter prepares, binds and steps
     * the INSERT, and Unit.INSTANCE is returned because the suspend signature's result type is
     * Unit.
     */
    private Unit insertNewSceneOnConnection(Scene scene, SQLiteConnection _connection) {
        this.__insertAdapterOfScene.insert(_connection, scene);
        return Unit.INSTANCE;
    }

    /**
     * Writable connection and a transaction, the same setup as insertNewScene.
     */
    @Override
    public Object setOrientationNull(final String id, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> setOrientationNullOnConnection(id, _connection), $completion);
    }

    public static Unit setOrientationNullOnConnection(String id, SQLiteConnection _connection) {
        // Sets orientation to SQL NULL on every row whose id equals the argument. If no row
        // matches, the statement still succeeds and changes nothing, and the number of changed
        // rows is not reported to the caller.
        SQLiteStatement _stmt = _connection.prepare("UPDATE scene_table SET orientation=null WHERE id=?");
        try {
            // A null id binds SQL NULL, and id = NULL is never true in SQL, so the update then
            // touches no rows.
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            // One step runs the UPDATE. Its boolean result is discarded, because an UPDATE yields
            // no result rows.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws. The exception still reaches the caller through performSuspending.
            _stmt.close();
        }
    }

    /**
     * Writes through a writable connection and a transaction, like the other updates.
     */
    @Override
    public Object updateOrientation(final int orientation, final String id, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> updateOrientationOnConnection(orientation, id, _connection), $completion);
    }

    public static Unit updateOrientationOnConnection(int orientation, String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("UPDATE scene_table SET orientation=? WHERE id=?");
        try {
            // orientation is a primitive int here, so this method can only store a number.
            // Clearing the column to NULL goes through setOrientationNull or
            // updatePhotoCountInfoScene instead.
            _stmt.bindLong(1, (long) orientation);
            if (id == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, id);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs the three-column update below as one statement inside a transaction, so photoCount, the
     * photo flag and orientation change together.
     */
    @Override
    public Object updatePhotoCountInfoScene(final int newPhotoCount, final boolean sceneWithPhoto, final String sceneId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> updatePhotoCountInfoSceneOnConnection(newPhotoCount, sceneWithPhoto, sceneId, _connection), $completion);
    }

    public static Unit updatePhotoCountInfoSceneOnConnection(int newPhotoCount, boolean sceneWithPhoto, String sceneId, SQLiteConnection _connection) {
        // Sets photoCount and isSceneWithPhoto, and in the same statement keeps or clears
        // orientation: the CASE returns the current orientation when the third parameter is true
        // and NULL when it is false. For example, newPhotoCount 0 with sceneWithPhoto false stores
        // 0, 0 and orientation NULL. newPhotoCount 3 with true stores 3 and 1 and leaves
        // orientation unchanged.
        SQLiteStatement _stmt = _connection.prepare("UPDATE scene_table SET photoCount=?, isSceneWithPhoto=?, orientation=CASE WHEN ? THEN orientation ELSE NULL END WHERE id=?");
        try {
            _stmt.bindLong(1, (long) newPhotoCount);
            // sceneWithPhoto is bound twice because the SQL uses it at two placeholders.
            // Placeholder 2 stores the flag and placeholder 3 feeds the CASE, and both receive the
            // same 1 or 0, so the stored flag and the orientation decision always agree.
            _stmt.bindLong(2, sceneWithPhoto ? 1L : 0L);
            _stmt.bindLong(3, sceneWithPhoto ? 1L : 0L);
            // A null sceneId matches no row, so nothing is updated.
            if (sceneId == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, sceneId);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Writes a new template id through a writable connection and a transaction.
     */
    @Override
    public Object updateSceneTemplateId(final int sceneTemplateId, final String id, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> updateSceneTemplateIdOnConnection(sceneTemplateId, id, _connection), $completion);
    }

    public static Unit updateSceneTemplateIdOnConnection(int sceneTemplateId, String id, SQLiteConnection _connection) {
        // Updates only sceneTemplateId for the given id. The parameter is a primitive int, so this
        // method cannot write NULL, even though the insert adapter accepts a null template id.
        SQLiteStatement _stmt = _connection.prepare("UPDATE scene_table SET sceneTemplateId=? WHERE id=?");
        try {
            _stmt.bindLong(1, (long) sceneTemplateId);
            if (id == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, id);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Deletes through a writable connection and a transaction.
     */
    @Override
    public Object deleteScene(final String id, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> deleteSceneOnConnection(id, _connection), $completion);
    }

    public static Unit deleteSceneOnConnection(String id, SQLiteConnection _connection) {
        // Removes every row whose id equals the argument. When no row matches, or the id is null,
        // nothing is removed and no error is raised.
        SQLiteStatement _stmt = _connection.prepare("DELETE FROM scene_table WHERE id=?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Writable connection and a transaction, like the other updates.
     */
    @Override
    public Object updateSceneAlreadyCreateAndSend(final String sceneAlreadyCreateAndSend, final String id, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> updateSceneAlreadyCreateAndSendOnConnection(sceneAlreadyCreateAndSend, id, _connection), $completion);
    }

    public static Unit updateSceneAlreadyCreateAndSendOnConnection(String sceneAlreadyCreateAndSend, String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("UPDATE scene_table SET sceneAlreadyCreateAndSend=? WHERE id=?");
        try {
            // A null value is written as SQL NULL rather than skipped, so
            // selectSceneAlreadyCreateAndSend then returns null for that scene.
            if (sceneAlreadyCreateAndSend == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, sceneAlreadyCreateAndSend);
            }
            if (id == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, id);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Writable connection and a transaction, like the other updates.
     */
    @Override
    public Object updateOfflineScene(final boolean isOfflineScene, final String id, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> updateOfflineSceneOnConnection(isOfflineScene, id, _connection), $completion);
    }

    public static Unit updateOfflineSceneOnConnection(boolean isOfflineScene, String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("UPDATE scene_table SET isOfflineScene=? WHERE id=?");
        try {
            // true is stored as 1 and false as 0. The offline queries test isOfflineScene = 1, so
            // passing false removes the scene from their results.
            _stmt.bindLong(1, isOfflineScene ? 1L : 0L);
            if (id == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, id);
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Builds a Flow that runs observeScenesOnConnection when collected and runs it again each time
     * Room reports that scene_table changed. Change tracking is per table, so writes to rows of
     * other visits also trigger a new query. The false argument means the query does not run
     * inside a transaction.
     */
    @Override
    public Flow<List<Scene>> observeScenes(final String visitId, final int state) {
        return FlowUtil.createFlow(this.__db, false, new String[]{"scene_table"}, _connection -> observeScenesOnConnection(visitId, state, _connection));
    }

    /**
     * Runs the same SQL with the same mapping as selectAllScenesWithStateOnConnection, so both
     * return the same rows for the same arguments. The only difference is that this one is called
     * from a Flow.
     */
    public static List<Scene> observeScenesOnConnection(String visitId, int state, SQLiteConnection _connection) {
        // Only rows of that visit with exactly that state are returned. With a null visitId no row
        // matches, because visit_id = NULL is never true.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE visit_id=? AND state=?");
        try {
            if (visitId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, visitId);
            }
            _stmt.bindLong(2, (long) state);
            // Columns are looked up by name once, before the loop, so the mapping does not depend
            // on the physical column order of scene_table. getColumnIndexOrThrow throws if a name
            // is missing, so a schema mismatch fails before any row is read.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            // The list starts empty and stays empty when no row matches, so this method returns an
            // empty list rather than null.
            List<Scene> _result = new ArrayList<>();
            while (_stmt.step()) {
                // Declared inside the loop, so each row starts with null and cannot inherit the
                // previous row's value.
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                // state and photoCount are read without a null check and narrowed from long to
                // int. A stored value outside the int range wraps, so 4294967297 becomes 1.
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                // Nullable integer columns check isNull first, so SQL NULL becomes a null Integer
                // instead of a number.
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                // The constructor takes the first nine columns in exactly this order. The other
                // nine properties are filled through setters after construction.
                Scene _item = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                // Boolean columns come back as integers and become Boolean through != 0: 0 gives
                // false, 1 or any other non-zero value such as 2 gives true, and NULL gives null.
                Integer _tmp = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _item.setCloneable(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _item.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _item.setSceneWithPhoto(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _item.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _item.setRequired(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _item.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _item.setOfflineScene(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _item.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                // photosCountDoesNotMatch is read only when the column is not NULL; otherwise the
                // per-row null from the top of the loop stays.
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _item.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                // Rows are added in the order the statement yields them. The query has no ORDER
                // BY, so this order is not defined by the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only connection (true) and no transaction (false), the setup shared by the one-shot
     * reads below. Returns every scene in the table.
     */
    @Override
    public Object selectAllScenes(Continuation<? super List<Scene>> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectAllScenesOnConnection(_connection), $completion);
    }

    /**
     * Loads all scenes of one visit, in any state, through selectAllScenesForVisitOnConnection.
     */
    @Override
    public Object selectAllScenesForVisit(final String visitId, Continuation<? super List<Scene>> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectAllScenesForVisitOnConnection(visitId, _connection), $completion);
    }

    /**
     * One-shot counterpart of observeScenes: the same filter, read once.
     */
    @Override
    public Object selectAllScenesWithState(final String visitId, final int state, Continuation<? super List<Scene>> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectAllScenesWithStateOnConnection(visitId, state, _connection), $completion);
    }

    /**
     * Loads the scenes of one visit and state whose articleDmp is set.
     */
    @Override
    public Object selectAllScenesWithArticleDmp(final String visitId, final int state, Continuation<? super List<Scene>> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectAllScenesWithArticleDmpOnConnection(visitId, state, _connection), $completion);
    }

    /**
     * Loads the scenes of one visit and state that have at least one row in photo_table.
     */
    @Override
    public Object selectScenesWithPhotos(final String visitId, final int state, Continuation<? super List<Scene>> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectScenesWithPhotosOnConnection(visitId, state, _connection), $completion);
    }

    /**
     * Returns one Scene, or null when no row has that id.
     */
    @Override
    public Object selectSceneWithSceneId(final String id, Continuation<? super Scene> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectSceneWithSceneIdOnConnection(id, _connection), $completion);
    }

    /**
     * Like selectSceneWithSceneId, but visit_id must match too, so a scene stored under another
     * visit yields null.
     */
    @Override
    public Object selectSceneWithSceneIdVisitId(final String id, final String visitId, Continuation<? super Scene> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectSceneWithSceneIdVisitIdOnConnection(id, visitId, _connection), $completion);
    }

    /**
     * Reads one flag for a scene on a read-only connection.
     */
    @Override
    public Object selectIsSceneWithPhoto(final String sceneId, Continuation<? super Boolean> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectIsSceneWithPhotoOnConnection(sceneId, _connection), $completion);
    }

    /**
     * Returns null in two cases, no row with that id or a NULL isSceneWithPhoto, so callers cannot
     * tell a missing scene from an unset flag. Otherwise 0 maps to false and any non-zero value to
     * true.
     */
    public static Boolean selectIsSceneWithPhotoOnConnection(String sceneId, SQLiteConnection _connection) {
        // The result has a single column, so the value is read from index 0, while bind positions
        // start at 1.
        SQLiteStatement _stmt = _connection.prepare("SELECT isSceneWithPhoto FROM scene_table WHERE id=?");
        try {
            if (sceneId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, sceneId);
            }
            Boolean _result = null;
            // Only the first row is read; if several rows shared the id, the rest would be
            // ignored.
            if (_stmt.step()) {
                Integer _tmp = _stmt.isNull(0) ? null : Integer.valueOf((int) _stmt.getLong(0));
                _result = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only lookup through selectIsSceneWithPhotoOrNullOnConnection.
     */
    @Override
    public Object selectIsSceneWithPhotoOrNull(final String id, Continuation<? super Boolean> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectIsSceneWithPhotoOrNullOnConnection(id, _connection), $completion);
    }

    /**
     * Uses the same SQL and null handling as selectIsSceneWithPhotoOnConnection, so both return
     * the same value for the same id: null for a missing row or NULL column, otherwise true or
     * false.
     */
    public static Boolean selectIsSceneWithPhotoOrNullOnConnection(String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT isSceneWithPhoto FROM scene_table WHERE id=?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            Boolean _result = null;
            if (_stmt.step()) {
                Integer _tmp = _stmt.isNull(0) ? null : Integer.valueOf((int) _stmt.getLong(0));
                _result = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only lookup of one scene by name within a visit.
     */
    @Override
    public Object selectSceneBySceneNameAndVisitId(final String sceneName, final String visitId, Continuation<? super Scene> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectSceneBySceneNameAndVisitIdOnConnection(sceneName, visitId, _connection), $completion);
    }

    /**
     * Both parameters go through the null check. A null name or a null visit id matches nothing,
     * so the method then returns null.
     */
    public static Scene selectSceneBySceneNameAndVisitIdOnConnection(String sceneName, String visitId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE scene_name=? AND visit_id=?");
        try {
            if (sceneName == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, sceneName);
            }
            if (visitId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, visitId);
            }
            // Columns are looked up by name before stepping, the same way as in the list readers.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            Scene _result = null;
            // Only the first matching row is mapped. The query has no ORDER BY, so when a visit
            // has several scenes with the same name, this SQL does not fix which one is returned.
            if (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _tmp = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _tmp.setCloneable(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _tmp.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _tmp.setSceneWithPhoto(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _tmp.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _tmp.setRequired(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _tmp.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp5 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _tmp.setOfflineScene(_tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0));
                _tmp.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _tmp.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result = _tmp;
            }
            // Stays null when no row matched.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only lookup of one scene's orientation.
     */
    @Override
    public Object selectOrientation(final String sceneId, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectOrientationOnConnection(sceneId, _connection), $completion);
    }

    public static Integer selectOrientationOnConnection(String sceneId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT orientation FROM scene_table WHERE id=?");
        try {
            if (sceneId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, sceneId);
            }
            Integer _result = null;
            // The && short-circuits, so isNull(0) runs only when step produced a row. A missing
            // row and a NULL orientation both give null, as after setOrientationNull or a
            // photo-count update with sceneWithPhoto false.
            if (_stmt.step() && !_stmt.isNull(0)) {
                _result = Integer.valueOf((int) _stmt.getLong(0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Observes one scene's orientation. The query runs again whenever scene_table changes,
     * including changes to other scenes, and yields null once the scene is deleted or its
     * orientation is cleared.
     */
    @Override
    public Flow<Integer> observeOrientation(final String sceneId) {
        return FlowUtil.createFlow(this.__db, false, new String[]{"scene_table"}, _connection -> observeOrientationOnConnection(sceneId, _connection));
    }

    public static Integer observeOrientationOnConnection(String sceneId, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT orientation FROM scene_table WHERE id=?");
        try {
            if (sceneId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, sceneId);
            }
            Integer _result = null;
            // Same mapping as selectOrientationOnConnection: a NULL column and a missing row both
            // give null.
            if (_stmt.step() && !_stmt.isNull(0)) {
                _result = Integer.valueOf((int) _stmt.getLong(0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Object selectMainSceneWithVisit(final String storeTypeId, final String visitId, final int isSceneCreateOnDownload, final String sceneType, Continuation<? super Scene> $completion) {
        // The lambda passes isSceneCreateOnDownload second, before visitId, to match the helper's
        // parameter order, which differs from this method's. storeTypeId, visitId and sceneType
        // are all Strings, so swapping them would still compile but would bind values to the wrong
        // placeholders.
        return DBUtil.performSuspending(__db, true, false, _connection -> selectMainSceneWithVisitOnConnection(storeTypeId, isSceneCreateOnDownload, visitId, sceneType, _connection), $completion);
    }

    /**
     * Read-only check of whether a visit has an offline scene.
     */
    @Override
    public Object selectIsVisitOffline(final String visitId, Continuation<? super Boolean> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectIsVisitOfflineOnConnection(visitId, _connection), $completion);
    }

    public static Boolean selectIsVisitOfflineOnConnection(String visitId, SQLiteConnection _connection) {
        // Only rows with isOfflineScene = 1 qualify, so when a row exists the value read is 1 and
        // the result is true; with no such row the result is null, never false. ORDER BY state ASC
        // LIMIT 1 picks the row with the lowest state, but the flag read is the same for any
        // qualifying row.
        SQLiteStatement _stmt = _connection.prepare("SELECT isOfflineScene FROM scene_table WHERE visit_id=? AND isOfflineScene = 1 ORDER BY state ASC LIMIT 1");
        try {
            if (visitId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, visitId);
            }
            Boolean _result = null;
            if (_stmt.step()) {
                Integer _tmp = _stmt.isNull(0) ? null : Integer.valueOf((int) _stmt.getLong(0));
                _result = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only lookup of one scene's offline flag.
     */
    @Override
    public Object selectIsSceneOffline(final String scene_name, Continuation<? super Boolean> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectIsSceneOfflineOnConnection(scene_name, _connection), $completion);
    }

    public static Boolean selectIsSceneOfflineOnConnection(String scene_name, SQLiteConnection _connection) {
        // The scene_name argument is bound to id=?, so it matches only when the caller passes a
        // value equal to a row's id. The result is null for no match or a NULL column, otherwise
        // true for non-zero and false for 0.
        SQLiteStatement _stmt = _connection.prepare("SELECT isOfflineScene FROM scene_table WHERE id=?");
        try {
            if (scene_name == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, scene_name);
            }
            Boolean _result = null;
            if (_stmt.step()) {
                Integer _tmp = _stmt.isNull(0) ? null : Integer.valueOf((int) _stmt.getLong(0));
                _result = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only lookup of the first offline scene of a visit.
     */
    @Override
    public Object selectOfflineScene(final String visitId, Continuation<? super Scene> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectOfflineSceneOnConnection(visitId, _connection), $completion);
    }

    /**
     * Read-only lookup of a scene's photoCount.
     */
    @Override
    public Object selectPhotoCountScene(final String id, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectPhotoCountSceneOnConnection(id, _connection), $completion);
    }

    public static Integer selectPhotoCountSceneOnConnection(String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT photoCount FROM scene_table WHERE id=?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            Integer _result = null;
            // null means either that no row had that id or that the column held NULL. Otherwise
            // the stored count is narrowed to int.
            if (_stmt.step() && !_stmt.isNull(0)) {
                _result = Integer.valueOf((int) _stmt.getLong(0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only read of the text column for one scene.
     */
    @Override
    public Object selectSceneAlreadyCreateAndSend(final String id, Continuation<? super String> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectSceneAlreadyCreateAndSendOnConnection(id, _connection), $completion);
    }

    public static String selectSceneAlreadyCreateAndSendOnConnection(String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT sceneAlreadyCreateAndSend FROM scene_table WHERE id=?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            String _result = null;
            // Returns the stored text as it is. null means no matching row or a NULL column, for
            // example after updateSceneAlreadyCreateAndSend was called with null.
            if (_stmt.step() && !_stmt.isNull(0)) {
                _result = _stmt.getText(0);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Read-only lookup of a scene's name by id.
     */
    @Override
    public Object selectSceneNameFromSceneTable(final String id, Continuation<? super String> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> selectSceneNameFromSceneTableOnConnection(id, _connection), $completion);
    }

    public static String selectSceneNameFromSceneTableOnConnection(String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT scene_name FROM scene_table WHERE id=?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            String _result = null;
            // null for an unknown or null id, or when scene_name is NULL.
            if (_stmt.step() && !_stmt.isNull(0)) {
                _result = _stmt.getText(0);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts offline scenes across all visits, on a read-only connection.
     */
    @Override
    public Object countOfflineScenes(Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(__db, true, false, _connection -> countOfflineScenesOnConnection(_connection), $completion);
    }

    // The same state value is bound to both the template state and the scene state.
    public static Scene selectMainSceneWithVisitOnConnection(String storeTypeId, int isSceneCreateOnDownload, String visitId, String sceneType, SQLiteConnection _connection) {
        // The INNER JOIN keeps a scene only when some template row has a name equal to its
        // scene_name, so a scene without such a template is never returned. Selecting s.* limits
        // the result to scene columns, so the name lookups below resolve state and the other
        // columns to the scene table, not the template. LIMIT 1 stops after one row, and with no
        // ORDER BY the query does not fix which matching row comes first.
        SQLiteStatement _stmt = _connection.prepare("\n    SELECT s.* \n    FROM scene_table s\n    INNER JOIN scene_template_table st ON s.scene_name = st.name\n    WHERE st.storeParentId = ? \n    AND st.state = ?\n    AND s.visit_id = ?\n    AND s.state = ?\n    AND st.type LIKE '%' || ? || '%'\n    LIMIT 1\n    ");
        try {
            if (storeTypeId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, storeTypeId);
            }
            _stmt.bindLong(2, (long) isSceneCreateOnDownload);
            if (visitId == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, visitId);
            }
            _stmt.bindLong(4, (long) isSceneCreateOnDownload);
            // sceneType is spliced into '%' || ? || '%', so the template type only has to contain
            // it: A matches xAy. SQLite's LIKE ignores case for ASCII letters by default, and a %
            // or _ inside sceneType acts as a wildcard. A null sceneType makes the whole pattern
            // NULL, so no row matches and the method returns null.
            if (sceneType == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, sceneType);
            }
            // The mapping below is the same as in the other single-scene readers; only the join
            // and the WHERE clause differ.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            Scene _result = null;
            // LIMIT 1 allows at most one row, so a single step is enough.
            if (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _tmp = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _tmp.setCloneable(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _tmp.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _tmp.setSceneWithPhoto(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _tmp.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _tmp.setRequired(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _tmp.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp5 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _tmp.setOfflineScene(_tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0));
                _tmp.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _tmp.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result = _tmp;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Looks up by id only, so it returns a scene whatever its visit. It returns null when no row
     * matches or the id is null.
     */
    public static Scene selectSceneWithSceneIdOnConnection(String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE id=?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            Scene _result = null;
            // Only the first row is mapped into a Scene.
            if (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _tmp = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _tmp.setCloneable(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _tmp.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _tmp.setSceneWithPhoto(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _tmp.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _tmp.setRequired(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _tmp.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp5 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _tmp.setOfflineScene(_tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0));
                _tmp.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _tmp.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result = _tmp;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static Scene selectSceneWithSceneIdVisitIdOnConnection(String id, String visitId, SQLiteConnection _connection) {
        // Both id and visit_id must match, and a null in either argument makes the result null.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE id=? AND visit_id=?");
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            if (visitId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, visitId);
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            Scene _result = null;
            if (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _tmp = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _tmp.setCloneable(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _tmp.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _tmp.setSceneWithPhoto(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _tmp.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _tmp.setRequired(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _tmp.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp5 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _tmp.setOfflineScene(_tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0));
                _tmp.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _tmp.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result = _tmp;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static Scene selectOfflineSceneOnConnection(String visitId, SQLiteConnection _connection) {
        // Among a visit's rows with isOfflineScene = 1, picks the one with the smallest state.
        // With offline rows in states 2 and 0, the state-0 row is returned. Rows whose
        // isOfflineScene is 0 or NULL are never chosen.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE visit_id=? AND isOfflineScene = 1 ORDER BY state ASC LIMIT 1");
        try {
            if (visitId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, visitId);
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            // Stays null when the visit has no offline scene.
            Scene _result = null;
            if (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _tmp = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _tmp.setCloneable(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _tmp.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _tmp.setSceneWithPhoto(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _tmp.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _tmp.setRequired(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _tmp.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp5 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _tmp.setOfflineScene(_tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0));
                _tmp.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _tmp.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result = _tmp;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List<Scene> selectAllScenesOnConnection(SQLiteConnection _connection) {
        // No WHERE clause, so every scene of every visit is loaded into memory at once, and
        // nothing needs binding.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table");
        try {
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            // Empty, not null, when the table has no rows.
            List<Scene> _result = new ArrayList<>();
            while (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _item = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _item.setCloneable(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _item.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _item.setSceneWithPhoto(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _item.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _item.setRequired(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _item.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _item.setOfflineScene(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _item.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _item.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List<Scene> selectAllScenesForVisitOnConnection(String visitId, SQLiteConnection _connection) {
        // Returns all states of one visit. A null visitId matches nothing and yields an empty
        // list.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE visit_id=?");
        try {
            if (visitId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, visitId);
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            // Empty list when the visit has no scenes.
            List<Scene> _result = new ArrayList<>();
            while (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _item = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _item.setCloneable(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _item.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _item.setSceneWithPhoto(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _item.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _item.setRequired(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _item.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _item.setOfflineScene(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _item.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _item.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List<Scene> selectAllScenesWithStateOnConnection(String visitId, int state, SQLiteConnection _connection) {
        // Same filter as observeScenesOnConnection but read once, for callers that need a single
        // snapshot.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE visit_id=? AND state=?");
        try {
            if (visitId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, visitId);
            }
            _stmt.bindLong(2, (long) state);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            // Empty list when nothing matches the visit and state.
            List<Scene> _result = new ArrayList<>();
            while (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _item = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _item.setCloneable(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _item.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _item.setSceneWithPhoto(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _item.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _item.setRequired(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _item.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _item.setOfflineScene(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _item.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _item.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List<Scene> selectAllScenesWithArticleDmpOnConnection(String visitId, int state, SQLiteConnection _connection) {
        // The extra articleDmp IS NOT NULL condition means every Scene returned here has a
        // non-null articleDmp.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM scene_table WHERE visit_id=? AND state=? AND articleDmp IS NOT NULL");
        try {
            if (visitId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, visitId);
            }
            _stmt.bindLong(2, (long) state);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            // Empty list when no scene of that visit and state has an articleDmp.
            List<Scene> _result = new ArrayList<>();
            while (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _item = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _item.setCloneable(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _item.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _item.setSceneWithPhoto(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _item.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _item.setRequired(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _item.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _item.setOfflineScene(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _item.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _item.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static List<Scene> selectScenesWithPhotosOnConnection(String visitId, int state, SQLiteConnection _connection) {
        // EXISTS checks photo_table directly: a scene is returned when at least one photo row has
        // sceneId equal to the scene's id, whatever photoCount or isSceneWithPhoto hold. Each
        // scene appears once however many photos it has, because EXISTS does not multiply rows the
        // way a join would.
        SQLiteStatement _stmt = _connection.prepare("\n        SELECT s.* FROM scene_table s\n        WHERE s.visit_id = ?\n        AND s.state = ?\n        AND EXISTS (SELECT 1 FROM photo_table p WHERE p.sceneId = s.id)\n    ");
        try {
            if (visitId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, visitId);
            }
            _stmt.bindLong(2, (long) state);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfSceneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scene_name");
            int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visit_id");
            int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
            int _cursorIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
            int _cursorIndexOfSceneTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneTemplateId");
            int _cursorIndexOfCloneNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneNum");
            int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
            int _cursorIndexOfArticleDmp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleDmp");
            int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
            int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
            int _cursorIndexOfIsSceneWithPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSceneWithPhoto");
            int _cursorIndexOfOrientation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orientation");
            int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
            int _cursorIndexOfSceneAlreadyCreateAndSend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneAlreadyCreateAndSend");
            int _cursorIndexOfIsOfflineScene = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOfflineScene");
            int _cursorIndexOfFirstPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstPhotoUrl");
            int _cursorIndexOfPhotosCountDoesNotMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photosCountDoesNotMatch");
            // Empty list when no scene of that visit and state has a photo row.
            List<Scene> _result = new ArrayList<>();
            while (_stmt.step()) {
                Integer _tmpPhotosCountDoesNotMatch = null;
                String _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                String _tmpScene_name = _stmt.isNull(_cursorIndexOfSceneName) ? null : _stmt.getText(_cursorIndexOfSceneName);
                String _tmpVisit_id = _stmt.isNull(_cursorIndexOfVisitId) ? null : _stmt.getText(_cursorIndexOfVisitId);
                int _tmpState = (int) _stmt.getLong(_cursorIndexOfState);
                int _tmpPhotoCount = (int) _stmt.getLong(_cursorIndexOfPhotoCount);
                Integer _tmpSceneTemplateId = _stmt.isNull(_cursorIndexOfSceneTemplateId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneTemplateId));
                int _tmpCloneNum = (int) _stmt.getLong(_cursorIndexOfCloneNum);
                Integer _tmpSceneOrder = _stmt.isNull(_cursorIndexOfSceneOrder) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfSceneOrder));
                Long _tmpArticleDmp = _stmt.isNull(_cursorIndexOfArticleDmp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfArticleDmp));
                Scene _item = new Scene(_tmpId, _tmpScene_name, _tmpVisit_id, _tmpState, _tmpPhotoCount, _tmpSceneTemplateId, _tmpCloneNum, _tmpSceneOrder, _tmpArticleDmp);
                Integer _tmp = _stmt.isNull(_cursorIndexOfCloneable) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCloneable));
                _item.setCloneable(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _item.setInstancesCount(_stmt.isNull(_cursorIndexOfInstancesCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfInstancesCount)));
                Integer _tmp2 = _stmt.isNull(_cursorIndexOfIsSceneWithPhoto) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsSceneWithPhoto));
                _item.setSceneWithPhoto(_tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0));
                _item.setOrientation(_stmt.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfOrientation)));
                Integer _tmp3 = _stmt.isNull(_cursorIndexOfRequired) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRequired));
                _item.setRequired(_tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0));
                _item.setSceneAlreadyCreateAndSend(_stmt.isNull(_cursorIndexOfSceneAlreadyCreateAndSend) ? null : _stmt.getText(_cursorIndexOfSceneAlreadyCreateAndSend));
                Integer _tmp4 = _stmt.isNull(_cursorIndexOfIsOfflineScene) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfIsOfflineScene));
                _item.setOfflineScene(_tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0));
                _item.setFirstPhotoUrl(_stmt.isNull(_cursorIndexOfFirstPhotoUrl) ? null : _stmt.getText(_cursorIndexOfFirstPhotoUrl));
                if (!_stmt.isNull(_cursorIndexOfPhotosCountDoesNotMatch)) {
                    _tmpPhotosCountDoesNotMatch = Integer.valueOf((int) _stmt.getLong(_cursorIndexOfPhotosCountDoesNotMatch));
                }
                _item.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch == null ? null : Boolean.valueOf(_tmpPhotosCountDoesNotMatch.intValue() != 0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static Integer countOfflineScenesOnConnection(SQLiteConnection _connection) {
        // Counts rows with isOfflineScene = 1 across all visits; rows holding 0 or NULL are not
        // counted.
        SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM scene_table WHERE isOfflineScene = 1");
        try {
            Integer _result = null;
            // COUNT(*) always yields exactly one non-NULL row, so this returns 0 rather than null
            // when there are no offline scenes. A count beyond the int range would wrap on the
            // cast.
            if (_stmt.step() && !_stmt.isNull(0)) {
                _result = Integer.valueOf((int) _stmt.getLong(0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

}
