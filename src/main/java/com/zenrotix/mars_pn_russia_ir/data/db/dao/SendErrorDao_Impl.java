/*
 * Stores and reads SendError records in the SQLite table send_error_table through Room. The insert
 * adapter built in the constructor maps the eight entity properties to positional parameters, and
 * the three query methods map rows back into new SendError objects by column name. Each of the
 * four DAO methods hands its work to DBUtil.performSuspending as a suspending call: the insert and
 * delete run in a transaction on a writable connection, and the selects run read-only without one.
 * Each method prepares its own statement and closes it in a finally block, so the database and the
 * reusable insert adapter are the only shared state.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteStatement;

public final class SendErrorDao_Impl implements SendErrorDao {
  /**
   * Database that every operation runs against; it supplies the connection passed into each
   * lambda.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert, so the SQL text and the binding
   * logic are defined in one place.
   */
  private final EntityInsertAdapter<SendError> __insertionAdapterOfSendError;

  public SendErrorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSendError = new EntityInsertAdapter<SendError>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a key or unique constraint
        // overwrites that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `send_error_table` (`sceneId`,`bboxId`,`photoId`,`correctEan`,`x1`,`y1`,`x2`,`y2`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 8 must follow the column order in createQuery; reordering either
      // one without the other writes values into the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SendError entity) {
        // Nullable properties are checked first so that a missing value is stored as SQL NULL
        // rather than passed to bindText.
        if (entity.getSceneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSceneId());
        }
        if (entity.getBboxId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBboxId());
        }
        if (entity.getPhotoId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPhotoId());
        }
        // correctEan is bound with no null check, so this column always receives an integer value.
        statement.bindLong(4, entity.getCorrectEan());
        // The coordinates are Float values widened to double for bindDouble. They are narrowed
        // back to float when read, so a value written here comes back unchanged.
        if (entity.getX1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getX1());
        }
        if (entity.getY1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getY1());
        }
        if (entity.getX2() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getX2());
        }
        if (entity.getY2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getY2());
        }
      }
    };
  }

  /**
   * Room asks for this list; an empty list means no type converters are needed, because every
   * column maps directly to text, integer or real.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns Object because the method is a Kotlin suspend function: the result is either Unit or
   * the coroutine suspension marker, and the continuation receives the outcome.
   */
  @Override
  public Object insertRecognitionErrorList(final SendError recognitionError,
      final Continuation<? super Unit> arg1) {
    // The flags (false, true) request a writable connection and a transaction, so the insert is
    // committed as a whole or rolled back if it throws.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfSendError.insert(_connection, recognitionError);
      return Unit.INSTANCE;
    }, arg1);
  }

  @Override
  public Object deleteSendErrorListList(final String sceneId, final String bboxId,
      final Continuation<? super Unit> arg2) {
    // Same write flags as the insert. This deletes every row that matches both sceneId and bboxId,
    // which can be zero rows or several.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM send_error_table WHERE sceneId=? AND bboxId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL here makes sceneId=? unknown for every row in SQL, so a null sceneId or
        // bboxId deletes nothing.
        if (sceneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneId);
        }
        _argIndex = 2;
        if (bboxId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bboxId);
        }
        // step() is called once because a DELETE returns no rows; the number of removed rows is
        // not reported back.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the prepared statement even when binding or step() throws.
        _stmt.close();
      }
    }, arg2);
  }

  @Override
  public Object selectAllRecognitionError(final String sceneId, final String bboxId,
      final Continuation<? super List<SendError>> arg2) {
    // The flags (true, false) request a read-only connection without a transaction, which is
    // enough for a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM send_error_table WHERE sceneId=? AND bboxId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As with the delete, a null argument matches no rows, so the method then returns an empty
        // list rather than null.
        if (sceneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneId);
        }
        _argIndex = 2;
        if (bboxId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bboxId);
        }
        // Because the query uses SELECT *, columns are found by name, once, before the loop. A
        // renamed or missing column throws here instead of returning wrong data.
        final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _cursorIndexOfBboxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bboxId");
        final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
        final int _cursorIndexOfCorrectEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctEan");
        final int _cursorIndexOfX1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x1");
        final int _cursorIndexOfY1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y1");
        final int _cursorIndexOfX2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x2");
        final int _cursorIndexOfY2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y2");
        final List<SendError> _result = new ArrayList<SendError>();
        // Each step() moves to the next row and returns false after the last one; if no row
        // matches, the list stays empty.
        while (_stmt.step()) {
          final SendError _item;
          final String _tmpSceneId;
          if (_stmt.isNull(_cursorIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
          }
          final String _tmpBboxId;
          if (_stmt.isNull(_cursorIndexOfBboxId)) {
            _tmpBboxId = null;
          } else {
            _tmpBboxId = _stmt.getText(_cursorIndexOfBboxId);
          }
          final String _tmpPhotoId;
          if (_stmt.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
          }
          final long _tmpCorrectEan;
          // Read without an isNull check: if the stored value were NULL, SQLite's integer read
          // would return 0.
          _tmpCorrectEan = _stmt.getLong(_cursorIndexOfCorrectEan);
          final Float _tmpX1;
          if (_stmt.isNull(_cursorIndexOfX1)) {
            _tmpX1 = null;
          } else {
            // Stored reals are doubles and are narrowed to float, which can lose precision:
            // 0.1234567891 becomes about 0.12345679f.
            _tmpX1 = (float) _stmt.getDouble(_cursorIndexOfX1);
          }
          final Float _tmpY1;
          if (_stmt.isNull(_cursorIndexOfY1)) {
            _tmpY1 = null;
          } else {
            _tmpY1 = (float) _stmt.getDouble(_cursorIndexOfY1);
          }
          final Float _tmpX2;
          if (_stmt.isNull(_cursorIndexOfX2)) {
            _tmpX2 = null;
          } else {
            _tmpX2 = (float) _stmt.getDouble(_cursorIndexOfX2);
          }
          final Float _tmpY2;
          if (_stmt.isNull(_cursorIndexOfY2)) {
            _tmpY2 = null;
          } else {
            _tmpY2 = (float) _stmt.getDouble(_cursorIndexOfY2);
          }
          // Constructor arguments follow the same column order as the insert binding, so a row
          // read here rebuilds the entity that was written.
          _item = new SendError(_tmpSceneId,_tmpBboxId,_tmpPhotoId,_tmpCorrectEan,_tmpX1,_tmpY1,_tmpX2,_tmpY2);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg2);
  }

  @Override
  public Object selectAllRecognitionErrorBySceneIdAndPhotoId(final String sceneId,
      final String photoId, final Continuation<? super List<SendError>> arg2) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Filters by photoId instead of bboxId and also drops rows whose correctEan compares equal
      // to '1'. The literal is quoted text compared against the correctEan column under SQLite's
      // comparison rules.
      final String _sql = "SELECT * FROM send_error_table WHERE sceneId=? AND photoId=? AND correctEan <> '1'";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sceneId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sceneId);
        }
        _argIndex = 2;
        if (photoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, photoId);
        }
        // Column lookup and row mapping repeat the previous query exactly; a change to the
        // entity's columns must be made in all three select methods.
        final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _cursorIndexOfBboxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bboxId");
        final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
        final int _cursorIndexOfCorrectEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctEan");
        final int _cursorIndexOfX1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x1");
        final int _cursorIndexOfY1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y1");
        final int _cursorIndexOfX2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x2");
        final int _cursorIndexOfY2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y2");
        final List<SendError> _result = new ArrayList<SendError>();
        while (_stmt.step()) {
          final SendError _item;
          final String _tmpSceneId;
          if (_stmt.isNull(_cursorIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
          }
          final String _tmpBboxId;
          if (_stmt.isNull(_cursorIndexOfBboxId)) {
            _tmpBboxId = null;
          } else {
            _tmpBboxId = _stmt.getText(_cursorIndexOfBboxId);
          }
          final String _tmpPhotoId;
          if (_stmt.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
          }
          final long _tmpCorrectEan;
          _tmpCorrectEan = _stmt.getLong(_cursorIndexOfCorrectEan);
          final Float _tmpX1;
          if (_stmt.isNull(_cursorIndexOfX1)) {
            _tmpX1 = null;
          } else {
            _tmpX1 = (float) _stmt.getDouble(_cursorIndexOfX1);
          }
          final Float _tmpY1;
          if (_stmt.isNull(_cursorIndexOfY1)) {
            _tmpY1 = null;
          } else {
            _tmpY1 = (float) _stmt.getDouble(_cursorIndexOfY1);
          }
          final Float _tmpX2;
          if (_stmt.isNull(_cursorIndexOfX2)) {
            _tmpX2 = null;
          } else {
            _tmpX2 = (float) _stmt.getDouble(_cursorIndexOfX2);
          }
          final Float _tmpY2;
          if (_stmt.isNull(_cursorIndexOfY2)) {
            _tmpY2 = null;
          } else {
            _tmpY2 = (float) _stmt.getDouble(_cursorIndexOfY2);
          }
          // The rows left after the filter are collected in the order SQLite returns them; the
          // query has no ORDER BY.
          _item = new SendError(_tmpSceneId,_tmpBboxId,_tmpPhotoId,_tmpCorrectEan,_tmpX1,_tmpY1,_tmpX2,_tmpY2);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg2);
  }

  @Override
  public Object selectAllRecognitionErrorList(final Set<String> sceneId, final Continuation<? super List<SendError>> arg1) {
    // The SQL is built before the database call because the number of placeholders depends on the
    // set size: a set of 3 ids gives "SELECT * FROM send_error_table WHERE sceneId IN (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM send_error_table WHERE sceneId IN (");
    // The size is read here, but the binding loop walks the set later inside the lambda. The set
    // must not change in between, or the placeholder count and the bound values stop matching.
    final int _inputSize = sceneId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in the set's iteration order; order doesn't matter for IN, only the
        // count does. A null element is bound as NULL and matches no row.
        for (String _item : sceneId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _cursorIndexOfBboxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bboxId");
        final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
        final int _cursorIndexOfCorrectEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctEan");
        final int _cursorIndexOfX1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x1");
        final int _cursorIndexOfY1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y1");
        final int _cursorIndexOfX2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "x2");
        final int _cursorIndexOfY2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "y2");
        final List<SendError> _result = new ArrayList<SendError>();
        while (_stmt.step()) {
          // Named _item_1 because _item is already the loop variable of the binding loop in this
          // lambda.
          final SendError _item_1;
          final String _tmpSceneId;
          if (_stmt.isNull(_cursorIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
          }
          final String _tmpBboxId;
          if (_stmt.isNull(_cursorIndexOfBboxId)) {
            _tmpBboxId = null;
          } else {
            _tmpBboxId = _stmt.getText(_cursorIndexOfBboxId);
          }
          final String _tmpPhotoId;
          if (_stmt.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
          }
          final long _tmpCorrectEan;
          _tmpCorrectEan = _stmt.getLong(_cursorIndexOfCorrectEan);
          final Float _tmpX1;
          if (_stmt.isNull(_cursorIndexOfX1)) {
            _tmpX1 = null;
          } else {
            _tmpX1 = (float) _stmt.getDouble(_cursorIndexOfX1);
          }
          final Float _tmpY1;
          if (_stmt.isNull(_cursorIndexOfY1)) {
            _tmpY1 = null;
          } else {
            _tmpY1 = (float) _stmt.getDouble(_cursorIndexOfY1);
          }
          final Float _tmpX2;
          if (_stmt.isNull(_cursorIndexOfX2)) {
            _tmpX2 = null;
          } else {
            _tmpX2 = (float) _stmt.getDouble(_cursorIndexOfX2);
          }
          final Float _tmpY2;
          if (_stmt.isNull(_cursorIndexOfY2)) {
            _tmpY2 = null;
          } else {
            _tmpY2 = (float) _stmt.getDouble(_cursorIndexOfY2);
          }
          _item_1 = new SendError(_tmpSceneId,_tmpBboxId,_tmpPhotoId,_tmpCorrectEan,_tmpX1,_tmpY1,_tmpX2,_tmpY2);
          _result.add(_item_1);
        }
        // Holds one SendError for every row whose sceneId is in the set, in the order SQLite
        // returned them.
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }
}
