/*
 * Maps BusinessProfile objects to rows of business_hub and back, with one column for each flat
 * field of the nested Business. The constructor builds two statement adapters whose bind methods
 * fill placeholders in the exact column order of their SQL, and write NULLs for any missing nested
 * object. insert and update each wrap one adapter call in a transaction. get() reads every row
 * back by column name and rebuilds a nested object only when at least one of its columns holds a
 * value. It re-emits the whole list whenever the table changes.
 */
package au.com.prirevio.businessapp.data.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.com.prirevio.businessapp.data.models.businesshub.AcceptedPaymentMethods;
import au.com.prirevio.businessapp.data.models.businesshub.Avatar;
import au.com.prirevio.businessapp.data.models.businesshub.Award;
import au.com.prirevio.businessapp.data.models.businesshub.Badge;
import au.com.prirevio.businessapp.data.models.businesshub.Business;
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile;
import au.com.prirevio.businessapp.data.models.businesshub.CategorisedCredentials;
import au.com.prirevio.businessapp.data.models.businesshub.Faq;
import au.com.prirevio.businessapp.data.models.businesshub.Location;
import au.com.prirevio.businessapp.data.models.businesshub.OpeningHour;
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio;
import au.com.prirevio.businessapp.data.models.businesshub.SocialMediaLink;
import au.com.prirevio.businessapp.data.models.businesshub.User;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the business_hub table: the business is flattened into the row, with its payment
 * methods and avatar embedded and its lists and nested objects stored as JSON text.
 */
public final class BusinessHubDao_Impl implements BusinessHubDao {
  /**
   * Shared by both adapters, both write methods and the observable query. get() also uses it to
   * learn when business_hub has been invalidated.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement built once for this DAO. Its bind method fills
   * placeholders 1 to 35 from a BusinessProfile.
   */
  private final EntityInsertionAdapter<BusinessProfile> __insertionAdapterOfBusinessProfile;

