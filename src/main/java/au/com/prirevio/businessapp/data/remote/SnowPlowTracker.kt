/*
 * Sends app analytics to a Snowplow collector and builds the JSON strings other screens attach to
 * events. The constructor creates the tracker, and initEnvironmentTracking must run next: it sets
 * appInformationContext, which every event method reads, and it fills userMap from Prefs. The many
 * public fire methods fix a category or add a screen path, then all pass through fireEvent.
 * fireEvent builds the list of attached contexts and sends one structured event. userMap and the
 * userContext field are shared by those calls, so later events see user details and contexts left
 * by earlier ones.
 */
package au.com.prirevio.businessapp.data.remote

import android.content.Context
import android.util.Log
import au.com.prirevio.businessapp.BuildConfig
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.misc.AttachmentsProperty
import au.com.prirevio.businessapp.data.models.verification.Verification
import au.com.prirevio.businessapp.util.constants.EndpointConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.internal.tracker.Logger
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.Size
import com.snowplowanalytics.snowplow.util.TimeMeasure
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Owns one Snowplow tracker created from the given context, plus the user and app-information data
 * attached to each event it sends.
 */
class SnowPlowTracker(context: Context) {

    private val TAG = SnowPlowTracker::class.java.canonicalName
    /**
     * Holds the app-information context data: environment and app version, filled by
     * initEnvironmentTracking.
     */
    private val appInformationMap = HashMap<String, String>()
    /**
     * Stored user details (user_id, business_id, quoting_balance) from setupUser; sent in the user
     * context of most events, and emptied by resetUserContext.
     */
    private val userMap = java.util.HashMap<String?, Any?>()
    private var endpoint: String
    private var appInfoEnvironment: String
    private var tracker: TrackerController
    private lateinit var appInformationContext: SelfDescribingJson
    /**
     * Set again by every event method that sends a user context; trackOpenNotification reuses the
     * last one.
     */
    private var userContext: SelfDescribingJson? = null
    lateinit var mContext: Context


    init {
        // Only the "beta" build type goes to the staging collector with debug logging; every other
        // build type goes to production and logs errors only.
        if (BuildConfig.BUILD_TYPE == "beta") {
            endpoint = "staging-collector.analytics.example"
            appInfoEnvironment = "staging"
            Logger.updateLogLevel(LogLevel.DEBUG)
        } else {
            endpoint = "collector.analytics.example"
            appInfoEnvironment = "production"
            Logger.updateLogLevel(LogLevel.ERROR)
        }

        Logger.d(TAG, "Initialising Snowplow Tracking")
        // Events are sent to the collector host with HTTP POST.
        val networkConfig = NetworkConfiguration(endpoint, HttpMethod.POST)
        val metrics = context.resources.displayMetrics
        // Screen resolution and viewport are both set to the full display size in pixels.
        val screenSize = Size(metrics.widthPixels, metrics.heightPixels)
        val subjectConfig = SubjectConfiguration()
            .screenResolution(screenSize)
            .screenViewPort(screenSize)
            .timezone(TimeZone.getDefault().id)
        // Exception, lifecycle, screen-view and install auto-tracking are on, and platform,
        // session, screen and application contexts are added by the SDK itself.
        val trackerConfig = TrackerConfiguration(TRACKER_APP_ID)
            .exceptionAutotracking(true)
            .sessionContext(true)
            .platformContext(true)
            .lifecycleAutotracking(true)
            .screenViewAutotracking(true)
            .screenContext(true)
            .applicationContext(true)
            .installAutotracking(true)
            .userAnonymisation(false)
            .deepLinkContext(true)
        // Foreground and background session timeouts are both 30 seconds.
        val sessionConfig = SessionConfiguration(
            TimeMeasure(30, TimeUnit.SECONDS),
            TimeMeasure(30, TimeUnit.SECONDS)
        )
        tracker = Snowplow.createTracker(
            context,
            TRACKER_NAMESPACE,
            networkConfig,
            trackerConfig,
            sessionConfig,  subjectConfig
        )
    }

