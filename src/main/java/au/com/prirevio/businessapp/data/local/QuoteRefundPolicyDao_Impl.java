/*
 * Runs the refund policy DAO against SQLite. insert flattens a Quote, with its nested policy
 * checks and eligible period, into one six-column row. deleteAll empties the table, and
 * getRefundPolicy reads a row back into the nested objects. Both writes run inside a transaction
 * and reuse statements prepared once in the constructor. The write side and the read side must
 * stay in step on three things: the column order bound in bind, the column names looked up in the
 * query, and the rule that all-NULL columns mean a missing nested object.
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

import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote;
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks;
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks.EligiblePeriod;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the quote_refund_policies table. The policy checks and their eligible period are
 * flattened into the row; the availability and eligibility lists are stored as JSON text.
 */
public final class QuoteRefundPolicyDao_Impl implements QuoteRefundPolicyDao {
  /**
   * Every statement and query here runs against this database, and the two prepared statements are
   * tied to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Quote> __insertionAdapterOfQuote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuoteRefundPolicyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Prepared once and reused by every insert; bind fills the six placeholders in the order of
    // the column list in createQuery.
    this.__insertionAdapterOfQuote = new EntityInsertionAdapter<Quote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quote_refund_policies` (`id`,`subscribed`,`availability`,`eligibility`,`withinEligiblePeriod`,`reason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quote value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // A null policy-checks object binds columns 2 to 6 as NULL, and the reader turns an
        // all-NULL row back into null checks.
        final RefundRequestPolicyChecks _tmpRefundRequestPolicyChecks = value.refundRequestPolicyChecks;
        if (_tmpRefundRequestPolicyChecks != null) {
          // SQLite has no boolean type, so subscribed is stored as 1 or 0, and the reader turns
          // any non-zero value back into true.
          final int _tmp = _tmpRefundRequestPolicyChecks.subscribed ? 1 : 0;
          stmt.bindLong(2, _tmp);
          final String _tmp_1 = JavaTypeConverters.fromAvailabilityList(_tmpRefundRequestPolicyChecks.availability);
          if (_tmp_1 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_1);
          }
          final String _tmp_2 = JavaTypeConverters.fromEligibilityList(_tmpRefundRequestPolicyChecks.eligibility);
          if (_tmp_2 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_2);
          }
          // The eligible period shares the row. Columns 5 and 6 are both NULL when it is absent,
          // and the reader rebuilds it only when at least one of them is non-NULL.
          final EligiblePeriod _tmpEligiblePeriod = _tmpRefundRequestPolicyChecks.eligiblePeriod;
          if (_tmpEligiblePeriod != null) {
            final int _tmp_3 = _tmpEligiblePeriod.withinEligiblePeriod ? 1 : 0;
            stmt.bindLong(5, _tmp_3);
            if (_tmpEligiblePeriod.reason == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpEligiblePeriod.reason);
            }
          } else {
            stmt.bindNull(5);
            stmt.bindNull(6);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    // One shared DELETE statement. deleteAll acquires it and must release it so later calls can
    // reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quote_refund_policies";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Quote quote) {
    // This is Room's guard against calling a blocking DAO method from inside a suspending
    // transaction, and it is checked before any transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE: a quote whose key matches a stored row replaces that row rather than
      // adding a second one.
      __insertionAdapterOfQuote.insert(quote);
      // Without this mark, endTransaction rolls the insert back, as it does when bind or the
      // insert throws before reaching here.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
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

  /**
   * Completes empty when no policy check is stored for the quote.
   */
  @Override
  public Maybe<Quote> getRefundPolicy(final String quoteId) {
    // The SQL is built and its parameter bound once, when getRefundPolicy is called, not once per
    // subscription.
    final String _sql = "SELECT * FROM quote_refund_policies WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null quoteId binds NULL, and in SQL id = NULL matches no row, so that lookup always
    // completes empty.
    if (quoteId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, quoteId);
    }
    // Nothing runs until subscription. Each subscription runs the same bound statement again, so
    // it sees the table as it is at that moment.
    return Maybe.fromCallable(new Callable<Quote>() {
      @Override
      public Quote call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
          final int _cursorIndexOfWithinEligiblePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "withinEligiblePeriod");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final Quote _result;
          // Only the first row is read. With no row, _result is null, and Maybe.fromCallable turns
          // a null return into completion without a value.
          if(_cursor.moveToFirst()) {
            final RefundRequestPolicyChecks _tmpRefundRequestPolicyChecks;
            // This undoes the all-NULL binding in bind: columns 2 to 6 all NULL mean no checks.
            // For example, checks with subscribed false and no period are stored with 0 in column
            // 2, which is not NULL, so they come back as a checks object with a null period.
            if (!(_cursor.isNull(_cursorIndexOfSubscribed) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfEligibility) && _cursor.isNull(_cursorIndexOfWithinEligiblePeriod) && _cursor.isNull(_cursorIndexOfReason))) {
              final EligiblePeriod _tmpEligiblePeriod;
              // The same rule one level down. For example, withinEligiblePeriod false with no
              // reason is stored as 0 and NULL, so it reads back as a period holding false and a
              // null reason, not as no period.
              if (!(_cursor.isNull(_cursorIndexOfWithinEligiblePeriod) && _cursor.isNull(_cursorIndexOfReason))) {
                _tmpEligiblePeriod = new EligiblePeriod();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfWithinEligiblePeriod);
                _tmpEligiblePeriod.withinEligiblePeriod = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfReason)) {
                  _tmpEligiblePeriod.reason = null;
                } else {
                  _tmpEligiblePeriod.reason = _cursor.getString(_cursorIndexOfReason);
                }
              }  else  {
                _tmpEligiblePeriod = null;
              }
              _tmpRefundRequestPolicyChecks = new RefundRequestPolicyChecks();
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribed);
              _tmpRefundRequestPolicyChecks.subscribed = _tmp_1 != 0;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAvailability)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAvailability);
              }
              _tmpRefundRequestPolicyChecks.availability = JavaTypeConverters.toAvailabilityList(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEligibility)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEligibility);
              }
              _tmpRefundRequestPolicyChecks.eligibility = JavaTypeConverters.toEligibilityList(_tmp_3);
              _tmpRefundRequestPolicyChecks.eligiblePeriod = _tmpEligiblePeriod;
            }  else  {
              _tmpRefundRequestPolicyChecks = null;
            }
            // A Quote is created for any matching row, even one whose checks columns are all NULL;
            // it then carries null checks.
            _result = new Quote();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            _result.refundRequestPolicyChecks = _tmpRefundRequestPolicyChecks;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a step above throws, such as
          // getColumnIndexOrThrow when a column is missing.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, because every
        // subscription reuses the same bound statement.
        _statement.release();
      }
    });
  }

  /**
   * The list columns go through static JavaTypeConverters calls, so no converter instance is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