  /**
   * Holds the keyed UPDATE statement. It binds the same 35 values as the insert, plus the key for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<BusinessProfile> __updateAdapterOfBusinessProfile;

  public BusinessHubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessProfile = new EntityInsertionAdapter<BusinessProfile>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes each placeholder index used in bind, for example
        // avatar_id is 34 and url is 35. Adding, removing or reordering a column means changing
        // the bind indices and the read side in get() to match. OR REPLACE means inserting a
        // profile whose businessId already has a row overwrites that whole row.
        return "INSERT OR REPLACE INTO `business_hub` (`businessId`,`abn`,`address`,`awards`,`badges`,`faqs`,`categorisedCredentials`,`description`,`feedbackAvg`,`feedbackCount`,`id`,`landline`,`location`,`name`,`openPublicHolidays`,`openingHours`,`phone`,`portfolios`,`profileUrl`,`socialMediaLinks`,`uniqueSellingPoints`,`user`,`website`,`yearFounded`,`organizationSize`,`organizationType`,`amex`,`cash`,`cheque`,`directDeposit`,`mastercard`,`paypal`,`visa`,`avatar_id`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessProfile value) {
        // Placeholder indices are 1-based. businessId is a primitive, so it is always bound and is
        // never NULL, even when the Business is null.
        stmt.bindLong(1, value.getBusinessId());
        final Business _tmpBusiness = value.getBusiness();
        // A null Business takes the else branch, which writes NULL into every column from 2 to 35.
        if (_tmpBusiness != null) {
          if (_tmpBusiness.getAbn() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBusiness.getAbn());
          }
          if (_tmpBusiness.getAddress() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBusiness.getAddress());
          }
          // Lists and nested objects become a single text column through JavaTypeConverters. When
          // a converter returns null, the column is stored as NULL.
          final String _tmp_0 = JavaTypeConverters.awardsToString(_tmpBusiness.getAwards());
          if (_tmp_0 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_0);
          }
          final String _tmp_1 = JavaTypeConverters.badgeToString(_tmpBusiness.getBadges());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          final String _tmp_2 = JavaTypeConverters.faqToString(_tmpBusiness.getFaqs());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
          final String _tmp_3 = JavaTypeConverters.categorizedCredentialToString(_tmpBusiness.getCategorisedCredentials());
          if (_tmp_3 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_3);
          }
          if (_tmpBusiness.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBusiness.getDescription());
          }
          // The getter is called once for the null check and again to unbox the value. Without the
          // check, a null Double would throw when unboxed into bindDouble.
          if (_tmpBusiness.getFeedbackAvg() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindDouble(9, _tmpBusiness.getFeedbackAvg());
          }
          // Same pattern as feedbackAvg: null becomes NULL, otherwise the Integer is widened into
          // bindLong.
          if (_tmpBusiness.getFeedbackCount() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpBusiness.getFeedbackCount());
          }
          if (_tmpBusiness.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBusiness.getId());
          }
          if (_tmpBusiness.getLandline() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBusiness.getLandline());
          }
          final String _tmp_4 = JavaTypeConverters.locationToString(_tmpBusiness.getLocation());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          if (_tmpBusiness.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBusiness.getName());
          }
          // Keeps three states: null is stored as NULL, true as 1 and false as 0. get() turns
          // these back into null, true and false.
          final Integer _tmp_5;
          if (_tmpBusiness.getOpenPublicHolidays() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpBusiness.getOpenPublicHolidays() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_5);
          }
          final String _tmp_6 = JavaTypeConverters.openingHoursToString(_tmpBusiness.getOpeningHours());
          if (_tmp_6 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_6);
          }
          if (_tmpBusiness.getPhone() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusiness.getPhone());
          }
          final String _tmp_7 = JavaTypeConverters.portfolioToString(_tmpBusiness.getPortfolios());
          if (_tmp_7 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_7);
          }
          if (_tmpBusiness.getProfileUrl() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusiness.getProfileUrl());
          }
          final String _tmp_8 = JavaTypeConverters.socialMediaLinkToString(_tmpBusiness.getSocialMediaLinks());
          if (_tmp_8 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_8);
          }
          final String _tmp_9 = JavaTypeConverters.uspToString(_tmpBusiness.getUniqueSellingPoints());
          if (_tmp_9 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_9);
          }
          final String _tmp_10 = JavaTypeConverters.userToString(_tmpBusiness.getUser());
          if (_tmp_10 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_10);
          }
          if (_tmpBusiness.getWebsite() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBusiness.getWebsite());
          }
          if (_tmpBusiness.getYearFounded() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpBusiness.getYearFounded());
          }
          if (_tmpBusiness.getOrganizationSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBusiness.getOrganizationSize());
          }
          if (_tmpBusiness.getOrganizationType() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpBusiness.getOrganizationType());
          }
          // The seven flags are primitive booleans, so a present object always writes all seven as
          // 0 or 1, and a missing one writes all seven as NULL. The read side in get() relies on
          // this all-or-nothing rule.
          final AcceptedPaymentMethods _tmpAcceptedPaymentMethods = _tmpBusiness.getAcceptedPaymentMethods();
          if (_tmpAcceptedPaymentMethods != null) {
            final int _tmp_11 = _tmpAcceptedPaymentMethods.getAmex() ? 1 : 0;
            stmt.bindLong(27, _tmp_11);
            final int _tmp_12 = _tmpAcceptedPaymentMethods.getCash() ? 1 : 0;
            stmt.bindLong(28, _tmp_12);
            final int _tmp_13 = _tmpAcceptedPaymentMethods.getCheque() ? 1 : 0;
            stmt.bindLong(29, _tmp_13);
            final int _tmp_14 = _tmpAcceptedPaymentMethods.getDirectDeposit() ? 1 : 0;
            stmt.bindLong(30, _tmp_14);
            final int _tmp_15 = _tmpAcceptedPaymentMethods.getMastercard() ? 1 : 0;
            stmt.bindLong(31, _tmp_15);
            final int _tmp_16 = _tmpAcceptedPaymentMethods.getPaypal() ? 1 : 0;
            stmt.bindLong(32, _tmp_16);
            final int _tmp_17 = _tmpAcceptedPaymentMethods.getVisa() ? 1 : 0;
            stmt.bindLong(33, _tmp_17);
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          // The avatar takes the last two columns. A null avatar writes both as NULL, while a
          // present avatar may still have either field NULL.
          final Avatar _tmpAvatar = _tmpBusiness.getAvatar();
          if (_tmpAvatar != null) {
            if (_tmpAvatar.getId() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpAvatar.getId());
            }
            if (_tmpAvatar.getUrl() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpAvatar.getUrl());
            }
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
        } else {
          // Every column except businessId becomes NULL. get() reads such a row back as a
          // BusinessProfile with a null Business.
          stmt.bindNull(2);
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
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
    // The update binds placeholders 1 to 35 exactly as the insert does, so any column change must
    // be made in both bind methods.
    this.__updateAdapterOfBusinessProfile = new EntityDeletionOrUpdateAdapter<BusinessProfile>(__db) {
      @Override
      public String createQuery() {
        // Matches the row by businessId and rewrites every column, including businessId itself
        // with the same value. If no row has that key, nothing changes. OR ABORT means a
        // constraint failure stops this statement, and the exception then leaves the transaction
        // in update() unmarked.
        return "UPDATE OR ABORT `business_hub` SET `businessId` = ?,`abn` = ?,`address` = ?,`awards` = ?,`badges` = ?,`faqs` = ?,`categorisedCredentials` = ?,`description` = ?,`feedbackAvg` = ?,`feedbackCount` = ?,`id` = ?,`landline` = ?,`location` = ?,`name` = ?,`openPublicHolidays` = ?,`openingHours` = ?,`phone` = ?,`portfolios` = ?,`profileUrl` = ?,`socialMediaLinks` = ?,`uniqueSellingPoints` = ?,`user` = ?,`website` = ?,`yearFounded` = ?,`organizationSize` = ?,`organizationType` = ?,`amex` = ?,`cash` = ?,`cheque` = ?,`directDeposit` = ?,`mastercard` = ?,`paypal` = ?,`visa` = ?,`avatar_id` = ?,`url` = ? WHERE `businessId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessProfile value) {
        // Index 1 here sets the column, while index 36 at the end supplies the WHERE key.
        stmt.bindLong(1, value.getBusinessId());
        final Business _tmpBusiness = value.getBusiness();
        if (_tmpBusiness != null) {
          if (_tmpBusiness.getAbn() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpBusiness.getAbn());
          }
          if (_tmpBusiness.getAddress() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpBusiness.getAddress());
          }
          final String _tmp_0 = JavaTypeConverters.awardsToString(_tmpBusiness.getAwards());
          if (_tmp_0 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_0);
          }
          final String _tmp_1 = JavaTypeConverters.badgeToString(_tmpBusiness.getBadges());
          if (_tmp_1 == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp_1);
          }
          final String _tmp_2 = JavaTypeConverters.faqToString(_tmpBusiness.getFaqs());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
          final String _tmp_3 = JavaTypeConverters.categorizedCredentialToString(_tmpBusiness.getCategorisedCredentials());
          if (_tmp_3 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_3);
          }
          if (_tmpBusiness.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBusiness.getDescription());
          }
          if (_tmpBusiness.getFeedbackAvg() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindDouble(9, _tmpBusiness.getFeedbackAvg());
          }
          if (_tmpBusiness.getFeedbackCount() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpBusiness.getFeedbackCount());
          }
          if (_tmpBusiness.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBusiness.getId());
          }
          if (_tmpBusiness.getLandline() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBusiness.getLandline());
          }
          final String _tmp_4 = JavaTypeConverters.locationToString(_tmpBusiness.getLocation());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          if (_tmpBusiness.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBusiness.getName());
          }
          final Integer _tmp_5;
          if (_tmpBusiness.getOpenPublicHolidays() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpBusiness.getOpenPublicHolidays() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmp_5);
          }
          final String _tmp_6 = JavaTypeConverters.openingHoursToString(_tmpBusiness.getOpeningHours());
          if (_tmp_6 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_6);
          }
          if (_tmpBusiness.getPhone() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusiness.getPhone());
          }
          final String _tmp_7 = JavaTypeConverters.portfolioToString(_tmpBusiness.getPortfolios());
          if (_tmp_7 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_7);
          }
          if (_tmpBusiness.getProfileUrl() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusiness.getProfileUrl());
          }
          final String _tmp_8 = JavaTypeConverters.socialMediaLinkToString(_tmpBusiness.getSocialMediaLinks());
          if (_tmp_8 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_8);
          }
          final String _tmp_9 = JavaTypeConverters.uspToString(_tmpBusiness.getUniqueSellingPoints());
          if (_tmp_9 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_9);
          }
          final String _tmp_10 = JavaTypeConverters.userToString(_tmpBusiness.getUser());
          if (_tmp_10 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_10);
          }
          if (_tmpBusiness.getWebsite() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBusiness.getWebsite());
          }
          if (_tmpBusiness.getYearFounded() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpBusiness.getYearFounded());
          }
          if (_tmpBusiness.getOrganizationSize() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBusiness.getOrganizationSize());
          }
          if (_tmpBusiness.getOrganizationType() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpBusiness.getOrganizationType());
          }
          final AcceptedPaymentMethods _tmpAcceptedPaymentMethods = _tmpBusiness.getAcceptedPaymentMethods();
          if (_tmpAcceptedPaymentMethods != null) {
            final int _tmp_11 = _tmpAcceptedPaymentMethods.getAmex() ? 1 : 0;
            stmt.bindLong(27, _tmp_11);
            final int _tmp_12 = _tmpAcceptedPaymentMethods.getCash() ? 1 : 0;
            stmt.bindLong(28, _tmp_12);
            final int _tmp_13 = _tmpAcceptedPaymentMethods.getCheque() ? 1 : 0;
            stmt.bindLong(29, _tmp_13);
            final int _tmp_14 = _tmpAcceptedPaymentMethods.getDirectDeposit() ? 1 : 0;
            stmt.bindLong(30, _tmp_14);
            final int _tmp_15 = _tmpAcceptedPaymentMethods.getMastercard() ? 1 : 0;
            stmt.bindLong(31, _tmp_15);
            final int _tmp_16 = _tmpAcceptedPaymentMethods.getPaypal() ? 1 : 0;
            stmt.bindLong(32, _tmp_16);
            final int _tmp_17 = _tmpAcceptedPaymentMethods.getVisa() ? 1 : 0;
            stmt.bindLong(33, _tmp_17);
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final Avatar _tmpAvatar = _tmpBusiness.getAvatar();
          if (_tmpAvatar != null) {
            if (_tmpAvatar.getId() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpAvatar.getId());
            }
            if (_tmpAvatar.getUrl() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpAvatar.getUrl());
            }
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
        } else {
          stmt.bindNull(2);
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
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Both the SET and WHERE values come from getBusinessId. An update can therefore never
        // move a profile to a different key; it can only rewrite the row already stored under it.
        stmt.bindLong(36, value.getBusinessId());
      }
    };
  }

  /**
   * Writes or replaces a single row.
   */
  @Override
  public void insert(final BusinessProfile businessProfile) {
    // Fails fast if this blocking write is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If binding or the insert throws, setTransactionSuccessful is skipped, and endTransaction
      // in the finally block rolls the write back.
      __insertionAdapterOfBusinessProfile.insert(businessProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches by businessId; a profile with no stored row changes nothing.
   */
  @Override
  public void update(final BusinessProfile businessProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so a missing row is
      // not reported to the caller.
      __updateAdapterOfBusinessProfile.handle(businessProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Re-runs the query and emits the whole table again on every change to business_hub.
   */
  @Override
  public Flowable<List<BusinessProfile>> get() {
    final String _sql = "SELECT * FROM business_hub";
    // The SQL has no placeholders, so the statement is taken from Room's pool with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction. The table array lists business_hub as
    // the table to watch: every write through insert or update invalidates it and runs call()
    // again.
    return RxRoom.createFlowable(__db, false, new String[]{"business_hub"}, new Callable<List<BusinessProfile>>() {
      @Override
      public List<BusinessProfile> call() throws Exception {
        // Each emission opens a fresh cursor over the same pooled statement. It uses no result
        // copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on every run, so the physical column order of the table does
          // not matter here. A column missing from the table makes getColumnIndexOrThrow throw,
          // which ends the query.
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
          final int _cursorIndexOfAbn = CursorUtil.getColumnIndexOrThrow(_cursor, "abn");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAwards = CursorUtil.getColumnIndexOrThrow(_cursor, "awards");
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfFaqs = CursorUtil.getColumnIndexOrThrow(_cursor, "faqs");
          final int _cursorIndexOfCategorisedCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "categorisedCredentials");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFeedbackAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackAvg");
          final int _cursorIndexOfFeedbackCount = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackCount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLandline = CursorUtil.getColumnIndexOrThrow(_cursor, "landline");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOpenPublicHolidays = CursorUtil.getColumnIndexOrThrow(_cursor, "openPublicHolidays");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPortfolios = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolios");
          final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
          final int _cursorIndexOfSocialMediaLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaLinks");
          final int _cursorIndexOfUniqueSellingPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueSellingPoints");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfYearFounded = CursorUtil.getColumnIndexOrThrow(_cursor, "yearFounded");
          final int _cursorIndexOfOrganizationSize = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationSize");
          final int _cursorIndexOfOrganizationType = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationType");
          final int _cursorIndexOfAmex = CursorUtil.getColumnIndexOrThrow(_cursor, "amex");
          final int _cursorIndexOfCash = CursorUtil.getColumnIndexOrThrow(_cursor, "cash");
          final int _cursorIndexOfCheque = CursorUtil.getColumnIndexOrThrow(_cursor, "cheque");
          final int _cursorIndexOfDirectDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "directDeposit");
          final int _cursorIndexOfMastercard = CursorUtil.getColumnIndexOrThrow(_cursor, "mastercard");
          final int _cursorIndexOfPaypal = CursorUtil.getColumnIndexOrThrow(_cursor, "paypal");
          final int _cursorIndexOfVisa = CursorUtil.getColumnIndexOrThrow(_cursor, "visa");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // Sized to the row count up front. An empty table yields an empty list, not null.
          final List<BusinessProfile> _result = new ArrayList<BusinessProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BusinessProfile _item;
            final int _tmpBusinessId;
            // Read as int, though bind writes it with bindLong. The int range of getBusinessId
            // keeps the two in step.
            _tmpBusinessId = _cursor.getInt(_cursorIndexOfBusinessId);
            final Business _tmpBusiness;
            // The Business is rebuilt only if at least one of the 34 non-key columns is non-null.
            // This mirrors the all-NULL write for a null Business, so such a row reads back as
            // BusinessProfile(businessId, null). A Business whose stored fields are all null reads
            // back the same way.
            if (! (_cursor.isNull(_cursorIndexOfAbn) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfAwards) && _cursor.isNull(_cursorIndexOfBadges) && _cursor.isNull(_cursorIndexOfFaqs) && _cursor.isNull(_cursorIndexOfCategorisedCredentials) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFeedbackAvg) && _cursor.isNull(_cursorIndexOfFeedbackCount) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLandline) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOpenPublicHolidays) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPortfolios) && _cursor.isNull(_cursorIndexOfProfileUrl) && _cursor.isNull(_cursorIndexOfSocialMediaLinks) && _cursor.isNull(_cursorIndexOfUniqueSellingPoints) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfYearFounded) && _cursor.isNull(_cursorIndexOfOrganizationSize) && _cursor.isNull(_cursorIndexOfOrganizationType) && _cursor.isNull(_cursorIndexOfAmex) && _cursor.isNull(_cursorIndexOfCash) && _cursor.isNull(_cursorIndexOfCheque) && _cursor.isNull(_cursorIndexOfDirectDeposit) && _cursor.isNull(_cursorIndexOfMastercard) && _cursor.isNull(_cursorIndexOfPaypal) && _cursor.isNull(_cursorIndexOfVisa) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpAbn;
              if (_cursor.isNull(_cursorIndexOfAbn)) {
                _tmpAbn = null;
              } else {
                _tmpAbn = _cursor.getString(_cursorIndexOfAbn);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final List<Award> _tmpAwards;
              final String _tmp_0;
              if (_cursor.isNull(_cursorIndexOfAwards)) {
                _tmp_0 = null;
              } else {
                _tmp_0 = _cursor.getString(_cursorIndexOfAwards);
              }
              // A NULL column is passed as null to the converter, so its result for a missing
              // value decides what the Business holds.
              _tmpAwards = JavaTypeConverters.stringToAwards(_tmp_0);
              final List<Badge> _tmpBadges;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfBadges)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfBadges);
              }
              _tmpBadges = JavaTypeConverters.stringToBadge(_tmp_1);
              final List<Faq> _tmpFaqs;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFaqs)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFaqs);
              }
              _tmpFaqs = JavaTypeConverters.stringToFaq(_tmp_2);
              final CategorisedCredentials _tmpCategorisedCredentials;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCategorisedCredentials)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCategorisedCredentials);
              }
              _tmpCategorisedCredentials = JavaTypeConverters.stringToCategorizedCredential(_tmp_3);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Double _tmpFeedbackAvg;
              if (_cursor.isNull(_cursorIndexOfFeedbackAvg)) {
                _tmpFeedbackAvg = null;
              } else {
                _tmpFeedbackAvg = _cursor.getDouble(_cursorIndexOfFeedbackAvg);
              }
              final Integer _tmpFeedbackCount;
              if (_cursor.isNull(_cursorIndexOfFeedbackCount)) {
                _tmpFeedbackCount = null;
              } else {
                _tmpFeedbackCount = _cursor.getInt(_cursorIndexOfFeedbackCount);
              }
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpLandline;
              if (_cursor.isNull(_cursorIndexOfLandline)) {
                _tmpLandline = null;
              } else {
                _tmpLandline = _cursor.getString(_cursorIndexOfLandline);
              }
              final Location _tmpLocation;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLocation);
              }
              _tmpLocation = JavaTypeConverters.stringToLocation(_tmp_4);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmpOpenPublicHolidays;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOpenPublicHolidays)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOpenPublicHolidays);
              }
              // Any non-zero value reads as true, so stored 1 gives true, 0 gives false and NULL
              // gives null.
              _tmpOpenPublicHolidays = _tmp_5 == null ? null : _tmp_5 != 0;
              final List<OpeningHour> _tmpOpeningHours;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfOpeningHours);
              }
              _tmpOpeningHours = JavaTypeConverters.stringToOpeningHours(_tmp_6);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final List<Portfolio> _tmpPortfolios;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPortfolios)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfPortfolios);
              }
              _tmpPortfolios = JavaTypeConverters.stringToPortfolios(_tmp_7);
              final String _tmpProfileUrl;
              if (_cursor.isNull(_cursorIndexOfProfileUrl)) {
                _tmpProfileUrl = null;
              } else {
                _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
              }
              final List<SocialMediaLink> _tmpSocialMediaLinks;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSocialMediaLinks)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSocialMediaLinks);
              }
              _tmpSocialMediaLinks = JavaTypeConverters.stringToSocialMediaLink(_tmp_8);
              final List<String> _tmpUniqueSellingPoints;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfUniqueSellingPoints)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfUniqueSellingPoints);
              }
              _tmpUniqueSellingPoints = JavaTypeConverters.stringtoUSP(_tmp_9);
              final User _tmpUser;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfUser)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfUser);
              }
              _tmpUser = JavaTypeConverters.stringToUser(_tmp_10);
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final String _tmpYearFounded;
              if (_cursor.isNull(_cursorIndexOfYearFounded)) {
                _tmpYearFounded = null;
              } else {
                _tmpYearFounded = _cursor.getString(_cursorIndexOfYearFounded);
              }
              final String _tmpOrganizationSize;
              if (_cursor.isNull(_cursorIndexOfOrganizationSize)) {
                _tmpOrganizationSize = null;
              } else {
                _tmpOrganizationSize = _cursor.getString(_cursorIndexOfOrganizationSize);
              }
              final String _tmpOrganizationType;
              if (_cursor.isNull(_cursorIndexOfOrganizationType)) {
                _tmpOrganizationType = null;
              } else {
                _tmpOrganizationType = _cursor.getString(_cursorIndexOfOrganizationType);
              }
              final AcceptedPaymentMethods _tmpAcceptedPaymentMethods;
              // If any of the seven columns is non-null, the object is rebuilt. Because writes set
              // all seven or none, a stored object always passes this check, and a stored null
              // never does.
              if (! (_cursor.isNull(_cursorIndexOfAmex) && _cursor.isNull(_cursorIndexOfCash) && _cursor.isNull(_cursorIndexOfCheque) && _cursor.isNull(_cursorIndexOfDirectDeposit) && _cursor.isNull(_cursorIndexOfMastercard) && _cursor.isNull(_cursorIndexOfPaypal) && _cursor.isNull(_cursorIndexOfVisa))) {
                final boolean _tmpAmex;
                _tmpAmex = _cursor.getInt(_cursorIndexOfAmex) != 0;
                final boolean _tmpCash;
                _tmpCash = _cursor.getInt(_cursorIndexOfCash) != 0;
                final boolean _tmpCheque;
                _tmpCheque = _cursor.getInt(_cursorIndexOfCheque) != 0;
                final boolean _tmpDirectDeposit;
                _tmpDirectDeposit = _cursor.getInt(_cursorIndexOfDirectDeposit) != 0;
                final boolean _tmpMastercard;
                _tmpMastercard = _cursor.getInt(_cursorIndexOfMastercard) != 0;
                final boolean _tmpPaypal;
                _tmpPaypal = _cursor.getInt(_cursorIndexOfPaypal) != 0;
                final boolean _tmpVisa;
                _tmpVisa = _cursor.getInt(_cursorIndexOfVisa) != 0;
                _tmpAcceptedPaymentMethods = new AcceptedPaymentMethods(_tmpAmex,_tmpCash,_tmpCheque,_tmpDirectDeposit,_tmpMastercard,_tmpPaypal,_tmpVisa);
              }  else  {
                _tmpAcceptedPaymentMethods = null;
              }
              final Avatar _tmpAvatar;
              // Built when either column holds a value. For example, a NULL avatar_id with a
              // non-NULL url gives Avatar(null, url), because each field is read separately below.
              if (! (_cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUrl))) {
                final String _tmpAvatarId;
                if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                  _tmpAvatarId = null;
                } else {
                  _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpAvatar = new Avatar(_tmpAvatarId,_tmpUrl);
              }  else  {
                _tmpAvatar = null;
              }
              // Arguments are positional and follow the constructor, not the column order:
              // accepted payment methods come second and the avatar fourth. Any change to that
              // constructor must be mirrored here.
              _tmpBusiness = new Business(_tmpAbn,_tmpAcceptedPaymentMethods,_tmpAddress,_tmpAvatar,_tmpAwards,_tmpBadges,_tmpFaqs,_tmpCategorisedCredentials,_tmpDescription,_tmpFeedbackAvg,_tmpFeedbackCount,_tmpId,_tmpLandline,_tmpLocation,_tmpName,_tmpOpenPublicHolidays,_tmpOpeningHours,_tmpPhone,_tmpPortfolios,_tmpProfileUrl,_tmpSocialMediaLinks,_tmpUniqueSellingPoints,_tmpUser,_tmpWebsite,_tmpYearFounded,_tmpOrganizationSize,_tmpOrganizationType);
            }  else  {
              _tmpBusiness = null;
            }
            // The key is always set; the Business may be null, as decided by the check above.
            _item = new BusinessProfile(_tmpBusinessId,_tmpBusiness);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when reading or a converter throws, so a failed
          // emission does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage-collected, because
        // each table change runs call() again with the same statement. Releasing it after one run
        // would leave later runs without a valid query.
        _statement.release();
      }
    });
  }

  /**
   * The JSON columns go through static JavaTypeConverters calls, so no converter instance is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
