/*
 * Implements DeletedPhotoDao on a RoomDatabase over deleted_photo_table, whose rows hold photoId
 * and sceneId pairs. Inserts go through an adapter built once in the constructor and run inside a
 * transaction. The scene query binds its argument before execution, then maps every cursor row
 * into a DeletedPhoto list. Both operations run through CoroutinesRoom.execute, so callers suspend
 * rather than block.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import com.zenrotix.mars_pn_russia_ir.data.entity.DeletedPhoto;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeletedPhotoDao_Impl implements DeletedPhotoDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  private final EntityInsertionAdapter<DeletedPhoto> __insertionAdapterOfDeletedPhoto;

  public DeletedPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeletedPhoto = new EntityInsertionAdapter<DeletedPhoto>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE keeps the existing row when the new pair collides with a unique or primary key
        // and drops the new one without an error, so a repeated conflicting insert is silently
        // skipped.
        return "INSERT OR IGNORE INTO `deleted_photo_table` (`photoId`,`sceneId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DeletedPhoto value) {
        if (value.getPhotoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoId());
        }
        if (value.getSceneId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSceneId());
        }
      }
    };
  }

  @Override
  public Object insertDeletedPhoto(final DeletedPhoto deletedPhoto,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeletedPhoto.insert(deletedPhoto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectDeletedPhotoInScene(final String sceneId,
      final Continuation<? super List<DeletedPhoto>> continuation) {
    final String _sql = "SELECT * from deleted_photo_table where sceneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sceneId binds NULL, and sceneId = NULL matches no row, so the result is then an empty
    // list.
    if (sceneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneId);
    }
    // Cancelling the calling coroutine signals the query to stop; the false argument means this
    // read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeletedPhoto>>() {
      @Override
      public List<DeletedPhoto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneId");
          // Sized to the row count so the list does not grow during the loop. With no rows,
          // moveToNext is false at once and an empty list is returned, never null.
          final List<DeletedPhoto> _result = new ArrayList<DeletedPhoto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeletedPhoto _item;
            final String _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            }
            final String _tmpSceneId;
            if (_cursor.isNull(_cursorIndexOfSceneId)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
            }
            _item = new DeletedPhoto(_tmpPhotoId,_tmpSceneId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if the mapping throws, so the cursor and the pooled query are returned on
          // every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Empty because both columns are plain strings that need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
