/*
 * Defines the SQLite schema behind the app's Room database and hands out its data-access objects.
 * When Room opens the file, the delegate built in createOpenHelper does four jobs. It creates all
 * thirteen tables on first creation and drops them for a destructive rebuild. On every open it
 * turns on foreign keys and the change tracker. After migrations it checks that each live table
 * still matches the expected columns, keys and indexes. createInvalidationTracker registers the
 * same thirteen table names for observers, and clearAllTables empties them in one transaction.
 * Each DAO accessor builds one implementation bound to this database on first use and caches it in
 * a volatile field shared across threads.
 */
package au.com.prirevio.businessapp.data;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.com.prirevio.businessapp.data.local.AttachmentDao;
import au.com.prirevio.businessapp.data.local.AttachmentDao_Impl;
import au.com.prirevio.businessapp.data.local.BusinessHubDao;
import au.com.prirevio.businessapp.data.local.BusinessHubDao_Impl;
import au.com.prirevio.businessapp.data.local.ChatMessageDao;
import au.com.prirevio.businessapp.data.local.ChatMessageDao_Impl;
import au.com.prirevio.businessapp.data.local.ConversationDao;
import au.com.prirevio.businessapp.data.local.ConversationDao_Impl;
import au.com.prirevio.businessapp.data.local.JobDao;
import au.com.prirevio.businessapp.data.local.JobDao_Impl;
import au.com.prirevio.businessapp.data.local.LeadSettingsDao;
import au.com.prirevio.businessapp.data.local.LeadSettingsDao_Impl;
import au.com.prirevio.businessapp.data.local.MissionControlDetailDao;
import au.com.prirevio.businessapp.data.local.MissionControlDetailDao_Impl;
import au.com.prirevio.businessapp.data.local.PrirevioNotificationDao;
import au.com.prirevio.businessapp.data.local.PrirevioNotificationDao_Impl;
import au.com.prirevio.businessapp.data.local.QuoteDao;
import au.com.prirevio.businessapp.data.local.QuoteDao_Impl;
import au.com.prirevio.businessapp.data.local.QuoteRefundPolicyDao;
import au.com.prirevio.businessapp.data.local.QuoteRefundPolicyDao_Impl;
import au.com.prirevio.businessapp.data.local.ReviewDao;
import au.com.prirevio.businessapp.data.local.ReviewDao_Impl;
import au.com.prirevio.businessapp.data.local.TeamPermissionsDao;
import au.com.prirevio.businessapp.data.local.TeamPermissionsDao_Impl;
import au.com.prirevio.businessapp.data.local.UnsentMessageDao;
import au.com.prirevio.businessapp.data.local.UnsentMessageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of PrirevioDatabase that supplies the open helper, the invalidation tracker,
 * the clear operation, the converter and migration lists, and one accessor per DAO; the warning
 * suppression covers unchecked generic and deprecated API use in the body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrirevioDatabase_Impl extends PrirevioDatabase {
  // Each DAO field starts null and is set at most once, under the database's monitor, by its
  // accessor below; volatile makes a fully constructed instance visible to threads that read the
  // field without taking the lock. Assigning these fields anywhere else would break the
  // one-instance-per-database rule the accessors keep.
  private volatile JobDao _jobDao;

  private volatile QuoteDao _quoteDao;

  private volatile QuoteRefundPolicyDao _quoteRefundPolicyDao;

  private volatile ConversationDao _conversationDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile UnsentMessageDao _unsentMessageDao;

  private volatile PrirevioNotificationDao _prirevioNotificationDao;

  private volatile ReviewDao _reviewDao;

  private volatile MissionControlDetailDao _missionControlDetailDao;

  private volatile TeamPermissionsDao _teamPermissionsDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile LeadSettingsDao _leadSettingsDao;

  private volatile BusinessHubDao _businessHubDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for its connections. A RoomOpenHelper
  // callback carries the schema delegate and two hash strings, and the configuration's factory
  // turns that callback plus the database name into the real helper. Nothing is opened here; the
  // delegate methods run later, when a connection is first requested and the file is created,
  // upgraded or opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 38 handed to the delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating tables, running the configured
    // migrations, or a destructive rebuild. The first string after the delegate is the identity
    // hash that createAllTables also writes into room_master_table, and the second is the
    // older-style hash checked as a fallback. Changing any table below means raising this number,
    // since getAutoMigrations supplies nothing to bridge versions.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(38) {
      // Runs when the file has no schema yet, or right after dropAllTables during a destructive
      // rebuild. IF NOT EXISTS keeps each statement harmless if a table is already there, but it
      // also means an existing table with an older shape is left as it is and only caught
      // afterwards by onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jobs` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `createdAt` TEXT, `endsIn` TEXT, `urgent` INTEGER NOT NULL, `when` TEXT, `friendlyStatus` TEXT, `cancelled` INTEGER NOT NULL, `payPerQuoteFee` TEXT, `value` TEXT, `valueDiscount` INTEGER NOT NULL, `ignoredState` TEXT, `answerSummary` TEXT, `numOfAttachments` INTEGER NOT NULL, `hiredSomeoneElse` INTEGER NOT NULL, `jobQuestions` TEXT, `attachments` TEXT, `categoryIds` TEXT, `currentState` TEXT, `quotesLeft` INTEGER, `deadline` TEXT, `quotingCreditAmount` TEXT, `showIgnoreLayout` INTEGER NOT NULL, `friendlyQuoteCountHint` TEXT, `quotesCounter` INTEGER NOT NULL, `maxQuotes` INTEGER NOT NULL, `requestMoreQuotes` INTEGER NOT NULL, `freeQuote` INTEGER NOT NULL, `sourceForm` TEXT, `quoteId` TEXT, `jobCustomerAnswers` TEXT, `name` TEXT, `phone` TEXT, `has_phone_number` INTEGER, `hidePhoneUntilQuoteSeen` INTEGER, `verifications` TEXT, `state` TEXT, `suburb` TEXT, `kmlUrl` TEXT, `postcode` TEXT, `draftQuoteID` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`quoteId`) REFERENCES `quotes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lets SQLite find the jobs tied to one quote without scanning the whole table, which each
        // cascading delete from quotes needs; the index is not unique, so many jobs may share a
        // quoteId, and rows with a null quoteId belong to no quote and are never touched by the
        // cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_jobs_quoteId` ON `jobs` (`quoteId`)");
        // quotes is keyed by its text id and has no foreign keys or indexes of its own; it is only
        // the parent side of the jobs link. The dqcp_ columns are plain columns of this same
        // table. NOT NULL INTEGER columns reject an insert that supplies null, while the nullable
        // INTEGER ones such as unreadMessagesCount or hired can hold null as well as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quotes` (`id` TEXT NOT NULL, `conversation_id` TEXT, `created_at` TEXT, `hours` TEXT, `price` TEXT, `type` TEXT, `friendlyQuoteType` TEXT, `comment` TEXT, `guaranteed` INTEGER NOT NULL, `pickedByBusiness` INTEGER NOT NULL, `picked` INTEGER NOT NULL, `refunded` INTEGER NOT NULL, `currentState` TEXT, `friendlyQuoteStatus` TEXT, `rejected` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `unreadMessagesCount` INTEGER, `inspectionNeeded` INTEGER NOT NULL, `materialsIncluded` INTEGER NOT NULL, `informationNeeded` INTEGER NOT NULL, `canMarkAsWon` INTEGER NOT NULL, `generatedMessage` TEXT, `job_questions` TEXT, `messages` TEXT, `payPerQuoteFee` TEXT, `quotingCreditAmount` TEXT, `canRequestRefund` INTEGER NOT NULL, `canRequestFeedback` INTEGER NOT NULL, `requestedFeedback` INTEGER NOT NULL, `canCancelRefund` INTEGER NOT NULL, `interactionDisabled` INTEGER NOT NULL, `attachments` TEXT, `name` TEXT, `overallRating` INTEGER, `averageScore` REAL, `phone` TEXT, `quotePaymentLabel` TEXT, `quotePaymentUi` TEXT, `quotingCreditBalance` TEXT, `autoRecharge` INTEGER, `validCreditCard` INTEGER, `freeQuote` INTEGER, `dqcp_id` INTEGER, `dqcp_price` TEXT, `dqcp_quotingCredits` TEXT, `dqcp_bonusCredits` TEXT, `dqcp_expiryDays` INTEGER, `subscribed` INTEGER, `withinHoursAfterActivation` INTEGER, `customerResponded` INTEGER, `hired` INTEGER, `hiredSomeoneElse` INTEGER, `declined` INTEGER, `mPickedByBusiness` INTEGER, `completedExternal` INTEGER, `contactedExternal` INTEGER, `requestedMoreQuotes` INTEGER, `customerContactedSupport` INTEGER, `phoneRevealed` INTEGER, `sentFollowUpMessage` INTEGER, `requestRefundState` TEXT, PRIMARY KEY(`id`))");
        // chat_messages uses rowId as an AUTOINCREMENT key, so SQLite never hands out a rowId that
        // was used before in this table, even after rows are deleted; the nullable integer id is a
        // separate column beside it. status is the only NOT NULL column apart from the key, so
        // every insert must provide it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `quoteId` TEXT, `id` INTEGER, `fromId` INTEGER, `tempId` TEXT, `messageType` TEXT, `header` TEXT, `rawMessage` TEXT, `tags` TEXT, `fromMe` INTEGER, `createdAt` TEXT, `seen` INTEGER, `isSystemMessage` INTEGER, `hasDateHeader` INTEGER, `jobDetailsList` TEXT, `original` TEXT, `lightbox` TEXT, `thumb` TEXT)");
        // The unique index rejects a second row with the same quoteId and id pair, for example
        // ('q1', 5) inserted twice. SQLite treats nulls as distinct in unique indexes, so rows
        // whose id or quoteId is null never collide: two rows ('q1', null) are both accepted.
        // Whether a clash fails, replaces or is ignored depends on the conflict clause of the
        // insert that hits it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_messages_quoteId_id` ON `chat_messages` (`quoteId`, `id`)");
        // notifications has its own autoincrement integer id; quoteId, jobId, locationId and
        // updateId are NOT NULL integers here, unlike the text ids used in jobs and quotes, and no
        // foreign key links them to those tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quoteId` INTEGER NOT NULL, `jobId` INTEGER NOT NULL, `locationId` INTEGER NOT NULL, `updateId` INTEGER NOT NULL, `notificationId` TEXT, `messageTitle` TEXT, `messageBody` TEXT, `type` TEXT)");
        // conversations declares number_of_unread as its AUTOINCREMENT primary key, while id is a
        // separate NOT NULL integer without any unique constraint. An insert that leaves the key
        // null receives the next value after the largest key ever stored in this table; one that
        // supplies a value uses it as the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`number_of_unread` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `direct_chat_order` INTEGER NOT NULL, `requested_chat_order_map` INTEGER NOT NULL, `job_id` TEXT, `quote_id` TEXT, `latest_message` TEXT, `latest_message_sent_at` TEXT, `latest_message_sent_at_datetime` TEXT, `seen` INTEGER NOT NULL, `name` TEXT, `user_online` INTEGER NOT NULL, `user_avatar` INTEGER NOT NULL, `for_me` INTEGER NOT NULL, `is_image` INTEGER NOT NULL, `can_pick` INTEGER NOT NULL, `job_title` TEXT, `hired` INTEGER NOT NULL, `can_message` INTEGER NOT NULL, `picked_by_business` INTEGER NOT NULL, `refunded` INTEGER NOT NULL, `friendly_quote_status` TEXT, `archived` INTEGER NOT NULL, `quote_price` TEXT, `rejected` INTEGER NOT NULL, `picked` INTEGER NOT NULL, `source_form` TEXT, `enquiry_origin` TEXT, `current_state` TEXT, `interaction_disabled` INTEGER NOT NULL, `noteId` INTEGER, `content` TEXT, `suburb` TEXT, `state` TEXT, `postcode` TEXT)");
        // unsent_messages has the same columns as chat_messages except status, its own
        // AUTOINCREMENT rowId, and no unique index, so several rows here may share the same
        // quoteId and id pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unsent_messages` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quoteId` TEXT, `id` INTEGER, `fromId` INTEGER, `tempId` TEXT, `messageType` TEXT, `header` TEXT, `rawMessage` TEXT, `tags` TEXT, `fromMe` INTEGER, `createdAt` TEXT, `seen` INTEGER, `isSystemMessage` INTEGER, `hasDateHeader` INTEGER, `jobDetailsList` TEXT, `original` TEXT, `lightbox` TEXT, `thumb` TEXT)");
        // reviews is keyed by the text uuid, which is NOT NULL with no default, so every insert
        // must supply it. reviewId and origin are also NOT NULL but not unique, so the same
        // reviewId can appear under different uuids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reviews` (`uuid` TEXT NOT NULL, `reviewId` INTEGER NOT NULL, `origin` TEXT NOT NULL, `customerName` TEXT, `customerNotes` TEXT, `score` INTEGER, `review_created_at` TEXT, `jobTitle` TEXT, `location` TEXT, `won` INTEGER, `isExpanded` INTEGER NOT NULL, `review_attachment_url` TEXT, `isNew` INTEGER, `comment` TEXT, `attachmentUrl` TEXT, `createdAt` TEXT, PRIMARY KEY(`uuid`))");
        // mission_control_details is keyed by an integer id without AUTOINCREMENT; as a single
        // INTEGER primary key it is the rowid itself, so a supplied value becomes the row's rowid.
        // The three flag columns are NOT NULL, platforms is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mission_control_details` (`id` INTEGER NOT NULL, `canUseMissionControl` INTEGER NOT NULL, `isEligibleSubscription` INTEGER NOT NULL, `isDeactivatedBySubscription` INTEGER NOT NULL, `platforms` TEXT, PRIMARY KEY(`id`))");
        // TeamPermissions holds one row per integer id with every other column nullable text; the
        // table name keeps its mixed case in every statement of this class, unlike the snake_case
        // names around it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeamPermissions` (`id` INTEGER NOT NULL, `autoQuoteSettings` TEXT, `billingSettings` TEXT, `businessProfile` TEXT, `leadSettings` TEXT, `leads` TEXT, `missionControlSettings` TEXT, `planDetails` TEXT, `quoteActivity` TEXT, `teamMemberManagement` TEXT, PRIMARY KEY(`id`))");
        // attachments holds only an autoincrement key and one nullable text column, so each row
        // stores its attachments value as a single text field.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`attachmentsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachments` TEXT)");
        // business_hub is keyed by the integer businessId; id is an ordinary nullable TEXT column,
        // neither unique nor required. feedbackAvg is REAL, the payment-method columns such as
        // amex or visa are nullable integers, and avatar_id and url are plain columns of the same
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `business_hub` (`businessId` INTEGER NOT NULL, `abn` TEXT, `address` TEXT, `awards` TEXT, `badges` TEXT, `faqs` TEXT, `categorisedCredentials` TEXT, `description` TEXT, `feedbackAvg` REAL, `feedbackCount` INTEGER, `id` TEXT, `landline` TEXT, `location` TEXT, `name` TEXT, `openPublicHolidays` INTEGER, `openingHours` TEXT, `phone` TEXT, `portfolios` TEXT, `profileUrl` TEXT, `socialMediaLinks` TEXT, `uniqueSellingPoints` TEXT, `user` TEXT, `website` TEXT, `yearFounded` TEXT, `organizationSize` TEXT, `organizationType` TEXT, `amex` INTEGER, `cash` INTEGER, `cheque` INTEGER, `directDeposit` INTEGER, `mastercard` INTEGER, `paypal` INTEGER, `visa` INTEGER, `avatar_id` TEXT, `url` TEXT, PRIMARY KEY(`businessId`))");
        // Unlike most tables here, LeadSettings declares three text summaries and two integers NOT
        // NULL, so a row cannot be written without them; only clusters and recommendedServiceTypes
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeadSettings` (`id` INTEGER NOT NULL, `estimatedAdjacentLeadsCountSummary` TEXT NOT NULL, `servicesSummary` TEXT NOT NULL, `locationsSummary` TEXT NOT NULL, `quotesSentLastWeek` INTEGER NOT NULL, `adjacentServiceAreasToggled` INTEGER NOT NULL, `clusters` TEXT, `recommendedServiceTypes` TEXT, PRIMARY KEY(`id`))");
        // quote_refund_policies is keyed by a text id and has no foreign key to quotes, so
        // deleting a quotes row does not cascade into this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quote_refund_policies` (`id` TEXT NOT NULL, `subscribed` INTEGER, `availability` TEXT, `eligibility` TEXT, `withinEligiblePeriod` INTEGER, `reason` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, holding the schema identity hash; it is left out of
        // dropAllTables, the tracker list and clearAllTables, so it survives both a clear and a
        // destructive rebuild until createAllTables rewrites its row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under a fixed key and overwrites any earlier hash.
        // The stored string equals the first hash passed to RoomOpenHelper; on open Room compares
        // the two, and a mismatch stops the open with an error, so the two literals must always
        // change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '474046d4d584ba55d79d3cee4286740f')");
      }

      // Used for a destructive rebuild: every table is dropped and Room then recreates them
      // through createAllTables, so all local rows are lost. IF EXISTS lets a partly built or
      // older file be dropped without errors. jobs is dropped before quotes, so the child table is
      // already gone when its parent is dropped and no cascade has rows to touch.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `jobs`");
        _db.execSQL("DROP TABLE IF EXISTS `quotes`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `conversations`");
        _db.execSQL("DROP TABLE IF EXISTS `unsent_messages`");
        _db.execSQL("DROP TABLE IF EXISTS `reviews`");
        _db.execSQL("DROP TABLE IF EXISTS `mission_control_details`");
        _db.execSQL("DROP TABLE IF EXISTS `TeamPermissions`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `business_hub`");
        _db.execSQL("DROP TABLE IF EXISTS `LeadSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `quote_refund_policies`");
        // mCallbacks may be null when no callbacks were registered, hence the guard; the indexed
        // loop tells each callback, in list order, that its data was destroyed, using the same
        // connection the drops ran on.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a fresh file and only forwards the event to
      // registered callbacks, so anything those callbacks insert lands in tables that already
      // exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after any create or migration step, and prepares the connection before
      // any callback sees it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the database field already refers to this connection when the tracker
        // is initialised on the next lines.
        mDatabase = _db;
        // SQLite starts each connection with foreign-key enforcement off; without this statement,
        // deleting a quote would leave its jobs behind and the NO ACTION rule on quote id updates
        // would not be checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they already see foreign keys enforced and change tracking
        // active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before Room applies migrations and removes Room's full-text-search sync triggers so
      // migrations can alter tables; no table in this schema is a full-text table and the
      // shadow-table map is empty, and onPostMigrate below has no body.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Has no body, so nothing is restored once migrations finish; with no full-text tables there
      // are no sync triggers to rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the thirteen tables in a fixed order. For each, it builds the expected TableInfo
      // from the column map, foreign-key set and index set written here, reads the live table with
      // TableInfo.read, and compares the two. The first mismatch returns a failed result naming
      // the table and its model class and printing both descriptions; tables after it are not
      // checked. Only when all of them match does it return success. A failed result makes the
      // open throw, so any change to a CREATE statement above needs the same change here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 42 is the map's initial capacity, equal to the number of columns put below; it is only a
        // sizing hint, so adding a column without changing it still works.
        final HashMap<String, TableInfo.Column> _columnsJobs = new HashMap<String, TableInfo.Column>(42);
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for the single key column, 0 for every other), default value (none here) and the source
        // of the definition. id gets true and 1 because the CREATE statement declares it NOT NULL
        // and PRIMARY KEY.
        _columnsJobs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("endsIn", new TableInfo.Column("endsIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // urgent is NOT NULL in the CREATE statement, so its flag is true; a difference in this
        // flag alone is enough to fail validation.
        _columnsJobs.put("urgent", new TableInfo.Column("urgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is written without quotes here because this is a map key, not SQL; only the
        // CREATE statement needs the back-quotes around when.
        _columnsJobs.put("when", new TableInfo.Column("when", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("friendlyStatus", new TableInfo.Column("friendlyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("cancelled", new TableInfo.Column("cancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("payPerQuoteFee", new TableInfo.Column("payPerQuoteFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("valueDiscount", new TableInfo.Column("valueDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("ignoredState", new TableInfo.Column("ignoredState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("answerSummary", new TableInfo.Column("answerSummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("numOfAttachments", new TableInfo.Column("numOfAttachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("hiredSomeoneElse", new TableInfo.Column("hiredSomeoneElse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("jobQuestions", new TableInfo.Column("jobQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quotesLeft is a nullable INTEGER, unlike the NOT NULL quotesCounter and maxQuotes below,
        // so its flag is false; swapping the two kinds when editing would make the check disagree
        // with the file.
        _columnsJobs.put("quotesLeft", new TableInfo.Column("quotesLeft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("quotingCreditAmount", new TableInfo.Column("quotingCreditAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("showIgnoreLayout", new TableInfo.Column("showIgnoreLayout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("friendlyQuoteCountHint", new TableInfo.Column("friendlyQuoteCountHint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("quotesCounter", new TableInfo.Column("quotesCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("maxQuotes", new TableInfo.Column("maxQuotes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("requestMoreQuotes", new TableInfo.Column("requestMoreQuotes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("freeQuote", new TableInfo.Column("freeQuote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("sourceForm", new TableInfo.Column("sourceForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quoteId is nullable and has key position 0; its link to quotes is expressed by the
        // foreign-key entry below, not by the column description.
        _columnsJobs.put("quoteId", new TableInfo.Column("quoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("jobCustomerAnswers", new TableInfo.Column("jobCustomerAnswers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("has_phone_number", new TableInfo.Column("has_phone_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("hidePhoneUntilQuoteSeen", new TableInfo.Column("hidePhoneUntilQuoteSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("verifications", new TableInfo.Column("verifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("kmlUrl", new TableInfo.Column("kmlUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("draftQuoteID", new TableInfo.Column("draftQuoteID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 matches the single foreign key declared on jobs.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobs = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns, matching FOREIGN KEY(quoteId) REFERENCES quotes(id) ON
        // UPDATE NO ACTION ON DELETE CASCADE; swapping the two action strings would fail
        // validation against the table created above.
        _foreignKeysJobs.add(new TableInfo.ForeignKey("quotes", "CASCADE", "NO ACTION", Arrays.asList("quoteId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJobs = new HashSet<TableInfo.Index>(1);
        // Describes the non-unique index on quoteId in ascending order; its unique flag, columns
        // and order must agree with the live index for the tables to compare equal.
        _indicesJobs.add(new TableInfo.Index("index_jobs_quoteId", false, Arrays.asList("quoteId"), Arrays.asList("ASC")));
        final TableInfo _infoJobs = new TableInfo("jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
        // Reads the live table's columns, foreign keys and indexes from SQLite's schema
        // information on this connection.
        final TableInfo _existingJobs = TableInfo.read(_db, "jobs");
        // Equality covers the table name, the columns, the foreign keys and the indexes together,
        // so one wrong detail in any of them fails the whole table.
        if (!_infoJobs.equals(_existingJobs)) {
          // The message names the table and its model class, then prints the expected and found
          // descriptions one after the other; this is the text that appears when the open fails.
          return new RoomOpenHelper.ValidationResult(false, "jobs(au.com.prirevio.businessapp.data.models.job.Job).\n"
                  + " Expected:\n" + _infoJobs + "\n"
                  + " Found:\n" + _existingJobs);
        }
        // quotes expectation, sized by its initial capacity like the jobs map; its foreign-key and
        // index sets further down are both empty.
        final HashMap<String, TableInfo.Column> _columnsQuotes = new HashMap<String, TableInfo.Column>(62);
        _columnsQuotes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("friendlyQuoteType", new TableInfo.Column("friendlyQuoteType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("guaranteed", new TableInfo.Column("guaranteed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("pickedByBusiness", new TableInfo.Column("pickedByBusiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("picked", new TableInfo.Column("picked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("refunded", new TableInfo.Column("refunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("friendlyQuoteStatus", new TableInfo.Column("friendlyQuoteStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("rejected", new TableInfo.Column("rejected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("unreadMessagesCount", new TableInfo.Column("unreadMessagesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("inspectionNeeded", new TableInfo.Column("inspectionNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("materialsIncluded", new TableInfo.Column("materialsIncluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("informationNeeded", new TableInfo.Column("informationNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("canMarkAsWon", new TableInfo.Column("canMarkAsWon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("generatedMessage", new TableInfo.Column("generatedMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("job_questions", new TableInfo.Column("job_questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("payPerQuoteFee", new TableInfo.Column("payPerQuoteFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("quotingCreditAmount", new TableInfo.Column("quotingCreditAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("canRequestRefund", new TableInfo.Column("canRequestRefund", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("canRequestFeedback", new TableInfo.Column("canRequestFeedback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("requestedFeedback", new TableInfo.Column("requestedFeedback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("canCancelRefund", new TableInfo.Column("canCancelRefund", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("interactionDisabled", new TableInfo.Column("interactionDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("overallRating", new TableInfo.Column("overallRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // averageScore is the only REAL column in quotes and must stay REAL here to match the
        // CREATE statement.
        _columnsQuotes.put("averageScore", new TableInfo.Column("averageScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("quotePaymentLabel", new TableInfo.Column("quotePaymentLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("quotePaymentUi", new TableInfo.Column("quotePaymentUi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("quotingCreditBalance", new TableInfo.Column("quotingCreditBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("autoRecharge", new TableInfo.Column("autoRecharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("validCreditCard", new TableInfo.Column("validCreditCard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("freeQuote", new TableInfo.Column("freeQuote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The dqcp_ columns are checked one by one like every other column; the schema has no
        // separate table or key for them.
        _columnsQuotes.put("dqcp_id", new TableInfo.Column("dqcp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("dqcp_price", new TableInfo.Column("dqcp_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("dqcp_quotingCredits", new TableInfo.Column("dqcp_quotingCredits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("dqcp_bonusCredits", new TableInfo.Column("dqcp_bonusCredits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("dqcp_expiryDays", new TableInfo.Column("dqcp_expiryDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("withinHoursAfterActivation", new TableInfo.Column("withinHoursAfterActivation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("customerResponded", new TableInfo.Column("customerResponded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("hired", new TableInfo.Column("hired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("hiredSomeoneElse", new TableInfo.Column("hiredSomeoneElse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("declined", new TableInfo.Column("declined", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("mPickedByBusiness", new TableInfo.Column("mPickedByBusiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("completedExternal", new TableInfo.Column("completedExternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("contactedExternal", new TableInfo.Column("contactedExternal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("requestedMoreQuotes", new TableInfo.Column("requestedMoreQuotes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("customerContactedSupport", new TableInfo.Column("customerContactedSupport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("phoneRevealed", new TableInfo.Column("phoneRevealed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("sentFollowUpMessage", new TableInfo.Column("sentFollowUpMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuotes.put("requestRefundState", new TableInfo.Column("requestRefundState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so validation expects no foreign key leaving quotes and no index on
        // it; the link from jobs is checked only on the jobs side.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuotes = new TableInfo("quotes", _columnsQuotes, _foreignKeysQuotes, _indicesQuotes);
        final TableInfo _existingQuotes = TableInfo.read(_db, "quotes");
        if (!_infoQuotes.equals(_existingQuotes)) {
          return new RoomOpenHelper.ValidationResult(false, "quotes(au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote).\n"
                  + " Expected:\n" + _infoQuotes + "\n"
                  + " Found:\n" + _existingQuotes);
        }
        // chat_messages expectation: rowId is the key at position 1 and status the only other NOT
        // NULL column.
        final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(19);
        _columnsChatMessages.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("quoteId", new TableInfo.Column("quoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("fromId", new TableInfo.Column("fromId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("tempId", new TableInfo.Column("tempId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("rawMessage", new TableInfo.Column("rawMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("fromMe", new TableInfo.Column("fromMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("seen", new TableInfo.Column("seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("isSystemMessage", new TableInfo.Column("isSystemMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("hasDateHeader", new TableInfo.Column("hasDateHeader", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("jobDetailsList", new TableInfo.Column("jobDetailsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("original", new TableInfo.Column("original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("lightbox", new TableInfo.Column("lightbox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(1);
        // true marks the index unique; its columns are quoteId then id, both ascending, in the
        // same order as the CREATE INDEX statement, since a reordered list does not compare equal.
        _indicesChatMessages.add(new TableInfo.Index("index_chat_messages_quoteId_id", true, Arrays.asList("quoteId", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChatMessages = new TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final TableInfo _existingChatMessages = TableInfo.read(_db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_messages(au.com.prirevio.businessapp.data.models.chat.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // notifications expectation: an integer key plus four NOT NULL integers and four nullable
        // text columns, with no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(9);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("quoteId", new TableInfo.Column("quoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("jobId", new TableInfo.Column("jobId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("updateId", new TableInfo.Column("updateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notificationId", new TableInfo.Column("notificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("messageTitle", new TableInfo.Column("messageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(au.com.prirevio.businessapp.data.models.misc.PrirevioNotification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(35);
        // Key position 1 sits on number_of_unread, as in the CREATE statement, while id below is a
        // NOT NULL integer with position 0, so it is not part of the key.
        _columnsConversations.put("number_of_unread", new TableInfo.Column("number_of_unread", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("direct_chat_order", new TableInfo.Column("direct_chat_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("requested_chat_order_map", new TableInfo.Column("requested_chat_order_map", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("job_id", new TableInfo.Column("job_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("quote_id", new TableInfo.Column("quote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("latest_message", new TableInfo.Column("latest_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("latest_message_sent_at", new TableInfo.Column("latest_message_sent_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("latest_message_sent_at_datetime", new TableInfo.Column("latest_message_sent_at_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("user_online", new TableInfo.Column("user_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("user_avatar", new TableInfo.Column("user_avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("for_me", new TableInfo.Column("for_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("is_image", new TableInfo.Column("is_image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("can_pick", new TableInfo.Column("can_pick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("hired", new TableInfo.Column("hired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("can_message", new TableInfo.Column("can_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("picked_by_business", new TableInfo.Column("picked_by_business", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("refunded", new TableInfo.Column("refunded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("friendly_quote_status", new TableInfo.Column("friendly_quote_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("quote_price", new TableInfo.Column("quote_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("rejected", new TableInfo.Column("rejected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("picked", new TableInfo.Column("picked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("source_form", new TableInfo.Column("source_form", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("enquiry_origin", new TableInfo.Column("enquiry_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("current_state", new TableInfo.Column("current_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("interaction_disabled", new TableInfo.Column("interaction_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("noteId", new TableInfo.Column("noteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(_db, "conversations");
        if (!_infoConversations.equals(_existingConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "conversations(au.com.prirevio.businessapp.data.models.inbox.Conversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // unsent_messages expectation: the chat_messages columns without status, 18 in all.
        final HashMap<String, TableInfo.Column> _columnsUnsentMessages = new HashMap<String, TableInfo.Column>(18);
        _columnsUnsentMessages.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("quoteId", new TableInfo.Column("quoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("fromId", new TableInfo.Column("fromId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("tempId", new TableInfo.Column("tempId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("rawMessage", new TableInfo.Column("rawMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("fromMe", new TableInfo.Column("fromMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("seen", new TableInfo.Column("seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("isSystemMessage", new TableInfo.Column("isSystemMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("hasDateHeader", new TableInfo.Column("hasDateHeader", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("jobDetailsList", new TableInfo.Column("jobDetailsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("original", new TableInfo.Column("original", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("lightbox", new TableInfo.Column("lightbox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsentMessages.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnsentMessages = new HashSet<TableInfo.ForeignKey>(0);
        // The empty index set means no index is expected on unsent_messages; adding one like the
        // unique index on chat_messages would need a matching entry here.
        final HashSet<TableInfo.Index> _indicesUnsentMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnsentMessages = new TableInfo("unsent_messages", _columnsUnsentMessages, _foreignKeysUnsentMessages, _indicesUnsentMessages);
        final TableInfo _existingUnsentMessages = TableInfo.read(_db, "unsent_messages");
        if (!_infoUnsentMessages.equals(_existingUnsentMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "unsent_messages(au.com.prirevio.businessapp.data.models.chat.UnsentMessage).\n"
                  + " Expected:\n" + _infoUnsentMessages + "\n"
                  + " Found:\n" + _existingUnsentMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsReviews = new HashMap<String, TableInfo.Column>(16);
        // uuid is TEXT at key position 1; reviewId and origin below are NOT NULL but at position
        // 0, so uniqueness is enforced only on uuid.
        _columnsReviews.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("reviewId", new TableInfo.Column("reviewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("customerNotes", new TableInfo.Column("customerNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("review_created_at", new TableInfo.Column("review_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("won", new TableInfo.Column("won", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isExpanded is the only other NOT NULL column in reviews besides the key, reviewId and
        // origin.
        _columnsReviews.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("review_attachment_url", new TableInfo.Column("review_attachment_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("attachmentUrl", new TableInfo.Column("attachmentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviews.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviews = new TableInfo("reviews", _columnsReviews, _foreignKeysReviews, _indicesReviews);
        final TableInfo _existingReviews = TableInfo.read(_db, "reviews");
        if (!_infoReviews.equals(_existingReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "reviews(au.com.prirevio.businessapp.data.models.Review).\n"
                  + " Expected:\n" + _infoReviews + "\n"
                  + " Found:\n" + _existingReviews);
        }
        // mission_control_details expectation: an integer key, three NOT NULL integers and a
        // nullable text column.
        final HashMap<String, TableInfo.Column> _columnsMissionControlDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsMissionControlDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionControlDetails.put("canUseMissionControl", new TableInfo.Column("canUseMissionControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionControlDetails.put("isEligibleSubscription", new TableInfo.Column("isEligibleSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionControlDetails.put("isDeactivatedBySubscription", new TableInfo.Column("isDeactivatedBySubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionControlDetails.put("platforms", new TableInfo.Column("platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionControlDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionControlDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionControlDetails = new TableInfo("mission_control_details", _columnsMissionControlDetails, _foreignKeysMissionControlDetails, _indicesMissionControlDetails);
        final TableInfo _existingMissionControlDetails = TableInfo.read(_db, "mission_control_details");
        if (!_infoMissionControlDetails.equals(_existingMissionControlDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "mission_control_details(au.com.prirevio.businessapp.data.models.MissionControlSetting).\n"
                  + " Expected:\n" + _infoMissionControlDetails + "\n"
                  + " Found:\n" + _existingMissionControlDetails);
        }
        // TeamPermissions expectation: the integer key is the only NOT NULL column; the nine
        // others are nullable text.
        final HashMap<String, TableInfo.Column> _columnsTeamPermissions = new HashMap<String, TableInfo.Column>(10);
        _columnsTeamPermissions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("autoQuoteSettings", new TableInfo.Column("autoQuoteSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("billingSettings", new TableInfo.Column("billingSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("businessProfile", new TableInfo.Column("businessProfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("leadSettings", new TableInfo.Column("leadSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("leads", new TableInfo.Column("leads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("missionControlSettings", new TableInfo.Column("missionControlSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("planDetails", new TableInfo.Column("planDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("quoteActivity", new TableInfo.Column("quoteActivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamPermissions.put("teamMemberManagement", new TableInfo.Column("teamMemberManagement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamPermissions = new TableInfo("TeamPermissions", _columnsTeamPermissions, _foreignKeysTeamPermissions, _indicesTeamPermissions);
        final TableInfo _existingTeamPermissions = TableInfo.read(_db, "TeamPermissions");
        if (!_infoTeamPermissions.equals(_existingTeamPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "TeamPermissions(au.com.prirevio.businessapp.data.models.profile.TeamPermissions).\n"
                  + " Expected:\n" + _infoTeamPermissions + "\n"
                  + " Found:\n" + _existingTeamPermissions);
        }
        // attachments expectation: just the integer key and one nullable text column.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(2);
        _columnsAttachments.put("attachmentsId", new TableInfo.Column("attachmentsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(au.com.prirevio.businessapp.data.models.chat.Attachments).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        final HashMap<String, TableInfo.Column> _columnsBusinessHub = new HashMap<String, TableInfo.Column>(35);
        // businessId is the key at position 1; the column named id further down is separate from
        // it.
        _columnsBusinessHub.put("businessId", new TableInfo.Column("businessId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("abn", new TableInfo.Column("abn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("awards", new TableInfo.Column("awards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("badges", new TableInfo.Column("badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("faqs", new TableInfo.Column("faqs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("categorisedCredentials", new TableInfo.Column("categorisedCredentials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // feedbackAvg is REAL, the only floating-point column in business_hub.
        _columnsBusinessHub.put("feedbackAvg", new TableInfo.Column("feedbackAvg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("feedbackCount", new TableInfo.Column("feedbackCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not the primary key despite its name: key position 0, not-null false, type TEXT.
        _columnsBusinessHub.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("landline", new TableInfo.Column("landline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("openPublicHolidays", new TableInfo.Column("openPublicHolidays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("openingHours", new TableInfo.Column("openingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("portfolios", new TableInfo.Column("portfolios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("socialMediaLinks", new TableInfo.Column("socialMediaLinks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("uniqueSellingPoints", new TableInfo.Column("uniqueSellingPoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("yearFounded", new TableInfo.Column("yearFounded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("organizationSize", new TableInfo.Column("organizationSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("organizationType", new TableInfo.Column("organizationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("amex", new TableInfo.Column("amex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("cash", new TableInfo.Column("cash", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("cheque", new TableInfo.Column("cheque", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("directDeposit", new TableInfo.Column("directDeposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("mastercard", new TableInfo.Column("mastercard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("paypal", new TableInfo.Column("paypal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("visa", new TableInfo.Column("visa", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinessHub.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessHub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessHub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessHub = new TableInfo("business_hub", _columnsBusinessHub, _foreignKeysBusinessHub, _indicesBusinessHub);
        final TableInfo _existingBusinessHub = TableInfo.read(_db, "business_hub");
        if (!_infoBusinessHub.equals(_existingBusinessHub)) {
          return new RoomOpenHelper.ValidationResult(false, "business_hub(au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile).\n"
                  + " Expected:\n" + _infoBusinessHub + "\n"
                  + " Found:\n" + _existingBusinessHub);
        }
        // LeadSettings expectation; the three summary texts and two integers carry true not-null
        // flags to match their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsLeadSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsLeadSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadSettings.put("estimatedAdjacentLeadsCountSummary", new TableInfo.Column("estimatedAdjacentLeadsCountSummary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadSettings.put("servicesSummary", new TableInfo.Column("servicesSummary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadSettings.put("locationsSummary", new TableInfo.Column("locationsSummary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadSettings.put("quotesSentLastWeek", new TableInfo.Column("quotesSentLastWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadSettings.put("adjacentServiceAreasToggled", new TableInfo.Column("adjacentServiceAreasToggled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadSettings.put("clusters", new TableInfo.Column("clusters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeadSettings.put("recommendedServiceTypes", new TableInfo.Column("recommendedServiceTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeadSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeadSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeadSettings = new TableInfo("LeadSettings", _columnsLeadSettings, _foreignKeysLeadSettings, _indicesLeadSettings);
        final TableInfo _existingLeadSettings = TableInfo.read(_db, "LeadSettings");
        if (!_infoLeadSettings.equals(_existingLeadSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "LeadSettings(au.com.prirevio.businessapp.ui.leads.LeadSettings).\n"
                  + " Expected:\n" + _infoLeadSettings + "\n"
                  + " Found:\n" + _existingLeadSettings);
        }
        // quote_refund_policies expectation: a TEXT key and five nullable columns, with no foreign
        // key to quotes expected.
        final HashMap<String, TableInfo.Column> _columnsQuoteRefundPolicies = new HashMap<String, TableInfo.Column>(6);
        _columnsQuoteRefundPolicies.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRefundPolicies.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRefundPolicies.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRefundPolicies.put("eligibility", new TableInfo.Column("eligibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRefundPolicies.put("withinEligiblePeriod", new TableInfo.Column("withinEligiblePeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuoteRefundPolicies.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuoteRefundPolicies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuoteRefundPolicies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuoteRefundPolicies = new TableInfo("quote_refund_policies", _columnsQuoteRefundPolicies, _foreignKeysQuoteRefundPolicies, _indicesQuoteRefundPolicies);
        final TableInfo _existingQuoteRefundPolicies = TableInfo.read(_db, "quote_refund_policies");
        if (!_infoQuoteRefundPolicies.equals(_existingQuoteRefundPolicies)) {
          return new RoomOpenHelper.ValidationResult(false, "quote_refund_policies(au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote).\n"
                  + " Expected:\n" + _infoQuoteRefundPolicies + "\n"
                  + " Found:\n" + _existingQuoteRefundPolicies);
        }
        // Reached only when all thirteen comparisons matched; the null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "474046d4d584ba55d79d3cee4286740f", "f37b12a9155e8360742fbba0bb276414");
    // The helper configuration takes the context and file name from Room's configuration and
    // installs the RoomOpenHelper as its callback, so every create, upgrade and open passes
    // through the delegate above; with the platform helper a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which SQLite implementation backs the helper is decided by the factory carried in the
    // configuration; this class supplies only the callback and the name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are reported to observers, in the same thirteen names the schema
  // uses. Both maps are empty because no table has a full-text shadow table and no views need
  // mapping to base tables. A table left out of the list could still be written, but its observers
  // would never be told of changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jobs","quotes","chat_messages","notifications","conversations","unsent_messages","reviews","mission_control_details","TeamPermissions","attachments","business_hub","LeadSettings","quote_refund_policies");
  }

  // Deletes every row from the thirteen tables while keeping the tables themselves, the schema and
  // room_master_table. Foreign keys are relaxed in a way that depends on the platform version and
  // restored afterwards, and a WAL checkpoint and VACUUM then try to give the freed space back.
  @Override
  public void clearAllTables() {
    // Fails straight away when called on the main thread, before the database is opened or
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 on, foreign-key checks are deferred inside the transaction; on earlier versions
    // enforcement is switched off around it instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores a change to foreign_keys inside an open transaction, so this path must
      // switch enforcement off before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so either every table is emptied or, if one statement
      // throws, none is.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // jobs is emptied before quotes, so the ON DELETE CASCADE triggered by the quotes delete
      // finds no job rows left to remove.
      _db.execSQL("DELETE FROM `jobs`");
      _db.execSQL("DELETE FROM `quotes`");
      // DELETE leaves the AUTOINCREMENT counters untouched, so after a clear the next
      // chat_messages rowId continues past the old maximum: if rows up to 100 existed, the next
      // insert gets 101, not 1.
      _db.execSQL("DELETE FROM `chat_messages`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `unsent_messages`");
      _db.execSQL("DELETE FROM `reviews`");
      _db.execSQL("DELETE FROM `mission_control_details`");
      _db.execSQL("DELETE FROM `TeamPermissions`");
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `business_hub`");
      _db.execSQL("DELETE FROM `LeadSettings`");
      _db.execSQL("DELETE FROM `quote_refund_policies`");
      // Marks the transaction for commit; if any DELETE throws, this line is skipped and
      // endTransaction rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back; the deferred foreign-key
      // checks happen at this commit.
      super.endTransaction();
      // On old platforms enforcement is restored only after the transaction has ended, for the
      // same reason it was turned off before it began.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already held one
      // around this call; the rows are still deleted then, only the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, one entry per DAO
  // for all thirteen, so Room can check when the database is built that every required converter
  // was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JobDao.class, JobDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuoteDao.class, QuoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuoteRefundPolicyDao.class, QuoteRefundPolicyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnsentMessageDao.class, UnsentMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrirevioNotificationDao.class, PrirevioNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MissionControlDetailDao.class, MissionControlDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamPermissionsDao.class, TeamPermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeadSettingsDao.class, LeadSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessHubDao.class, BusinessHubDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so the spec map passed in goes unused, and every version change must be
  // covered by migrations from the configuration or by a destructive rebuild.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read returns the cached instance on the common
  // path. On first use the caller takes the database's monitor, checks again, builds JobDao_Impl
  // bound to this database and stores it, so every later call from any thread gets the same
  // object. The lock is the database itself and is shared by all the accessors, so first calls to
  // different DAOs briefly wait on one another.
  @Override
  public JobDao jobDao() {
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        // The second check stops two threads that both saw null outside the lock from each
        // building their own instance.
        if(_jobDao == null) {
          // The implementation is constructed with this database object, so it works against the
          // same helper and tracker set up above.
          _jobDao = new JobDao_Impl(this);
        }
        return _jobDao;
      }
    }
  }

  // Same pattern as jobDao, caching a QuoteDao_Impl in _quoteDao; the converter map lists this
  // DAO's converters under QuoteDao.
  @Override
  public QuoteDao quoteDao() {
    if (_quoteDao != null) {
      return _quoteDao;
    } else {
      synchronized(this) {
        if(_quoteDao == null) {
          _quoteDao = new QuoteDao_Impl(this);
        }
        return _quoteDao;
      }
    }
  }

  // Same pattern, caching a QuoteRefundPolicyDao_Impl in _quoteRefundPolicyDao; it is created only
  // on first call, not when the database opens.
  @Override
  public QuoteRefundPolicyDao quoteRefundPolicyDao() {
    if (_quoteRefundPolicyDao != null) {
      return _quoteRefundPolicyDao;
    } else {
      synchronized(this) {
        if(_quoteRefundPolicyDao == null) {
          _quoteRefundPolicyDao = new QuoteRefundPolicyDao_Impl(this);
        }
        return _quoteRefundPolicyDao;
      }
    }
  }

  // Same pattern, caching a ConversationDao_Impl in _conversationDao under the shared database
  // lock.
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Same pattern, caching a ChatMessageDao_Impl in _chatMessageDao; repeated calls return the
  // identical object.
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Same pattern, caching an UnsentMessageDao_Impl in _unsentMessageDao, separate from the chat
  // message DAO even though the two tables have nearly the same columns.
  @Override
  public UnsentMessageDao unsentMessageDao() {
    if (_unsentMessageDao != null) {
      return _unsentMessageDao;
    } else {
      synchronized(this) {
        if(_unsentMessageDao == null) {
          _unsentMessageDao = new UnsentMessageDao_Impl(this);
        }
        return _unsentMessageDao;
      }
    }
  }

  // Same pattern, caching a PrirevioNotificationDao_Impl in _prirevioNotificationDao.
  @Override
  public PrirevioNotificationDao prirevioNotificationDao() {
    if (_prirevioNotificationDao != null) {
      return _prirevioNotificationDao;
    } else {
      synchronized(this) {
        if(_prirevioNotificationDao == null) {
          _prirevioNotificationDao = new PrirevioNotificationDao_Impl(this);
        }
        return _prirevioNotificationDao;
      }
    }
  }

  // Same pattern, caching a ReviewDao_Impl in _reviewDao; only the first caller pays for
  // construction.
  @Override
  public ReviewDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  // Same pattern, caching a MissionControlDetailDao_Impl in _missionControlDetailDao.
  @Override
  public MissionControlDetailDao missionControlDetailDao() {
    if (_missionControlDetailDao != null) {
      return _missionControlDetailDao;
    } else {
      synchronized(this) {
        if(_missionControlDetailDao == null) {
          _missionControlDetailDao = new MissionControlDetailDao_Impl(this);
        }
        return _missionControlDetailDao;
      }
    }
  }

  // Same pattern, caching a TeamPermissionsDao_Impl in _teamPermissionsDao under the shared lock.
  @Override
  public TeamPermissionsDao teamPermissionsDao() {
    if (_teamPermissionsDao != null) {
      return _teamPermissionsDao;
    } else {
      synchronized(this) {
        if(_teamPermissionsDao == null) {
          _teamPermissionsDao = new TeamPermissionsDao_Impl(this);
        }
        return _teamPermissionsDao;
      }
    }
  }

  // Same pattern, caching an AttachmentDao_Impl in _attachmentDao.
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  // Same pattern, caching a LeadSettingsDao_Impl in _leadSettingsDao.
  @Override
  public LeadSettingsDao leadSettingsDao() {
    if (_leadSettingsDao != null) {
      return _leadSettingsDao;
    } else {
      synchronized(this) {
        if(_leadSettingsDao == null) {
          _leadSettingsDao = new LeadSettingsDao_Impl(this);
        }
        return _leadSettingsDao;
      }
    }
  }

  // Same pattern, caching a BusinessHubDao_Impl in _businessHubDao; after the first call the
  // volatile read alone returns it without locking.
  @Override
  public BusinessHubDao businessHubDao() {
    if (_businessHubDao != null) {
      return _businessHubDao;
    } else {
      synchronized(this) {
        if(_businessHubDao == null) {
          _businessHubDao = new BusinessHubDao_Impl(this);
        }
        return _businessHubDao;
      }
    }
  }
}
