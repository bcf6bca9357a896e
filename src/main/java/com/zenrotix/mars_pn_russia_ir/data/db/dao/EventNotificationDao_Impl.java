/*
 * Stores, reads and removes EventNotificationEntity rows in event_notification_table. The
 * constructor builds one insert adapter that maps the seven entity fields onto the placeholders of
 * an INSERT OR REPLACE statement. The delete and select methods each prepare their own SQL on the
 * connection that DBUtil.performSuspending passes to their lambda. Each method is a suspend call
 * exposed to Java through a Continuation parameter. Writes run on a writable connection inside a
 * transaction, and the read runs read-only without one.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.EventNotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventNotificationDao_Impl implements EventNotificationDao {
  // The database that every method passes to DBUtil.performSuspending, which supplies the
  // connection each lambda works on.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insertEvent call; it holds both the SQL
  // text and the field binding.
  private final EntityInsertAdapter<EventNotificationEntity> __insertAdapterOfEventNotificationEntity;

  public EventNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEventNotificationEntity = new EntityInsertAdapter<EventNotificationEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here sets the placeholder indexes 1 to 7 used in bind. With INSERT OR
        // REPLACE, a row that clashes on a primary or unique key is replaced instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `event_notification_table` (`eventId`,`visitId`,`type`,`state`,`timeStamp`,`userId`,`useridMT`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EventNotificationEntity entity) {
        // Each text field is checked on its own: a null getter result is bound as SQL NULL, and
        // any other value is bound as text.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getEventId());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVisitId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        // State has no null check and is bound as a number on every insert.
        statement.bindLong(4, entity.getState());
        if (entity.getTimeStamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTimeStamp());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUserId());
        }
        if (entity.getUseridMT() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUseridMT());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists no converter classes, because every column here is bound and read as plain text or
    // integer.
    return Collections.emptyList();
  }

  @Override
  public Object insertEvent(final EventNotificationEntity event,
      final Continuation<? super Unit> $completion) {
    // A null entity fails with NullPointerException at once, before any database work is
    // scheduled.
    if (event == null) throw new NullPointerException();
    // The flags false, true ask for a writable connection inside a transaction. The lambda returns
    // Unit.INSTANCE because the suspend contract expects a Unit result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfEventNotificationEntity.insert(_connection, event);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteEvent(final String eventId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM event_notification_table WHERE eventId=?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null eventId is bound as NULL. Since eventId=NULL is never true in SQL, that call
        // deletes nothing.
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, eventId);
        }
        // A single step runs the DELETE; it returns no rows, so the result of step is not used.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the prepared statement even if binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getUnsentEvents(
      final Continuation<? super List<EventNotificationEntity>> $completion) {
    // There is no WHERE clause, so the list holds every stored row whatever its state.
    final String _sql = "SELECT * FROM event_notification_table";
    // The flags true, false ask for a read-only connection and no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the loop; a missing column throws
        // here instead of on each row.
        final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _cursorIndexOfVisitId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitId");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _cursorIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _cursorIndexOfUseridMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "useridMT");
        final List<EventNotificationEntity> _result = new ArrayList<EventNotificationEntity>();
        // Each step moves to the next row and returns false after the last one, so an empty table
        // gives an empty list rather than null.
        while (_stmt.step()) {
          final EventNotificationEntity _item;
          final String _tmpEventId;
          if (_stmt.isNull(_cursorIndexOfEventId)) {
            _tmpEventId = null;
          } else {
            _tmpEventId = _stmt.getText(_cursorIndexOfEventId);
          }
          final String _tmpVisitId;
          if (_stmt.isNull(_cursorIndexOfVisitId)) {
            _tmpVisitId = null;
          } else {
            _tmpVisitId = _stmt.getText(_cursorIndexOfVisitId);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          final int _tmpState;
          // State is read with getLong, with no null check, and narrowed to int.
          _tmpState = (int) (_stmt.getLong(_cursorIndexOfState));
          final String _tmpTimeStamp;
          if (_stmt.isNull(_cursorIndexOfTimeStamp)) {
            _tmpTimeStamp = null;
          } else {
            _tmpTimeStamp = _stmt.getText(_cursorIndexOfTimeStamp);
          }
          final String _tmpUserId;
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
          }
          final String _tmpUseridMT;
          if (_stmt.isNull(_cursorIndexOfUseridMT)) {
            _tmpUseridMT = null;
          } else {
            _tmpUseridMT = _stmt.getText(_cursorIndexOfUseridMT);
          }
          // The arguments follow the same field order as the insert columns.
          _item = new EventNotificationEntity(_tmpEventId,_tmpVisitId,_tmpType,_tmpState,_tmpTimeStamp,_tmpUserId,_tmpUseridMT);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSentEvents(final Continuation<? super Unit> $completion) {
    // With no WHERE clause, every row goes. For example, after three insertEvent calls followed by
    // this one, getUnsentEvents returns an empty list.
    final String _sql = "DELETE FROM event_notification_table";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
