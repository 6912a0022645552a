/*
 * Acts as the one data gateway between callers and two sources: the remote service, whose RxJava
 * streams are mostly returned as they are, and the local database, which caches jobs, quotes, chat
 * messages, conversations, notifications, reviews and settings. Several remote reads write to the
 * cache in doOnNext before each result reaches the subscriber, so subscribing refreshes the cache
 * as a side effect. Page 1 of jobs or active quotes first clears the matching cached rows, and
 * later pages add to them. Cached quotes are joined back to their jobs through the quote id
 * stamped on each job when it is stored. Some writers are deferred Completables or Maybes that do
 * nothing until subscribed, while others run at once on the calling thread.
 */
package au.com.prirevio.businessapp.data;

import androidx.lifecycle.LiveData;

import au.com.prirevio.business.GetLeadSettingsQuery;
import au.com.prirevio.business.GetUserQuery;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.AbnLookupResponse;
import au.com.prirevio.businessapp.data.models.AccountSettingsModel;
import au.com.prirevio.businessapp.data.models.AccountSettingsRequestModel;
import au.com.prirevio.businessapp.data.models.BusinessRequestModel;
import au.com.prirevio.businessapp.data.models.CreditCardRequest;
import au.com.prirevio.businessapp.data.models.CreditCardResponse;
import au.com.prirevio.businessapp.data.models.CreditCardWrapper;
import au.com.prirevio.businessapp.data.models.CreditsHistoryResponse;
import au.com.prirevio.businessapp.data.models.Data;
import au.com.prirevio.businessapp.data.models.FinalizeQuoteRequestModel;
import au.com.prirevio.businessapp.data.models.IgnoreReasonsModel;
import au.com.prirevio.businessapp.data.models.JobsCountResponse;
import au.com.prirevio.businessapp.data.models.MissionControlSetting;
import au.com.prirevio.businessapp.data.models.MsgModel;
import au.com.prirevio.businessapp.data.models.NotReviewedJobsResponse;
import au.com.prirevio.businessapp.data.models.PackModel;
import au.com.prirevio.businessapp.data.models.PlanModel;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote;
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel;
import au.com.prirevio.businessapp.data.models.QuoteResponseModel;
import au.com.prirevio.businessapp.data.models.QuotesListModel;
import au.com.prirevio.businessapp.data.models.RecommendedServiceAreasResponse;
import au.com.prirevio.businessapp.data.models.Review;
import au.com.prirevio.businessapp.data.models.ReviewResponse;
import au.com.prirevio.businessapp.data.models.SendQuoteRequestModel;
import au.com.prirevio.businessapp.data.models.SettingsModel;
import au.com.prirevio.businessapp.data.models.SimilarServiceTypeResponse;
import au.com.prirevio.businessapp.data.models.StripeCardRequest;
import au.com.prirevio.businessapp.data.models.TokenResponse;
import au.com.prirevio.businessapp.data.models.TransactionsHistoryResponse;
import au.com.prirevio.businessapp.data.models.UserRegistrationOptionsModel;
import au.com.prirevio.businessapp.data.models.businesshub.BusinessProfile;
import au.com.prirevio.businessapp.data.models.chat.Attachments;
import au.com.prirevio.businessapp.data.models.chat.ChatMessage;
import au.com.prirevio.businessapp.data.models.chat.UnsentMessage;
import au.com.prirevio.businessapp.data.models.inbox.Conversation;
import au.com.prirevio.businessapp.data.models.inbox.ConversationsModel;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.data.models.job.JobDetailsModel;
import au.com.prirevio.businessapp.data.models.job.JobModel;
import au.com.prirevio.businessapp.data.models.leads.SuggestedAreasResponse;
import au.com.prirevio.businessapp.data.models.leads.SuggestedRegionsResponse;
import au.com.prirevio.businessapp.data.models.location.GoogleLocations;
import au.com.prirevio.businessapp.data.models.location.Location;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.data.models.misc.ABNResponseModel;
import au.com.prirevio.businessapp.data.models.misc.EmailResponseModel;
import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification;
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCallModel;
import au.com.prirevio.businessapp.data.models.oneflarenow.MuteDirectLeads;
import au.com.prirevio.businessapp.data.models.oneflarenow.TimeFrame;
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions;
import au.com.prirevio.businessapp.data.remote.PrirevioService;
import au.com.prirevio.businessapp.ui.leads.LeadSettings;
import au.com.prirevio.businessapp.util.ProgressRequestBody;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One instance per injection scope, so all callers share these two handles and see the same cached
 * rows and Prefs side effects.
 */
@Singleton
public class DataManager {

    /**
     * Remote API; every network call in the class goes through it, and its streams are usually
     * returned as they are or with a doOnNext or map added.
     */
    private final PrirevioService mPrirevioService;
    /**
     * Local cache reached through its DAOs; reads come back as Maybe, Flowable, LiveData or plain
     * values depending on the DAO method, and writes are either wrapped in deferred Rx types or
     * run immediately on the caller's thread.
     */
    private final PrirevioDatabase mPrirevioDatabase;

    /**
     * Both dependencies arrive by injection; the class keeps no other state, so anything cached
     * lives in the database or in Prefs.
     */
    @Inject
    public DataManager(PrirevioService prirevioService, PrirevioDatabase prirevioDatabase) {
        mPrirevioService = prirevioService;
        mPrirevioDatabase = prirevioDatabase;
    }

    /**
     * Jobs always come from the network; delegating to getJobsFromApi means subscribing also
     * refreshes the job cache and the Prefs counters.
     */
    public Flowable<JobModel> getJobs(int pageNum, boolean onlyArchived, boolean onlyAccepted,
                                      String quotingCreditFilter) {
        return getJobsFromApi(pageNum, onlyArchived, onlyAccepted, quotingCreditFilter);
    }

