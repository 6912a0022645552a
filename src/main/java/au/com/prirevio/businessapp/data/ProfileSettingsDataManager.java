/*
 * Fetches the business profile, account settings and portfolio list through asynchronous Retrofit
 * calls and copies their fields into the shared Prefs singleton. Each network callback first
 * writes Prefs through one of the static store methods and then notifies an optional
 * CompletedListener. The account-settings path also sets up the tracker user and, when an event
 * bus has been supplied, posts the direct-leads flag it just saved. The static store methods can
 * also be called directly with an already loaded model. Across runs, the profile store keeps a
 * JSON list of new review ids and a latest-review date in Prefs.
 */
package au.com.prirevio.businessapp.data;

import android.text.TextUtils;
import android.util.Log;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.AccountSettingsModel;
import au.com.prirevio.businessapp.data.models.BusinessProfileModel;
import au.com.prirevio.businessapp.data.models.NotificationSettings;
import au.com.prirevio.businessapp.data.models.Review;
import au.com.prirevio.businessapp.data.models.profile.ServiceArea;
import au.com.prirevio.businessapp.data.remote.APIService;
import au.com.prirevio.businessapp.data.remote.SnowPlowTracker;
import au.com.prirevio.businessapp.util.DateUtil;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ProfileSettingsDataManager {

    /**
     * Callback for callers that need to know when downloaded data has been written to Prefs. For
     * the profile and account-settings fetches it runs only on a successful HTTP response, never
     * on failure.
     */
    public interface CompletedListener
    {
        void updateComplete();
    }

    public enum ExperimentState
    {
        INACTIVE, ACTIVE, IN_PROGRESS, SHOWN;

        /**
         * Maps a stored string to a state. valueOf is case-sensitive and throws for unknown or
         * null input, so "ACTIVE" gives ACTIVE, while "active", "" or null all fall into the catch
         * and give INACTIVE.
         */
        public static ExperimentState toMyEnum(String myEnumString) {
            try {
                return valueOf(myEnumString);
            } catch (Exception ex) {
                // For error cases - return inactive
                return INACTIVE;
            }
        }
    }

    private final static String TAG = ProfileSettingsDataManager.class.getSimpleName();

    private SnowPlowTracker snowPlowTracker;
    private APIService apiService;
    /**
     * Optional, injected after construction through setEventBus; while it is null,
     * account-settings updates post no event.
     */
    private RxEventBus eventBus;

    public ProfileSettingsDataManager(APIService apiService, SnowPlowTracker snowPlowTracker) {
        this.apiService = apiService;
        this.snowPlowTracker = snowPlowTracker;
    }

    public void setEventBus(RxEventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void updateProfileSettings(final CompletedListener listener)
    {
        Log.d(TAG, "Updating Preferences");
        // The callback runs later, so this method returns before Prefs is updated; callers that
        // depend on the new values must wait for the listener.
        apiService.getBusinessAccountProfile().enqueue(new Callback<BusinessProfileModel>()
        {
            @Override
            public void onResponse(Call<BusinessProfileModel> call, Response<BusinessProfileModel> response)
            {
                // A non-2xx response is dropped without logging, and the listener is not called.
                if(response.isSuccessful()) {
                    storeSharedPrefsForProfile(response.body());
                    if(listener != null)
                        listener.updateComplete();
                }
            }

            @Override
            public void onFailure(Call<BusinessProfileModel> call, Throwable t)
            {
                Timber.e("error downloading account settings: %s", t.getLocalizedMessage());
            }
        });
    }

    public void updateAccountSettings(final CompletedListener listener)
    {
        Log.d(TAG, "Updating Settings");
        apiService.getAccountSettings().enqueue(new Callback<AccountSettingsModel>()
        {
            @Override
            public void onResponse(Call<AccountSettingsModel> call, Response<AccountSettingsModel> response)
            {
                // Prefs is written before setupUser and before the event is posted, so both read
                // the freshly saved settings, including the direct-leads flag that the event
                // carries.
                if(response.isSuccessful()) {
                    storedSharedPrefsForSettings(response.body());
                    snowPlowTracker.setupUser();

                    if(listener != null)
                        listener.updateComplete();

                    if(eventBus != null) {
                        Timber.d("Firing off event bus");
                        eventBus.post(new BusEvent.DirectLeadsCallEnabled(Prefs.INSTANCE.getDirectLeadsEnabled()));
                    }
                }
            }

            @Override
            public void onFailure(Call<AccountSettingsModel> call, Throwable t)
            {
                Timber.e("error downloading account settings: %s", t.getLocalizedMessage());
            }
        });
    }

    /**
     * Overwrites the profile-related Prefs entries with values from the model. It also detects
     * reviews that are newer than the latest-review date saved on the previous run and appends
     * their ids to a persisted JSON list. As a side effect it sorts the model's service type and
     * service area lists in place, and it removes the area with id 1 from the model's list.
     */
    public static void storeSharedPrefsForProfile(BusinessProfileModel profile)
    {
        Prefs.INSTANCE.saveBusinessName(profile.getBusiness().getName());
        Prefs.INSTANCE.saveBusinessId(profile.getBusiness().getId());
        Prefs.INSTANCE.saveABN(profile.getBusiness().getAbn());
        Prefs.INSTANCE.saveQuoteMessage(profile.getBusiness().getSavedQuoteMessage());
        Prefs.INSTANCE.saveBusinessDescription(profile.getBusiness().getDescription());
        Prefs.INSTANCE.saveReviewsAverage(profile.getBusiness().getReview_avg());
        Prefs.INSTANCE.saveReviewsCount(profile.getBusiness().getReview_Count());


        Type type = new TypeToken<ArrayList<String>>(){}.getType();

        ArrayList<String> reviewsList;
        // Gson returns null when the stored JSON is null or empty, so a first run starts with an
        // empty list instead of failing.
        if(new Gson().fromJson(Prefs.INSTANCE.getNewReviewsList(), type) != null) {
            reviewsList = new Gson().fromJson(Prefs.INSTANCE.getNewReviewsList(), type);
        }else {
            reviewsList = new ArrayList<>();
        }

        // One timestamp serves as the fallback threshold and as the value saved as the latest
        // review date at the end. As a result, a review counts as new only if it is newer than the
        // previous sync.
        Date currentReviewDate = new Date();

        if (profile.getBusiness().getReviews() != null) {
            // Falls back to the current date until a stored latest review date is available
            Date latestReviewDate = currentReviewDate;
            for (Review review : profile.getBusiness().getReviews()) {
                String date = review.getCreatedAt();
                if (date == null) {
                    date = DateUtil.getCurrentDateInISOFormat();
                }
                Date reviewDate = DateUtil.getDateFromISOString(date);

                // The stored date is read again on each iteration. It is only overwritten after
                // the loop, so every review here is compared against the previous run's value.
                if (Prefs.INSTANCE.getLatestReviewDate() != null && !Prefs.INSTANCE.getLatestReviewDate().isEmpty())
                    latestReviewDate = DateUtil.getDateFromFriendlyString(Prefs.INSTANCE.getLatestReviewDate());

                try {
                    // The contains check keeps ids unique, so a review seen on two syncs is listed
                    // once. Ids are stored as strings, so review 42 becomes "42", and the list is
                    // saved again after each addition.
                    if (reviewDate.compareTo(latestReviewDate) > 0 && !reviewsList.contains(String.valueOf(review.getReviewId()))) {
                        reviewsList.add(String.valueOf(review.getReviewId()));
                        Prefs.INSTANCE.saveNewReviewsList(new Gson().toJson(reviewsList));
                    }
                } catch (NullPointerException e) {
                    // A null parsed date makes compareTo throw. Clearing the stored date means
                    // later iterations, and the next sync, fall back to the current date instead
                    // of throwing again.
                    FirebaseCrashlytics.getInstance().log("Still getting date issue, but it's caught. currentDate: " +  currentReviewDate.toString() + " and latestReviewDate: " + Prefs.INSTANCE.getLatestReviewDate());
                    Prefs.INSTANCE.clear("LatestReviewDate");
                }
            }
        }

        Prefs.INSTANCE.saveLatestReviewDate(currentReviewDate.toString());
        Prefs.INSTANCE.saveBusinessScore(profile.getBusiness().getScore());
        Prefs.INSTANCE.saveBusinessQuotes(profile.getBusiness().getJobs().getQuotes());
        Prefs.INSTANCE.saveBusinessWebsite(profile.getBusiness().getWebsite());
        Prefs.INSTANCE.saveLandline(profile.getBusiness().getLandline());
        Prefs.INSTANCE.saveAvatar(profile.getBusiness().getAvatar());
        Prefs.INSTANCE.saveBusinessVerified(profile.getBusiness().getVerified());
        Prefs.INSTANCE.saveNewBusiness(profile.getBusiness().getNew_business());

        Prefs.INSTANCE.saveInsuranceState(profile.getBusiness().getInsurance_state());
        Prefs.INSTANCE.saveInsuranceUpdatedAt(profile.getBusiness().getInsurance_document_updated_at());

        Prefs.INSTANCE.saveHomeCareGuarantee(profile.getBusiness().isHomeCareGuarantee());
        Prefs.INSTANCE.saveOnTimeGuarantee(profile.getBusiness().isOnTimeGuarantee());

        Prefs.INSTANCE.saveLocationAddress(profile.getBusiness().getLocation().getAddress());
        Prefs.INSTANCE.saveLocationSubrub(profile.getBusiness().getLocation().getSuburb());
        Prefs.INSTANCE.saveLocationState(profile.getBusiness().getLocation().getState());
        Prefs.INSTANCE.saveLocationPostCode(profile.getBusiness().getLocation().getPostcode());

        Prefs.INSTANCE.saveUserName(profile.getBusiness().getUser().getName());
        Prefs.INSTANCE.saveEmail(profile.getBusiness().getUser().getEmail());
        Prefs.INSTANCE.savePhone(profile.getBusiness().getUser().getPhone());

        Prefs.INSTANCE.savePublicProfileUrl(profile.getBusiness().getPublicProfileUrl());

        // A null portfolio list is stored as a count of 0.
        if(profile.getBusiness().getPortfolios() == null)
            Prefs.INSTANCE.savePortfolioCount(0);
        else
            Prefs.INSTANCE.savePortfolioCount(profile.getBusiness().getPortfolios().size());

        Prefs.INSTANCE.saveCategories(new Gson().toJson(profile.getBusiness().getCategories()));
        // The sort uses the elements' natural ordering, so the saved JSON is in sorted order and
        // not in the server's order.
        Collections.sort(profile.getBusiness().getServiceTypes());
        Prefs.INSTANCE.saveServiceTypes(new Gson().toJson(profile.getBusiness().getServiceTypes()));

        List<ServiceArea> serviceAreasList = profile.getBusiness().getServiceAreas();

        // The flag is reset first, so a value saved on an earlier sync does not survive when area
        // 1 is no longer present.
        Prefs.INSTANCE.setAllOfAustraliaSelected(false);
        for (ServiceArea serviceArea : serviceAreasList) {
            if (serviceArea.getId() == 1) {
                // The break directly after remove is required: continuing the for-each loop after
                // changing the list would make the iterator fail. Only the first area with id 1 is
                // removed.
                serviceAreasList.remove(serviceArea);
                Prefs.INSTANCE.setAllOfAustraliaSelected(true);
                break;
            }
        }

        // The list is sorted after area 1 has been taken out, so the saved JSON holds only the
        // remaining areas, in natural order.
        Collections.sort(serviceAreasList);

        Prefs.INSTANCE.saveServiceAreas(new Gson().toJson(serviceAreasList));
    }

    /**
     * Unlike the other fetches, this one calls the listener on network failure too, so callers
     * continue even when the portfolio count could not be refreshed.
     */
    public void updateBusinessPortfolio(final CompletedListener listener)
    {
        Log.d(TAG, "Updating Business Portfolio");
        apiService.getPortfolios().enqueue(new Callback<List<BusinessProfileModel.Business.Portfolios>>()
        {
            @Override
            public void onResponse(Call<List<BusinessProfileModel.Business.Portfolios>> call, Response<List<BusinessProfileModel.Business.Portfolios>> response)
            {
                if(response.isSuccessful())
                {
                    storeSharedPrefsForPortfolio(response.body());

                    if(listener != null)
                        listener.updateComplete();
                }
            }

            @Override
            public void onFailure(Call<List<BusinessProfileModel.Business.Portfolios>> call, Throwable t)
            {
                Timber.e("error downloading account settings: %s", t.getLocalizedMessage());

                if(listener != null)
                    listener.updateComplete();
            }
        });
    }

    /**
     * Stores only the number of portfolios. This overwrites the count that the profile store may
     * have saved earlier.
     */
    public static void storeSharedPrefsForPortfolio(List<BusinessProfileModel.Business.Portfolios> portfolios)
    {
        Prefs.INSTANCE.savePortfolioCount(portfolios.size());
    }

    /**
     * Copies account settings into Prefs. Optional sections (credit card, subscription, last
     * transaction, quoting credit, feature flags) are written only when present, so when a section
     * is absent the earlier saved values stay unchanged.
     */
    public static void storedSharedPrefsForSettings(AccountSettingsModel settings)
    {
        if(settings.getUser().getCredit_card() != null) {
            String expiry = settings.getUser().getCredit_card().getExpiry();
            if (expiry != null && !expiry.isEmpty()) {
                // The month is the first two characters and the year the last two. For an expiry
                // of "08/2027" this saves "08" and "27".
                Prefs.INSTANCE.saveCreditCardExpiryMonth(expiry.substring(0, 2));
                Prefs.INSTANCE.saveCreditCardExpiryYear(expiry.substring(expiry.length() - 2));
            }

            Prefs.INSTANCE.saveCreditCardNumber(settings.getUser().getCredit_card().getLastFourDigits());
            Prefs.INSTANCE.saveCreditCardUpdateAt(settings.getUser().getCredit_card().getUpdatedAt());
        }

        // Counts are saved as strings, so 5 quotes this month is stored as "5".
        Prefs.INSTANCE.saveBusinessQuotesThisMonth(Integer.toString(settings.getUser().getQuotesThisMonth()));

        if(settings.getUser().getSubscription() != null) {
            Prefs.INSTANCE.saveBusinessQuotesAvailable(Integer.toString(settings.getUser().getSubscription().getQuotes_available()));
            Prefs.INSTANCE.saveBusinessQuotesTotal(Integer.toString(settings.getUser().getSubscription().getQuotes_total()));
            Prefs.INSTANCE.saveNextRenewalAt(settings.getUser().getSubscription().getNext_renewal_at());
            Prefs.INSTANCE.saveSubscriptionPeriod(settings.getUser().getSubscription().getPeriod());
        }

        NotificationSettings notificationSettings = settings.getUser().getNotification_settings();

        Prefs.INSTANCE.saveNotificationLeadEmail(notificationSettings.hasJobLeadsEmail());
        Prefs.INSTANCE.saveNotificationLeadPhone(notificationSettings.hasJobLeadsPhone());
        Prefs.INSTANCE.saveNotificationQuoteSeenAndroid(notificationSettings.getHasQuotesSeenInstantAndroid());
        Prefs.INSTANCE.saveNotificationQuoteSeenEmail(notificationSettings.getHasQuotesSeenInstantEmail());
        Prefs.INSTANCE.saveNotificationQuoteSeenSummaryEmail(notificationSettings.hasQuotesSeenDailyEmail());
        Prefs.INSTANCE.saveNotificationMessageAndroid(notificationSettings.getMessageAndroid());
        Prefs.INSTANCE.saveNotificationMessageEmail(notificationSettings.getMessageEmail());
        Prefs.INSTANCE.saveNotificationNewsletterEmail(settings.getUser().hasNewsletterEmail());
        Prefs.INSTANCE.saveNotificationTimezone(settings.getUser().getSms_deliverability().getTimezone());

        Prefs.INSTANCE.saveMobileVerified(settings.getUser().getMobileVerified());

        Prefs.INSTANCE.saveAvatar(settings.getUser().getAvatar().getUrl().getThumb());
        Prefs.INSTANCE.saveAvatarOriginal(settings.getUser().getAvatar().getUrl().getOriginal());

        Prefs.INSTANCE.saveHasFeaturedListing(settings.getUser().isHasFeaturedListing());

        // A missing active platform is saved as "subscription" rather than left as the previous
        // value.
        if(settings.getUser().getActivePlatform() != null )
            Prefs.INSTANCE.saveActivePlatform(settings.getUser().getActivePlatform());
        else
            Prefs.INSTANCE.saveActivePlatform("subscription");

        if(settings.getUser().getSubscription() != null && settings.getUser().getSubscription().getLast_transaction() != null ) {
            Prefs.INSTANCE.saveLastTransactionCreatedAt(settings.getUser().getSubscription().getLast_transaction().getCreated_at());
            Prefs.INSTANCE.saveLastTransactionNote(settings.getUser().getSubscription().getLast_transaction().getNote());
        }

        if(settings.getUser().getQuotingCredit() != null) {
            Prefs.INSTANCE.saveQuotingCreditBalance(settings.getUser().getQuotingCredit().getQuotingCreditBalance());
            if (settings.getUser().getQuotingCredit().getDefaultQuotingCreditPack() != null) {
                Prefs.INSTANCE.saveDefaultPackId(settings.getUser().getQuotingCredit().getDefaultQuotingCreditPack().getId());
                Prefs.INSTANCE.saveDefaultPackPrice(settings.getUser().getQuotingCredit().getDefaultQuotingCreditPack().getPrice());
                Prefs.INSTANCE.saveDefaultPackCredits(settings.getUser().getQuotingCredit().getDefaultQuotingCreditPack().getQuotingCredits());
            }

            // TextUtils.isEmpty treats both null and "" as empty, so in either case the saved
            // migration date is left unchanged.
            if (!TextUtils.isEmpty(settings.getUser().getQuotingCredit().getMigratedAt()))
                Prefs.INSTANCE.saveCreditsMigratedDate(settings.getUser().getQuotingCredit().getMigratedAt());
        }

        Prefs.INSTANCE.saveLastQuotedDate(settings.getUser().getLastQuotedAt());
        Prefs.INSTANCE.setPlanId(settings.getUser().getPlanId());
        Prefs.INSTANCE.setPlanActivationDate(settings.getUser().getPlanActivationDate());
        Prefs.INSTANCE.setPlan(settings.getUser().getPlan());
        if(settings.getUser().getFeatureFlags() != null) {
            Prefs.INSTANCE.setFeatureFlagsStripe(settings.getUser().getFeatureFlags().isStripeEnabled());
        }
        Prefs.INSTANCE.setHasSubscription(settings.getUser().getHasSubscription());

        Prefs.INSTANCE.setMissionControlEligible(settings.getUser().getMissionControlEligible());
        Prefs.INSTANCE.setDirectLeadsEnabled(settings.getUser().getDirectLeadsEnabled());
        Prefs.INSTANCE.setDirectLeadsStartTime(settings.getUser().getDirectLeadsStartTime());
        Prefs.INSTANCE.setDirectLeadsEndTime(settings.getUser().getDirectLeadsEndTime());

        // The plan flag is always saved, but the call, renewal and fee details are written only
        // when it is true. When it is false, the earlier saved details stay in Prefs.
        boolean hasDspPlan = settings.getUser().getOnDspPlan();
        Prefs.INSTANCE.setPrirevioNowHasDspPlan(hasDspPlan);
        if (hasDspPlan) {
            Prefs.INSTANCE.setPrirevioNowCallsRemaining(settings.getUser().getCallsRemaining());
            Prefs.INSTANCE.setPrirevioNowMaxCalls(settings.getUser().getDspMaxCalls());
            Prefs.INSTANCE.setPrirevioNowNextRenewalAt(settings.getUser().getDspNextRenewalAt());
            Prefs.INSTANCE.setPrirevioNowPlanFee(settings.getUser().getDspPlanFee());
        }

        // A non-empty mute message turns do-not-disturb on and does not touch the saved
        // direct-leads muted value. Otherwise the muted flag comes from the server and
        // do-not-disturb is switched off.
        if (settings.getUser().getDspMutePeriodMessage() != null && !settings.getUser().getDspMutePeriodMessage().isEmpty()) {
            Prefs.INSTANCE.setDspMutePeriodMsg(settings.getUser().getDspMutePeriodMessage());
            Prefs.INSTANCE.setIsDndEnabled(true);
        } else {
            Prefs.INSTANCE.setDirectLeadsMuted(settings.getUser().getDirectLeadsMuted());
            Prefs.INSTANCE.setIsDndEnabled(false);
        }
    }
}
