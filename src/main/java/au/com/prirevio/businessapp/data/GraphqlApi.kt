/*
 * Exposes the app's GraphQL queries and mutations to the rest of the app as RxJava 2 observables,
 * each built through one shared Apollo client. Every method builds a fresh operation from its
 * generated builder, copies its arguments into the builder's variables, and wraps the call with
 * lift. Some queries choose an HTTP cache policy (network first, network only or cache only),
 * while the other queries and every mutation use the client's default. Callers get an Apollo
 * Response, so GraphQL errors arrive inside the emitted value, while transport failures reach the
 * subscriber as an Rx error.
 */
package au.com.prirevio.businessapp.data

import au.com.prirevio.business.AddServiceTypeMutation
import au.com.prirevio.business.AutoCompleteServiceQuery
import au.com.prirevio.business.BusinessStatsQuery
import au.com.prirevio.business.ClearAutoQuotingBlockedDatesMutation
import au.com.prirevio.business.ClearAutoQuotingPauseDatesMutation
import au.com.prirevio.business.CreateCredentialMutation
import au.com.prirevio.business.CreatePhotoMutation
import au.com.prirevio.business.DeleteCredentialMutation
import au.com.prirevio.business.DeleteFAQQuestionMutation
import au.com.prirevio.business.DeleteImageGalleryMutation
import au.com.prirevio.business.DeleteUserMutation
import au.com.prirevio.business.GetAccountDeletionEligibilityQuery
import au.com.prirevio.business.GetAutoQuotingEnableQuery
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.business.GetBlankPhotoIdMutation
import au.com.prirevio.business.GetBusinessProfileDetailsQuery
import au.com.prirevio.business.GetDatadogConfigQuery
import au.com.prirevio.business.GetFeatureFlagsQuery
import au.com.prirevio.business.GetImageGalleryQuery
import au.com.prirevio.business.GetLeadRecommendationsQuery
import au.com.prirevio.business.GetLeadSettingsQuery
import au.com.prirevio.business.GetOpeningHoursQuery
import au.com.prirevio.business.GetPaymentMethodsQuery
import au.com.prirevio.business.GetSignS3Query
import au.com.prirevio.business.GetSocialMediaLinksQuery
import au.com.prirevio.business.GetStagingUsersQuery
import au.com.prirevio.business.GetUserQuery
import au.com.prirevio.business.MarkNotificationDeliveredMutation
import au.com.prirevio.business.ReorderPhotosMutation
import au.com.prirevio.business.SendTestPushNotificationMutation
import au.com.prirevio.business.SetAcceptedPaymentMethodsMutation
import au.com.prirevio.business.SetAutoQuoterServiceAreasMutation
import au.com.prirevio.business.SetAutoQuoterServiceTypesMutation
import au.com.prirevio.business.SetAutoQuotingBlockDatesMutation
import au.com.prirevio.business.SetAutoQuotingDailyBudgetMutation
import au.com.prirevio.business.SetAutoQuotingPauseDateMutation
import au.com.prirevio.business.ToggleAdjacentServiceAreasMutation
import au.com.prirevio.business.UpdateAccountUnderDeletionReviewMutation
import au.com.prirevio.business.UpdateAvatarMutation
import au.com.prirevio.business.UpdateContactDetailMutation
import au.com.prirevio.business.UpdateFAQQuestionMutation
import au.com.prirevio.business.UpdateOpeningHoursMutation
import au.com.prirevio.business.UpdatePhotoCaptionMutation
import au.com.prirevio.business.UpdatePhotoMutation
import au.com.prirevio.business.UpdateServiceTypesMutation
import au.com.prirevio.business.UpdateSocialMediaMutation
import au.com.prirevio.business.UpdateUSPMutation
import au.com.prirevio.business.type.AcceptedPaymentMethods
import au.com.prirevio.business.type.BusinessProfileDetailBusinessAttributes
import au.com.prirevio.business.type.BusinessProfileDetailUserAttributes
import au.com.prirevio.business.type.DateAttributes
import au.com.prirevio.business.type.OpeningHourAttributes
import au.com.prirevio.business.type.OpeningHourSettingAttributes
import au.com.prirevio.business.type.ProfileAttributes
import au.com.prirevio.business.type.ServiceAreaAttributes
import au.com.prirevio.business.type.ServiceTypeAttributes
import au.com.prirevio.business.type.ServiceTypesAttributes
import au.com.prirevio.business.type.SocialMediaLinkAttributes

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