    /**
     * Each page received updates Prefs from its ui block and writes its jobs to the database
     * inside doOnNext, so the cache is updated before the subscriber sees the page. If a Prefs or
     * DAO call throws there, the stream ends with that error instead of delivering the page.
     */
    public  Flowable<JobModel> getJobsFromApi(int pageNum, boolean onlyArchived, boolean onlyAccepted,
                                              String quotingCreditFilter){
        return mPrirevioService.getJobsForBusiness(pageNum, onlyArchived, onlyAccepted, quotingCreditFilter)
                .doOnNext(jobModel -> {
                    // The help-tip flags and the lead and unread-message counts are overwritten on
                    // every emission, so after fetching pages 1 and 2 Prefs holds the values from
                    // page 2's ui block.
                    Prefs.INSTANCE.saveIgnoreJobHelpTip(jobModel.getUi().isIgnoreJobHelpTip());
                    Prefs.INSTANCE.saveRelevantLeadsHelpTip(jobModel.getUi().isRelevantLeadsHelpTip());
                    Prefs.INSTANCE.setBadgeLeadsCount(jobModel.getUi().getNewLeadCount());
                    Prefs.INSTANCE.setTotalLeadsCount(jobModel.getUi().getTotalLeadsCount());
                    Prefs.INSTANCE.setUnreadMessageCount(jobModel.getUi().getNewUnreadMsgCount());
                    // Only page 1 clears cached active jobs before inserting; later pages add
                    // their jobs on top of what page 1 left, so fetching page 3 alone never
                    // removes anything.
                    if (pageNum == 1) {
                        mPrirevioDatabase.jobDao().deleteAllActive();
                    }
                    // Jobs are inserted one at a time; an empty list inserts nothing, so an empty
                    // page 1 leaves only the effect of deleteAllActive.
                    for (Job job : jobModel.getJobs()) {
                        mPrirevioDatabase.jobDao().insert(job);
                    }
                });
    }

    /**
     * Filtered results bypass both the cache and Prefs, so they never overwrite the unfiltered
     * listing stored by getJobsFromApi.
     */
    public Flowable<JobModel> getFilteredJobs(int pageNum, boolean onlyArchived, boolean onlyAccepted,
                                              String quotingCreditFilter) {
        return mPrirevioService.getFilteredJobsForBusiness(pageNum, onlyArchived, onlyAccepted, quotingCreditFilter);
    }

    /**
     * Wraps the cached active jobs in a new JobModel with the same fixed Data(1, 1) used by
     * getQuotesFromDb; if the DAO's Maybe completes empty, no model is emitted.
     */
    public Maybe<JobModel> getJobsFromDb(){
        return mPrirevioDatabase.jobDao().getAllActive().flatMap(jobs -> {
            JobModel jobModel = new JobModel();
            jobModel.setData(new Data(1, 1));
            jobModel.setJobs(jobs);
            return Maybe.just(jobModel);
        });
    }

    /**
     * Each cached quote is joined to its cached job via getJobForQuote, and concatMap keeps them
     * in the order the DAO returned them. A quote whose job lookup comes back empty is dropped, so
     * three cached quotes with one missing job give a list of two.
     */
    public Maybe<QuotesListModel> getQuotesFromDb(){
        return mPrirevioDatabase.quoteDao()
                .getAll()
                .concatMap(quotes -> Observable.fromIterable(quotes)
                        .concatMap(this::getJobForQuote)
                        .toList()
                        .toMaybe())
                .concatMap(quotes -> {
                    QuotesListModel quotesListModel = new QuotesListModel();
                    quotesListModel.setData(new Data(1, 1));
                    quotesListModel.setQuotes(quotes);
                    return Maybe.just(quotesListModel);
                });
    }

    /**
     * Mutates the given quote by attaching the job the DAO returns for this quote's id, then emits
     * that same object; if no job is found the Observable completes without emitting, which is how
     * getQuotesFromDb drops the quote.
     */
    public Observable<Quote> getJobForQuote(final Quote quote){
        return mPrirevioDatabase.jobDao()
                .getForQuoteId(quote.getId())
                .flatMap(job -> {
                    quote.setJob(job);
                    return Maybe.just(quote);
                })
                .toObservable();
    }

    /**
     * Falls back to cached jobs after a network error; when the cache yields nothing,
     * switchIfEmpty re-emits the original error so the failure is not turned into an empty result.
     */
    private Maybe<JobModel> getJobsRecoveryFlowable(Throwable error) {
        return getJobsFromDb()
                .switchIfEmpty(Maybe.error(error));
    }

    /**
     * Deferred: the DAO delete runs only when the Maybe is subscribed, and the emitted Integer is
     * whatever the DAO returns.
     */
    public Maybe<Integer> removeJobFromCache(int id) {
        return Maybe.fromCallable(() -> mPrirevioDatabase.jobDao().delete(id));
    }

    public Maybe<Integer> removeQuoteFromCache(String id){
        return Maybe.fromCallable(() -> mPrirevioDatabase.quoteDao().delete(id));
    }

    /**
     * Unwraps the Job from the details response, so subscribers get the job alone; nothing is
     * cached here.
     */
    public Flowable<Job> getJobDetailsFromPrirevio(String jobId){
        return mPrirevioService.getJobDetails(jobId).map(JobDetailsModel::getJob);
    }

    public Flowable<SettingsModel> getSettings() {
        return mPrirevioService.getSettings();
    }

    public Flowable<JobModel> getIgnoredJobs() {
        return mPrirevioService.getIgnoredJobs();
    }

    /**
     * Ignoring a job only notifies the service; the job stays in the local cache unless
     * removeJobFromCache is also called.
     */
    public Flowable<ResponseBody> ignoreJob(String id) {
        return mPrirevioService.ignoreJob(id);
    }

    public Flowable<ResponseBody> ignoreJobWithReason(String id, String reason) {
        return mPrirevioService.ignoreJobWithReason(id, reason, "");
    }

