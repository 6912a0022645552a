/*
 * Stores Quote objects in the quotes table of a Room database and reads them back. Each Quote's
 * nested objects (business, UI labels, quoting credit with its default credit pack, refund policy
 * checks with availability and eligibility, refund request) are flattened into 62 columns. Whole
 * rows are written through two entity adapters; deletes and one-column flag changes go through
 * shared statement holders, and every write runs inside its own transaction on the shared
 * database. Reads run SELECT * and rebuild a Quote from the cursor, creating a nested object only
 * when at least one of its columns is non-NULL. getAll and get defer the query until an RxJava
 * Maybe is subscribed, while getQuote returns LiveData that re-runs the query whenever the quotes
 * table changes.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.AccountSettingsModel.User.QuotingCredit;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements QuoteDao over one RoomDatabase. Every adapter and statement holder is built once in
 * the constructor and reused by all later calls on this instance. The holders follow an
 * acquire-then-release discipline: each method that acquires a statement releases it in a finally
 * block, so the holder can hand the statement out again to the next call even after a failure.
 */
public final class QuoteDao_Impl implements QuoteDao {
  /**
   * The single database every statement, transaction and invalidation signal goes through. The
   * adapters and holders below are all constructed against this same instance, so a DAO built with
   * one database never touches another.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Quote as one row with INSERT OR REPLACE. Only insert uses it, and its bind
   * method below defines the placeholder numbering that the update adapter repeats.
   */
  private final EntityInsertionAdapter<Quote> __insertionAdapterOfQuote;