    /**
     * Must be called before any other tracking method, because appInformationContext is lateinit;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    fun initEnvironmentTracking() {
        appInformationMap["environment"] = appInfoEnvironment
        appInformationMap["deployment_version"] = BuildConfig.VERSION_NAME

        // The same context object is shared by every later event, so its values are fixed for the
        // life of this instance.
        appInformationContext =
            SelfDescribingJson("iglu:au.com.prirevio/app_information/jsonschema/1-0-0",
                appInformationMap)
        val contexts = ArrayList<SelfDescribingJson>()
        contexts.add(appInformationContext)

        // Loads user details first, so later events carry the stored ids.
        setupUser()

        // fire only once
        if (Prefs.INSTANCE.getFirstRun(false) == null || Prefs.INSTANCE.getFirstRun(false) == false) {
            // Runs only while the stored first-run flag is null or false; saving true afterwards
            // limits the install event to one per stored preferences.
            tracker.track(
                Structured("interactions", LANDING)
                    .label("install")
                    .contexts(contexts)
            )
            Prefs.INSTANCE.saveFirstRun(true)
        }

        // Track app open
        tracker.track(
            Structured("interactions", "open_app")
                .label("application_interaction")
                .contexts(contexts)
        )
    }

    fun setupUser() {
        try {
            // Each value is added only when its stored string is non-empty. Ids are parsed to Int
            // and the balance to Double.
            if (Prefs.INSTANCE.getUserId().length > 0) {
                userMap[USER_USER_ID] = Prefs.INSTANCE.getUserId().toInt()
            }
            if (Prefs.INSTANCE.getBusinessId().length > 0) {
                userMap[USER_BUSINESS_ID] = Prefs.INSTANCE.getBusinessId().toInt()
            }
            if (Prefs.INSTANCE.getQuotingCreditBalance().length > 0) {
                userMap[USER_QUOTING_BALANCE] = Prefs.INSTANCE.getQuotingCreditBalance().toDouble()
            }
            // A NumberFormatException from any parse above skips the remaining steps, this one
            // included. For example, a stored user id of "abc" leaves the subject user id unset,
            // and nothing is added to userMap in that call.
            tracker.getSubject().setUserId(Prefs.INSTANCE.getUserId())
        } catch (e: java.lang.NumberFormatException) {
            // The parse failure is logged and sent to Crashlytics instead of being rethrown.
            Log.e(TAG, e.message!!)
            if (e.localizedMessage != null) {
                FirebaseCrashlytics.getInstance().log(e.localizedMessage!!)
            }
        }
    }

    /**
     * Returns Gson JSON with snake_case keys from the annotations on BusinessInformation, with the
     * two guarantee flags nested under has_badges.
     */
    fun prepareBusinessDetails(): String {
        val reviewCount: Long = Prefs.INSTANCE.getReviewsCount()
        val avgReview: Float = Prefs.INSTANCE.getReviewsAverage(0f)
        // Logo, description and ABN count as present when their stored strings are non-empty.
        val hasLogo: Boolean = Prefs.INSTANCE.getAvatar().length > 0
        val hasDescription: Boolean = Prefs.INSTANCE.getBusinessDescription().length > 0
        val hasABN: Boolean = Prefs.INSTANCE.getABN().length > 0
        // Public liability counts only when the insurance state is "verified", in any letter case.
        val hasPublicLiability: Boolean =
            Prefs.INSTANCE.getInsuranceState().equals("verified", ignoreCase = true)
        val isHomeCareGuarantee = Prefs.INSTANCE.getHomeCareGuarantee(false)
        val isOnTimeGuarantee = Prefs.INSTANCE.getOnTimeGuarantee(false)
        val businessInformation = BusinessInformation()
        businessInformation.reviewCount = reviewCount
        businessInformation.avgReviewRating = avgReview
        businessInformation.isHasLogo = hasLogo
        businessInformation.isHasDescription = hasDescription
        businessInformation.isHasAbn = hasABN
        businessInformation.isHasPublicLiabilityInsurance = hasPublicLiability
        businessInformation.badge = Badge(isHomeCareGuarantee, isOnTimeGuarantee)
        val gson = Gson()
        return gson.toJson(businessInformation)
    }