    public Flowable<IgnoreReasonsModel> getIgnoreReasons() {
        return mPrirevioService.getIgnoreReasons();
    }


    /**
     * Subscribers asking for active page 1 can receive two QuotesListModel emissions, the cached
     * one then the server one; with an empty cache only the server emission arrives.
     */
    public Flowable<QuotesListModel> getQuotes(int pageNumber, boolean activeQuotes){
        if (activeQuotes) {
            // if getting the very first page of active quotes, grab any quotes from local DB and show ASAP instead of waiting for API

            if (pageNumber == 1){
                // startWith subscribes to the database source first and subscribes to the API only
                // after it completes, so the cached read finishes before getQuotesFromApi can
                // clear the quote table for page 1.
                return getQuotesFromApi(pageNumber).startWith(getQuotesFromDb().toFlowable());
            }else {
                return getQuotesFromApi(pageNumber);
            }

        } else {
            //  archived quotes are not saved to DB
            return mPrirevioService.getArchivedQuotesForBusiness(pageNumber);
        }
    }

    /**
     * Unlike getJobsFromApi, this leaves Prefs untouched and never clears the job table; jobs are
     * only added, each tagged with its quote id.
     */
    public  Flowable<QuotesListModel> getQuotesFromApi(int pageNum){
        return mPrirevioService.getQuotesForBusiness(pageNum)
                .doOnNext(quotesListModel -> {
                    if (pageNum == 1){
                        // clear the quotes table on page 1 and repopulate
                        mPrirevioDatabase.quoteDao().deleteAll();
                    }
                    // Each quote row is stored, then its job is stamped with the quote's id and
                    // stored; that id is what getJobForQuote and getJobFromQuote pass to
                    // getForQuoteId to reattach the job. A quote whose getJob() is null would
                    // throw here and end the stream with an error.
                    for(Quote quote : quotesListModel.getQuotes()){
                        mPrirevioDatabase.quoteDao().insert(quote);
                        quote.getJob().setQuoteId(quote.getId());
                        mPrirevioDatabase.jobDao().insert(quote.getJob());
                    }
                });
    }

    /**
     * Reads one cached job by id without contacting the service.
     */
    public Maybe<Job> getJobFromCache(String jobId){
        return mPrirevioDatabase.jobDao().get(jobId);
    }

    public Flowable<PrepareQuoteResponseModel> getQuoteDetails(String jobId, String quoteId){
        return mPrirevioService.getQuote(jobId, quoteId);
    }

    /**
     * Refund-policy checks are only fetched here; storing them for offline use is left to
     * insertRefundPolicy.
     */
    public Flowable<QuoteRefundPolicyChecksModel> getQuoteRefundPolicyChecks(String jobId, String quoteId) {
        return mPrirevioService.getQuoteRefundPolicyChecks(jobId, quoteId);
    }

    /**
     * Archive, unarchive and mark-as-won updates go only to the service; the cached quote rows are
     * not changed by these calls.
     */
    public Flowable<ResponseBody> markQuoteAsArchived(String jobId, String quoteId) {
        return mPrirevioService.markAsArchived(jobId, quoteId, "");
    }

    public Flowable<ResponseBody> unarchiveQuote(String jobId, String quoteId) {
        return mPrirevioService.unarchiveQuote(jobId, quoteId, "");
    }

    public Flowable<ResponseBody> markQuoteAsWon(String jobId, String quoteId) {
        return mPrirevioService.markAsWon(jobId, quoteId, "");
    }

    public Flowable<CreditsHistoryResponse> getQuotingHistory(int pageNumber, String balanceFilter) {
        return mPrirevioService.getQuotingCreditHistory(pageNumber,balanceFilter);
    }

    public Flowable<TransactionsHistoryResponse> getTransactionsHistory(int pageNumber, String txFilter){
        return mPrirevioService.getTransactionsHistory(pageNumber, txFilter);
    }

    public Maybe<List<UnsentMessage>> getUnsentMessages(int quoteId) {
        return mPrirevioDatabase.unsentMessageDao().getAllMessages(quoteId);
    }

    /**
     * As with every Completable.fromAction writer in the class, the insert does not run until
     * subscription, and then runs on whatever scheduler the caller subscribes on.
     */
    public Completable saveChatMessage(ChatMessage chatMessage){
        return Completable.fromAction(() -> mPrirevioDatabase.chatMessageDao().insert(chatMessage));
    }

    public Completable saveUnsentMessage(UnsentMessage unsentMessage) {
        return Completable.fromAction(() -> mPrirevioDatabase.unsentMessageDao().insert(unsentMessage));
    }

    public Completable deleteUnsentMessage(String body, String quoteId) {
        return Completable.fromAction(() -> mPrirevioDatabase.unsentMessageDao().delete(body, quoteId));
    }

    /**
     * Deletes cached tables in a fixed order (conversations, chat messages, unsent messages,
     * quotes, jobs, notifications), each doOnComplete running only after the previous step
     * finished normally. If any delete throws, the later ones are skipped and the Completable ends
     * with that error. Reviews, attachments, settings and profile tables are not touched here, and
     * nothing runs until subscribed.
     */
    public Completable clearLocalDatabase() {
        return Completable.fromAction(() -> mPrirevioDatabase.conversationDao().deleteAll())
                .doOnComplete(() -> mPrirevioDatabase.chatMessageDao().deleteAll())
                .doOnComplete(() -> mPrirevioDatabase.unsentMessageDao().deleteAll())
                .doOnComplete(() -> mPrirevioDatabase.quoteDao().deleteAll())
                .doOnComplete(() -> mPrirevioDatabase.jobDao().deleteAll())
                .doOnComplete(() -> mPrirevioDatabase.prirevioNotificationDao().deleteAll());
    }

    public Completable savePrirevioNotification(PrirevioNotification notification) {
        return Completable.fromAction(
                () -> mPrirevioDatabase.prirevioNotificationDao().insert(notification));
    }

