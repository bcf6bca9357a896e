/*
 * Stores sets of store rows and their scene templates in SQLite through Room, and reads them back
 * either as single column values or as each store paired with its templates. Writes go through two
 * insert adapters that bind entity fields to INSERT OR REPLACE statements, so a row that clashes
 * with an existing key replaces it. The three relation queries follow one pattern: step the store
 * rows once to collect store ids, reset the statement, fill a map from id to template list with
 * one IN query in the private helper, then step the rows again to build the results. Every method
 * runs through DBUtil's suspending helpers and returns its value through a Kotlin continuation.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.collection.ArrayMap;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.converter.SubSceneTemplateConverter;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.StoreWithSceneTemplates;
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity;
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity;
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SubSceneTemplateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO implementation for {@link StoreDao} backed by the Room database.
 *
 * <p>Provides operations to:
 * <ul>
 *   <li>Insert and replace store entities and their scene templates</li>
 *   <li>Delete all stores</li>
 *   <li>Query stores, store names, chicago codes, and store IDs by various criteria</li>
 *   <li>Return stores together with their associated scene templates via relations</li>
 * </ul>
 * </p>
 */
public final class StoreDao_Impl implements StoreDao {
  /**
   * Database that every operation runs against; connections are only obtained inside DBUtil's
   * perform helpers, never held between calls.
   */
  private final RoomDatabase __db;

  /**
   * Writes store_table rows; built once in the constructor and reused by insertStoreList.
   */
  private final EntityInsertAdapter<StoreEntity> __insertAdapterOfStoreEntity;

  /**
   * Writes scene_template_table rows; built once in the constructor and reused by
   * insertSceneTemplatesInDB.
   */
  private final EntityInsertAdapter<SceneTemplateEntity> __insertAdapterOfSceneTemplateEntity;

  /**
   * Single converter instance used in both directions: the template adapter turns the sub-scene
   * list into one text column, and the relation helper turns that text back into a list.
   */
  private final SubSceneTemplateConverter __subSceneTemplateConverter = new SubSceneTemplateConverter();

