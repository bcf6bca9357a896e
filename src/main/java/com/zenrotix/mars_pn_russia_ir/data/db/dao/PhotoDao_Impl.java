/*
 * Reads and writes photo rows in the SQLite table photo_table through Room. Each query method
 * prepares one SQL statement on a connection borrowed from the database, binds its arguments by
 * 1-based position, steps through the result and closes the statement in a finally block.
 * Suspending and blocking reads ask for a read-only connection with no transaction, and writes ask
 * for a writable connection inside a transaction. Most methods suspend; selectStateUploadFile
 * blocks the calling thread, and getPhotoDownloadSuccessAsFlow returns a Flow that runs its query
 * again whenever photo_table changes. Rows with a NULL originalId are the ones the method names
 * call originals, rows with a value there are the processed or corrected ones, and stateUploadFile
 * holds 1, 0 or NULL, with the unsent queries treating 0 and NULL alike. Methods that return Photo
 * objects look up column positions by name once, build each Photo from six columns through its
 * constructor and set the other five through setters.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Keeps only two final fields, both set in the constructor; every method works on locals and
 * leaves nothing behind between calls, so calls do not depend on one another's order.
 */
@SuppressWarnings("unchecked")
public final class PhotoDao_Impl implements PhotoDao {
  /**
   * Every statement in this class runs on a connection taken from this database for the length of
   * one block; no connection or statement is held between calls.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertPhoto call; it pairs the INSERT text
   * with the routine that binds a Photo's eleven fields.
   */
  private final EntityInsertAdapter<Photo> __insertAdapterOfPhoto;

