/*
 * Reads and writes rows of dmp_address_program_table in a Room database for Kotlin coroutine
 * callers. Each method returns either its result or the coroutine suspension marker and runs its
 * work through DBUtil. Writes are transactional: one shared insert adapter binds each entity's six
 * fields in column order and upserts them, and the delete clears the whole table. Both read
 * queries map result columns back into entities by column name and differ only in their WHERE
 * filter. replaceDMPAddressPrograms runs the interface's default logic inside a transaction.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.DMPAddressProgramEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DMPAddressProgramDao_Impl implements DMPAddressProgramDao {
  // Database handle passed to every DBUtil call; each statement runs on a connection that DBUtil
  // supplies.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every batch insert; it pairs the SQL text with
  // the entity-to-parameter binding below.
  private final EntityInsertAdapter<DMPAddressProgramEntity> __insertAdapterOfDMPAddressProgramEntity;

  public DMPAddressProgramDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDMPAddressProgramEntity = new EntityInsertAdapter<DMPAddressProgramEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes an idKey of 0 as NULL, so idKey 0 is stored as NULL while idKey 12
        // is stored as 12. OR REPLACE removes any existing row that clashes on a unique or primary
        // key and stores the new one.
        return "INSERT OR REPLACE INTO `dmp_address_program_table` (`idKey`,`article`,`chicagoCode`,`start`,`finish`,`state`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DMPAddressProgramEntity entity) {
        // Parameter positions 1 to 6 follow the column list in the query above. Changing the order
        // on one side without the other puts values into the wrong columns.
        statement.bindLong(1, entity.getIdKey());
        statement.bindLong(2, entity.getArticle());
        // Nullable text fields get an explicit bindNull so the column holds SQL NULL.
        if (entity.getChicagoCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChicagoCode());
        }
        if (entity.getStart() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStart());
        }
        if (entity.getFinish() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFinish());
        }
        statement.bindLong(6, entity.getState());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertDMPAddressPrograms(
      @NonNull final List<DMPAddressProgramEntity> dmpAddressPrograms,
      @NonNull final Continuation<? super Unit> continuation) {
    // Dereferencing the list throws NullPointerException before any database work starts, so a
    // null list never opens a transaction.
    dmpAddressPrograms.getClass();
    // The flags mark this call as a write (not read-only) inside a transaction, so the batch is
    // all-or-nothing: if one row fails, none of the list is kept.
    return DBUtil.performSuspending(__db,false,true, (connection) -> {
      // Rows are written in list order, and an empty list writes nothing. If two entities share a
      // key, OR REPLACE leaves the later one.
      __insertAdapterOfDMPAddressProgramEntity.insert(connection, dmpAddressPrograms);
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteDMPAddressProgram(final Continuation<? super Unit> continuation) {
    // No WHERE clause, so every row is removed. It runs as a transactional write, like the insert.
    return DBUtil.performSuspending(__db,false,true, (connection) -> {
      final String _sql = "DELETE FROM dmp_address_program_table";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // One step executes the DELETE. It yields no rows, so its return value is not needed, and
        // the finally block closes the statement even if step throws.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getDMPAddressProgramsByChicagoCode(@NonNull final String chicagoCode,
      final Continuation<? super List<DMPAddressProgramEntity>> continuation) {
    final String _sql = "SELECT * FROM dmp_address_program_table WHERE chicagoCode=?";
    // The flags make this a read-only call with no transaction.
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is declared non-null, but a null would bind NULL here. Because
        // chicagoCode=NULL is never true in SQL, that call would return an empty list.
        if (chicagoCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chicagoCode);
        }
        // Columns are found by name because the query uses SELECT *. If a column is missing from
        // the table, the lookup throws before any row is read.
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idKey");
        final int _columnIndexOfArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article");
        final int _columnIndexOfChicagoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chicagoCode");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final List<DMPAddressProgramEntity> _result = new ArrayList<DMPAddressProgramEntity>();
        // Each step advances one row. No match yields an empty list, never null, and with no ORDER
        // BY the row order is whatever SQLite returns.
        while (_stmt.step()) {
          final DMPAddressProgramEntity _item;
          final long _tmpIdKey;
          _tmpIdKey = _stmt.getLong(_columnIndexOfIdKey);
          final long _tmpArticle;
          _tmpArticle = _stmt.getLong(_columnIndexOfArticle);
          final String _tmpChicagoCode;
          // isNull is checked first so a NULL column becomes a null field instead of going through
          // getText.
          if (_stmt.isNull(_columnIndexOfChicagoCode)) {
            _tmpChicagoCode = null;
          } else {
            _tmpChicagoCode = _stmt.getText(_columnIndexOfChicagoCode);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          // The value is read as a 64-bit long and the cast keeps only its low 32 bits, so
          // 4294967298 would become 2.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item = new DMPAddressProgramEntity(_tmpIdKey,_tmpArticle,_tmpChicagoCode,_tmpStart,_tmpFinish,_tmpState);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether mapping finishes or throws.
        _stmt.close();
      }
    }, continuation);
  }

  @Override
  public Object getDMPAddressProgramsByArticleAndChicagoCode(final long article,
      @NonNull final String chicagoCode,
      final Continuation<? super List<DMPAddressProgramEntity>> continuation) {
    // A row is returned only when both filters match. article is bound to position 1 and
    // chicagoCode to position 2.
    final String _sql = "SELECT * FROM dmp_address_program_table WHERE article=? AND chicagoCode=?";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, article);
        _argIndex = 2;
        if (chicagoCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chicagoCode);
        }
        final int _columnIndexOfIdKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idKey");
        final int _columnIndexOfArticle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "article");
        final int _columnIndexOfChicagoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chicagoCode");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final List<DMPAddressProgramEntity> _result = new ArrayList<DMPAddressProgramEntity>();
        // This uses the same name-based mapping as the single-filter query, and the list may hold
        // any number of rows, including none.
        while (_stmt.step()) {
          final DMPAddressProgramEntity _item;
          final long _tmpIdKey;
          _tmpIdKey = _stmt.getLong(_columnIndexOfIdKey);
          final long _tmpArticle;
          _tmpArticle = _stmt.getLong(_columnIndexOfArticle);
          final String _tmpChicagoCode;
          if (_stmt.isNull(_columnIndexOfChicagoCode)) {
            _tmpChicagoCode = null;
          } else {
            _tmpChicagoCode = _stmt.getText(_columnIndexOfChicagoCode);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item = new DMPAddressProgramEntity(_tmpIdKey,_tmpArticle,_tmpChicagoCode,_tmpStart,_tmpFinish,_tmpState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  // DBUtil passes the transaction's continuation to the default implementation, so any DAO calls
  // it makes with that continuation run in the same transaction. If it throws, the transaction is
  // rolled back.
  @Override
  public Object replaceDMPAddressPrograms(final List<DMPAddressProgramEntity> dmpAddressPrograms,
      final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a single transaction
    return DBUtil.performInTransactionSuspending(__db, (transactionContinuation) ->
        DMPAddressProgramDao.DefaultImpls.replaceDMPAddressPrograms(this, dmpAddressPrograms, transactionContinuation),
        continuation);
  }
}