  /**
   * Only stores the database and builds the two adapters; no query runs here, so constructing the
   * DAO is cheap.
   */
  public StoreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStoreEntity = new EntityInsertAdapter<StoreEntity>() {
      @Override
      protected String createQuery() {
        // Eight placeholders in this exact column order; bind below fills indices 1 to 8 in the
        // same order, so any change to the column list must be matched there.
        return "INSERT OR REPLACE INTO `store_table` (`id`,`storeAddress`,`storeName`,`latitude`,`longitude`,`storeLogo`,`storeIdMT`,`chicagoCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final StoreEntity entity) {
        // Each nullable text field takes the bindNull branch when absent, so a null getter value
        // becomes SQL NULL instead of reaching bindText.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStoreAddress());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStoreName());
        }
        // Coordinates have no null branch and are always bound as doubles; the read side narrows
        // them back to float.
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        if (entity.getStoreLogo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStoreLogo());
        }
        if (entity.getStoreIdMT() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getStoreIdMT());
        }
        if (entity.getChicagoCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChicagoCode());
        }
      }
    };
    this.__insertAdapterOfSceneTemplateEntity = new EntityInsertAdapter<SceneTemplateEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores a tableId of 0 as NULL while any other value is inserted as given;
        // the other twelve placeholders are plain.
        return "INSERT OR REPLACE INTO `scene_template_table` (`tableId`,`storeParentId`,`id`,`type`,`name`,`state`,`cloneable`,`classificationType`,`detectionType`,`required`,`subSceneTemplateEntity`,`sceneOrder`,`instancesCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final SceneTemplateEntity entity) {
        // tableId is bound even when it is 0; the query's nullif, not this code, turns 0 into
        // NULL.
        statement.bindLong(1, entity.getTableId());
        if (entity.getStoreParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getStoreParentId());
        }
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
        statement.bindLong(6, entity.getState());
        // cloneable is stored as 1 or 0; the relation helper reads any nonzero value back as true.
        final int _tmp = entity.getCloneable() ? 1 : 0;
        statement.bindLong(7, _tmp);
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
        // required has three states: null stays NULL, true becomes 1, false becomes 0, and the
        // read side maps them back the same way.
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
        // The sub-scene list is stored as one text column produced by the converter; whenever the
        // converter returns null the column is bound as NULL.
        final String _tmp_2 = __subSceneTemplateConverter.subSceneTemplateToString(entity.getSubSceneTemplateEntity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_2);
        }
        // sceneOrder and instancesCount are nullable integers, so each gets a NULL branch instead
        // of being forced to 0.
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
    };
  }

  /**
   * The Object return follows the Kotlin suspend convention; the flags ask for a writable
   * connection inside a transaction, so the whole list is written as one unit.
   */
  @Override
  public Object insertStoreList(final List<StoreEntity> storeList,
      final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db,false, true, (_connection) -> {
      // Each entity goes through the adapter's INSERT OR REPLACE; an empty list runs no insert and
      // still returns Unit.
      __insertAdapterOfStoreEntity.insert(_connection, storeList);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object insertSceneTemplatesInDB(final List<SceneTemplateEntity> templateList,
      final Continuation<? super Unit> continuation) {
    // Same write path as insertStoreList, applied to the template adapter.
    return DBUtil.performSuspending(__db,false, true, (_connection) -> {
      __insertAdapterOfSceneTemplateEntity.insert(_connection, templateList);
      return Unit.INSTANCE;
    }, continuation);
  }

  /**
   * Removes every row of store_table in a write transaction.
   */
  @Override
  public Object deleteStoreList(final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db,false, true, (_connection) -> {
      // No WHERE clause, and this statement touches only store_table, not scene_template_table.
      final String _sql = "DELETE FROM store_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Read-only connection inside a transaction, so both passes over store_table and the template
   * query see the same data.
   */
  @Override
  public Object selectStoresTransaction(
      final Continuation<? super List<StoreWithSceneTemplates>> continuation) {
    return DBUtil.performSuspending(__db,true, true, (_connection) -> {
      final String _sql = "SELECT * FROM store_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _columnIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfStoreLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLogo");
        final int _columnIndexOfStoreIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeIdMT");
        final int _columnIndexOfChicagoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chicagoCode");
        // Maps store id to the template list that will be filled; a key is added only once, so
        // rows with equal ids share one list.
        final ArrayMap<String, ArrayList<SceneTemplateEntity>> _collectionStoreTable = new ArrayMap<String, ArrayList<SceneTemplateEntity>>();
        // First pass only collects ids; no StoreEntity is built yet.
        while (_stmt.step()) {
          final String _key;
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null;
          } else {
            _key = _stmt.getText(_columnIndexOfId);
          }
          // Rows with a NULL id get no map entry and later receive a fresh empty list.
          if (_key != null) {
            if (!_collectionStoreTable.containsKey(_key)) {
              _collectionStoreTable.put(_key, new ArrayList<SceneTemplateEntity>());
            }
          }
        }
        // Rewinds the statement so the second loop re-runs the same query from its first row.
        _stmt.reset();
        // Must run between the two passes: it fills every list in the map, so each result built
        // below gets its complete template list.
        __fetchRelationshipsceneTemplateTableAscomZenrotixMarsPnRussiaIrDataEntityStoreSceneTemplateEntity(_connection, _collectionStoreTable);
        final List<StoreWithSceneTemplates> _result = new ArrayList<StoreWithSceneTemplates>();
        while (_stmt.step()) {
          final StoreWithSceneTemplates _item;
          final StoreEntity _tmpStoreTable;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpStoreAddress;
          if (_stmt.isNull(_columnIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_columnIndexOfStoreAddress);
          }
          final String _tmpStoreName;
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName);
          }
          final float _tmpLatitude;
          // Latitude and longitude are read as double and narrowed to float, so only about seven
          // significant digits survive the round trip.
          _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
          final String _tmpStoreLogo;
          if (_stmt.isNull(_columnIndexOfStoreLogo)) {
            _tmpStoreLogo = null;
          } else {
            _tmpStoreLogo = _stmt.getText(_columnIndexOfStoreLogo);
          }
          final String _tmpStoreIdMT;
          if (_stmt.isNull(_columnIndexOfStoreIdMT)) {
            _tmpStoreIdMT = null;
          } else {
            _tmpStoreIdMT = _stmt.getText(_columnIndexOfStoreIdMT);
          }
          final String _tmpChicagoCode;
          if (_stmt.isNull(_columnIndexOfChicagoCode)) {
            _tmpChicagoCode = null;
          } else {
            _tmpChicagoCode = _stmt.getText(_columnIndexOfChicagoCode);
          }
          _tmpStoreTable = new StoreEntity(_tmpId,_tmpStoreAddress,_tmpStoreName,_tmpLatitude,_tmpLongitude,_tmpStoreLogo,_tmpStoreIdMT,_tmpChicagoCode);
          final ArrayList<SceneTemplateEntity> _tmpSceneTemplateEntities;
          // The id is read a second time to use as the map key for this row.
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            // Rows with equal ids receive the same list object from the map, not copies.
            _tmpSceneTemplateEntities = _collectionStoreTable.get(_tmpKey);
          } else {
            // A NULL id yields an empty list rather than null, so every result carries a non-null
            // template list.
            _tmpSceneTemplateEntities = new ArrayList<SceneTemplateEntity>();
          }
          _item = new StoreWithSceneTemplates(_tmpStoreTable,_tmpSceneTemplateEntities);
          _result.add(_item);
        }
        // An empty table gives an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Same two-pass pattern as selectStoresTransaction, limited to rows whose id equals storeId.
   */
  @Override
  public Object selectStoreTransaction(final String storeId,
      final Continuation<? super StoreWithSceneTemplates> continuation) {
    return DBUtil.performSuspending(__db,true, true, (_connection) -> {
      final String _sql = "SELECT * FROM store_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null storeId is bound as NULL, and id=NULL matches no row in SQL, so the call then
        // returns null.
        if (storeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _columnIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfStoreLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLogo");
        final int _columnIndexOfStoreIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeIdMT");
        final int _columnIndexOfChicagoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chicagoCode");
        final ArrayMap<String, ArrayList<SceneTemplateEntity>> _collectionStoreTable = new ArrayMap<String, ArrayList<SceneTemplateEntity>>();
        // First pass over the matching rows only collects their ids.
        while (_stmt.step()) {
          final String _key;
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null;
          } else {
            _key = _stmt.getText(_columnIndexOfId);
          }
          if (_key != null) {
            if (!_collectionStoreTable.containsKey(_key)) {
              _collectionStoreTable.put(_key, new ArrayList<SceneTemplateEntity>());
            }
          }
        }
        // Reset keeps the bound storeId, so the second pass re-runs the same filtered query.
        _stmt.reset();
        __fetchRelationshipsceneTemplateTableAscomZenrotixMarsPnRussiaIrDataEntityStoreSceneTemplateEntity(_connection, _collectionStoreTable);
        final StoreWithSceneTemplates _result;
        // Only the first row is turned into a result; with no matching row the method returns
        // null.
        if (_stmt.step()) {
          final StoreEntity _tmpStoreTable;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpStoreAddress;
          if (_stmt.isNull(_columnIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_columnIndexOfStoreAddress);
          }
          final String _tmpStoreName;
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName);
          }
          final float _tmpLatitude;
          _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
          final String _tmpStoreLogo;
          if (_stmt.isNull(_columnIndexOfStoreLogo)) {
            _tmpStoreLogo = null;
          } else {
            _tmpStoreLogo = _stmt.getText(_columnIndexOfStoreLogo);
          }
          final String _tmpStoreIdMT;
          if (_stmt.isNull(_columnIndexOfStoreIdMT)) {
            _tmpStoreIdMT = null;
          } else {
            _tmpStoreIdMT = _stmt.getText(_columnIndexOfStoreIdMT);
          }
          final String _tmpChicagoCode;
          if (_stmt.isNull(_columnIndexOfChicagoCode)) {
            _tmpChicagoCode = null;
          } else {
            _tmpChicagoCode = _stmt.getText(_columnIndexOfChicagoCode);
          }
          _tmpStoreTable = new StoreEntity(_tmpId,_tmpStoreAddress,_tmpStoreName,_tmpLatitude,_tmpLongitude,_tmpStoreLogo,_tmpStoreIdMT,_tmpChicagoCode);
          final ArrayList<SceneTemplateEntity> _tmpSceneTemplateEntities;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            _tmpSceneTemplateEntities = _collectionStoreTable.get(_tmpKey);
          } else {
            _tmpSceneTemplateEntities = new ArrayList<SceneTemplateEntity>();
          }
          _result = new StoreWithSceneTemplates(_tmpStoreTable,_tmpSceneTemplateEntities);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Same two-pass pattern, filtered on storeIdMT instead of id.
   */
  @Override
  public Object selectStoreByStoreIdMTTransaction(final String storeIdMT,
      final Continuation<? super StoreWithSceneTemplates> continuation) {
    return DBUtil.performSuspending(__db,true, true, (_connection) -> {
      final String _sql = "SELECT * FROM store_table WHERE storeIdMT=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null storeIdMT is bound as NULL, which matches no row, so the result is null.
        if (storeIdMT == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeIdMT);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _columnIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfStoreLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLogo");
        final int _columnIndexOfStoreIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeIdMT");
        final int _columnIndexOfChicagoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chicagoCode");
        final ArrayMap<String, ArrayList<SceneTemplateEntity>> _collectionStoreTable = new ArrayMap<String, ArrayList<SceneTemplateEntity>>();
        // Every matching row adds its id to the map, so templates are fetched for all matches even
        // though only one result is built.
        while (_stmt.step()) {
          final String _key;
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null;
          } else {
            _key = _stmt.getText(_columnIndexOfId);
          }
          if (_key != null) {
            if (!_collectionStoreTable.containsKey(_key)) {
              _collectionStoreTable.put(_key, new ArrayList<SceneTemplateEntity>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshipsceneTemplateTableAscomZenrotixMarsPnRussiaIrDataEntityStoreSceneTemplateEntity(_connection, _collectionStoreTable);
        final StoreWithSceneTemplates _result;
        // If several stores share this storeIdMT, only the first row stepped is returned, with its
        // own templates; which row comes first is not fixed by the query.
        if (_stmt.step()) {
          final StoreEntity _tmpStoreTable;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpStoreAddress;
          if (_stmt.isNull(_columnIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_columnIndexOfStoreAddress);
          }
          final String _tmpStoreName;
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName);
          }
          final float _tmpLatitude;
          _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
          final String _tmpStoreLogo;
          if (_stmt.isNull(_columnIndexOfStoreLogo)) {
            _tmpStoreLogo = null;
          } else {
            _tmpStoreLogo = _stmt.getText(_columnIndexOfStoreLogo);
          }
          final String _tmpStoreIdMT;
          if (_stmt.isNull(_columnIndexOfStoreIdMT)) {
            _tmpStoreIdMT = null;
          } else {
            _tmpStoreIdMT = _stmt.getText(_columnIndexOfStoreIdMT);
          }
          final String _tmpChicagoCode;
          if (_stmt.isNull(_columnIndexOfChicagoCode)) {
            _tmpChicagoCode = null;
          } else {
            _tmpChicagoCode = _stmt.getText(_columnIndexOfChicagoCode);
          }
          _tmpStoreTable = new StoreEntity(_tmpId,_tmpStoreAddress,_tmpStoreName,_tmpLatitude,_tmpLongitude,_tmpStoreLogo,_tmpStoreIdMT,_tmpChicagoCode);
          final ArrayList<SceneTemplateEntity> _tmpSceneTemplateEntities;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            _tmpSceneTemplateEntities = _collectionStoreTable.get(_tmpKey);
          } else {
            _tmpSceneTemplateEntities = new ArrayList<SceneTemplateEntity>();
          }
          _result = new StoreWithSceneTemplates(_tmpStoreTable,_tmpSceneTemplateEntities);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Read-only and outside a transaction, because it is a single statement with no relation pass.
   */
  @Override
  public Object selectStoreNameByStoreId(final String storeId,
      final Continuation<? super String> continuation) {
    return DBUtil.performSuspending(__db,true, false, (_connection) -> {
      final String _sql = "SELECT storeName FROM store_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (storeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeId);
        }
        final String _result;
        // Returns null both when no row matches and when the row's storeName is NULL; callers
        // cannot tell the two cases apart.
        if (_stmt.step()) {
          final String _tmp;
          // Column 0 is storeName, the only column the SELECT returns.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Same single-column lookup as selectStoreNameByStoreId, returning storeIdMT for the given id.
   */
  @Override
  public Object selectStoreIdMT(final String id,
      final Continuation<? super String> continuation) {
    return DBUtil.performSuspending(__db,true, false, (_connection) -> {
      final String _sql = "SELECT storeIdMT FROM store_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final String _result;
        // null covers both a missing row and a NULL storeIdMT value.
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Same single-column lookup, returning chicagoCode for the given id.
   */
  @Override
  public Object selectChicagoCode(final String id,
      final Continuation<? super String> continuation) {
    return DBUtil.performSuspending(__db,true, false, (_connection) -> {
      final String _sql = "SELECT chicagoCode FROM store_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final String _result;
        // null covers both a missing row and a NULL chicagoCode value.
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Runs StoreDao's static deleteAndInsertStore inside one database transaction, passing this
   * instance so the DAO calls it makes share that transaction; an exception from it rolls the
   * transaction back.
   */
  @Override
  public Object deleteAndInsertStoreTransaction(final List<StoreEntity> storeList,
      final List<SceneTemplateEntity> templateList, final Continuation<? super Unit> continuation) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> StoreDao.deleteAndInsertStore(StoreDao_Impl.this, storeList, templateList, __cont), continuation);
  }

  /**
   * Same transaction wrapper, delegating to StoreDao's static insertStore.
   */
  @Override
  public Object insertStoreTransaction(final List<StoreEntity> storeList,
      final List<SceneTemplateEntity> templateList, final Continuation<? super Unit> continuation) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> StoreDao.insertStore(StoreDao_Impl.this, storeList, templateList, __cont), continuation);
  }

  /**
   * Loads every template whose storeParentId is a key of _map and appends it to that key's list;
   * the caller must pass each key with an existing, usually empty, list.
   */
  private void __fetchRelationshipsceneTemplateTableAscomZenrotixMarsPnRussiaIrDataEntityStoreSceneTemplateEntity(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<SceneTemplateEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map runs no query, so the lists stay empty; this also avoids an IN clause with no
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys would exceed SQLite's usual bound-parameter limit, so RelationUtil splits
    // the map and calls this method again per chunk of at most 999, for example 2500 keys as 999,
    // 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (__tempMap) -> {
        __fetchRelationshipsceneTemplateTableAscomZenrotixMarsPnRussiaIrDataEntityStoreSceneTemplateEntity(_connection, __tempMap);
        return Unit.INSTANCE;
      });
      // The chunked calls have already filled the lists, so nothing more is done here.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `tableId`,`storeParentId`,`id`,`type`,`name`,`state`,`cloneable`,`classificationType`,`detectionType`,`required`,`subSceneTemplateEntity`,`sceneOrder`,`instancesCount` FROM `scene_template_table` WHERE `storeParentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, separated by commas, for example three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order, starting at index 1 to match the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Looks up the key column by name; if it is missing the method returns early and leaves
      // every list empty, and the finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "storeParentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices follow the column order of the SELECT built above, so reordering that column
      // list means changing these.
      final int _cursorIndexOfTableId = 0;
      final int _cursorIndexOfStoreParentId = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfState = 5;
      final int _cursorIndexOfCloneable = 6;
      final int _cursorIndexOfClassificationType = 7;
      final int _cursorIndexOfDetectionType = 8;
      final int _cursorIndexOfRequired = 9;
      final int _cursorIndexOfSubSceneTemplateEntity = 10;
      final int _cursorIndexOfSceneOrder = 11;
      final int _cursorIndexOfInstancesCount = 12;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose parent id is not a key in the map are skipped; matching is by exact string.
          final ArrayList<SceneTemplateEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SceneTemplateEntity _item_1;
            final long _tmpTableId;
            _tmpTableId = _stmt.getLong(_cursorIndexOfTableId);
            final String _tmpStoreParentId;
            if (_stmt.isNull(_cursorIndexOfStoreParentId)) {
              _tmpStoreParentId = null;
            } else {
              _tmpStoreParentId = _stmt.getText(_cursorIndexOfStoreParentId);
            }
            final int _tmpId;
            // id, state and the nullable integer columns are read as long and narrowed to int.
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
            // Any nonzero stored value counts as true, not just 1.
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
            // A NULL required column stays null instead of becoming false.
            if (_stmt.isNull(_cursorIndexOfRequired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRequired));
            }
            if (_tmp_1 == null) {
              _tmpRequired = null;
            } else {
              _tmpRequired = _tmp_1 != 0;
            }
            final String _tmp_2;
            if (_stmt.isNull(_cursorIndexOfSubSceneTemplateEntity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_cursorIndexOfSubSceneTemplateEntity);
            }
            // The converter receives the raw text, possibly null, and rebuilds the sub-scene list.
            final List<SubSceneTemplateEntity> _tmpSubSceneTemplateEntity = __subSceneTemplateConverter.stringToSubSceneTemplate(_tmp_2);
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
            _item_1 = new SceneTemplateEntity(_tmpTableId,_tmpStoreParentId,_tmpId,_tmpType,_tmpName,_tmpState,_tmpCloneable,_tmpClassificationType,_tmpDetectionType,_tmpRequired,_tmpSubSceneTemplateEntity,_tmpSceneOrder,_tmpInstancesCount);
            // Templates are appended in the order SQLite returns them; the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns an empty list: the only converter is constructed directly in a field above, so no
   * converter instance has to be supplied from outside for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
