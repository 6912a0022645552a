/*
 * Stores Job objects in the SQLite table jobs through Room and reads them back, flattening each
 * job's Customer, Location and DraftQuote into plain columns of the same row. Writes go through
 * one insert adapter, one update adapter and three shared DELETE statements, all built once in the
 * constructor over the same RoomDatabase and each run inside its own transaction. Reads return
 * RxJava Maybe values whose query runs only when subscribed, rebuilding each Job column by column
 * with the JavaTypeConverters that the writers also use to turn list fields into strings. Rows
 * whose quoteId is NULL form the set that getAllActive reads and deleteAllActive clears.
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

import au.com.prirevio.businessapp.data.models.Customer;
import au.com.prirevio.businessapp.data.models.job.DraftQuote;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.job.Location;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements JobDao against a single RoomDatabase; every statement and adapter below is tied to
 * that database, so one instance must not be shared across different database objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_Impl implements JobDao {
  // Database every statement runs against; it also owns the transactions that each write method
  // opens and closes.
  private final RoomDatabase __db;

  // Prepared insert for one Job, reused for every call to insert and insertAll; its SQL and its
  // bind method must keep the same 42-column order.
  private final EntityInsertionAdapter<Job> __insertionAdapterOfJob;

  // Prepared update keyed on id, used only by update; it binds the same 42 values as the insert
  // plus the id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Job> __updateAdapterOfJob;

  // Reusable "DELETE FROM jobs" statement; acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable single-row delete keyed on id; its one placeholder is bound fresh on each delete
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable delete of every row whose quoteId is NULL, the same filter that getAllActive selects
  // on.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllActive;

  // Builds every adapter and shared statement up front, before any method runs; none of them
  // compiles SQL here, Room does that lazily the first time a statement is acquired.
  public JobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter owns both the SQL text and the binding of a Job onto it; the two
    // overrides below must agree position by position.
    this.__insertionAdapterOfJob = new EntityInsertionAdapter<Job>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a new row overwrite any existing row it conflicts with on a
        // unique or primary key constraint, instead of failing; there are 42 named columns and 42
        // placeholders, so adding a Job field means adding both a column here and a bind call
        // below at the matching index.
        return "INSERT OR REPLACE INTO `jobs` (`id`,`title`,`description`,`createdAt`,`endsIn`,`urgent`,`when`,`friendlyStatus`,`cancelled`,`payPerQuoteFee`,`value`,`valueDiscount`,`ignoredState`,`answerSummary`,`numOfAttachments`,`hiredSomeoneElse`,`jobQuestions`,`attachments`,`categoryIds`,`currentState`,`quotesLeft`,`deadline`,`quotingCreditAmount`,`showIgnoreLayout`,`friendlyQuoteCountHint`,`quotesCounter`,`maxQuotes`,`requestMoreQuotes`,`freeQuote`,`sourceForm`,`quoteId`,`jobCustomerAnswers`,`name`,`phone`,`has_phone_number`,`hidePhoneUntilQuoteSeen`,`verifications`,`state`,`suburb`,`kmlUrl`,`postcode`,`draftQuoteID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes every Job field into the statement by 1-based position; positions 1 to 32 are the
      // Job's own fields, 33 to 37 the customer, 38 to 41 the location and 42 the draft quote id.
      @Override
      public void bind(SupportSQLiteStatement stmt, Job value) {
        // Nullable reference fields are written with bindNull when absent, since bindString does
        // not take a null; the same null-or-value pattern repeats for every String column that
        // follows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getEndsIn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndsIn());
        }
        // Booleans are stored as integers, 1 for true and 0 for false; the readers turn them back
        // with "!= 0", so any nonzero stored value reads as true.
        final int _tmp = value.getUrgent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getWhen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhen());
        }
        if (value.getFriendlyStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFriendlyStatus());
        }
        // Same 1/0 encoding as urgent, here for the cancelled flag at position 9.
        final int _tmp_1 = value.getCancelled() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Money-like fields such as payPerQuoteFee and value are kept as text exactly as the Job
        // holds them; no numeric conversion happens in this class.
        if (value.getPayPerQuoteFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayPerQuoteFee());
        }
        if (value.getValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValue());
        }
        // valueDiscount comes from a primitive getter, so there is no null branch and the column
        // always receives a number.
        stmt.bindLong(12, value.getValueDiscount());
        if (value.getIgnoredState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIgnoredState());
        }
        if (value.getAnswerSummary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnswerSummary());
        }
        // numOfAttachments is likewise a primitive and always bound as a number, independent of
        // how many items the attachments list below holds.
        stmt.bindLong(15, value.getNumOfAttachments());
        final int _tmp_2 = value.getHiredSomeoneElse() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // The question list is turned into one string by JavaTypeConverters; if that call returns
        // null the column gets SQL NULL, and the readers pass the stored string or null back
        // through stringToQuestionList.
        final String _tmp_3 = JavaTypeConverters.questionListToString(value.getJobQuestions());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // Attachments take the same string round trip as questions, through attachmentListToString
        // on write and stringToAttachmentList on read.
        final String _tmp_4 = JavaTypeConverters.attachmentListToString(value.getAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        // Category ids are a List of Integer kept in one text column via integerListToString; the
        // readers rebuild the list with stringToIntegerList.
        final String _tmp_5 = JavaTypeConverters.integerListToString(value.getCategoryIds());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        if (value.getCurrentState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrentState());
        }
        // quotesLeft is a boxed Integer, so unlike quotesCounter and maxQuotes it can be stored as
        // NULL and reads back as null rather than 0.
        if (value.getQuotesLeft() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getQuotesLeft());
        }
        // deadline is stored as text without parsing; any ordering or comparison on it is left to
        // callers.
        if (value.getDeadline() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeadline());
        }
        if (value.getQuotingCreditAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuotingCreditAmount());
        }
        // Note the getter here is isShowIgnoreLayout rather than a get-prefixed name; it is still
        // encoded as 1 or 0 at position 24.
        final int _tmp_6 = value.isShowIgnoreLayout() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.getFriendlyQuoteCountHint() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFriendlyQuoteCountHint());
        }
        // quotesCounter and maxQuotes are primitives bound directly as numbers at positions 26 and
        // 27.
        stmt.bindLong(26, value.getQuotesCounter());
        stmt.bindLong(27, value.getMaxQuotes());
        // requestMoreQuotes and freeQuote follow the same 1/0 encoding at positions 28 and 29.
        final int _tmp_7 = value.getRequestMoreQuotes() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        final int _tmp_8 = value.getFreeQuote() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        if (value.getSourceForm() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSourceForm());
        }
        // quoteId at position 31 is the column that decides membership in the active set: a NULL
        // here makes the row visible to getAllActive and removable by deleteAllActive.
        if (value.getQuoteId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getQuoteId());
        }
        // Customer answers take the converter string round trip like the other lists, landing at
        // position 32.
        final String _tmp_9 = JavaTypeConverters.customerAnswerListToString(value.getJobCustomerAnswers());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // The customer is not a separate table; its fields are spread over columns 33 to 37 of
        // this row and rebuilt by the readers.
        final Customer _tmp_10 = value.getCustomer();
        if (_tmp_10 != null) {
          if (_tmp_10.getName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_10.getName());
          }
          if (_tmp_10.getPhone() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_10.getPhone());
          }
          // When a customer exists, positions 35 and 36 always get 0 or 1, never NULL; this is
          // what lets the readers tell a present customer from an absent one even when its name,
          // phone and verifications are all null.
          final int _tmp_11 = _tmp_10.getHas_phone_number() ? 1 : 0;
          stmt.bindLong(35, _tmp_11);
          final int _tmp_12 = _tmp_10.hidePhoneUntilQuoteSeen() ? 1 : 0;
          stmt.bindLong(36, _tmp_12);
          // Verifications belong to the customer, so they are serialized only inside this branch
          // and stored at position 37.
          final String _tmp_13 = JavaTypeConverters.verificationListToString(_tmp_10.getVerifications());
          if (_tmp_13 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_13);
          }
        } else {
          // No customer means all five customer columns are NULL; the readers see that all-NULL
          // pattern and set the Job's customer back to null.
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Location fields go to columns 38 to 41 of the same row; unlike the customer, none of
        // them is a primitive, so a present location can write four NULLs.
        final Location _tmp_14 = value.getLocation();
        if (_tmp_14 != null) {
          if (_tmp_14.getState() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_14.getState());
          }
          // Each location field is checked on its own, so a location with only some fields set
          // stores just those values and NULL for the rest.
          if (_tmp_14.getSuburb() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_14.getSuburb());
          }
          if (_tmp_14.getKmlUrl() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_14.getKmlUrl());
          }
          if (_tmp_14.getPostcode() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_14.getPostcode());
          }
        } else {
          // An absent location writes four NULLs; because a location whose four fields are all
          // null writes the same four NULLs, both read back as a null Location.
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Only the draft quote's id is persisted, at position 42; a DraftQuote whose id is null is
        // stored exactly like no DraftQuote and reads back as null.
        final DraftQuote _tmp_15 = value.getDraftQuote();
        if (_tmp_15 != null) {
          if (_tmp_15.getDraftQuoteID() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_15.getDraftQuoteID());
          }
        } else {
          stmt.bindNull(42);
        }
      }
    };
    // The update adapter reuses the insert's column layout but adds a trailing id parameter for
    // the WHERE clause, so its bind method fills 43 positions instead of 42.
    this.__updateAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and undoes just this statement if a constraint fails; the row to
        // change is chosen by the old id, and because the SET list writes id from the same Job,
        // the id value itself is not changed by an update.
        return "UPDATE OR ABORT `jobs` SET `id` = ?,`title` = ?,`description` = ?,`createdAt` = ?,`endsIn` = ?,`urgent` = ?,`when` = ?,`friendlyStatus` = ?,`cancelled` = ?,`payPerQuoteFee` = ?,`value` = ?,`valueDiscount` = ?,`ignoredState` = ?,`answerSummary` = ?,`numOfAttachments` = ?,`hiredSomeoneElse` = ?,`jobQuestions` = ?,`attachments` = ?,`categoryIds` = ?,`currentState` = ?,`quotesLeft` = ?,`deadline` = ?,`quotingCreditAmount` = ?,`showIgnoreLayout` = ?,`friendlyQuoteCountHint` = ?,`quotesCounter` = ?,`maxQuotes` = ?,`requestMoreQuotes` = ?,`freeQuote` = ?,`sourceForm` = ?,`quoteId` = ?,`jobCustomerAnswers` = ?,`name` = ?,`phone` = ?,`has_phone_number` = ?,`hidePhoneUntilQuoteSeen` = ?,`verifications` = ?,`state` = ?,`suburb` = ?,`kmlUrl` = ?,`postcode` = ?,`draftQuoteID` = ? WHERE `id` = ?";
      }

      // Positions 1 to 42 are bound exactly as in the insert adapter above, so the two bind
      // methods must change together whenever a column is added, removed or reordered.
      @Override
      public void bind(SupportSQLiteStatement stmt, Job value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getEndsIn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndsIn());
        }
        // Same boolean encoding as the insert path; a Job updated with urgent false stores 0 here.
        final int _tmp = value.getUrgent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getWhen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWhen());
        }
        if (value.getFriendlyStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFriendlyStatus());
        }
        final int _tmp_1 = value.getCancelled() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getPayPerQuoteFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayPerQuoteFee());
        }
        if (value.getValue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValue());
        }
        stmt.bindLong(12, value.getValueDiscount());
        if (value.getIgnoredState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIgnoredState());
        }
        if (value.getAnswerSummary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnswerSummary());
        }
        stmt.bindLong(15, value.getNumOfAttachments());
        final int _tmp_2 = value.getHiredSomeoneElse() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // List fields go through the same converters as on insert, so an updated row stays
        // readable by the same string-to-list readers.
        final String _tmp_3 = JavaTypeConverters.questionListToString(value.getJobQuestions());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4 = JavaTypeConverters.attachmentListToString(value.getAttachments());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final String _tmp_5 = JavaTypeConverters.integerListToString(value.getCategoryIds());
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_5);
        }
        if (value.getCurrentState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrentState());
        }
        // The nullable quotesLeft keeps its NULL on update as well, so updating a Job whose
        // quotesLeft is null clears any number stored before.
        if (value.getQuotesLeft() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getQuotesLeft());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeadline());
        }
        if (value.getQuotingCreditAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuotingCreditAmount());
        }
        final int _tmp_6 = value.isShowIgnoreLayout() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.getFriendlyQuoteCountHint() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getFriendlyQuoteCountHint());
        }
        stmt.bindLong(26, value.getQuotesCounter());
        stmt.bindLong(27, value.getMaxQuotes());
        final int _tmp_7 = value.getRequestMoreQuotes() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        final int _tmp_8 = value.getFreeQuote() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        if (value.getSourceForm() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSourceForm());
        }
        if (value.getQuoteId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getQuoteId());
        }
        final String _tmp_9 = JavaTypeConverters.customerAnswerListToString(value.getJobCustomerAnswers());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // Customer flattening matches the insert path: a null customer blanks columns 33 to 37, a
        // present one writes 0 or 1 into 35 and 36.
        final Customer _tmp_10 = value.getCustomer();
        if (_tmp_10 != null) {
          if (_tmp_10.getName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_10.getName());
          }
          if (_tmp_10.getPhone() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_10.getPhone());
          }
          final int _tmp_11 = _tmp_10.getHas_phone_number() ? 1 : 0;
          stmt.bindLong(35, _tmp_11);
          final int _tmp_12 = _tmp_10.hidePhoneUntilQuoteSeen() ? 1 : 0;
          stmt.bindLong(36, _tmp_12);
          final String _tmp_13 = JavaTypeConverters.verificationListToString(_tmp_10.getVerifications());
          if (_tmp_13 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_13);
          }
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Location columns 38 to 41 are overwritten on every update, so a Job whose location is
        // now null clears all four stored values.
        final Location _tmp_14 = value.getLocation();
        if (_tmp_14 != null) {
          if (_tmp_14.getState() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_14.getState());
          }
          if (_tmp_14.getSuburb() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_14.getSuburb());
          }
          if (_tmp_14.getKmlUrl() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_14.getKmlUrl());
          }
          if (_tmp_14.getPostcode() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_14.getPostcode());
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // Draft quote id is overwritten too; updating with no draft quote sets draftQuoteID back
        // to NULL.
        final DraftQuote _tmp_15 = value.getDraftQuote();
        if (_tmp_15 != null) {
          if (_tmp_15.getDraftQuoteID() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_15.getDraftQuoteID());
          }
        } else {
          stmt.bindNull(42);
        }
        // Position 43 is the WHERE id; for a Job whose id is null it binds NULL, and since "id =
        // NULL" is never true in SQL, such an update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getId());
        }
      }
    };
    // Shared statement that clears the whole table; holds no parameters, so nothing is bound
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs";
        return _query;
      }
    };
    // Shared single-row delete; its one placeholder is the id passed to delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs WHERE id = ?";
        return _query;
      }
    };
    // Shared delete for rows without a quoteId; the row set it removes is exactly the one
    // getAllActive returns at the same moment.
    this.__preparedStmtOfDeleteAllActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs WHERE quoteId IS NULL";
        return _query;
      }
    };
  }

  // Inserts the list inside one transaction, so either every Job is written or none is; each
  // element runs the INSERT OR REPLACE in list order, and an empty list commits an empty
  // transaction.
  @Override
  public void insertAll(final List<Job> listOfJobs) {
    // Room checks that this blocking call is not made from inside a coroutine-based transaction,
    // and throws if it is; every write method here starts with this check.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the loop makes the whole batch atomic; without it each insert
    // would commit on its own and a failure midway would leave a partial list stored.
    __db.beginTransaction();
    try {
      // If element three of five throws, the exception skips setTransactionSuccessful, so
      // endTransaction in the finally block rolls back elements one and two as well.
      __insertionAdapterOfJob.insert(listOfJobs);
      // Marks the work to be committed; endTransaction commits only when this was reached,
      // otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, success or failure, so the transaction is never left open on the connection.
      __db.endTransaction();
    }
  }

  // Inserts one Job in its own transaction and returns the new row id.
  @Override
  public long insert(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns SQLite's rowid for the written row; with OR REPLACE a
      // conflicting old row is removed first, so the returned value identifies the new row, and
      // the value is stored before the commit so it can be returned after the finally block runs.
      long _result = __insertionAdapterOfJob.insertAndReturnId(job);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a changed Job over the row with the same id; if no row has that id nothing is written
  // and no error is raised, because the affected-row count from the adapter is dropped.
  @Override
  public void update(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Job onto the UPDATE and runs it; it returns the number of rows changed,
      // which this method ignores.
      __updateAdapterOfJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in the table within a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so the compiled statement stays reserved for this call the whole time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded here; on an empty table the delete simply affects
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the statement is handed back
      // even when the delete throws; skipping it would keep the shared statement marked in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the row matching the given id and returns how many rows were removed, 0 when none
  // match.
  @Override
  public int delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Parameters are bound before the transaction opens; the shared statement is reused by later
    // calls, so each call must bind its own value.
    int _argIndex = 1;
    // The id is bound as a long integer, since the parameter is an int.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows the DELETE removed; the value is captured
      // before the commit and returned after the finally block.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens after the transaction closes, on both the normal and the throwing path.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes only rows with a NULL quoteId, leaving every row that has a quote attached; same
  // acquire, transaction and release order as deleteAll.
  @Override
  public void deleteAllActive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllActive.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllActive.release(_stmt);
    }
  }

  // Returns all stored jobs lazily: nothing touches the database until the Maybe is subscribed,
  // and the query then runs on the subscriber's thread.
  @Override
  public Maybe<List<Job>> getAll() {
    final String _sql = "SELECT * FROM jobs";
    // Takes a pooled query object sized for zero arguments; it stays held until the finalize below
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the callable once per subscription; because this callable always
    // returns a list, the Maybe always emits a value, even an empty list, and never completes
    // empty.
    return Maybe.fromCallable(new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        // Runs the SELECT without copying the cursor and without a cancellation signal; the cursor
        // must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop, so the per-row reads below
          // use plain integer indexes; a column missing from the result throws immediately instead
          // of failing midway.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEndsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "endsIn");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
          final int _cursorIndexOfFriendlyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyStatus");
          final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
          final int _cursorIndexOfPayPerQuoteFee = CursorUtil.getColumnIndexOrThrow(_cursor, "payPerQuoteFee");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValueDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDiscount");
          final int _cursorIndexOfIgnoredState = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoredState");
          final int _cursorIndexOfAnswerSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSummary");
          final int _cursorIndexOfNumOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfAttachments");
          final int _cursorIndexOfHiredSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredSomeoneElse");
          final int _cursorIndexOfJobQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "jobQuestions");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfQuotesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesLeft");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfQuotingCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditAmount");
          final int _cursorIndexOfShowIgnoreLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "showIgnoreLayout");
          final int _cursorIndexOfFriendlyQuoteCountHint = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteCountHint");
          final int _cursorIndexOfQuotesCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesCounter");
          final int _cursorIndexOfMaxQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuotes");
          final int _cursorIndexOfRequestMoreQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMoreQuotes");
          final int _cursorIndexOfFreeQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQuote");
          final int _cursorIndexOfSourceForm = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceForm");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteId");
          final int _cursorIndexOfJobCustomerAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCustomerAnswers");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfHasPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "has_phone_number");
          final int _cursorIndexOfHidePhoneUntilQuoteSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhoneUntilQuoteSeen");
          final int _cursorIndexOfVerifications = CursorUtil.getColumnIndexOrThrow(_cursor, "verifications");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfKmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kmlUrl");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDraftQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "draftQuoteID");
          // The list is presized to the cursor's row count so no resizing happens while rows are
          // appended.
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          // One Job per row, in whatever order SQLite returns them, since the query has no ORDER
          // BY.
          while (_cursor.moveToNext()) {
            final Job _item;
            final Customer _tmpCustomer;
            // A customer is rebuilt unless all five customer columns are NULL; a row written with
            // a present customer always has 0 or 1 in the two boolean columns, so that customer
            // comes back even if its name, phone and verifications were null.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHasPhoneNumber) && _cursor.isNull(_cursorIndexOfHidePhoneUntilQuoteSeen) && _cursor.isNull(_cursorIndexOfVerifications))) {
              _tmpCustomer = new Customer();
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCustomer.setName(_tmpName);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpCustomer.setPhone(_tmpPhone);
              final boolean _tmpHas_phone_number;
              // Boolean columns are read as integers and compared with zero, reversing the 1/0
              // encoding used when writing.
              _tmpHas_phone_number = _cursor.getInt(_cursorIndexOfHasPhoneNumber) != 0;
              _tmpCustomer.setHas_phone_number(_tmpHas_phone_number);
              final boolean _tmpHidePhoneUntilQuoteSeen;
              _tmpHidePhoneUntilQuoteSeen = _cursor.getInt(_cursorIndexOfHidePhoneUntilQuoteSeen) != 0;
              _tmpCustomer.setHidePhoneUntilQuoteSeen(_tmpHidePhoneUntilQuoteSeen);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfVerifications)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfVerifications);
              }
              // The stored verifications string, or null, goes back through JavaTypeConverters to
              // rebuild the list.
              _tmpCustomer.setVerifications(JavaTypeConverters.stringToVerificationList(_tmp));
            } else {
              _tmpCustomer = null;
            }
            final Location _tmpLocation;
            // A location is rebuilt unless all four of its columns are NULL; a row with only the
            // suburb set still yields a Location with state, kmlUrl and postcode null.
            if (!(_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfKmlUrl) && _cursor.isNull(_cursorIndexOfPostcode))) {
              _tmpLocation = new Location();
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpLocation.setState(_tmpState);
              final String _tmpSuburb;
              if (_cursor.isNull(_cursorIndexOfSuburb)) {
                _tmpSuburb = null;
              } else {
                _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
              }
              _tmpLocation.setSuburb(_tmpSuburb);
              final String _tmpKmlUrl;
              if (_cursor.isNull(_cursorIndexOfKmlUrl)) {
                _tmpKmlUrl = null;
              } else {
                _tmpKmlUrl = _cursor.getString(_cursorIndexOfKmlUrl);
              }
              _tmpLocation.setKmlUrl(_tmpKmlUrl);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              _tmpLocation.setPostcode(_tmpPostcode);
            } else {
              _tmpLocation = null;
            }
            final DraftQuote _tmpDraftQuote;
            // The draft quote exists only when its id column is non-NULL, so a DraftQuote saved
            // with a null id comes back as no DraftQuote at all.
            if (!_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
              _tmpDraftQuote = new DraftQuote();
              final String _tmpDraftQuoteID;
              if (_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
                _tmpDraftQuoteID = null;
              } else {
                _tmpDraftQuoteID = _cursor.getString(_cursorIndexOfDraftQuoteID);
              }
              _tmpDraftQuote.setDraftQuoteID(_tmpDraftQuoteID);
            } else {
              _tmpDraftQuote = null;
            }
            // The Job itself is created only after its three nested objects are built, and they
            // are attached at the end of the row.
            _item = new Job();
            final String _tmpId;
            // Each nullable text column is tested with isNull before getString, so a NULL column
            // sets the field to null explicitly.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpEndsIn;
            if (_cursor.isNull(_cursorIndexOfEndsIn)) {
              _tmpEndsIn = null;
            } else {
              _tmpEndsIn = _cursor.getString(_cursorIndexOfEndsIn);
            }
            _item.setEndsIn(_tmpEndsIn);
            final boolean _tmpUrgent;
            final int _tmp_1;
            // urgent reads back true for any nonzero value; a row stored with 1 gives true, with 0
            // gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUrgent);
            _tmpUrgent = _tmp_1 != 0;
            _item.setUrgent(_tmpUrgent);
            final String _tmpWhen;
            if (_cursor.isNull(_cursorIndexOfWhen)) {
              _tmpWhen = null;
            } else {
              _tmpWhen = _cursor.getString(_cursorIndexOfWhen);
            }
            _item.setWhen(_tmpWhen);
            final String _tmpFriendlyStatus;
            if (_cursor.isNull(_cursorIndexOfFriendlyStatus)) {
              _tmpFriendlyStatus = null;
            } else {
              _tmpFriendlyStatus = _cursor.getString(_cursorIndexOfFriendlyStatus);
            }
            _item.setFriendlyStatus(_tmpFriendlyStatus);
            final boolean _tmpCancelled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCancelled);
            _tmpCancelled = _tmp_2 != 0;
            _item.setCancelled(_tmpCancelled);
            final String _tmpPayPerQuoteFee;
            if (_cursor.isNull(_cursorIndexOfPayPerQuoteFee)) {
              _tmpPayPerQuoteFee = null;
            } else {
              _tmpPayPerQuoteFee = _cursor.getString(_cursorIndexOfPayPerQuoteFee);
            }
            _item.setPayPerQuoteFee(_tmpPayPerQuoteFee);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final int _tmpValueDiscount;
            // valueDiscount is read straight into an int without a null check, matching the
            // primitive the writer always binds.
            _tmpValueDiscount = _cursor.getInt(_cursorIndexOfValueDiscount);
            _item.setValueDiscount(_tmpValueDiscount);
            final String _tmpIgnoredState;
            if (_cursor.isNull(_cursorIndexOfIgnoredState)) {
              _tmpIgnoredState = null;
            } else {
              _tmpIgnoredState = _cursor.getString(_cursorIndexOfIgnoredState);
            }
            _item.setIgnoredState(_tmpIgnoredState);
            final String _tmpAnswerSummary;
            if (_cursor.isNull(_cursorIndexOfAnswerSummary)) {
              _tmpAnswerSummary = null;
            } else {
              _tmpAnswerSummary = _cursor.getString(_cursorIndexOfAnswerSummary);
            }
            _item.setAnswerSummary(_tmpAnswerSummary);
            final int _tmpNumOfAttachments;
            // numOfAttachments is read as a plain int, independent of the attachments list rebuilt
            // a few steps later.
            _tmpNumOfAttachments = _cursor.getInt(_cursorIndexOfNumOfAttachments);
            _item.setNumOfAttachments(_tmpNumOfAttachments);
            final boolean _tmpHiredSomeoneElse;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHiredSomeoneElse);
            _tmpHiredSomeoneElse = _tmp_3 != 0;
            _item.setHiredSomeoneElse(_tmpHiredSomeoneElse);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobQuestions);
            }
            // The question list is rebuilt from its stored string, or from null if the column is
            // NULL; what a null input produces is up to JavaTypeConverters.
            _item.setJobQuestions(JavaTypeConverters.stringToQuestionList(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // Attachments are rebuilt the same way from their own column.
            _item.setAttachments(JavaTypeConverters.stringToAttachmentList(_tmp_5));
            final List<Integer> _tmpCategoryIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            // Category ids go through stringToIntegerList; the result is held in a local before
            // being set, but nothing else uses it.
            _tmpCategoryIds = JavaTypeConverters.stringToIntegerList(_tmp_6);
            _item.setCategoryIds(_tmpCategoryIds);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item.setCurrentState(_tmpCurrentState);
            final Integer _tmpQuotesLeft;
            // quotesLeft keeps the difference between NULL and 0: a NULL column yields null, a
            // stored 0 yields 0.
            if (_cursor.isNull(_cursorIndexOfQuotesLeft)) {
              _tmpQuotesLeft = null;
            } else {
              _tmpQuotesLeft = _cursor.getInt(_cursorIndexOfQuotesLeft);
            }
            _item.setQuotesLeft(_tmpQuotesLeft);
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            _item.setDeadline(_tmpDeadline);
            final String _tmpQuotingCreditAmount;
            if (_cursor.isNull(_cursorIndexOfQuotingCreditAmount)) {
              _tmpQuotingCreditAmount = null;
            } else {
              _tmpQuotingCreditAmount = _cursor.getString(_cursorIndexOfQuotingCreditAmount);
            }
            _item.setQuotingCreditAmount(_tmpQuotingCreditAmount);
            final boolean _tmpShowIgnoreLayout;
            final int _tmp_7;
            // showIgnoreLayout uses the same nonzero-is-true rule as the other flags.
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowIgnoreLayout);
            _tmpShowIgnoreLayout = _tmp_7 != 0;
            _item.setShowIgnoreLayout(_tmpShowIgnoreLayout);
            final String _tmpFriendlyQuoteCountHint;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteCountHint)) {
              _tmpFriendlyQuoteCountHint = null;
            } else {
              _tmpFriendlyQuoteCountHint = _cursor.getString(_cursorIndexOfFriendlyQuoteCountHint);
            }
            _item.setFriendlyQuoteCountHint(_tmpFriendlyQuoteCountHint);
            final int _tmpQuotesCounter;
            // quotesCounter and maxQuotes are read without null checks, matching the primitives
            // written by both adapters.
            _tmpQuotesCounter = _cursor.getInt(_cursorIndexOfQuotesCounter);
            _item.setQuotesCounter(_tmpQuotesCounter);
            final int _tmpMaxQuotes;
            _tmpMaxQuotes = _cursor.getInt(_cursorIndexOfMaxQuotes);
            _item.setMaxQuotes(_tmpMaxQuotes);
            final boolean _tmpRequestMoreQuotes;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequestMoreQuotes);
            _tmpRequestMoreQuotes = _tmp_8 != 0;
            _item.setRequestMoreQuotes(_tmpRequestMoreQuotes);
            final boolean _tmpFreeQuote;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFreeQuote);
            _tmpFreeQuote = _tmp_9 != 0;
            _item.setFreeQuote(_tmpFreeQuote);
            final String _tmpSourceForm;
            if (_cursor.isNull(_cursorIndexOfSourceForm)) {
              _tmpSourceForm = null;
            } else {
              _tmpSourceForm = _cursor.getString(_cursorIndexOfSourceForm);
            }
            _item.setSourceForm(_tmpSourceForm);
            final String _tmpQuoteId;
            if (_cursor.isNull(_cursorIndexOfQuoteId)) {
              _tmpQuoteId = null;
            } else {
              _tmpQuoteId = _cursor.getString(_cursorIndexOfQuoteId);
            }
            // quoteId is read back as text or null; for this unfiltered query both kinds of row
            // appear.
            _item.setQuoteId(_tmpQuoteId);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfJobCustomerAnswers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfJobCustomerAnswers);
            }
            // Customer answers are the last list field rebuilt from its string column.
            _item.setJobCustomerAnswers(JavaTypeConverters.stringToCustomerAnswerList(_tmp_10));
            // The nested objects built at the start of the row are attached here, each possibly
            // null.
            _item.setCustomer(_tmpCustomer);
            _item.setLocation(_tmpLocation);
            _item.setDraftQuote(_tmpDraftQuote);
            _result.add(_item);
          }
          // An empty table gives an empty list, which the Maybe still emits as a value.
          return _result;
        } finally {
          // The cursor is closed on both the normal and the throwing path, so a converter failure
          // midway does not leave it open.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, not after each
      // call, so every subscription to the same Maybe reuses the same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only rows whose quoteId is NULL, the same set deleteAllActive removes; the mapping
  // from row to Job is the same as in getAll.
  @Override
  public Maybe<List<Job>> getAllActive() {
    // IS NULL is needed here rather than "= NULL", because in SQL a comparison with NULL is never
    // true and would select no rows.
    final String _sql = "SELECT * FROM jobs WHERE quoteId IS NULL";
    // No parameters are bound, so the query is the same for every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getAll, this Maybe always emits a list when subscribed, empty when every stored job has
    // a quoteId.
    return Maybe.fromCallable(new Callable<List<Job>>() {
      @Override
      public List<Job> call() throws Exception {
        // The query runs at subscription time, so it sees the table as it is then, not as it was
        // when getAllActive was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; the SELECT * result must still
          // contain every named column or this throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEndsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "endsIn");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
          final int _cursorIndexOfFriendlyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyStatus");
          final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
          final int _cursorIndexOfPayPerQuoteFee = CursorUtil.getColumnIndexOrThrow(_cursor, "payPerQuoteFee");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValueDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDiscount");
          final int _cursorIndexOfIgnoredState = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoredState");
          final int _cursorIndexOfAnswerSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSummary");
          final int _cursorIndexOfNumOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfAttachments");
          final int _cursorIndexOfHiredSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredSomeoneElse");
          final int _cursorIndexOfJobQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "jobQuestions");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfQuotesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesLeft");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfQuotingCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditAmount");
          final int _cursorIndexOfShowIgnoreLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "showIgnoreLayout");
          final int _cursorIndexOfFriendlyQuoteCountHint = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteCountHint");
          final int _cursorIndexOfQuotesCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesCounter");
          final int _cursorIndexOfMaxQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuotes");
          final int _cursorIndexOfRequestMoreQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMoreQuotes");
          final int _cursorIndexOfFreeQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQuote");
          final int _cursorIndexOfSourceForm = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceForm");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteId");
          final int _cursorIndexOfJobCustomerAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCustomerAnswers");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfHasPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "has_phone_number");
          final int _cursorIndexOfHidePhoneUntilQuoteSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhoneUntilQuoteSeen");
          final int _cursorIndexOfVerifications = CursorUtil.getColumnIndexOrThrow(_cursor, "verifications");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfKmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kmlUrl");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDraftQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "draftQuoteID");
          // Presized from the row count, as in getAll.
          final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Job _item;
            final Customer _tmpCustomer;
            // Same all-NULL test as in getAll decides whether the row gets a Customer.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHasPhoneNumber) && _cursor.isNull(_cursorIndexOfHidePhoneUntilQuoteSeen) && _cursor.isNull(_cursorIndexOfVerifications))) {
              _tmpCustomer = new Customer();
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCustomer.setName(_tmpName);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpCustomer.setPhone(_tmpPhone);
              final boolean _tmpHas_phone_number;
              _tmpHas_phone_number = _cursor.getInt(_cursorIndexOfHasPhoneNumber) != 0;
              _tmpCustomer.setHas_phone_number(_tmpHas_phone_number);
              final boolean _tmpHidePhoneUntilQuoteSeen;
              _tmpHidePhoneUntilQuoteSeen = _cursor.getInt(_cursorIndexOfHidePhoneUntilQuoteSeen) != 0;
              _tmpCustomer.setHidePhoneUntilQuoteSeen(_tmpHidePhoneUntilQuoteSeen);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfVerifications)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfVerifications);
              }
              _tmpCustomer.setVerifications(JavaTypeConverters.stringToVerificationList(_tmp));
            } else {
              _tmpCustomer = null;
            }
            final Location _tmpLocation;
            // Same four-column test decides whether the row gets a Location.
            if (!(_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfKmlUrl) && _cursor.isNull(_cursorIndexOfPostcode))) {
              _tmpLocation = new Location();
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpLocation.setState(_tmpState);
              final String _tmpSuburb;
              if (_cursor.isNull(_cursorIndexOfSuburb)) {
                _tmpSuburb = null;
              } else {
                _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
              }
              _tmpLocation.setSuburb(_tmpSuburb);
              final String _tmpKmlUrl;
              if (_cursor.isNull(_cursorIndexOfKmlUrl)) {
                _tmpKmlUrl = null;
              } else {
                _tmpKmlUrl = _cursor.getString(_cursorIndexOfKmlUrl);
              }
              _tmpLocation.setKmlUrl(_tmpKmlUrl);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              _tmpLocation.setPostcode(_tmpPostcode);
            } else {
              _tmpLocation = null;
            }
            final DraftQuote _tmpDraftQuote;
            // Same rule as getAll: a DraftQuote is created only for a non-NULL draftQuoteID.
            if (!_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
              _tmpDraftQuote = new DraftQuote();
              final String _tmpDraftQuoteID;
              if (_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
                _tmpDraftQuoteID = null;
              } else {
                _tmpDraftQuoteID = _cursor.getString(_cursorIndexOfDraftQuoteID);
              }
              _tmpDraftQuote.setDraftQuoteID(_tmpDraftQuoteID);
            } else {
              _tmpDraftQuote = null;
            }
            // Job fields are filled in the same order and with the same converters as in getAll.
            _item = new Job();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpEndsIn;
            if (_cursor.isNull(_cursorIndexOfEndsIn)) {
              _tmpEndsIn = null;
            } else {
              _tmpEndsIn = _cursor.getString(_cursorIndexOfEndsIn);
            }
            _item.setEndsIn(_tmpEndsIn);
            final boolean _tmpUrgent;
            final int _tmp_1;
            // Flags use the nonzero-is-true rule.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUrgent);
            _tmpUrgent = _tmp_1 != 0;
            _item.setUrgent(_tmpUrgent);
            final String _tmpWhen;
            if (_cursor.isNull(_cursorIndexOfWhen)) {
              _tmpWhen = null;
            } else {
              _tmpWhen = _cursor.getString(_cursorIndexOfWhen);
            }
            _item.setWhen(_tmpWhen);
            final String _tmpFriendlyStatus;
            if (_cursor.isNull(_cursorIndexOfFriendlyStatus)) {
              _tmpFriendlyStatus = null;
            } else {
              _tmpFriendlyStatus = _cursor.getString(_cursorIndexOfFriendlyStatus);
            }
            _item.setFriendlyStatus(_tmpFriendlyStatus);
            final boolean _tmpCancelled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCancelled);
            _tmpCancelled = _tmp_2 != 0;
            _item.setCancelled(_tmpCancelled);
            final String _tmpPayPerQuoteFee;
            if (_cursor.isNull(_cursorIndexOfPayPerQuoteFee)) {
              _tmpPayPerQuoteFee = null;
            } else {
              _tmpPayPerQuoteFee = _cursor.getString(_cursorIndexOfPayPerQuoteFee);
            }
            _item.setPayPerQuoteFee(_tmpPayPerQuoteFee);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final int _tmpValueDiscount;
            _tmpValueDiscount = _cursor.getInt(_cursorIndexOfValueDiscount);
            _item.setValueDiscount(_tmpValueDiscount);
            final String _tmpIgnoredState;
            if (_cursor.isNull(_cursorIndexOfIgnoredState)) {
              _tmpIgnoredState = null;
            } else {
              _tmpIgnoredState = _cursor.getString(_cursorIndexOfIgnoredState);
            }
            _item.setIgnoredState(_tmpIgnoredState);
            final String _tmpAnswerSummary;
            if (_cursor.isNull(_cursorIndexOfAnswerSummary)) {
              _tmpAnswerSummary = null;
            } else {
              _tmpAnswerSummary = _cursor.getString(_cursorIndexOfAnswerSummary);
            }
            _item.setAnswerSummary(_tmpAnswerSummary);
            final int _tmpNumOfAttachments;
            _tmpNumOfAttachments = _cursor.getInt(_cursorIndexOfNumOfAttachments);
            _item.setNumOfAttachments(_tmpNumOfAttachments);
            final boolean _tmpHiredSomeoneElse;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHiredSomeoneElse);
            _tmpHiredSomeoneElse = _tmp_3 != 0;
            _item.setHiredSomeoneElse(_tmpHiredSomeoneElse);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobQuestions);
            }
            _item.setJobQuestions(JavaTypeConverters.stringToQuestionList(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(JavaTypeConverters.stringToAttachmentList(_tmp_5));
            final List<Integer> _tmpCategoryIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = JavaTypeConverters.stringToIntegerList(_tmp_6);
            _item.setCategoryIds(_tmpCategoryIds);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item.setCurrentState(_tmpCurrentState);
            final Integer _tmpQuotesLeft;
            if (_cursor.isNull(_cursorIndexOfQuotesLeft)) {
              // A NULL quotesLeft stays null in the rebuilt Job.
              _tmpQuotesLeft = null;
            } else {
              _tmpQuotesLeft = _cursor.getInt(_cursorIndexOfQuotesLeft);
            }
            _item.setQuotesLeft(_tmpQuotesLeft);
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            _item.setDeadline(_tmpDeadline);
            final String _tmpQuotingCreditAmount;
            if (_cursor.isNull(_cursorIndexOfQuotingCreditAmount)) {
              _tmpQuotingCreditAmount = null;
            } else {
              _tmpQuotingCreditAmount = _cursor.getString(_cursorIndexOfQuotingCreditAmount);
            }
            _item.setQuotingCreditAmount(_tmpQuotingCreditAmount);
            final boolean _tmpShowIgnoreLayout;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowIgnoreLayout);
            _tmpShowIgnoreLayout = _tmp_7 != 0;
            _item.setShowIgnoreLayout(_tmpShowIgnoreLayout);
            final String _tmpFriendlyQuoteCountHint;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteCountHint)) {
              _tmpFriendlyQuoteCountHint = null;
            } else {
              _tmpFriendlyQuoteCountHint = _cursor.getString(_cursorIndexOfFriendlyQuoteCountHint);
            }
            _item.setFriendlyQuoteCountHint(_tmpFriendlyQuoteCountHint);
            final int _tmpQuotesCounter;
            _tmpQuotesCounter = _cursor.getInt(_cursorIndexOfQuotesCounter);
            _item.setQuotesCounter(_tmpQuotesCounter);
            final int _tmpMaxQuotes;
            _tmpMaxQuotes = _cursor.getInt(_cursorIndexOfMaxQuotes);
            _item.setMaxQuotes(_tmpMaxQuotes);
            final boolean _tmpRequestMoreQuotes;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequestMoreQuotes);
            _tmpRequestMoreQuotes = _tmp_8 != 0;
            _item.setRequestMoreQuotes(_tmpRequestMoreQuotes);
            final boolean _tmpFreeQuote;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFreeQuote);
            _tmpFreeQuote = _tmp_9 != 0;
            _item.setFreeQuote(_tmpFreeQuote);
            final String _tmpSourceForm;
            if (_cursor.isNull(_cursorIndexOfSourceForm)) {
              _tmpSourceForm = null;
            } else {
              _tmpSourceForm = _cursor.getString(_cursorIndexOfSourceForm);
            }
            _item.setSourceForm(_tmpSourceForm);
            final String _tmpQuoteId;
            // Because of the IS NULL filter, this branch always sets quoteId to null for rows
            // returned here.
            if (_cursor.isNull(_cursorIndexOfQuoteId)) {
              _tmpQuoteId = null;
            } else {
              _tmpQuoteId = _cursor.getString(_cursorIndexOfQuoteId);
            }
            _item.setQuoteId(_tmpQuoteId);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfJobCustomerAnswers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfJobCustomerAnswers);
            }
            _item.setJobCustomerAnswers(JavaTypeConverters.stringToCustomerAnswerList(_tmp_10));
            // Nested objects are attached after all plain fields, as in getAll.
            _item.setCustomer(_tmpCustomer);
            _item.setLocation(_tmpLocation);
            _item.setDraftQuote(_tmpDraftQuote);
            _result.add(_item);
          }
          // Returns every matching row in cursor order; no ORDER BY is applied.
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a converter throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when the callable is collected, as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one Job by id; the Maybe emits the Job when a row matches and completes empty when
  // none does.
  @Override
  public Maybe<Job> get(final String id) {
    final String _sql = "SELECT * FROM jobs WHERE id = ?";
    // The pooled query is sized for one argument, and the id is bound right away, before any
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; "id = NULL" never matches, so get(null) always completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Binding happened outside the callable, so every subscription to this Maybe repeats the
    // lookup with the same id.
    return Maybe.fromCallable(new Callable<Job>() {
      @Override
      public Job call() throws Exception {
        // The query runs only when the Maybe is subscribed, on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is still resolved by name even though at most one row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEndsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "endsIn");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
          final int _cursorIndexOfFriendlyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyStatus");
          final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
          final int _cursorIndexOfPayPerQuoteFee = CursorUtil.getColumnIndexOrThrow(_cursor, "payPerQuoteFee");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValueDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDiscount");
          final int _cursorIndexOfIgnoredState = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoredState");
          final int _cursorIndexOfAnswerSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSummary");
          final int _cursorIndexOfNumOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfAttachments");
          final int _cursorIndexOfHiredSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredSomeoneElse");
          final int _cursorIndexOfJobQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "jobQuestions");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfQuotesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesLeft");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfQuotingCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditAmount");
          final int _cursorIndexOfShowIgnoreLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "showIgnoreLayout");
          final int _cursorIndexOfFriendlyQuoteCountHint = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteCountHint");
          final int _cursorIndexOfQuotesCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesCounter");
          final int _cursorIndexOfMaxQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuotes");
          final int _cursorIndexOfRequestMoreQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMoreQuotes");
          final int _cursorIndexOfFreeQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQuote");
          final int _cursorIndexOfSourceForm = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceForm");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteId");
          final int _cursorIndexOfJobCustomerAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCustomerAnswers");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfHasPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "has_phone_number");
          final int _cursorIndexOfHidePhoneUntilQuoteSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhoneUntilQuoteSeen");
          final int _cursorIndexOfVerifications = CursorUtil.getColumnIndexOrThrow(_cursor, "verifications");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfKmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kmlUrl");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDraftQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "draftQuoteID");
          final Job _result;
          // Only the first row is read; if several rows shared an id, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final Job _item;
            final Customer _tmpCustomer;
            // Same customer rule as the list readers: five NULL columns mean no Customer.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHasPhoneNumber) && _cursor.isNull(_cursorIndexOfHidePhoneUntilQuoteSeen) && _cursor.isNull(_cursorIndexOfVerifications))) {
              _tmpCustomer = new Customer();
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCustomer.setName(_tmpName);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpCustomer.setPhone(_tmpPhone);
              final boolean _tmpHas_phone_number;
              _tmpHas_phone_number = _cursor.getInt(_cursorIndexOfHasPhoneNumber) != 0;
              _tmpCustomer.setHas_phone_number(_tmpHas_phone_number);
              final boolean _tmpHidePhoneUntilQuoteSeen;
              _tmpHidePhoneUntilQuoteSeen = _cursor.getInt(_cursorIndexOfHidePhoneUntilQuoteSeen) != 0;
              _tmpCustomer.setHidePhoneUntilQuoteSeen(_tmpHidePhoneUntilQuoteSeen);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfVerifications)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfVerifications);
              }
              _tmpCustomer.setVerifications(JavaTypeConverters.stringToVerificationList(_tmp));
            } else {
              _tmpCustomer = null;
            }
            final Location _tmpLocation;
            // Same location rule: four NULL columns mean no Location.
            if (!(_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfKmlUrl) && _cursor.isNull(_cursorIndexOfPostcode))) {
              _tmpLocation = new Location();
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpLocation.setState(_tmpState);
              final String _tmpSuburb;
              if (_cursor.isNull(_cursorIndexOfSuburb)) {
                _tmpSuburb = null;
              } else {
                _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
              }
              _tmpLocation.setSuburb(_tmpSuburb);
              final String _tmpKmlUrl;
              if (_cursor.isNull(_cursorIndexOfKmlUrl)) {
                _tmpKmlUrl = null;
              } else {
                _tmpKmlUrl = _cursor.getString(_cursorIndexOfKmlUrl);
              }
              _tmpLocation.setKmlUrl(_tmpKmlUrl);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              _tmpLocation.setPostcode(_tmpPostcode);
            } else {
              _tmpLocation = null;
            }
            final DraftQuote _tmpDraftQuote;
            // Same draft-quote rule: a NULL draftQuoteID means no DraftQuote.
            if (!_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
              _tmpDraftQuote = new DraftQuote();
              final String _tmpDraftQuoteID;
              if (_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
                _tmpDraftQuoteID = null;
              } else {
                _tmpDraftQuoteID = _cursor.getString(_cursorIndexOfDraftQuoteID);
              }
              _tmpDraftQuote.setDraftQuoteID(_tmpDraftQuoteID);
            } else {
              _tmpDraftQuote = null;
            }
            // Plain Job fields are copied in the same order and with the same null handling as the
            // list readers.
            _item = new Job();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpEndsIn;
            if (_cursor.isNull(_cursorIndexOfEndsIn)) {
              _tmpEndsIn = null;
            } else {
              _tmpEndsIn = _cursor.getString(_cursorIndexOfEndsIn);
            }
            _item.setEndsIn(_tmpEndsIn);
            final boolean _tmpUrgent;
            final int _tmp_1;
            // Flags come back true for any nonzero stored integer.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUrgent);
            _tmpUrgent = _tmp_1 != 0;
            _item.setUrgent(_tmpUrgent);
            final String _tmpWhen;
            if (_cursor.isNull(_cursorIndexOfWhen)) {
              _tmpWhen = null;
            } else {
              _tmpWhen = _cursor.getString(_cursorIndexOfWhen);
            }
            _item.setWhen(_tmpWhen);
            final String _tmpFriendlyStatus;
            if (_cursor.isNull(_cursorIndexOfFriendlyStatus)) {
              _tmpFriendlyStatus = null;
            } else {
              _tmpFriendlyStatus = _cursor.getString(_cursorIndexOfFriendlyStatus);
            }
            _item.setFriendlyStatus(_tmpFriendlyStatus);
            final boolean _tmpCancelled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCancelled);
            _tmpCancelled = _tmp_2 != 0;
            _item.setCancelled(_tmpCancelled);
            final String _tmpPayPerQuoteFee;
            if (_cursor.isNull(_cursorIndexOfPayPerQuoteFee)) {
              _tmpPayPerQuoteFee = null;
            } else {
              _tmpPayPerQuoteFee = _cursor.getString(_cursorIndexOfPayPerQuoteFee);
            }
            _item.setPayPerQuoteFee(_tmpPayPerQuoteFee);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final int _tmpValueDiscount;
            _tmpValueDiscount = _cursor.getInt(_cursorIndexOfValueDiscount);
            _item.setValueDiscount(_tmpValueDiscount);
            final String _tmpIgnoredState;
            if (_cursor.isNull(_cursorIndexOfIgnoredState)) {
              _tmpIgnoredState = null;
            } else {
              _tmpIgnoredState = _cursor.getString(_cursorIndexOfIgnoredState);
            }
            _item.setIgnoredState(_tmpIgnoredState);
            final String _tmpAnswerSummary;
            if (_cursor.isNull(_cursorIndexOfAnswerSummary)) {
              _tmpAnswerSummary = null;
            } else {
              _tmpAnswerSummary = _cursor.getString(_cursorIndexOfAnswerSummary);
            }
            _item.setAnswerSummary(_tmpAnswerSummary);
            final int _tmpNumOfAttachments;
            _tmpNumOfAttachments = _cursor.getInt(_cursorIndexOfNumOfAttachments);
            _item.setNumOfAttachments(_tmpNumOfAttachments);
            final boolean _tmpHiredSomeoneElse;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHiredSomeoneElse);
            _tmpHiredSomeoneElse = _tmp_3 != 0;
            _item.setHiredSomeoneElse(_tmpHiredSomeoneElse);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobQuestions);
            }
            _item.setJobQuestions(JavaTypeConverters.stringToQuestionList(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(JavaTypeConverters.stringToAttachmentList(_tmp_5));
            final List<Integer> _tmpCategoryIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = JavaTypeConverters.stringToIntegerList(_tmp_6);
            _item.setCategoryIds(_tmpCategoryIds);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item.setCurrentState(_tmpCurrentState);
            final Integer _tmpQuotesLeft;
            if (_cursor.isNull(_cursorIndexOfQuotesLeft)) {
              // A NULL quotesLeft is kept as null, not turned into 0.
              _tmpQuotesLeft = null;
            } else {
              _tmpQuotesLeft = _cursor.getInt(_cursorIndexOfQuotesLeft);
            }
            _item.setQuotesLeft(_tmpQuotesLeft);
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            _item.setDeadline(_tmpDeadline);
            final String _tmpQuotingCreditAmount;
            if (_cursor.isNull(_cursorIndexOfQuotingCreditAmount)) {
              _tmpQuotingCreditAmount = null;
            } else {
              _tmpQuotingCreditAmount = _cursor.getString(_cursorIndexOfQuotingCreditAmount);
            }
            _item.setQuotingCreditAmount(_tmpQuotingCreditAmount);
            final boolean _tmpShowIgnoreLayout;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowIgnoreLayout);
            _tmpShowIgnoreLayout = _tmp_7 != 0;
            _item.setShowIgnoreLayout(_tmpShowIgnoreLayout);
            final String _tmpFriendlyQuoteCountHint;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteCountHint)) {
              _tmpFriendlyQuoteCountHint = null;
            } else {
              _tmpFriendlyQuoteCountHint = _cursor.getString(_cursorIndexOfFriendlyQuoteCountHint);
            }
            _item.setFriendlyQuoteCountHint(_tmpFriendlyQuoteCountHint);
            final int _tmpQuotesCounter;
            _tmpQuotesCounter = _cursor.getInt(_cursorIndexOfQuotesCounter);
            _item.setQuotesCounter(_tmpQuotesCounter);
            final int _tmpMaxQuotes;
            _tmpMaxQuotes = _cursor.getInt(_cursorIndexOfMaxQuotes);
            _item.setMaxQuotes(_tmpMaxQuotes);
            final boolean _tmpRequestMoreQuotes;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequestMoreQuotes);
            _tmpRequestMoreQuotes = _tmp_8 != 0;
            _item.setRequestMoreQuotes(_tmpRequestMoreQuotes);
            final boolean _tmpFreeQuote;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFreeQuote);
            _tmpFreeQuote = _tmp_9 != 0;
            _item.setFreeQuote(_tmpFreeQuote);
            final String _tmpSourceForm;
            if (_cursor.isNull(_cursorIndexOfSourceForm)) {
              _tmpSourceForm = null;
            } else {
              _tmpSourceForm = _cursor.getString(_cursorIndexOfSourceForm);
            }
            _item.setSourceForm(_tmpSourceForm);
            final String _tmpQuoteId;
            if (_cursor.isNull(_cursorIndexOfQuoteId)) {
              _tmpQuoteId = null;
            } else {
              _tmpQuoteId = _cursor.getString(_cursorIndexOfQuoteId);
            }
            _item.setQuoteId(_tmpQuoteId);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfJobCustomerAnswers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfJobCustomerAnswers);
            }
            _item.setJobCustomerAnswers(JavaTypeConverters.stringToCustomerAnswerList(_tmp_10));
            _item.setCustomer(_tmpCustomer);
            _item.setLocation(_tmpLocation);
            _item.setDraftQuote(_tmpDraftQuote);
            // The single built Job becomes the result that the Maybe emits.
            _result = _item;
          } else {
            // No matching row gives null, which Maybe.fromCallable turns into an empty completion
            // rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether a row was found or not.
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is collected, as in the list readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the job linked to a given quoteId; it emits that Job, or completes empty when no row has
  // that quoteId.
  @Override
  public Maybe<Job> getForQuoteId(final String quoteId) {
    final String _sql = "SELECT * FROM jobs WHERE quoteId = ?";
    // One argument is reserved in the pooled query, and the quoteId is bound immediately below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null quoteId is bound as SQL NULL, and "quoteId = NULL" matches nothing, so this cannot
    // fetch the active rows; getAllActive uses IS NULL for that.
    if (quoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quoteId);
    }
    // The lookup runs only on subscription, and reruns with the same bound quoteId for each
    // subscriber.
    return Maybe.fromCallable(new Callable<Job>() {
      @Override
      public Job call() throws Exception {
        // Reads through the same query path as the other readers, with no copy and no
        // cancellation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the single row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEndsIn = CursorUtil.getColumnIndexOrThrow(_cursor, "endsIn");
          final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
          final int _cursorIndexOfWhen = CursorUtil.getColumnIndexOrThrow(_cursor, "when");
          final int _cursorIndexOfFriendlyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyStatus");
          final int _cursorIndexOfCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled");
          final int _cursorIndexOfPayPerQuoteFee = CursorUtil.getColumnIndexOrThrow(_cursor, "payPerQuoteFee");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValueDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDiscount");
          final int _cursorIndexOfIgnoredState = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoredState");
          final int _cursorIndexOfAnswerSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSummary");
          final int _cursorIndexOfNumOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfAttachments");
          final int _cursorIndexOfHiredSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredSomeoneElse");
          final int _cursorIndexOfJobQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "jobQuestions");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfQuotesLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesLeft");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfQuotingCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditAmount");
          final int _cursorIndexOfShowIgnoreLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "showIgnoreLayout");
          final int _cursorIndexOfFriendlyQuoteCountHint = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteCountHint");
          final int _cursorIndexOfQuotesCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "quotesCounter");
          final int _cursorIndexOfMaxQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuotes");
          final int _cursorIndexOfRequestMoreQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "requestMoreQuotes");
          final int _cursorIndexOfFreeQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQuote");
          final int _cursorIndexOfSourceForm = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceForm");
          final int _cursorIndexOfQuoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteId");
          final int _cursorIndexOfJobCustomerAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCustomerAnswers");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfHasPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "has_phone_number");
          final int _cursorIndexOfHidePhoneUntilQuoteSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePhoneUntilQuoteSeen");
          final int _cursorIndexOfVerifications = CursorUtil.getColumnIndexOrThrow(_cursor, "verifications");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
          final int _cursorIndexOfKmlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "kmlUrl");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDraftQuoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "draftQuoteID");
          final Job _result;
          // Only the first matching row is mapped; with no ORDER BY, which row comes first when
          // several share a quoteId is left to SQLite.
          if(_cursor.moveToFirst()) {
            final Job _item;
            final Customer _tmpCustomer;
            // Customer is rebuilt unless all five of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHasPhoneNumber) && _cursor.isNull(_cursorIndexOfHidePhoneUntilQuoteSeen) && _cursor.isNull(_cursorIndexOfVerifications))) {
              _tmpCustomer = new Customer();
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCustomer.setName(_tmpName);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpCustomer.setPhone(_tmpPhone);
              final boolean _tmpHas_phone_number;
              _tmpHas_phone_number = _cursor.getInt(_cursorIndexOfHasPhoneNumber) != 0;
              _tmpCustomer.setHas_phone_number(_tmpHas_phone_number);
              final boolean _tmpHidePhoneUntilQuoteSeen;
              _tmpHidePhoneUntilQuoteSeen = _cursor.getInt(_cursorIndexOfHidePhoneUntilQuoteSeen) != 0;
              _tmpCustomer.setHidePhoneUntilQuoteSeen(_tmpHidePhoneUntilQuoteSeen);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfVerifications)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfVerifications);
              }
              _tmpCustomer.setVerifications(JavaTypeConverters.stringToVerificationList(_tmp));
            } else {
              _tmpCustomer = null;
            }
            final Location _tmpLocation;
            // Location is rebuilt unless all four of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSuburb) && _cursor.isNull(_cursorIndexOfKmlUrl) && _cursor.isNull(_cursorIndexOfPostcode))) {
              _tmpLocation = new Location();
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              _tmpLocation.setState(_tmpState);
              final String _tmpSuburb;
              if (_cursor.isNull(_cursorIndexOfSuburb)) {
                _tmpSuburb = null;
              } else {
                _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
              }
              _tmpLocation.setSuburb(_tmpSuburb);
              final String _tmpKmlUrl;
              if (_cursor.isNull(_cursorIndexOfKmlUrl)) {
                _tmpKmlUrl = null;
              } else {
                _tmpKmlUrl = _cursor.getString(_cursorIndexOfKmlUrl);
              }
              _tmpLocation.setKmlUrl(_tmpKmlUrl);
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              _tmpLocation.setPostcode(_tmpPostcode);
            } else {
              _tmpLocation = null;
            }
            final DraftQuote _tmpDraftQuote;
            // DraftQuote exists only when draftQuoteID is stored.
            if (!_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
              _tmpDraftQuote = new DraftQuote();
              final String _tmpDraftQuoteID;
              if (_cursor.isNull(_cursorIndexOfDraftQuoteID)) {
                _tmpDraftQuoteID = null;
              } else {
                _tmpDraftQuoteID = _cursor.getString(_cursorIndexOfDraftQuoteID);
              }
              _tmpDraftQuote.setDraftQuoteID(_tmpDraftQuoteID);
            } else {
              _tmpDraftQuote = null;
            }
            // The Job's own columns are copied exactly as in get.
            _item = new Job();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpEndsIn;
            if (_cursor.isNull(_cursorIndexOfEndsIn)) {
              _tmpEndsIn = null;
            } else {
              _tmpEndsIn = _cursor.getString(_cursorIndexOfEndsIn);
            }
            _item.setEndsIn(_tmpEndsIn);
            final boolean _tmpUrgent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUrgent);
            _tmpUrgent = _tmp_1 != 0;
            _item.setUrgent(_tmpUrgent);
            final String _tmpWhen;
            if (_cursor.isNull(_cursorIndexOfWhen)) {
              _tmpWhen = null;
            } else {
              _tmpWhen = _cursor.getString(_cursorIndexOfWhen);
            }
            _item.setWhen(_tmpWhen);
            final String _tmpFriendlyStatus;
            if (_cursor.isNull(_cursorIndexOfFriendlyStatus)) {
              _tmpFriendlyStatus = null;
            } else {
              _tmpFriendlyStatus = _cursor.getString(_cursorIndexOfFriendlyStatus);
            }
            _item.setFriendlyStatus(_tmpFriendlyStatus);
            final boolean _tmpCancelled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCancelled);
            _tmpCancelled = _tmp_2 != 0;
            _item.setCancelled(_tmpCancelled);
            final String _tmpPayPerQuoteFee;
            if (_cursor.isNull(_cursorIndexOfPayPerQuoteFee)) {
              _tmpPayPerQuoteFee = null;
            } else {
              _tmpPayPerQuoteFee = _cursor.getString(_cursorIndexOfPayPerQuoteFee);
            }
            _item.setPayPerQuoteFee(_tmpPayPerQuoteFee);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final int _tmpValueDiscount;
            _tmpValueDiscount = _cursor.getInt(_cursorIndexOfValueDiscount);
            _item.setValueDiscount(_tmpValueDiscount);
            final String _tmpIgnoredState;
            if (_cursor.isNull(_cursorIndexOfIgnoredState)) {
              _tmpIgnoredState = null;
            } else {
              _tmpIgnoredState = _cursor.getString(_cursorIndexOfIgnoredState);
            }
            _item.setIgnoredState(_tmpIgnoredState);
            final String _tmpAnswerSummary;
            if (_cursor.isNull(_cursorIndexOfAnswerSummary)) {
              _tmpAnswerSummary = null;
            } else {
              _tmpAnswerSummary = _cursor.getString(_cursorIndexOfAnswerSummary);
            }
            _item.setAnswerSummary(_tmpAnswerSummary);
            final int _tmpNumOfAttachments;
            _tmpNumOfAttachments = _cursor.getInt(_cursorIndexOfNumOfAttachments);
            _item.setNumOfAttachments(_tmpNumOfAttachments);
            final boolean _tmpHiredSomeoneElse;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHiredSomeoneElse);
            _tmpHiredSomeoneElse = _tmp_3 != 0;
            _item.setHiredSomeoneElse(_tmpHiredSomeoneElse);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfJobQuestions)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfJobQuestions);
            }
            _item.setJobQuestions(JavaTypeConverters.stringToQuestionList(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.setAttachments(JavaTypeConverters.stringToAttachmentList(_tmp_5));
            final List<Integer> _tmpCategoryIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpCategoryIds = JavaTypeConverters.stringToIntegerList(_tmp_6);
            _item.setCategoryIds(_tmpCategoryIds);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item.setCurrentState(_tmpCurrentState);
            final Integer _tmpQuotesLeft;
            if (_cursor.isNull(_cursorIndexOfQuotesLeft)) {
              _tmpQuotesLeft = null;
            } else {
              _tmpQuotesLeft = _cursor.getInt(_cursorIndexOfQuotesLeft);
            }
            _item.setQuotesLeft(_tmpQuotesLeft);
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            _item.setDeadline(_tmpDeadline);
            final String _tmpQuotingCreditAmount;
            if (_cursor.isNull(_cursorIndexOfQuotingCreditAmount)) {
              _tmpQuotingCreditAmount = null;
            } else {
              _tmpQuotingCreditAmount = _cursor.getString(_cursorIndexOfQuotingCreditAmount);
            }
            _item.setQuotingCreditAmount(_tmpQuotingCreditAmount);
            final boolean _tmpShowIgnoreLayout;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShowIgnoreLayout);
            _tmpShowIgnoreLayout = _tmp_7 != 0;
            _item.setShowIgnoreLayout(_tmpShowIgnoreLayout);
            final String _tmpFriendlyQuoteCountHint;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteCountHint)) {
              _tmpFriendlyQuoteCountHint = null;
            } else {
              _tmpFriendlyQuoteCountHint = _cursor.getString(_cursorIndexOfFriendlyQuoteCountHint);
            }
            _item.setFriendlyQuoteCountHint(_tmpFriendlyQuoteCountHint);
            final int _tmpQuotesCounter;
            _tmpQuotesCounter = _cursor.getInt(_cursorIndexOfQuotesCounter);
            _item.setQuotesCounter(_tmpQuotesCounter);
            final int _tmpMaxQuotes;
            _tmpMaxQuotes = _cursor.getInt(_cursorIndexOfMaxQuotes);
            _item.setMaxQuotes(_tmpMaxQuotes);
            final boolean _tmpRequestMoreQuotes;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequestMoreQuotes);
            _tmpRequestMoreQuotes = _tmp_8 != 0;
            _item.setRequestMoreQuotes(_tmpRequestMoreQuotes);
            final boolean _tmpFreeQuote;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFreeQuote);
            _tmpFreeQuote = _tmp_9 != 0;
            _item.setFreeQuote(_tmpFreeQuote);
            final String _tmpSourceForm;
            if (_cursor.isNull(_cursorIndexOfSourceForm)) {
              _tmpSourceForm = null;
            } else {
              _tmpSourceForm = _cursor.getString(_cursorIndexOfSourceForm);
            }
            _item.setSourceForm(_tmpSourceForm);
            final String _tmpQuoteId;
            if (_cursor.isNull(_cursorIndexOfQuoteId)) {
              _tmpQuoteId = null;
            } else {
              // Any row found here has a non-NULL quoteId equal to the argument, so this branch
              // always reads the value back.
              _tmpQuoteId = _cursor.getString(_cursorIndexOfQuoteId);
            }
            _item.setQuoteId(_tmpQuoteId);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfJobCustomerAnswers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfJobCustomerAnswers);
            }
            _item.setJobCustomerAnswers(JavaTypeConverters.stringToCustomerAnswerList(_tmp_10));
            // Nested objects, each possibly null, are attached last.
            _item.setCustomer(_tmpCustomer);
            _item.setLocation(_tmpLocation);
            _item.setDraftQuote(_tmpDraftQuote);
            _result = _item;
          } else {
            // No match gives null, so the Maybe completes empty.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally on every path.
          _cursor.close();
        }
      }

      // Pooled query released on collection of the callable, as in the other readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: the converters used above are static methods of JavaTypeConverters
  // called directly, so no converter instance needs to be supplied to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
