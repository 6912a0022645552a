/*
 * Declares the Retrofit contract for the backend REST API that the business app calls, and builds
 * its implementation. Each annotated method stands for one HTTP call: its relative path resolves
 * against API_BASE_URL, its arguments become path segments, query strings, form fields, multipart
 * parts or a Gson-serialized JSON body, and its result arrives as an RxJava Flowable. Several
 * methods share one endpoint and differ only in body type or arguments. Creator builds the single
 * OkHttp client, Gson instance and call adapter that every method of a created instance shares.
 */
package au.com.prirevio.businessapp.data.remote;

import android.content.Context;

import au.com.prirevio.businessapp.data.models.AbnLookupResponse;
import au.com.prirevio.businessapp.data.models.AccountSettingsModel;
import au.com.prirevio.businessapp.data.models.AccountSettingsRequestModel;
import au.com.prirevio.businessapp.data.models.BusinessRequestModel;
import au.com.prirevio.businessapp.data.models.CreditCardRequest;
import au.com.prirevio.businessapp.data.models.CreditCardResponse;
import au.com.prirevio.businessapp.data.models.CreditCardWrapper;
import au.com.prirevio.businessapp.data.models.CreditsHistoryResponse;
import au.com.prirevio.businessapp.data.models.FinalizeQuoteRequestModel;
import au.com.prirevio.businessapp.data.models.IgnoreReasonsModel;
import au.com.prirevio.businessapp.data.models.JobsCountResponse;
import au.com.prirevio.businessapp.data.models.MissionControlSetting;
import au.com.prirevio.businessapp.data.models.MsgModel;
import au.com.prirevio.businessapp.data.models.NotReviewedJobsResponse;
import au.com.prirevio.businessapp.data.models.PackModel;
import au.com.prirevio.businessapp.data.models.PlanModel;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel;
import au.com.prirevio.businessapp.data.models.QuoteResponseModel;
import au.com.prirevio.businessapp.data.models.QuotesListModel;
import au.com.prirevio.businessapp.data.models.RecommendedServiceAreasResponse;
import au.com.prirevio.businessapp.data.models.ReviewResponse;
import au.com.prirevio.businessapp.data.models.SendQuoteRequestModel;
import au.com.prirevio.businessapp.data.models.SettingsModel;
import au.com.prirevio.businessapp.data.models.SimilarServiceTypeResponse;
import au.com.prirevio.businessapp.data.models.TokenResponse;
import au.com.prirevio.businessapp.data.models.TransactionsHistoryResponse;
import au.com.prirevio.businessapp.data.models.UserAccountSettingDeserializer;
import au.com.prirevio.businessapp.data.models.UserRegistrationOptionsModel;
import au.com.prirevio.businessapp.data.models.chat.Attachments;
import au.com.prirevio.businessapp.data.models.inbox.ConversationsModel;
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
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCallModel;
import au.com.prirevio.businessapp.data.models.oneflarenow.MuteDirectLeads;
import au.com.prirevio.businessapp.data.models.oneflarenow.TimeFrame;
import au.com.prirevio.businessapp.util.ProgressRequestBody;
import au.com.prirevio.businessapp.util.datadog.DatadogHelper;