    fun clearSubjectId() {
        // Sets the subject user id to an empty string; userMap is left as it is.
        tracker.getSubject().setUserId("")
    }

    /**
     * After this, events send an empty user map until setupUser runs again, and
     * trackOpenNotification sends no user context until another event sets userContext.
     */
    fun resetUserContext() {
        userContext = null
        userMap.clear()
    }

    /**
     * Removes the notification id key from the stored user map if it is there.
     */
    private fun clearNotificationId() {
        if (userMap.containsKey(USER_NOTIFICATION_ID)) {
            userMap.remove(USER_NOTIFICATION_ID)
        }
    }

    /**
     * Sends a ScreenView event. Its contexts are the page map (when given and non-empty), app
     * information, a screen_view context with the name, and the stored user map.
     */
    fun fireScreenView(screenView: String, pageMap: Map<String?, Any?>?) {
        // Screen view context
        val screenViewMap = HashMap<String?, Any?>()
        screenViewMap["name"] = screenView
        val screenViewSDJ = SelfDescribingJson(
            "iglu:com.snowplowanalytics.snowplow/screen_view/jsonschema/1-0-0",
            screenViewMap
        )
        // Contexts are sent in this order: page, app information, screen view, user.
        val firstRunContexts = ArrayList<SelfDescribingJson>()

        // page map details
        if (pageMap != null && pageMap.isNotEmpty()) {
            val pageSDJ = SelfDescribingJson(
                "iglu:au.com.prirevio/page/jsonschema/1-0-6", pageMap
            )
            firstRunContexts.add(pageSDJ)
        }
        firstRunContexts.add(appInformationContext)
        firstRunContexts.add(screenViewSDJ)

        // user map details
        userContext = SelfDescribingJson(
            "iglu:au.com.prirevio/user/jsonschema/1-0-3", userMap
        )
        // This userContext wraps userMap itself, so later changes to userMap are seen by whatever
        // uses this object afterwards.
        firstRunContexts.add(userContext!!)
        tracker.track(
            ScreenView(screenView)
                .contexts(firstRunContexts)
        )
    }

    /**
     * Structured event with the category fixed to "interactions"; there are no user, form or
     * lead-management extras, so only the stored user map is attached.
     */
    fun fireEventInteraction(
        action: String,
        label: String,
        property: String?,
        pageMap: Map<String?, Any?>?,
        screenView: String?
    ) {
        // Arguments are passed in fireEvent's positional order: category, action, label, property,
        // value, user map, page map, form map, lead-management map, screen path.
        fireEvent(
            "interactions",
            action,
            label,
            property,
            null,
            null,
            pageMap,
            null,
            null,
            screenView
        )
    }

    /**
     * Like fireEventInteraction, but the caller sets the category and gives a numeric value
     * instead of a property.
     */
    fun fireEventVariedCategory(
        category: String,
        action: String,
        label: String,
        value: Int?,
        pageMap: Map<String?, Any?>?,
        screenView: String?
    ) {
        fireEvent(
            category,
            action,
            label,
            null,
            value,
            null,
            pageMap,
            null,
            null,
            screenView
        )
    }

    /**
     * Sends under the fixed "landings" category with an optional property and value.
     */
    fun fireEventLandingsWithValue(
        action: String,
        label: String,
        property: String?,
        value: Int?,
        pageMap: Map<String?, Any?>?,
        screenView: String?
    ) {
        fireEvent(
            "landings", action, label, property,
            value,
            null,
            pageMap,
            null,
            null,
            screenView
        )
    }

    fun fireEventInteractionWithValue(
        action: String,
        label: String,
        property: String?,
        value: Int?,
        pageMap: Map<String?, Any?>?,
        screenView: String?
    ) {
        fireEvent(
            "interactions",
            action,
            label,
            property, value, null, pageMap, null, null, screenView
        )
    }

