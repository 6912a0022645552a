/*
 * Maps ChatMessage entities to and from the chat_messages table, flattening the nested message,
 * its attachment and the attachment's sources into 19 columns. Insert and update bind those
 * columns in the same order with the same null rules, and getAllMessages reads them back by name,
 * so the writers and the reader must change together. Each write (insert, update, deleteAll) runs
 * in its own transaction that commits only if the statement finishes without throwing. The read is
 * only prepared when getAllMessages is called and runs when the returned Maybe is subscribed.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.MsgModel;
import au.com.prirevio.businessapp.data.models.chat.ChatMessage;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // Every adapter and query in this class runs against this database, which also supplies the
  // begin, mark-successful and end transaction calls used by each write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement together with the code that binds a ChatMessage to it.
  // It is created once here and reused by every insert call.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // Update adapter keyed on rowId; its bind fills the SET list first and then the WHERE
  // placeholder.
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  // Lets deleteAll reuse one DELETE statement across calls; each use must be given back with
  // release after it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Wires the three write statements to the given database. Nothing is queried here, and
  // getAllMessages builds its own query object on each call.
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a unique key deletes
        // the old row and stores this one. nullif(?, 0) turns a rowId of 0 into NULL, so a message
        // whose rowId is still 0 is inserted without an explicit key. A rowId of 42 is written as
        // 42 and replaces any row 42.
        return "INSERT OR REPLACE INTO `chat_messages` (`rowId`,`status`,`quoteId`,`id`,`fromId`,`tempId`,`messageType`,`header`,`rawMessage`,`tags`,`fromMe`,`createdAt`,`seen`,`isSystemMessage`,`hasDateHeader`,`jobDetailsList`,`original`,`lightbox`,`thumb`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Index 1 is rowId, the value that nullif checks. The binds below must follow the column
        // list in createQuery exactly: bind index k fills the k-th listed column.
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getStatus());
        // quoteId is nullable text, so null is bound as SQL NULL instead of being passed to
        // bindString.
        if (value.getQuoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuoteId());
        }
        // The embedded message fills columns 4 to 19. When it is null, the final else branch
        // writes NULL to all of them, the one state the reader decodes back as a null message.
        final MsgModel.Msg _tmpMessage = value.getMessage();
        if (_tmpMessage != null) {
          // id and fromId are bound with no null check whenever a message is present.
          stmt.bindLong(4, _tmpMessage.getId());
          stmt.bindLong(5, _tmpMessage.getFromId());
          if (_tmpMessage.getTempId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpMessage.getTempId());
          }
          if (_tmpMessage.getMessageType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMessage.getMessageType());
          }
          if (_tmpMessage.getHeader() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMessage.getHeader());
          }
          if (_tmpMessage.getRawMessage() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMessage.getRawMessage());
          }
          // Tags go into one text column through JavaTypeConverters. getAllMessages reverses this
          // with stringToTagList, and a null from the converter becomes SQL NULL.
          final String _tmp = JavaTypeConverters.tagListToString(_tmpMessage.getTags());
          if (_tmp == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp);
          }
          // Booleans are stored as integers, so fromMe true is written as 1 and false as 0.
          final int _tmp_1 = _tmpMessage.getFromMe() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          if (_tmpMessage.getCreatedAt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMessage.getCreatedAt());
          }
          // seen is a nullable Boolean with three stored states: NULL when unknown, 1 for true and
          // 0 for false. The reader keeps NULL as null instead of turning it into false.
          final Integer _tmp_2;
          if (_tmpMessage.getSeen() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpMessage.getSeen() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_2);
          }
          // isSystemMessage and hasDateHeader, like fromMe, are always written as 1 or 0. These
          // columns are therefore never NULL while a message is present.
          final int _tmp_3 = _tmpMessage.getIsSystemMessage() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          final int _tmp_4 = _tmpMessage.hasDateHeader() ? 1 : 0;
          stmt.bindLong(15, _tmp_4);
          // jobDetailsList is turned into a single string by mapToString and read back with
          // stringToMap.
          final String _tmp_5 = JavaTypeConverters.mapToString(_tmpMessage.jobDetailsList());
          if (_tmp_5 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_5);
          }
          // Only the sources' three strings are saved from the attachment. A null attachment, null
          // sources, or sources whose three fields are all null each write NULL to columns 17 to
          // 19, so all three cases read back as a null attachment.
          final MsgModel.Attachment _tmpAttachment = _tmpMessage.getAttachment();
          if (_tmpAttachment != null) {
            final MsgModel.Attachment.Sources _tmpSources = _tmpAttachment.getSources();
            if (_tmpSources != null) {
              if (_tmpSources.getOriginal() == null) {
                stmt.bindNull(17);
              } else {
                stmt.bindString(17, _tmpSources.getOriginal());
              }
              if (_tmpSources.getLightbox() == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpSources.getLightbox());
              }
              if (_tmpSources.getThumb() == null) {
                stmt.bindNull(19);
              } else {
                stmt.bindString(19, _tmpSources.getThumb());
              }
            } else {
              stmt.bindNull(17);
              stmt.bindNull(18);
              stmt.bindNull(19);
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          // No message: all sixteen message columns are set to NULL.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Rewrites every column of the row matched by rowId, including rowId itself with its own
    // value. OR ABORT makes a constraint violation fail and throw. In update() that leaves the
    // transaction unmarked, so endTransaction rolls it back.
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chat_messages` SET `rowId` = ?,`status` = ?,`quoteId` = ?,`id` = ?,`fromId` = ?,`tempId` = ?,`messageType` = ?,`header` = ?,`rawMessage` = ?,`tags` = ?,`fromMe` = ?,`createdAt` = ?,`seen` = ?,`isSystemMessage` = ?,`hasDateHeader` = ?,`jobDetailsList` = ?,`original` = ?,`lightbox` = ?,`thumb` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Binds 1 to 19 mirror the insert binding one for one, so a column change has to be made
        // in both places.
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getStatus());
        if (value.getQuoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuoteId());
        }
        final MsgModel.Msg _tmpMessage = value.getMessage();
        if (_tmpMessage != null) {
          stmt.bindLong(4, _tmpMessage.getId());
          stmt.bindLong(5, _tmpMessage.getFromId());
          if (_tmpMessage.getTempId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpMessage.getTempId());
          }
          if (_tmpMessage.getMessageType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMessage.getMessageType());
          }
          if (_tmpMessage.getHeader() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMessage.getHeader());
          }
          if (_tmpMessage.getRawMessage() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMessage.getRawMessage());
          }
          final String _tmp = JavaTypeConverters.tagListToString(_tmpMessage.getTags());
          if (_tmp == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp);
          }
          final int _tmp_1 = _tmpMessage.getFromMe() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          if (_tmpMessage.getCreatedAt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMessage.getCreatedAt());
          }
          final Integer _tmp_2;
          if (_tmpMessage.getSeen() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpMessage.getSeen() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_2);
          }
          final int _tmp_3 = _tmpMessage.getIsSystemMessage() ? 1 : 0;
          stmt.bindLong(14, _tmp_3);
          final int _tmp_4 = _tmpMessage.hasDateHeader() ? 1 : 0;
          stmt.bindLong(15, _tmp_4);
          final String _tmp_5 = JavaTypeConverters.mapToString(_tmpMessage.jobDetailsList());
          if (_tmp_5 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_5);
          }
          final MsgModel.Attachment _tmpAttachment = _tmpMessage.getAttachment();
          if (_tmpAttachment != null) {
            final MsgModel.Attachment.Sources _tmpSources = _tmpAttachment.getSources();
            if (_tmpSources != null) {
              if (_tmpSources.getOriginal() == null) {
                stmt.bindNull(17);
              } else {
                stmt.bindString(17, _tmpSources.getOriginal());
              }
              if (_tmpSources.getLightbox() == null) {
                stmt.bindNull(18);
              } else {
                stmt.bindString(18, _tmpSources.getLightbox());
              }
              if (_tmpSources.getThumb() == null) {
                stmt.bindNull(19);
              } else {
                stmt.bindString(19, _tmpSources.getThumb());
              }
            } else {
              stmt.bindNull(17);
              stmt.bindNull(18);
              stmt.bindNull(19);
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Index 20 fills the WHERE rowId placeholder. A rowId with no stored row matches nothing,
        // and the statement changes zero rows without error.
        stmt.bindLong(20, value.getRowId());
      }
    };
    // Removes every row. The SQL has no placeholders, so the shared statement needs no binding
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_messages";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChatMessage message) {
    // Fails at once if called from inside a suspending transaction on this database, before any
    // blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful marks the insert to commit. endTransaction in finally then commits
    // it, or rolls it back if insert threw before the mark was set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. Its count of changed rows is not returned, so
      // a caller cannot tell a missed rowId from a match.
      __updateAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed; that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<ChatMessage>> getAllMessages(final int quoteId) {
    // The query is built and bound now, when getAllMessages is called, but it runs only when the
    // Maybe is subscribed. Each subscription runs it again against the table as it is at that
    // moment.
    final String _sql = "SELECT * FROM chat_messages WHERE quoteId = ? AND status = 2";
    // Takes a query object sized for one argument from RoomSQLiteQuery's shared pool. Only
    // finalize below gives it back, so it stays held while the callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quoteId);
    return Maybe.fromCallable(new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // Opens the cursor on whatever thread the Maybe is subscribed on. The finally block closes
        // it even if decoding a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of once per row.
          // getColumnIndexOrThrow throws if a column is missing, so a schema that lacks one fails
          // here instead of reading the wrong field.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "tempId");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfRawMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rawMessage");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "fromMe");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfIsSystemMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemMessage");
          final int _cursorIndexOfHasDateHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDateHeader");
          final int _cursorIndexOfJobDetailsList = CursorUtil.getColumnIndexOrThrow(_cursor, "jobDetailsList");
          final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
          final int _cursorIndexOfLightbox = CursorUtil.getColumnIndexOrThrow(_cursor, "lightbox");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          // The list is sized to the row count. With no matching rows it is empty but never null,
          // so the Maybe succeeds with an empty list instead of completing without a value.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpQuoteId;
            if (_cursor.isNull(_cursorIndexOfQuoteId)) {
              _tmpQuoteId = null;
            } else {
              _tmpQuoteId = _cursor.getString(_cursorIndexOfQuoteId);
            }
            final MsgModel.Msg _tmpMessage;
            // The message is rebuilt unless all sixteen message columns are NULL. Bind always
            // writes id, fromId, fromMe, isSystemMessage and hasDateHeader when a message exists,
            // so only a row stored with a null message reads back with one.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFromId) && _cursor.isNull(_cursorIndexOfTempId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfRawMessage) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfFromMe) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSeen) && _cursor.isNull(_cursorIndexOfIsSystemMessage) && _cursor.isNull(_cursorIndexOfHasDateHeader) && _cursor.isNull(_cursorIndexOfJobDetailsList) && _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfLightbox) && _cursor.isNull(_cursorIndexOfThumb)) {
              _tmpMessage = null;
            } else {
              final MsgModel.Attachment _tmpAttachment;
              // The attachment is null when original, lightbox and thumb are all NULL. Otherwise a
              // Sources object holding the three strings, any of which may be null, is wrapped in
              // a new Attachment.
              if (_cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfLightbox) && _cursor.isNull(_cursorIndexOfThumb)) {
                _tmpAttachment = null;
              } else {
                final MsgModel.Attachment.Sources _tmpSources;
                if (_cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfLightbox) && _cursor.isNull(_cursorIndexOfThumb)) {
                  _tmpSources = null;
                } else {
                  _tmpSources = new MsgModel.Attachment.Sources();
                  final String _tmpOriginal;
                  if (_cursor.isNull(_cursorIndexOfOriginal)) {
                    _tmpOriginal = null;
                  } else {
                    _tmpOriginal = _cursor.getString(_cursorIndexOfOriginal);
                  }
                  _tmpSources.setOriginal(_tmpOriginal);
                  final String _tmpLightbox;
                  if (_cursor.isNull(_cursorIndexOfLightbox)) {
                    _tmpLightbox = null;
                  } else {
                    _tmpLightbox = _cursor.getString(_cursorIndexOfLightbox);
                  }
                  _tmpSources.setLightbox(_tmpLightbox);
                  final String _tmpThumb;
                  if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                  } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                  }
                  _tmpSources.setThumb(_tmpThumb);
                }
                _tmpAttachment = new MsgModel.Attachment();
                _tmpAttachment.setSources(_tmpSources);
              }
              // Each field is copied from the cursor through a setter. Nullable text columns are
              // checked with isNull first, so a NULL maps to null.
              _tmpMessage = new MsgModel.Msg();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpMessage.setId(_tmpId);
              final int _tmpFromId;
              _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
              _tmpMessage.setFromId(_tmpFromId);
              final String _tmpTempId;
              if (_cursor.isNull(_cursorIndexOfTempId)) {
                _tmpTempId = null;
              } else {
                _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
              }
              _tmpMessage.setTempId(_tmpTempId);
              final String _tmpMessageType;
              if (_cursor.isNull(_cursorIndexOfMessageType)) {
                _tmpMessageType = null;
              } else {
                _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
              }
              _tmpMessage.setMessageType(_tmpMessageType);
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              _tmpMessage.setHeader(_tmpHeader);
              final String _tmpRawMessage;
              if (_cursor.isNull(_cursorIndexOfRawMessage)) {
                _tmpRawMessage = null;
              } else {
                _tmpRawMessage = _cursor.getString(_cursorIndexOfRawMessage);
              }
              _tmpMessage.setRawMessage(_tmpRawMessage);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTags);
              }
              // stringToTagList reverses the tagListToString call in bind and receives null when
              // the column is NULL.
              _tmpMessage.setTags(JavaTypeConverters.stringToTagList(_tmp));
              final boolean _tmpFromMe;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFromMe);
              // Any nonzero integer reads as true, so the 1 or 0 written by bind comes back
              // unchanged.
              _tmpFromMe = _tmp_1 != 0;
              _tmpMessage.setFromMe(_tmpFromMe);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpMessage.setCreatedAt(_tmpCreatedAt);
              // Decodes seen into its three states: NULL gives null, 0 gives false and 1 gives
              // true.
              final Boolean _tmpSeen;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSeen)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
              }
              if (_tmp_2 == null) {
                _tmpSeen = null;
              } else {
                _tmpSeen = _tmp_2 != 0;
              }
              _tmpMessage.setSeen(_tmpSeen);
              final boolean _tmpIsSystemMessage;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystemMessage);
              _tmpIsSystemMessage = _tmp_3 != 0;
              _tmpMessage.setSystemMessage(_tmpIsSystemMessage);
              final boolean _tmpHasDateHeader;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasDateHeader);
              _tmpHasDateHeader = _tmp_4 != 0;
              _tmpMessage.setHasDateHeader(_tmpHasDateHeader);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfJobDetailsList)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfJobDetailsList);
              }
              _tmpMessage.setJobDetailsList(JavaTypeConverters.stringToMap(_tmp_5));
              // Sets the attachment decided above, or null, after all the scalar fields.
              _tmpMessage.setAttachment(_tmpAttachment);
            }
            // The constructor takes the message, status and quoteId. rowId is set afterwards, so a
            // message read here keeps its key for a later update call.
            _item = new ChatMessage(_tmpMessage,_tmpStatus,_tmpQuoteId);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor in every case, including when a getter or converter throws partway
          // through a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the garbage collector finalizes this callable and only then returns the pooled
        // query, so the bound statement stays usable for repeat subscriptions.
        _statement.release();
      }
    });
  }

  // Lists converter classes that must be supplied to the database builder. It is empty because the
  // JavaTypeConverters methods used above are called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