import com.datadog.android.DatadogInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PrirevioService {
    /**
     * Evaluated once, when the interface is initialized. It reads the JVM system property, or the
     * default host when the property is unset, uses that value as given, and appends "/api/". The
     * result therefore ends with the slash Retrofit needs in a base URL. Relative paths such as
     * "v5/settings" resolve beneath it, while paths that start with "/" resolve from the host root
     * instead.
     */
    String API_BASE_URL = System.getProperty("prirevio.server", "https://api.prirevio.com.au") + "/api/";
    /**
     * Holds the same "/api/" segment that API_BASE_URL appends. A path spelled "/api/v5/..."
     * therefore reaches the same URL as its relative "v5/..." form.
     */
    String API_ENDPOINT = "/api/";

    /**
     * The bracketed field names nest login and password under user_session in the form-encoded
     * body. A null argument drops that field from the body.
     */
    @FormUrlEncoded
    @POST("v5/user_sessions")
    public Flowable<LoginUserModel> login(@Field("user_session[login]") String username,
                                          @Field("user_session[password]") String password);

    /**
     * quoteId is URL-encoded into {quote_id}. Retrofit throws before sending if a path value is
     * null.
     */
    @GET("v5/account/business/quotes/{quote_id}/payment/quoting_credit_packs.json")
    public Flowable<ArrayList<PackModel.Pack>> getCreditPacks(@Path("quote_id") String quoteId);

    /**
     * Gson parses the response here with the custom deserializer that Creator registers for
     * AccountSettingsModel.User.
     */
    @GET("v6/account/settings")
    public Flowable<AccountSettingsModel> getAccountSettings();

    /**
     * Writes the resource that getAccountSettings reads. The reply comes back as a raw
     * ResponseBody that the caller must read or close; it is not parsed back into
     * AccountSettingsModel.
     */
    @PUT("v6/account/settings")
    public Flowable<ResponseBody> updateAccountSettings(@Body AccountSettingsRequestModel accountSettingsRequestModel);

    /**
     * Each list element becomes its own repeated query parameter, so zoneIds [3, 7] gives
     * zone_ids[]=3&zone_ids[]=7. An empty list adds no parameter and a null list omits it.
     */
    @GET("v5/service_areas/recommend")
    Flowable<RecommendedServiceAreasResponse> getRecommendedServiceAreas(@Query("zone_ids[]") ArrayList<String> zoneIds, @Query("service_type_ids[]") ArrayList<String> serviceTypesIds);

    /**
     * Takes the same two lists as getRecommendedServiceAreas but in the opposite order, with
     * service types first. Because both parameters are ArrayList<String>, the compiler cannot
     * catch swapped arguments.
     */
    @GET("v5/jobs/count")
    Flowable<JobsCountResponse> lookupJobsCount(@Query("service_type_ids[]") ArrayList<String> serviceTypesIds, @Query("zone_ids[]") ArrayList<String> zoneIds);

    /**
     * The leading slash resolves from the host root, which lands under the same /api/ prefix as
     * the relative paths.
     */
    @GET("/api/v5/account/business/jobs/unreviewed")
    Flowable<NotReviewedJobsResponse> getNotReviewedJobs();

    /**
     * Pages with an int, so the page parameter is always sent.
     */
    @GET("v5/account/business/quotes/archived")
    Flowable<QuotesListModel> getArchivedQuotesForBusiness(@Query("page") int page);

    @GET("v5/account/business/profile")
    Flowable<BusinessRequestModel> getBusinessAccountProfile();

    /**
     * Sends no page parameter; the overload below adds one.
     */
    @GET("v6/account/business/messages")
    Flowable<MsgModel> getAllMessages(@Query("quote_id") String quote_id, @Query("per_page") int limit);

    /**
     * The same endpoint as the two-argument overload, with an explicit page number appended.
     */
    @GET("v6/account/business/messages")
    Flowable<MsgModel> getAllMessages(@Query("quote_id") String quote_id, @Query("per_page") int limit, @Query("page") int page);

    /**
     * Gson writes the JsonObject out as-is, so the caller builds the whole JSON payload.
     */
    @POST("v5/account/business/payment/quoting_credits")
    Flowable<ResponseBody> createQuotingCredits(@Body JsonObject body);

    @GET("v5/account/business/jobs?customer_verification_version=2")
    Flowable<JobModel> getJobsForBusiness(@Query("page") int page,
                                          @Query("include_drafts") boolean isIncludeDrafts,
                                          @Query("include_ignored") boolean isIncludeIgnored,
                                          @Query("order") String order);

    /**
     * The same path as getJobsForBusiness, but the two flags are sent as only_drafts and
     * only_ignored. Their Java parameter names still say isInclude.
     */
    @GET("v5/account/business/jobs?customer_verification_version=2")
    Flowable<JobModel> getFilteredJobsForBusiness(@Query("page") int page,
                                          @Query("only_drafts") boolean isIncludeDrafts,
                                          @Query("only_ignored") boolean isIncludeIgnored,
                                          @Query("order") String order);

    @GET("v5/account/business/quotes")
    Flowable<QuotesListModel> getQuotesForBusiness(@Query("page") int page);

    /**
     * Takes no page argument, unlike the other job and quote listings.
     */
    @GET("v5/account/business/ignored_jobs")
    Flowable<JobModel> getIgnoredJobs();

    @POST("v5/account/business/jobs/{job_id}/ignored_jobs")
    Flowable<ResponseBody> ignoreJob(@Path("job_id") String jobId);

    /**
     * With only the Gson converter registered, the String body is serialized as a JSON string
     * literal, so the text x is sent as "x" in quotes.
     */
    @PUT("v5/account/business/jobs/{job_id}/ignored_jobs/{reason_id}")
    Flowable<ResponseBody> ignoreJobWithReason(@Path("job_id") String jobId, @Path("reason_id") String btnReasonId, @Body String string);

    @GET("v5/account/business/jobs/ignore_reasons")
    Flowable<IgnoreReasonsModel> getIgnoreReasons();

    /**
     * Uses the same fixed customer_verification_version query as the job listings.
     */
    @GET("v5/account/business/jobs/{job_id}?customer_verification_version=2")
    Flowable<JobDetailsModel> getJobDetails(@Path("job_id") String jobId);

    /**
     * Sends the same five form fields as updateFacebookUserAccount, as a POST that creates the
     * link.
     */
    @FormUrlEncoded
    @POST("v5/account/business/mission_control/facebook/pages")
    Flowable<ResponseBody> connectFacebookUserAccount(@Field("access_token") String access_token,
                                                      @Field("page_name") String page_name,
                                                      @Field("page_id") String page_id,
                                                      @Field("user_access_token") String user_access_token,
                                                      @Field("facebook_user_id") String facebook_user_id);

    /**
     * Sends the same five fields as connectFacebookUserAccount, as a PATCH to update_token.
     */
    @FormUrlEncoded
    @PATCH("v5/account/business/mission_control/facebook/pages/update_token")
    Flowable<ResponseBody> updateFacebookUserAccount(@Field("access_token") String access_token,
                                                     @Field("page_name") String page_name,
                                                     @Field("page_id") String page_id,
                                                     @Field("user_access_token") String user_access_token,
                                                     @Field("facebook_user_id") String facebook_user_id);

    /**
     * Parsed into MissionControlSetting, the model whose connect, disconnect and revoke calls
     * follow below.
     */
    @GET("v6/account/business/mission_controls")
    Flowable<MissionControlSetting> getMissionControlDetail();

    /**
     * The query keys are refresh_token and request_origin, whatever the Java parameter names say.
     * Arguments bind by position, so the first argument is sent as refresh_token.
     */
    @GET("v5/account/business/mission_control/gmb/locations")
    Flowable<GoogleLocations> connectGoogleUserLocations(@Query("refresh_token") String access_token,
                                                         @Query("request_origin") String page_name);

    /**
     * Sends the refresh token with the account_id and location_id the caller chose, typically from
     * connectGoogleUserLocations' result.
     */
    @FormUrlEncoded
    @POST("v5/account/business/mission_control/gmb/details")
    Flowable<ResponseBody> connectGoogleUserAccount(@Field("refresh_token") String refresh_token,
                                                    @Field("request_origin") String request_origin,
                                                    @Field("account_id") String account_id,
                                                    @Field("location_id") String location_id);

    @PATCH("v5/account/business/mission_control/gmb/details/disconnect")
    Flowable<ResponseBody> disconnectGoogle();

    @PATCH("v5/account/business/mission_control/facebook/pages/disconnect")
    Flowable<ResponseBody> disconnectFacebook();

    @PATCH("v5/account/business/mission_control/gmb/details/revoke_token")
    Flowable<ResponseBody> revokeGoogleUserAccount();

    @PATCH("v5/account/business/mission_control/facebook/pages/revoke_token")
    Flowable<ResponseBody> revokeFacebookUserAccount();

    /**
     * The reply text travels in the URL query string, not in a request body.
     */
    @PATCH("v5/account/business/mission_control/gmb/reviews/{review_id}/reply")
    Flowable<ResponseBody> replyGoogleReview(@Path("review_id") String reviewId, @Query("message") String message);

    /**
     * Both the comment id and the message go in the query string of a body-less POST.
     */
    @POST("v5/account/business/mission_control/facebook/comments")
    Flowable<ResponseBody> replyFacebookReview(@Query("id") String commentId, @Query("message") String message);

    /**
     * All eleven filters share the key filters[]. Each non-null argument adds one filters[]=value
     * in declaration order, and each null argument is omitted, so callers turn filters on or off
     * by passing a value or null. Paging values are Strings here.
     */
    @GET("v5/account/business/conversations")
    Flowable<ConversationsModel> getConversations(@Query("filters[]") String accepted_direct_message, @Query("filters[]") String pending_direct_message,
                                                  @Query("filters[]") String declined_direct_message, @Query("filters[]") String archived_direct_message,
                                                  @Query("filters[]") String additional_inbox_quote_details, @Query("filters[]") String accepted_quote_invite,
                                                  @Query("filters[]") String pending_quote_invite, @Query("filters[]") String declined_quote_invite,
                                                  @Query("filters[]") String unread_messages, @Query("filters[]") String archived_quote_invite,
                                                  @Query("filters[]") String job_removed, @Query("search") String keyword, @Query("page") String page,
                                                  @Query("per_page") String item_per_page);

    /**
     * The .json suffix is part of the path. page is always sent and a null type is omitted.
     */
    @GET("v5/account/settings/fetch_quoting_credit_history.json")
    Flowable<CreditsHistoryResponse> getQuotingCreditHistory(@Query("page") int page, @Query("type") String creditHistoryType);

    /**
     * Takes the same page and type pattern as the credit history call, on a different endpoint.
     */
    @GET("v5/account/payments.json")
    Flowable<TransactionsHistoryResponse> getTransactionsHistory(@Query("page") int page, @Query("type") String transactionHistoryType);


    /**
     * Parsed into SettingsModel, which differs from the account settings served by the v6 calls
     * above.
     */
    @GET("v5/settings")
    Flowable<SettingsModel> getSettings();

    /**
     * A DELETE with no body that removes the account's stored card.
     */
    @DELETE("v5/account/credit_card")
    Flowable<ResponseBody> deleteCreditCard();


    /**
     * Each map entry becomes one multipart part, named by its key, with that entry's
     * ProgressRequestBody as its content.
     */
    @Multipart
    @POST("v5/account/business/verification_documents")
    Flowable<ResponseBody> uploadInsurance(@PartMap Map<String, ProgressRequestBody> partMap);

    /**
     * Sends the card fields form-encoded under cc[...] keys. The JSON overload below posts to the
     * same endpoint.
     */
    @FormUrlEncoded
    @POST("v5/account/credit_card")
    Flowable<CreditCardResponse> addCreditCard(@Field("cc[number]") String number,
                                               @Field("cc[year]") String year,
                                               @Field("cc[month]") String month,
                                               @Field("cc[verification_value]") String verification);

    /**
     * Posts to the same endpoint as the form version, but sends the card data as a Gson-serialized
     * JSON body.
     */
    @POST("v5/account/credit_card")
    Flowable<CreditCardResponse> addCreditCard(@Body CreditCardWrapper creditCardWrapper);

    /**
     * Takes the same model type that getBusinessAccountProfile returns, so a fetched profile can
     * be edited and sent back.
     */
    @PUT("v5/account/business/profile")
    Flowable<ResponseBody> updateBusinessAccountProfile(@Body BusinessRequestModel businessRequestModel);

    /**
     * Identical in request shape to removeServiceArea; only the JsonObject content the caller
     * builds separates adding from removing.
     */
    @PUT("v5/account/business/zones")
    Flowable<ResponseBody> addServiceArea(@Body JsonObject value);

    /**
     * The same PUT as addServiceArea; the caller's JsonObject decides what is removed.
     */
    @PUT("v5/account/business/zones")
    Flowable<ResponseBody> removeServiceArea(@Body JsonObject value);

    /**
     * A form-encoded PUT carrying only the quote id.
     */
    @FormUrlEncoded
    @PUT("v5/account/business/refund_requests/cancel")
    Flowable<ResponseBody> cancelRequestRefund(@Field("quote_id") String quoteId);

    /**
     * Sends the current, new and confirmation passwords as three separate form fields nested under
     * user[...].
     */
    @FormUrlEncoded
    @PUT("v5/account/passwords")
    Flowable<ResponseBody> updatePassword(@Field("user[current_password]") String currentPassword,
                                          @Field("user[new_password]") String newPassword,
                                          @Field("user[confirm_password]") String passwordConfirmation);

    /**
     * reviewId fills the path, and the reply text goes in a form field nested under
     * feedback_reply.
     */
    @FormUrlEncoded
    @POST("/api/v5/account/business/feedbacks/{review_id}/feedback_replies.json")
    Flowable<ResponseBody> submitReply(@Path("review_id") String reviewId, @Field("feedback_reply[comment]") String replyMsg);

    /**
     * Gson parses the response body directly as a JSON boolean.
     */
    @GET("v5/validate/phone")
    Flowable<Boolean> checkPhone(@Query("phone") String phoneNumber,
                                 @Query("validate_verified") String validateVerified);

    /**
     * A GET that only looks an ABN up. verifyABN below posts the ABN to the business profile
     * instead.
     */
    @GET("v5/abn/search")
    Flowable<AbnLookupResponse> lookupAbn(@Query("abn") String abn);

    /**
     * Posts the ABN to the business profile, where lookupAbn only reads.
     */
    @FormUrlEncoded
    @POST("v5/account/business/profile/verify_abn")
    Flowable<ABNResponseModel> verifyABN(@Field("abn") String abn);

    /**
     * Sends the search text under the key "query"; searchCategories below uses "search".
     */
    @GET("v5/autocomplete/service_types/search")
    Flowable<List<ServiceType>> searchServiceTypes(@Query("query") String query);

    /**
     * Sends its text under the key "search", although it is parsed into the same ServiceType list
     * as searchServiceTypes.
     */
    @GET("v5/categories/search.json")
    Flowable<List<ServiceType>> searchCategories(@Query("search") String query);

    /**
     * This overload adds zone_type; the one below sends only the query text.
     */
    @GET("v5/autocomplete/service_areas/search")
    Flowable<List<ServiceArea>> getServiceAreas(@Query("zone_type") String zoneType, @Query("query") String query);

    @GET("v5/autocomplete/service_areas/search")
    Flowable<List<ServiceArea>> getServiceAreas(@Query("query") String query);

    /**
     * The bracketed key nests the address under user, as in the registration form.
     */
    @GET("v5/users/valid_email")
    Flowable<EmailResponseModel> checkEmail(@Query("user[email]") String email);

    /**
     * filePart carries its own part name. Each partMap entry becomes a part named by its key, and
     * each element of the two lists becomes a separate part repeating the list's name. Null values
     * are left out of the multipart body.
     */
    @Multipart
    @POST("v5/users")
    Flowable<LoginUserModel> registerUser(@Part MultipartBody.Part filePart,
                                          @PartMap Map<String, RequestBody> partMap,
                                          @Part("user[business_detail_attributes][business_service_types][]") ArrayList<RequestBody> serviceTypeList,
                                          @Part("zones[]") ArrayList<RequestBody> zoneList);

    /**
     * Parsed into UserRegistrationOptionsModel, read before registerUser builds its multipart
     * request.
     */
    @GET("v5/users/registration_options")
    Flowable<UserRegistrationOptionsModel> getRegistrationOptions();

    /**
     * The .json suffix is part of the path, and id fills the subscription segment.
     */
    @GET("v5/account/business/subscriptions/{id}.json")
    Flowable<PlanModel> getPlanDetail(@Path("id") String id);

    /**
     * The first of three renew overloads on one endpoint. This one has no body, so Retrofit sends
     * an empty body.
     */
    @POST("v5/account/business/subscriptions/{id}/renew.json")
    Flowable<ResponseBody> renewSubscription(@Path("id") String id);

    /**
     * Serializes CreditCardRequest as the JSON body of the same renew call.
     */
    @POST("v5/account/business/subscriptions/{id}/renew.json")
    Flowable<ResponseBody> renewSubscription(@Path("id") String id, @Body CreditCardRequest request);

    /**
     * The same renew endpoint as the two overloads above, with the body serialized from
     * CreditCardWrapper.
     */
    @POST("v5/account/business/subscriptions/{id}/renew.json")
    Flowable<ResponseBody> renewSubscriptionWithStripe(@Path("id") String id, @Body CreditCardWrapper request);

    /**
     * Starts verification by posting the mobile number. verifyCode then PUTs the received token to
     * the same path.
     */
    @FormUrlEncoded
    @POST("v5/account/mobile_verifications")
    Flowable<ResponseBody> sendVerificationSms(@Field("mobile") String mobile);

    @GET("v5/account/business/subscriptions/request_call")
    Flowable<ResponseBody> registerInterest();

    /**
     * A v6 POST with no body. The v5 registerInterest above uses a GET instead.
     */
    @POST("v6/account/business/auto_quoters/register_interest")
    Flowable<ResponseBody> registerAQInterest();

    @POST("v6/account/business/mission_controls/register_interest")
    Flowable<ResponseBody> registerMissionControlsInterest();

    @FormUrlEncoded
    @PUT("v5/account/mobile_verifications")
    Flowable<ResponseBody> verifyCode(@Field("token") String token);

    /**
     * The lookup text goes in the query parameter "term".
     */
    @GET("v5/locations.json")
    Flowable<List<Location>> getLocations(@Query("term") String value);

    /**
     * The value= form is equivalent to the plain path argument. The PUT carries no body.
     */
    @PUT(value = "/api/v5/account/business/jobs/{job_id}/quotes/{quote_id}/reveal_phone_number")
    public Flowable<ResponseBody> revealPhoneNumber(@Path("job_id") String jobId, @Path("quote_id") String quoteId);

    @PUT(value = "/api/v5/account/business/jobs/{job_id}/quotes/{quote_id}/reveal_email_address")
    public Flowable<ResponseBody> revealEmailAddress(@Path("job_id") String jobId, @Path("quote_id") String quoteId);

    /**
     * Gson serializes the Map body as a flat JSON object of string pairs.
     */
    @PUT("/account/business/jobs/{job_id}/quotes/{quote_id}/request_feedback")
    Flowable<ResponseBody> requestReview(@Path("job_id") String jobId, @Path("quote_id") String quoteId,
                                         @Body Map<String, String> body);

    /**
     * The first of three finalize variants that share one endpoint and differ only in body: this
     * typed model, a raw JsonObject, or a JSON string literal.
     */
    @PUT(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}/finalize")
    Flowable<QuoteResponseModel> finalizeQuote(@Path("job_id") String jobId, @Path("quote_id") String quoteId, @Body FinalizeQuoteRequestModel finalizeQuoteRequestModel);

    @PUT(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}/finalize")
    Flowable<QuoteResponseModel> finaliseQuoteWithCredits(@Path("job_id") String jobId, @Path("quote_id") String quoteId, @Body JsonObject quoting_credits);

    @PUT(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}/finalize")
    Flowable<QuoteResponseModel> finalizeQuoteWithoutPayment(@Path("job_id") String jobId, @Path("quote_id") String quoteId, @Body String string);

    /**
     * POST creates a quote on the job. editQuote below PUTs the same request model to the quote's
     * own path.
     */
    @POST(value = "v5/account/business/jobs/{job_id}/quotes")
    Flowable<PrepareQuoteResponseModel> saveQuote(@Path("job_id") String jobId, @Body SendQuoteRequestModel sendQuoteRequestModel);

    @PUT(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}")
    Flowable<PrepareQuoteResponseModel> editQuote(@Path("job_id") String jobId, @Path("quote_id") String quoteId, @Body SendQuoteRequestModel sendQuoteRequestModel);

    /**
     * Carries the same fixed customer_verification_version query as the job calls.
     */
    @GET(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}?customer_verification_version=2")
    Flowable<PrepareQuoteResponseModel> getQuote(@Path("job_id") String jobId, @Path("quote_id") String quoteId);

    /**
     * message_id is a nullable Integer. Passing null omits it, leaving quote_id and order.
     */
    @GET(value = "v6/account/business/messages")
    Flowable<MsgModel> getMessagesForIndex(@Query("quote_id") String quoteId,
                                           @Query("message_id") Integer messageIndex,
                                           @Query("order") String order);

    /**
     * Sends the chosen mute period as one form field. getMutePeriods supplies the options as an
     * unparsed body.
     */
    @FormUrlEncoded
    @POST("v5/account/business/dsp_mute")
    Flowable<ResponseBody> postMutePeriod(@Field("mute_period") String optionsList);

    @GET("v5/account/business/dsp_mute/mute_periods")
    Flowable<ResponseBody> getMutePeriods();

    /**
     * A PATCH with no body that turns the mute off.
     */
    @PATCH(value = "v5/account/business/dsp_mute/disable")
    Flowable<ResponseBody> unMuteCalls();

    /**
     * Parsed into QuoteRefundPolicyChecksModel for the job and quote given by the two path values.
     */
    @GET(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}/refund_request_policy_checks")
    Flowable<QuoteRefundPolicyChecksModel> getQuoteRefundPolicyChecks(@Path("job_id") String job_id, @Path("quote_id") String quote_id);


    /**
     * A form-encoded POST with the quote id, the counterpart of cancelRequestRefund.
     */
    @FormUrlEncoded
    @POST("/api/v5/account/business/refund_requests")
    Flowable<ResponseBody> requestRefund(@Field("quote_id") String quoteId);



    @GET("/api/v5/account/business/conversation_decline_reasons/quote_invite_decline_list")
    Flowable<ResponseBody> getQuoteInviteDeclineReasons();

    /**
     * This path resolves under /api/mobile/v5 rather than /api/v5.
     */
    @FormUrlEncoded
    @POST("/api/mobile/v5/account/business/conversation_decline_reasons")
    Flowable<ResponseBody> rejectDirectMessage(@Field("quote_id") String quoteId,
                                       @Field("conversation_id") String conversationId,
                                       @Field("decline_reason") String declineId,
                                       @Field("content") String msg);

    @GET("/api/v5/account/business/conversation_decline_reasons/list")
    Flowable<ResponseBody> getDirectMessageDeclineReasons();

    /**
     * acceptQuoteInvite below issues the identical request. The two names differ only for their
     * callers.
     */
    @PUT("/api/v5/account/business/conversations/{convo_id}/accept")
    Flowable<ResponseBody> acceptDirectMessage(@Path("convo_id") String convo_id);

    @PUT("/api/v5/account/business/conversations/{convo_id}/accept")
    Flowable<ResponseBody> acceptQuoteInvite(@Path("convo_id") String convo_id);

    /**
     * The reasons come back unparsed. postRefundRequest sends the chosen reason as a form field.
     */
    @GET("v5/account/business/dsp_refund_requests/reasons")
    Flowable<ResponseBody> getRefundRequestReasons();

    @FormUrlEncoded
    @POST("v5/account/business/dsp_refund_requests")
    Flowable<ResponseBody> postRefundRequest(@Field("call_summary_id") String callSummaryId,
                                             @Field("refund_reason") String refundReason,
                                             @Field("content") String content);


    /**
     * quote_id goes in the query string. The String part passes through the Gson converter, so it
     * is sent as a quoted JSON value with a JSON content type.
     */
    @Multipart
    @POST("v6/account/messages")
    Flowable<MsgModel.Msg> sendAttachment(@Query("quote_id") String quoteId,
                                          @Part MultipartBody.Part filePart,
                                          @Part("message[message]") String message);

    /**
     * The same endpoint as sendAttachment, but form-encoded, with the text as a plain field.
     */
    @FormUrlEncoded
    @POST("v6/account/messages")
    Flowable<MsgModel.Msg> sendMessage(@Query("quote_id") String quoteId, @Field("message[message]") String message);

    @GET("v6/account/conversations/{convo_id}/images")
    Flowable<Attachments> getConversationAttachments(@Path("convo_id") String convoId);

    @GET
    Flowable<ResponseBody> getKmlMappings(@Url String kml_link);

    @GET(value = "v5/service_types/{service_type_id}/similar.json")
    Flowable<SimilarServiceTypeResponse> getSimilarServiceTypes(@Path("service_type_id") String service_type_id);


    /**
     * page and per_page are passed as Strings, and a null value is omitted.
     */
    @GET("/api/v6/account/business/reviews")
    Flowable<ReviewResponse> getReviews(@Query("page") String page, @Query("per_page") String itemsPerPage);

    /**
     * Response<Void> exposes the status code and headers without parsing any body. The int id is
     * written into the path as its decimal text.
     */
    @PATCH("v5/account/business/jobs/{job_id}/job_attachments/{id}/flag.json")
    Flowable<Response<Void>> flagAttachment(@Path("job_id") String jobId,@Path("id") int id ,@Query("reason")String reason);


    @GET("v5/account/business/direct_leads/access_token")
    Flowable<TokenResponse> getAccessToken();

    /**
     * Parsed into DirectLeadsCallModel. updateDirectLeadsCall below targets a single summary by
     * id.
     */
    @GET("v5/account/business/direct_leads_call_summaries")
    Flowable<DirectLeadsCallModel> getDirectLeadsCallSummaries();
    /**
     * job_won is sent in the query string as "true" or "false".
     */
    @PATCH("v5/account/business/direct_leads_call_summaries/{id}")
    Flowable<ResponseBody> updateDirectLeadsCall(@Path("id")String callId, @Query("job_won") boolean isJobWon);
    /**
     * Sends its String body as a JSON string literal, like the other String-body PUTs.
     */
    @PUT("v5/account/business/jobs/{job_id}/quotes/{quote_id}/pick")
    Flowable<ResponseBody> markAsWon(@Path("job_id") String jobId, @Path("quote_id") String quoteId,@Body String string);
    /**
     * Takes no arguments. The new state comes back parsed as MuteDirectLeads.
     */
    @PATCH("v5/account/business/direct_leads/toggle_direct_leads")
    Flowable<MuteDirectLeads> toggleDirectLeads();
    /**
     * Both times are sent as query strings and parsed back as a TimeFrame.
     */
    @PATCH("v5/account/business/direct_leads/update_timeframe")
    Flowable<TimeFrame> updateTimeFrame(@Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * The coordinates are sent as already-formatted Strings, so the caller controls their
     * precision.
     */
    @PATCH("v5/account/last_known_location/update")
    Flowable<ResponseBody> updateLocation(@Query("lat") String lat, @Query("lng") String lng);

    @PATCH("v5/account/business/direct_leads/ping")
    Flowable<ResponseBody> pingPrirevioNow();

    /**
     * Mirrors markAsArchived below: the same path shape and the same String body sent as a JSON
     * literal.
     */
    @PUT(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}/unarchive")
    Flowable<ResponseBody> unarchiveQuote(@Path("job_id") String jobId, @Path("quote_id") String quoteId,@Body String string);
    @PUT(value = "v5/account/business/jobs/{job_id}/quotes/{quote_id}/archive")
    Flowable<ResponseBody> markAsArchived(@Path("job_id") String jobId, @Path("quote_id") String quoteId,@Body String string);

    /**
     * The caller builds the JsonObject body for the quote's notes.
     */
    @PUT(value = "v5/account/business/quotes/{id}/notes")
    Flowable<ResponseBody> addNote(@Path("id") String quoteId,@Body JsonObject body);

    /**
     * Its leading-slash path resolves to the same /api/v5 prefix as the relative paths.
     */
    @GET(value = "/api/v5/account/business/jobs/recommended_suburbs")
    Flowable<SuggestedAreasResponse> getSuggestedServiceAreas();

    /**
     * The same request as getRecommendedServiceAreas, but the response is parsed into
     * SuggestedRegionsResponse.
     */
    @GET("v5/service_areas/recommend")
    Flowable<SuggestedRegionsResponse> getSuggestedRegions(@Query("zone_ids[]") ArrayList<String> zoneIds, @Query("service_type_ids[]") ArrayList<String> serviceTypesIds);

    /**
     * Factory for the Retrofit-backed implementation of this interface. Every call to
     * newPrirevioService builds a new OkHttpClient, with its own connection pool, so callers that
     * need shared connections should keep and reuse the returned instance.
     */
    class Creator{
        /**
         * Builds one implementation whose every method call shares this client, Gson instance and
         * call adapter. context is used only to construct the interceptor.
         */
        public static PrirevioService newPrirevioService(Context context) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Redirects are followed, including between HTTP and HTTPS. Connect and write time out
            // after 15 seconds and reads after 30.
            httpClient.followRedirects(true).followSslRedirects(true)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);

            // Added first, so it sees each outgoing request before the Datadog interceptor, and
            // sees each response after it.
            httpClient.addInterceptor(new PrirevioInterceptor(context, false));

            // Passes the configured first-party hosts to Datadog's interceptor, which then handles
            // requests to those hosts.
            httpClient.addInterceptor(new DatadogInterceptor(DatadogHelper.Companion.getFirstPartyHosts()));


            // The deserializer applies wherever AccountSettingsModel.User appears in a response,
            // including nested inside AccountSettingsModel.
            Gson gson =  new GsonBuilder().registerTypeAdapter(AccountSettingsModel.User.class, new UserAccountSettingDeserializer()).create();

            // The Gson converter handles every model body. Retrofit's built-in converters take
            // ResponseBody and Void first. The custom call adapter is the only one registered, so
            // it must supply every Flowable return type declared above.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(httpClient.build())
                    .baseUrl(API_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                    .build();

            // Retrofit builds a dynamic proxy that turns each interface method call into a request
            // on the client configured above.
            return retrofit.create(PrirevioService.class);
        }
    }
}