    /**
     * Sends a "landings" event whose label is always "customer_verifications"; the property is
     * usually one of the serialised strings built below.
     */
    fun fireEventForVerifications(
        property: String?,
        action: String,
        pageMap: Map<String?, Any?>?,
        screenView: String?
    ) {
        fireEvent(
            "landings",
            action,
            "customer_verifications",
            property,
            null,
            null,
            pageMap,
            null,
            null,
            screenView
        )
    }

    /**
     * Form events always use the "forms" category and the "landing" action, and attach the form
     * map as a form context.
     */
    fun fireEventWithForm(
        label: String,
        formMapVars: Map<String?, Any?>?,
        pageMapVars: Map<String?, Any?>?,
        screenView: String?
    ) {
        fireEvent(FORMS_CATEGORY, LANDING, label, null,
            null, null, pageMapVars, formMapVars, null, screenView)
    }

    fun fireEventWithFormAndProperty(
        label: String,
        formMapVars: Map<String?, Any?>?,
        pageMapVars: Map<String?, Any?>?,
        screenView: String?,
        property: String?
    ) {
        fireEvent(
            FORMS_CATEGORY,
            LANDING,
            label,
            property,
            null,
            null,
            pageMapVars,
            formMapVars,
            null,
            screenView
        )
    }

    /**
     * The screen path is built by plain concatenation: base URL, stored business id, then
     * screenView. If the base ends with a slash, business id "42" and screenView "/inbox" give
     * base + "42/inbox".
     */
    fun fireWithUser(
        category: String,
        action: String,
        label: String,
        screenView: String
    ) {
        // Passing userMap as the extra user map gives the same content as the stored map, because
        // fireEvent merges the two.
        fireEvent(category, action, label, null,
            null, userMap, null, null, null,
            EndpointConstants.BUSINESS_BASE_URL + Prefs.INSTANCE.getBusinessId() + screenView)
    }

    /**
     * Sends with a property and the business screen path; the user context is still the stored
     * userMap, through fireEvent's fallback branch.
     */
    fun fireWithProperty(
        category: String,
        action: String,
        label: String,
        property: String?,
        screenView: String
    ) {
        fireEvent(category, action, label, property,
            null, null, null, null, null,
            EndpointConstants.BUSINESS_BASE_URL + Prefs.INSTANCE.getBusinessId() + screenView)
    }

    fun fireWithUserAndProperty(
        category: String,
        action: String,
        label: String,
        property: String?,
        screenView: String
    ) {
        fireEvent(
            category,
            action,
            label,
            property,
            null,
            userMap,
            null,
            null,
            null,
            EndpointConstants.BUSINESS_BASE_URL + Prefs.INSTANCE
                .getBusinessId() + screenView
        )
    }

    /**
     * Sends the stored user map with a form context; no page context is attached.
     */
    fun fireWithUserAndForms(
        category: String,
        action: String,
        label: String,
        formMap: Map<String?, Any?>?,
        screenView: String
    ) {
        fireEvent(
            category,
            action,
            label,
            null,
            null,
            userMap,
            null,
            formMap,
            null,
            EndpointConstants.BUSINESS_BASE_URL + Prefs.INSTANCE
                .getBusinessId() + screenView
        )
    }

    /**
     * The formMap is attached as the form context, next to the numeric value.
     */
    fun fireWithUserAndValue(
        category: String,
        action: String,
        label: String,
        value: Int?,
        formMap: Map<String?, Any?>?,
        screenView: String
    ) {
        fireEvent(
            category,
            action,
            label,
            null,
            value,
            userMap,
            null,
            formMap,
            null,
            EndpointConstants.BUSINESS_BASE_URL + Prefs.INSTANCE
                .getBusinessId() + screenView
        )
    }

    /**
     * Sends user, page and property together under the business screen path.
     */
    fun fireWithUserAndPages(
        category: String,
        action: String,
        label: String,
        property: String?,
        pageMap: Map<String?, Any?>?,
        screenView: String
    ) {
        fireEvent(
            category,
            action,
            label,
            property,
            null,
            userMap,
            pageMap,
            null, null,
            EndpointConstants.BUSINESS_BASE_URL + Prefs.INSTANCE
                .getBusinessId() + screenView
        )
    }

