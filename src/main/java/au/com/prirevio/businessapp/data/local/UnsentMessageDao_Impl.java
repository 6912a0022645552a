/*
 * Stores and reads chat messages waiting to be sent, kept in the unsent_messages table through
 * Room on top of SQLite. Each UnsentMessage becomes one row. The row holds its rowId and quoteId,
 * then the fields of its MsgModel.Msg, then the three source links of that message's attachment.
 * Tag lists and job-detail maps are turned into text by JavaTypeConverters and back. Writes go
 * through an insertion adapter, an update adapter or one of two shared delete statements, each
 * wrapped in its own transaction on the shared RoomDatabase. The single read returns a Maybe whose
 * query runs on subscription and rebuilds the nested objects from the row's columns.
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
import au.com.prirevio.businessapp.data.models.chat.UnsentMessage;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnsentMessageDao_Impl implements UnsentMessageDao {
    // Database handed to every adapter and shared statement below; each public write opens and
    // closes its transaction on it.
    private final RoomDatabase __db;

    // Writes a whole row with INSERT OR REPLACE, so inserting a message whose key already exists
    // replaces the stored row instead of failing.
    private final EntityInsertionAdapter<UnsentMessage> __insertionAdapterOfUnsentMessage;

    // Rewrites all eighteen columns of the row whose rowId equals the entity's own rowId.
    private final EntityDeletionOrUpdateAdapter<UnsentMessage> __updateAdapterOfUnsentMessage;

    // Reused between calls to delete(): acquire hands out the compiled statement and release gives
    // it back, so every acquire must be paired with a release in a finally block.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Same acquire and release contract as the delete statement, for clearing the whole table.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds the insertion adapter, the update adapter and the two delete statements around the
    // given database; each returns its SQL from createQuery and binds values by one-based
    // parameter index.
    public UnsentMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUnsentMessage = new EntityInsertionAdapter<UnsentMessage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL. For an INTEGER PRIMARY KEY column,
                // SQLite then picks a fresh key, so a message whose rowId was never set, left at
                // 0, gets a new row rather than replacing row 0.
                return "INSERT OR REPLACE INTO `unsent_messages` (`rowId`,`quoteId`,`id`,`fromId`,`tempId`,`messageType`,`header`,`rawMessage`,`tags`,`fromMe`,`createdAt`,`seen`,`isSystemMessage`,`hasDateHeader`,`jobDetailsList`,`original`,`lightbox`,`thumb`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UnsentMessage value) {
                // Parameter numbers follow the column order in the INSERT text, so adding a column
                // means changing the query and every index after it.
                stmt.bindLong(1, value.getRowId());
                if (value.getQuoteId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getQuoteId());
                }
                // A null message leaves slots 3 to 18 all NULL in the else branch. That is the
                // exact pattern getAllMessages reads back as a null message.
                final MsgModel.Msg _tmpMessage = value.getMessage();
                if (_tmpMessage != null) {
                    // id and fromId are primitives, so whenever a message exists they are bound as
                    // numbers and never as NULL.
                    stmt.bindLong(3, _tmpMessage.getId());
                    stmt.bindLong(4, _tmpMessage.getFromId());
                    if (_tmpMessage.getTempId() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpMessage.getTempId());
                    }
                    if (_tmpMessage.getMessageType() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpMessage.getMessageType());
                    }
                    if (_tmpMessage.getHeader() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpMessage.getHeader());
                    }
                    if (_tmpMessage.getRawMessage() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpMessage.getRawMessage());
                    }
                    // Tags are stored as one text value made by the converter. A null from the
                    // converter is stored as NULL.
                    final String _tmp = JavaTypeConverters.tagListToString(_tmpMessage.getTags());
                    if (_tmp == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmp);
                    }
                    // Booleans are stored as 1 or 0; fromMe true is bound as 1, false as 0.
                    final int _tmp_1 = _tmpMessage.getFromMe() ? 1 : 0;
                    stmt.bindLong(10, _tmp_1);
                    if (_tmpMessage.getCreatedAt() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpMessage.getCreatedAt());
                    }
                    // seen is a nullable Boolean kept in three states: null stays NULL, true
                    // becomes 1 and false becomes 0, so "not known" stays apart from "not seen".
                    final Integer _tmp_2;
                    if (_tmpMessage.getSeen() == null) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _tmpMessage.getSeen() ? 1 : 0;
                    }
                    if (_tmp_2 == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindLong(12, _tmp_2);
                    }
                    final int _tmp_3 = _tmpMessage.getIsSystemMessage() ? 1 : 0;
                    stmt.bindLong(13, _tmp_3);
                    final int _tmp_4 = _tmpMessage.hasDateHeader() ? 1 : 0;
                    stmt.bindLong(14, _tmp_4);
                    // The job-detail map is flattened to a single text column by the converter,
                    // mirrored by stringToMap on read.
                    final String _tmp_5 = JavaTypeConverters.mapToString(_tmpMessage.jobDetailsList());
                    if (_tmp_5 == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmp_5);
                    }
                    // Attachment and its sources are both optional. If either is missing, all
                    // three link columns are NULL. On read that pattern yields a null attachment,
                    // so an attachment without sources comes back as no attachment at all.
                    final MsgModel.Attachment _tmpAttachment = _tmpMessage.getAttachment();
                    if (_tmpAttachment != null) {
                        final MsgModel.Attachment.Sources _tmpSources = _tmpAttachment.getSources();
                        if (_tmpSources != null) {
                            if (_tmpSources.getOriginal() == null) {
                                stmt.bindNull(16);
                            } else {
                                stmt.bindString(16, _tmpSources.getOriginal());
                            }
                            if (_tmpSources.getLightbox() == null) {
                                stmt.bindNull(17);
                            } else {
                                stmt.bindString(17, _tmpSources.getLightbox());
                            }
                            if (_tmpSources.getThumb() == null) {
                                stmt.bindNull(18);
                            } else {
                                stmt.bindString(18, _tmpSources.getThumb());
                            }
                        } else {
                            stmt.bindNull(16);
                            stmt.bindNull(17);
                            stmt.bindNull(18);
                        }
                    } else {
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                    }
                } else {
                    // Without a message every message column is NULL, including fromMe,
                    // isSystemMessage and hasDateHeader, which are bound as 0 or 1 whenever a
                    // message exists.
                    stmt.bindNull(3);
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
                }
            }
        };
        // Binds the same eighteen values as the insert adapter, plus the rowId again for the WHERE
        // clause.
        this.__updateAdapterOfUnsentMessage = new EntityDeletionOrUpdateAdapter<UnsentMessage>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint conflict rather than
                // replacing another row. Because rowId is both set and matched to the same value,
                // the key itself never changes here.
                return "UPDATE OR ABORT `unsent_messages` SET `rowId` = ?,`quoteId` = ?,`id` = ?,`fromId` = ?,`tempId` = ?,`messageType` = ?,`header` = ?,`rawMessage` = ?,`tags` = ?,`fromMe` = ?,`createdAt` = ?,`seen` = ?,`isSystemMessage` = ?,`hasDateHeader` = ?,`jobDetailsList` = ?,`original` = ?,`lightbox` = ?,`thumb` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UnsentMessage value) {
                // Slots 1 to 18 follow the insert adapter, but rowId is bound as is, with no
                // nullif. An entity still holding rowId 0 therefore only matches a row stored
                // under key 0.
                stmt.bindLong(1, value.getRowId());
                if (value.getQuoteId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getQuoteId());
                }
                final MsgModel.Msg _tmpMessage = value.getMessage();
                if (_tmpMessage != null) {
                    stmt.bindLong(3, _tmpMessage.getId());
                    stmt.bindLong(4, _tmpMessage.getFromId());
                    if (_tmpMessage.getTempId() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpMessage.getTempId());
                    }
                    if (_tmpMessage.getMessageType() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpMessage.getMessageType());
                    }
                    if (_tmpMessage.getHeader() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpMessage.getHeader());
                    }
                    if (_tmpMessage.getRawMessage() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpMessage.getRawMessage());
                    }
                    final String _tmp = JavaTypeConverters.tagListToString(_tmpMessage.getTags());
                    if (_tmp == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmp);
                    }
                    final int _tmp_1 = _tmpMessage.getFromMe() ? 1 : 0;
                    stmt.bindLong(10, _tmp_1);
                    if (_tmpMessage.getCreatedAt() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpMessage.getCreatedAt());
                    }
                    final Integer _tmp_2;
                    if (_tmpMessage.getSeen() == null) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _tmpMessage.getSeen() ? 1 : 0;
                    }
                    if (_tmp_2 == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindLong(12, _tmp_2);
                    }
                    final int _tmp_3 = _tmpMessage.getIsSystemMessage() ? 1 : 0;
                    stmt.bindLong(13, _tmp_3);
                    final int _tmp_4 = _tmpMessage.hasDateHeader() ? 1 : 0;
                    stmt.bindLong(14, _tmp_4);
                    final String _tmp_5 = JavaTypeConverters.mapToString(_tmpMessage.jobDetailsList());
                    if (_tmp_5 == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmp_5);
                    }
                    final MsgModel.Attachment _tmpAttachment = _tmpMessage.getAttachment();
                    if (_tmpAttachment != null) {
                        final MsgModel.Attachment.Sources _tmpSources = _tmpAttachment.getSources();
                        if (_tmpSources != null) {
                            if (_tmpSources.getOriginal() == null) {
                                stmt.bindNull(16);
                            } else {
                                stmt.bindString(16, _tmpSources.getOriginal());
                            }
                            if (_tmpSources.getLightbox() == null) {
                                stmt.bindNull(17);
                            } else {
                                stmt.bindString(17, _tmpSources.getLightbox());
                            }
                            if (_tmpSources.getThumb() == null) {
                                stmt.bindNull(18);
                            } else {
                                stmt.bindString(18, _tmpSources.getThumb());
                            }
                        } else {
                            stmt.bindNull(16);
                            stmt.bindNull(17);
                            stmt.bindNull(18);
                        }
                    } else {
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                    }
                } else {
                    stmt.bindNull(3);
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
                }
                // Slot 19 feeds WHERE `rowId` = ?; it repeats the entity's rowId so the update
                // targets the row that entity was read from.
                stmt.bindLong(19, value.getRowId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row is removed only when both its rawMessage text and its quoteId equal the
                // arguments.
                final String _query = "DELETE FROM unsent_messages WHERE rawMessage = ? AND quoteId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM unsent_messages";
                return _query;
            }
        };
    }

    // Inserts one message in its own transaction. If the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the insert back. The assert makes Room refuse this
    // blocking call from inside one of its suspending transactions.
    @Override
    public void insert(final UnsentMessage chatMessage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUnsentMessage.insert(chatMessage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // handle returns the number of rows changed, but it is dropped here. Updating a message whose
    // rowId is not in the table changes nothing and reports nothing.
    @Override
    public void update(final UnsentMessage chatMessage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUnsentMessage.handle(chatMessage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every unsent row whose text and quoteId both match. A null argument binds NULL, and
    // `= NULL` matches no row in SQL, so passing null for either deletes nothing.
    @Override
    public void delete(final String message, final String quoteId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (message == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, message);
        }
        _argIndex = 2;
        if (quoteId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, quoteId);
        }
        // Binding happens before the transaction opens. The statement is released only after
        // endTransaction, so another caller cannot get it while this delete still uses it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Empties the table in one transaction; on failure the rollback leaves every row in place, and
    // the shared statement is still released.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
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

    // The quoteId is bound once, when the Maybe is built. The query itself runs on the subscribing
    // thread each time the Maybe is subscribed. The result is never null, so the Maybe emits a
    // list, possibly empty, rather than completing empty. Query errors arrive as onError.
    @Override
    public Maybe<List<UnsentMessage>> getAllMessages(final int quoteId) {
        final String _sql = "SELECT * FROM unsent_messages WHERE quoteId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, quoteId);
        return Maybe.fromCallable(new Callable<List<UnsentMessage>>() {
            @Override
            public List<UnsentMessage> call() throws Exception {
                // Runs the query directly on the database: false skips copying the cursor into
                // memory, and null means the query cannot be cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query. A column missing from
                    // the table throws here before any row is read.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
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
                    // The list is sized to the cursor's row count, so no resizing happens while
                    // rows are added.
                    final List<UnsentMessage> _result = new ArrayList<UnsentMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpQuoteId;
                        if (_cursor.isNull(_cursorIndexOfQuoteId)) {
                            _tmpQuoteId = null;
                        } else {
                            _tmpQuoteId = _cursor.getString(_cursorIndexOfQuoteId);
                        }
                        final MsgModel.Msg _tmpMessage;
                        // A message is rebuilt only if at least one of its sixteen columns is
                        // non-null. For example, a row saved with a null message has all sixteen
                        // NULL and yields null here, matching the insert side.
                        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFromId) && _cursor.isNull(_cursorIndexOfTempId) && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfRawMessage) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfFromMe) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfSeen) && _cursor.isNull(_cursorIndexOfIsSystemMessage) && _cursor.isNull(_cursorIndexOfHasDateHeader) && _cursor.isNull(_cursorIndexOfJobDetailsList) && _cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfLightbox) && _cursor.isNull(_cursorIndexOfThumb)) {
                            _tmpMessage = null;
                        } else {
                            final MsgModel.Attachment _tmpAttachment;
                            // Any non-null link among original, lightbox and thumb is enough to
                            // build an attachment. All three NULL gives a null attachment.
                            if (_cursor.isNull(_cursorIndexOfOriginal) && _cursor.isNull(_cursorIndexOfLightbox) && _cursor.isNull(_cursorIndexOfThumb)) {
                                _tmpAttachment = null;
                            } else {
                                final MsgModel.Attachment.Sources _tmpSources;
                                // The same test as the outer one, so Sources is always created
                                // whenever an attachment is created.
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
                            _tmpMessage = new MsgModel.Msg();
                            final int _tmpId;
                            // id and fromId are read with getInt and no null check, unlike the
                            // nullable text columns that follow.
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
                            // stringToTagList receives null when the column is NULL, so its own
                            // null handling decides what the message gets.
                            _tmpMessage.setTags(JavaTypeConverters.stringToTagList(_tmp));
                            final int _tmpFromMe;
                            _tmpFromMe = _cursor.getInt(_cursorIndexOfFromMe);
                            // Stored 0 reads as false and any other number as true, reversing the
                            // 1/0 binding on write.
                            _tmpMessage.setFromMe(_tmpFromMe != 0);
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            _tmpMessage.setCreatedAt(_tmpCreatedAt);
                            final Integer _tmpSeen;
                            if (_cursor.isNull(_cursorIndexOfSeen)) {
                                _tmpSeen = null;
                            } else {
                                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen);
                            }
                            // Rebuilds seen's three states: NULL gives null, 0 gives false and 1
                            // gives true.
                            _tmpMessage.setSeen(_tmpSeen == null ? null : _tmpSeen != 0);
                            final boolean _tmpIsSystemMessage;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystemMessage);
                            _tmpIsSystemMessage = _tmp_1 != 0;
                            _tmpMessage.setSystemMessage(_tmpIsSystemMessage);
                            final boolean _tmpHasDateHeader;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHasDateHeader);
                            _tmpHasDateHeader = _tmp_2 != 0;
                            _tmpMessage.setHasDateHeader(_tmpHasDateHeader);
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfJobDetailsList)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfJobDetailsList);
                            }
                            // stringToMap gets null for a NULL column, as with tags above.
                            _tmpMessage.setJobDetailsList(JavaTypeConverters.stringToMap(_tmp_3));
                            // The attachment built before the message is attached last, so it may
                            // be null while the message is not.
                            _tmpMessage.setAttachment(_tmpAttachment);
                        }
                        final UnsentMessage _item;
                        // quoteId comes from its own column, separate from the message, so a row
                        // with no message still yields an UnsentMessage with a null message and
                        // its quoteId.
                        _item = new UnsentMessage(_tmpMessage, _tmpQuoteId);
                        final int _tmpRowId;
                        // The constructor takes only the message and quoteId, so rowId is set
                        // afterwards. Carrying it lets a later update find this same row.
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _item.setRowId(_tmpRowId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws, so a failed read does
                    // not keep it open.
                    _cursor.close();
                }
            }

            // The bound query statement is given back only when this callable is collected. Until
            // then, every subscription reuses it with the quoteId bound at creation.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // No converter instances are needed at run time, since JavaTypeConverters is only called
    // through static methods here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