  /**
   * Rewrites every column of the row whose id matches the Quote's id. Only update uses it; its
   * binder repeats the insert layout and adds one trailing placeholder for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Quote> __updateAdapterOfQuote;

  /**
   * Holder for the unconditional delete used by deleteAll; it has no placeholders to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holder for the delete-by-id statement used by delete; its single placeholder receives the id
   * or NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Holder for the statement that sets the sentFollowUpMessage flag of one row to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRefundFollowUpMessage;

  /**
   * Holder for the statement that sets the phoneRevealed flag of one row to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRefundPhoneRevealed;

  /**
   * Holder for the statement that sets the availability column mPickedByBusiness of one row to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableRefundPickedByBusiness;

  /**
   * Holder for the statement that sets customerResponded of one row to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableRefundCustomerResponded;

  /**
   * Holder for the statement that sets canCancelRefund of one row to 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableCanCancelRefund;

  /**
   * Holder for the statement that sets canRequestRefund of one row to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCanRequestRefundButton;

  /**
   * Only supplies SQL text and binding code to each holder. Room's adapters and
   * SharedSQLiteStatement compile their SQL when first acquired, so constructing the DAO performs
   * no database work and cannot fail on a schema mismatch; such a mismatch shows up at the first
   * call that uses the statement.
   */
  public QuoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuote = new EntityInsertionAdapter<Quote>(__db) {
      @Override
      public String createQuery() {
        // Lists 62 columns and 62 placeholders. The bind method fills placeholder n with the value
        // for the n-th column named here, so adding, removing or reordering a column means
        // renumbering every bind call after it, in both adapters. REPLACE means that a new row
        // colliding with an existing row on a unique or primary-key constraint deletes that row
        // first instead of failing the insert.
        return "INSERT OR REPLACE INTO `quotes` (`id`,`conversation_id`,`created_at`,`hours`,`price`,`type`,`friendlyQuoteType`,`comment`,`guaranteed`,`pickedByBusiness`,`picked`,`refunded`,`currentState`,`friendlyQuoteStatus`,`rejected`,`seen`,`archived`,`unreadMessagesCount`,`inspectionNeeded`,`materialsIncluded`,`informationNeeded`,`canMarkAsWon`,`generatedMessage`,`job_questions`,`messages`,`payPerQuoteFee`,`quotingCreditAmount`,`canRequestRefund`,`canRequestFeedback`,`requestedFeedback`,`canCancelRefund`,`interactionDisabled`,`attachments`,`name`,`overallRating`,`averageScore`,`phone`,`quotePaymentLabel`,`quotePaymentUi`,`quotingCreditBalance`,`autoRecharge`,`validCreditCard`,`freeQuote`,`dqcp_id`,`dqcp_price`,`dqcp_quotingCredits`,`dqcp_bonusCredits`,`dqcp_expiryDays`,`subscribed`,`withinHoursAfterActivation`,`customerResponded`,`hired`,`hiredSomeoneElse`,`declined`,`mPickedByBusiness`,`completedExternal`,`contactedExternal`,`requestedMoreQuotes`,`customerContactedSupport`,`phoneRevealed`,`sentFollowUpMessage`,`requestRefundState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quote value) {
        // A null string is bound as SQL NULL, not as an empty string. The column's own
        // constraints, declared outside this class, decide whether a row with a NULL in that
        // column is accepted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getConversation_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversation_id());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getHours() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHours());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getFriendlyQuoteType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFriendlyQuoteType());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        // Primitive booleans are stored as integers: true binds 1 and false binds 0. These columns
        // are therefore never NULL when written through this adapter; for example, a guaranteed
        // quote stores 1 at placeholder 9.
        final int _tmp;
        _tmp = value.getGuaranteed() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPickedByBusiness() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPicked() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isRefunded() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getCurrentState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrentState());
        }
        if (value.getFriendlyQuoteStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFriendlyQuoteStatus());
        }
        final int _tmp_4;
        _tmp_4 = value.isRejected() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSeen() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isArchived() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        // The unread count is a boxed Integer, so it is checked for null before being unboxed into
        // bindLong. A null count stores NULL while 0 stores 0, and the readers keep that
        // distinction by testing isNull before getInt.
        if (value.getUnreadMessagesCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUnreadMessagesCount());
        }
        final int _tmp_7;
        _tmp_7 = value.getInspectionNeeded() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getMaterialsIncluded() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getInformationNeeded() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getCanMarkAsWon() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        // JavaTypeConverters turns the generated-message list into a single string. When the
        // converter returns null the column gets NULL; the readers pass the stored string back
        // through the matching string-to-list converter.
        final String _tmp_11;
        _tmp_11 = JavaTypeConverters.generatedMessageListToString(value.getGeneratedMessage());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
        final String _tmp_12;
        // The job questions follow the same pattern with their own converter pair, stored at
        // placeholder 24.
        _tmp_12 = JavaTypeConverters.questionListToString(value.getJob_questions());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        final String _tmp_13;
        // The message list is stored at placeholder 25 through the message converter pair.
        _tmp_13 = JavaTypeConverters.msgListToString(value.getMessages());
        if (_tmp_13 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_13);
        }
        // The fee and the credit amount are plain strings here and are stored as given, with no
        // parsing of their contents.
        if (value.getPayPerQuoteFee() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPayPerQuoteFee());
        }
        if (value.getQuotingCreditAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuotingCreditAmount());
        }
        final int _tmp_14;
        // canRequestRefund is a primitive boolean, so it always stores 0 or 1.
        // updateCanRequestRefundButton later sets this same column to 1 without rewriting the rest
        // of the row.
        _tmp_14 = value.getCanRequestRefund() ? 1 : 0;
        stmt.bindLong(28, _tmp_14);
        // canRequestFeedback is a boxed Boolean with three outcomes: null binds NULL, true binds 1
        // and false binds 0. The intermediate Integer keeps the null case from being unboxed,
        // which would throw a NullPointerException.
        final Integer _tmp_15;
        if (value.getCanRequestFeedback() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getCanRequestFeedback() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_15);
        }
        final int _tmp_16;
        _tmp_16 = value.getRequestedFeedback() ? 1 : 0;
        stmt.bindLong(30, _tmp_16);
        final Integer _tmp_17;
        // canCancelRefund uses the same three-way mapping at placeholder 31.
        // disableCanCancelRefund later writes 0 straight into this column.
        if (value.getCanCancelRefund() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getCanCancelRefund() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_17);
        }
        final int _tmp_18;
        _tmp_18 = value.getInteractionDisabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_18);
        final String _tmp_19;
        // Attachments are stored at placeholder 33 through their own list-to-string converter; a
        // null converter result stores NULL.
        _tmp_19 = JavaTypeConverters.attachmentListToString(value.getAttachments());
        if (_tmp_19 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_19);
        }
        // Business is flattened into placeholders 34-37. When the whole object is null, all four
        // columns are NULL, and the readers treat that as no Business. A Business whose four
        // fields are all null is stored the same way, so it comes back as null rather than as an
        // empty object.
        final Quote.Business _tmpBusiness;
        _tmpBusiness = value.getBusiness();
        if (_tmpBusiness != null) {
          if (_tmpBusiness.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpBusiness.getName());
          }
          if (_tmpBusiness.getOverallRating() == null) {
            stmt.bindNull(35);
          } else {
            // The rating is a boxed Integer bound as a long, and the average score a boxed Double
            // bound as a double. Each is checked for null first so that it can be stored as NULL.
            stmt.bindLong(35, _tmpBusiness.getOverallRating());
          }
          if (_tmpBusiness.getAverageScore() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpBusiness.getAverageScore());
          }
          if (_tmpBusiness.getPhone() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpBusiness.getPhone());
          }
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Ui occupies placeholders 38-39 under the same rule: a Ui with both fields null is stored
        // as two NULLs and reads back as no Ui.
        final Quote.Ui _tmpUi;
        _tmpUi = value.getUi();
        if (_tmpUi != null) {
          if (_tmpUi.getQuotePaymentLabel() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUi.getQuotePaymentLabel());
          }
          if (_tmpUi.getQuotePaymentUi() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUi.getQuotePaymentUi());
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        // The quoting credit spans placeholders 40-48. When the credit is present, its three
        // booleans always bind 0 or 1. Such a row is therefore never all-NULL in this range, and
        // the readers always rebuild the credit object, even when its balance and pack are both
        // null.
        final Quote.UserQuotingCredit _tmpUserQuotingCredit;
        _tmpUserQuotingCredit = value.getUserQuotingCredit();
        if (_tmpUserQuotingCredit != null) {
          if (_tmpUserQuotingCredit.getQuotingCreditBalance() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUserQuotingCredit.getQuotingCreditBalance());
          }
          final int _tmp_20;
          _tmp_20 = _tmpUserQuotingCredit.isAutoRecharge() ? 1 : 0;
          stmt.bindLong(41, _tmp_20);
          final int _tmp_21;
          _tmp_21 = _tmpUserQuotingCredit.isValidCreditCard() ? 1 : 0;
          stmt.bindLong(42, _tmp_21);
          final int _tmp_22;
          _tmp_22 = _tmpUserQuotingCredit.isFreeQuote() ? 1 : 0;
          stmt.bindLong(43, _tmp_22);
          // The default pack sits inside the credit's range at 44-48. It is reached only when the
          // credit itself is present, which is why the outer else branch must also set these five
          // columns to NULL.
          final QuotingCredit.DefaultQuotingCreditPack _tmpDefaultQuotingCreditPack;
          _tmpDefaultQuotingCreditPack = _tmpUserQuotingCredit.getDefaultQuotingCreditPack();
          if (_tmpDefaultQuotingCreditPack != null) {
            if (_tmpDefaultQuotingCreditPack.getId() == null) {
              stmt.bindNull(44);
            } else {
              // The pack id is a boxed Integer bound as a long; null stores NULL.
              stmt.bindLong(44, _tmpDefaultQuotingCreditPack.getId());
            }
            if (_tmpDefaultQuotingCreditPack.getPrice() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpDefaultQuotingCreditPack.getPrice());
            }
            if (_tmpDefaultQuotingCreditPack.getQuotingCredits() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpDefaultQuotingCreditPack.getQuotingCredits());
            }
            if (_tmpDefaultQuotingCreditPack.getBonusCredits() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpDefaultQuotingCreditPack.getBonusCredits());
            }
            // Expiry days is a primitive int, so a present pack always writes a number here, 0
            // included. A pack whose other four fields are null therefore still leaves a non-NULL
            // value in this range.
            stmt.bindLong(48, _tmpDefaultQuotingCreditPack.getExpiryDays());
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
        } else {
          // No credit: all nine columns, including the pack's five, are set to NULL. That is
          // exactly the state the readers test for before deciding to build neither object.
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
        // The refund policy checks span placeholders 49-61: the object's own two flags at 49-50,
        // Availability at 51-59 and Eligibility at 60-61. A present object always writes 0 or 1 at
        // 49 and 50, so the readers rebuild it even when both of its children are null.
        final Quote.RefundRequestPolicyChecks _tmpRefundRequestPolicyChecks;
        _tmpRefundRequestPolicyChecks = value.getRefundRequestPolicyChecks();
        if (_tmpRefundRequestPolicyChecks != null) {
          final int _tmp_23;
          _tmp_23 = _tmpRefundRequestPolicyChecks.isSubscribed() ? 1 : 0;
          stmt.bindLong(49, _tmp_23);
          final int _tmp_24;
          _tmp_24 = _tmpRefundRequestPolicyChecks.isWithinHoursAfterActivation() ? 1 : 0;
          stmt.bindLong(50, _tmp_24);
          final Quote.RefundRequestPolicyChecks.Availability _tmpAvailability;
          _tmpAvailability = _tmpRefundRequestPolicyChecks.getAvailability();
          // Availability is optional inside a present parent. When it is null, its nine columns
          // are NULL, and the readers leave it null while still building the parent.
          if (_tmpAvailability != null) {
            final int _tmp_25;
            _tmp_25 = _tmpAvailability.isCustomerResponded() ? 1 : 0;
            stmt.bindLong(51, _tmp_25);
            final int _tmp_26;
            _tmp_26 = _tmpAvailability.isHired() ? 1 : 0;
            stmt.bindLong(52, _tmp_26);
            final int _tmp_27;
            _tmp_27 = _tmpAvailability.isHiredSomeoneElse() ? 1 : 0;
            stmt.bindLong(53, _tmp_27);
            final int _tmp_28;
            _tmp_28 = _tmpAvailability.isDeclined() ? 1 : 0;
            stmt.bindLong(54, _tmp_28);
            final int _tmp_29;
            // The availability pick flag goes to the column mPickedByBusiness at placeholder 55.
            // This is a different column from the top-level pickedByBusiness at placeholder 10,
            // and disableRefundPickedByBusiness changes only this one.
            _tmp_29 = _tmpAvailability.isPickedByBusiness() ? 1 : 0;
            stmt.bindLong(55, _tmp_29);
            final int _tmp_30;
            _tmp_30 = _tmpAvailability.isCompletedExternal() ? 1 : 0;
            stmt.bindLong(56, _tmp_30);
            final int _tmp_31;
            _tmp_31 = _tmpAvailability.isContactedExternal() ? 1 : 0;
            stmt.bindLong(57, _tmp_31);
            final int _tmp_32;
            _tmp_32 = _tmpAvailability.isRequestedMoreQuotes() ? 1 : 0;
            stmt.bindLong(58, _tmp_32);
            final int _tmp_33;
            _tmp_33 = _tmpAvailability.isCustomerContactedSupport() ? 1 : 0;
            stmt.bindLong(59, _tmp_33);
          } else {
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
          }
          final Quote.RefundRequestPolicyChecks.Eligibility _tmpEligibility;
          _tmpEligibility = _tmpRefundRequestPolicyChecks.getEligibility();
          // Eligibility takes the last two policy columns. updateRefundPhoneRevealed and
          // updateRefundFollowUpMessage later set these two columns directly by id.
          if (_tmpEligibility != null) {
            final int _tmp_34;
            _tmp_34 = _tmpEligibility.isPhoneRevealed() ? 1 : 0;
            stmt.bindLong(60, _tmp_34);
            final int _tmp_35;
            _tmp_35 = _tmpEligibility.isSentFollowUpMessage() ? 1 : 0;
            stmt.bindLong(61, _tmp_35);
          } else {
            stmt.bindNull(60);
            stmt.bindNull(61);
          }
        } else {
          // No policy checks: all thirteen columns, covering both children's ranges, are set to
          // NULL.
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        // The refund request contributes only its state string at placeholder 62. A null request
        // and a request with a null state both store NULL, and both read back as no request.
        final Quote.RefundRequest _tmpRefundRequest;
        _tmpRefundRequest = value.getRefundRequest();
        if (_tmpRefundRequest != null) {
          if (_tmpRefundRequest.getRequestRefundState() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpRefundRequest.getRequestRefundState());
          }
        } else {
          stmt.bindNull(62);
        }
      }
    };
    // Uses the same flattening as the insert adapter, plus one trailing placeholder for the WHERE
    // clause. handle runs this adapter for one Quote; a Quote whose id matches no row changes
    // nothing and raises no error.
    this.__updateAdapterOfQuote = new EntityDeletionOrUpdateAdapter<Quote>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, undo its own changes and
        // surface as an exception. The id is both written in SET and matched in WHERE, so for a
        // matching row the SET part stores the value the row already has.
        return "UPDATE OR ABORT `quotes` SET `id` = ?,`conversation_id` = ?,`created_at` = ?,`hours` = ?,`price` = ?,`type` = ?,`friendlyQuoteType` = ?,`comment` = ?,`guaranteed` = ?,`pickedByBusiness` = ?,`picked` = ?,`refunded` = ?,`currentState` = ?,`friendlyQuoteStatus` = ?,`rejected` = ?,`seen` = ?,`archived` = ?,`unreadMessagesCount` = ?,`inspectionNeeded` = ?,`materialsIncluded` = ?,`informationNeeded` = ?,`canMarkAsWon` = ?,`generatedMessage` = ?,`job_questions` = ?,`messages` = ?,`payPerQuoteFee` = ?,`quotingCreditAmount` = ?,`canRequestRefund` = ?,`canRequestFeedback` = ?,`requestedFeedback` = ?,`canCancelRefund` = ?,`interactionDisabled` = ?,`attachments` = ?,`name` = ?,`overallRating` = ?,`averageScore` = ?,`phone` = ?,`quotePaymentLabel` = ?,`quotePaymentUi` = ?,`quotingCreditBalance` = ?,`autoRecharge` = ?,`validCreditCard` = ?,`freeQuote` = ?,`dqcp_id` = ?,`dqcp_price` = ?,`dqcp_quotingCredits` = ?,`dqcp_bonusCredits` = ?,`dqcp_expiryDays` = ?,`subscribed` = ?,`withinHoursAfterActivation` = ?,`customerResponded` = ?,`hired` = ?,`hiredSomeoneElse` = ?,`declined` = ?,`mPickedByBusiness` = ?,`completedExternal` = ?,`contactedExternal` = ?,`requestedMoreQuotes` = ?,`customerContactedSupport` = ?,`phoneRevealed` = ?,`sentFollowUpMessage` = ?,`requestRefundState` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quote value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getConversation_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversation_id());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreated_at());
        }
        if (value.getHours() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHours());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getFriendlyQuoteType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFriendlyQuoteType());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        final int _tmp;
        _tmp = value.getGuaranteed() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPickedByBusiness() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPicked() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isRefunded() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getCurrentState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrentState());
        }
        if (value.getFriendlyQuoteStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFriendlyQuoteStatus());
        }
        final int _tmp_4;
        _tmp_4 = value.isRejected() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSeen() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isArchived() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        if (value.getUnreadMessagesCount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getUnreadMessagesCount());
        }
        final int _tmp_7;
        _tmp_7 = value.getInspectionNeeded() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getMaterialsIncluded() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getInformationNeeded() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getCanMarkAsWon() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        final String _tmp_11;
        _tmp_11 = JavaTypeConverters.generatedMessageListToString(value.getGeneratedMessage());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = JavaTypeConverters.questionListToString(value.getJob_questions());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = JavaTypeConverters.msgListToString(value.getMessages());
        if (_tmp_13 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_13);
        }
        if (value.getPayPerQuoteFee() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPayPerQuoteFee());
        }
        if (value.getQuotingCreditAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuotingCreditAmount());
        }
        final int _tmp_14;
        _tmp_14 = value.getCanRequestRefund() ? 1 : 0;
        stmt.bindLong(28, _tmp_14);
        final Integer _tmp_15;
        if (value.getCanRequestFeedback() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getCanRequestFeedback() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_15);
        }
        final int _tmp_16;
        _tmp_16 = value.getRequestedFeedback() ? 1 : 0;
        stmt.bindLong(30, _tmp_16);
        final Integer _tmp_17;
        if (value.getCanCancelRefund() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getCanCancelRefund() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_17);
        }
        final int _tmp_18;
        _tmp_18 = value.getInteractionDisabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_18);
        final String _tmp_19;
        _tmp_19 = JavaTypeConverters.attachmentListToString(value.getAttachments());
        if (_tmp_19 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_19);
        }
        // The Business, Ui, credit, policy-check and refund-request blocks that follow use the
        // same ranges and null rules as the insert binder.
        final Quote.Business _tmpBusiness;
        _tmpBusiness = value.getBusiness();
        if (_tmpBusiness != null) {
          if (_tmpBusiness.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpBusiness.getName());
          }
          if (_tmpBusiness.getOverallRating() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpBusiness.getOverallRating());
          }
          if (_tmpBusiness.getAverageScore() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpBusiness.getAverageScore());
          }
          if (_tmpBusiness.getPhone() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpBusiness.getPhone());
          }
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        final Quote.Ui _tmpUi;
        _tmpUi = value.getUi();
        if (_tmpUi != null) {
          if (_tmpUi.getQuotePaymentLabel() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUi.getQuotePaymentLabel());
          }
          if (_tmpUi.getQuotePaymentUi() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUi.getQuotePaymentUi());
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
        }
        final Quote.UserQuotingCredit _tmpUserQuotingCredit;
        _tmpUserQuotingCredit = value.getUserQuotingCredit();
        if (_tmpUserQuotingCredit != null) {
          if (_tmpUserQuotingCredit.getQuotingCreditBalance() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUserQuotingCredit.getQuotingCreditBalance());
          }
          final int _tmp_20;
          _tmp_20 = _tmpUserQuotingCredit.isAutoRecharge() ? 1 : 0;
          stmt.bindLong(41, _tmp_20);
          final int _tmp_21;
          _tmp_21 = _tmpUserQuotingCredit.isValidCreditCard() ? 1 : 0;
          stmt.bindLong(42, _tmp_21);
          final int _tmp_22;
          _tmp_22 = _tmpUserQuotingCredit.isFreeQuote() ? 1 : 0;
          stmt.bindLong(43, _tmp_22);
          final QuotingCredit.DefaultQuotingCreditPack _tmpDefaultQuotingCreditPack;
          _tmpDefaultQuotingCreditPack = _tmpUserQuotingCredit.getDefaultQuotingCreditPack();
          if (_tmpDefaultQuotingCreditPack != null) {
            if (_tmpDefaultQuotingCreditPack.getId() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindLong(44, _tmpDefaultQuotingCreditPack.getId());
            }
            if (_tmpDefaultQuotingCreditPack.getPrice() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpDefaultQuotingCreditPack.getPrice());
            }
            if (_tmpDefaultQuotingCreditPack.getQuotingCredits() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpDefaultQuotingCreditPack.getQuotingCredits());
            }
            if (_tmpDefaultQuotingCreditPack.getBonusCredits() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpDefaultQuotingCreditPack.getBonusCredits());
            }
            stmt.bindLong(48, _tmpDefaultQuotingCreditPack.getExpiryDays());
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
        final Quote.RefundRequestPolicyChecks _tmpRefundRequestPolicyChecks;
        _tmpRefundRequestPolicyChecks = value.getRefundRequestPolicyChecks();
        if (_tmpRefundRequestPolicyChecks != null) {
          final int _tmp_23;
          _tmp_23 = _tmpRefundRequestPolicyChecks.isSubscribed() ? 1 : 0;
          stmt.bindLong(49, _tmp_23);
          final int _tmp_24;
          _tmp_24 = _tmpRefundRequestPolicyChecks.isWithinHoursAfterActivation() ? 1 : 0;
          stmt.bindLong(50, _tmp_24);
          final Quote.RefundRequestPolicyChecks.Availability _tmpAvailability;
          _tmpAvailability = _tmpRefundRequestPolicyChecks.getAvailability();
          if (_tmpAvailability != null) {
            final int _tmp_25;
            _tmp_25 = _tmpAvailability.isCustomerResponded() ? 1 : 0;
            stmt.bindLong(51, _tmp_25);
            final int _tmp_26;
            _tmp_26 = _tmpAvailability.isHired() ? 1 : 0;
            stmt.bindLong(52, _tmp_26);
            final int _tmp_27;
            _tmp_27 = _tmpAvailability.isHiredSomeoneElse() ? 1 : 0;
            stmt.bindLong(53, _tmp_27);
            final int _tmp_28;
            _tmp_28 = _tmpAvailability.isDeclined() ? 1 : 0;
            stmt.bindLong(54, _tmp_28);
            final int _tmp_29;
            _tmp_29 = _tmpAvailability.isPickedByBusiness() ? 1 : 0;
            stmt.bindLong(55, _tmp_29);
            final int _tmp_30;
            _tmp_30 = _tmpAvailability.isCompletedExternal() ? 1 : 0;
            stmt.bindLong(56, _tmp_30);
            final int _tmp_31;
            _tmp_31 = _tmpAvailability.isContactedExternal() ? 1 : 0;
            stmt.bindLong(57, _tmp_31);
            final int _tmp_32;
            _tmp_32 = _tmpAvailability.isRequestedMoreQuotes() ? 1 : 0;
            stmt.bindLong(58, _tmp_32);
            final int _tmp_33;
            _tmp_33 = _tmpAvailability.isCustomerContactedSupport() ? 1 : 0;
            stmt.bindLong(59, _tmp_33);
          } else {
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
          }
          final Quote.RefundRequestPolicyChecks.Eligibility _tmpEligibility;
          _tmpEligibility = _tmpRefundRequestPolicyChecks.getEligibility();
          if (_tmpEligibility != null) {
            final int _tmp_34;
            _tmp_34 = _tmpEligibility.isPhoneRevealed() ? 1 : 0;
            stmt.bindLong(60, _tmp_34);
            final int _tmp_35;
            _tmp_35 = _tmpEligibility.isSentFollowUpMessage() ? 1 : 0;
            stmt.bindLong(61, _tmp_35);
          } else {
            stmt.bindNull(60);
            stmt.bindNull(61);
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        final Quote.RefundRequest _tmpRefundRequest;
        _tmpRefundRequest = value.getRefundRequest();
        if (_tmpRefundRequest != null) {
          if (_tmpRefundRequest.getRequestRefundState() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpRefundRequest.getRequestRefundState());
          }
        } else {
          stmt.bindNull(62);
        }
        // Placeholder 63 is the WHERE id, read again from getId. A null id binds NULL, and because
        // id = NULL is never true in SQL, the update then changes no row.
        if (value.getId() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getId());
        }
      }
    };
    // DELETE without a WHERE clause empties the table; deleteAll runs it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quotes";
        return _query;
      }
    };
    // Removes the rows whose id equals the bound value; delete reports how many were removed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quotes WHERE id = ?";
        return _query;
      }
    };
    // Each of the following six holders sets one column to a fixed value for a single id and
    // leaves every other column of that row unchanged. None of them creates a row when the id is
    // absent.
    this.__preparedStmtOfUpdateRefundFollowUpMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sentFollowUpMessage is the second eligibility column, placeholder 61 in the binders.
        final String _query = "UPDATE quotes SET sentFollowUpMessage = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRefundPhoneRevealed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // phoneRevealed is the first eligibility column, placeholder 60 in the binders.
        final String _query = "UPDATE quotes SET phoneRevealed = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableRefundPickedByBusiness = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This targets the availability column mPickedByBusiness (placeholder 55); the top-level
        // pickedByBusiness column is left as it was.
        final String _query = "UPDATE quotes SET mPickedByBusiness = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableRefundCustomerResponded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // customerResponded is the first availability column, placeholder 51 in the binders.
        final String _query = "UPDATE quotes SET customerResponded = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisableCanCancelRefund = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // canCancelRefund is placeholder 31 in the binders. Writing 0 replaces a previous 1 or
        // NULL, so the readers report false afterwards.
        final String _query = "UPDATE quotes SET canCancelRefund = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCanRequestRefundButton = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // canRequestRefund is placeholder 28 in the binders; after this update the readers report
        // true for it.
        final String _query = "UPDATE quotes SET canRequestRefund = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insertion inside its own transaction. If the adapter throws, setTransactionSuccessful
   * is skipped and endTransaction in the finally block rolls the write back. If the caller already
   * has a transaction open, this one nests inside it and commits only with the outer one.
   */
  @Override
  public void insert(final Quote quote) {
    // Room's guard that rejects this blocking call when it is made from inside a suspending
    // transaction. Each write method here checks this first, before touching any statement.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuote.insert(quote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one existing row inside a transaction. Nothing is inserted when the id is absent, so
   * callers that need an upsert should use insert, which replaces.
   */
  @Override
  public void update(final Quote quote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Quote through the update adapter and executes the UPDATE. A constraint
      // failure throws out of this call, so the commit below is skipped.
      __updateAdapterOfQuote.handle(quote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it in the finally
   * block after closing it. The holder therefore gets its statement back even when the delete
   * throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; callers that need it have no return value to
      // inspect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the number of rows removed, taken from executeUpdateDelete: the count of rows whose id
   * matched, or 0 when none did.
   */
  @Override
  public int delete(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL. Because id = NULL is never true in SQL, delete(null) removes nothing
    // and returns 0.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // The id is bound before the transaction starts. Binding touches only the statement object, so
    // a binding error would occur before any transaction exists.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The result is returned from inside try. The finally block still ends the transaction and
      // releases the statement before the caller receives the count.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Sets the follow-up flag for one quote. The update count is ignored, so an unknown or null
   * quoteId changes no row and the caller receives no signal of that.
   */
  @Override
  public void updateRefundFollowUpMessage(final String quoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRefundFollowUpMessage.acquire();
    if (quoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, quoteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRefundFollowUpMessage.release(_stmt);
    }
  }

  /**
   * Sets phoneRevealed for one quote inside its own transaction. Like the other flag setters, it
   * reports nothing when no row matched.
   */
  @Override
  public void updateRefundPhoneRevealed(final String quoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRefundPhoneRevealed.acquire();
    if (quoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, quoteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRefundPhoneRevealed.release(_stmt);
    }
  }

  /**
   * Sets the availability flag mPickedByBusiness to 1. If that quote was stored without policy
   * checks, its thirteen policy columns were all NULL. After this update one of them is non-NULL,
   * so the readers rebuild both RefundRequestPolicyChecks and Availability for that row instead of
   * leaving them null.
   */
  @Override
  public void disableRefundPickedByBusiness(final String quoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableRefundPickedByBusiness.acquire();
    if (quoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, quoteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableRefundPickedByBusiness.release(_stmt);
    }
  }

  /**
   * Sets customerResponded to 1. This has the same effect on the readers as
   * disableRefundPickedByBusiness: a row whose policy columns were all NULL afterwards reads back
   * with policy checks and availability objects.
   */
  @Override
  public void disableRefundCustomerResponded(final String quoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableRefundCustomerResponded.acquire();
    if (quoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, quoteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableRefundCustomerResponded.release(_stmt);
    }
  }

  /**
   * Writes 0 rather than NULL, so the readers afterwards report false for canCancelRefund on that
   * quote.
   */
  @Override
  public void disableCanCancelRefund(final String quoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableCanCancelRefund.acquire();
    if (quoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, quoteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableCanCancelRefund.release(_stmt);
    }
  }

  /**
   * Turns canRequestRefund on for one quote. Other refund columns are untouched, so any refund
   * state stored earlier stays as it was.
   */
  @Override
  public void updateCanRequestRefundButton(final String quoteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanRequestRefundButton.acquire();
    if (quoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, quoteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCanRequestRefundButton.release(_stmt);
    }
  }

  /**
   * Builds the query object now but runs it only when the returned Maybe is subscribed. Every
   * subscription runs call again and reads the table as it is at that moment. The Maybe succeeds
   * with a list, and that list is empty rather than absent when the table has no rows.
   */
  @Override
  public Maybe<List<Quote>> getAll() {
    final String _sql = "SELECT * FROM quotes";
    // Takes a query object from Room's shared pool, sized for zero arguments. It goes back to the
    // pool in finalize below, not when the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Quote>>() {
      @Override
      public List<Quote> call() throws Exception {
        // Runs the query on whichever thread subscribes. The false argument tells DBUtil not to
        // copy the cursor into memory, and null means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws if the result lacks any listed column, so every read here
          // fails when the table schema is missing one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversation_id = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFriendlyQuoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranteed");
          final int _cursorIndexOfPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "pickedByBusiness");
          final int _cursorIndexOfPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "picked");
          final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfFriendlyQuoteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteStatus");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfInspectionNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionNeeded");
          final int _cursorIndexOfMaterialsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsIncluded");
          final int _cursorIndexOfInformationNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "informationNeeded");
          final int _cursorIndexOfCanMarkAsWon = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkAsWon");
          final int _cursorIndexOfGeneratedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedMessage");
          final int _cursorIndexOfJobQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "job_questions");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfPayPerQuoteFee = CursorUtil.getColumnIndexOrThrow(_cursor, "payPerQuoteFee");
          final int _cursorIndexOfQuotingCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditAmount");
          final int _cursorIndexOfCanRequestRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestRefund");
          final int _cursorIndexOfCanRequestFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestFeedback");
          final int _cursorIndexOfRequestedFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedFeedback");
          final int _cursorIndexOfCanCancelRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "canCancelRefund");
          final int _cursorIndexOfInteractionDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionDisabled");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOverallRating = CursorUtil.getColumnIndexOrThrow(_cursor, "overallRating");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfQuotePaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePaymentLabel");
          final int _cursorIndexOfQuotePaymentUi = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePaymentUi");
          final int _cursorIndexOfQuotingCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditBalance");
          final int _cursorIndexOfIsAutoRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecharge");
          final int _cursorIndexOfIsValidCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "validCreditCard");
          final int _cursorIndexOfIsFreeQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQuote");
          final int _cursorIndexOfDefaultQuotingCreditPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_id");
          final int _cursorIndexOfDefaultQuotingCreditPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_price");
          final int _cursorIndexOfDefaultQuotingCreditPackQuotingCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_quotingCredits");
          final int _cursorIndexOfDefaultQuotingCreditPackBonusCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_bonusCredits");
          final int _cursorIndexOfDefaultQuotingCreditPackExpiryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_expiryDays");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfIsWithinHoursAfterActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "withinHoursAfterActivation");
          final int _cursorIndexOfIsCustomerResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "customerResponded");
          final int _cursorIndexOfIsHired = CursorUtil.getColumnIndexOrThrow(_cursor, "hired");
          final int _cursorIndexOfIsHiredSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredSomeoneElse");
          final int _cursorIndexOfIsDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "declined");
          final int _cursorIndexOfIsPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "mPickedByBusiness");
          final int _cursorIndexOfIsCompletedExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "completedExternal");
          final int _cursorIndexOfIsContactedExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "contactedExternal");
          final int _cursorIndexOfIsRequestedMoreQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedMoreQuotes");
          final int _cursorIndexOfIsCustomerContactedSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactedSupport");
          final int _cursorIndexOfIsPhoneRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneRevealed");
          final int _cursorIndexOfIsSentFollowUpMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sentFollowUpMessage");
          final int _cursorIndexOfRequestRefundState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestRefundState");
          // The list is presized to the row count, so it does not regrow while rows are added.
          final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
          // Each row becomes one Quote. The nested objects are built first, and then attached to
          // the Quote at the end of the loop body.
          while(_cursor.moveToNext()) {
            final Quote _item;
            final Quote.Business _tmpBusiness;
            // A Business is rebuilt only if at least one of its four columns is non-NULL. For
            // example, a row with name NULL, rating 4, score NULL and phone NULL yields a Business
            // whose only set field is the rating of 4, while four NULLs yield no Business at all.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverallRating) && _cursor.isNull(_cursorIndexOfAverageScore) && _cursor.isNull(_cursorIndexOfPhone))) {
              _tmpBusiness = new Quote.Business();
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpBusiness.setName(_tmpName);
              final Integer _tmpOverallRating;
              if (_cursor.isNull(_cursorIndexOfOverallRating)) {
                _tmpOverallRating = null;
              } else {
                // Non-NULL ratings are read with getInt and boxed. A NULL rating stays null, so a
                // stored rating of 0 remains distinguishable from no rating.
                _tmpOverallRating = _cursor.getInt(_cursorIndexOfOverallRating);
              }
              _tmpBusiness.setOverallRating(_tmpOverallRating);
              final Double _tmpAverageScore;
              if (_cursor.isNull(_cursorIndexOfAverageScore)) {
                _tmpAverageScore = null;
              } else {
                _tmpAverageScore = _cursor.getDouble(_cursorIndexOfAverageScore);
              }
              _tmpBusiness.setAverageScore(_tmpAverageScore);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpBusiness.setPhone(_tmpPhone);
            } else {
              _tmpBusiness = null;
            }
            final Quote.Ui _tmpUi;
            // Ui follows the same rule with its two columns. A row that has only quotePaymentUi
            // set still yields a Ui, whose label is null.
            if (!(_cursor.isNull(_cursorIndexOfQuotePaymentLabel) && _cursor.isNull(_cursorIndexOfQuotePaymentUi))) {
              _tmpUi = new Quote.Ui();
              final String _tmpQuotePaymentLabel;
              if (_cursor.isNull(_cursorIndexOfQuotePaymentLabel)) {
                _tmpQuotePaymentLabel = null;
              } else {
                _tmpQuotePaymentLabel = _cursor.getString(_cursorIndexOfQuotePaymentLabel);
              }
              _tmpUi.setQuotePaymentLabel(_tmpQuotePaymentLabel);
              final String _tmpQuotePaymentUi;
              if (_cursor.isNull(_cursorIndexOfQuotePaymentUi)) {
                _tmpQuotePaymentUi = null;
              } else {
                _tmpQuotePaymentUi = _cursor.getString(_cursorIndexOfQuotePaymentUi);
              }
              _tmpUi.setQuotePaymentUi(_tmpQuotePaymentUi);
            } else {
              _tmpUi = null;
            }
            final Quote.UserQuotingCredit _tmpUserQuotingCredit;
            // The credit test covers all nine columns, the pack's five included. A row whose only
            // non-NULL value in this range is, say, dqcp_price therefore still yields a credit
            // object, which holds a pack.
            if (!(_cursor.isNull(_cursorIndexOfQuotingCreditBalance) && _cursor.isNull(_cursorIndexOfIsAutoRecharge) && _cursor.isNull(_cursorIndexOfIsValidCreditCard) && _cursor.isNull(_cursorIndexOfIsFreeQuote) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackExpiryDays))) {
              final QuotingCredit.DefaultQuotingCreditPack _tmpDefaultQuotingCreditPack;
              // The pack is rebuilt from its own five columns before the credit object exists, and
              // it is attached to the credit once the credit's own fields are set.
              if (!(_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackExpiryDays))) {
                _tmpDefaultQuotingCreditPack = new QuotingCredit.DefaultQuotingCreditPack();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getInt(_cursorIndexOfDefaultQuotingCreditPackId);
                }
                _tmpDefaultQuotingCreditPack.setId(_tmpId);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackPrice);
                }
                _tmpDefaultQuotingCreditPack.setPrice(_tmpPrice);
                final String _tmpQuotingCredits;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits)) {
                  _tmpQuotingCredits = null;
                } else {
                  _tmpQuotingCredits = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits);
                }
                _tmpDefaultQuotingCreditPack.setQuotingCredits(_tmpQuotingCredits);
                final String _tmpBonusCredits;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits)) {
                  _tmpBonusCredits = null;
                } else {
                  _tmpBonusCredits = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackBonusCredits);
                }
                _tmpDefaultQuotingCreditPack.setBonusCredits(_tmpBonusCredits);
                final int _tmpExpiryDays;
                _tmpExpiryDays = _cursor.getInt(_cursorIndexOfDefaultQuotingCreditPackExpiryDays);
                _tmpDefaultQuotingCreditPack.setExpiryDays(_tmpExpiryDays);
              } else {
                _tmpDefaultQuotingCreditPack = null;
              }
              // The credit object is created only after the pack has been decided, so the pack can
              // be attached in one step below.
              _tmpUserQuotingCredit = new Quote.UserQuotingCredit();
              final String _tmpQuotingCreditBalance;
              if (_cursor.isNull(_cursorIndexOfQuotingCreditBalance)) {
                _tmpQuotingCreditBalance = null;
              } else {
                _tmpQuotingCreditBalance = _cursor.getString(_cursorIndexOfQuotingCreditBalance);
              }
              _tmpUserQuotingCredit.setQuotingCreditBalance(_tmpQuotingCreditBalance);
              final boolean _tmpIsAutoRecharge;
              final int _tmp;
              // Stored integers become booleans by comparison with 0: 1 gives true, 0 gives false,
              // and any other non-zero value, such as 2, also gives true.
              _tmp = _cursor.getInt(_cursorIndexOfIsAutoRecharge);
              _tmpIsAutoRecharge = _tmp != 0;
              _tmpUserQuotingCredit.setAutoRecharge(_tmpIsAutoRecharge);
              final boolean _tmpIsValidCreditCard;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidCreditCard);
              _tmpIsValidCreditCard = _tmp_1 != 0;
              _tmpUserQuotingCredit.setValidCreditCard(_tmpIsValidCreditCard);
              final boolean _tmpIsFreeQuote;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeQuote);
              _tmpIsFreeQuote = _tmp_2 != 0;
              _tmpUserQuotingCredit.setFreeQuote(_tmpIsFreeQuote);
              // The pack attached here is null when all five of its columns were NULL, even though
              // the credit object itself exists.
              _tmpUserQuotingCredit.setDefaultQuotingCreditPack(_tmpDefaultQuotingCreditPack);
            } else {
              _tmpUserQuotingCredit = null;
            }
            final Quote.RefundRequestPolicyChecks _tmpRefundRequestPolicyChecks;
            // Policy checks are rebuilt when any of the thirteen columns from subscribed through
            // sentFollowUpMessage is non-NULL. A row written without policy checks, but later
            // changed by one of the single-column flag setters, passes this test.
            if (!(_cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfIsWithinHoursAfterActivation) && _cursor.isNull(_cursorIndexOfIsCustomerResponded) && _cursor.isNull(_cursorIndexOfIsHired) && _cursor.isNull(_cursorIndexOfIsHiredSomeoneElse) && _cursor.isNull(_cursorIndexOfIsDeclined) && _cursor.isNull(_cursorIndexOfIsPickedByBusiness) && _cursor.isNull(_cursorIndexOfIsCompletedExternal) && _cursor.isNull(_cursorIndexOfIsContactedExternal) && _cursor.isNull(_cursorIndexOfIsRequestedMoreQuotes) && _cursor.isNull(_cursorIndexOfIsCustomerContactedSupport) && _cursor.isNull(_cursorIndexOfIsPhoneRevealed) && _cursor.isNull(_cursorIndexOfIsSentFollowUpMessage))) {
              final Quote.RefundRequestPolicyChecks.Availability _tmpAvailability;
              // Availability is decided from its own nine columns only, independently of the
              // parent's two flags.
              if (!(_cursor.isNull(_cursorIndexOfIsCustomerResponded) && _cursor.isNull(_cursorIndexOfIsHired) && _cursor.isNull(_cursorIndexOfIsHiredSomeoneElse) && _cursor.isNull(_cursorIndexOfIsDeclined) && _cursor.isNull(_cursorIndexOfIsPickedByBusiness) && _cursor.isNull(_cursorIndexOfIsCompletedExternal) && _cursor.isNull(_cursorIndexOfIsContactedExternal) && _cursor.isNull(_cursorIndexOfIsRequestedMoreQuotes) && _cursor.isNull(_cursorIndexOfIsCustomerContactedSupport))) {
                _tmpAvailability = new Quote.RefundRequestPolicyChecks.Availability();
                final boolean _tmpIsCustomerResponded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustomerResponded);
                _tmpIsCustomerResponded = _tmp_3 != 0;
                _tmpAvailability.setCustomerResponded(_tmpIsCustomerResponded);
                final boolean _tmpIsHired;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsHired);
                _tmpIsHired = _tmp_4 != 0;
                _tmpAvailability.setHired(_tmpIsHired);
                final boolean _tmpIsHiredSomeoneElse;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsHiredSomeoneElse);
                _tmpIsHiredSomeoneElse = _tmp_5 != 0;
                _tmpAvailability.setHiredSomeoneElse(_tmpIsHiredSomeoneElse);
                final boolean _tmpIsDeclined;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeclined);
                _tmpIsDeclined = _tmp_6 != 0;
                _tmpAvailability.setDeclined(_tmpIsDeclined);
                final boolean _tmpIsPickedByBusiness;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsPickedByBusiness);
                _tmpIsPickedByBusiness = _tmp_7 != 0;
                _tmpAvailability.setPickedByBusiness(_tmpIsPickedByBusiness);
                final boolean _tmpIsCompletedExternal;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsCompletedExternal);
                _tmpIsCompletedExternal = _tmp_8 != 0;
                _tmpAvailability.setCompletedExternal(_tmpIsCompletedExternal);
                final boolean _tmpIsContactedExternal;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsContactedExternal);
                _tmpIsContactedExternal = _tmp_9 != 0;
                _tmpAvailability.setContactedExternal(_tmpIsContactedExternal);
                final boolean _tmpIsRequestedMoreQuotes;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsRequestedMoreQuotes);
                _tmpIsRequestedMoreQuotes = _tmp_10 != 0;
                _tmpAvailability.setRequestedMoreQuotes(_tmpIsRequestedMoreQuotes);
                final boolean _tmpIsCustomerContactedSupport;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsCustomerContactedSupport);
                _tmpIsCustomerContactedSupport = _tmp_11 != 0;
                _tmpAvailability.setCustomerContactedSupport(_tmpIsCustomerContactedSupport);
              } else {
                _tmpAvailability = null;
              }
              final Quote.RefundRequestPolicyChecks.Eligibility _tmpEligibility;
              // Eligibility exists when either phoneRevealed or sentFollowUpMessage is non-NULL.
              // After updateRefundPhoneRevealed on such a row, an Eligibility object appears with
              // phoneRevealed true.
              if (!(_cursor.isNull(_cursorIndexOfIsPhoneRevealed) && _cursor.isNull(_cursorIndexOfIsSentFollowUpMessage))) {
                _tmpEligibility = new Quote.RefundRequestPolicyChecks.Eligibility();
                final boolean _tmpIsPhoneRevealed;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsPhoneRevealed);
                _tmpIsPhoneRevealed = _tmp_12 != 0;
                _tmpEligibility.setPhoneRevealed(_tmpIsPhoneRevealed);
                final boolean _tmpIsSentFollowUpMessage;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsSentFollowUpMessage);
                _tmpIsSentFollowUpMessage = _tmp_13 != 0;
                _tmpEligibility.setSentFollowUpMessage(_tmpIsSentFollowUpMessage);
              } else {
                _tmpEligibility = null;
              }
              // The parent is created only after both children are decided. It then receives its
              // own two flags and the two children, either of which may be null.
              _tmpRefundRequestPolicyChecks = new Quote.RefundRequestPolicyChecks();
              final boolean _tmpIsSubscribed;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSubscribed);
              _tmpIsSubscribed = _tmp_14 != 0;
              _tmpRefundRequestPolicyChecks.setSubscribed(_tmpIsSubscribed);
              final boolean _tmpIsWithinHoursAfterActivation;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsWithinHoursAfterActivation);
              _tmpIsWithinHoursAfterActivation = _tmp_15 != 0;
              _tmpRefundRequestPolicyChecks.setWithinHoursAfterActivation(_tmpIsWithinHoursAfterActivation);
              _tmpRefundRequestPolicyChecks.setAvailability(_tmpAvailability);
              _tmpRefundRequestPolicyChecks.setEligibility(_tmpEligibility);
            } else {
              _tmpRefundRequestPolicyChecks = null;
            }
            final Quote.RefundRequest _tmpRefundRequest;
            // A refund request exists exactly when requestRefundState is non-NULL; the request
            // holds only that state string.
            if (!_cursor.isNull(_cursorIndexOfRequestRefundState)) {
              _tmpRefundRequest = new Quote.RefundRequest();
              final String _tmpRequestRefundState;
              if (_cursor.isNull(_cursorIndexOfRequestRefundState)) {
                _tmpRequestRefundState = null;
              } else {
                _tmpRequestRefundState = _cursor.getString(_cursorIndexOfRequestRefundState);
              }
              _tmpRefundRequest.setRequestRefundState(_tmpRequestRefundState);
            } else {
              _tmpRefundRequest = null;
            }
            // The Quote itself is always created for a row. Its scalar fields are filled from the
            // cursor, and its nested objects, possibly null, are attached last.
            _item = new Quote();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpConversation_id;
            if (_cursor.isNull(_cursorIndexOfConversation_id)) {
              _tmpConversation_id = null;
            } else {
              _tmpConversation_id = _cursor.getString(_cursorIndexOfConversation_id);
            }
            _item.setConversation_id(_tmpConversation_id);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreated_at);
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            _item.setHours(_tmpHours);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpFriendlyQuoteType;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteType)) {
              _tmpFriendlyQuoteType = null;
            } else {
              _tmpFriendlyQuoteType = _cursor.getString(_cursorIndexOfFriendlyQuoteType);
            }
            _item.setFriendlyQuoteType(_tmpFriendlyQuoteType);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final boolean _tmpGuaranteed;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfGuaranteed);
            _tmpGuaranteed = _tmp_16 != 0;
            _item.setGuaranteed(_tmpGuaranteed);
            final boolean _tmpPickedByBusiness;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPickedByBusiness);
            _tmpPickedByBusiness = _tmp_17 != 0;
            _item.setPickedByBusiness(_tmpPickedByBusiness);
            final boolean _tmpPicked;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfPicked);
            _tmpPicked = _tmp_18 != 0;
            _item.setPicked(_tmpPicked);
            final boolean _tmpRefunded;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfRefunded);
            _tmpRefunded = _tmp_19 != 0;
            _item.setRefunded(_tmpRefunded);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _item.setCurrentState(_tmpCurrentState);
            final String _tmpFriendlyQuoteStatus;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteStatus)) {
              _tmpFriendlyQuoteStatus = null;
            } else {
              _tmpFriendlyQuoteStatus = _cursor.getString(_cursorIndexOfFriendlyQuoteStatus);
            }
            _item.setFriendlyQuoteStatus(_tmpFriendlyQuoteStatus);
            final boolean _tmpRejected;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfRejected);
            _tmpRejected = _tmp_20 != 0;
            _item.setRejected(_tmpRejected);
            final boolean _tmpSeen;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_21 != 0;
            _item.setSeen(_tmpSeen);
            final boolean _tmpArchived;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_22 != 0;
            _item.setArchived(_tmpArchived);
            final Integer _tmpUnreadMessagesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
              _tmpUnreadMessagesCount = null;
            } else {
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            }
            _item.setUnreadMessagesCount(_tmpUnreadMessagesCount);
            final boolean _tmpInspectionNeeded;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfInspectionNeeded);
            _tmpInspectionNeeded = _tmp_23 != 0;
            _item.setInspectionNeeded(_tmpInspectionNeeded);
            final boolean _tmpMaterialsIncluded;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfMaterialsIncluded);
            _tmpMaterialsIncluded = _tmp_24 != 0;
            _item.setMaterialsIncluded(_tmpMaterialsIncluded);
            final boolean _tmpInformationNeeded;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfInformationNeeded);
            _tmpInformationNeeded = _tmp_25 != 0;
            _item.setInformationNeeded(_tmpInformationNeeded);
            final boolean _tmpCanMarkAsWon;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfCanMarkAsWon);
            _tmpCanMarkAsWon = _tmp_26 != 0;
            _item.setCanMarkAsWon(_tmpCanMarkAsWon);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfGeneratedMessage)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfGeneratedMessage);
            }
            // Lists stored as strings are turned back into objects by the JavaTypeConverters
            // counterparts of the writers' converters. A NULL column passes null to the converter,
            // and whatever it returns for null is set on the Quote.
            _item.setGeneratedMessage(JavaTypeConverters.stringToGeneratedMesage(_tmp_27));
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfJobQuestions)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfJobQuestions);
            }
            // Job questions and messages go back through their own string-to-list converters in
            // the same way.
            _item.setJob_questions(JavaTypeConverters.stringToQuestionList(_tmp_28));
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfMessages);
            }
            _item.setMessages(JavaTypeConverters.stringToMsgList(_tmp_29));
            final String _tmpPayPerQuoteFee;
            if (_cursor.isNull(_cursorIndexOfPayPerQuoteFee)) {
              _tmpPayPerQuoteFee = null;
            } else {
              _tmpPayPerQuoteFee = _cursor.getString(_cursorIndexOfPayPerQuoteFee);
            }
            _item.setPayPerQuoteFee(_tmpPayPerQuoteFee);
            final String _tmpQuotingCreditAmount;
            if (_cursor.isNull(_cursorIndexOfQuotingCreditAmount)) {
              _tmpQuotingCreditAmount = null;
            } else {
              _tmpQuotingCreditAmount = _cursor.getString(_cursorIndexOfQuotingCreditAmount);
            }
            _item.setQuotingCreditAmount(_tmpQuotingCreditAmount);
            final boolean _tmpCanRequestRefund;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfCanRequestRefund);
            _tmpCanRequestRefund = _tmp_30 != 0;
            _item.setCanRequestRefund(_tmpCanRequestRefund);
            final Boolean _tmpCanRequestFeedback;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfCanRequestFeedback);
            _tmpCanRequestFeedback = _tmp_31 != 0;
            _item.setCanRequestFeedback(_tmpCanRequestFeedback);
            final boolean _tmpRequestedFeedback;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfRequestedFeedback);
            _tmpRequestedFeedback = _tmp_32 != 0;
            _item.setRequestedFeedback(_tmpRequestedFeedback);
            final Boolean _tmpCanCancelRefund;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfCanCancelRefund);
            _tmpCanCancelRefund = _tmp_33 != 0;
            _item.setCanCancelRefund(_tmpCanCancelRefund);
            final boolean _tmpInteractionDisabled;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfInteractionDisabled);
            _tmpInteractionDisabled = _tmp_34 != 0;
            _item.setInteractionDisabled(_tmpInteractionDisabled);
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // Attachments are restored from their stored string before the nested objects are
            // attached below.
            _item.setAttachments(JavaTypeConverters.stringToAttachmentList(_tmp_35));
            // Attaches the five nested objects decided above, each of which may be null according
            // to the all-NULL rule for its column range.
            _item.setBusiness(_tmpBusiness);
            _item.setUi(_tmpUi);
            _item.setUserQuotingCredit(_tmpUserQuotingCredit);
            _item.setRefundRequestPolicyChecks(_tmpRefundRequestPolicyChecks);
            _item.setRefundRequest(_tmpRefundRequest);
            _result.add(_item);
          }
          // SELECT has no ORDER BY, so the list follows whatever order SQLite returns; callers
          // that need an order must sort the list themselves.
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or a
          // converter throws partway through the rows.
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
   * Binds id now, at call time rather than at subscription. The Maybe succeeds with the Quote when
   * a row matches and completes empty when none does, because Maybe.fromCallable treats a null
   * result as empty.
   */
  @Override
  public Maybe<Quote> get(final String id) {
    final String _sql = "SELECT * FROM quotes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the returned Maybe completes without a value.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<Quote>() {
      @Override
      public Quote call() throws Exception {
        // Each subscription runs the query again with the id bound when get was called; a row
        // inserted in the meantime is seen by later subscriptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These column lookups are the same as in getAll. All three readers must change together
          // if the schema changes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversation_id = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFriendlyQuoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranteed");
          final int _cursorIndexOfPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "pickedByBusiness");
          final int _cursorIndexOfPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "picked");
          final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfFriendlyQuoteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteStatus");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfInspectionNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionNeeded");
          final int _cursorIndexOfMaterialsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsIncluded");
          final int _cursorIndexOfInformationNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "informationNeeded");
          final int _cursorIndexOfCanMarkAsWon = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkAsWon");
          final int _cursorIndexOfGeneratedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedMessage");
          final int _cursorIndexOfJobQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "job_questions");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfPayPerQuoteFee = CursorUtil.getColumnIndexOrThrow(_cursor, "payPerQuoteFee");
          final int _cursorIndexOfQuotingCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditAmount");
          final int _cursorIndexOfCanRequestRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestRefund");
          final int _cursorIndexOfCanRequestFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestFeedback");
          final int _cursorIndexOfRequestedFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedFeedback");
          final int _cursorIndexOfCanCancelRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "canCancelRefund");
          final int _cursorIndexOfInteractionDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionDisabled");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOverallRating = CursorUtil.getColumnIndexOrThrow(_cursor, "overallRating");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfQuotePaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePaymentLabel");
          final int _cursorIndexOfQuotePaymentUi = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePaymentUi");
          final int _cursorIndexOfQuotingCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditBalance");
          final int _cursorIndexOfIsAutoRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecharge");
          final int _cursorIndexOfIsValidCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "validCreditCard");
          final int _cursorIndexOfIsFreeQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQuote");
          final int _cursorIndexOfDefaultQuotingCreditPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_id");
          final int _cursorIndexOfDefaultQuotingCreditPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_price");
          final int _cursorIndexOfDefaultQuotingCreditPackQuotingCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_quotingCredits");
          final int _cursorIndexOfDefaultQuotingCreditPackBonusCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_bonusCredits");
          final int _cursorIndexOfDefaultQuotingCreditPackExpiryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_expiryDays");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfIsWithinHoursAfterActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "withinHoursAfterActivation");
          final int _cursorIndexOfIsCustomerResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "customerResponded");
          final int _cursorIndexOfIsHired = CursorUtil.getColumnIndexOrThrow(_cursor, "hired");
          final int _cursorIndexOfIsHiredSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredSomeoneElse");
          final int _cursorIndexOfIsDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "declined");
          final int _cursorIndexOfIsPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "mPickedByBusiness");
          final int _cursorIndexOfIsCompletedExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "completedExternal");
          final int _cursorIndexOfIsContactedExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "contactedExternal");
          final int _cursorIndexOfIsRequestedMoreQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedMoreQuotes");
          final int _cursorIndexOfIsCustomerContactedSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactedSupport");
          final int _cursorIndexOfIsPhoneRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneRevealed");
          final int _cursorIndexOfIsSentFollowUpMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sentFollowUpMessage");
          final int _cursorIndexOfRequestRefundState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestRefundState");
          final Quote _result;
          // Only the first row is read. If more than one row matched the id, the others are
          // ignored.
          if(_cursor.moveToFirst()) {
            final Quote.Business _tmpBusiness;
            // The nested-object tests below match getAll exactly. A change to any null rule has to
            // be made in all three readers.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverallRating) && _cursor.isNull(_cursorIndexOfAverageScore) && _cursor.isNull(_cursorIndexOfPhone))) {
              _tmpBusiness = new Quote.Business();
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpBusiness.setName(_tmpName);
              final Integer _tmpOverallRating;
              if (_cursor.isNull(_cursorIndexOfOverallRating)) {
                _tmpOverallRating = null;
              } else {
                _tmpOverallRating = _cursor.getInt(_cursorIndexOfOverallRating);
              }
              _tmpBusiness.setOverallRating(_tmpOverallRating);
              final Double _tmpAverageScore;
              if (_cursor.isNull(_cursorIndexOfAverageScore)) {
                _tmpAverageScore = null;
              } else {
                _tmpAverageScore = _cursor.getDouble(_cursorIndexOfAverageScore);
              }
              _tmpBusiness.setAverageScore(_tmpAverageScore);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpBusiness.setPhone(_tmpPhone);
            } else {
              _tmpBusiness = null;
            }
            final Quote.Ui _tmpUi;
            if (!(_cursor.isNull(_cursorIndexOfQuotePaymentLabel) && _cursor.isNull(_cursorIndexOfQuotePaymentUi))) {
              _tmpUi = new Quote.Ui();
              final String _tmpQuotePaymentLabel;
              if (_cursor.isNull(_cursorIndexOfQuotePaymentLabel)) {
                _tmpQuotePaymentLabel = null;
              } else {
                _tmpQuotePaymentLabel = _cursor.getString(_cursorIndexOfQuotePaymentLabel);
              }
              _tmpUi.setQuotePaymentLabel(_tmpQuotePaymentLabel);
              final String _tmpQuotePaymentUi;
              if (_cursor.isNull(_cursorIndexOfQuotePaymentUi)) {
                _tmpQuotePaymentUi = null;
              } else {
                _tmpQuotePaymentUi = _cursor.getString(_cursorIndexOfQuotePaymentUi);
              }
              _tmpUi.setQuotePaymentUi(_tmpQuotePaymentUi);
            } else {
              _tmpUi = null;
            }
            final Quote.UserQuotingCredit _tmpUserQuotingCredit;
            // As in getAll, the credit test includes the pack columns, so a pack value alone is
            // enough to produce a credit object.
            if (!(_cursor.isNull(_cursorIndexOfQuotingCreditBalance) && _cursor.isNull(_cursorIndexOfIsAutoRecharge) && _cursor.isNull(_cursorIndexOfIsValidCreditCard) && _cursor.isNull(_cursorIndexOfIsFreeQuote) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackExpiryDays))) {
              final QuotingCredit.DefaultQuotingCreditPack _tmpDefaultQuotingCreditPack;
              if (!(_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackExpiryDays))) {
                _tmpDefaultQuotingCreditPack = new QuotingCredit.DefaultQuotingCreditPack();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getInt(_cursorIndexOfDefaultQuotingCreditPackId);
                }
                _tmpDefaultQuotingCreditPack.setId(_tmpId);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackPrice);
                }
                _tmpDefaultQuotingCreditPack.setPrice(_tmpPrice);
                final String _tmpQuotingCredits;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits)) {
                  _tmpQuotingCredits = null;
                } else {
                  _tmpQuotingCredits = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits);
                }
                _tmpDefaultQuotingCreditPack.setQuotingCredits(_tmpQuotingCredits);
                final String _tmpBonusCredits;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits)) {
                  _tmpBonusCredits = null;
                } else {
                  _tmpBonusCredits = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackBonusCredits);
                }
                _tmpDefaultQuotingCreditPack.setBonusCredits(_tmpBonusCredits);
                final int _tmpExpiryDays;
                _tmpExpiryDays = _cursor.getInt(_cursorIndexOfDefaultQuotingCreditPackExpiryDays);
                _tmpDefaultQuotingCreditPack.setExpiryDays(_tmpExpiryDays);
              } else {
                _tmpDefaultQuotingCreditPack = null;
              }
              _tmpUserQuotingCredit = new Quote.UserQuotingCredit();
              final String _tmpQuotingCreditBalance;
              if (_cursor.isNull(_cursorIndexOfQuotingCreditBalance)) {
                _tmpQuotingCreditBalance = null;
              } else {
                _tmpQuotingCreditBalance = _cursor.getString(_cursorIndexOfQuotingCreditBalance);
              }
              _tmpUserQuotingCredit.setQuotingCreditBalance(_tmpQuotingCreditBalance);
              final boolean _tmpIsAutoRecharge;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAutoRecharge);
              _tmpIsAutoRecharge = _tmp != 0;
              _tmpUserQuotingCredit.setAutoRecharge(_tmpIsAutoRecharge);
              final boolean _tmpIsValidCreditCard;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidCreditCard);
              _tmpIsValidCreditCard = _tmp_1 != 0;
              _tmpUserQuotingCredit.setValidCreditCard(_tmpIsValidCreditCard);
              final boolean _tmpIsFreeQuote;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeQuote);
              _tmpIsFreeQuote = _tmp_2 != 0;
              _tmpUserQuotingCredit.setFreeQuote(_tmpIsFreeQuote);
              _tmpUserQuotingCredit.setDefaultQuotingCreditPack(_tmpDefaultQuotingCreditPack);
            } else {
              _tmpUserQuotingCredit = null;
            }
            final Quote.RefundRequestPolicyChecks _tmpRefundRequestPolicyChecks;
            // A quote touched only by one of the single-column flag setters passes this test, as
            // described for getAll.
            if (!(_cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfIsWithinHoursAfterActivation) && _cursor.isNull(_cursorIndexOfIsCustomerResponded) && _cursor.isNull(_cursorIndexOfIsHired) && _cursor.isNull(_cursorIndexOfIsHiredSomeoneElse) && _cursor.isNull(_cursorIndexOfIsDeclined) && _cursor.isNull(_cursorIndexOfIsPickedByBusiness) && _cursor.isNull(_cursorIndexOfIsCompletedExternal) && _cursor.isNull(_cursorIndexOfIsContactedExternal) && _cursor.isNull(_cursorIndexOfIsRequestedMoreQuotes) && _cursor.isNull(_cursorIndexOfIsCustomerContactedSupport) && _cursor.isNull(_cursorIndexOfIsPhoneRevealed) && _cursor.isNull(_cursorIndexOfIsSentFollowUpMessage))) {
              final Quote.RefundRequestPolicyChecks.Availability _tmpAvailability;
              if (!(_cursor.isNull(_cursorIndexOfIsCustomerResponded) && _cursor.isNull(_cursorIndexOfIsHired) && _cursor.isNull(_cursorIndexOfIsHiredSomeoneElse) && _cursor.isNull(_cursorIndexOfIsDeclined) && _cursor.isNull(_cursorIndexOfIsPickedByBusiness) && _cursor.isNull(_cursorIndexOfIsCompletedExternal) && _cursor.isNull(_cursorIndexOfIsContactedExternal) && _cursor.isNull(_cursorIndexOfIsRequestedMoreQuotes) && _cursor.isNull(_cursorIndexOfIsCustomerContactedSupport))) {
                _tmpAvailability = new Quote.RefundRequestPolicyChecks.Availability();
                final boolean _tmpIsCustomerResponded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustomerResponded);
                _tmpIsCustomerResponded = _tmp_3 != 0;
                _tmpAvailability.setCustomerResponded(_tmpIsCustomerResponded);
                final boolean _tmpIsHired;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsHired);
                _tmpIsHired = _tmp_4 != 0;
                _tmpAvailability.setHired(_tmpIsHired);
                final boolean _tmpIsHiredSomeoneElse;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsHiredSomeoneElse);
                _tmpIsHiredSomeoneElse = _tmp_5 != 0;
                _tmpAvailability.setHiredSomeoneElse(_tmpIsHiredSomeoneElse);
                final boolean _tmpIsDeclined;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeclined);
                _tmpIsDeclined = _tmp_6 != 0;
                _tmpAvailability.setDeclined(_tmpIsDeclined);
                final boolean _tmpIsPickedByBusiness;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsPickedByBusiness);
                _tmpIsPickedByBusiness = _tmp_7 != 0;
                _tmpAvailability.setPickedByBusiness(_tmpIsPickedByBusiness);
                final boolean _tmpIsCompletedExternal;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsCompletedExternal);
                _tmpIsCompletedExternal = _tmp_8 != 0;
                _tmpAvailability.setCompletedExternal(_tmpIsCompletedExternal);
                final boolean _tmpIsContactedExternal;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsContactedExternal);
                _tmpIsContactedExternal = _tmp_9 != 0;
                _tmpAvailability.setContactedExternal(_tmpIsContactedExternal);
                final boolean _tmpIsRequestedMoreQuotes;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsRequestedMoreQuotes);
                _tmpIsRequestedMoreQuotes = _tmp_10 != 0;
                _tmpAvailability.setRequestedMoreQuotes(_tmpIsRequestedMoreQuotes);
                final boolean _tmpIsCustomerContactedSupport;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsCustomerContactedSupport);
                _tmpIsCustomerContactedSupport = _tmp_11 != 0;
                _tmpAvailability.setCustomerContactedSupport(_tmpIsCustomerContactedSupport);
              } else {
                _tmpAvailability = null;
              }
              final Quote.RefundRequestPolicyChecks.Eligibility _tmpEligibility;
              if (!(_cursor.isNull(_cursorIndexOfIsPhoneRevealed) && _cursor.isNull(_cursorIndexOfIsSentFollowUpMessage))) {
                _tmpEligibility = new Quote.RefundRequestPolicyChecks.Eligibility();
                final boolean _tmpIsPhoneRevealed;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsPhoneRevealed);
                _tmpIsPhoneRevealed = _tmp_12 != 0;
                _tmpEligibility.setPhoneRevealed(_tmpIsPhoneRevealed);
                final boolean _tmpIsSentFollowUpMessage;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsSentFollowUpMessage);
                _tmpIsSentFollowUpMessage = _tmp_13 != 0;
                _tmpEligibility.setSentFollowUpMessage(_tmpIsSentFollowUpMessage);
              } else {
                _tmpEligibility = null;
              }
              _tmpRefundRequestPolicyChecks = new Quote.RefundRequestPolicyChecks();
              final boolean _tmpIsSubscribed;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSubscribed);
              _tmpIsSubscribed = _tmp_14 != 0;
              _tmpRefundRequestPolicyChecks.setSubscribed(_tmpIsSubscribed);
              final boolean _tmpIsWithinHoursAfterActivation;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsWithinHoursAfterActivation);
              _tmpIsWithinHoursAfterActivation = _tmp_15 != 0;
              _tmpRefundRequestPolicyChecks.setWithinHoursAfterActivation(_tmpIsWithinHoursAfterActivation);
              _tmpRefundRequestPolicyChecks.setAvailability(_tmpAvailability);
              _tmpRefundRequestPolicyChecks.setEligibility(_tmpEligibility);
            } else {
              _tmpRefundRequestPolicyChecks = null;
            }
            final Quote.RefundRequest _tmpRefundRequest;
            // The refund request is present only when its state column holds a value.
            if (!_cursor.isNull(_cursorIndexOfRequestRefundState)) {
              _tmpRefundRequest = new Quote.RefundRequest();
              final String _tmpRequestRefundState;
              if (_cursor.isNull(_cursorIndexOfRequestRefundState)) {
                _tmpRequestRefundState = null;
              } else {
                _tmpRequestRefundState = _cursor.getString(_cursorIndexOfRequestRefundState);
              }
              _tmpRefundRequest.setRequestRefundState(_tmpRequestRefundState);
            } else {
              _tmpRefundRequest = null;
            }
            // The scalar fields below are copied in the same order and with the same null handling
            // as in getAll.
            _result = new Quote();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpConversation_id;
            if (_cursor.isNull(_cursorIndexOfConversation_id)) {
              _tmpConversation_id = null;
            } else {
              _tmpConversation_id = _cursor.getString(_cursorIndexOfConversation_id);
            }
            _result.setConversation_id(_tmpConversation_id);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreated_at(_tmpCreated_at);
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            _result.setHours(_tmpHours);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpFriendlyQuoteType;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteType)) {
              _tmpFriendlyQuoteType = null;
            } else {
              _tmpFriendlyQuoteType = _cursor.getString(_cursorIndexOfFriendlyQuoteType);
            }
            _result.setFriendlyQuoteType(_tmpFriendlyQuoteType);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
            final boolean _tmpGuaranteed;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfGuaranteed);
            _tmpGuaranteed = _tmp_16 != 0;
            _result.setGuaranteed(_tmpGuaranteed);
            final boolean _tmpPickedByBusiness;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPickedByBusiness);
            _tmpPickedByBusiness = _tmp_17 != 0;
            _result.setPickedByBusiness(_tmpPickedByBusiness);
            final boolean _tmpPicked;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfPicked);
            _tmpPicked = _tmp_18 != 0;
            _result.setPicked(_tmpPicked);
            final boolean _tmpRefunded;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfRefunded);
            _tmpRefunded = _tmp_19 != 0;
            _result.setRefunded(_tmpRefunded);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _result.setCurrentState(_tmpCurrentState);
            final String _tmpFriendlyQuoteStatus;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteStatus)) {
              _tmpFriendlyQuoteStatus = null;
            } else {
              _tmpFriendlyQuoteStatus = _cursor.getString(_cursorIndexOfFriendlyQuoteStatus);
            }
            _result.setFriendlyQuoteStatus(_tmpFriendlyQuoteStatus);
            final boolean _tmpRejected;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfRejected);
            _tmpRejected = _tmp_20 != 0;
            _result.setRejected(_tmpRejected);
            final boolean _tmpSeen;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_21 != 0;
            _result.setSeen(_tmpSeen);
            final boolean _tmpArchived;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_22 != 0;
            _result.setArchived(_tmpArchived);
            final Integer _tmpUnreadMessagesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
              _tmpUnreadMessagesCount = null;
            } else {
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            }
            _result.setUnreadMessagesCount(_tmpUnreadMessagesCount);
            final boolean _tmpInspectionNeeded;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfInspectionNeeded);
            _tmpInspectionNeeded = _tmp_23 != 0;
            _result.setInspectionNeeded(_tmpInspectionNeeded);
            final boolean _tmpMaterialsIncluded;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfMaterialsIncluded);
            _tmpMaterialsIncluded = _tmp_24 != 0;
            _result.setMaterialsIncluded(_tmpMaterialsIncluded);
            final boolean _tmpInformationNeeded;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfInformationNeeded);
            _tmpInformationNeeded = _tmp_25 != 0;
            _result.setInformationNeeded(_tmpInformationNeeded);
            final boolean _tmpCanMarkAsWon;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfCanMarkAsWon);
            _tmpCanMarkAsWon = _tmp_26 != 0;
            _result.setCanMarkAsWon(_tmpCanMarkAsWon);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfGeneratedMessage)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfGeneratedMessage);
            }
            // The converters restore the message, question and attachment lists in the same way as
            // getAll.
            _result.setGeneratedMessage(JavaTypeConverters.stringToGeneratedMesage(_tmp_27));
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfJobQuestions)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfJobQuestions);
            }
            _result.setJob_questions(JavaTypeConverters.stringToQuestionList(_tmp_28));
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfMessages);
            }
            _result.setMessages(JavaTypeConverters.stringToMsgList(_tmp_29));
            final String _tmpPayPerQuoteFee;
            if (_cursor.isNull(_cursorIndexOfPayPerQuoteFee)) {
              _tmpPayPerQuoteFee = null;
            } else {
              _tmpPayPerQuoteFee = _cursor.getString(_cursorIndexOfPayPerQuoteFee);
            }
            _result.setPayPerQuoteFee(_tmpPayPerQuoteFee);
            final String _tmpQuotingCreditAmount;
            if (_cursor.isNull(_cursorIndexOfQuotingCreditAmount)) {
              _tmpQuotingCreditAmount = null;
            } else {
              _tmpQuotingCreditAmount = _cursor.getString(_cursorIndexOfQuotingCreditAmount);
            }
            _result.setQuotingCreditAmount(_tmpQuotingCreditAmount);
            final boolean _tmpCanRequestRefund;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfCanRequestRefund);
            _tmpCanRequestRefund = _tmp_30 != 0;
            _result.setCanRequestRefund(_tmpCanRequestRefund);
            final Boolean _tmpCanRequestFeedback;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfCanRequestFeedback);
            _tmpCanRequestFeedback = _tmp_31 != 0;
            _result.setCanRequestFeedback(_tmpCanRequestFeedback);
            final boolean _tmpRequestedFeedback;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfRequestedFeedback);
            _tmpRequestedFeedback = _tmp_32 != 0;
            _result.setRequestedFeedback(_tmpRequestedFeedback);
            final Boolean _tmpCanCancelRefund;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfCanCancelRefund);
            _tmpCanCancelRefund = _tmp_33 != 0;
            _result.setCanCancelRefund(_tmpCanCancelRefund);
            final boolean _tmpInteractionDisabled;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfInteractionDisabled);
            _tmpInteractionDisabled = _tmp_34 != 0;
            _result.setInteractionDisabled(_tmpInteractionDisabled);
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.setAttachments(JavaTypeConverters.stringToAttachmentList(_tmp_35));
            // The nested objects are attached after all scalar fields are set, as in getAll.
            _result.setBusiness(_tmpBusiness);
            _result.setUi(_tmpUi);
            _result.setUserQuotingCredit(_tmpUserQuotingCredit);
            _result.setRefundRequestPolicyChecks(_tmpRefundRequestPolicyChecks);
            _result.setRefundRequest(_tmpRefundRequest);
          } else {
            // No matching row leaves null here, which makes the Maybe complete without emitting a
            // value.
            _result = null;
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
   * Returns LiveData that runs the query when it gains an active observer, and again whenever the
   * quotes table is invalidated by a write through this database. Writes to other quotes' rows
   * also trigger a re-query, so observers may receive a new but equal Quote.
   */
  @Override
  public LiveData<Quote> getQuote(final String id) {
    final String _sql = "SELECT * FROM quotes WHERE id = ?";
    // The id is bound once, here. Every later refresh of the LiveData reuses this binding, so the
    // LiveData always follows the same quote.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The table list names quotes as the only table whose changes trigger a refresh. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"quotes"}, false, new Callable<Quote>() {
      @Override
      public Quote call() throws Exception {
        // Room calls this each time the LiveData refreshes. Each call opens and closes its own
        // cursor, so no cursor outlives a single refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups are identical to those in getAll and get and must stay in step with
          // them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConversation_id = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFriendlyQuoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteType");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranteed");
          final int _cursorIndexOfPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "pickedByBusiness");
          final int _cursorIndexOfPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "picked");
          final int _cursorIndexOfRefunded = CursorUtil.getColumnIndexOrThrow(_cursor, "refunded");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfFriendlyQuoteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyQuoteStatus");
          final int _cursorIndexOfRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "rejected");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
          final int _cursorIndexOfInspectionNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionNeeded");
          final int _cursorIndexOfMaterialsIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "materialsIncluded");
          final int _cursorIndexOfInformationNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "informationNeeded");
          final int _cursorIndexOfCanMarkAsWon = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkAsWon");
          final int _cursorIndexOfGeneratedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedMessage");
          final int _cursorIndexOfJobQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "job_questions");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfPayPerQuoteFee = CursorUtil.getColumnIndexOrThrow(_cursor, "payPerQuoteFee");
          final int _cursorIndexOfQuotingCreditAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditAmount");
          final int _cursorIndexOfCanRequestRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestRefund");
          final int _cursorIndexOfCanRequestFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequestFeedback");
          final int _cursorIndexOfRequestedFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedFeedback");
          final int _cursorIndexOfCanCancelRefund = CursorUtil.getColumnIndexOrThrow(_cursor, "canCancelRefund");
          final int _cursorIndexOfInteractionDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionDisabled");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOverallRating = CursorUtil.getColumnIndexOrThrow(_cursor, "overallRating");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfQuotePaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePaymentLabel");
          final int _cursorIndexOfQuotePaymentUi = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePaymentUi");
          final int _cursorIndexOfQuotingCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "quotingCreditBalance");
          final int _cursorIndexOfIsAutoRecharge = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecharge");
          final int _cursorIndexOfIsValidCreditCard = CursorUtil.getColumnIndexOrThrow(_cursor, "validCreditCard");
          final int _cursorIndexOfIsFreeQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "freeQuote");
          final int _cursorIndexOfDefaultQuotingCreditPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_id");
          final int _cursorIndexOfDefaultQuotingCreditPackPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_price");
          final int _cursorIndexOfDefaultQuotingCreditPackQuotingCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_quotingCredits");
          final int _cursorIndexOfDefaultQuotingCreditPackBonusCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_bonusCredits");
          final int _cursorIndexOfDefaultQuotingCreditPackExpiryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "dqcp_expiryDays");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfIsWithinHoursAfterActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "withinHoursAfterActivation");
          final int _cursorIndexOfIsCustomerResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "customerResponded");
          final int _cursorIndexOfIsHired = CursorUtil.getColumnIndexOrThrow(_cursor, "hired");
          final int _cursorIndexOfIsHiredSomeoneElse = CursorUtil.getColumnIndexOrThrow(_cursor, "hiredSomeoneElse");
          final int _cursorIndexOfIsDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "declined");
          final int _cursorIndexOfIsPickedByBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "mPickedByBusiness");
          final int _cursorIndexOfIsCompletedExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "completedExternal");
          final int _cursorIndexOfIsContactedExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "contactedExternal");
          final int _cursorIndexOfIsRequestedMoreQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedMoreQuotes");
          final int _cursorIndexOfIsCustomerContactedSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "customerContactedSupport");
          final int _cursorIndexOfIsPhoneRevealed = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneRevealed");
          final int _cursorIndexOfIsSentFollowUpMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sentFollowUpMessage");
          final int _cursorIndexOfRequestRefundState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestRefundState");
          final Quote _result;
          // Only the first matching row is used, as in get.
          if(_cursor.moveToFirst()) {
            final Quote.Business _tmpBusiness;
            // The Business, Ui, credit, policy-check and refund-request rules below are the same
            // as in getAll.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverallRating) && _cursor.isNull(_cursorIndexOfAverageScore) && _cursor.isNull(_cursorIndexOfPhone))) {
              _tmpBusiness = new Quote.Business();
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpBusiness.setName(_tmpName);
              final Integer _tmpOverallRating;
              if (_cursor.isNull(_cursorIndexOfOverallRating)) {
                _tmpOverallRating = null;
              } else {
                _tmpOverallRating = _cursor.getInt(_cursorIndexOfOverallRating);
              }
              _tmpBusiness.setOverallRating(_tmpOverallRating);
              final Double _tmpAverageScore;
              if (_cursor.isNull(_cursorIndexOfAverageScore)) {
                _tmpAverageScore = null;
              } else {
                _tmpAverageScore = _cursor.getDouble(_cursorIndexOfAverageScore);
              }
              _tmpBusiness.setAverageScore(_tmpAverageScore);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpBusiness.setPhone(_tmpPhone);
            } else {
              _tmpBusiness = null;
            }
            final Quote.Ui _tmpUi;
            if (!(_cursor.isNull(_cursorIndexOfQuotePaymentLabel) && _cursor.isNull(_cursorIndexOfQuotePaymentUi))) {
              _tmpUi = new Quote.Ui();
              final String _tmpQuotePaymentLabel;
              if (_cursor.isNull(_cursorIndexOfQuotePaymentLabel)) {
                _tmpQuotePaymentLabel = null;
              } else {
                _tmpQuotePaymentLabel = _cursor.getString(_cursorIndexOfQuotePaymentLabel);
              }
              _tmpUi.setQuotePaymentLabel(_tmpQuotePaymentLabel);
              final String _tmpQuotePaymentUi;
              if (_cursor.isNull(_cursorIndexOfQuotePaymentUi)) {
                _tmpQuotePaymentUi = null;
              } else {
                _tmpQuotePaymentUi = _cursor.getString(_cursorIndexOfQuotePaymentUi);
              }
              _tmpUi.setQuotePaymentUi(_tmpQuotePaymentUi);
            } else {
              _tmpUi = null;
            }
            final Quote.UserQuotingCredit _tmpUserQuotingCredit;
            // The credit and pack tests repeat getAll's nine- and five-column checks.
            if (!(_cursor.isNull(_cursorIndexOfQuotingCreditBalance) && _cursor.isNull(_cursorIndexOfIsAutoRecharge) && _cursor.isNull(_cursorIndexOfIsValidCreditCard) && _cursor.isNull(_cursorIndexOfIsFreeQuote) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackExpiryDays))) {
              final QuotingCredit.DefaultQuotingCreditPack _tmpDefaultQuotingCreditPack;
              if (!(_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits) && _cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackExpiryDays))) {
                _tmpDefaultQuotingCreditPack = new QuotingCredit.DefaultQuotingCreditPack();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getInt(_cursorIndexOfDefaultQuotingCreditPackId);
                }
                _tmpDefaultQuotingCreditPack.setId(_tmpId);
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackPrice);
                }
                _tmpDefaultQuotingCreditPack.setPrice(_tmpPrice);
                final String _tmpQuotingCredits;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits)) {
                  _tmpQuotingCredits = null;
                } else {
                  _tmpQuotingCredits = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackQuotingCredits);
                }
                _tmpDefaultQuotingCreditPack.setQuotingCredits(_tmpQuotingCredits);
                final String _tmpBonusCredits;
                if (_cursor.isNull(_cursorIndexOfDefaultQuotingCreditPackBonusCredits)) {
                  _tmpBonusCredits = null;
                } else {
                  _tmpBonusCredits = _cursor.getString(_cursorIndexOfDefaultQuotingCreditPackBonusCredits);
                }
                _tmpDefaultQuotingCreditPack.setBonusCredits(_tmpBonusCredits);
                final int _tmpExpiryDays;
                _tmpExpiryDays = _cursor.getInt(_cursorIndexOfDefaultQuotingCreditPackExpiryDays);
                _tmpDefaultQuotingCreditPack.setExpiryDays(_tmpExpiryDays);
              } else {
                _tmpDefaultQuotingCreditPack = null;
              }
              _tmpUserQuotingCredit = new Quote.UserQuotingCredit();
              final String _tmpQuotingCreditBalance;
              if (_cursor.isNull(_cursorIndexOfQuotingCreditBalance)) {
                _tmpQuotingCreditBalance = null;
              } else {
                _tmpQuotingCreditBalance = _cursor.getString(_cursorIndexOfQuotingCreditBalance);
              }
              _tmpUserQuotingCredit.setQuotingCreditBalance(_tmpQuotingCreditBalance);
              final boolean _tmpIsAutoRecharge;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAutoRecharge);
              _tmpIsAutoRecharge = _tmp != 0;
              _tmpUserQuotingCredit.setAutoRecharge(_tmpIsAutoRecharge);
              final boolean _tmpIsValidCreditCard;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsValidCreditCard);
              _tmpIsValidCreditCard = _tmp_1 != 0;
              _tmpUserQuotingCredit.setValidCreditCard(_tmpIsValidCreditCard);
              final boolean _tmpIsFreeQuote;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeQuote);
              _tmpIsFreeQuote = _tmp_2 != 0;
              _tmpUserQuotingCredit.setFreeQuote(_tmpIsFreeQuote);
              _tmpUserQuotingCredit.setDefaultQuotingCreditPack(_tmpDefaultQuotingCreditPack);
            } else {
              _tmpUserQuotingCredit = null;
            }
            final Quote.RefundRequestPolicyChecks _tmpRefundRequestPolicyChecks;
            // This test repeats the thirteen-column check, so a flag set by one of the
            // single-column setters creates the policy object here too.
            if (!(_cursor.isNull(_cursorIndexOfIsSubscribed) && _cursor.isNull(_cursorIndexOfIsWithinHoursAfterActivation) && _cursor.isNull(_cursorIndexOfIsCustomerResponded) && _cursor.isNull(_cursorIndexOfIsHired) && _cursor.isNull(_cursorIndexOfIsHiredSomeoneElse) && _cursor.isNull(_cursorIndexOfIsDeclined) && _cursor.isNull(_cursorIndexOfIsPickedByBusiness) && _cursor.isNull(_cursorIndexOfIsCompletedExternal) && _cursor.isNull(_cursorIndexOfIsContactedExternal) && _cursor.isNull(_cursorIndexOfIsRequestedMoreQuotes) && _cursor.isNull(_cursorIndexOfIsCustomerContactedSupport) && _cursor.isNull(_cursorIndexOfIsPhoneRevealed) && _cursor.isNull(_cursorIndexOfIsSentFollowUpMessage))) {
              final Quote.RefundRequestPolicyChecks.Availability _tmpAvailability;
              if (!(_cursor.isNull(_cursorIndexOfIsCustomerResponded) && _cursor.isNull(_cursorIndexOfIsHired) && _cursor.isNull(_cursorIndexOfIsHiredSomeoneElse) && _cursor.isNull(_cursorIndexOfIsDeclined) && _cursor.isNull(_cursorIndexOfIsPickedByBusiness) && _cursor.isNull(_cursorIndexOfIsCompletedExternal) && _cursor.isNull(_cursorIndexOfIsContactedExternal) && _cursor.isNull(_cursorIndexOfIsRequestedMoreQuotes) && _cursor.isNull(_cursorIndexOfIsCustomerContactedSupport))) {
                _tmpAvailability = new Quote.RefundRequestPolicyChecks.Availability();
                final boolean _tmpIsCustomerResponded;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustomerResponded);
                _tmpIsCustomerResponded = _tmp_3 != 0;
                _tmpAvailability.setCustomerResponded(_tmpIsCustomerResponded);
                final boolean _tmpIsHired;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsHired);
                _tmpIsHired = _tmp_4 != 0;
                _tmpAvailability.setHired(_tmpIsHired);
                final boolean _tmpIsHiredSomeoneElse;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsHiredSomeoneElse);
                _tmpIsHiredSomeoneElse = _tmp_5 != 0;
                _tmpAvailability.setHiredSomeoneElse(_tmpIsHiredSomeoneElse);
                final boolean _tmpIsDeclined;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeclined);
                _tmpIsDeclined = _tmp_6 != 0;
                _tmpAvailability.setDeclined(_tmpIsDeclined);
                final boolean _tmpIsPickedByBusiness;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsPickedByBusiness);
                _tmpIsPickedByBusiness = _tmp_7 != 0;
                _tmpAvailability.setPickedByBusiness(_tmpIsPickedByBusiness);
                final boolean _tmpIsCompletedExternal;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsCompletedExternal);
                _tmpIsCompletedExternal = _tmp_8 != 0;
                _tmpAvailability.setCompletedExternal(_tmpIsCompletedExternal);
                final boolean _tmpIsContactedExternal;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsContactedExternal);
                _tmpIsContactedExternal = _tmp_9 != 0;
                _tmpAvailability.setContactedExternal(_tmpIsContactedExternal);
                final boolean _tmpIsRequestedMoreQuotes;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsRequestedMoreQuotes);
                _tmpIsRequestedMoreQuotes = _tmp_10 != 0;
                _tmpAvailability.setRequestedMoreQuotes(_tmpIsRequestedMoreQuotes);
                final boolean _tmpIsCustomerContactedSupport;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsCustomerContactedSupport);
                _tmpIsCustomerContactedSupport = _tmp_11 != 0;
                _tmpAvailability.setCustomerContactedSupport(_tmpIsCustomerContactedSupport);
              } else {
                _tmpAvailability = null;
              }
              final Quote.RefundRequestPolicyChecks.Eligibility _tmpEligibility;
              if (!(_cursor.isNull(_cursorIndexOfIsPhoneRevealed) && _cursor.isNull(_cursorIndexOfIsSentFollowUpMessage))) {
                _tmpEligibility = new Quote.RefundRequestPolicyChecks.Eligibility();
                final boolean _tmpIsPhoneRevealed;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsPhoneRevealed);
                _tmpIsPhoneRevealed = _tmp_12 != 0;
                _tmpEligibility.setPhoneRevealed(_tmpIsPhoneRevealed);
                final boolean _tmpIsSentFollowUpMessage;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsSentFollowUpMessage);
                _tmpIsSentFollowUpMessage = _tmp_13 != 0;
                _tmpEligibility.setSentFollowUpMessage(_tmpIsSentFollowUpMessage);
              } else {
                _tmpEligibility = null;
              }
              _tmpRefundRequestPolicyChecks = new Quote.RefundRequestPolicyChecks();
              final boolean _tmpIsSubscribed;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSubscribed);
              _tmpIsSubscribed = _tmp_14 != 0;
              _tmpRefundRequestPolicyChecks.setSubscribed(_tmpIsSubscribed);
              final boolean _tmpIsWithinHoursAfterActivation;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsWithinHoursAfterActivation);
              _tmpIsWithinHoursAfterActivation = _tmp_15 != 0;
              _tmpRefundRequestPolicyChecks.setWithinHoursAfterActivation(_tmpIsWithinHoursAfterActivation);
              _tmpRefundRequestPolicyChecks.setAvailability(_tmpAvailability);
              _tmpRefundRequestPolicyChecks.setEligibility(_tmpEligibility);
            } else {
              _tmpRefundRequestPolicyChecks = null;
            }
            final Quote.RefundRequest _tmpRefundRequest;
            // Presence of the refund request again depends only on its state column.
            if (!_cursor.isNull(_cursorIndexOfRequestRefundState)) {
              _tmpRefundRequest = new Quote.RefundRequest();
              final String _tmpRequestRefundState;
              if (_cursor.isNull(_cursorIndexOfRequestRefundState)) {
                _tmpRequestRefundState = null;
              } else {
                _tmpRequestRefundState = _cursor.getString(_cursorIndexOfRequestRefundState);
              }
              _tmpRefundRequest.setRequestRefundState(_tmpRequestRefundState);
            } else {
              _tmpRefundRequest = null;
            }
            // The top-level fields are copied with the same mapping as in getAll and get.
            _result = new Quote();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpConversation_id;
            if (_cursor.isNull(_cursorIndexOfConversation_id)) {
              _tmpConversation_id = null;
            } else {
              _tmpConversation_id = _cursor.getString(_cursorIndexOfConversation_id);
            }
            _result.setConversation_id(_tmpConversation_id);
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreated_at(_tmpCreated_at);
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            _result.setHours(_tmpHours);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpFriendlyQuoteType;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteType)) {
              _tmpFriendlyQuoteType = null;
            } else {
              _tmpFriendlyQuoteType = _cursor.getString(_cursorIndexOfFriendlyQuoteType);
            }
            _result.setFriendlyQuoteType(_tmpFriendlyQuoteType);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
            final boolean _tmpGuaranteed;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfGuaranteed);
            _tmpGuaranteed = _tmp_16 != 0;
            _result.setGuaranteed(_tmpGuaranteed);
            final boolean _tmpPickedByBusiness;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPickedByBusiness);
            _tmpPickedByBusiness = _tmp_17 != 0;
            _result.setPickedByBusiness(_tmpPickedByBusiness);
            final boolean _tmpPicked;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfPicked);
            _tmpPicked = _tmp_18 != 0;
            _result.setPicked(_tmpPicked);
            final boolean _tmpRefunded;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfRefunded);
            _tmpRefunded = _tmp_19 != 0;
            _result.setRefunded(_tmpRefunded);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            _result.setCurrentState(_tmpCurrentState);
            final String _tmpFriendlyQuoteStatus;
            if (_cursor.isNull(_cursorIndexOfFriendlyQuoteStatus)) {
              _tmpFriendlyQuoteStatus = null;
            } else {
              _tmpFriendlyQuoteStatus = _cursor.getString(_cursorIndexOfFriendlyQuoteStatus);
            }
            _result.setFriendlyQuoteStatus(_tmpFriendlyQuoteStatus);
            final boolean _tmpRejected;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfRejected);
            _tmpRejected = _tmp_20 != 0;
            _result.setRejected(_tmpRejected);
            final boolean _tmpSeen;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_21 != 0;
            _result.setSeen(_tmpSeen);
            final boolean _tmpArchived;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_22 != 0;
            _result.setArchived(_tmpArchived);
            final Integer _tmpUnreadMessagesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
              _tmpUnreadMessagesCount = null;
            } else {
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            }
            _result.setUnreadMessagesCount(_tmpUnreadMessagesCount);
            final boolean _tmpInspectionNeeded;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfInspectionNeeded);
            _tmpInspectionNeeded = _tmp_23 != 0;
            _result.setInspectionNeeded(_tmpInspectionNeeded);
            final boolean _tmpMaterialsIncluded;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfMaterialsIncluded);
            _tmpMaterialsIncluded = _tmp_24 != 0;
            _result.setMaterialsIncluded(_tmpMaterialsIncluded);
            final boolean _tmpInformationNeeded;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfInformationNeeded);
            _tmpInformationNeeded = _tmp_25 != 0;
            _result.setInformationNeeded(_tmpInformationNeeded);
            final boolean _tmpCanMarkAsWon;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfCanMarkAsWon);
            _tmpCanMarkAsWon = _tmp_26 != 0;
            _result.setCanMarkAsWon(_tmpCanMarkAsWon);
            final String _tmp_27;
            if (_cursor.isNull(_cursorIndexOfGeneratedMessage)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfGeneratedMessage);
            }
            // The list columns go through the same converters as in the other readers.
            _result.setGeneratedMessage(JavaTypeConverters.stringToGeneratedMesage(_tmp_27));
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfJobQuestions)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfJobQuestions);
            }
            _result.setJob_questions(JavaTypeConverters.stringToQuestionList(_tmp_28));
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfMessages);
            }
            _result.setMessages(JavaTypeConverters.stringToMsgList(_tmp_29));
            final String _tmpPayPerQuoteFee;
            if (_cursor.isNull(_cursorIndexOfPayPerQuoteFee)) {
              _tmpPayPerQuoteFee = null;
            } else {
              _tmpPayPerQuoteFee = _cursor.getString(_cursorIndexOfPayPerQuoteFee);
            }
            _result.setPayPerQuoteFee(_tmpPayPerQuoteFee);
            final String _tmpQuotingCreditAmount;
            if (_cursor.isNull(_cursorIndexOfQuotingCreditAmount)) {
              _tmpQuotingCreditAmount = null;
            } else {
              _tmpQuotingCreditAmount = _cursor.getString(_cursorIndexOfQuotingCreditAmount);
            }
            _result.setQuotingCreditAmount(_tmpQuotingCreditAmount);
            final boolean _tmpCanRequestRefund;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfCanRequestRefund);
            _tmpCanRequestRefund = _tmp_30 != 0;
            _result.setCanRequestRefund(_tmpCanRequestRefund);
            final Boolean _tmpCanRequestFeedback;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfCanRequestFeedback);
            _tmpCanRequestFeedback = _tmp_31 != 0;
            _result.setCanRequestFeedback(_tmpCanRequestFeedback);
            final boolean _tmpRequestedFeedback;
            final int _tmp_32;
            _tmp_32 = _cursor.getInt(_cursorIndexOfRequestedFeedback);
            _tmpRequestedFeedback = _tmp_32 != 0;
            _result.setRequestedFeedback(_tmpRequestedFeedback);
            final Boolean _tmpCanCancelRefund;
            final int _tmp_33;
            _tmp_33 = _cursor.getInt(_cursorIndexOfCanCancelRefund);
            _tmpCanCancelRefund = _tmp_33 != 0;
            _result.setCanCancelRefund(_tmpCanCancelRefund);
            final boolean _tmpInteractionDisabled;
            final int _tmp_34;
            _tmp_34 = _cursor.getInt(_cursorIndexOfInteractionDisabled);
            _tmpInteractionDisabled = _tmp_34 != 0;
            _result.setInteractionDisabled(_tmpInteractionDisabled);
            final String _tmp_35;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _result.setAttachments(JavaTypeConverters.stringToAttachmentList(_tmp_35));
            _result.setBusiness(_tmpBusiness);
            _result.setUi(_tmpUi);
            _result.setUserQuotingCredit(_tmpUserQuotingCredit);
            _result.setRefundRequestPolicyChecks(_tmpRefundRequestPolicyChecks);
            _result.setRefundRequest(_tmpRefundRequest);
          } else {
            // When no row matches, for instance after delete removed it, observers receive null
            // and must handle a null Quote.
            _result = null;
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
   * Reports no converter classes whose instances must be supplied to the database builder;
   * JavaTypeConverters is used here only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
