/*
 * Stores conversation rows in a local SQLite table through Room, and reads them back as RxJava
 * streams. Writes go through one insert adapter or one of two delete statements. Each of them is
 * compiled once, reused, and wrapped in its own transaction on the shared database handle. Reads
 * turn each row into a Conversation, rebuilding its embedded note and location from flat columns.
 * They run again whenever the conversations table changes. The column order in the INSERT must
 * match the bind indexes, and every column named there must be mapped back to the same field when
 * rows are read.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.inbox.Conversation;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // The database handle shared by every method; all transactions, pooled statements and table
  // observers run against it.
  private final RoomDatabase __db;

  // Holds the INSERT text and binds one Conversation per execution. Both insert paths use it, so a
  // change to the column list affects both.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  // A reusable statement for clearing the table. A caller must acquire it before executing and
  // release it afterwards, so later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Follows the same acquire and release rule as the clear statement, but carries one id parameter
  // that must be bound after every acquire.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only the SQL text and binding logic are supplied here; the statements themselves are obtained
  // from the database when a method runs.
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint deletes the existing row and
        // takes its place instead of failing. The first placeholder is wrapped in nullif, so an
        // unread count of 0 is written as NULL and any other count, say 3, is written as 3. There
        // are 35 placeholders, one for each listed column, in order.
        return "INSERT OR REPLACE INTO `conversations` (`number_of_unread`,`id`,`direct_chat_order`,`requested_chat_order_map`,`job_id`,`quote_id`,`latest_message`,`latest_message_sent_at`,`latest_message_sent_at_datetime`,`seen`,`name`,`user_online`,`user_avatar`,`for_me`,`is_image`,`can_pick`,`job_title`,`hired`,`can_message`,`picked_by_business`,`refunded`,`friendly_quote_status`,`archived`,`quote_price`,`rejected`,`picked`,`source_form`,`enquiry_origin`,`current_state`,`interaction_disabled`,`noteId`,`content`,`suburb`,`state`,`postcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Bind indexes start at 1 and follow the column list exactly: index 1 is number_of_unread
        // and index 35 is postcode. Reordering either side without the other stores values in the
        // wrong columns.
        stmt.bindLong(1, value.number_of_unread);
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.direct_chat_order);
        stmt.bindLong(4, value.requested_chat_order_map);
        // A null string is bound as SQL NULL, because Android's bindString rejects null with an
        // IllegalArgumentException.
        if (value.job_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.job_id);
        }
        if (value.quote_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.quote_id);
        }
        if (value.latest_message == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.latest_message);
        }
        if (value.latest_message_sent_at == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.latest_message_sent_at);
        }
        if (value.latest_message_sent_at_datetime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.latest_message_sent_at_datetime);
        }
        // Booleans are stored as integers, true as 1 and false as 0; the read paths turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.seen ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        final int _tmp_1;
        _tmp_1 = value.user_online ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.user_avatar ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.for_me ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.is_image ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.can_pick ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        if (value.job_title == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.job_title);
        }
        final int _tmp_6;
        _tmp_6 = value.hired ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.can_message ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.picked_by_business ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.refunded ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        if (value.friendly_quote_status == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.friendly_quote_status);
        }
        final int _tmp_10;
        _tmp_10 = value.archived ? 1 : 0;
        stmt.bindLong(23, _tmp_10);
        if (value.quote_price == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.quote_price);
        }
        final int _tmp_11;
        _tmp_11 = value.rejected ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.picked ? 1 : 0;
        stmt.bindLong(26, _tmp_12);
        if (value.source_form == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.source_form);
        }
        if (value.enquiry_origin == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.enquiry_origin);
        }
        if (value.current_state == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.current_state);
        }
        final int _tmp_13;
        _tmp_13 = value.interaction_disabled ? 1 : 0;
        stmt.bindLong(30, _tmp_13);
        // The note is flattened into two columns. A null note writes NULL to both. A present note
        // always writes its noteId as a number, so it reads back as a non-null note even when its
        // content is null.
        final Conversation.Note _note = value.note;
        if (_note != null) {
          stmt.bindLong(31, _note.noteId);
          if (_note.content == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _note.content);
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The location is flattened into three columns. A null location and a location whose
        // suburb, state and postcode are all null both write three NULLs, and both read back as a
        // null location.
        final Conversation.Location _location = value.location;
        if (_location != null) {
          if (_location.suburb == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _location.suburb);
          }
          if (_location.state == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _location.state);
          }
          if (_location.postcode == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _location.postcode);
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // Has no WHERE clause, so every row in the table is removed in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversations";
        return _query;
      }
    };
    // One placeholder, filled by the id argument of delete on each use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversations WHERE id = ?";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction. If any row throws, setTransactionSuccessful is
  // never reached, and endTransaction rolls back the rows already written by this call. An empty
  // list commits an empty transaction.
  @Override
  public void insertAll(final List<Conversation> listOfConversations) {
    // Room's check against running a blocking statement while a suspending transaction is open on
    // this database; it throws instead of proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the shared insert statement once for each element, in list order.
      __insertionAdapterOfConversation.insert(listOfConversations);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: it commits when the transaction was marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Returns the rowid SQLite assigns to the written row, or -1 when the insert reports failure
  // without throwing.
  @Override
  public long insert(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      // Returning from inside the try still runs the finally block, so the transaction is
      // committed before the caller receives the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every conversation. The affected-row count is discarded, so callers cannot tell an
  // empty table from a full one.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block,
    // so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the number of rows the DELETE removed; an id with no matching row gives 0.
  @Override
  public int delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The int argument is widened to a long for binding, so only ids within int range can be
    // passed, even though stored ids are read as longs.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count comes from executeUpdateDelete and is returned only after the finally block has
      // committed and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Emits the full table as a list when subscribed, then a fresh list after every committed change
  // to the table.
  @Override
  public Flowable<List<Conversation>> getAll() {
    final String _sql = "SELECT * FROM conversations";
    // A pooled query with no arguments. It lives as long as the returned Flowable, not just one
    // emission, because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name given here is what Room watches. Any committed write to conversations,
    // including those from this class, triggers the callable again. The false flag runs the query
    // outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        // Runs the pooled query without a cancellation signal; the cursor is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up by name once per run, so the column order returned by
          // SELECT * does not matter. A column missing from the table throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfNumberOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_unread");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDirectChatOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_chat_order");
          final int _cursorIndexOfRequestedChatOrderMap = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_chat_order_map");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
          final int _cursorIndexOfLatestMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message");
          final int _cursorIndexOfLatestMessageSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_sent_at");
          final int _cursorIndexOfLatestMessageSentAtDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_sent_at_datetime");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_online");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
          final int _cursorIndexOfForMe = CursorUtil.getColumnIndexOrThrow(_cursor, "for_me");
          final int _cursorIndexOfIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image");
          final int _cursorIndexOfCanPick = CursorUtil.getColumnIndexOrThrow(_cursor, "can_pick");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfHired = CursorUtil.getColumnIndexOrThrow(_cursor, "hired");
          final int _cursorIndexOfCanMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "can_message");
          final int _cursorIndexOfPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "picked_by_business");
          final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
          final int _cursorIndexOfFriendlyQuoteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_quote_status");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfQuotePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_price");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "picked");
          final int _cursorIndexOfSourceForm = CursorUtil.getColumnIndexOrThrow(_cursor, "source_form");
          final int _cursorIndexOfEnquiryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "enquiry_origin");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state");
          final int _cursorIndexOfInteractionDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "interaction_disabled");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          // Sized to the row count up front; an empty table produces an empty list, never null.
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            final Conversation.Note _tmpNote;
            // The note is rebuilt unless both note columns are NULL. For example, noteId 7 with
            // NULL content gives a Note with id 7 and null content.
            if (! (_cursor.isNull(_cursorIndexOfNoteId) && _cursor.isNull(_cursorIndexOfContent))) {
              _tmpNote = new Conversation.Note();
              _tmpNote.noteId = _cursor.getInt(_cursorIndexOfNoteId);
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpNote.content = null;
              } else {
                _tmpNote.content = _cursor.getString(_cursorIndexOfContent);
              }
            } else {
              _tmpNote = null;
            }
            final Conversation.Location _tmpLocation;
            // The location is rebuilt when any one of its three columns has a value. For example,
            // a row with only postcode set gives a Location with a null suburb and state.
            if (! (_cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostcode))) {
              _tmpLocation = new Conversation.Location();
              if (_cursor.isNull(_cursorIndexOfSuburb)) {
                _tmpLocation.suburb = null;
              } else {
                _tmpLocation.suburb = _cursor.getString(_cursorIndexOfSuburb);
              }
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpLocation.state = null;
              } else {
                _tmpLocation.state = _cursor.getString(_cursorIndexOfState);
              }
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpLocation.postcode = null;
              } else {
                _tmpLocation.postcode = _cursor.getString(_cursorIndexOfPostcode);
              }
            } else {
              _tmpLocation = null;
            }
            // The embedded note and location are decided first and attached after all flat fields,
            // so the flat mapping below does not depend on them.
            _item = new Conversation();
            _item.number_of_unread = _cursor.getInt(_cursorIndexOfNumberOfUnread);
            // id is read as a long, the only field here read with getLong; the other numeric
            // fields use getInt.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.direct_chat_order = _cursor.getInt(_cursorIndexOfDirectChatOrder);
            _item.requested_chat_order_map = _cursor.getInt(_cursorIndexOfRequestedChatOrderMap);
            // Every nullable text column is checked with isNull before getString, so SQL NULL
            // becomes a Java null field.
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _item.job_id = null;
            } else {
              _item.job_id = _cursor.getString(_cursorIndexOfJobId);
            }
            if (_cursor.isNull(_cursorIndexOfQuoteId)) {
              _item.quote_id = null;
            } else {
              _item.quote_id = _cursor.getString(_cursorIndexOfQuoteId);
            }
            if (_cursor.isNull(_cursorIndexOfLatestMessage)) {
              _item.latest_message = null;
            } else {
              _item.latest_message = _cursor.getString(_cursorIndexOfLatestMessage);
            }
            if (_cursor.isNull(_cursorIndexOfLatestMessageSentAt)) {
              _item.latest_message_sent_at = null;
            } else {
              _item.latest_message_sent_at = _cursor.getString(_cursorIndexOfLatestMessageSentAt);
            }
            if (_cursor.isNull(_cursorIndexOfLatestMessageSentAtDatetime)) {
              _item.latest_message_sent_at_datetime = null;
            } else {
              _item.latest_message_sent_at_datetime = _cursor.getString(_cursorIndexOfLatestMessageSentAtDatetime);
            }
            final boolean _tmpSeen;
            final int _tmp;
            // Any non-zero value counts as true: a stored 1 or 2 reads as true and 0 reads as
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp != 0;
            _item.seen = _tmpSeen;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpUser_online;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserOnline);
            _tmpUser_online = _tmp_1 != 0;
            _item.user_online = _tmpUser_online;
            final boolean _tmpUser_avatar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserAvatar);
            _tmpUser_avatar = _tmp_2 != 0;
            _item.user_avatar = _tmpUser_avatar;
            final boolean _tmpFor_me;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForMe);
            _tmpFor_me = _tmp_3 != 0;
            _item.for_me = _tmpFor_me;
            final boolean _tmpIs_image;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsImage);
            _tmpIs_image = _tmp_4 != 0;
            _item.is_image = _tmpIs_image;
            final boolean _tmpCan_pick;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanPick);
            _tmpCan_pick = _tmp_5 != 0;
            _item.can_pick = _tmpCan_pick;
            // job_title follows the same NULL-to-null rule as the other text columns.
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _item.job_title = null;
            } else {
              _item.job_title = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final boolean _tmpHired;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHired);
            _tmpHired = _tmp_6 != 0;
            _item.hired = _tmpHired;
            final boolean _tmpCan_message;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCanMessage);
            _tmpCan_message = _tmp_7 != 0;
            _item.can_message = _tmpCan_message;
            final boolean _tmpPicked_by_business;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPickedByBusiness);
            _tmpPicked_by_business = _tmp_8 != 0;
            _item.picked_by_business = _tmpPicked_by_business;
            final boolean _tmpRefunded;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRefunded);
            _tmpRefunded = _tmp_9 != 0;
            _item.refunded = _tmpRefunded;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteStatus)) {
              _item.friendly_quote_status = null;
            } else {
              _item.friendly_quote_status = _cursor.getString(_cursorIndexOfFriendlyQuoteStatus);
            }
            final boolean _tmpArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_10 != 0;
            _item.archived = _tmpArchived;
            if (_cursor.isNull(_cursorIndexOfQuotePrice)) {
              _item.quote_price = null;
            } else {
              _item.quote_price = _cursor.getString(_cursorIndexOfQuotePrice);
            }
            final boolean _tmpRejected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRejected);
            _tmpRejected = _tmp_11 != 0;
            _item.rejected = _tmpRejected;
            final boolean _tmpPicked;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPicked);
            _tmpPicked = _tmp_12 != 0;
            _item.picked = _tmpPicked;
            if (_cursor.isNull(_cursorIndexOfSourceForm)) {
              _item.source_form = null;
            } else {
              _item.source_form = _cursor.getString(_cursorIndexOfSourceForm);
            }
            if (_cursor.isNull(_cursorIndexOfEnquiryOrigin)) {
              _item.enquiry_origin = null;
            } else {
              _item.enquiry_origin = _cursor.getString(_cursorIndexOfEnquiryOrigin);
            }
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _item.current_state = null;
            } else {
              _item.current_state = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final boolean _tmpInteraction_disabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfInteractionDisabled);
            _tmpInteraction_disabled = _tmp_13 != 0;
            _item.interaction_disabled = _tmpInteraction_disabled;
            // Either embedded object may be null here, as decided by the all-NULL checks above.
            _item.note = _tmpNote;
            _item.location = _tmpLocation;
            _result.add(_item);
          }
          // Rows appear in whatever order SQLite returns them, since the query has no ORDER BY.
          return _result;
        } finally {
          // Closes the cursor on every path, including when a column lookup or row mapping throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage collected. Releasing it after
      // one run would break later re-runs, which all reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The filter goes straight into LIKE, so the caller supplies any wildcards. With SQLite's
  // default LIKE, "%ann%" matches any name containing "ann" regardless of ASCII case, while "ann"
  // alone matches only names equal to it ignoring case. A null filter makes LIKE NULL, which is
  // never true, so the stream emits empty lists. Rows whose name is NULL never match.
  @Override
  public Flowable<List<Conversation>> searchConversations(final String searchFilter) {
    final String _sql = "SELECT * FROM conversations WHERE name LIKE ?";
    // A pooled query with one argument slot, held for the life of the returned Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filter is bound once, here. Every re-run after a table change reuses this same value, so
    // searching for something else needs a new call and a new Flowable.
    if (searchFilter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchFilter);
    }
    // Watches the whole conversations table, so a write to any conversation re-runs the search,
    // even one that does not match the filter.
    return RxRoom.createFlowable(__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as getAll, so both read paths fail the same way if a
          // column is missing.
          final int _cursorIndexOfNumberOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_unread");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDirectChatOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_chat_order");
          final int _cursorIndexOfRequestedChatOrderMap = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_chat_order_map");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_id");
          final int _cursorIndexOfLatestMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message");
          final int _cursorIndexOfLatestMessageSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_sent_at");
          final int _cursorIndexOfLatestMessageSentAtDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_sent_at_datetime");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_online");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
          final int _cursorIndexOfForMe = CursorUtil.getColumnIndexOrThrow(_cursor, "for_me");
          final int _cursorIndexOfIsImage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_image");
          final int _cursorIndexOfCanPick = CursorUtil.getColumnIndexOrThrow(_cursor, "can_pick");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfHired = CursorUtil.getColumnIndexOrThrow(_cursor, "hired");
          final int _cursorIndexOfCanMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "can_message");
          final int _cursorIndexOfPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "picked_by_business");
          final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
          final int _cursorIndexOfFriendlyQuoteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_quote_status");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfQuotePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_price");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "picked");
          final int _cursorIndexOfSourceForm = CursorUtil.getColumnIndexOrThrow(_cursor, "source_form");
          final int _cursorIndexOfEnquiryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "enquiry_origin");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state");
          final int _cursorIndexOfInteractionDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "interaction_disabled");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          // A search with no matches emits an empty list rather than an error.
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Conversation _item;
            final Conversation.Note _tmpNote;
            // Uses the same rule as getAll: a note only when either note column is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfNoteId) && _cursor.isNull(_cursorIndexOfContent))) {
              _tmpNote = new Conversation.Note();
              _tmpNote.noteId = _cursor.getInt(_cursorIndexOfNoteId);
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpNote.content = null;
              } else {
                _tmpNote.content = _cursor.getString(_cursorIndexOfContent);
              }
            } else {
              _tmpNote = null;
            }
            final Conversation.Location _tmpLocation;
            // A location is built when at least one of suburb, state or postcode is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostcode))) {
              _tmpLocation = new Conversation.Location();
              if (_cursor.isNull(_cursorIndexOfSuburb)) {
                _tmpLocation.suburb = null;
              } else {
                _tmpLocation.suburb = _cursor.getString(_cursorIndexOfSuburb);
              }
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpLocation.state = null;
              } else {
                _tmpLocation.state = _cursor.getString(_cursorIndexOfState);
              }
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpLocation.postcode = null;
              } else {
                _tmpLocation.postcode = _cursor.getString(_cursorIndexOfPostcode);
              }
            } else {
              _tmpLocation = null;
            }
            // The flat fields are filled in the same order as in getAll; the two mappings must be
            // kept in step when columns change.
            _item = new Conversation();
            _item.number_of_unread = _cursor.getInt(_cursorIndexOfNumberOfUnread);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.direct_chat_order = _cursor.getInt(_cursorIndexOfDirectChatOrder);
            _item.requested_chat_order_map = _cursor.getInt(_cursorIndexOfRequestedChatOrderMap);
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _item.job_id = null;
            } else {
              _item.job_id = _cursor.getString(_cursorIndexOfJobId);
            }
            if (_cursor.isNull(_cursorIndexOfQuoteId)) {
              _item.quote_id = null;
            } else {
              _item.quote_id = _cursor.getString(_cursorIndexOfQuoteId);
            }
            if (_cursor.isNull(_cursorIndexOfLatestMessage)) {
              _item.latest_message = null;
            } else {
              _item.latest_message = _cursor.getString(_cursorIndexOfLatestMessage);
            }
            if (_cursor.isNull(_cursorIndexOfLatestMessageSentAt)) {
              _item.latest_message_sent_at = null;
            } else {
              _item.latest_message_sent_at = _cursor.getString(_cursorIndexOfLatestMessageSentAt);
            }
            if (_cursor.isNull(_cursorIndexOfLatestMessageSentAtDatetime)) {
              _item.latest_message_sent_at_datetime = null;
            } else {
              _item.latest_message_sent_at_datetime = _cursor.getString(_cursorIndexOfLatestMessageSentAtDatetime);
            }
            final boolean _tmpSeen;
            final int _tmp;
            // Reads the stored integer and maps non-zero to true, mirroring how the insert adapter
            // wrote 1 or 0.
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp != 0;
            _item.seen = _tmpSeen;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpUser_online;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserOnline);
            _tmpUser_online = _tmp_1 != 0;
            _item.user_online = _tmpUser_online;
            final boolean _tmpUser_avatar;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserAvatar);
            _tmpUser_avatar = _tmp_2 != 0;
            _item.user_avatar = _tmpUser_avatar;
            final boolean _tmpFor_me;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForMe);
            _tmpFor_me = _tmp_3 != 0;
            _item.for_me = _tmpFor_me;
            final boolean _tmpIs_image;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsImage);
            _tmpIs_image = _tmp_4 != 0;
            _item.is_image = _tmpIs_image;
            final boolean _tmpCan_pick;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanPick);
            _tmpCan_pick = _tmp_5 != 0;
            _item.can_pick = _tmpCan_pick;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _item.job_title = null;
            } else {
              _item.job_title = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final boolean _tmpHired;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHired);
            _tmpHired = _tmp_6 != 0;
            _item.hired = _tmpHired;
            final boolean _tmpCan_message;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCanMessage);
            _tmpCan_message = _tmp_7 != 0;
            _item.can_message = _tmpCan_message;
            final boolean _tmpPicked_by_business;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPickedByBusiness);
            _tmpPicked_by_business = _tmp_8 != 0;
            _item.picked_by_business = _tmpPicked_by_business;
            final boolean _tmpRefunded;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRefunded);
            _tmpRefunded = _tmp_9 != 0;
            _item.refunded = _tmpRefunded;
            // friendly_quote_status and quote_price are read as text, matching how the insert
            // adapter bound them with bindString.
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteStatus)) {
              _item.friendly_quote_status = null;
            } else {
              _item.friendly_quote_status = _cursor.getString(_cursorIndexOfFriendlyQuoteStatus);
            }
            final boolean _tmpArchived;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_10 != 0;
            _item.archived = _tmpArchived;
            if (_cursor.isNull(_cursorIndexOfQuotePrice)) {
              _item.quote_price = null;
            } else {
              _item.quote_price = _cursor.getString(_cursorIndexOfQuotePrice);
            }
            final boolean _tmpRejected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRejected);
            _tmpRejected = _tmp_11 != 0;
            _item.rejected = _tmpRejected;
            final boolean _tmpPicked;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPicked);
            _tmpPicked = _tmp_12 != 0;
            _item.picked = _tmpPicked;
            if (_cursor.isNull(_cursorIndexOfSourceForm)) {
              _item.source_form = null;
            } else {
              _item.source_form = _cursor.getString(_cursorIndexOfSourceForm);
            }
            if (_cursor.isNull(_cursorIndexOfEnquiryOrigin)) {
              _item.enquiry_origin = null;
            } else {
              _item.enquiry_origin = _cursor.getString(_cursorIndexOfEnquiryOrigin);
            }
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _item.current_state = null;
            } else {
              _item.current_state = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final boolean _tmpInteraction_disabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfInteractionDisabled);
            _tmpInteraction_disabled = _tmp_13 != 0;
            // interaction_disabled is the last flat field, bound at index 30 on insert; the note
            // and location columns follow it.
            _item.interaction_disabled = _tmpInteraction_disabled;
            _item.note = _tmpNote;
            _item.location = _tmpLocation;
            _result.add(_item);
          }
          // Each emission is a new list built from one cursor pass over the matching rows.
          return _result;
        } finally {
          // The cursor is closed on every path, even if the mapping throws partway through.
          _cursor.close();
        }
      }

      // Releases the pooled search query only when the callable is collected, for the same reuse
      // reason as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every field here maps directly to SQLite integer or text, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