// Turns an Apollo call into an Rx observable of its responses.
private fun <T> ApolloCall<T>.lift(): Observable<Response<T>> = Rx2Apollo.from(this)

/**
 * Singleton, so every caller shares this one instance and, through it, the injected ApolloClient
 * and its HTTP cache. The class keeps no state of its own, so calls can be made in any order and
 * from any caller.
 */
@Singleton
class GraphqlApi @Inject constructor(private val apolloClient: ApolloClient) {

    // NETWORK_FIRST asks the server first and falls back to a cached HTTP response only when the
    // network request fails, so offline callers may get an older copy of the user.
    fun getCurrentUser(): Observable<Response<GetUserQuery.Data>> =
        apolloClient.query(GetUserQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .lift()

    // Fetched network-first; the stored response is the cache entry that getLocalAutoQuotingInfo
    // later reads for the same query.
    fun getAutoQuotingInfo(): Observable<Response<GetAutoQuotingInfoQuery.Data>> =
        apolloClient.query(GetAutoQuotingInfoQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .lift()

    // NETWORK_ONLY means the enabled state always comes from the server and is never answered from
    // a cached response, so a stale flag cannot be shown.
    fun getAutoQuotingEnable(): Observable<Response<GetAutoQuotingEnableQuery.Data>> =
        apolloClient.query(GetAutoQuotingEnableQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .lift()

    // Builds the same variable-free query as getAutoQuotingInfo, but CACHE_ONLY never touches the
    // network: it can only return what an earlier network fetch stored, and it fails if nothing
    // has been cached yet.
    fun getLocalAutoQuotingInfo(): Observable<Response<GetAutoQuotingInfoQuery.Data>> =
        apolloClient.query(GetAutoQuotingInfoQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.CACHE_ONLY)
            .lift()

    // The whole list is sent in one mutation as its dates variable; an empty list is passed
    // through unchanged.
    fun setBlockDates(dates: List<DateAttributes>): Observable<Response<SetAutoQuotingBlockDatesMutation.Data>> =
        apolloClient.mutate(SetAutoQuotingBlockDatesMutation.builder().dates(dates).build())
            .lift()

    // The date string is forwarded as given; no format is checked or converted here.
    fun setPauseDate(date: String): Observable<Response<SetAutoQuotingPauseDateMutation.Data>> =
        apolloClient.mutate(SetAutoQuotingPauseDateMutation.builder().date(date).build())
            .lift()

    // Takes no arguments, so the server decides which blocked dates are cleared.
    fun clearBlockedDates(): Observable<Response<ClearAutoQuotingBlockedDatesMutation.Data>> =
        apolloClient.mutate(ClearAutoQuotingBlockedDatesMutation.builder().build())
            .lift()

    fun clearPauseDates(): Observable<Response<ClearAutoQuotingPauseDatesMutation.Data>> =
        apolloClient.mutate(ClearAutoQuotingPauseDatesMutation.builder().build())
            .lift()

    // The attributes are sent as autoQuoterDetails of SetAutoQuotingDailyBudgetMutation, so the
    // response type is that mutation's data.
    fun setProfileAttributes(attributes: ProfileAttributes): Observable<Response<SetAutoQuotingDailyBudgetMutation.Data>> =
        apolloClient.mutate(SetAutoQuotingDailyBudgetMutation.builder().autoQuoterDetails(attributes).build())
            .lift()

    // The attributes object becomes the mutation's newMethod variable.
    fun setAcceptedPaymentMethods(attributes: AcceptedPaymentMethods): Observable<Response<SetAcceptedPaymentMethodsMutation.Data>> =
        apolloClient.mutate(SetAcceptedPaymentMethodsMutation.builder().newMethod(attributes).build())
            .lift()

    // The full list of links goes out in one request as newSocialMedia.
    fun updateSocialMediaLinks(attributes: List<SocialMediaLinkAttributes>): Observable<Response<UpdateSocialMediaMutation.Data>> =
        apolloClient.mutate(UpdateSocialMediaMutation.builder().newSocialMedia(attributes).build())
            .lift()

    // temUrl is forwarded as the mutation's tempUrl variable, alongside the photo type.
    fun uploadImageGalleryPhoto(photoType: String, temUrl: String): Observable<Response<CreatePhotoMutation.Data>> =
        apolloClient.mutate(CreatePhotoMutation.builder().photoType(photoType).tempUrl(temUrl).build())
            .lift()

    // User and business details travel together in a single mutation, so both are sent in one
    // request.
    fun updateBusinessContactDetails(
        user: BusinessProfileDetailUserAttributes,
        business: BusinessProfileDetailBusinessAttributes
    ): Observable<Response<UpdateContactDetailMutation.Data>> =
        apolloClient.mutate(UpdateContactDetailMutation.builder().userDetail(user).businessDetail(business).build())
            .lift()

    // Settings and hours are sent in one mutation as two separate variables.
    fun setOpeningHours(
        openingHourSettings: OpeningHourSettingAttributes,
        openingHours: OpeningHourAttributes
    ): Observable<Response<UpdateOpeningHoursMutation.Data>> =
        apolloClient.mutate(UpdateOpeningHoursMutation.builder().openingHourSettings(openingHourSettings).openingHours(openingHours).build())
            .lift()

    // The list of strings is sent as the mutation's value variable.
    fun updateUsp(uspList: List<String>): Observable<Response<UpdateUSPMutation.Data>> =
        apolloClient.mutate(UpdateUSPMutation.builder().value(uspList).build())
            .lift()

    // Network-first like the other read-mostly screens, so a failed request can still show
    // previously cached lead settings.
    fun getLeadSettings(): Observable<Response<GetLeadSettingsQuery.Data>> =
        apolloClient.query(GetLeadSettingsQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .lift()

    fun getBusinessStats(): Observable<Response<BusinessStatsQuery.Data>> =
        apolloClient.query(BusinessStatsQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .lift()

    // Each distinct term is a separate request; with NETWORK_FIRST a term searched before can
    // still be answered from cache when the network fails.
    fun searchServiceTypes(term: String): Observable<Response<AutoCompleteServiceQuery.Data>> =
        apolloClient.query(AutoCompleteServiceQuery.builder().term(term).build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .lift()

    // No arguments are sent; the mutation itself carries the toggle, so the new state comes back
    // in the response.
    fun toggleAdjacentServiceAreas(): Observable<Response<ToggleAdjacentServiceAreasMutation.Data>> =
        apolloClient.mutate(ToggleAdjacentServiceAreasMutation.builder().build())
            .lift()

    fun getLeadRecommendations(): Observable<Response<GetLeadRecommendationsQuery.Data>> =
        apolloClient.query(GetLeadRecommendationsQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
            .lift()

    // Sends a single service type id, for example addServiceType(42) sets serviceTypeId to 42.
    fun addServiceType(id: Int): Observable<Response<AddServiceTypeMutation.Data>> =
        apolloClient.mutate(AddServiceTypeMutation.builder().serviceTypeId(id).build())
            .lift()

    fun setServiceTypes(serviceTypes: List<ServiceTypeAttributes>): Observable<Response<SetAutoQuoterServiceTypesMutation.Data>> =
        apolloClient.mutate(SetAutoQuoterServiceTypesMutation.builder().serviceTypes(serviceTypes).build())
            .lift()

    // The whole list of areas is sent as serviceAreas in one mutation.
    fun setServiceAreas(serviceAreas: List<ServiceAreaAttributes>): Observable<Response<SetAutoQuoterServiceAreasMutation.Data>> =
        apolloClient.mutate(SetAutoQuoterServiceAreasMutation.builder().serviceAreas(serviceAreas).build())
            .lift()

    // The platform variable is fixed to "android", so callers cannot choose a target platform.
    fun sendTestPushNotification(): Observable<Response<SendTestPushNotificationMutation.Data>> =
        apolloClient.mutate(SendTestPushNotificationMutation.builder().platform("android").build())
            .lift()

    // No cache policy is set here, so the ApolloClient's default HTTP cache policy applies; the
    // same holds for the later queries that set none.
    fun getBusinessProfile(): Observable<Response<GetBusinessProfileDetailsQuery.Data>> =
        apolloClient.query(GetBusinessProfileDetailsQuery.builder().build())
            .lift()

    fun getAcceptedPaymentMethods(): Observable<Response<GetPaymentMethodsQuery.Data>> =
        apolloClient.query(GetPaymentMethodsQuery.builder().build())
            .lift()

    fun getSocialMediaLinks(): Observable<Response<GetSocialMediaLinksQuery.Data>> =
        apolloClient.query(GetSocialMediaLinksQuery.builder().build())
            .lift()

    fun getOpeningHours(): Observable<Response<GetOpeningHoursQuery.Data>> =
        apolloClient.query(GetOpeningHoursQuery.builder().build())
            .lift()

    // Caption and photo id are set through named builder setters, so their order in the chain does
    // not matter.
    fun updatePhotoCaption(caption: String, photoId: Int): Observable<Response<UpdatePhotoCaptionMutation.Data>> =
        apolloClient.mutate(UpdatePhotoCaptionMutation.builder().caption(caption).photoId(photoId).build())
            .lift()

    fun updateServiceTypes(serviceTypes: List<ServiceTypesAttributes>): Observable<Response<UpdateServiceTypesMutation.Data>> =
        apolloClient.mutate(UpdateServiceTypesMutation.builder().serviceTypes(serviceTypes).build())
            .lift()

    // Moves one photo to newPosition; for example reorderPhoto(7, 0) sends photoId 7 and
    // newPosition 0.
    fun reorderPhoto(photoId: Int, newPosition: Int): Observable<Response<ReorderPhotosMutation.Data>> =
        apolloClient.mutate(ReorderPhotosMutation.builder().photoId(photoId).newPosition(newPosition).build())
            .lift()

    fun getImageGallery(): Observable<Response<GetImageGalleryQuery.Data>> =
        apolloClient.query(GetImageGalleryQuery.builder().build())
            .lift()

    // The photo id is sent as the mutation's id variable.
    fun deleteImageFromImageGallery(photoId: Int): Observable<Response<DeleteImageGalleryMutation.Data>> =
        apolloClient.mutate(DeleteImageGalleryMutation.builder().id(photoId).build())
            .lift()

    // Arguments are renamed on the way in: photoType becomes type and tempUrl becomes url.
    fun updatePhotoImageGallery(
        photoId: Int,
        photoType: String,
        tempUrl: String
    ): Observable<Response<UpdatePhotoMutation.Data>> =
        apolloClient.mutate(UpdatePhotoMutation.builder().id(photoId).type(photoType).url(tempUrl).build())
            .lift()

    // Runs a mutation, not a query, asking for count ids; getBlankPhotoId(3) sends count 3.
    fun getBlankPhotoId(count: Int): Observable<Response<GetBlankPhotoIdMutation.Data>> =
        apolloClient.mutate(GetBlankPhotoIdMutation.builder().count(count).build())
            .lift()

    // format and type are forwarded as fileFormat and fileType of GetSignS3Query.
    fun getSignedS3(format: String, type: String): Observable<Response<GetSignS3Query.Data>> =
        apolloClient.query(GetSignS3Query.builder().fileFormat(format).fileType(type).build())
            .lift()

    // photoType is sent as the mutation's type variable, next to fileName and tempUrl.
    fun createCredential(fileName: String, photoType: String, tempUrl: String): Observable<Response<CreateCredentialMutation.Data>> =
        apolloClient.mutate(CreateCredentialMutation.builder().fileName(fileName).type(photoType).tempUrl(tempUrl).build())
            .lift()

    fun updateAvatar(objectUrl: String): Observable<Response<UpdateAvatarMutation.Data>> =
        apolloClient.mutate(UpdateAvatarMutation.builder().objectUrl(objectUrl).build())
            .lift()

    // The credential id is sent as the mutation's id variable.
    fun deleteCredential(credentialId: Int): Observable<Response<DeleteCredentialMutation.Data>> =
        apolloClient.mutate(DeleteCredentialMutation.builder().id(credentialId).build())
            .lift()

    // id is sent as questionId; the builder's named setters make the order of answer and
    // questionId irrelevant.
    fun updateFaqQuestion(
        id: Int,
        answer: String
    ): Observable<Response<UpdateFAQQuestionMutation.Data>> =
        apolloClient.mutate(UpdateFAQQuestionMutation.builder().answer(answer).questionId(id).build())
            .lift()

    fun deleteFaqQuestion(id: Int): Observable<Response<DeleteFAQQuestionMutation.Data>> =
        apolloClient.mutate(DeleteFAQQuestionMutation.builder().id(id).build())
            .lift()

    // Builds the same GetSignS3Query as getSignedS3, with format and type forwarded as fileFormat
    // and fileType.
    fun getServiceTypes(format: String, type: String): Observable<Response<GetSignS3Query.Data>> =
        apolloClient.query(GetSignS3Query.builder().fileFormat(format).fileType(type).build())
            .lift()

    fun getSwitchUsers(): Observable<Response<GetStagingUsersQuery.Data>> =
        apolloClient.query(GetStagingUsersQuery.builder().build())
            .lift()

    // The notification id is forwarded unchanged as notificationId.
    fun markNotificationDelivered(notificationId: String): Observable<Response<MarkNotificationDeliveredMutation.Data>> =
        apolloClient.mutate(MarkNotificationDeliveredMutation.builder().notificationId(notificationId).build())
            .lift()

    // NETWORK_ONLY so eligibility is always checked against the server at the moment of asking,
    // never taken from a cached response.
    fun getUserAccountDeletionEligibility(): Observable<Response<GetAccountDeletionEligibilityQuery.Data>> =
        apolloClient.query(GetAccountDeletionEligibilityQuery.builder().build())
            .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .lift()

    fun deleteUser(): Observable<Response<DeleteUserMutation.Data>> =
        apolloClient.mutate(DeleteUserMutation.builder().build())
            .lift()

    // underReview is always sent as true; this method offers no way to send false.
    fun updateAccountUnderDeletionReview(): Observable<Response<UpdateAccountUnderDeletionReviewMutation.Data>> =
        apolloClient.mutate(UpdateAccountUnderDeletionReviewMutation.builder().underReview(true).build())
            .lift()

    // All requested flag names go in one query, so the response covers the whole list at once.
    fun getFeatureFlags(names: List<String>): Observable<Response<GetFeatureFlagsQuery.Data>> =
        apolloClient.query(GetFeatureFlagsQuery.builder().names(names).build())
            .lift()

    // Uses the client's default cache policy like the other queries that set none.
    fun getDatadogConfig(): Observable<Response<GetDatadogConfigQuery.Data>> =
        apolloClient.query(GetDatadogConfigQuery.builder().build())
            .lift()

}