    /**
     * Lead-management events use the account base URL followed by screenView, with no business id,
     * and attach lmMapVars as a lead_management context.
     */
    fun fireLMEvent(
        category: String,
        action: String,
        label: String,
        screenView: String,
        userMapVars: MutableMap<String?, Any?>?,
        pageMapVars: Map<String?, Any?>?,
        lmMapVars: Map<String?, Any?>?
    ) {

        fireEvent(category, action, label,
            null, null, userMapVars, pageMapVars,
            null, lmMapVars, EndpointConstants.BUSINESS_ACCOUNT_BASE_URL + screenView)
    }

    /**
     * Uses the category "interaction" and the fixed screen path "/business/inbox".
     */
    fun fireInboxHiddenInteraction() {
        fireEvent(INTERACTION_LABEL, "hidden", "page_visibility", null,
            null, userMap, null, null,
            null, "/business/inbox")
    }

    /**
     * Job and quote ids arrive as strings and are parsed to Int; a value that is not a number
     * throws NumberFormatException here.
     */
    fun fireDBMInteraction(action: String, jobId: String?, quoteId: String?) {
        val pageMap = HashMap<String?, Any?>()
        if (jobId != null) {
            pageMap[PAGE_JOB_ID] = jobId.toInt()
        }
        if (quoteId != null) {
            pageMap[PAGE_QUOTE_ID] = quoteId.toInt()
        }
        // reload the user details when they are incomplete
        if (userMap.size < 3) {
            // userMap holds at most the three setupUser keys plus the notification id, so fewer
            // than three entries means some stored detail is probably missing and is read again;
            // keys already there are simply overwritten.
            setupUser()
        }

        fireEvent(
            "view_quote", action, "business_inbox", null,
            null, userMap, pageMap,
            null, null, "/business/inbox"
        )
    }

