/*
 * Stores and reads scene template rows in the SQLite table scene_template_table through Room,
 * exposing each operation as a Kotlin suspend function that returns either the result or the
 * coroutine suspension marker. Writes go through one insert adapter built in the constructor,
 * which binds the thirteen entity fields to an INSERT OR REPLACE statement; reads prepare a
 * SELECT, bind the arguments, locate every column by name and rebuild SceneTemplateEntity objects
 * field by field. The list of sub-scene templates is kept as text in a single column, so the same
 * converter instance turns it into a string on insert and back into a list on every read. Nearly
 * every query filters by storeParentId, and a null argument there makes SQL equality yield NULL,
 * so such a call matches no rows. Each prepared statement is closed in a finally block whether
 * reading succeeds or throws.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.converter.SubSceneTemplateConverter;
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity;
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SubSceneTemplateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SceneTemplateDao by running every method through DBUtil.performSuspending on the same
 * RoomDatabase, so callers never handle connections or statements themselves.
 */
@SuppressWarnings("unchecked")
public final class SceneTemplateDao_Impl implements SceneTemplateDao {
  /**
   * Database handed in by the constructor; every method passes it to DBUtil.performSuspending,
   * which supplies the connection each lambda receives.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertNewScene; its bind method and its SQL text
   * must list the same thirteen columns in the same order.
   */
  private final EntityInsertAdapter<SceneTemplateEntity> __insertAdapterOfSceneTemplateEntity;

  /**
   * One converter shared by the insert path and all six row-reading methods, so the text written
   * to subSceneTemplateEntity is read back by the same instance that produced it.
   */
  private final SubSceneTemplateConverter __subSceneTemplateConverter = new SubSceneTemplateConverter();

