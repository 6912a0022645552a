/*
 * Saves and reads notification rows through Room. Each write (one insert, three deletes) first
 * asserts it is not inside a suspending transaction and then runs in its own transaction. The
 * deletes reuse prepared statements that are acquired before binding and released in a finally
 * block. Reads bind their arguments when called but run the query only when the returned Maybe is
 * subscribed, mapping every column by name into a new PrirevioNotification. Lookups by id match
 * the single id string against both quoteId and jobId.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the notifications table. A notification is found by its type and by the id it
 * refers to: the quote id of a message notification or the job id of a lead notification.
 */
public final class PrirevioNotificationDao_Impl implements PrirevioNotificationDao {
  /**
   * Every statement and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Turns a PrirevioNotification into the nine placeholders of its INSERT statement, so binding
   * positions must follow the column order in createQuery.
   */
  private final EntityInsertionAdapter<PrirevioNotification> __insertionAdapterOfPrirevioNotification;

  /**
   * Shared statements are compiled once and reused through acquire and release rather than being
   * rebuilt on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForTypeAndId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PrirevioNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrirevioNotification = new EntityInsertionAdapter<PrirevioNotification>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id to a new
        // notification.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`quoteId`,`jobId`,`locationId`,`updateId`,`notificationId`,`messageTitle`,`messageBody`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrirevioNotification value) {
        // The id is bound as a long so the nullif in the query sees a real 0. For example, getId()
        // 0 becomes NULL and SQLite assigns a new row id, while getId() 5 makes INSERT OR REPLACE
        // overwrite row 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuoteId());
        stmt.bindLong(3, value.getJobId());
        stmt.bindLong(4, value.getLocationId());
        stmt.bindLong(5, value.getUpdateId());
        // Null strings go through bindNull so the column stores NULL; the same pattern repeats for
        // positions 7 to 9.
        if (value.getNotificationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotificationId());
        }
        if (value.getMessageTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageTitle());
        }
        if (value.getMessageBody() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageBody());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteForTypeAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One id value is tested against two columns. For example, type "lead" and id "42" removes
        // "lead" rows whose quoteId or jobId is 42.
        final String _query = "DELETE FROM notifications WHERE type = ? AND (quoteId = ? OR jobId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PrirevioNotification notification) {
    // The check comes before the transaction opens, so a misplaced call fails before anything is
    // written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrirevioNotification.insert(notification);
      // If the insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted.
   */
  @Override
  public int deleteForTypeAndId(final String type, final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is held from here until the finally block releases it, so it must not escape
    // this method.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForTypeAndId.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL is never true in SQL, so a null type deletes
    // nothing.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // The id is bound twice, at positions 2 and 3, because the query uses it once for quoteId and
    // once for jobId. A null id therefore matches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE removed, which is passed back to the
      // caller after the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before release so the statement is handed back only after the
      // transaction has been committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteForTypeAndId.release(_stmt);
    }
  }

  @Override
  public int deleteForType(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForType.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForType.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // A table with no rows is not an error; the statement simply affects nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<PrirevioNotification>> getByType(final String type) {
    final String _sql = "SELECT * FROM notifications WHERE type = ?";
    // The query and its bound type are fixed now, at call time, and every subscription reruns the
    // same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Nothing touches the database until subscription, so the caller decides which thread runs the
    // query.
    return Maybe.fromCallable(new Callable<List<PrirevioNotification>>() {
      @Override
      public List<PrirevioNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteId");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is sized to the cursor's row count so it need not grow during the loop.
          final List<PrirevioNotification> _result = new ArrayList<PrirevioNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrirevioNotification _item;
            _item = new PrirevioNotification();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpQuoteId;
            _tmpQuoteId = _cursor.getInt(_cursorIndexOfQuoteId);
            _item.setQuoteId(_tmpQuoteId);
            final int _tmpJobId;
            _tmpJobId = _cursor.getInt(_cursorIndexOfJobId);
            _item.setJobId(_tmpJobId);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            final int _tmpUpdateId;
            _tmpUpdateId = _cursor.getInt(_cursorIndexOfUpdateId);
            _item.setUpdateId(_tmpUpdateId);
            final String _tmpNotificationId;
            // Text columns are checked with isNull first, so a stored NULL comes back as null
            // rather than as a string.
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            }
            _item.setNotificationId(_tmpNotificationId);
            final String _tmpMessageTitle;
            if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
              _tmpMessageTitle = null;
            } else {
              _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            }
            _item.setMessageTitle(_tmpMessageTitle);
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            _item.setMessageBody(_tmpMessageBody);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, so it stays valid across
      // repeated subscriptions to the same Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<PrirevioNotification>> getByTypeAndId(final String type, final String id) {
    final String _sql = "SELECT * FROM notifications WHERE type = ? AND (quoteId = ? OR jobId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<List<PrirevioNotification>>() {
      @Override
      public List<PrirevioNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteId");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfUpdateId = CursorUtil.getColumnIndexOrThrow(_cursor, "updateId");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfMessageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTitle");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<PrirevioNotification> _result = new ArrayList<PrirevioNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrirevioNotification _item;
            _item = new PrirevioNotification();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpQuoteId;
            _tmpQuoteId = _cursor.getInt(_cursorIndexOfQuoteId);
            _item.setQuoteId(_tmpQuoteId);
            final int _tmpJobId;
            _tmpJobId = _cursor.getInt(_cursorIndexOfJobId);
            _item.setJobId(_tmpJobId);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            final int _tmpUpdateId;
            _tmpUpdateId = _cursor.getInt(_cursorIndexOfUpdateId);
            _item.setUpdateId(_tmpUpdateId);
            final String _tmpNotificationId;
            if (_cursor.isNull(_cursorIndexOfNotificationId)) {
              _tmpNotificationId = null;
            } else {
              _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            }
            _item.setNotificationId(_tmpNotificationId);
            final String _tmpMessageTitle;
            if (_cursor.isNull(_cursorIndexOfMessageTitle)) {
              _tmpMessageTitle = null;
            } else {
              _tmpMessageTitle = _cursor.getString(_cursorIndexOfMessageTitle);
            }
            _item.setMessageTitle(_tmpMessageTitle);
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            _item.setMessageBody(_tmpMessageBody);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The notification columns need no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
