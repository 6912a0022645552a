/*
 * Declares the server endpoints as Retrofit calls, each returning a Call that the caller must
 * execute or enqueue. Relative paths such as v5/... resolve against the base URL given to the
 * Retrofit builder, while methods without a path take a full URL through @Url. Some methods share
 * an endpoint and differ only in body encoding: login and updateAccountSettings each come as a
 * pair. addServiceArea and removeServiceArea send identical PUT requests, so only the map contents
 * tell the server which to do.
 */
package au.com.prirevio.businessapp.data.remote;

import au.com.prirevio.businessapp.data.models.AccountSettingsModel;
import au.com.prirevio.businessapp.data.models.AccountSettingsRequestModel;
import au.com.prirevio.businessapp.data.models.BusinessProfileModel;
import au.com.prirevio.businessapp.data.models.BusinessRequestModel;
import au.com.prirevio.businessapp.data.models.CreditsModel;
import au.com.prirevio.businessapp.data.models.inbox.ConversationsModel;
import au.com.prirevio.businessapp.data.models.login.LoginRequestModel;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.data.models.misc.ABNResponseModel;
import au.com.prirevio.businessapp.data.models.profile.ServiceArea;
import au.com.prirevio.businessapp.data.models.profile.ServiceType;
import au.com.prirevio.businessapp.util.ProgressRequestBody;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit API
 */
public interface APIService {

    // User

    @FormUrlEncoded
    @POST("v5/user_sessions/reset_password")
    Call<ResponseBody> resetPassword(@Field("email") String email);

    // ---------

    // User Sessions

    @Headers({"localprops:1",
            "Accept: application/json, application/*+json, application/json, application/*+json"
    })
    @POST("v5/user_sessions")
    Call<ResponseBody> login(@Body LoginRequestModel loginRequestModel);

    /**
     * Form-encoded variant: sends user_session[login] and user_session[password] as fields and
     * parses the reply into LoginUserModel, where the JSON variant returns the raw body.
     */
    @FormUrlEncoded
    @POST("v5/user_sessions")
    Call<LoginUserModel> login(
            @Field("user_session[login]") String login,
            @Field("user_session[password]") String password);

    @DELETE("v5/user_sessions")
    Call<LoginUserModel> logout();

    /**
     * Both impersonation calls send no body or parameters, so the server must act on whatever
     * session the request headers carry.
     */
    @POST("v5/user_sessions/impersonate")
    Call<LoginUserModel> impersonateLogin();

    @POST("v5/user_sessions/stop_impersonate")
    Call<LoginUserModel> impersonateLogout();

    // ---------

    // Business Account

    @GET("v5/account/business/profile")
    Call<BusinessProfileModel> getBusinessAccountProfile();

    @GET("v5/account/business/portfolios")
    Call<List<BusinessProfileModel.Business.Portfolios>> getPortfolios();

    /**
     * The search text goes in the query parameter named query, URL-encoded by Retrofit.
     */
    @GET("v5/autocomplete/service_areas/search")
    Call<List<ServiceArea>> searchServiceArea(@Query("query") String searchCriteria);

    /**
     * The nested map is serialized by the Gson converter into JSON objects holding arrays of
     * integer ids.
     */
    @PUT("v5/account/business/zones")
    Call<ResponseBody> addServiceArea(@Body Map<String, Map<String, List<Integer>>> serviceAreaMap);

    @PUT("v5/account/business/zones")
    Call<ResponseBody> removeServiceArea(@Body Map<String, Map<String, List<Integer>>> serviceAreaMap);

    @GET("v5/autocomplete/service_types/search")
    Call<List<ServiceType>> searchServiceType(@Query("query") String searchCriteria);

    /**
     * The id travels in the URL query string; no request body is declared.
     */
    @POST("v5/account/business/service_types")
    Call<ResponseBody> addServiceType(@Query("id") String serviceTypeId);

    /**
     * The id replaces the {id} path segment; the Content-Type header is set even though no body is
     * declared.
     */
    @DELETE("v5/account/business/service_types/{id}")
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Call<ResponseBody> deleteServiceType(@Path("id") String serviceTypeId);

    @POST
    Call<JsonObject> addMultipleServiceType(@Url String cluster);

    @GET("v5/clusters/{id}")
    Call<JsonObject> allServiceTypesInCluster(@Path("id") String clusterId);

    @PUT("v5/account/business/profile")
    Call<ResponseBody> updateBusinessAccountProfile(@Body BusinessRequestModel requestModel);

    @FormUrlEncoded
    @POST("v5/account/business/profile/verify_abn")
    Call<ABNResponseModel> verifyABN(@Field("abn") String abn);

    /**
     * The leading slash makes this path replace the base URL's path instead of being appended to
     * it, so /api/ is spelled out here.
     */
    @POST("/api/mobile/v5/account/business/direct_leads/test_call")
    Call<ResponseBody> getTestCall();

    @GET("v5/account/business/conversations")
    Call<ConversationsModel> getConversations();
    /**
     * Retrofit repeats the filters[] key once per argument, e.g. filters[]=a&filters[]=b; null
     * arguments are dropped from the query, so callers can pass fewer than eight filters.
     */
    @GET("v5/account/business/conversations")
    Call<ConversationsModel> getConversations(@Query("filters[]") String query1,
                                              @Query("filters[]") String query2,
                                              @Query("filters[]") String query3,
                                              @Query("filters[]") String query4,
                                              @Query("filters[]") String query5,
                                              @Query("filters[]") String query6,
                                              @Query("filters[]") String query7,
                                              @Query("filters[]") String query8,
                                              @Query("search") String c);

    @GET("v5/account/credit_transactions")
    Call<CreditsModel> getCredits();


    @Multipart
    @POST("v5/account/business/portfolios")
    Call<ResponseBody> uploadPortfolio(@Part MultipartBody.Part file);

    /**
     * PUTs raw image bytes to a full URL supplied by the caller instead of an API path, with the
     * content type fixed as image/jpeg.
     */
    @Headers("Content-Type: image/jpeg")
    @PUT
    Call<ResponseBody> uploadPortfolioToS3(@Body RequestBody file, @Url String url);

    @Headers("Content-Type: image/jpeg")
    @PUT
    Call<ResponseBody> uploadProfileAvatar(@Body RequestBody file, @Url String url);

    @Multipart
    @POST("v5/account/avatar")
    Call<ResponseBody> uploadAvatar(@Part MultipartBody.Part file);
    // ---------

    // INSURANCE

    @Multipart
    @POST("v5/account/business/verification_documents")
    Call<ResponseBody> uploadInsurance(@PartMap() Map<String, ProgressRequestBody> partMap);
    // ---------

    @GET("v6/account/settings")
    Call<AccountSettingsModel> getAccountSettings();
    // ---------

    @PUT("v6/account/settings")
    Call<ResponseBody> updateAccountSettings(@Body Map<String, Object> requestModel);

    /**
     * Java overload resolution picks between this and the Map form by the argument's static type;
     * both PUT to the same endpoint.
     */
    @PUT("v6/account/settings")
    Call<ResponseBody> updateAccountSettings(@Body AccountSettingsRequestModel requestModel);

}