  /**
   * Takes the database and wires up the insert adapter right away, so the object is ready for use
   * as soon as construction returns.
   */
  public SceneTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies two things: the SQL text from createQuery and the bind step that fills
    // its placeholders from one entity, for example placeholder 1 from getTableId and placeholder
    // 13 from getInstancesCount.
    this.__insertAdapterOfSceneTemplateEntity = new EntityInsertAdapter<SceneTemplateEntity>() {
      @Override
      protected void bind(@androidx.annotation.NonNull SQLiteStatement statement,
          SceneTemplateEntity entity) {
        // Written as a plain long with no null check; the nullif(?, 0) in the SQL turns a value of
        // 0 into NULL, while any other value, such as 7, is stored as 7.
        statement.bindLong(1, entity.getTableId());
        // Nullable text fields are bound as SQL NULL rather than as a string, because bindText
        // takes a non-null value; the same pattern repeats for type and name below.
        if (entity.getStoreParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStoreParentId());
        }
        // id is bound as an integer even though it is read back with an int cast, so values
        // written here stay within int range when they come from an int getter.
        statement.bindLong(3, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getName());
        }
        // state is a primitive and is bound with no null branch; the queries that filter on state
        // compare against this exact number.
        statement.bindLong(6, entity.getState());
        // SQLite has no boolean type, so cloneable is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp = entity.getCloneable() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // classificationType and detectionType are nullable integers: null becomes SQL NULL, and a
        // value such as 3 is bound as 3.
        if (entity.getClassificationType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getClassificationType());
        }
        if (entity.getDetectionType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDetectionType());
        }
        // required is a three-state flag, so it goes through a nullable Integer first: null stays
        // NULL, true becomes 1 and false becomes 0, keeping the difference between unknown and
        // false in the row.
        final Integer _tmp_1;
        if (entity.getRequired() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getRequired() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // The sub-scene list is turned into one string by the converter; if the converter returns
        // null the column gets NULL, otherwise the text is stored as is and is parsed back by
        // stringToSubSceneTemplate on every read.
        final String _tmp_2 = __subSceneTemplateConverter.subSceneTemplateToString(entity.getSubSceneTemplateEntity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        // sceneOrder and instancesCount follow the same nullable-integer rule as the type columns,
        // so a missing order is kept as NULL instead of 0.
        if (entity.getSceneOrder() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSceneOrder());
        }
        if (entity.getInstancesCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getInstancesCount());
        }
      }

      @Override
      @androidx.annotation.NonNull
      protected String createQuery() {
        // The thirteen placeholders map one to one onto the column list, left to right, matching
        // bind indexes 1 to 13. INSERT OR REPLACE makes SQLite delete any existing row that
        // clashes with the new one on a primary or unique key before inserting, so writing an
        // entity with an existing key overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `scene_template_table` (`tableId`,`storeParentId`,`id`,`type`,`name`,`state`,`cloneable`,`classificationType`,`detectionType`,`required`,`subSceneTemplateEntity`,`sceneOrder`,`instancesCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Writes one entity through the shared adapter; an existing row with the same key is replaced
   * rather than causing an error, so calling this twice with the same entity leaves one row.
   */
  @Override
  public Object insertNewScene(final SceneTemplateEntity sceneTemplateEntity,
      final Continuation<? super Unit> $completion) {
    // The two flags mean not read-only and inside a transaction, so the write is done on a
    // writable connection and either fully applied or rolled back if the insert throws.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter prepares its query on this connection, binds the entity and runs it; the
      // result is Unit because the caller gets no row id back.
      __insertAdapterOfSceneTemplateEntity.insert(_connection, sceneTemplateEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Looks up one template by its name within one store; a null name or a null store id makes the
   * equality false in SQL, so the result is then null.
   */
  @Override
  public Object selectSceneTemplate(final String name, final String sceneStoreId,
      final Continuation<? super SceneTemplateEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Placeholder 1 is the name and placeholder 2 the store id, in the order they are bound
      // below.
      final String _sql = "SELECT * FROM scene_template_table WHERE name=? AND storeParentId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions start at 1, not 0, while the column reads later use indexes starting at 0
        // as returned by the lookups.
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        // Each column is found by name in the SELECT * result, so the mapping does not rely on the
        // table's column order; a missing column makes the lookup throw, and the finally block
        // still closes the statement.
        final int _cursorIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _cursorIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
        final int _cursorIndexOfClassificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classificationType");
        final int _cursorIndexOfDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detectionType");
        final int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _cursorIndexOfSubSceneTemplateEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneTemplateEntity");
        final int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
        final int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
        final SceneTemplateEntity _result;
        // Only one step is taken, so when several rows share the same name and store only the
        // first one SQLite returns is mapped, and with no ORDER BY that choice is not fixed by the
        // query.
        if (_stmt.step()) {
          final long _tmpTableId;
          // tableId is kept as a full long, unlike the other integer columns, which are cut down
          // to int.
          _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
          final String _tmpStoreParentId;
          if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
          }
          final int _tmpId;
          // The long is cast to int, which keeps only the low 32 bits; a stored 4294967297 would
          // come back as 1. The same cast applies to state and the nullable integer columns.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpState;
          // state is read with no null check, and SQLite returns 0 for a NULL integer column, so a
          // row with no state would map to state 0.
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final boolean _tmpCloneable;
          final int _tmp;
          // cloneable is also read with no null check; any non-zero number, not only 1, becomes
          // true, and NULL or 0 becomes false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfCloneable));
          _tmpCloneable = _tmp != 0;
          final Integer _tmpClassificationType;
          if (_stmt.isNull(_cursorIndexOfClassificationType)) {
            _tmpClassificationType = null;
          } else {
            _tmpClassificationType = (int) (_stmt.getLong(_cursorIndexOfClassificationType));
          }
          final Integer _tmpDetectionType;
          if (_stmt.isNull(_cursorIndexOfDetectionType)) {
            _tmpDetectionType = null;
          } else {
            _tmpDetectionType = (int) (_stmt.getLong(_cursorIndexOfDetectionType));
          }
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
          }
          // Rebuilds the three-state flag written by bind: NULL gives null, 0 gives false, and 1
          // or any other non-zero value gives true.
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSubSceneTemplateEntity;
          if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
            _tmpSubSceneTemplateEntity = null;
          } else {
            _tmpSubSceneTemplateEntity = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
          }
          // The stored text, or null when the column is NULL, is handed to the converter, which
          // decides what list, if any, a null or malformed string yields.
          final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntityConverted = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmpSubSceneTemplateEntity);
          final Integer _tmpSceneOrder;
          if (_stmt.isNull(_cursorIndexOfSceneOrder)) {
            _tmpSceneOrder = null;
          } else {
            _tmpSceneOrder = (int) (_stmt.getLong(_cursorIndexOfSceneOrder));
          }
          final Integer _tmpInstancesCount;
          if (_stmt.isNull(_cursorIndexOfInstancesCount)) {
            _tmpInstancesCount = null;
          } else {
            _tmpInstancesCount = (int) (_stmt.getLong(_cursorIndexOfInstancesCount));
          }
          // The arguments follow the column order of the insert, from tableId to instancesCount,
          // so a change to the entity's constructor order must be mirrored here and in every
          // reader below.
          _result = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntityConverted,_tmpSceneOrder,_tmpInstancesCount);
        } else {
          // No matching row gives null rather than an exception, so callers must check the result
          // before using it.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup, a read or the
        // converter throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Counts the rows that share one template id inside one store; a result of 0 means no such row,
   * and a null store id also yields 0 because NULL never equals anything in SQL.
   */
  @Override
  public Object getSceneTemplateRowCount(final int id, final String sceneStoreId,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The extra line breaks and spaces in the string do not change the query; SQLite ignores the
      // whitespace.
      final String _sql = "\n"
              + "        SELECT COUNT(*) FROM scene_template_table\n"
              + "        WHERE id=?\n"
              + "        AND storeParentId=?\n"
              + "        ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding, which keeps its value unchanged, including
        // negative numbers.
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        final Integer _result;
        // COUNT(*) produces exactly one row even when nothing matches, so this step returns true
        // and the count, such as 0 or 2, comes from column 0.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // The count is returned as an Integer; the null branches only cover a missing row or
          // NULL value, which a COUNT(*) query does not produce.
          _result = _tmp;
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
   * Looks up a template by id alone, across every store, unlike selectSceneTemplateByTemplateId,
   * which also requires the store id.
   */
  @Override
  public Object selectSceneTemplateById(final int id,
      final Continuation<? super SceneTemplateEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // With no store filter, rows from different stores that share the same id all match, and
      // only the first returned row is mapped below.
      final String _sql = "SELECT * FROM scene_template_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The only argument is the id at position 1; there is no null branch because an int cannot
        // be null.
        _stmt.bindLong(_argIndex, id);
        final int _cursorIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _cursorIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
        final int _cursorIndexOfClassificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classificationType");
        final int _cursorIndexOfDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detectionType");
        final int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _cursorIndexOfSubSceneTemplateEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneTemplateEntity");
        final int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
        final int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
        final SceneTemplateEntity _result;
        // A single step again: the first matching row becomes the result, and null is returned
        // when the id is not in the table at all.
        if (_stmt.step()) {
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
          final String _tmpStoreParentId;
          if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final boolean _tmpCloneable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfCloneable));
          _tmpCloneable = _tmp != 0;
          final Integer _tmpClassificationType;
          if (_stmt.isNull(_cursorIndexOfClassificationType)) {
            _tmpClassificationType = null;
          } else {
            _tmpClassificationType = (int) (_stmt.getLong(_cursorIndexOfClassificationType));
          }
          final Integer _tmpDetectionType;
          if (_stmt.isNull(_cursorIndexOfDetectionType)) {
            _tmpDetectionType = null;
          } else {
            _tmpDetectionType = (int) (_stmt.getLong(_cursorIndexOfDetectionType));
          }
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
          }
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSubSceneTemplateEntity;
          if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
            _tmpSubSceneTemplateEntity = null;
          } else {
            _tmpSubSceneTemplateEntity = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
          }
          // The same shared converter parses the sub-scene text here as in the other readers, so a
          // change to the stored format affects every lookup at once.
          final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntityConverted = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmpSubSceneTemplateEntity);
          final Integer _tmpSceneOrder;
          if (_stmt.isNull(_cursorIndexOfSceneOrder)) {
            _tmpSceneOrder = null;
          } else {
            _tmpSceneOrder = (int) (_stmt.getLong(_cursorIndexOfSceneOrder));
          }
          final Integer _tmpInstancesCount;
          if (_stmt.isNull(_cursorIndexOfInstancesCount)) {
            _tmpInstancesCount = null;
          } else {
            _tmpInstancesCount = (int) (_stmt.getLong(_cursorIndexOfInstancesCount));
          }
          _result = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntityConverted,_tmpSceneOrder,_tmpInstancesCount);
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
   * Finds the template with a given id inside one store, the same pair of conditions that
   * getSceneTemplateRowCount counts, so a count of 1 there means this call returns that row.
   */
  @Override
  public Object selectSceneTemplateByTemplateId(final int id, final String sceneStoreId,
      final Continuation<? super SceneTemplateEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Position 1 is the int id and position 2 the store id; both must match for a row to be
      // returned.
      final String _sql = "SELECT * FROM scene_template_table WHERE id=? AND storeParentId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        final int _cursorIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _cursorIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
        final int _cursorIndexOfClassificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classificationType");
        final int _cursorIndexOfDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detectionType");
        final int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _cursorIndexOfSubSceneTemplateEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneTemplateEntity");
        final int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
        final int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
        final SceneTemplateEntity _result;
        // If the count for this id and store is above 1, only the first returned row is mapped and
        // the others are ignored.
        if (_stmt.step()) {
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
          final String _tmpStoreParentId;
          if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final boolean _tmpCloneable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfCloneable));
          _tmpCloneable = _tmp != 0;
          final Integer _tmpClassificationType;
          if (_stmt.isNull(_cursorIndexOfClassificationType)) {
            _tmpClassificationType = null;
          } else {
            _tmpClassificationType = (int) (_stmt.getLong(_cursorIndexOfClassificationType));
          }
          final Integer _tmpDetectionType;
          if (_stmt.isNull(_cursorIndexOfDetectionType)) {
            _tmpDetectionType = null;
          } else {
            _tmpDetectionType = (int) (_stmt.getLong(_cursorIndexOfDetectionType));
          }
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
          }
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSubSceneTemplateEntity;
          if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
            _tmpSubSceneTemplateEntity = null;
          } else {
            _tmpSubSceneTemplateEntity = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
          }
          final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntityConverted = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmpSubSceneTemplateEntity);
          final Integer _tmpSceneOrder;
          if (_stmt.isNull(_cursorIndexOfSceneOrder)) {
            _tmpSceneOrder = null;
          } else {
            _tmpSceneOrder = (int) (_stmt.getLong(_cursorIndexOfSceneOrder));
          }
          final Integer _tmpInstancesCount;
          if (_stmt.isNull(_cursorIndexOfInstancesCount)) {
            _tmpInstancesCount = null;
          } else {
            _tmpInstancesCount = (int) (_stmt.getLong(_cursorIndexOfInstancesCount));
          }
          _result = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntityConverted,_tmpSceneOrder,_tmpInstancesCount);
        } else {
          // Null here means no row has both this id and this store id, even if the id exists under
          // another store.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns every template of one store as a list, mapping each row the same way the single-row
   * lookups do.
   */
  @Override
  public Object selectAllScenesFromDBByStoreId(final String sceneStoreId,
      final Continuation<? super List<SceneTemplateEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Only the store id is bound; there is no filter on state or type, so templates in every
      // state are included.
      final String _sql = "SELECT * FROM scene_template_table WHERE storeParentId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        final int _cursorIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _cursorIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
        final int _cursorIndexOfClassificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classificationType");
        final int _cursorIndexOfDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detectionType");
        final int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _cursorIndexOfSubSceneTemplateEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneTemplateEntity");
        final int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
        final int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
        // The list is created before any row is read, so a store with no templates, or a null
        // store id, gives an empty list rather than null.
        final List<SceneTemplateEntity> _result = new ArrayList<SceneTemplateEntity>();
        // Unlike the single-row lookups, this loop steps until SQLite reports no more rows, so
        // every matching row is mapped.
        while (_stmt.step()) {
          final SceneTemplateEntity _item;
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
          final String _tmpStoreParentId;
          if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final boolean _tmpCloneable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfCloneable));
          _tmpCloneable = _tmp != 0;
          final Integer _tmpClassificationType;
          if (_stmt.isNull(_cursorIndexOfClassificationType)) {
            _tmpClassificationType = null;
          } else {
            _tmpClassificationType = (int) (_stmt.getLong(_cursorIndexOfClassificationType));
          }
          final Integer _tmpDetectionType;
          if (_stmt.isNull(_cursorIndexOfDetectionType)) {
            _tmpDetectionType = null;
          } else {
            _tmpDetectionType = (int) (_stmt.getLong(_cursorIndexOfDetectionType));
          }
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
          }
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSubSceneTemplateEntity;
          if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
            _tmpSubSceneTemplateEntity = null;
          } else {
            _tmpSubSceneTemplateEntity = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
          }
          final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntityConverted = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmpSubSceneTemplateEntity);
          final Integer _tmpSceneOrder;
          if (_stmt.isNull(_cursorIndexOfSceneOrder)) {
            _tmpSceneOrder = null;
          } else {
            _tmpSceneOrder = (int) (_stmt.getLong(_cursorIndexOfSceneOrder));
          }
          final Integer _tmpInstancesCount;
          if (_stmt.isNull(_cursorIndexOfInstancesCount)) {
            _tmpInstancesCount = null;
          } else {
            _tmpInstancesCount = (int) (_stmt.getLong(_cursorIndexOfInstancesCount));
          }
          _item = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntityConverted,_tmpSceneOrder,_tmpInstancesCount);
          // Rows are added in the order SQLite returns them; with no ORDER BY, callers that need
          // sceneOrder ordering must sort the list themselves.
          _result.add(_item);
        }
        // Returned after the loop ends; the statement is then closed by the finally block.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Narrows the store's templates to those whose state equals the given number, for example every
   * template with state 2 in one store.
   */
  @Override
  public Object selectAllScenesTemplateFromDB(final String sceneStoreId, final int state,
      final Continuation<? super List<SceneTemplateEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Position 1 is the store id and position 2 the state, matching the bind order below.
      final String _sql = "SELECT * FROM scene_template_table WHERE storeParentId=? AND state=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        _argIndex = 2;
        // state is bound as a plain number and compared with =, so only an exact match counts.
        _stmt.bindLong(_argIndex, state);
        final int _cursorIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _cursorIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
        final int _cursorIndexOfClassificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classificationType");
        final int _cursorIndexOfDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detectionType");
        final int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _cursorIndexOfSubSceneTemplateEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneTemplateEntity");
        final int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
        final int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
        final List<SceneTemplateEntity> _result = new ArrayList<SceneTemplateEntity>();
        while (_stmt.step()) {
          final SceneTemplateEntity _item;
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
          final String _tmpStoreParentId;
          if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final boolean _tmpCloneable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfCloneable));
          _tmpCloneable = _tmp != 0;
          final Integer _tmpClassificationType;
          if (_stmt.isNull(_cursorIndexOfClassificationType)) {
            _tmpClassificationType = null;
          } else {
            _tmpClassificationType = (int) (_stmt.getLong(_cursorIndexOfClassificationType));
          }
          final Integer _tmpDetectionType;
          if (_stmt.isNull(_cursorIndexOfDetectionType)) {
            _tmpDetectionType = null;
          } else {
            _tmpDetectionType = (int) (_stmt.getLong(_cursorIndexOfDetectionType));
          }
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
          }
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSubSceneTemplateEntity;
          if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
            _tmpSubSceneTemplateEntity = null;
          } else {
            _tmpSubSceneTemplateEntity = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
          }
          final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntityConverted = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmpSubSceneTemplateEntity);
          final Integer _tmpSceneOrder;
          if (_stmt.isNull(_cursorIndexOfSceneOrder)) {
            _tmpSceneOrder = null;
          } else {
            _tmpSceneOrder = (int) (_stmt.getLong(_cursorIndexOfSceneOrder));
          }
          final Integer _tmpInstancesCount;
          if (_stmt.isNull(_cursorIndexOfInstancesCount)) {
            _tmpInstancesCount = null;
          } else {
            _tmpInstancesCount = (int) (_stmt.getLong(_cursorIndexOfInstancesCount));
          }
          // Each row becomes a new entity before it is added, so entries in the list never share
          // field objects with one another except through what the converter returns.
          _item = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntityConverted,_tmpSceneOrder,_tmpInstancesCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the first template of one store that has the given state and whose type contains the
   * given text anywhere.
   */
  @Override
  public Object selectMainScene(final String sceneStoreId, final int state, final String type,
      final Continuation<? super SceneTemplateEntity> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The pattern is built as '%' + type + '%', so a type of main matches mainScene and sub_main
      // alike; SQLite LIKE ignores ASCII case by default, and % or _ inside the argument also act
      // as wildcards. A null type makes the whole pattern NULL, so no row matches.
      final String _sql = "SELECT * FROM scene_template_table WHERE storeParentId=? AND state=? AND type LIKE '%' || ? || '%'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        _argIndex = 2;
        // Bound between the store id and the type so that it fills the second placeholder, which
        // is the state condition.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _cursorIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _cursorIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
        final int _cursorIndexOfClassificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classificationType");
        final int _cursorIndexOfDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detectionType");
        final int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _cursorIndexOfSubSceneTemplateEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneTemplateEntity");
        final int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
        final int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
        final SceneTemplateEntity _result;
        // When several types contain the text, for example main and mainExtra, only the first row
        // SQLite returns is used.
        if (_stmt.step()) {
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
          final String _tmpStoreParentId;
          if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final boolean _tmpCloneable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfCloneable));
          _tmpCloneable = _tmp != 0;
          final Integer _tmpClassificationType;
          if (_stmt.isNull(_cursorIndexOfClassificationType)) {
            _tmpClassificationType = null;
          } else {
            _tmpClassificationType = (int) (_stmt.getLong(_cursorIndexOfClassificationType));
          }
          final Integer _tmpDetectionType;
          if (_stmt.isNull(_cursorIndexOfDetectionType)) {
            _tmpDetectionType = null;
          } else {
            _tmpDetectionType = (int) (_stmt.getLong(_cursorIndexOfDetectionType));
          }
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
          }
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSubSceneTemplateEntity;
          if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
            _tmpSubSceneTemplateEntity = null;
          } else {
            _tmpSubSceneTemplateEntity = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
          }
          final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntityConverted = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmpSubSceneTemplateEntity);
          final Integer _tmpSceneOrder;
          if (_stmt.isNull(_cursorIndexOfSceneOrder)) {
            _tmpSceneOrder = null;
          } else {
            _tmpSceneOrder = (int) (_stmt.getLong(_cursorIndexOfSceneOrder));
          }
          final Integer _tmpInstancesCount;
          if (_stmt.isNull(_cursorIndexOfInstancesCount)) {
            _tmpInstancesCount = null;
          } else {
            _tmpInstancesCount = (int) (_stmt.getLong(_cursorIndexOfInstancesCount));
          }
          _result = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntityConverted,_tmpSceneOrder,_tmpInstancesCount);
        } else {
          // Null here can mean the store has no template in that state, or none whose type
          // contains the text.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Same query as selectMainScene, but every matching row is collected instead of only the first.
   */
  @Override
  public Object selectMainScenes(final String sceneStoreId, final int state, final String type,
      final Continuation<? super List<SceneTemplateEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The text is identical to selectMainScene, so a change to the matching rule here should
      // also be made there to keep the two results in step.
      final String _sql = "SELECT * FROM scene_template_table WHERE storeParentId=? AND state=? AND type LIKE '%' || ? || '%'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // A null type is bound as NULL, which leaves the LIKE pattern NULL and the list empty.
          _stmt.bindText(_argIndex, type);
        }
        final int _cursorIndexOfTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tableId");
        final int _cursorIndexOfStoreParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeParentId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfCloneable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cloneable");
        final int _cursorIndexOfClassificationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classificationType");
        final int _cursorIndexOfDetectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detectionType");
        final int _cursorIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _cursorIndexOfSubSceneTemplateEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneTemplateEntity");
        final int _cursorIndexOfSceneOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneOrder");
        final int _cursorIndexOfInstancesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instancesCount");
        final List<SceneTemplateEntity> _result = new ArrayList<SceneTemplateEntity>();
        // Every row whose type contains the text is mapped; with a type of an empty string the
        // pattern becomes %% and matches every non-NULL type.
        while (_stmt.step()) {
          final SceneTemplateEntity _item;
          final long _tmpTableId;
          _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
          final String _tmpStoreParentId;
          if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
            _tmpStoreParentId = null;
          } else {
            _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
          }
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final boolean _tmpCloneable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfCloneable));
          _tmpCloneable = _tmp != 0;
          final Integer _tmpClassificationType;
          if (_stmt.isNull(_cursorIndexOfClassificationType)) {
            _tmpClassificationType = null;
          } else {
            _tmpClassificationType = (int) (_stmt.getLong(_cursorIndexOfClassificationType));
          }
          final Integer _tmpDetectionType;
          if (_stmt.isNull(_cursorIndexOfDetectionType)) {
            _tmpDetectionType = null;
          } else {
            _tmpDetectionType = (int) (_stmt.getLong(_cursorIndexOfDetectionType));
          }
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_stmt.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
          }
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSubSceneTemplateEntity;
          if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
            _tmpSubSceneTemplateEntity = null;
          } else {
            _tmpSubSceneTemplateEntity = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
          }
          final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntityConverted = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmpSubSceneTemplateEntity);
          final Integer _tmpSceneOrder;
          if (_stmt.isNull(_cursorIndexOfSceneOrder)) {
            _tmpSceneOrder = null;
          } else {
            _tmpSceneOrder = (int) (_stmt.getLong(_cursorIndexOfSceneOrder));
          }
          final Integer _tmpInstancesCount;
          if (_stmt.isNull(_cursorIndexOfInstancesCount)) {
            _tmpInstancesCount = null;
          } else {
            _tmpInstancesCount = (int) (_stmt.getLong(_cursorIndexOfInstancesCount));
          }
          _item = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntityConverted,_tmpSceneOrder,_tmpInstancesCount);
          _result.add(_item);
        }
        // An empty list, never null, is returned when no template matches all three conditions.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reports whether one store has at least one template whose state equals either of two given
   * numbers; passing the same number twice checks for that one state.
   */
  @Override
  public Object hasMWStateInVisitScenes(final String sceneStoreId, final int state1,
      final int state2, final Continuation<? super Boolean> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // EXISTS stops at the first matching row and always yields one row holding 0 or 1, so the
      // caller gets false instead of null when nothing matches.
      final String _sql = "\n"
              + "    SELECT EXISTS(\n"
              + "        SELECT 1 FROM scene_template_table\n"
              + "        WHERE storeParentId = ?\n"
              + "        AND (state = ? OR state = ?)\n"
              + "    )\n"
              + "    ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        _argIndex = 2;
        // The two states fill positions 2 and 3, the two sides of the OR; their order does not
        // affect the result.
        _stmt.bindLong(_argIndex, state1);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, state2);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // The 0 or 1 from EXISTS is turned into false or true; the null branches would only
          // apply if SQLite returned no row or a NULL value.
          _result = _tmp == null ? null : _tmp != 0;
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
   * Removes every template row that belongs to one store, in a single statement; rows of other
   * stores are left alone.
   */
  @Override
  public Object deleteSceneTemplate(final String sceneStoreId,
      final Continuation<? super Unit> $completion) {
    // Runs as a writable transaction like insertNewScene, so either all of the store's rows are
    // deleted or none are if the statement fails.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM scene_template_table WHERE storeParentId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null store id matches no row, so the call then deletes nothing and still completes
        // normally.
        if (sceneStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneStoreId);
        }
        // A DELETE needs only one step to run; the number of removed rows is not read, so the
        // caller cannot tell whether anything was deleted.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reads only the detectionType of the template with a given name; the second argument is
   * compared with storeParentId, the same column the other methods filter by store.
   */
  @Override
  public Object selectDetectionType(final String name, final String schemeTemplateId,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Selecting a single column means the value is read from index 0 below, with no column
      // lookup by name.
      final String _sql = "SELECT detectionType FROM scene_template_table WHERE name=? and storeParentId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Position 2 takes the second argument and is matched against storeParentId.
        _argIndex = 2;
        if (schemeTemplateId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, schemeTemplateId);
        }
        final Integer _result;
        // As with the other single-row lookups, only the first matching row is read when several
        // templates share the name within the store.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The stored number is cut down to int as in the row mappers, so a value above the int
            // range would wrap.
            _tmp = (int) (_stmt.getLong(0));
          }
          // Null is returned both when no row matches and when the matching row has NULL in
          // detectionType, so the caller cannot tell those two cases apart from the result.
          _result = _tmp;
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
   * Returns an empty immutable list; the converter this class uses is created directly in its own
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