    public Maybe<List<PrirevioNotification>> getNotificationsByType(String notificationType) {
        return mPrirevioDatabase.prirevioNotificationDao().getByType(notificationType);
    }

    public Maybe<List<PrirevioNotification>> getNotificationsByTypeAndId(String notificationType,
                                                                         String referenceId) {
        return mPrirevioDatabase.prirevioNotificationDao().getByTypeAndId(notificationType,
                referenceId);
    }

    /**
     * Deferred delete; Maybe.fromAction completes without emitting a value, so subscribers see
     * only completion or an error.
     */
    public Maybe<Integer> deleteNotificationsForType(String notificationType) {
        return Maybe.fromAction(
                () -> mPrirevioDatabase.prirevioNotificationDao().deleteForType(notificationType));
    }

    public Maybe<Integer> deleteNotificationsForTypeAndId(String notificationType,
                                                          String referenceId) {
        return Maybe.fromAction(() -> mPrirevioDatabase.prirevioNotificationDao()
                .deleteForTypeAndId(notificationType, referenceId));
    }

    /**
     * Credentials go straight to the service; nothing from the login result is stored by this
     * class.
     */
    public Flowable<LoginUserModel> login(String username, String password){
        return mPrirevioService.login(username, password);
    }

    /**
     * The image part, named text fields and the repeated type and area bodies are passed straight
     * through to the multipart registration call.
     */
    public Flowable<LoginUserModel> registerNewBusiness(MultipartBody.Part image, Map<String, RequestBody> params, ArrayList<RequestBody> types, ArrayList<RequestBody> areas){
        return mPrirevioService.registerUser(image, params, types, areas);
    }

    public Flowable<Response<Void>> flagAttachment(String jobId, int index, String reason) {
        return mPrirevioService.flagAttachment(jobId, index, reason);
    }

    public Flowable<ResponseBody> getKmlFile(String slug) {
        return mPrirevioService.getKmlMappings(slug);
    }

    /**
     * Saving or editing a quote goes only to the service; the returned model is not written to the
     * quote cache, which insertQuoteIntoDb or updateQuoteInDb can do.
     */
    public Flowable<PrepareQuoteResponseModel> saveQuote(String jobId, SendQuoteRequestModel quote) {
        return mPrirevioService.saveQuote(jobId, quote);
    }

    public Flowable<PrepareQuoteResponseModel> editQuote(String jobId, String quoteId, SendQuoteRequestModel quoteRequestModel) {
        return mPrirevioService.editQuote(jobId, quoteId, quoteRequestModel);
    }

    public Flowable<CreditCardResponse> saveCreditCardDetails(String ccNumber, String ccMonth, String ccExpiry, String ccCVC) {
        return mPrirevioService.addCreditCard(ccNumber, ccMonth, ccExpiry, ccCVC);
    }

    /**
     * Wraps the Stripe request in CreditCardWrapper, which selects the addCreditCard overload
     * taking one body instead of the separate card fields used by saveCreditCardDetails.
     */
    public Flowable<CreditCardResponse> saveCardDetailsStripe(StripeCardRequest stripeCardRequest) {
        return mPrirevioService.addCreditCard(new CreditCardWrapper(stripeCardRequest));
    }

    public Flowable<ResponseBody> deleteCreditCard(){
        return mPrirevioService.deleteCreditCard();
    }

    public Flowable<ResponseBody> uploadInsurance(Map<String, ProgressRequestBody> params) {
        return mPrirevioService.uploadInsurance(params);
    }

    public Flowable<ArrayList<PackModel.Pack>> getCreditPacks(String quoteId){
        return mPrirevioService.getCreditPacks(quoteId);
    }

    public Flowable<QuoteResponseModel> finaliseCreditsQuote(String jobId, String quoteId, JsonObject quoteRequestModel) {
        return mPrirevioService.finaliseQuoteWithCredits(jobId, quoteId, quoteRequestModel);
    }

    public Flowable<ResponseBody> createQuotingCredits(JsonObject params){
        return mPrirevioService.createQuotingCredits(params);
    }

    public Flowable<List<Location>> searchLocations(String query) {
        return mPrirevioService.getLocations(query);
    }

    public Flowable<List<ServiceArea>> getServiceAreaResults(String query){
        return mPrirevioService.getServiceAreas(query);
    }

    public Flowable<List<ServiceArea>> getServiceAreaResultsWithZoneType(String zoneType, String query) {
        return mPrirevioService.getServiceAreas(zoneType, query);
    }

    public Flowable<List<ServiceType>> searchServiceTypes(String query) {
        return mPrirevioService.searchCategories(query);
    }

    public Flowable<SimilarServiceTypeResponse> getSimilarServiceTypes(String serviceTypeId) {
        return mPrirevioService.getSimilarServiceTypes(serviceTypeId);
    }

    public Flowable<RecommendedServiceAreasResponse> getRecommendedServiceAreas(ArrayList<String> types, ArrayList<String> serviceAreaIds) {
        return mPrirevioService.getRecommendedServiceAreas(types, serviceAreaIds);
    }

    public Flowable<SuggestedRegionsResponse> getSuggestedRegions(ArrayList<String> types, ArrayList<String> serviceAreaIds) {
        return mPrirevioService.getSuggestedRegions(types, serviceAreaIds);
    }

    public Flowable<AbnLookupResponse> lookupAbn(String query) {
        return mPrirevioService.lookupAbn(query);
    }

    public Flowable<JobsCountResponse> lookupJobsCount(ArrayList<String> types, ArrayList<String> serviceAreaIds) {
        return mPrirevioService.lookupJobsCount(types, serviceAreaIds);
    }

    public Flowable<QuoteResponseModel> finaliseQuoteWithoutPayment(String jobId, String quoteId, String note) {
        return mPrirevioService.finalizeQuoteWithoutPayment(jobId, quoteId, note);
    }

