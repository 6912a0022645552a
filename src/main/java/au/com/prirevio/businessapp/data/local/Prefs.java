/*
 * Keeps the app's settings and session data as key/value pairs in one private SharedPreferences
 * file, reached through the single INSTANCE of this enum. Every typed accessor goes through a
 * small set of put and get overloads. Those overloads open the file from the Context stored by
 * setContext and commit each write at once, so setContext has to run before any other call. Each
 * key must always be written and read with the same type, because SharedPreferences throws
 * ClassCastException when a key holds a different type. clearAll, clearAllExcept and the reset
 * methods rewrite many keys in one call.
 */
package au.com.prirevio.businessapp.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.prirevio.businessapp.data.ProfileSettingsDataManager;
import au.com.prirevio.businessapp.data.models.PlanModel;

import com.google.gson.Gson;

import java.util.Map;

import timber.log.Timber;

/**
 * A one-constant enum, so the JVM creates exactly one instance and callers reach it as
 * Prefs.INSTANCE; instance state such as the stored context is shared by every caller in the
 * process.
 */
public enum Prefs {
    INSTANCE;
    /**
     * Name of the SharedPreferences file that every accessor opens; changing this text points the
     * app at a new, empty file and leaves earlier entries unread.
     */
    public static final String SESSION_SETS = "Session_Sets";
    private static final String TAG = Prefs.class.getSimpleName();
    /**
     * Set only through setContext and read by every accessor; until it is set, getSharedPrefs is
     * called on a null reference and every get or put throws NullPointerException.
     */
    private Context context;

    /**
     * The string values of these keys are what lands on disk: renaming a constant is harmless, but
     * changing its text means existing installs no longer find the stored value and fall back to
     * the getter's default.
     */
    public static final String SENT_GCM_TO_SERVER = "sent_gcm_to_server";
    public static final String USER_ID = "userId";
    public static final String BUSINESS_ID = "businessId";
    public static final String GCM_TOKEN = "gcm_token";
    public static final String TOKEN = "token";
    /**
     * Private keys such as this one are reachable only through the accessor methods below, while
     * the public keys can also be passed straight to put, get or clear by other code.
     */
    private static final String EMAIL = "emailAddress";
    private static final String PASSWORD = "password";
    public static final String ROLE = "role";
    public static final String PHONE = "phone";
    public static final String LANDLINE = "landline";
    public static final String USER_NAME = "userName";
    public static final  String BUSINESS_NAME = "businessName";
    /**
     * LOGIN_STATE holds a String and LOGGED_IN holds a boolean; they are separate entries, and
     * which one is used depends on the overload of getLoginState or saveLoginState being called.
     */
    private static final String LOGIN_STATE = "loginState";
    private static final String LOGGED_IN = "loggedIn";
    public static final String ABN = "ABN";
    public static final  String DIRECT_MSG_NOTIF_ID = "DIRECT_MSG_NOTIF_ID";
    public static final  String REVIEWS_AVERAGE = "ReviewsAverage";
    public static final  String REVIEWS_COUNT = "ReviewsCount";
    public static final String QUOTE_MESSAGE = "QuoteMessage";
    public static final String NEW_REVIEWS_COUNT = "NewReviewsCount";
    public static final String NEW_REVIEWS = "NewReviews";
    public static final String LATEST_REVIEW_DATE = "LatestReviewDate";
    public static final String BUSINESS_VERIFIED = "BusinessVerified";
    public static final String MOBILE_VERIFIED = "mobileVerified";
    public static final String NEW_BUSINESS = "newBusiness";
    public static final String INSURANCE_STATE = "insuranceState";
    public static final String INSURANCE_UPDATED_AT = "insuranceUpdatedAt";
    public static final String HOME_CARE_GUARANTEE = "homeCareGuarantee";
    public static final String ON_TIME_GUARANTEE = "onTimeGuarantee";
    public static final String BUSINESS_DESCRIPTION = "businessDescription";
    public static final String BUSINESS_SCORE = "businessScore";
    public static final String BUSINESS_QUOTES = "businessQuotes";
    public static final String BUSINESS_QUOTES_TOTAL = "businessQuotesTotal";
    public static final String BUSINESS_QUOTES_THIS_MONTH = "businessQuotesThisMonth";
    public static final String BUSINESS_QUOTES_AVAILABLE = "businessQuotesAvailable";
    public static final String BUSINESS_WEBSITE = "businessWebsite";
    public static final String LOCATION_ADDRESS = "locationAddress";
    public static final String LOCATION_SUBURB = "locationSuburb";
    public static final String LOCATION_STATE = "locationState";
    public static final String LOCATION_POST_CODE = "locationPostCode";
    public static final String LOCATION_FULL_SUBURB = "locationFullSuburb";
    /**
     * This key, CREDIT_TUTORIAL_SHOWN, ONBOARDING_SHOWN and STAGING_URL are the only entries that
     * clearAllExcept leaves in place.
     */
    private static final String TUTORIAL_SHOWN = "tutorialShown";
    private static final String CREDIT_TUTORIAL_SHOWN = "creditTutorialShown";
    private static final String ONBOARDING_SHOWN = "onboardingShown";
    public static final String PLAN_NAME = "planName";
    public static final String PLAN_PRICE = "planePrice";
    public static final String SUBSCRIPTION_PERIOD = "subscriptionPeriod";
    public static final String NEXT_RENEWAL_AT = "nextRenewalAt";
    private static final String FIRST_RUN = "firstRun";
    private static final String SEASONAL_MODAL_SHOWN = "seasonalModalShown";
    private static final String LAST_KNOWN_APP_VERSION = "lastKnownAppVersion";
    public static final String IGNORE_JOB_HELPTIP = "ignoreJobHelpTip";
    public static final String RELEVANT_LEADS_HELPTIP = "relevantLeadsHelpTip";
    public static final String SHOW_QUOTE_DASHBOARD_TIP = "showQuoteDashBoardTip";
    public static final String ACTIVE_PLATFORM= "activePlatform";
    public static final String QUOTING_CREDIT_BALANCE ="quotingCreditBalance";
    public static final String DEFAULT_PACK_ID = "defaultPackId";
    public static final String DEFAULT_PACK_PRICE = "defaultPackPrice";
    public static final String DEFAULT_PACK_CREDITS = "defaultPackCredits";
    public static final String DEFAULT_PACK_CREDITS_BONUS = "defaultPackCreditsBonus";
    public static final String VALID_CREDIT_CARD = "validCreditCard";
    public static final String AUTO_RECHARGE = "autoRecharge";
    public static final String NOTIFICATION_LEAD_PHONE = "notificationLeadPhone";
    public static final String NOTIFICATION_LEAD_EMAIL = "notificationLeadEmail";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    public static final String NOTIFICATION_MESSAGES_ANDROID = "notificationMessageAndroid";
    public static final String NOTIFICATION_MESSAGES_EMAIL = "notificationMessageEmail";
    public static final String NOTIFICATION_QUOTE_SEEN_ANDROID = "notificationQuoteSeenAndroid";
    public static final String NOTIFICATION_QUOTE_SEEN_EMAIL = "notificationQuoteSeenEmail";
    public static final String NOTIFICATION_QUOTE_SEEN_SUMMARY_EMAIL = "notificationQuoteSeenSummaryEmail";
    public static final String NOTIFICATION_NEWSLETTER_EMAIL = "notificationNewsletterEmail";
    public static final String NOTIFICATION_TIMEZONE = "notificationTimeZone";

    public static final String CATEGORIES = "categories";
    public static final String LAST_TRANSACTION_CREATED_AT = "lastTransactionCreatedAt";
    public static final String LAST_TRANSACTION_NOTE = "lastTransactionNote";
    public static final String SHOW_WON_CONF = "showWonConfirmationScreen";
    public static final String LAST_QUOTED_DATE = "last_quoted_at";
    public static final String HAS_FEATURED_LISTING = "hasFeaturedListing";
    public static final String JOBS_DASHBOARD_TOTAL_PAGES = "jobsDashboardTotalPages";
    public static final String CREDITS_MIGRATED_DATE = "creditsMigratedDate";

    public static final String AVATAR = "avatar";
    public static final String AVATAR_ORIGINAL = "avatarOriginal";


    /**
     * Card number and expiry parts are kept as three separate String entries, so each must be
     * saved on its own, and any that was never saved reads back as empty text.
     */
    public static final String CREDIT_CARD_NUMBER = "creditCardNumber";
    public static final String CREDIT_CARD_EXPIRY_MONTH = "creditCardExpiryMonth";
    public static final String CREDIT_CARD_EXPIRY_YEAR = "creditCardExpiryYear";

    public static final String SHOW_REFUND_TUTORIAL = "showRefundTutorial";
    public static final String PUBLIC_PROFILE_URL = "publicProfileUrl";
    public static final String SERVICE_AREAS = "serviceAreas";
    public static final String SERVICE_TYPES = "serviceTypes";
    public static final String BUSINESS_PORTFOLIOS = "businessPortfolios";