    /**
     * Builds the context list and sends one Structured event. Each optional map is attached only
     * when it is non-null and non-empty, and the screen context only when screenEndpoint is
     * non-null.
     */
    private fun fireEvent(
        categoryVar: String,
        actionVar: String,
        labelVar: String,
        propertyVar: String?,
        valueVar: Int?,
        userMapVars: Map<String?, Any?>?,
        pageMapVars: Map<String?, Any?>?,
        formMapVars: Map<String?, Any?>?,
        lmMapVars: Map<String?, Any?>?,
        screenEndpoint: String?
    ) {
        // Contexts are sent in this order: app information, user, page, form, lead management,
        // screen.
        val contexts = ArrayList<SelfDescribingJson>()
        var screenSDJ: SelfDescribingJson
        contexts.add(appInformationContext)
        // The user context is always added: a merged map when extra user details are given,
        // otherwise the stored userMap alone.
        if (userMapVars != null && userMapVars.isNotEmpty()) {

            // merge with the stored user details
            val tmpUserMap: MutableMap<String?, Any?> = userMapVars.toMutableMap()
            // Stored values win on key conflicts. Extra {user_id: 5, notification_id: "n1"} with
            // stored {user_id: 7} gives {user_id: 7, notification_id: "n1"}.
            tmpUserMap.putAll(userMap)
            // The merged map is a separate copy, so the extra keys never enter userMap itself.
            userContext = SelfDescribingJson(
                "iglu:au.com.prirevio/user/jsonschema/1-0-3",
                tmpUserMap
            )
            contexts.add(userContext!!)
        } else {

            // user
            userContext = SelfDescribingJson(
                "iglu:au.com.prirevio/user/jsonschema/1-0-3", userMap
            )
            // An empty userMap is still sent here as an empty user context.
            contexts.add(userContext!!)
        }

        // page
        if (pageMapVars != null && pageMapVars.isNotEmpty()) {
            // Page data is sent as given; the caller chooses the keys, such as job_id or quote_id.
            val pageSDJ = SelfDescribingJson(
                "iglu:au.com.prirevio/page/jsonschema/1-0-6", pageMapVars
            )
            contexts.add(pageSDJ)
        }

        // form
        if (formMapVars != null && formMapVars.isNotEmpty()) {
            // screenSDJ is reused for the form, lead-management and screen contexts in turn; each
            // one is added to the list before the variable is reassigned.
            screenSDJ = SelfDescribingJson(
                "iglu:au.com.prirevio/form/jsonschema/1-0-0", formMapVars
            )
            contexts.add(screenSDJ)
        }

        // Lead Management
        if (lmMapVars != null && lmMapVars.isNotEmpty()) {
            screenSDJ = SelfDescribingJson(
                "iglu:au.com.prirevio/lead_management/jsonschema/1-0-0", lmMapVars
            )
            contexts.add(screenSDJ)
        }

        // Screen
        if (screenEndpoint != null) {
            // The screen_view context gets the path as both its name and its id.
            val map = HashMap<String?, Any?>()
            map["name"] = screenEndpoint
            map["id"] = screenEndpoint
            screenSDJ = SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/screen_view/jsonschema/1-0-0",
                map)
            contexts.add(screenSDJ)
        }
        // A null value becomes a null double, and a non-null Int is widened. For example, 3 is
        // sent as 3.0.
        tracker.track(
            Structured(categoryVar, actionVar)
                .label(labelVar)
                .property(propertyVar)
                .value(valueVar?.toDouble())
                .contexts(contexts)
        )
    }

    /**
     * true sends pause_app and false sends resume_app; both carry app information and the stored
     * user map.
     */
    fun isInBackground(isInBackground: Boolean) {
        val contexts = ArrayList<SelfDescribingJson>()
        contexts.add(appInformationContext)
        userContext = SelfDescribingJson(
            "iglu:au.com.prirevio/user/jsonschema/1-0-3", userMap)
        contexts.add(userContext!!)
        if (isInBackground) {
            tracker.track(
                Structured("interactions", "pause_app")
                    .label("application_interaction")
                    .contexts(contexts)
            )
        } else {
            tracker.track(
                Structured("interactions", "resume_app")
                    .label("application_interaction")
                    .contexts(contexts)
            )
        }
    }

    /**
     * Builds a local user map holding only the notification id, plus a page map with whichever ids
     * are non-null, and sends them through fireEventForNotifications with the type as the
     * property.
     */
    fun dismissNotificationTracking(
        type: String?,
        notificationId: String,
        jobId: Int?,
        quoteId: Int?,
        action: String
    ) {
        // This local map shadows the userMap field; fireEvent merges the stored details into a
        // copy of it.
        val userMap = HashMap<String?, Any?>()
        val pageMap = HashMap<String?, Any?>()
        Timber.d("Fired off the dismiss tracking event")
        if (jobId != null) {
            pageMap[PAGE_JOB_ID] = jobId
        }
        if (quoteId != null) {
            pageMap[PAGE_QUOTE_ID] = quoteId
        }
        Timber.d("sending off the following type to tracking: %s", type)
        userMap[USER_NOTIFICATION_ID] = notificationId
        fireEventForNotifications(type, action, userMap, pageMap)
    }

    /**
     * Uses the userContext from the most recent event. It can be null before any event fires or
     * after resetUserContext(), and is then left out of the list.
     */
    fun trackOpenNotification(
        type: String,
        notificationId: String,
        jobId: Int,
        quoteId: Int?
    ) {
        // jobId is non-null here, so the page context always has job_id; quote_id is added only
        // when quoteId is non-null.
        val pageJson = SelfDescribingJson(
            "iglu:au.com.prirevio/page/jsonschema/1-0-6",
            pageMapFrom(jobId, quoteId)
        )
        // The notification context has the type and id, plus job_id only when jobId is positive.
        // With jobId 0, the page context has job_id 0 and the notification context has none.
        val notificationJson =
            SelfDescribingJson(
                "iglu:au.com.prirevio/notification/jsonschema/1-0-1",
                notificationMapFrom(type, notificationId, jobId)
            )
        val contextList = ArrayList<SelfDescribingJson?>()
        // User context comes first when present, followed by page, app information and
        // notification.
        userContext?.let { contextList.add(it) }
        contextList.add(pageJson)
        contextList.add(appInformationContext)
        contextList.add(notificationJson)
        tracker.track(
            Structured("interactions", "open")
                .label("notification")
                .contexts(contextList)
        )
    }

    fun trackAccountDeletionContinuePressed(trackingLabel: String) {
        // The stored business id is parsed to Int, so a non-numeric or empty stored value throws
        // NumberFormatException. With id "42" the path is "/account/business/42/delete_account".
        val businessId: Int = Prefs.INSTANCE.getBusinessId().toInt()
        val screenPath = "/account/business/$businessId/delete_account"
        val pageMap = HashMap<String?, Any?>()
        // The page context stores the path under the literal key "screen_view.id", and the same
        // path is also sent as the screen context.
        pageMap["screen_view.id"] = screenPath
        fireEvent(
            "interaction",
            "click_cta",
            trackingLabel,
            null,
            null,
            null,
            pageMap,
            null,
            null,
            screenPath
        )
    }

    /**
     * Builds a map with only the non-null ids; with both null it returns an empty map.
     */
    private fun pageMapFrom(jobId: Int?, quoteId: Int?): Map<String?, Any?> {
        val pageMap: MutableMap<String?, Any?> =
            HashMap()
        if (jobId != null) {
            pageMap[PAGE_JOB_ID] = jobId
        }
        if (quoteId != null) {
            pageMap[PAGE_QUOTE_ID] = quoteId
        }
        return pageMap
    }

    /**
     * The user id is included only when the stored string is non-empty, and it is parsed to Int.
     */
    private fun notificationMapFrom(
        type: String,
        notificationId: String,
        jobId: Int
    ): Map<String?, Any?> {
        val notificationMap: MutableMap<String?, Any?> =
            HashMap()
        notificationMap["notification_type"] = type
        notificationMap[USER_NOTIFICATION_ID] = notificationId
        if (jobId > 0) {
            notificationMap[PAGE_JOB_ID] = jobId
        }
        if (Prefs.INSTANCE.getUserId().length > 0) {
            notificationMap[USER_USER_ID] = Prefs.INSTANCE.getUserId().toInt()
        }
        return notificationMap
    }

    /**
     * The notification type becomes the event property and the action comes from the caller. No
     * screen context is sent because screenEndpoint is null.
     */
    private fun fireEventForNotifications(
        notificationVar: String?,
        dismissedVar: String,
        userMapVars: Map<String?, Any?>?,
        pageMapVars: Map<String?, Any?>?
    ) {
        fireEvent(
            "interactions", dismissedVar, "notification", notificationVar,
            null, userMapVars, pageMapVars, null, null, null
        )
        // Runs after the event is sent, removing any notification id key from the stored user map.
        clearNotificationId()
    }

    /**
     * Returns Gson JSON of the photo id, flag reason and a status: "restricted" when flagged,
     * otherwise "active".
     */
    fun generateSerialisedProperty(photoId: Int?, flagReason: String?, flagged: Boolean): String {
        val status: String = if (flagged) {
            "restricted"
        } else {
            "active"
        }
        // photoId must be non-null; the !! throws NullPointerException otherwise.
        val attachmentsProperty = AttachmentsProperty(photoId!!, flagReason, status)
        val gson = Gson()
        return gson.toJson(attachmentsProperty)
    }

    /**
     * Builds a flat JSON object of booleans keyed by each verification name, lowercased with
     * spaces turned into underscores. Two verifications with the same name leave only the last
     * value.
     */
    fun generateSerialisedVerifications(
        verifications: List<Verification>
    ): String {
        val verificationMap = HashMap<String, Any>()
        for (verification in verifications) {
            // Only the exact name "Returning Customer" gets the "is_" prefix, giving
            // is_returning_customer; every other name gets "has_". For example, "Phone Number"
            // becomes has_phone_number.
            if (verification.name == "Returning Customer") {
                verificationMap["is_" + verification.name
                    .lowercase(Locale.getDefault())
                    .replace(" ".toRegex(), "_")] = verification.isVerified
                continue
            }
            verificationMap["has_" + verification.name
                .lowercase(Locale.getDefault())
                .replace(" ".toRegex(), "_")] = verification.isVerified
        }
        val gson = Gson()
        return gson.toJson(verificationMap)
    }

    /**
     * Serialised by Gson as the nested has_badges object of the business details JSON.
     */
    private class Badge(
        @field:SerializedName("home_care_guarantee") var isHomeCareGuarantee: Boolean,
        @field:SerializedName("on_time_guarantee") var isOnTimeGuarantee: Boolean
    )

    /**
     * Gson reads these properties through their SerializedName keys, so renaming a Kotlin property
     * does not change the JSON, but changing a key does.
     */
    private class BusinessInformation {
        @SerializedName("review_count")
        var reviewCount: Long = 0

        @SerializedName("avg_review_rating")
        var avgReviewRating: Float = 0F

        @SerializedName("has_logo")
        var isHasLogo = false

        @SerializedName("has_description")
        var isHasDescription = false

        @SerializedName("has_abn")
        var isHasAbn = false

        @SerializedName("has_public_liability_insurance")
        var isHasPublicLiabilityInsurance = false

        /**
         * Left null if unset, which Gson's default settings leave out of the output.
         */
        @SerializedName("has_badges")
        var badge: Badge? = null
    }

    /**
     * Shared keys and labels for event categories, actions and context fields. PAGE_BUSINESS_ID
     * and USER_BUSINESS_ID have the same value but are used in different contexts.
     */
    companion object {
        const val INTERACTION_LABEL = "interaction"
        const val LANDING = "landing"
        const val TRACKER_APP_ID = "YOUR_TRACKER_APP_ID"

        // Tracker namespace
        const val TRACKER_NAMESPACE = "of"

        // Snowplow page
        const val PAGE_CATEGORY_ID = "category_id"
        const val PAGE_SERVICE_TYPE_ID = "service_type_id"
        const val PAGE_ZONE_ID = "zone_id"
        const val PAGE_CREDIT_COST = "credit_cost"
        const val PAGE_QUOTE_ID = "quote_id"
        const val PAGE_JOB_ID = "job_id"
        const val PAGE_BUSINESS_ID = "business_id"

        // Snowplow user
        const val USER_USER_ID = "user_id"
        /**
         * setupUser uses this key in userMap, so it is sent inside the user context.
         */
        const val USER_BUSINESS_ID = "business_id"

        // Snowplow notifications
        const val NOTIFICATION_SUMMARY = "open_summary"
        const val NOTIFICATION_OPEN = "open"
        const val NOTIFICATION_DISMISSED = "dismissed"
        const val NOTIFICATION_AUTO_DISMISSED = "auto_dismissed"

        // Snowplow Forms
        const val FORMS_CATEGORY = "forms"
        const val FORM_NAME = "form_name"
        const val FORM_VERSION = "form_version"
        const val FORM_STEP = "form_step"
        const val FORM_TYPE = "form_type"
        const val USER_NOTIFICATION_ID = "notification_id"

        const val LANDING_PAGE_PAGE_VIEW_LABEL = "landing_page_pageview"

        const val USER_QUOTING_BALANCE = "quoting_balance"

        // Attachments stuff
        const val ATTACHMENTS_LABEL = "attachments"
        const val ATTACHMENTS_OPEN = "open_thumbnail"
        const val ATTACHMENTS_CARROUSEL_OPEN = "open_carrousel"
        const val ATTACHMENTS_CARROUSEL_CLOSE = "close_carrousel"
        const val ATTACHMENTS_SHOW_ALL = "show_all"
        const val ATTACHMENTS_SHOW_FLAGGED = "show_flagged_attachment"
        const val ATTACHMENTS_SHOW_LESS = "show_less"
        const val ATTACHMENTS_FLAG = "flag_for_review"

        // job lead card
        const val CLICK_TEXT_ACTION = "click_text"
        const val SEEN = "seen"
        const val TYPE_JOB_LEAD = "job_lead"

        // messaging cards
        const val TYPE_MESSAGE = "message"
        const val TYPE_QUOTE_SEEN = "quote_seen"

        // Hire cards
        const val TYPE_HIRED = "hire_business"
        const val TYPE_ALREADY_HIRED = "already_hired"
    }
}
