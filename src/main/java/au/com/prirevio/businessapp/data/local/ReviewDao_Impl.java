/*
 * Persists Review rows in the reviews table and reads them back as a live, newest-first list. The
 * constructor builds one insert adapter and two shared delete statements, all bound to the same
 * RoomDatabase. Each write method runs its statement inside its own transaction on that database.
 * getAll returns an RxJava Flowable that runs its query again whenever the reviews table changes.
 * A review's business reply is flattened into three extra columns of the same row on write and
 * rebuilt from them on read.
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

import au.com.prirevio.businessapp.data.models.BusinessReplyToReview;
import au.com.prirevio.businessapp.data.models.Review;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReviewDao_Impl implements ReviewDao {
  /**
   * Database that every statement, transaction and query in this class runs against; the adapter
   * and both shared statements are created on it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;

  /**
   * Shared statements compile their SQL once and are lent out through acquire and release, so each
   * delete method must hand its statement back when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFacebook;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllGoogle;

  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a uniqueness conflict overwrite the existing row instead of failing.
        // The column list must stay in the same order as the bind indexes 1 to 16 below;
        // reordering either side stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `reviews` (`uuid`,`reviewId`,`origin`,`customerName`,`customerNotes`,`score`,`review_created_at`,`jobTitle`,`location`,`won`,`isExpanded`,`review_attachment_url`,`isNew`,`comment`,`attachmentUrl`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Review value) {
        // Nullable strings go through bindNull instead of bindString, so a null getter value is
        // stored as SQL NULL.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // reviewId has no null branch and is bound straight as a number.
        stmt.bindLong(2, value.getReviewId());
        if (value.getOrigin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrigin());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getCustomerNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerNotes());
        }
        if (value.getScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getScore());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJobTitle());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        // won is a nullable Boolean stored as 1, 0 or NULL, so all three states survive a round
        // trip: true becomes 1, false becomes 0, null becomes NULL.
        final Integer _tmp;
        if (value.getWon() == null) {
          _tmp = null;
        } else {
          _tmp = value.getWon() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        // isExpanded has no null case and is always stored as 1 or 0.
        final int _tmp_1 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getAttachmentUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttachmentUrl());
        }
        // isNew uses the same three-state mapping as won: true to 1, false to 0, null to NULL.
        final Integer _tmp_2;
        if (value.isNew() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isNew() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // The reply's comment, attachment URL and creation time fill columns 14 to 16. A null
        // reply writes NULL to all three, and getAll reads all three NULL back as a null reply, so
        // a reply whose three fields are all null also comes back as null.
        final BusinessReplyToReview _tmpBusinessReply = value.getBusinessReply();
        if (_tmpBusinessReply != null) {
          if (_tmpBusinessReply.getComment() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBusinessReply.getComment());
          }
          if (_tmpBusinessReply.getAttachmentUrl() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessReply.getAttachmentUrl());
          }
          if (_tmpBusinessReply.getCreatedAt() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessReply.getCreatedAt());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__preparedStmtOfRemoveAllFacebook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every review whose origin equals this exact literal; the comparison is
        // case-sensitive text equality.
        final String _query = "DELETE FROM reviews WHERE origin = 'Facebook'";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllGoogle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reviews WHERE origin = 'Google'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Review item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the surrounding transaction; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the write back.
      __insertionAdapterOfReview.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllFacebook() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFacebook.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllFacebook.release(_stmt);
    }
  }

  @Override
  public void removeAllGoogle() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as removeAllFacebook, with the other origin
    // literal.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllGoogle.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllGoogle.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Review>> getAll() {
    // review_created_at is read as text, so the DESC sort compares strings; the order is
    // chronological only if every stored value uses a format that sorts as text.
    final String _sql = "SELECT * FROM reviews ORDER BY review_created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable watches the reviews table and runs the callable again after each change to it,
    // emitting a fresh list each time; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"reviews"}, new Callable<List<Review>>() {
      @Override
      public List<Review> call() throws Exception {
        // Each emission opens a new cursor over the same pooled query, and finally closes it even
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws.
          // review_created_at and review_attachment_url feed the review itself, while the plain
          // createdAt and attachmentUrl columns belong to the reply.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewId");
          final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNotes");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "review_created_at");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfWon = CursorUtil.getColumnIndexOrThrow(_cursor, "won");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfAttachmentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "review_attachment_url");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfAttachmentUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentUrl");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Review _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpReviewId;
            _tmpReviewId = _cursor.getInt(_cursorIndexOfReviewId);
            final String _tmpOrigin;
            if (_cursor.isNull(_cursorIndexOfOrigin)) {
              _tmpOrigin = null;
            } else {
              _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerNotes;
            if (_cursor.isNull(_cursorIndexOfCustomerNotes)) {
              _tmpCustomerNotes = null;
            } else {
              _tmpCustomerNotes = _cursor.getString(_cursorIndexOfCustomerNotes);
            }
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            // A NULL won stays null, 0 becomes false and any other number becomes true; a stored 1
            // reads as true.
            final Boolean _tmpWon;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWon)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWon);
            }
            if (_tmp == null) {
              _tmpWon = null;
            } else {
              _tmpWon = _tmp != 0;
            }
            final boolean _tmpIsExpanded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_1 != 0;
            final String _tmpAttachmentUrl;
            if (_cursor.isNull(_cursorIndexOfAttachmentUrl)) {
              _tmpAttachmentUrl = null;
            } else {
              _tmpAttachmentUrl = _cursor.getString(_cursorIndexOfAttachmentUrl);
            }
            final Boolean _tmpIsNew;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsNew)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            }
            if (_tmp_2 == null) {
              _tmpIsNew = null;
            } else {
              _tmpIsNew = _tmp_2 != 0;
            }
            final BusinessReplyToReview _tmpBusinessReply;
            // A reply object is built if at least one of its three columns is non-null. A row with
            // only a comment gives a reply with that comment and two nulls; a row with all three
            // NULL gives a null reply.
            if (!(_cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAttachmentUrl_1) && _cursor.isNull(_cursorIndexOfCreatedAt_1))) {
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final String _tmpAttachmentUrl_1;
              if (_cursor.isNull(_cursorIndexOfAttachmentUrl_1)) {
                _tmpAttachmentUrl_1 = null;
              } else {
                _tmpAttachmentUrl_1 = _cursor.getString(_cursorIndexOfAttachmentUrl_1);
              }
              final String _tmpCreatedAt_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
              }
              _tmpBusinessReply = new BusinessReplyToReview(_tmpComment,_tmpAttachmentUrl_1,_tmpCreatedAt_1);
            }  else  {
              _tmpBusinessReply = null;
            }
            // The constructor takes businessReply before isNew, the reverse of their column order,
            // so arguments here follow the constructor and not the table.
            _item = new Review(_tmpUuid,_tmpReviewId,_tmpOrigin,_tmpCustomerName,_tmpCustomerNotes,_tmpScore,_tmpCreatedAt,_tmpJobTitle,_tmpLocation,_tmpWon,_tmpIsExpanded,_tmpAttachmentUrl,_tmpBusinessReply,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query object is reused by every emission, so it is returned to the pool only
      // when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every column maps straight to a string, number or boolean, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