  /**
   * The adapter is created here, not once per insert; it holds only the SQL text and the bind
   * logic, so sharing one instance between calls carries no per-call data across.
   */
  public PhotoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPhoto = new EntityInsertAdapter<Photo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a constraint conflict such as a duplicate key, OR IGNORE makes SQLite skip the new
        // row without an error and keep the stored row unchanged, so inserting a photo that
        // already exists does not overwrite it. The column order here fixes placeholder positions
        // 1 to 11, and bind below must follow it; uploadAttemptCount is stored in the
        // counterAttemptConnector column at position 9.
        return "INSERT OR IGNORE INTO `photo_table` (`photoId`,`sceneId`,`timeStamp`,`photoUrl`,`originalId`,`subSceneId`,`stateUploadFile`,`uriUploadPhoto`,`counterAttemptConnector`,`dateInMilliseconds`,`replacesPhotoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the eleven placeholders in the query's column order. Each nullable field becomes SQL
      // NULL through bindNull, because the typed binders take no null, and that NULL is what the
      // IS NULL filters in the queries below test for.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Photo entity) {
        if (entity.getPhotoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPhotoId());
        }
        if (entity.getSceneId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSceneId());
        }
        if (entity.getTimeStamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimeStamp());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhotoUrl());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOriginalId());
        }
        if (entity.getSubSceneId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubSceneId());
        }
        // The Boolean upload state is stored as an integer: true becomes 1, false becomes 0, and
        // null stays NULL. These are the three values the unsent queries later split with '= 0 OR
        // IS NULL' and the sent queries with '= 1'.
        final Integer _tmp;
        if (entity.getStateUploadFile() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getStateUploadFile() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUriUploadPhoto() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUriUploadPhoto());
        }
        // The Integer attempt count widens to long for bindLong; incrementUploadAttempt later adds
        // to this stored value inside SQL.
        if (entity.getUploadAttemptCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUploadAttemptCount());
        }
        // The Long millisecond value is bound unchanged; getPhotoByDateInMilliseconds later
        // matches rows on this exact number.
        if (entity.getDateInMilliseconds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDateInMilliseconds());
        }
        // replacesPhotoId is the last of the eleven positions; updateReplacesPhotoId can change it
        // after the insert.
        if (entity.getReplacesPhotoId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getReplacesPhotoId());
        }
      }
    };
  }

  /**
   * Returns an empty list because the only field that is not plain text or a number, the Boolean
   * upload state, is turned into 1 or 0 inline in bind and back again in every read, not through a
   * converter class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Counts rows that carry an originalId. The arguments true and false ask for a read-only
   * connection and no transaction, the same as every suspending read below.
   */
  @Override
  public Object countCorrectedPhotos(final Continuation<? super Integer> $completion) {
    // IS NOT NULL is the exact complement of countOriginalPhotos' filter, so the two counts
    // together cover every row once.
    final String _sql = "SELECT COUNT(*) FROM photo_table WHERE originalId IS NOT NULL";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            final Integer _result;
            // COUNT(*) returns exactly one row even on an empty table, so step() returns true and
            // the value is 0 there, not null; the null and no-row branches keep the Integer result
            // well defined without being reached in practice.
            if (_stmt.step()) {
              final Integer _tmp;
              if (_stmt.isNull(0)) {
                _tmp = null;
              } else {
                // The long from SQLite is narrowed to int to fit the Integer result.
                _tmp = (int) (_stmt.getLong(0));
              }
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
   * Counts rows with no originalId. Together with countCorrectedPhotos it splits the table in two:
   * with 5 rows, 2 of them carrying an originalId, this returns 3 and the other returns 2, which
   * add up to the 5 rows when both are read against the same data.
   */
  @Override
  public Object countOriginalPhotos(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM photo_table WHERE originalId IS NULL";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            final Integer _result;
            // As in countCorrectedPhotos, COUNT(*) always produces one row, so an empty table
            // yields 0.
            if (_stmt.step()) {
              final Integer _tmp;
              if (_stmt.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(0));
              }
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
   * Groups the original photos of one visit by scene and splits each group into a sent count and
   * an unsent count, reaching the visit through scene_table.
   */
  @Override
  public Object countOriginalPhotosBySceneForVisit(final String visitId,
      final Continuation<? super List<ScenePhotoCounts>> $completion) {
    // COUNT over a CASE with no ELSE counts only rows where the CASE yields 1, since a missing
    // ELSE gives NULL and COUNT skips NULL. Example: a scene whose originals have stateUploadFile
    // 1, 0, NULL and 1 gives sent 2 and unsent 2. A stored value other than 0, 1 or NULL falls in
    // neither count. The inner join drops photos whose sceneId matches no scene_table id, and a
    // scene with no original photos produces no row at all.
    final String _sql = "\n"
            + "        SELECT p.sceneId AS sceneId,\n"
            + "            COUNT(CASE WHEN p.stateUploadFile = 1 THEN 1 END) AS sent,\n"
            + "            COUNT(CASE WHEN p.stateUploadFile = 0 OR p.stateUploadFile IS NULL THEN 1 END) AS unsent\n"
            + "        FROM photo_table p\n"
            + "        INNER JOIN scene_table s ON p.sceneId = s.id\n"
            + "        WHERE s.visit_id = ?\n"
            + "        AND p.originalId IS NULL\n"
            + "        GROUP BY p.sceneId\n"
            + "        ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // A null visitId makes the filter 's.visit_id = NULL', which SQL never treats as true,
            // so the result is an empty list rather than an error.
            int _argIndex = 1;
            if (visitId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, visitId);
            }
            // These positions follow the SELECT list order sceneId, sent, unsent, so no name
            // lookup is needed; reordering the SELECT columns means changing these three constants
            // with it.
            final int _cursorIndexOfSceneId = 0;
            final int _cursorIndexOfSent = 1;
            final int _cursorIndexOfUnsent = 2;
            final List<ScenePhotoCounts> _result = new ArrayList<>();
            // One ScenePhotoCounts per scene group; the query has no ORDER BY, so the order of the
            // list is whatever SQLite produces, and a visit with no originals gives an empty list.
            while (_stmt.step()) {
              final ScenePhotoCounts _item;
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final int _tmpSent;
              // sent and unsent come from COUNT and are never NULL, so they are read without the
              // isNull check that the sceneId column gets.
              _tmpSent = (int) (_stmt.getLong(_cursorIndexOfSent));
              final int _tmpUnsent;
              _tmpUnsent = (int) (_stmt.getLong(_cursorIndexOfUnsent));
              _item = new ScenePhotoCounts(_tmpSceneId,_tmpSent,_tmpUnsent);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Counts originals not yet marked as uploaded across all scenes. It uses the same filter as
   * getAllPhotoDownloadErrorOrNull, so against the same data this count equals the size of that
   * list.
   */
  @Override
  public Object countUnsentPhotos(final Continuation<? super Integer> $completion) {
    // The parentheses keep the OR inside the AND. Without them the condition would read as
    // '(originalId IS NULL AND stateUploadFile = 0) OR stateUploadFile IS NULL' and would also
    // count processed rows whose state is NULL.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM photo_table\n"
            + "        WHERE originalId IS NULL\n"
            + "        AND (stateUploadFile = 0 OR stateUploadFile IS NULL)\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            final Integer _result;
            // One row always comes back, so a table with no unsent originals yields 0.
            if (_stmt.step()) {
              final Integer _tmp;
              if (_stmt.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(0));
              }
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
   * Deletes the row with this photoId. The statement does not look at originalId, so it removes
   * the row whether or not it has one. The arguments false and true ask for a writable connection
   * inside a transaction, as every write below does.
   */
  @Override
  public Object deleteOriginalPhoto(final String photoId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM photo_table WHERE photoId =?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null photoId binds NULL, which 'photoId = NULL' never matches, so the delete
            // removes nothing and raises no error.
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            // One step runs the DELETE; it yields no row, so its return value is ignored, and
            // deleting an id that is not stored also completes normally.
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Runs the same DELETE by photoId as deleteOriginalPhoto; the two statements differ only in the
   * spacing around '='.
   */
  @Override
  public Object deletePhoto(final String photoId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM photo_table WHERE photoId = ?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            // Returns Unit so the suspending call resumes once the statement has run; how many
            // rows were removed is not passed back to the caller.
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Lists every original photo whose upload state is 0 or NULL across all scenes, oldest timeStamp
   * first; its size matches countUnsentPhotos for the same data.
   */
  @Override
  public Object getAllPhotoDownloadErrorOrNull(
      final Continuation<? super List<Photo>> $completion) {
    // Ascending ORDER BY places rows with a NULL timeStamp first in SQLite, before any text value.
    final String _sql = "\n"
            + "        SELECT * FROM photo_table\n"
            + "        WHERE originalId IS NULL\n"
            + "        AND (stateUploadFile = 0 OR stateUploadFile IS NULL)\n"
            + "        ORDER BY timeStamp\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Column positions are resolved by name once, before the row loop, and reused for
            // every row; getColumnIndexOrThrow throws if the result lacks a column, so a table
            // that no longer matches Photo fails here instead of returning wrong fields.
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            // The stored column is counterAttemptConnector, and its value is read back into the
            // uploadAttemptCount property through setUploadAttemptCount.
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            // Each step() moves to the next row and returns false after the last one, so no
            // matching rows give an empty list, never null.
            while (_stmt.step()) {
              final Photo _item;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              // Only the first six columns go through the Photo constructor; the remaining five
              // are applied through setters right after it, so a field missing from either path
              // would keep whatever default Photo gives it.
              _item = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              // Any non-zero integer reads back as true and 0 as false, while NULL stays null.
              // Example: stored 1 gives true, 0 gives false, and a row whose state was never set
              // gives null, which is why the filter above also checks IS NULL.
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                // The attempt count is narrowed from long to int to match the Integer property.
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                // The millisecond value is read as a full Long without narrowing, unlike the
                // attempt counter.
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // read throws partway through the rows.
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Returns every photo of one scene, originals and processed alike and in any upload state,
   * ordered by timeStamp.
   */
  @Override
  public Object getAllPhotoFromScene(final String sceneId,
      final Continuation<? super List<Photo>> $completion) {
    final String _sql = "SELECT * FROM photo_table WHERE sceneId = ? ORDER BY timeStamp";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null sceneId binds NULL, and 'sceneId = NULL' never matches, so the list comes
            // back empty rather than listing photos that have no scene.
            if (sceneId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, sceneId);
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            // Rows are appended in the order SQLite returns them, which the ORDER BY fixes to
            // ascending timeStamp; the list therefore mixes originals and processed rows by time.
            while (_stmt.step()) {
              final Photo _item;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Applies the same filter as getAllPhotoDownloadErrorOrNull, originals with state 0 or NULL, but
   * only within the given scenes, oldest first.
   */
  @Override
  public Object getNotSuccessPhotoDownload(final Set<String> sceneIds,
      final Continuation<? super List<Photo>> $completion) {
    // The SQL is built on the calling thread before the database block runs, because the number of
    // '?' marks in the IN list depends on the size of the set.
    final StringBuilder _sb = new StringBuilder();
    _sb.append("\n");
    _sb.append("        SELECT * FROM photo_table");
    _sb.append("\n");
    _sb.append("        WHERE originalId IS NULL");
    _sb.append("\n");
    _sb.append("        AND (stateUploadFile = 0 OR stateUploadFile IS NULL)");
    _sb.append("\n");
    _sb.append("        AND sceneId IN (");
    final int _inputSize = sceneIds.size();
    // appendPlaceholders writes one '?' per element separated by commas. Example: 3 scene ids give
    // 'IN (?,?,?)'. With an empty set nothing is written, and SQLite treats the empty 'IN ()' as
    // matching no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("        ORDER BY timeStamp");
    _sb.append("\n");
    _sb.append("    ");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // Binds each id in the set's iteration order to positions 1 to n, matching the
            // placeholders written above; the set must keep the same size between building the SQL
            // and this loop, or the bind count and the '?' count disagree.
            for (String _item_1 : sceneIds) {
              // A null element binds NULL, which never equals any sceneId inside IN, so it adds no
              // rows.
              if (_item_1 == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, _item_1);
              }
              _argIndex++;
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            // Binding order does not affect the output, since the ORDER BY sorts the matched rows
            // by timeStamp whatever order the ids were bound in.
            while (_stmt.step()) {
              final Photo _item_2;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item_2 = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item_2.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item_2.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item_2.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item_2.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item_2.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item_2);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Finds one photo by its exact millisecond value. LIMIT 1 with no ORDER BY means that when
   * several rows share the value, the one returned is whichever SQLite reaches first.
   */
  @Override
  public Object getPhotoByDateInMilliseconds(final long date,
      final Continuation<? super Photo> $completion) {
    // SQL keywords are case-insensitive, so the mixed-case SELECT runs like any other.
    final String _sql = "SElECT * FROM photo_table WHERE dateInMilliseconds=? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // The date is a primitive long, so it is always bound as a number and never as NULL;
            // rows whose stored value is NULL can never match.
            _stmt.bindLong(_argIndex, date);
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final Photo _result;
            // If no row matches, step() returns false and the method returns null instead of
            // throwing.
            if (_stmt.step()) {
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              // The Photo is assigned straight to the result rather than added to a list, since at
              // most one row is read.
              _result = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _result.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _result.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _result.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _result.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _result.setReplacesPhotoId(_tmpReplacesPhotoId);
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
   * Returns every row without an originalId across all scenes, oldest timeStamp first, whatever
   * its upload state; the list from getAllPhotoDownloadErrorOrNull is always a subset of it for
   * the same data.
   */
  @Override
  public Object selectAllOriginalPhotos(final Continuation<? super List<Photo>> $completion) {
    final String _sql = "SELECT * FROM photo_table WHERE originalId IS NULL ORDER BY timeStamp";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            // Each row becomes one Photo through the same constructor-then-setters path as the
            // other full-row readers, so both paths must change together when Photo gains or loses
            // a column.
            while (_stmt.step()) {
              final Photo _item;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Per-scene version of selectAllOriginalPhotos: the originals of one scene in timeStamp order,
   * any upload state.
   */
  @Override
  public Object selectAllOriginalPhoto(final String sceneId,
      final Continuation<? super List<Photo>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM photo_table\n"
            + "        WHERE originalId IS NULL\n"
            + "        AND sceneId = ?\n"
            + "        ORDER BY timeStamp\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null sceneId matches nothing and yields an empty list.
            if (sceneId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, sceneId);
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            while (_stmt.step()) {
              final Photo _item;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Returns the rows of one scene that do carry an originalId, the opposite half of
   * selectAllOriginalPhoto.
   */
  @Override
  public Object selectAllProcessedPhoto(final String sceneId,
      final Continuation<? super List<Photo>> $completion) {
    // 'originalId NOT NULL' is SQLite's postfix form of 'IS NOT NULL'. Together with
    // selectAllOriginalPhoto these two lists cover every photo of the scene once each, the same
    // set getAllPhotoFromScene returns in a single list.
    final String _sql = "\n"
            + "        SELECT * FROM photo_table\n"
            + "        WHERE sceneId = ?\n"
            + "        AND originalId NOT NULL\n"
            + "        ORDER BY timeStamp\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (sceneId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, sceneId);
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            while (_stmt.step()) {
              final Photo _item;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Returns the photoUrl of the earliest original in a scene, judged by timeStamp, or null when
   * the scene has no original.
   */
  @Override
  public Object selectFirstPhotoCapture(final String sceneId,
      final Continuation<? super String> $completion) {
    // LIMIT 1 after ORDER BY timeStamp keeps only the earliest row; a row with a NULL timeStamp
    // sorts before all others and is the one returned.
    final String _sql = "\n"
            + "        SELECT photoUrl FROM photo_table\n"
            + "        WHERE sceneId=?\n"
            + "        AND originalId IS NULL\n"
            + "        ORDER BY timeStamp\n"
            + "        LIMIT 1\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (sceneId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, sceneId);
            }
            final String _result;
            // null also comes back when the earliest row exists but its photoUrl is NULL, so the
            // caller cannot tell the two cases apart from the value alone.
            if (_stmt.step()) {
              // Column 0 is photoUrl, the only column the query selects.
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                _result = _stmt.getText(0);
              }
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
   * The same earliest-original lookup keyed by subSceneId instead of sceneId; a null argument
   * binds NULL and matches nothing, including rows whose subSceneId is NULL.
   */
  @Override
  public Object selectFirstPhotoCaptureSubScene(final String subSceneId,
      final Continuation<? super String> $completion) {
    final String _sql = "\n"
            + "        SELECT photoUrl FROM photo_table\n"
            + "        WHERE subSceneId=?\n"
            + "        AND originalId IS NULL\n"
            + "        ORDER BY timeStamp\n"
            + "        LIMIT 1\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (subSceneId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, subSceneId);
            }
            final String _result;
            if (_stmt.step()) {
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                _result = _stmt.getText(0);
              }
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
   * Returns the photoUrl of the earliest processed photo, one whose originalId is set, in a scene;
   * it pairs with selectFirstPhotoCapture, which looks only at originals.
   */
  @Override
  public Object selectFirstPhotoProcessed(final String sceneId,
      final Continuation<? super String> $completion) {
    final String _sql = "\n"
            + "        SELECT photoUrl FROM photo_table\n"
            + "        WHERE sceneId=?\n"
            + "        AND originalId NOT NULL\n"
            + "        ORDER BY timeStamp\n"
            + "        LIMIT 1\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (sceneId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, sceneId);
            }
            final String _result;
            // No matching processed row gives null, the same as a matching row whose photoUrl is
            // NULL.
            if (_stmt.step()) {
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                _result = _stmt.getText(0);
              }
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
   * Loads one full Photo by photoId, or null when no row matches or the id is null.
   */
  @Override
  public Object selectPhoto(final String photoId, final Continuation<? super Photo> $completion) {
    final String _sql = "SELECT * FROM photo_table WHERE photoId=?";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final Photo _result;
            // Only the first row is read; the query has no LIMIT, so if several rows shared the
            // id, the rest would stay unread when the statement closes.
            if (_stmt.step()) {
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _result = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _result.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _result.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _result.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _result.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _result.setReplacesPhotoId(_tmpReplacesPhotoId);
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
   * Returns the photoId of the first row whose originalId equals the argument, or null when none
   * matches; only that single column is selected, so no Photo is built.
   */
  @Override
  public Object selectPhotoWithOriginalId(final String originalId,
      final Continuation<? super String> $completion) {
    final String _sql = "SElECT photoId FROM photo_table WHERE originalId=?";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (originalId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, originalId);
            }
            final String _result;
            // If several rows share the originalId, only the first one SQLite returns is read, and
            // the query sets no order among them.
            if (_stmt.step()) {
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                _result = _stmt.getText(0);
              }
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
   * The full-row counterpart of selectPhotoWithOriginalId: the same filter on originalId, but all
   * eleven columns are mapped into a Photo.
   */
  @Override
  public Object selectProcessedPhoto(final String originalId,
      final Continuation<? super Photo> $completion) {
    final String _sql = "SELECT * FROM photo_table WHERE originalId=?";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (originalId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, originalId);
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final Photo _result;
            // As in selectPhoto, only the first matching row is read and a missing row gives null.
            if (_stmt.step()) {
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _result = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _result.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _result.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _result.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _result.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _result.setReplacesPhotoId(_tmpReplacesPhotoId);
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
   * Unlike the other reads, this one blocks the calling thread through performBlocking and returns
   * the value directly instead of suspending; Room by default refuses such calls on the main
   * thread.
   */
  @Override
  @Nullable
  public Boolean selectStateUploadFile(final String photoId) {
    final String _sql = "SELECT stateUploadFile FROM photo_table WHERE photoId = ?";
    // performBlocking takes the same read-only, no-transaction arguments as the suspending reads
    // but no Continuation, since the result is returned straight to the caller.
    return DBUtil.performBlocking(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            final Boolean _result;
            if (_stmt.step()) {
              final Integer _tmp;
              if (_stmt.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(0));
              }
              // Returns null both when the row is missing and when its state was never set, true
              // for any non-zero value and false for 0.
              _result = _tmp == null ? null : _tmp != 0;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Returns a Flow of the photos marked as uploaded in the given scenes, oldest first; originals
   * and processed rows both qualify, because this query has no originalId filter.
   */
  @Override
  public Flow<List<Photo>> getPhotoDownloadSuccessAsFlow(final Set<String> sceneIds) {
    // The SQL text and its placeholder count are fixed once, when this method is called, not on
    // each emission of the Flow.
    final StringBuilder _sb = new StringBuilder();
    _sb.append("\n");
    _sb.append("        SELECT * FROM photo_table");
    _sb.append("\n");
    // '= 1' matches only the value 1; a stored non-zero value other than 1 would read back as true
    // in Photo but is not selected here.
    _sb.append("        WHERE stateUploadFile = 1");
    _sb.append("\n");
    _sb.append("        AND sceneId IN (");
    final int _inputSize = sceneIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    _sb.append("\n");
    _sb.append("        ORDER BY timeStamp");
    _sb.append("\n");
    _sb.append("    ");
    final String _sql = _sb.toString();
    // createFlow runs the block when the Flow is collected and again each time Room reports a
    // write to photo_table; the false argument asks for no transaction. Writes to other tables do
    // not start a new run.
    return FlowUtil.createFlow(__db, false, new String[] {"photo_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The set is iterated again on every run, so its size must stay equal to the placeholder
        // count fixed above for as long as the Flow is collected.
        for (String _item : sceneIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
        final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
        final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
        final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
        final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
        final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
        final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
        final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
        final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
        final List<Photo> _result = new ArrayList<>();
        while (_stmt.step()) {
          final Photo _item_1;
          final String _tmpPhotoId;
          if (_stmt.isNull(_cursorIndexOfPhotoId)) {
            _tmpPhotoId = null;
          } else {
            _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
          }
          final String _tmpSceneId;
          if (_stmt.isNull(_cursorIndexOfSceneId)) {
            _tmpSceneId = null;
          } else {
            _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
          }
          final String _tmpTimeStamp;
          if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTimeStamp = null;
          } else {
            _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
          }
          final String _tmpPhotoUrl;
          if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
          }
          final String _tmpOriginalId;
          if (_stmt.isNull(_cursorIndexOfOriginalId)) {
            _tmpOriginalId = null;
          } else {
            _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
          }
          final String _tmpSubSceneId;
          if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
            _tmpSubSceneId = null;
          } else {
            _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
          }
          _item_1 = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
          final Boolean _tmpStateUploadFile;
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
          }
          _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
          _item_1.setStateUploadFile(_tmpStateUploadFile);
          final String _tmpUriUploadPhoto;
          if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
            _tmpUriUploadPhoto = null;
          } else {
            _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
          }
          _item_1.setUriUploadPhoto(_tmpUriUploadPhoto);
          final Integer _tmpUploadAttemptCount;
          if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
            _tmpUploadAttemptCount = null;
          } else {
            _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
          }
          _item_1.setUploadAttemptCount(_tmpUploadAttemptCount);
          final Long _tmpDateInMilliseconds;
          if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
            _tmpDateInMilliseconds = null;
          } else {
            _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
          }
          _item_1.setDateInMilliseconds(_tmpDateInMilliseconds);
          final String _tmpReplacesPhotoId;
          if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
            _tmpReplacesPhotoId = null;
          } else {
            _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
          }
          _item_1.setReplacesPhotoId(_tmpReplacesPhotoId);
          _result.add(_item_1);
        }
        // Each run builds and returns a new list, which the Flow emits; an empty set or no
        // uploaded photos give an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns all photos whose sceneId is in the given set, originals and processed alike and in any
   * upload state, ordered by timeStamp.
   */
  @Override
  public Object getPhotoFromShelfList(final Set<String> sceneId,
      final Continuation<? super List<Photo>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    // Example: a set of two ids produces 'SELECT * FROM photo_table WHERE sceneId IN (?,?) ORDER
    // BY timeStamp'; an empty set produces 'IN ()', which matches no row.
    _sb.append("SELECT * FROM photo_table WHERE sceneId IN (");
    final int _inputSize = sceneId.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") ORDER BY timeStamp");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // Positions run from 1 in the set's iteration order; a null element binds NULL, which
            // IN never matches, so it contributes no rows.
            for (String _item : sceneId) {
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, _item);
              }
              _argIndex++;
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            while (_stmt.step()) {
              final Photo _item_1;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item_1 = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item_1.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item_1.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item_1.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item_1.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item_1.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item_1);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Looks up a batch of photos by photoId. Ids with no row are absent from the list without any
   * error, and the list follows timeStamp order, not the order of the set.
   */
  @Override
  public Object getPhotosByIds(final Set<String> photoIds,
      final Continuation<? super List<Photo>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM photo_table WHERE photoId IN (");
    final int _inputSize = photoIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    // Example: ids a and b give 'WHERE photoId IN (?,?) ORDER BY timeStamp'; if only a is stored,
    // the list holds one Photo.
    _sb.append(") ORDER BY timeStamp");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // Because the argument is a Set, each id is bound once, so an id cannot produce the
            // same row twice through repeated placeholders.
            for (String _item : photoIds) {
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, _item);
              }
              _argIndex++;
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            while (_stmt.step()) {
              final Photo _item_1;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item_1 = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item_1.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item_1.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item_1.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item_1.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item_1.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item_1);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Reads the stored millisecond value of one photo. Within this class, insertPhoto and
   * updateTsLoadingPhoto are the statements that write this column.
   */
  @Override
  public Object getTsInMilliseconds(final String photoId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT dateInMilliseconds FROM photo_table WHERE photoId = ?";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            final Long _result;
            if (_stmt.step()) {
              // null comes back when the photo is missing or its value was never set; otherwise
              // the full long is returned without narrowing.
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                _result = _stmt.getLong(0);
              }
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
   * Lists the original photos of one visit that are not yet marked as uploaded, oldest first,
   * reaching the visit through scene_table.
   */
  @Override
  public Object getUnsentPhotosForVisit(final String visitId,
      final Continuation<? super List<Photo>> $completion) {
    // p.* limits the result to photo_table's columns, so the name lookups below find each one once
    // and scene_table's columns cannot take their place. The filter equals the unsent condition of
    // countOriginalPhotosBySceneForVisit, so the list size equals the sum of its unsent counts.
    // Example: scenes with unsent 2 and 1 give a list of 3 photos.
    final String _sql = "\n"
            + "        SELECT p.* FROM photo_table p\n"
            + "        INNER JOIN scene_table s ON p.sceneId = s.id\n"
            + "        WHERE s.visit_id = ?\n"
            + "        AND p.originalId IS NULL\n"
            + "        AND (p.stateUploadFile = 0 OR p.stateUploadFile IS NULL)\n"
            + "        ORDER BY p.timeStamp\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null visitId binds NULL, which 's.visit_id = NULL' never matches, so the list is
            // empty.
            if (visitId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, visitId);
            }
            final int _cursorIndexOfPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoId");
            final int _cursorIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
            final int _cursorIndexOfPhotoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUrl");
            final int _cursorIndexOfOriginalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalId");
            final int _cursorIndexOfSubSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subSceneId");
            final int _cursorIndexOfStateUploadFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateUploadFile");
            final int _cursorIndexOfUriUploadPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uriUploadPhoto");
            final int _cursorIndexOfUploadAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterAttemptConnector");
            final int _cursorIndexOfDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInMilliseconds");
            final int _cursorIndexOfReplacesPhotoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replacesPhotoId");
            final List<Photo> _result = new ArrayList<>();
            // Photos whose sceneId has no row in scene_table are dropped by the inner join and
            // never reach this loop.
            while (_stmt.step()) {
              final Photo _item;
              final String _tmpPhotoId;
              if (_stmt.isNull(_cursorIndexOfPhotoId)) {
                _tmpPhotoId = null;
              } else {
                _tmpPhotoId = _stmt.getText(_cursorIndexOfPhotoId);
              }
              final String _tmpSceneId;
              if (_stmt.isNull(_cursorIndexOfSceneId)) {
                _tmpSceneId = null;
              } else {
                _tmpSceneId = _stmt.getText(_cursorIndexOfSceneId);
              }
              final String _tmpTimeStamp;
              if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
                _tmpTimeStamp = null;
              } else {
                _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
              }
              final String _tmpPhotoUrl;
              if (_stmt.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _stmt.getText(_cursorIndexOfPhotoUrl);
              }
              final String _tmpOriginalId;
              if (_stmt.isNull(_cursorIndexOfOriginalId)) {
                _tmpOriginalId = null;
              } else {
                _tmpOriginalId = _stmt.getText(_cursorIndexOfOriginalId);
              }
              final String _tmpSubSceneId;
              if (_stmt.isNull(_cursorIndexOfSubSceneId)) {
                _tmpSubSceneId = null;
              } else {
                _tmpSubSceneId = _stmt.getText(_cursorIndexOfSubSceneId);
              }
              _item = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
              final Boolean _tmpStateUploadFile;
              final Integer _tmp;
              if (_stmt.isNull(_cursorIndexOfStateUploadFile)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(_cursorIndexOfStateUploadFile));
              }
              _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
              _item.setStateUploadFile(_tmpStateUploadFile);
              final String _tmpUriUploadPhoto;
              if (_stmt.isNull(_cursorIndexOfUriUploadPhoto)) {
                _tmpUriUploadPhoto = null;
              } else {
                _tmpUriUploadPhoto = _stmt.getText(_cursorIndexOfUriUploadPhoto);
              }
              _item.setUriUploadPhoto(_tmpUriUploadPhoto);
              final Integer _tmpUploadAttemptCount;
              if (_stmt.isNull(_cursorIndexOfUploadAttemptCount)) {
                _tmpUploadAttemptCount = null;
              } else {
                _tmpUploadAttemptCount = (int) (_stmt.getLong(_cursorIndexOfUploadAttemptCount));
              }
              _item.setUploadAttemptCount(_tmpUploadAttemptCount);
              final Long _tmpDateInMilliseconds;
              if (_stmt.isNull(_cursorIndexOfDateInMilliseconds)) {
                _tmpDateInMilliseconds = null;
              } else {
                _tmpDateInMilliseconds = _stmt.getLong(_cursorIndexOfDateInMilliseconds);
              }
              _item.setDateInMilliseconds(_tmpDateInMilliseconds);
              final String _tmpReplacesPhotoId;
              if (_stmt.isNull(_cursorIndexOfReplacesPhotoId)) {
                _tmpReplacesPhotoId = null;
              } else {
                _tmpReplacesPhotoId = _stmt.getText(_cursorIndexOfReplacesPhotoId);
              }
              _item.setReplacesPhotoId(_tmpReplacesPhotoId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Returns the uriUploadPhoto of one photo, as last written by insertPhoto or
   * updateUriUploadPhoto, or null for a missing row or an unset column.
   */
  @Override
  public Object getUriPhoto(final String photoId, final Continuation<? super String> $completion) {
    final String _sql = "SELECT uriUploadPhoto FROM photo_table WHERE photoId = ?";
    return DBUtil.performSuspending(__db, true, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            final String _result;
            if (_stmt.step()) {
              if (_stmt.isNull(0)) {
                _result = null;
              } else {
                // Column 0 is uriUploadPhoto, the only column selected.
                _result = _stmt.getText(0);
              }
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
   * Adds one to the attempt counter inside SQLite, so reading and writing the value happen in one
   * statement within the write transaction and no value is fetched into Java first.
   */
  @Override
  public Object incrementUploadAttempt(final String photoId,
      final Continuation<? super Unit> $completion) {
    // COALESCE turns a NULL counter into 0 before adding, because NULL + 1 is NULL in SQL and the
    // counter would otherwise never start. Example: NULL becomes 1, and 3 becomes 4.
    final String _sql = "UPDATE photo_table SET counterAttemptConnector = COALESCE(counterAttemptConnector, 0) + 1 WHERE photoId = ?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null id binds NULL, so no row is updated and the call still completes normally.
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Inserts through the shared adapter inside a write transaction; because the statement is INSERT
   * OR IGNORE, a stored conflicting row is kept and the call still completes normally without
   * telling the caller.
   */
  @Override
  public Object insertPhoto(@NonNull final Photo photo,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          // The adapter prepares its statement on this connection, binds the Photo's eleven fields
          // in column order and runs it.
          __insertAdapterOfPhoto.insert(_connection, photo);
          return Unit.INSTANCE;
        }, $completion);
  }

  /**
   * Sets the upload flag of one photo, the value that decides whether the sent and unsent queries
   * above select it.
   */
  @Override
  public Object updateStateUploadFile(final String photoId, final boolean stateFile,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE photo_table SET stateUploadFile = ? WHERE photoId = ?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // The primitive boolean becomes 1 or 0, so this method never stores NULL. With true,
            // the row moves to the '= 1' side read by the success Flow; with false, it stays
            // unsent through '= 0'.
            final long _tmp = stateFile ? 1L : 0L;
            _stmt.bindLong(_argIndex, _tmp);
            // Index 2 is the WHERE placeholder; SET comes first in the SQL, so the value binds at
            // position 1 and the id at position 2.
            _argIndex = 2;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Changes the photoId of the row that has oldPhotoId to newPhotoId.
   */
  @Override
  public Object updatePhotoId(final String oldPhotoId, final String newPhotoId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE photo_table SET photoId=? WHERE photoId=?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // The new id goes to position 1 because SET precedes WHERE in the text; swapping the
            // two binds would look up the new id and write the old one into it.
            int _argIndex = 1;
            if (newPhotoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, newPhotoId);
            }
            _argIndex = 2;
            if (oldPhotoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, oldPhotoId);
            }
            // If a constraint on photoId rejects the new value, step() throws, the exception
            // reaches the caller and the transaction is not committed; an oldPhotoId that matches
            // no row changes nothing.
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Replaces the photoUrl of one photo; that column is what selectFirstPhotoCapture and
   * selectFirstPhotoProcessed return.
   */
  @Override
  public Object updatePhotoUrl(final String photoId, final String newUrlPath,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE photo_table SET photoUrl = ? WHERE photoId = ?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null newUrlPath stores NULL, after which the first-photo lookups return null for
            // that row even when it is the earliest.
            if (newUrlPath == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, newUrlPath);
            }
            _argIndex = 2;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Sets the replacesPhotoId of one photo, or clears it when replacesPhotoId is null.
   */
  @Override
  public Object updateReplacesPhotoId(final String photoId, final String replacesPhotoId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE photo_table SET replacesPhotoId = ? WHERE photoId = ?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // The new value binds at position 1 and the photo's own id at position 2, following
            // the SET-then-WHERE order of the SQL.
            if (replacesPhotoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, replacesPhotoId);
            }
            _argIndex = 2;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Stores the millisecond value that getTsInMilliseconds returns and getPhotoByDateInMilliseconds
   * matches on.
   */
  @Override
  public Object updateTsLoadingPhoto(final String photoId, final long ts,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE photo_table SET dateInMilliseconds = ? WHERE photoId = ?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // ts is a primitive long, so this method always writes a number and cannot reset the
            // column to NULL.
            _stmt.bindLong(_argIndex, ts);
            _argIndex = 2;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }

  /**
   * Sets the uriUploadPhoto value that getUriPhoto reads back; a null uri stores NULL.
   */
  @Override
  public Object updateUriUploadPhoto(final String photoId, final String uri,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE photo_table SET uriUploadPhoto = ? WHERE photoId = ?";
    return DBUtil.performSuspending(__db, false, true,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (uri == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, uri);
            }
            _argIndex = 2;
            if (photoId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, photoId);
            }
            // Updating a photoId that is not stored changes zero rows and completes without error,
            // so callers learn nothing about whether the photo existed.
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, $completion);
  }
}