    public static final String CREDIT_CARD_UPDATED_AT = "creditCardUpdateAt";
    public static final String FILTER_WON = "filterWon";
    public static final String FILTER_MARKED_AS_WON = "filterMarkedAsWon";
    public static final String FILTER_CANCELLED = "filterCancelled";
    public static final String FILTER_REFUNDED = "filterRefunded";
    public static final String FILTER_UNSUCCESSFUL = "filterUnsuccessful";
    public static final String FILTER_ALL_MESSAGES = "filterAllMessages";
    public static final String FILTER_INCLUDE_ARCHIVED_MESSAGES = "filterIncludeArchivedMessages";
    public static final String FILTER_DIRECT_MESSAGES = "filterDirectMessages";
    public static final String FILTER_ARCHIVED = "filterArchived";
    public static final String FILTER_UNREAD = "filterUnread";
    public static final String FILTER_DECLINED = "filterDeclined";
    public static final String FILTER_QUOTE_INVITES = "filterQuoteInvites";
    public static final String FILTER_INCLUDE_IGNORED_LEADS = "filterIncludeIgnoredLeads";
    public static final String SORT_LEADS_SELECTION = "sortLeadsSelection";
    public static final String SORT_FILTER_SELECTION = "sortFilterSelection";

    public static final String BADGE_LEADS_COUNT = "badgeLeadsCount";
    public static final String BADGE_UNREAD_MSG_COUNT = "badgeUnreadMsgCount";
    public static final String NEW_DIRECT_MESSAGES_VIEW = "newDirectMessagesView";
    public static final String PLAN = "userPlan";
    public static final String PLAN_ID = "planId";
    public static final String PLAN_ACTIVATION_DATE = "planActivationDate";
    public static final String UPSELL_BANNER_DID_CLOSE = "UPSELL_BANNER_DID_CLOSE";
    public static final String UPSUBSCRIBE_BANNER_DID_CLOSE = "UPSUBSCRIBE_BANNER_DID_CLOSE";
    public static final String ALL_OF_AUSTRALIA_SELECTED = "selectAllOfAustralia";

    public static final String NEW_LEADS_TOUR_SHOWN = "newLeadsTourShown";

    public static final String TOOLTIP_INBOX_FILTER_SHOWN = "tooltipInboxFilterShown";
    public static final String TOOLTIP_JOB_DETAILS_SHOWN = "tooltipJobDetailsShown";

    public static final String NEW_INBOX_TOUR_SHOWN = "newInboxTourShown";

    public static final String MSG_COUNT = "msgCount";

    private static final String IS_IMPERSONATING_USER = "isImpersonatingUser";
    public static final String IMPERSONATING_TRUE_USER_NAME = "impersonatingTrueUserName";
    private static final String IMPERSONATING_USER_LOGGED_IN = "impersonatingUserLoggedIn";

    public static final String IGNORE_SUGGESTED_AREAS_BANNER = "ignoreSuggestedAreasBannerW";

    public static final String LEAD_RECOMMENDATIONS_ADDED = "LEAD_RECOMMENDATIONS_ADDED";

    public static final String TOTAL_LEADS_COUNT = "totalLeadsCount";
    public static final String TOTAL_DRAFT_LEADS_COUNT = "totalDraftLeadsCount";
    public static final String TOTAL_IGNORED_LEADS_COUNT = "totalIgnoredLeadsCount";
    public static final String PRIREVIO_NOW_IS_FIRST_TIME = "isFirstTimeInPrirevioNow";
    public static final String PRIREVIO_NOW_PERMISSION_ASKED = "prirevioNowPermissionAsked";
    public static final String PRIREVIO_NOW_INTRO_SHOWN = "prirevioNowIntroShown";
    public static final String HAS_SEEN_CALL_SETTINGS = "hasSeenCallSettings";
    public static final String HAS_SEEN_SYNC_ACCOUNTS = "hasSeenSyncAccounts";
    public static final String HAS_SEEN_CAROUSEL = "hasSeenCarousel";
    public static final String HAS_SEEN_DIRECT_MESSAGE = "hasSeenDirectMessage";
    public static final String HAS_SEEN_QUOTE_INVITE = "hasSeenQuoteInvite";
    public static final String MISSION_CONTROL_ELIGIBLE = "missionControlEligible";

    public static final String HAS_SUBSCRIPTION = "hasSubscription";

    public static final String PRIREVIO_NOW_MAX_CALLS = "prirevioNowMaxCalls";
    public static final String PRIREVIO_NOW_NEXT_RENEWAL_AT = "prirevioNowNextRenewalAt";
    public static final String PRIREVIO_NOW_PLAN_FEE = "prirevioNowPlanFee";
    public static final String PRIREVIO_NOW_HAS_DSP_PLAN = "prirevioNowHasDspPlan";
    public static final String PRIREVIO_NOW_CALLS_REMAINING = "prirevioNowCallsRemaining";
    public static final String PRIREVIO_NOW_IS_FROM_BG = "prirevioNowIsFromBackground";
    public static final String PRIREVIO_NOW_ACCESS_TOKEN = "prirevioNowAccessToken";

    public static final String DIRECT_LEADS_ENABLED = "directLeadsEnabled";
    public static final String DIRECT_LEADS_MUTED = "directLeadsMuted";

    public static final String PERMISSIONS_BILLING_ENABLED = "PERMISSIONS_BILLING_ENABLED";
    public static final String PERMISSIONS_LEADS_ENABLED = "PERMISSIONS_LEADS_ENABLED";

    public static final String AUTO_QUOTING_VIEW_COUNT = "autoquotingViewCount";
    public static final String AUTO_QUOTING_REGISTERED_INTEREST = "AUTO_QUOTING_REGISTERED_INTEREST";
    public static final String AUTO_QUOTING_ADDITIONAL_COMMENTS = "AUTO_QUOTING_ADDITIONAL_COMMENTS";

    public static final String FEATURE_FLAGS_STRIPE_ENABLED = "FEATURE_FLAGS_STRIPE_ENABLED";

    public static final String MISSION_CONTROLS_REGISTERED_INTEREST = "MISSION_CONTROLS_REGISTERED_INTEREST";

    public static final String FACEBOOK_PAGE_ID = "FACEBOOK_PAGE_ID";
    public static final String FACEBOOK_PAGE_NAME = "FACEBOOK_PAGE_NAME";
    public static final String FACEBOOK_PAGE_ACCESS_TOKEN = "FACEBOOK_PAGE_ACCESS_TOKEN";
    public static final String GOOGLE_SERVER_AUTH_TOKEN = "GOOGLE_SERVER_AUTH_TOKEN";
    public static final String GOOGLE_REFRESH_TOKEN = "GOOGLE_REFRESH_TOKEN";
    public static final String GOOGLE_ACCESS_TOKEN = "GOOGLE_ACCESS_TOKEN";

    public static final String IMAGE_GALLERY_ID = "IMAGE_GALLERY_ID";
    public static final String IMAGE_GALLERY_FIRST_TIME = "imageGalleryFirstTime";

    private static final String SUBMIT_REFUND = "SUBMIT_REFUND";
    public static final String USER_PHONE = "user_phone";

    public static final String DSP_MUTE_PERIOD_MSG = "dspMutePeriodMessage";
    public static final String DSP_DND_ENABLED = "dspDoNotDisturbEnabled";
    public static final String DSP_SCHED_IS_CHECKED = "dspSchedIsChecked";

    public static final String DIRECT_LEADS_START_TIME = "directLeadsStartTime";
    public static final String DIRECT_LEADS_END_TIME = "directLeadsEndTime";

    /**
     * Key for the server address override returned by getStagingUrl; it is one of the entries kept
     * by clearAllExcept, so a chosen server outlives that wipe.
     */
    public static final String STAGING_URL = "STAGING_URL";

    /**
     * The Boolean argument is unboxed to choose put(String, boolean), so passing null throws
     * NullPointerException instead of storing anything.
     */
    public void setIsServiceUpdated(Boolean defaultValue) {
        put(IS_SERVICE_UPDATED, defaultValue);
    }

    /**
     * Reads with a false default, so the flag stays false until setIsServiceUpdated(true) has been
     * committed.
     */
    public Boolean getIsServiceUpdated() {
        return get(IS_SERVICE_UPDATED, false);
    }

    /**
     * A compile-time constant, so the two accessors above can refer to it even though it is
     * declared after them.
     */
    public static final String IS_SERVICE_UPDATED = "IS_SERVICE_UPDATED";

    /**
     * Always returns false and reads no stored entry, so every caller gets the same answer on
     * every call.
     */
    public boolean getIsImpersonateBuildFlavour() {
        return false;
    }