    public Flowable<QuoteResponseModel> finaliseQuote(String jobId, String quoteId, FinalizeQuoteRequestModel quoteRequestModel) {
        return mPrirevioService.finalizeQuote(jobId, quoteId, quoteRequestModel);
    }

    public Flowable<ResponseBody> verifyCode(String verifyCode) {
        return mPrirevioService.verifyCode(verifyCode);
    }

    public Flowable<ResponseBody> sendVerificationSms(String mobile) {
        return mPrirevioService.sendVerificationSms(mobile);
    }

    public Flowable<UserRegistrationOptionsModel> getUserRegistrationOptions() {
        return mPrirevioService.getRegistrationOptions();
    }

    /**
     * Clears Prefs synchronously, then starts a database wipe on the io scheduler without waiting
     * for it. The method returns before the tables are emptied, so a read made right after may
     * still see old rows, and the caller gets no completion signal.
     */
    public void signOut() {
        Prefs.INSTANCE.clearAllExcept();
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Clears the whole database in one call, a wider reset than the fixed list of DAO
                // deletes in clearLocalDatabase.
                mPrirevioDatabase.clearAllTables();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public Flowable<ResponseBody> updateBusinessAccountProfile(BusinessRequestModel businessRequestModel) {
        return mPrirevioService.updateBusinessAccountProfile(businessRequestModel);
    }

    public Flowable<BusinessRequestModel> getBusinessAccountProfile() {
        return mPrirevioService.getBusinessAccountProfile();
    }

    public Flowable<ResponseBody> updateAccountSettings(AccountSettingsRequestModel accountSettings) {
        return mPrirevioService.updateAccountSettings(accountSettings);
    }

    public Flowable<ABNResponseModel> verifyABN(String abn){
        return mPrirevioService.verifyABN(abn);
    }

    public Flowable<EmailResponseModel> checkEmailValid(String query) {
        return mPrirevioService.checkEmail(query);
    }

    public Flowable<Boolean> checkPhoneValid(String query) {
        return mPrirevioService.checkPhone(query, "1");
    }

    public Flowable<ResponseBody> updatePassword(String password, String newPassword, String confirmedNewPassword) {
        return mPrirevioService.updatePassword(password, newPassword, confirmedNewPassword);
    }

    public Flowable<ResponseBody> addNote(String jobId, JsonObject body) {
        return mPrirevioService.addNote(jobId, body);
    }

    /**
     * Inserts only when no cached job has this id. When one exists the Single emits 1L without
     * writing, so the stored row, including any quote id stamped by getQuotesFromApi, is left as
     * it is; otherwise it emits the Long returned by the DAO insert.
     */
    public Single<Long> insertJobIntoDb(Job job){
       return jobDoesNotExist(job.getId()).flatMap(jobDoesNotExist -> {
            if (!jobDoesNotExist) {
                return Single.just(1L);
            }
            return Single.fromCallable(() -> mPrirevioDatabase.jobDao().insert(job));
        });
    }

    /**
     * Turns the DAO's Maybe into a Single<Boolean> via isEmpty: true when the lookup completes
     * without a job, false when it emits one.
     */
    private Single<Boolean> jobDoesNotExist(String id){
        return mPrirevioDatabase.jobDao().get(id).isEmpty();
    }

    /**
     * Runs on the caller's thread with no Rx wrapping and repeats the per-quote steps of
     * getQuotesFromApi: store the quote, stamp its job with the quote id, store the job.
     */
    public void insertQuoteIntoDb(Quote quote){
        mPrirevioDatabase.quoteDao().insert(quote);
        quote.getJob().setQuoteId(quote.getId());
        mPrirevioDatabase.jobDao().insert(quote.getJob());
    }

    /**
     * Synchronous update on the calling thread, so the caller chooses the thread; only the quote
     * row is updated, not its job.
     */
    public void updateQuoteInDb(Quote quote){
        mPrirevioDatabase.quoteDao().update(quote);
    }

    /**
     * Each refund-state method here issues one quote DAO update keyed by quote id on the calling
     * thread and returns nothing, so a caller cannot tell from the result whether a row changed.
     */
    public void updateQuoteRefundHasMessaged(String quoteId) {
        mPrirevioDatabase.quoteDao().updateRefundFollowUpMessage(quoteId);
    }

    public void updateQuoteRefundHasRevealedPhone(String quoteId) {
        mPrirevioDatabase.quoteDao().updateRefundPhoneRevealed(quoteId);
    }

    public void disableRefundMarkedWon(String quoteId) {
        mPrirevioDatabase.quoteDao().disableRefundPickedByBusiness(quoteId);
    }

    public void disableRefundCustomerReplied(String quoteId) {
        mPrirevioDatabase.quoteDao().disableRefundCustomerResponded(quoteId);
    }

    public void disableCancelRefundRequest(String quoteId) {
        mPrirevioDatabase.quoteDao().disableCanCancelRefund(quoteId);
    }

    public void updateCanRequestRefund(String quoteId) {
        mPrirevioDatabase.quoteDao().updateCanRequestRefundButton(quoteId);
    }

    /**
     * Reads a cached quote and reattaches its job; if either the quote or its job is missing, the
     * Maybe completes empty.
     */
    public Maybe<Quote> getQuoteFromDb(String id){
        return mPrirevioDatabase.quoteDao().get(id)
                .flatMap(quote -> getJobFromQuote(quote));
    }

    /**
     * LiveData of the quote row alone; unlike getQuoteFromDb, its job is not reattached.
     */
    public LiveData<Quote> getQuoteFromDBLiveData(String id){
        return mPrirevioDatabase.quoteDao().getQuote(id);
    }

    /**
     * Same join as getJobForQuote but returned as a Maybe; the passed quote is mutated in place
     * and then emitted.
     */
    public Maybe<Quote> getJobFromQuote(Quote quote){
        return mPrirevioDatabase.jobDao()
                .getForQuoteId(quote.getId())
                .flatMap(job -> {
                    quote.setJob(job);
                    return Maybe.just(quote);
                });
    }

    /**
     * Refund requests and cancellations only reach the service; the local refund flags change only
     * through the quote DAO methods above.
     */
    public Flowable<ResponseBody> requestRefund(String quoteId){
        return mPrirevioService.requestRefund(quoteId);
    }

    public Flowable<ResponseBody> registerInterest() {
        return mPrirevioService.registerInterest();
    }

    public Flowable<ResponseBody> cancelRequestRefund(String quoteId){
        return mPrirevioService.cancelRequestRefund(quoteId);
    }

    /**
     * Page number and page size are sent as strings, so page 2 with 20 per page reaches the
     * service as "2" and "20".
     */
    public Flowable<ReviewResponse> getReviews(int pageNum, int countPerPage) {
        return mPrirevioService.getReviews(String.valueOf(pageNum), String.valueOf(countPerPage));
    }

    public Flowable<NotReviewedJobsResponse> getNotReviewedJobs() {
        return mPrirevioService.getNotReviewedJobs();
    }

    public Flowable<ResponseBody> requestReview(String email, String jobId, Map<String, String> body) {
        return mPrirevioService.requestReview(email, jobId, body);
    }

    public Flowable<ResponseBody> submitReply(String reviewId, String comment) {
        return mPrirevioService.submitReply(reviewId, comment);
    }

    public Flowable<ResponseBody> replyFacebookReview(String reviewId, String comment) {
        return mPrirevioService.replyFacebookReview(reviewId, comment);
    }

    public Flowable<ResponseBody> replyGoogleReview(String reviewId, String comment) {
        return mPrirevioService.replyGoogleReview(reviewId, comment);
    }

    public Flowable<ResponseBody> revealEmailAddress(String email, String unlockAction) {
        return mPrirevioService.revealEmailAddress(email, unlockAction);
    }

    public Flowable<ResponseBody> revealPhoneNumber(String phone, String unlockAction) {
        return mPrirevioService.revealPhoneNumber(phone, unlockAction);
    }

    public Flowable<AccountSettingsModel> getAccountSetting() {
        return mPrirevioService.getAccountSettings();
    }

    public Flowable<PlanModel> getPlanDetail(String id){
        return mPrirevioService.getPlanDetail(id);
    }

    /**
     * A null card selects the service overload taking only the id; otherwise the card is sent with
     * the renewal.
     */
    public Flowable<ResponseBody> renewSubscription(String id, CreditCardRequest creditCard){
        return creditCard == null ? mPrirevioService.renewSubscription(id) : mPrirevioService.renewSubscription(id, creditCard);
    }

    /**
     * A null card uses the same id-only renewal as renewSubscription; otherwise the card is
     * wrapped in CreditCardWrapper, as in saveCardDetailsStripe.
     */
    public Flowable<ResponseBody> renewSubscriptionWithStripe(String planId, StripeCardRequest card) {
        return card == null ? mPrirevioService.renewSubscription(planId) : mPrirevioService.renewSubscriptionWithStripe(planId, new CreditCardWrapper(card));
    }

    public Flowable<SuggestedAreasResponse> getSuggestedServiceAreas() {
        return mPrirevioService.getSuggestedServiceAreas();
    }

    public Flowable<ResponseBody> addServiceArea(JsonObject body) {
        return mPrirevioService.addServiceArea(body);
    }

    public Flowable<ResponseBody> removeServiceArea(JsonObject body) {
        return mPrirevioService.removeServiceArea(body);
    }

    /**
     * Every fetched message is cached as a ChatMessage tied to this quote id inside doOnNext, so
     * the offline copy is written before subscribers receive the model; the null check guards only
     * the model itself.
     */
    public Flowable<MsgModel> getAllMessages(String quoteId, int limit) {
        return mPrirevioService.getAllMessages(quoteId, limit).doOnNext(msgModel -> {
            if (msgModel != null) {
                for (MsgModel.Msg msg : msgModel.getMsgs()) {
                    mPrirevioDatabase.chatMessageDao().insert(new ChatMessage(msg,2,quoteId));
                }
            }
        });

    }

    /**
     * Same caching as the two-argument overload, with an extra index sent to the service, so
     * messages fetched by either overload go to the same chat message table read by
     * getOfflineMessages.
     */
    public Flowable<MsgModel> getAllMessages(String quoteId, int limit, int index) {

        return mPrirevioService.getAllMessages(quoteId, limit, index).doOnNext(msgModel -> {
            if (msgModel != null) {
                for (MsgModel.Msg msg : msgModel.getMsgs()) {
                    mPrirevioDatabase.chatMessageDao().insert(new ChatMessage(msg,2,quoteId));
                }
            }
        });
    }

    /**
     * quoteId must parse as a decimal int: Integer.valueOf runs before any Rx type is built, so
     * "42" works but "abc" throws NumberFormatException directly to the caller instead of through
     * the Maybe.
     */
    public Maybe<List<ChatMessage>> getOfflineMessages(String quoteId){
        return mPrirevioDatabase.chatMessageDao().getAllMessages(Integer.valueOf(quoteId));
    }

    /**
     * Sent messages are returned but not cached; only the getAllMessages overloads write chat
     * messages.
     */
    public Flowable<MsgModel.Msg> sendMessage(String quoteId, String text) {
        return mPrirevioService.sendMessage(quoteId, text);
    }

    /**
     * Messages fetched here are not cached. Each message not marked fromMe and not a system
     * message triggers a synchronous disableRefundCustomerReplied inside doOnNext, so a page with
     * three such messages makes three identical calls.
     */
    public Flowable<MsgModel> getMessagesForIndex(String quoteId, Integer startIndex, String limit) {
        return mPrirevioService.getMessagesForIndex(quoteId, startIndex, limit).doOnNext(msgModel -> {
            if (msgModel != null) {
                for (MsgModel.Msg msg : msgModel.getMsgs()) {
                    if (!msg.getFromMe() && !msg.getIsSystemMessage()) {
                        disableRefundCustomerReplied(quoteId);
                    }
                }
            }
        });

    }

    public Flowable<MsgModel.Msg> sendAttachment(String quoteId, MultipartBody.Part attachment,
                                                 String body) {
        return mPrirevioService.sendAttachment(quoteId, attachment, body);
    }

    /**
     * Every filter is forwarded as a string, and each page received is bulk-inserted into the
     * conversation cache before it reaches the subscriber, which is what getConversationsFromDb
     * and searchConversationsFromDb later read.
     */
    public Flowable<ConversationsModel> getConversations(String availableCredits,
                                                         String creditsCalculation, String location,
                                                         String questionnair, String page,
                                                         String serviceType, String status,
                                                         String takeAction, String conversationType,
                                                         String paidStatus, String replyStatus,
                                                         String search, String offset, String limit) {
        return mPrirevioService.getConversations(availableCredits, creditsCalculation, location,
                questionnair, page, serviceType, status, takeAction, conversationType, paidStatus,
                replyStatus, search, offset, limit)
                .doOnNext(conversationsModel -> {
                    mPrirevioDatabase.conversationDao()
                            .insertAll(conversationsModel.getConversations());
                });

    }

    /**
     * Wraps the filter in % on both sides, so as a LIKE pattern "plumb" matches text containing it
     * anywhere; a null filter becomes the literal "%null%" through string concatenation.
     */
    public Flowable<List<Conversation>> searchConversationsFromDb(String searchFilter){
        return mPrirevioDatabase.conversationDao().searchConversations("%" + searchFilter+ "%");
    }

    public Flowable<List<Conversation>> getConversationsFromDb(){
        return mPrirevioDatabase.conversationDao().getAll();
    }

    public Flowable<Attachments> getConversationAttachments(String quoteId) {
        return mPrirevioService.getConversationAttachments(quoteId);
    }

    public Flowable<ResponseBody> acceptDirectMessage(String quoteId) {
        return mPrirevioService.acceptDirectMessage(quoteId);
    }

    /**
     * Deferred insert; nothing is written until the Completable is subscribed.
     */
    public Completable insertAttachment(Attachments attachment) {
        return Completable.fromAction(() -> mPrirevioDatabase.attachmentDao()
                .insertAttachment(attachment));
    }

    public Flowable<ResponseBody> getDirectMessageDeclineReasons() {
        return mPrirevioService.getDirectMessageDeclineReasons();
    }

    public Flowable<ResponseBody> getQuoteInviteDeclineReasons() {
        return mPrirevioService.getQuoteInviteDeclineReasons();
    }

    public Flowable<ResponseBody> rejectDirectMessage(String quoteId, String declineType,
                                                      String otherReason, String quoteIds) {
        return mPrirevioService.rejectDirectMessage(quoteId, declineType, otherReason, quoteIds);
    }

    public Flowable<ResponseBody> acceptQuoteInvite(String quoteId) {
        return mPrirevioService.acceptQuoteInvite(quoteId);
    }

    public Flowable<List<Review>> getReviewsFromDB() {
        return mPrirevioDatabase.reviewDao().getAll();
    }

    /**
     * Deferred like the other Completable writers; removeAllFacebookReviews and
     * removeAllGoogleReviews below delete from the same review table.
     */
    public Completable saveReview(Review review) {
        return Completable.fromAction(() -> mPrirevioDatabase.reviewDao().insert(review));
    }

    public Flowable<ResponseBody> updateLocation(String lat, String lng) {
        return mPrirevioService.updateLocation(lat, lng);
    }

    public Flowable<ResponseBody> pingPrirevioNow(){
        return mPrirevioService.pingPrirevioNow();
    }

    /**
     * The token from each response is written to Prefs before the subscriber receives it, so later
     * Prefs reads see the new token even if the subscriber ignores the value.
     */
    public Flowable<TokenResponse> getAccessToken(){
        return mPrirevioService.getAccessToken().doOnNext(tokenResponse -> {
            Prefs.INSTANCE.setPrirevioNowAccessToken(tokenResponse.getToken());
        });
    }

    public Flowable<DirectLeadsCallModel> getDirectLeadsCallSummaries() {
        return mPrirevioService.getDirectLeadsCallSummaries();
    }

    public Flowable<ResponseBody> updateDirectLeadsCall(String jobId, boolean outcome) {
        return mPrirevioService.updateDirectLeadsCall(jobId, outcome);
    }

    public Flowable<TimeFrame> updateTimeFrame(String from, String to) {
        return mPrirevioService.updateTimeFrame(from, to);
    }

    public Flowable<ResponseBody> getRefundRequestReasons() {
        return mPrirevioService.getRefundRequestReasons();
    }

    public Flowable<ResponseBody> postRefundRequest(String callId, String reason, String note) {
        return mPrirevioService.postRefundRequest(callId, reason, note);
    }

    public Flowable<ResponseBody> getMutePeriods() {
        return mPrirevioService.getMutePeriods();
    }

    public Flowable<ResponseBody> postMutePeriod(String period) {
        return mPrirevioService.postMutePeriod(period);
    }

    public Flowable<ResponseBody> unMuteCalls() {
        return mPrirevioService.unMuteCalls();
    }

    public Flowable<MuteDirectLeads> toggleDirectLeads() {
        return mPrirevioService.toggleDirectLeads();
    }

    public Flowable<ResponseBody> registerAQInterest() {
        return mPrirevioService.registerAQInterest();
    }

    public Flowable<ResponseBody> registerMissionControlInterest() {
        return mPrirevioService.registerMissionControlsInterest();
    }

    /**
     * Both Google connect calls send the fixed platform string "android"; callers supply only the
     * token and the ids.
     */
    public Flowable<ResponseBody> connectGoogleUserAccount(String token, String accountId,
                                                           String locationId) {
        return mPrirevioService.connectGoogleUserAccount(token, "android", accountId, locationId);
    }

    public Flowable<GoogleLocations> connectGoogleUserLocations(String token) {
        return mPrirevioService.connectGoogleUserLocations(token, "android");
    }

    public Flowable<ResponseBody> connectFacebookUserAccount(String pageAccessToken, String pageId,
                                                             String pageName,
                                                             String userAccessToken,
                                                             String userId) {
        return mPrirevioService.connectFacebookUserAccount(pageAccessToken, pageId, pageName,
                userAccessToken, userId);
    }

    /**
     * Takes the same five arguments as connectFacebookUserAccount but calls
     * updateFacebookUserAccount on the service.
     */
    public Flowable<ResponseBody> updateFacebookUserToken(String pageAccessToken, String pageId,
                                                          String pageName,
                                                          String userAccessToken,
                                                          String userId) {
        return mPrirevioService.updateFacebookUserAccount(pageAccessToken, pageId, pageName,
                userAccessToken, userId);
    }

    public Flowable<ResponseBody> revokeGoogleUserAccount() {
        return mPrirevioService.revokeGoogleUserAccount();
    }

    public Flowable<ResponseBody> revokeFacebookUserAccount() {
        return mPrirevioService.revokeFacebookUserAccount();
    }

    public Flowable<ResponseBody> disconnectGoogle() {
        return mPrirevioService.disconnectGoogle();
    }

    public Flowable<ResponseBody> disconnectFacebook() {
        return mPrirevioService.disconnectFacebook();
    }

    /**
     * The remote and local mission control settings are separate: this call does not write to the
     * cache, so the result must be saved through insertMissionControlSetting before
     * getLocalMissionControlDetails can return it.
     */
    public Flowable<MissionControlSetting> getMissionControlDetails(){
        return mPrirevioService.getMissionControlDetail();
    }

    public Flowable<MissionControlSetting> getLocalMissionControlDetails(){
        return mPrirevioDatabase.missionControlDetailDao().get();
    }

    public Completable insertMissionControlSetting(MissionControlSetting setting){
        return Completable.fromAction(() -> mPrirevioDatabase.missionControlDetailDao().insert(setting));
    }

    public Completable removeAllFacebookReviews() {
        return Completable.fromAction(() -> mPrirevioDatabase.reviewDao().removeAllFacebook());
    }

    public Completable removeAllGoogleReviews() {
        return Completable.fromAction(() -> mPrirevioDatabase.reviewDao().removeAllGoogle());
    }

    /**
     * Converts the query's permissions into a TeamPermissions entity and inserts it synchronously
     * on the calling thread; getPermissions observes the stored row as LiveData.
     */
    public void addPermissions(GetUserQuery.TeamMemberPermissions permissions ) {
        mPrirevioDatabase.teamPermissionsDao().insert(new TeamPermissions(permissions));
    }

    public LiveData<TeamPermissions> getPermissions() {
        return mPrirevioDatabase.teamPermissionsDao().getPermissions();
    }

    /**
     * Builds a LeadSettings entity from the query's lead settings and business parts and stores it
     * on the calling thread; the three readers below return the stored settings as LiveData, a
     * Flowable and a direct value.
     */
    public void insertLeadSettings(GetLeadSettingsQuery.LeadSettings data, GetLeadSettingsQuery.Business business){
        mPrirevioDatabase.leadSettingsDao().insert(new LeadSettings(data, business));
    }

    public LiveData<LeadSettings> getLiveLeadSettings(){
         return mPrirevioDatabase.leadSettingsDao().getLiveLeadSettings();
    }

    public Flowable<LeadSettings> getLeadSettingsFromDb(){
        return mPrirevioDatabase.leadSettingsDao().getFlowableLeadSettings();
    }

    /**
     * Direct read on the calling thread with no Rx or LiveData wrapping, so the caller must
     * already be on a thread where a blocking database read is acceptable.
     */
    public LeadSettings getLeadSettings(){
        return mPrirevioDatabase.leadSettingsDao().getLeadSettings();
    }

    /**
     * Deferred insert; updateBusinessHubProfileDb is the matching deferred update, and
     * getBusinessProfileFromDb streams the stored profiles as a list.
     */
    public Completable saveBusinessHubProfiletoDb(BusinessProfile businessProfile) {
        return Completable.fromAction(() -> mPrirevioDatabase.businessHubDao()
                .insert(businessProfile));
    }

    public Flowable<List<BusinessProfile>> getBusinessProfileFromDb() {
        return mPrirevioDatabase.businessHubDao().get();
    }

    public Completable updateBusinessHubProfileDb(BusinessProfile businessProfile) {
        return Completable.fromAction(() -> mPrirevioDatabase.businessHubDao()
                .update(businessProfile));
    }

    /**
     * Refund-policy cache writes run synchronously on the calling thread, and
     * deleteAllRefundPolices calls the DAO's deleteAll the same way.
     */
    public void insertRefundPolicy(QuoteRefundPolicyChecksModel.Quote refundPolicyChecksModel) {
        mPrirevioDatabase.quoteRefundPolicyDao().insert(refundPolicyChecksModel);
    }

    public void deleteAllRefundPolices() {
        mPrirevioDatabase.quoteRefundPolicyDao().deleteAll();
    }

    /**
     * Reads one stored policy by quote id; the Maybe completes empty when the DAO finds none.
     */
    public Maybe<QuoteRefundPolicyChecksModel.Quote> getRefundPolicyChecksFromDB(String quoteId) {
        return mPrirevioDatabase.quoteRefundPolicyDao().getRefundPolicy(quoteId);
    }
}