    /**
     * Asks the Context for the SESSION_SETS file in MODE_PRIVATE, which keeps it private to this
     * app; every getter and the editor helper go through here, so all keys share one file.
     */
    private SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(SESSION_SETS, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a fresh Editor; callers in this class chain a single change onto it and
     * commit at once, so no edit is left pending between calls.
     */
    private SharedPreferences.Editor getEditor(Context context) {
        return getSharedPrefs(context).edit();
    }

    /**
     * Stores the Context used by every later read and write; it must be called before any
     * accessor, and calling it again switches all later calls to the new Context.
     */
    public void setContext(Context value) {
        Timber.d(TAG, "setContext");
        this.context = value;
    }

    /**
     * Removes one key and commits at once; a later get of that key returns the caller's default
     * again, and removing a key that was never set changes nothing.
     */
    public void clear(String name) {
        getEditor(context).remove(name).commit();
    }

    /**
     * commit writes synchronously and its boolean result is dropped, so callers get no signal if
     * the disk write fails; storing null through putString acts as a removal of the key.
     */
    public void put(String key, String value) {
        getEditor(context).putString(key, value).commit();
    }

    /**
     * Used by most String getters; an absent key yields the empty string, and because putString
     * with null removes the key, this form never returns null.
     */
    public String get(String key) {
        return get(key, "");
    }

    /**
     * Passing null as defValue selects this overload, since null fits no primitive parameter;
     * getters such as getLastKnownAppVersion rely on that to return null when the key is absent.
     */
    public String get(String key, String defValue) {
        return getSharedPrefs(context).getString(key, defValue);
    }

    /**
     * Boolean arguments from the typed setters unbox into this overload; keys written here must be
     * read with the boolean get, or SharedPreferences throws ClassCastException.
     */
    public void put(String key, boolean value) {
        getEditor(context).putBoolean(key, value).commit();
    }

    /**
     * A Boolean default is unboxed into this overload, so the defValue passed by the Boolean
     * getters must be non-null; the result is boxed again and is never null.
     */
    public boolean get(String key, boolean defValue) {
        return getSharedPrefs(context).getBoolean(key, defValue);
    }

    /**
     * Used for counts kept as long; a value written here must be read back through the long get,
     * because reading it with the int get throws ClassCastException.
     */
    public void put(String key, long value) {
        getEditor(context).putLong(key, value).commit();
    }

    /**
     * getReviewsCount casts its 0 to long to land here; a plain 0 literal would pick the int
     * overload and fail on a key that was written as long.
     */
    public long get(String key, long defValue) {
        return getSharedPrefs(context).getLong(key, defValue);
    }

    /**
     * Integer arguments such as the pack id, the page total and the portfolio count unbox into
     * this overload, which the compiler prefers over the long and float ones because it needs no
     * widening.
     */
    public void put(String key, int value) {
        getEditor(context).putInt(key, value).commit();
    }

    /**
     * Getters that return Integer box this int result, so they never return null; an absent key
     * gives the stated default, such as 0, or 1 for the plan id.
     */
    public int get(String key, int defValue) {
        return getSharedPrefs(context).getInt(key, defValue);
    }

    /**
     * Receives the Float from saveReviewsAverage after unboxing; the entry must then be read with
     * the float get.
     */
    public void put(String key, float value) {
        getEditor(context).putFloat(key, value).commit();
    }

    /**
     * getReviewsAverage reaches this overload by unboxing its Float default, so that default must
     * not be null.
     */
    public float get(String key, float defValue) {
        return getSharedPrefs(context).getFloat(key, defValue);
    }

    /**
     * Removes every key in the file, including the tutorial flags and STAGING_URL that
     * clearAllExcept keeps, so every getter afterwards returns its default and getStagingUrl falls
     * back to the system property.
     */
    public void clearAll() {
        getEditor(context)
                .clear()
                .commit();
    }

    /**
     * Walks every stored key and removes each one outside the keep set, committing once per
     * removed key, then writes six named flags back as false.
     */
    public void clearAllExcept() {
        // Tutorial flags and the staging URL survive the wipe
        for (Map.Entry<String, ?> entry : getSharedPrefs(context).getAll().entrySet()) {
            // Matching is by exact key text; a key added later survives this wipe only if it is
            // listed in this condition.
            if (!(entry.getKey().equals(TUTORIAL_SHOWN) ||
                    entry.getKey().equals(CREDIT_TUTORIAL_SHOWN) ||
                    entry.getKey().equals(ONBOARDING_SHOWN) ||
                    entry.getKey().equals(STAGING_URL))) {
                getEditor(context).remove(entry.getKey()).commit();
            }
        }
        // These writes leave the keys present as false instead of absent, which changes what the
        // getters with a default return: afterwards getIgnoreJobHelpTip(true) gives false, where a
        // plain removal would have given true.
        INSTANCE.saveIgnoreSuggestedAreasBanner(false);
        INSTANCE.saveIgnoreJobHelpTip(false);
        INSTANCE.setTooltipInboxFilterShown(false);
        INSTANCE.setTooltipJobDetailsShown(false);
        // After the wipe, isPrirevioNowPermissionAsked and isPrirevioNowIntroShown both read false
        // no matter what default a caller passes.
        INSTANCE.setPrirevioNowPermissionAsked(false);
        INSTANCE.setPrirevioNowIntroShown(false);
    }

    /**
     * Clears only EMAIL; PASSWORD and the other login entries stay until they are cleared
     * separately or wiped.
     */
    public void clearEmail() {
        clear(EMAIL);
    }

    /**
     * Returns the empty string when no email was saved, never null.
     */
    public  String getEmail() {
        return get(EMAIL);
    }

    public void saveEmail(String data) {
        put(EMAIL,data);
    }

    public  String getUserName() {
        return get(USER_NAME);
    }

    public void saveBusinessName(String data) {
        put(BUSINESS_NAME,data);
    }

    public  String getBusinessName() {
        return get(BUSINESS_NAME);
    }

    public void saveUserName(String data) {
        put(USER_NAME,data);
    }

    /**
     * Ids are stored as text, so an absent user id reads as empty text rather than null or zero;
     * the business id below behaves the same way.
     */
    public String getUserId() {
        return get(USER_ID);
    }

    public void saveUserId(String data) {
        put(USER_ID, data);
    }

    public  String getBusinessId() {
        return get(BUSINESS_ID);
    }

    public void saveBusinessId(String data) {
        put(BUSINESS_ID,data);
    }

    public  String getABN() {
        return get(ABN);
    }

    public void saveABN(String data) {
        put(ABN,data);
    }

    public  String getPhone() {
        return get(PHONE);
    }

    public void savePhone(String data) {
        put(PHONE, data);
    }

    /**
     * USER_PHONE is a separate entry from PHONE, so savePhone and saveUserPhone never overwrite
     * each other.
     */
    public void saveUserPhone(String data) {
        put(USER_PHONE, data);
    }

    public String getUserPhone() {
        return get(USER_PHONE);
    }

    public void saveLandline(String data) {
        put(LANDLINE,data);
    }

    public  String getLandline() {
        return get(LANDLINE);
    }

    /**
     * AVATAR and AVATAR_ORIGINAL are independent entries; saving one leaves the other as it was.
     */
    public String getAvatar() {
        return get(AVATAR);
    }

    public void saveAvatar(String data) {
        put(AVATAR,data);
    }

    public String getAvatarOriginal() {
        return get(AVATAR_ORIGINAL);
    }
    public  void saveAvatarOriginal(String data) {
        put(AVATAR_ORIGINAL,data);
    }

    public String getCreditCardNumber() {
        return get(CREDIT_CARD_NUMBER);
    }

    public void saveCreditCardNumber(String data) {
        put(CREDIT_CARD_NUMBER, data);
    }

    public String getCreditCardExpiryMonth() {
        return get(CREDIT_CARD_EXPIRY_MONTH);
    }

    public void saveCreditCardExpiryMonth(String data) {
        put(CREDIT_CARD_EXPIRY_MONTH, data);
    }

    public String getCreditCardExpiryYear() {
        return get(CREDIT_CARD_EXPIRY_YEAR);
    }

    public void saveCreditCardExpiryYear(String data) {
        put(CREDIT_CARD_EXPIRY_YEAR, data);
    }

    public String getCreditCardUpdatedAt() {
        return get(CREDIT_CARD_UPDATED_AT);
    }

    /**
     * Writes the same CREDIT_CARD_UPDATED_AT entry that getCreditCardUpdatedAt reads, even though
     * the two method names differ.
     */
    public void saveCreditCardUpdateAt(String data) {
        put(CREDIT_CARD_UPDATED_AT, data);
    }

    public void saveUserRole(String name) {
        put(ROLE,name);
    }

    public String getUserRole() {
        return get(ROLE);
    }

    public String getPassword() {
        return get(PASSWORD);
    }

    public void savePassword(String data) {
        put(PASSWORD, data);
    }

    /**
     * Stores under DIRECT_MSG_NOTIF_ID, so code that uses the public key directly and code that
     * calls these methods share one value.
     */
    public void saveDirectMsgQuoteId(String data) {
        put(DIRECT_MSG_NOTIF_ID,data);
    }

    public String getDirectMsgQuoteId() {
        return get(DIRECT_MSG_NOTIF_ID);
    }

    /**
     * Logs the token at debug level and then saves it; it does not touch SENT_GCM_TO_SERVER, so
     * that flag keeps its old value after a new token is stored.
     */
    public void SaveGcmToken(String token) {
        Timber.d(TAG, "gcmToken SAVED: %s", token);
        put(GCM_TOKEN, token);
    }

    public String getGcmToken() {
        return get(GCM_TOKEN);
    }

    /**
     * The Boolean default is unboxed for the boolean get, so callers must pass a non-null value;
     * the result is boxed back and is never null.
     */
    public Boolean getSentGcmToServer(Boolean defValue) {
        return get(SENT_GCM_TO_SERVER, defValue);
    }

    public void saveSentGcmToServer(Boolean message) {
        put(SENT_GCM_TO_SERVER, message);
    }

    /**
     * The caller supplies the default, so this returns null when the key is absent and null is
     * passed, unlike the one-argument String getters.
     */
    public String getToken(String defValue) {
        return get(TOKEN, defValue);
    }

    public void saveToken(String data) {
        put(TOKEN, data);
    }

    /**
     * Chosen when a String default is passed and reads LOGIN_STATE, while the Boolean overload
     * reads LOGGED_IN; getLoginState with a String and getLoginState(false) therefore look at
     * different entries.
     */
    public String getLoginState(String defValue) {
        String value = get(LOGIN_STATE, defValue);
        Timber.d(TAG, "loginState RETRIEVED: %s" , value);
        return value;
    }

    public Boolean getLoginState(Boolean defValue) {
        Boolean value = get(LOGGED_IN, defValue);
        Timber.d(TAG, "loginState RETRIEVED: %s" , value);
        return value;
    }

    /**
     * Writes only the String entry; the boolean LOGGED_IN entry is set by the Boolean overload of
     * saveLoginState further down.
     */
    public void saveLoginState(String value) {
        Timber.d(TAG, "loginState SAVED: %s" , value);
        put(LOGIN_STATE, value);
    }

    /**
     * Impersonation is tracked in three separate keys: this flag, the logged-in marker and the
     * true user name. Setting one leaves the others unchanged, and unset ones read as false or
     * empty text.
     */
    public void setIsImpersonatingUser(Boolean isImpersonateUser) {
          put(IS_IMPERSONATING_USER, isImpersonateUser);
    }

    public Boolean getIsImpersonatingUser() {
        return get(IS_IMPERSONATING_USER, false);
    }

    public void setImpersonatingUserLoggedIn(Boolean isImpersonateUser) {
        put(IMPERSONATING_USER_LOGGED_IN, isImpersonateUser);
    }

    public Boolean getImpersonatingUserLoggedIn() {
        return get(IMPERSONATING_USER_LOGGED_IN, false);
    }

    public void setImpersonatingTrueUserName(String username) {
        put(IMPERSONATING_TRUE_USER_NAME, username);
    }

    public String getImpersonatingTrueUserName() {
        return get(IMPERSONATING_TRUE_USER_NAME);
    }

    /**
     * Writes LOGGED_IN, not LOGIN_STATE, so a caller that changes both login states must call both
     * overloads.
     */
    public void saveLoginState(Boolean value) {
        Timber.d(TAG, "loginState SAVED: %s" , value);
        put(LOGGED_IN, value);
    }

    /**
     * The Float is unboxed into put(String, float), so REVIEWS_AVERAGE must be read as float, and
     * a null argument throws NullPointerException.
     */
    public void saveReviewsAverage(Float data) {
        put(REVIEWS_AVERAGE, data);
    }

    public Float getReviewsAverage(Float defValue) {
        return get(REVIEWS_AVERAGE, defValue);
    }

    public void saveReviewsCount(long data) {
        put(REVIEWS_COUNT, data);
    }

    public long getReviewsCount() {
        return get(REVIEWS_COUNT, (long) 0);
    }

    /**
     * NEW_REVIEWS_COUNT is also a long entry; it is read back with a long default that the caller
     * chooses, unlike REVIEWS_COUNT which defaults to 0.
     */
    public void saveNewReviewsCount(long data) {
        put(NEW_REVIEWS_COUNT,data);
    }

    public long getNewReviewsCount(long defValue) {
        return get(NEW_REVIEWS_COUNT, defValue);
    }

    /**
     * The review list is kept as one String, so encoding and decoding any structure in it is left
     * to the caller.
     */
    public void saveNewReviewsList(String data) {
        put(NEW_REVIEWS,data);
    }

    public String getNewReviewsList() {
        return get(NEW_REVIEWS);
    }

    public void saveLatestReviewDate(String data) {
        put(LATEST_REVIEW_DATE,data);
    }

    public String getLatestReviewDate() {
        return get(LATEST_REVIEW_DATE);
    }

    public void saveQuoteMessage(String data) {
        put(QUOTE_MESSAGE,data);
    }

    public String getQuoteMessage(String defValue) {
        return get(QUOTE_MESSAGE, defValue);
    }

    public void saveBusinessVerified(Boolean data) {
        put(BUSINESS_VERIFIED, data);
    }

    public Boolean getBusinessVerified(Boolean defValue) {
        return get(BUSINESS_VERIFIED, defValue);
    }

    public void saveMobileVerified(Boolean data) {
        put(MOBILE_VERIFIED, data);
    }

    public Boolean getMobileVerified(Boolean defValue) {
        return get(MOBILE_VERIFIED, defValue);
    }

    public void saveNewBusiness(Boolean data) {
        put(NEW_BUSINESS, data);
    }

    public Boolean getNewBusiness(Boolean defValue) {
        return get(NEW_BUSINESS, defValue);
    }

    public void saveInsuranceState(String data) {
        put(INSURANCE_STATE, data);
    }

    public String getInsuranceState() {
        return get(INSURANCE_STATE);
    }

    public void saveInsuranceUpdatedAt(String data){
        put(INSURANCE_UPDATED_AT,data);
    }

    public String getInsuranceUpdatedAt(){
        return get(INSURANCE_UPDATED_AT);
    }

    public void saveHomeCareGuarantee(Boolean data) {
        put(HOME_CARE_GUARANTEE, data);
    }

    public Boolean getHomeCareGuarantee(Boolean defValue) {
        return get(HOME_CARE_GUARANTEE, defValue);
    }

    public void saveOnTimeGuarantee(Boolean data) {
        put(ON_TIME_GUARANTEE, data);
    }

    public Boolean getOnTimeGuarantee(Boolean defValue) {
        return get(ON_TIME_GUARANTEE, defValue);
    }

    public void saveBusinessDescription(String data) {
        put(BUSINESS_DESCRIPTION, data);
    }

    public String getBusinessDescription() {
        return get(BUSINESS_DESCRIPTION);
    }

    /**
     * The score and the quote counters below are saved as text, not numbers, so they read back as
     * empty text when unset, and any arithmetic needs parsing by the caller.
     */
    public void saveBusinessScore(String data) {
        put(BUSINESS_SCORE, data);
    }

    public String getBusinessScore() {
        return get(BUSINESS_SCORE);
    }

    public void saveBusinessQuotes(String data) {
        put(BUSINESS_QUOTES,data);
    }

    public String getBusinessQuotes() {
        return get(BUSINESS_QUOTES);
    }

    public void saveBusinessQuotesTotal(String data) {
        put(BUSINESS_QUOTES_TOTAL,data);
    }

    public String getBusinessQuotesTotal() {
        return get(BUSINESS_QUOTES_TOTAL);
    }

    public void saveBusinessQuotesThisMonth(String data) {
        put(BUSINESS_QUOTES_THIS_MONTH,data);
    }

    public String getBusinessQuotesThisMonth() {
        return get(BUSINESS_QUOTES_THIS_MONTH);
    }

    public void saveBusinessQuotesAvailable(String data) {
        put(BUSINESS_QUOTES_AVAILABLE,data);
    }

    public String getBusinessQuotesAvailable() {
        return get(BUSINESS_QUOTES_AVAILABLE);
    }

    public void saveBusinessWebsite(String data) {
        put(BUSINESS_WEBSITE,data);
    }

    public  String getBusinessWebsite() {
        return get(BUSINESS_WEBSITE);
    }

    public void saveLocationAddress(String data) {
        put(LOCATION_ADDRESS,data);
    }

    public String getLocationAddress(){
        return get(LOCATION_ADDRESS);
    }

    /**
     * Writes the same LOCATION_SUBURB entry that getLocationSuburb reads, even though the two
     * method names are spelled differently.
     */
    public void saveLocationSubrub(String data) {
        put(LOCATION_SUBURB,data);
    }

    public String getLocationSuburb() {
        return get(LOCATION_SUBURB);
    }

    public void saveLocationState(String data) {
        put(LOCATION_STATE,data);
    }

    public String getLocationState() {
        return get(LOCATION_STATE);
    }

    public void saveLocationPostCode(String data) {
        put(LOCATION_POST_CODE,data);
    }

    public String getLocationPostCode() {
        return get(LOCATION_POST_CODE);
    }

    public void saveLocationFullSuburb(String data) {
        put(LOCATION_FULL_SUBURB,data);
    }

    /**
     * SUBMIT_REFUND is private and reachable only through this pair; the default comes from the
     * caller and is unboxed, so it must be non-null.
     */
    public Boolean getSubmitRefund(Boolean defValue) {
        return get(SUBMIT_REFUND, defValue);
    }

    public void saveSubmitRefund(Boolean defValue) {
        put(SUBMIT_REFUND,defValue);
    }

    public String getLocationFullSuburb() {
        return get(LOCATION_FULL_SUBURB);
    }

    public void saveCreditTutorialShown(Boolean data) {
        put(CREDIT_TUTORIAL_SHOWN, data);
    }

    public Boolean getCreditTutorialShown(Boolean defValue) {
        return get(CREDIT_TUTORIAL_SHOWN, defValue);
    }

    public void saveOnboardingShown(Boolean data) {
        put(ONBOARDING_SHOWN, data);
    }

    public Boolean getOnboardingShown(Boolean defValue) {
        return get(ONBOARDING_SHOWN, defValue);
    }

    public String getPlanName() {
        return get(PLAN_NAME);
    }

    public String getPlanPrice() {
        return get(PLAN_PRICE);
    }

    /**
     * Plan name, price, period and renewal date are independent String entries; the structured
     * plan itself is kept separately under PLAN by setPlan.
     */
    public void savePlanName(String planName) {
        put(PLAN_NAME, planName);
    }

    public void savePlanPrice(String planePrice) {
        put(PLAN_PRICE, planePrice);
    }

    public void saveSubscriptionPeriod(String subscriptionPeriod) {
        put(SUBSCRIPTION_PERIOD, subscriptionPeriod);
    }

    public String getSubscriptionPeriod() {
        return get(SUBSCRIPTION_PERIOD);
    }

    public void saveNextRenewalAt(String nextRenewalAt){
        put(NEXT_RENEWAL_AT, nextRenewalAt);
    }

    public  String getNextRenewalAt(){
        return get(NEXT_RENEWAL_AT);
    }

    public void saveLastTransactionCreatedAt(String createdAt) {
        put(LAST_TRANSACTION_CREATED_AT,createdAt);
    }

    public String getLastTransactionCreatedAt() {
        return get(LAST_TRANSACTION_CREATED_AT);
    }

    public void saveLastTransactionNote(String note) {
        put(LAST_TRANSACTION_NOTE,note);
    }

    public String getLastTransactionNote() {
        return get(LAST_TRANSACTION_NOTE);
    }

    public void saveLastQuotedDate(String createdAt) {
        put(LAST_QUOTED_DATE,createdAt);
    }

    public String getLastQuotedDate() {
        return get(LAST_QUOTED_DATE);
    }

    /**
     * Stores the negation, so the entry keeps the show sense: dontShowWonConf(true) writes false,
     * and showWonConfScreen(true) then returns false.
     */
    public void dontShowWonConf(boolean data) {
        put(SHOW_WON_CONF, !data);
    }

    /**
     * Reads the same negated entry; when nothing is stored, the caller's default decides whether
     * the screen is shown.
     */
    public Boolean showWonConfScreen(Boolean defValue) {
        return get(SHOW_WON_CONF, defValue);
    }

    public  void saveCategories (String data) {
        put(CATEGORIES,data);
    }

    public String getCategories () {
       return get(CATEGORIES);
    }

    public void saveFirstRun(Boolean data) {
        put(FIRST_RUN, data);
    }

    public void saveSeasonalModalShown(Boolean data) {
        put(SEASONAL_MODAL_SHOWN, data);
    }

    public Boolean getFirstRun(Boolean defValue) {
        return get(FIRST_RUN, defValue);
    }

    public Boolean getSeasonalModalShown(Boolean defValue) {
        return get(SEASONAL_MODAL_SHOWN, defValue);
    }

    public void saveLastKnownAppVersion(String data) {
        put (LAST_KNOWN_APP_VERSION, data);
    }

    /**
     * Uses a null default, so a fresh install reads null rather than empty text, which tells apart
     * a version that was never saved from a saved one.
     */
    public String getLastKnownAppVersion() {
        return get(LAST_KNOWN_APP_VERSION, null);
    }

    public void saveIgnoreJobHelpTip(Boolean value){
        put(IGNORE_JOB_HELPTIP,value);
    }

    public Boolean getIgnoreJobHelpTip(Boolean defValue) {
        return get(IGNORE_JOB_HELPTIP, defValue);
    }

    public void saveIgnoreSuggestedAreasBanner(Boolean value) {
        put(IGNORE_SUGGESTED_AREAS_BANNER, value);
    }

    public Boolean getIgnoreSuggestedAreasBanner(Boolean defValue) {
        return get(IGNORE_SUGGESTED_AREAS_BANNER, defValue);
    }

    public void saveRelevantLeadsHelpTip(Boolean value){
        put(RELEVANT_LEADS_HELPTIP, value);
    }

    public Boolean getRelevantLeadsHelpTip(Boolean defValue) {
        return get(RELEVANT_LEADS_HELPTIP, defValue);
    }

    public void saveShowQuoteDashboardTip(Boolean value) {
        put(SHOW_QUOTE_DASHBOARD_TIP, value);
    }

    public Boolean getShowQuoteDashboardTip(Boolean defValue) {
        return get(SHOW_QUOTE_DASHBOARD_TIP, defValue);
    }

    public void saveActivePlatform(String platform) {
        put(ACTIVE_PLATFORM,platform);
    }

    public String getActivePlatform() {
        return get(ACTIVE_PLATFORM);
    }

    public void saveQuotingCreditBalance(String balance) {
        put(QUOTING_CREDIT_BALANCE,balance);
    }

    public String getQuotingCreditBalance() {
        return get(QUOTING_CREDIT_BALANCE);
    }

    public void saveDefaultPackId(Integer defaultPackId) {
        put(DEFAULT_PACK_ID,defaultPackId);
    }

    /**
     * get(key, 0) picks the int overload and the result is boxed, so this returns 0, never null,
     * when no pack id is stored.
     */
    public Integer getDefaultPackId() {
        return get(DEFAULT_PACK_ID, 0);
    }

    public void saveDefaultPackPrice(String defaultPackPrice) {
        put(DEFAULT_PACK_PRICE,defaultPackPrice);
    }

    public String getDefaultPackPrice(){
        return get(DEFAULT_PACK_PRICE);
    }

    public void saveDefaultPackCredits(String defaultPackCredits) {
        put(DEFAULT_PACK_CREDITS,defaultPackCredits);
    }

    public String getDefaultPackCredits(){
        return get(DEFAULT_PACK_CREDITS);
    }

    public void saveDefaultPackCreditsBonus(String defaultPackCreditsBonus) {
        put(DEFAULT_PACK_CREDITS_BONUS,defaultPackCreditsBonus);
    }

    public String getDefaultPackCreditsBonus() {
        return get(DEFAULT_PACK_CREDITS_BONUS);
    }

    public void saveCreditsMigratedDate(String creditsMigratedDate) {
        put(CREDITS_MIGRATED_DATE, creditsMigratedDate);
    }

    public String getCreditsMigratedDate() {
        return get(CREDITS_MIGRATED_DATE);
    }

    public void saveAutoRecharge(Boolean value) {
        put(AUTO_RECHARGE, value);
    }

    public Boolean getAutoRecharge(Boolean defValue) {
        return get(AUTO_RECHARGE, defValue);
    }

    public void saveValidCreditCard(Boolean value) {
        put(VALID_CREDIT_CARD, value);
    }

    public Boolean getValidCreditCard(Boolean defValue) {
        return get(VALID_CREDIT_CARD, defValue);
    }

    public void saveNotificationLeadPhone(Boolean value) {
        put(NOTIFICATION_LEAD_PHONE, value);
    }

    public Boolean getNotificationLeadPhone(Boolean defValue) {
        return get(NOTIFICATION_LEAD_PHONE, defValue);
    }

    public void saveNotificationLeadEmail(Boolean value) {
        put(NOTIFICATION_LEAD_EMAIL, value);
    }

    public Boolean getNotificationLeadEmail(Boolean defValue) {
        return get(NOTIFICATION_LEAD_EMAIL, defValue);
    }

    public void saveNotificationMessageAndroid(boolean value) {
        put(NOTIFICATION_MESSAGES_ANDROID, value);
    }

    public boolean getNotificationMessageAndroid(boolean defValue) {
        return get(NOTIFICATION_MESSAGES_ANDROID, defValue);
    }

    public void saveNotificationMessageEmail(boolean value) {
        put(NOTIFICATION_MESSAGES_EMAIL, value);
    }

    public boolean getNotificationMessageEmail(boolean defValue) {
        return get(NOTIFICATION_MESSAGES_EMAIL, defValue);
    }

    public void saveNotificationQuoteSeenAndroid(boolean value) {
        put(NOTIFICATION_QUOTE_SEEN_ANDROID, value);
    }

    public boolean getNotificationQuoteSeenPhone(boolean defValue) {
        return get(NOTIFICATION_QUOTE_SEEN_ANDROID, defValue);
    }

    public void saveNotificationQuoteSeenEmail(boolean value) {
        put(NOTIFICATION_QUOTE_SEEN_EMAIL, value);
    }

    public boolean getNotificationQuoteSeenEmail(boolean defValue) {
        return get(NOTIFICATION_QUOTE_SEEN_EMAIL, defValue);
    }

    public void saveNotificationQuoteSeenSummaryEmail(boolean value) {
        put(NOTIFICATION_QUOTE_SEEN_SUMMARY_EMAIL, value);
    }

    public boolean getNotificationQuoteSeenSummaryEmail(boolean defValue) {
        return get(NOTIFICATION_QUOTE_SEEN_SUMMARY_EMAIL, defValue);
    }

    public void saveNotificationNewsletterEmail(boolean value) {
        put(NOTIFICATION_NEWSLETTER_EMAIL, value);
    }

    public boolean getNotificationNewsletterEmail(boolean defValue) {
        return get(NOTIFICATION_NEWSLETTER_EMAIL, defValue);
    }

    public  String getNotificationTimezone() {
        return get(NOTIFICATION_TIMEZONE);
    }

    public void saveNotificationTimezone(String value) {
        put(NOTIFICATION_TIMEZONE, value);
    }

    public void saveHasFeaturedListing(Boolean value) {
        put(HAS_FEATURED_LISTING, value);
    }

    public Boolean getHasFeaturedListing(Boolean defVal) {
        return get(HAS_FEATURED_LISTING, defVal);
    }

    public void setJobsDashboardTotalPages(Integer totalPages) {
        put(JOBS_DASHBOARD_TOTAL_PAGES, totalPages);
    }

    public Integer  getJobsDashboardTotalPages() {
        return get(JOBS_DASHBOARD_TOTAL_PAGES, 0);
    }

    public void setShowRefundTutorial(String data) {
        put(SHOW_REFUND_TUTORIAL, data);
    }

    public String getShowRefundTutorial() {
        // Defaults to the text form of ProfileSettingsDataManager.ExperimentState.INACTIVE, so an
        // unset entry compares equal to that state's string instead of being empty.
        return get(SHOW_REFUND_TUTORIAL, ProfileSettingsDataManager.ExperimentState.INACTIVE.toString());
    }

    public void savePublicProfileUrl(String data) {
        put(PUBLIC_PROFILE_URL, data);
    }

    public String getPublicProfileUrl() {
        return get(PUBLIC_PROFILE_URL);
    }

    public void saveServiceAreas(String data) {
        put(SERVICE_AREAS, data);
    }

    public String getServiceAreas() {
        return get(SERVICE_AREAS);
    }

    public void saveServiceTypes(String data) {
        put(SERVICE_TYPES, data);
    }

    public String getServiceTypes() {
        return get(SERVICE_TYPES);
    }

    /**
     * The Integer is unboxed and stored as an int under BUSINESS_PORTFOLIOS; the getter returns 0
     * when nothing is stored.
     */
    public void savePortfolioCount(Integer value) {
        put(BUSINESS_PORTFOLIOS, value);
    }

    public Integer getPortfolioCount() {
        return get(BUSINESS_PORTFOLIOS, 0);
    }

    public void setWonFilter(Boolean value) {
        put(FILTER_WON, value);
    }

    public void setAllMessagesFilter(Boolean value) {
        put(FILTER_ALL_MESSAGES, value);
    }

    /**
     * Unlike the other inbox filters, this one takes its default from the caller; resetFilters
     * stores true for it while clearing every other inbox filter.
     */
    public Boolean hasAllMessagesFilter(Boolean defValue) {
        return get(FILTER_ALL_MESSAGES, defValue);
    }

    public void setIncludeArchivedMessagesFilter(Boolean value) {
        put(FILTER_INCLUDE_ARCHIVED_MESSAGES, value);
    }

    /**
     * The inbox filter getters from here on default to false, so a fresh install or a wipe leaves
     * each of them off.
     */
    public Boolean hasIncludeArchivedMessagesFilter() {
        return get(FILTER_INCLUDE_ARCHIVED_MESSAGES, false);
    }

    public Boolean hasUnreadFilter() {
        return get(FILTER_UNREAD, false);
    }

    public void setUnreadFilter(Boolean value) {
        put(FILTER_UNREAD, value);
    }

    public Boolean hasDirectMessagesFilter() {
        return get(FILTER_DIRECT_MESSAGES, false);
    }

    public void setDirectMessagesFilter(Boolean value) {
        put(FILTER_DIRECT_MESSAGES, value);
    }

    public Boolean hasWonFilter() {
        return get(FILTER_WON, false);
    }

    public void setMarkedAsWonFilter(Boolean value) {
        put(FILTER_MARKED_AS_WON, value);
    }

    public Boolean hasMarkedAsWonFilter() {
        return get(FILTER_MARKED_AS_WON, false);
    }

    public void setCancelledFilter(Boolean value) {
        put(FILTER_CANCELLED, value);
    }

    public Boolean hasCancelledFilter() {
        return get(FILTER_CANCELLED, false);
    }

    public void setRefundedFilter(Boolean value) {
        put(FILTER_REFUNDED, value);
    }

    public Boolean hasRefundedFilter() {
        return get(FILTER_REFUNDED, false);
    }

    public void setUnsuccessfulFilter(Boolean value) {
        put(FILTER_UNSUCCESSFUL, value);
    }

    public Boolean hasUnsuccessfulFilter() {
        return get(FILTER_UNSUCCESSFUL, false);
    }

    public void setArchivedFilter(Boolean value) {
        put(FILTER_ARCHIVED, value);
    }

    public Boolean hasArchivedFilter() {
        return get(FILTER_ARCHIVED, false);
    }

    public void setDeclinedFilter(Boolean value) {
        put(FILTER_DECLINED, value);
    }

    public Boolean hasDeclinedFilter() {
        return get(FILTER_DECLINED, false);
    }
    public void setQuoteInvitesFilter(Boolean value) {
        put(FILTER_QUOTE_INVITES, value);
    }

    public Boolean hasQuoteInvitesFilter() {
        return get(FILTER_QUOTE_INVITES, false);
    }

    /**
     * Serialises the PlanModel to JSON with a new Gson on each call and stores the text under
     * PLAN; getPlan reverses this, so PlanModel must stay readable by Gson for stored plans to
     * load.
     */
    public void setPlan(PlanModel value) {
        put(PLAN, new Gson().toJson(value));
    }

    /**
     * Reads PLAN with the empty-string default when nothing is stored, and that text is what Gson
     * is then asked to parse into a PlanModel.
     */
    public PlanModel getPlan() {
        String plan = get(PLAN);
        return new Gson().fromJson(plan, PlanModel.class);
    }

    public void setPlanId(int planId) {
        put(PLAN_ID, planId);
    }

    /**
     * Defaults to 1, not 0, when no plan id has been stored.
     */
    public int getPlanId() {
        return get(PLAN_ID, 1);
    }

    public void setPlanActivationDate(String value) {
        put(PLAN_ACTIVATION_DATE, value);
    }

    public String getPlanActivationDate() {
        return get(PLAN_ACTIVATION_DATE);
    }

    public void setAllOfAustraliaSelected(Boolean value) {
        put(ALL_OF_AUSTRALIA_SELECTED, value);
    }

    public Boolean isAllOfAustraliaSelected() {
        return get(ALL_OF_AUSTRALIA_SELECTED, false);
    }

    /**
     * The sort and filter selections are plain ints whose meaning lives with the caller;
     * resetLeadsSortAndFilters writes 1 to both.
     */
    public void setSortLeadsSelection(int selection) { put(SORT_LEADS_SELECTION, selection); }

    public int getSortLeadsSelection(int defaultValue) { return get(SORT_LEADS_SELECTION, defaultValue); }

    public void setFilterLeadsSelection(int selection) { put(SORT_FILTER_SELECTION, selection); }

    public int getFilterLeadsSelection(int defaultValue) { return get(SORT_FILTER_SELECTION, defaultValue); }

    public void setIncludeIgnoredLeadsFilter(Boolean value) { put(FILTER_INCLUDE_IGNORED_LEADS, value); }

    public Boolean hasIncludeIgnoredLeadsFilter(Boolean defValue) { return get(FILTER_INCLUDE_IGNORED_LEADS, defValue); }

    public void setTooltipInboxFilterShown(Boolean value) {
        put(TOOLTIP_INBOX_FILTER_SHOWN, value);
    }

    public Boolean tooltipInboxFilterShown(Boolean defValue) {
        return get(TOOLTIP_INBOX_FILTER_SHOWN, defValue);
    }

    public void setTooltipJobDetailsShown(Boolean value) {
        put(TOOLTIP_JOB_DETAILS_SHOWN, value);
    }

    public Boolean tooltipJobDetailsShown(Boolean defValue) {
        return get(TOOLTIP_JOB_DETAILS_SHOWN, defValue);
    }

    public void setNewLeadsTourShown(Boolean value) {
        put(NEW_LEADS_TOUR_SHOWN, value);
    }

    public Boolean newLeadsTourShown(Boolean defValue) {
        return get(NEW_LEADS_TOUR_SHOWN, defValue);
    }

    public void setNewInboxTourShown(Boolean value) {
        put(NEW_INBOX_TOUR_SHOWN, value);
    }

    public Boolean newInboxTourShown(Boolean defValue) {
        return get(NEW_INBOX_TOUR_SHOWN, defValue);
    }

    /**
     * Its getter, isPrirevioNowIntroShown, appears further down; clearAllExcept writes false here
     * after a wipe.
     */
    public void setPrirevioNowIntroShown(Boolean value) {
        put(PRIREVIO_NOW_INTRO_SHOWN, value);
    }

    /**
     * Stores under NEW_DIRECT_MESSAGES_VIEW, which getHideNewDirectMessageView reads with a false
     * default.
     */
    public void setHideNewDirectMessageView(boolean value) {
        put(NEW_DIRECT_MESSAGES_VIEW, value);
    }

    public boolean getHideNewDirectMessageView() {
        return get(NEW_DIRECT_MESSAGES_VIEW, false);
    }

    public void setAllLeadRecommendationsAdded(Boolean value) {
        put(LEAD_RECOMMENDATIONS_ADDED, value);
    }

    public Boolean getAllLeadRecommendationsAdded() {
        return get(LEAD_RECOMMENDATIONS_ADDED, false);
    }

    public Boolean isPrirevioNowIntroShown(Boolean defValue) {
        return get(PRIREVIO_NOW_INTRO_SHOWN, defValue);
    }

    /**
     * Makes twelve separate committed writes: all-messages set to true and the other eleven inbox
     * filters set to false; lead sorting and filters are left alone.
     */
    public void resetFilters() {
        // INSTANCE is this same object, so this call behaves exactly like the unqualified calls
        // that follow.
        INSTANCE.setAllMessagesFilter(true);
        setIncludeArchivedMessagesFilter(false);
        setUnreadFilter(false);
        setDirectMessagesFilter(false);
        setWonFilter(false);
        setMarkedAsWonFilter(false);
        setRefundedFilter(false);
        setCancelledFilter(false);
        setUnsuccessfulFilter(false);
        setArchivedFilter(false);
        setDeclinedFilter(false);
        setQuoteInvitesFilter(false);
    }

    /**
     * Leaves the inbox filters alone; both selection ints go back to 1 and the
     * include-ignored-leads filter is turned off.
     */
    public void resetLeadsSortAndFilters() {
        setSortLeadsSelection(1);
        setFilterLeadsSelection(1);
        setIncludeIgnoredLeadsFilter(false);
    }

    /**
     * Runs the inbox reset first and then the leads reset; the two touch different keys, so their
     * order does not change the end state.
     */
    public void resetAllFilters() {
        resetFilters();
        resetLeadsSortAndFilters();
    }

    /**
     * This and several later accessors call through Prefs.INSTANCE, which is the receiver itself,
     * so they use the same context and file as the unqualified calls.
     */
    public void setBadgeLeadsCount(int badgeCount) {
        Prefs.INSTANCE.put(BADGE_LEADS_COUNT, badgeCount);
    }

    public int getBadgeLeadsCount() {
        return Prefs.INSTANCE.get(BADGE_LEADS_COUNT, 0);
    }

    public void setUnreadMessageCount(int number) {
        Prefs.INSTANCE.put(BADGE_UNREAD_MSG_COUNT, number);
    }

    public int getUnreadMessageCount() {
        return Prefs.INSTANCE.get(BADGE_UNREAD_MSG_COUNT, 0);
    }

    public boolean hasSubscription() {
        return Prefs.INSTANCE.get(HAS_SUBSCRIPTION, false);
    }

    public void setHasSubscription(boolean hasSubscription) {
        Prefs.INSTANCE.put(HAS_SUBSCRIPTION, hasSubscription);
    }

    public boolean isMissionControlEligible() {
        return Prefs.INSTANCE.get(MISSION_CONTROL_ELIGIBLE, false);
    }

    public void setMissionControlEligible(boolean isEligible) {
        Prefs.INSTANCE.put(MISSION_CONTROL_ELIGIBLE, isEligible);
    }

    public void setPrirevioNowAccessToken(String token) {
        Prefs.INSTANCE.put(PRIREVIO_NOW_ACCESS_TOKEN, token);
    }

    public String getPrirevioNowAccessToken() {
        return Prefs.INSTANCE.get(PRIREVIO_NOW_ACCESS_TOKEN, "");
    }

    public void setDirectLeadsMuted(boolean directLeadsMuted) {
        Prefs.INSTANCE.put(DIRECT_LEADS_MUTED, directLeadsMuted);
    }

    public boolean getDirectLeadsMuted() {
        return Prefs.INSTANCE.get(DIRECT_LEADS_MUTED, false);
    }

    public void setDirectLeadsEnabled(boolean direcLeadsEnabled) {
        Prefs.INSTANCE.put(DIRECT_LEADS_ENABLED, direcLeadsEnabled);
    }

    public boolean getDirectLeadsEnabled() {
        return Prefs.INSTANCE.get(DIRECT_LEADS_ENABLED, false);
    }

    public void setPermissionsLeadsEnabled(boolean enabled) {
        Prefs.INSTANCE.put(PERMISSIONS_LEADS_ENABLED, enabled);
    }

    /**
     * The permission getters default to true, unlike most flags here, so an install that never
     * stored them, or one just wiped, treats leads and billing as enabled.
     */
    public boolean getPermissionsLeadsEnabled() {
        return Prefs.INSTANCE.get(PERMISSIONS_LEADS_ENABLED, true);
    }

    public void setPermissionsBillingEnabled(boolean enabled){
        Prefs.INSTANCE.put(PERMISSIONS_BILLING_ENABLED, enabled);
    }

    public boolean getPermissionsBillingEnabled() {
        return Prefs.INSTANCE.get(PERMISSIONS_BILLING_ENABLED, true);
    }

    public void setDirectLeadsStartTime(String time) {
        Prefs.INSTANCE.put(DIRECT_LEADS_START_TIME, time);
    }

    /**
     * The local default is the empty string, so an unset start time reads as empty text; the end
     * time below works the same way.
     */
    public String getDirectLeadsStartTime() {
        String defaultStartTime = "";

        return Prefs.INSTANCE.get(DIRECT_LEADS_START_TIME, defaultStartTime);
    }

    public void setDirectLeadsEndTime(String time) {
        Prefs.INSTANCE.put(DIRECT_LEADS_END_TIME, time);
    }

    public String getDirectLeadsEndTime() {
        String defaultEndTime = "";

        return Prefs.INSTANCE.get(DIRECT_LEADS_END_TIME, defaultEndTime);
    }

    public void setTotalLeadsCount(int leadsCount) {
        put(TOTAL_LEADS_COUNT, leadsCount);
    }

    public int getTotalLeadsCount() {
        return get(TOTAL_LEADS_COUNT, 0);
    }

    public void setTotalDraftLeadsCount(int leadsCount) {
        put(TOTAL_DRAFT_LEADS_COUNT, leadsCount);
    }

    public int getTotalDraftLeadsCount() {
        return get(TOTAL_DRAFT_LEADS_COUNT, 0);
    }

    public void setTotalIgnoredLeadsCount(int leadsCount) {
        put(TOTAL_IGNORED_LEADS_COUNT, leadsCount);
    }

    public int getTotalIgnoredLeadsCount() {
        return get(TOTAL_IGNORED_LEADS_COUNT, 0);
    }

    public void setPrirevioNowPermissionAsked(boolean isAsked) {
        put(PRIREVIO_NOW_PERMISSION_ASKED, isAsked);
    }

    public boolean isPrirevioNowPermissionAsked(){
        return get(PRIREVIO_NOW_PERMISSION_ASKED, false);
    }

    public void setPrirevioNowMaxCalls(int maxCalls) {
        Prefs.INSTANCE.put(PRIREVIO_NOW_MAX_CALLS, maxCalls);
    }

    /**
     * Defaults to -1, while getPrirevioNowCallsRemaining defaults to 0, so an unset maximum reads
     * differently from an unset remaining count.
     */
    public int getPrirevioNowMaxCalls(){

        return Prefs.INSTANCE.get(PRIREVIO_NOW_MAX_CALLS, -1);
    }

    public void setPrirevioNowPlanFee(String planFee) {
        Prefs.INSTANCE.put(PRIREVIO_NOW_PLAN_FEE, planFee);
    }

    public String getPrirevioNowPlanFee(){
        return Prefs.INSTANCE.get(PRIREVIO_NOW_PLAN_FEE, "");
    }

    public void setPrirevioNowNextRenewalAt(String nextRenewalAt) {
        Prefs.INSTANCE.put(PRIREVIO_NOW_NEXT_RENEWAL_AT, nextRenewalAt);
    }

    public String getPrirevioNowNextRenewalAt(){
        return Prefs.INSTANCE.get(PRIREVIO_NOW_NEXT_RENEWAL_AT, "");
    }

    public void setPrirevioNowHasDspPlan(boolean hasDspPlan) {
        Prefs.INSTANCE.put(PRIREVIO_NOW_HAS_DSP_PLAN, hasDspPlan);
    }

    public boolean isPrirevioNowHasDspPlan() {
        return Prefs.INSTANCE.get(PRIREVIO_NOW_HAS_DSP_PLAN, false);
    }

    public void setPrirevioNowIsFromBg(boolean isFromBg) {
        Prefs.INSTANCE.put(PRIREVIO_NOW_IS_FROM_BG, isFromBg);
    }

    public boolean isPrirevioNowFromBg(){
        return Prefs.INSTANCE.get(PRIREVIO_NOW_IS_FROM_BG, false);
    }

    public void setPrirevioNowCallsRemaining(int callsRemaining) {
        Prefs.INSTANCE.put(PRIREVIO_NOW_CALLS_REMAINING, callsRemaining);
    }

    public int getPrirevioNowCallsRemaining() {
        return Prefs.INSTANCE.get(PRIREVIO_NOW_CALLS_REMAINING, 0);
    }

    public boolean hasSeenCallSettings(){
        return Prefs.INSTANCE.get(HAS_SEEN_CALL_SETTINGS, false);
    }

    public void setHasSeenCallSettings(boolean seen){
        Prefs.INSTANCE.put(HAS_SEEN_CALL_SETTINGS, seen);
    }

    public boolean getHasSeenSyncAccounts() {
        return Prefs.INSTANCE.get(HAS_SEEN_SYNC_ACCOUNTS, false);
    }

    /**
     * Takes no argument and only ever writes true; the seen markers from here on go back to false
     * only through clear, clearAll or clearAllExcept.
     */
    public void setHasSeenSyncAccounts() {
         put(HAS_SEEN_SYNC_ACCOUNTS, true);
    }

    public boolean getHasSeenCarousel() {
        return Prefs.INSTANCE.get(HAS_SEEN_CAROUSEL, false);
    }

    public void setHasSeenCarousel() {
         put(HAS_SEEN_CAROUSEL, true);
    }

    public boolean getHasSeenDirectMessage() {
        return Prefs.INSTANCE.get(HAS_SEEN_DIRECT_MESSAGE, false);
    }

    public void setHasSeenDirectMessage() {
         put(HAS_SEEN_DIRECT_MESSAGE, true);
    }

    public boolean getHasSeenQuoteInvite() {
        return Prefs.INSTANCE.get(HAS_SEEN_QUOTE_INVITE, false);
    }

    public void setHasSeenQuoteInvite() {
         put(HAS_SEEN_QUOTE_INVITE, true);
    }

    public Boolean getUpSellBannerDidClose() {
        return get(UPSELL_BANNER_DID_CLOSE, false);
    }

    /**
     * A one-way flag like the seen markers: nothing in this class sets either banner entry back to
     * false except the wipes.
     */
    public void setUpSellBannerDidClose() {
        put(UPSELL_BANNER_DID_CLOSE, true);
    }

    public Boolean getUpSubscribeBannerDidClose() {
        return get(UPSUBSCRIBE_BANNER_DID_CLOSE, false);
    }

    public void setUpSubscribeBannerDidClose() {
        put(UPSUBSCRIBE_BANNER_DID_CLOSE, true);
    }

    public void setDspMutePeriodMsg(String value) {
         put(DSP_MUTE_PERIOD_MSG, value);
    }

    public String getDspMutePeriodMsg() {

        return get(DSP_MUTE_PERIOD_MSG, "");
    }

    public void setIsDndEnabled(boolean isDndEnabled) {
         put(DSP_DND_ENABLED, isDndEnabled);
    }

    public boolean getIsDndEnabled() {

        return get(DSP_DND_ENABLED, false);
    }

    public void setPrirevioNowIsFirstTime(boolean isFirstTime) {
         put(PRIREVIO_NOW_IS_FIRST_TIME, isFirstTime);
    }

    public boolean getPrirevioNowIsFirstTime() {
        return get(PRIREVIO_NOW_IS_FIRST_TIME, false);
    }

    public void setDspSchedIsChecked(boolean isChecked) {
         put(DSP_SCHED_IS_CHECKED, isChecked);
    }

    public boolean getDspSchedIsChecked() {
        return get(DSP_SCHED_IS_CHECKED, false);
    }

    /**
     * Stores the given count as it is; any increase is up to the caller, which can read
     * getAutoQuotingViewCount (0 when unset) first.
     */
    public void setAutoQuotingViewCount(int count) {
        put(AUTO_QUOTING_VIEW_COUNT, count);
    }

    public int getAutoQuotingViewCount(){
        return get(AUTO_QUOTING_VIEW_COUNT, 0);
    }

    public void setDidRegisterAQInterest() {
        put(AUTO_QUOTING_REGISTERED_INTEREST, true);
    }

    public boolean getDidRegisterAQInterest() {
        return get(AUTO_QUOTING_REGISTERED_INTEREST, false);
    }

    public void setDidRegisterMissionControlInterest() {
        put(MISSION_CONTROLS_REGISTERED_INTEREST, true);
    }

    public boolean getDidRegisterMissionControlInterest() {
        return get(MISSION_CONTROLS_REGISTERED_INTEREST, false);
    }

    public void setFeatureFlagsStripe(boolean value) {
        put(FEATURE_FLAGS_STRIPE_ENABLED, value);
    }

    public boolean isFeatureFlagsStripeEnabled() {
        return get(FEATURE_FLAGS_STRIPE_ENABLED, false);
    }

    public void setAutoQuotingAdditionalComments(String newComments) {
        put(AUTO_QUOTING_ADDITIONAL_COMMENTS, newComments);
    }

    /**
     * Uses a null default, so comments that were never saved read as null, not as empty text.
     */
    public String getAutoQuotingAdditionalComments() {
        return get(AUTO_QUOTING_ADDITIONAL_COMMENTS, null);
    }

    public void setGoogleServerAuthToken(String newToken) {
        put(GOOGLE_SERVER_AUTH_TOKEN, newToken);
    }

    /**
     * Defaults to empty text, while the Google refresh and access tokens and the Facebook entries
     * below default to null, so callers must check each one against its own absent value.
     */
    public String getGoogleServerAuthToken() {
        return get(GOOGLE_SERVER_AUTH_TOKEN, "");
    }

    public void setGoogleRefreshToken(String newToken) {
        put(GOOGLE_REFRESH_TOKEN, newToken);
    }

    public String getGoogleRefreshToken() {
        return get(GOOGLE_REFRESH_TOKEN, null);
    }

    public void setGoogleAccessToken(String newToken) {
        put(GOOGLE_ACCESS_TOKEN, newToken);
    }

    public String getGoogleAccessToken() {
        return get(GOOGLE_ACCESS_TOKEN, null);
    }

    public void setFacebookPageAccessToken(String newToken) {
        put(FACEBOOK_PAGE_ACCESS_TOKEN, newToken);
    }

    public String getFacebookPageAccessToken() {
        return get(FACEBOOK_PAGE_ACCESS_TOKEN, null);
    }

    public void setFacebookPageName(String newToken) {
        put(FACEBOOK_PAGE_NAME, newToken);
    }

    public String getFacebookPageName() {
        return get(FACEBOOK_PAGE_NAME, null);
    }

    public void setFacebookPageId(String newToken) {
        put(FACEBOOK_PAGE_ID, newToken);
    }

    public String getFacebookPageId() {
        return get(FACEBOOK_PAGE_ID, null);
    }


    /**
     * The Boolean is unboxed into the boolean put, so null throws; the getter takes its fallback
     * from the caller, and that fallback must be non-null as well.
     */
    public void setImageGalleryFirstTime(Boolean defVal) { put(IMAGE_GALLERY_FIRST_TIME, defVal); }

    public Boolean getImageGalleryFirstTime(Boolean defVal) { return get(IMAGE_GALLERY_FIRST_TIME, defVal); }

    /**
     * Stores the given id under IMAGE_GALLERY_ID; getImageGalleryId returns null until this has
     * been called.
     */
    public void saveImageGalleryId(String businessId) {
        put(IMAGE_GALLERY_ID, businessId);
    }

    public String getImageGalleryId() {
        return get(IMAGE_GALLERY_ID, null);
    }

    /**
     * Saves an override that getStagingUrl prefers; it outlives clearAllExcept, and only
     * clear(STAGING_URL) or clearAll brings back the fallback.
     */
    public void saveStagingUrl(String url) {
        put(STAGING_URL, url);
    }

    public String getStagingUrl() {
        // Resolution order: a stored STAGING_URL wins; if there is none, the JVM system property
        // prirevio.server is used; if that is unset too, the built-in fallback address is used.
        // The property lookup runs on every call, even when a stored value exists, because the
        // default argument is evaluated before get.
        return get(STAGING_URL, System.getProperty("prirevio.server", "https://api.business.example"));
    }
}
