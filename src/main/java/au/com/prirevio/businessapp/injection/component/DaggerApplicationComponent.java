/*
 * Builds and holds one shared object graph for the app, then hands it out through accessor methods
 * and pushes it into objects through inject methods. A Builder takes an ApplicationModule, and the
 * private constructor wires a set of providers in dependency order. Each provider is wrapped in
 * Dagger's DoubleCheck, so the first get() creates the object and every later get() returns that
 * same object. The network chain runs from two OkHttp interceptors into an OkHttpClient, then into
 * an ApolloClient, then into GraphqlApi, while DataManager is built from the service and database
 * providers. Callers build the component once, then call inject on each app, service, receiver,
 * worker or view model before that object reads its injected fields.
 */
package au.com.prirevio.businessapp.injection.component;

import android.app.Application;
import android.content.Context;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.PrirevioApp_MembersInjector;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.DataManager_Factory;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.data.NotificationDismissBroadcastReceiver;
import au.com.prirevio.businessapp.data.NotificationDismissBroadcastReceiver_MembersInjector;
import au.com.prirevio.businessapp.data.PrirevioDatabase;
import au.com.prirevio.businessapp.data.PrirevioFCMService;
import au.com.prirevio.businessapp.data.PrirevioFCMService_MembersInjector;
import au.com.prirevio.businessapp.data.PrirevioNowPingWorker;
import au.com.prirevio.businessapp.data.PrirevioNowPingWorker_MembersInjector;
import au.com.prirevio.businessapp.data.remote.PrirevioInterceptor;
import au.com.prirevio.businessapp.data.remote.PrirevioInterceptor_MembersInjector;
import au.com.prirevio.businessapp.data.remote.PrirevioService;
import au.com.prirevio.businessapp.injection.HostSelectionInterceptor;
import au.com.prirevio.businessapp.injection.HostSelectionInterceptor_Factory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideApolloClientFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideApolloOkHttpFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideApollolInterceptorFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideApplicationFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideContextFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideEventBusFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideGraphqlApiFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvideJobDataSourceFactory;
import au.com.prirevio.businessapp.injection.module.ApplicationModule_ProvidePrirevioServiceFactory;
import au.com.prirevio.businessapp.ui.MainViewModel;
import au.com.prirevio.businessapp.ui.MainViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsViewModel;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.QuotingFlowViewModel;
import au.com.prirevio.businessapp.ui.jobs.QuotingFlowViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.leads.LeadManagementViewModel;
import au.com.prirevio.businessapp.ui.leads.LeadManagementViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.LeadServicesViewModel;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.LeadServicesViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.login.LoginViewModel;
import au.com.prirevio.businessapp.ui.login.LoginViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.messages.MsgsViewModel;
import au.com.prirevio.businessapp.ui.messages.MsgsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.messages.chat.ChatViewModel;
import au.com.prirevio.businessapp.ui.messages.chat.ChatViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DndViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DndViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.PrirevioNowNotificationsViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.PrirevioNowNotificationsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund.RefundRequestViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund.RefundRequestViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.oneflarenow.settings.PrirevioNowSettingsViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.settings.PrirevioNowSettingsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.oneflarenow.timeframe.PrirevioNowTimeframeViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.timeframe.PrirevioNowTimeframeViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubViewModel;
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialsViewModel;
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.EditImageDescriptionViewModel;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.EditImageDescriptionViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningHoursDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningHoursDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.paymentmethoddetails.PaymentMethodDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.paymentmethoddetails.PaymentMethodDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.all_reviews.AllReviewsViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.all_reviews.AllReviewsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.ReviewsRequestsViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.ReviewsRequestsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.JobDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.JobDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.ScheduleReviewViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.ScheduleReviewViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.send_response.SendResponseViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.send_response.SendResponseViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.socialmediadetails.SocialMediaDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.socialmediadetails.SocialMediaDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.EditUspViewModel;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.EditUspViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.UspDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.UspDetailsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteViewModel;
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgetViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgetViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dates.AutoQuotingDateViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dates.AutoQuotingDateViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.AutoQuotingPricingViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.AutoQuotingPricingViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type.AutoQuotingServiceBaseViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type.AutoQuotingServiceBaseViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.delete_account.DeleteAccountViewModel;
import au.com.prirevio.businessapp.ui.settings.delete_account.DeleteAccountViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.newsetting.MissionControlViewModel;
import au.com.prirevio.businessapp.ui.settings.newsetting.MissionControlViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel.SyncAccountsViewModel;
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel.SyncAccountsViewModel_MembersInjector;
import au.com.prirevio.businessapp.ui.stripe.StripeViewModel;
import au.com.prirevio.businessapp.ui.stripe.StripeViewModel_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;
import au.com.prirevio.businessapp.util.RxEventBus_Factory;
import au.com.prirevio.businessapp.util.billing_client.IAPViewModel;

import com.apollographql.apollo.ApolloClient;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized DataManager, built from the service and database providers below. Most inject helpers
   * write this same instance into their target, so state held inside DataManager is shared across
   * all of those objects.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Memoized host selection interceptor, created with no module input. In this class it is read
   * only as an input to the OkHttp client provider and is never handed out directly.
   */
  private Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  /**
   * Memoized Otto Bus from the module, returned by eventBus() and written into PrirevioInterceptor
   * and PrirevioApp.
   */
  private Provider<Bus> provideEventBusProvider;

  /**
   * Memoized service from the module. It feeds DataManager and is also returned by
   * prirevioService(), so both see one instance.
   */
  private Provider<PrirevioService> providePrirevioServiceProvider;

  /**
   * Supplies the PrirevioDatabase returned by prirevioDatabase() and passed into DataManager.
   * Because it is memoized, those two paths share one database object.
   */
  private Provider<PrirevioDatabase> provideJobDataSourceProvider;

  /**
   * Memoized OkHttp Interceptor from the module, consumed only by the OkHttp client provider.
   */
  private Provider<Interceptor> provideApollolInterceptorProvider;

  /**
   * Memoized ApolloClient, built on the OkHttp client provider. It is returned by apolloClient()
   * and feeds GraphqlApi.
   */
  private Provider<ApolloClient> provideApolloClientProvider;

  /**
   * Memoized OkHttpClient. It is the only consumer of both interceptor providers and the only
   * input to ApolloClient besides the module.
   */
  private Provider<OkHttpClient> provideApolloOkHttpProvider;

  /**
   * Memoized GraphqlApi at the end of the network chain. The first get() here builds the
   * interceptors, the OkHttp client and the ApolloClient, in that order of dependency.
   */
  private Provider<GraphqlApi> provideGraphqlApiProvider;

  /**
   * Memoized RxEventBus that needs nothing from this graph. Every view model that takes it
   * receives the same instance, so events posted by one reach subscribers in the others.
   */
  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * Kept because context() and application() call straight into the module on every call, instead
   * of going through a cached provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private, so the only way in is Builder.build(). That method has already rejected a missing
   * module, so initialize never sees null here.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  /**
   * Entry point for creating the component: builder().applicationModule(module).build(). Each
   * build() makes a fresh component with its own providers, so two builds give two separate
   * DataManagers, buses and clients.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wraps factories in providers and creates no objects; each real object is built lazily on
   * its first get(). Assignment order matters because later factories take earlier provider fields
   * as arguments. For example, the DataManager factory at the DataManager step captures
   * providePrirevioServiceProvider and provideJobDataSourceProvider, so those fields must already
   * be assigned; moving that step above them would pass null providers, and the first
   * dataManager() call would then fail.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck makes this a per-component singleton. Concurrent first calls still yield one
    // Bus, because DoubleCheck uses double-checked locking.
    this.provideEventBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(applicationModuleParam));
    // The factory takes no arguments, so RxEventBus can be created before or after any other
    // provider without changing the result.
    this.rxEventBusProvider =
        DoubleCheck.provider(RxEventBus_Factory.create());
    this.providePrirevioServiceProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePrirevioServiceFactory.create(applicationModuleParam));
    this.provideJobDataSourceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideJobDataSourceFactory.create(applicationModuleParam));
    // Passes providers, not instances. The service and database are not built until DataManager
    // itself is first requested. Trace: the first dataManager() call runs the service factory once
    // and the database factory once, builds DataManager with them, and caches it; a later
    // prirevioService() then returns the very service object DataManager received.
    this.dataManagerProvider =
        DoubleCheck.provider(DataManager_Factory.create(providePrirevioServiceProvider, provideJobDataSourceProvider));
    // First link of the network chain. It must be assigned before the OkHttp client provider,
    // which captures it.
    this.provideApollolInterceptorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApollolInterceptorFactory.create(applicationModuleParam));
    // Second interceptor input to the OkHttp client. It depends on nothing else here.
    this.hostSelectionInterceptorProvider =
        DoubleCheck.provider(HostSelectionInterceptor_Factory.create());
    // Receives providers for both interceptors. Both are resolved only when the client is first
    // requested, and how they are attached to the client is decided inside the module factory.
    this.provideApolloOkHttpProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApolloOkHttpFactory.create(applicationModuleParam, provideApollolInterceptorProvider, hostSelectionInterceptorProvider));
    // Depends only on the OkHttp client provider, so the ApolloClient is built on that single
    // cached client.
    this.provideApolloClientProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApolloClientFactory.create(applicationModuleParam, provideApolloOkHttpProvider));
    // Last step; it must follow the ApolloClient assignment because it captures that provider.
    this.provideGraphqlApiProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGraphqlApiFactory.create(applicationModuleParam, provideApolloClientProvider));
  }

  /**
   * Each public inject overload forwards to a private helper that writes fields through the
   * matching MembersInjector. Java picks the overload from the argument's compile-time type.
   */
  @Override
  public void inject(PrirevioInterceptor prirevioInterceptor) {
    injectPrirevioInterceptor(prirevioInterceptor);
  }

  /**
   * Application-level injection; see the helper for the four dependencies it receives.
   */
  @Override
  public void inject(PrirevioApp prirevioApp) {
    injectPrirevioApp(prirevioApp);
  }

  /**
   * Writes no fields, so the instance passed in is left exactly as it was and no provider is
   * touched.
   */
  @Override
  public void inject(HostSelectionInterceptor hostSelectionInterceptor) {
    
  }

  @Override
  public void inject(PrirevioFCMService prirevioFCMService) {
    injectPrirevioFCMService(prirevioFCMService);
  }

  @Override
  public void inject(NotificationDismissBroadcastReceiver notificationDismissBroadcastReceiver) {
    injectNotificationDismissBroadcastReceiver(notificationDismissBroadcastReceiver);
  }

  @Override
  public void inject(PrirevioNowPingWorker prirevioNowPingWorker) {
    injectPrirevioNowPingWorker(prirevioNowPingWorker);
  }

  /**
   * Writes no fields and triggers no object creation.
   */
  @Override
  public void inject(IAPViewModel iapViewModel) {
    
  }

  /**
   * Not cached here: every call goes to the module, so whether the same Context comes back each
   * time depends on the module.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  /**
   * Like context(), this calls the module each time rather than a memoized provider.
   */
  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * Returns the cached service. The first call creates it, even if DataManager has not been
   * requested yet.
   */
  @Override
  public PrirevioService prirevioService() {
    return providePrirevioServiceProvider.get();
  }

  /**
   * The first call also builds the service and database if they do not exist yet. Later calls
   * return the same DataManager.
   */
  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  /**
   * Returns the same database object that DataManager was or will be built with.
   */
  @Override
  public PrirevioDatabase prirevioDatabase() {
    return provideJobDataSourceProvider.get();
  }

  /**
   * Same Bus instance that is written into PrirevioInterceptor and PrirevioApp.
   */
  @Override
  public Bus eventBus() {
    return provideEventBusProvider.get();
  }

  /**
   * Same RxEventBus instance that is injected into the view models that take one.
   */
  @Override
  public RxEventBus rxEventBus() {
    return rxEventBusProvider.get();
  }

  /**
   * The first call builds both interceptors and the OkHttp client before the ApolloClient.
   */
  @Override
  public ApolloClient apolloClient() {
    return provideApolloClientProvider.get();
  }

  /**
   * The first call builds the whole network chain; later calls and every GraphqlApi injection
   * share this one object.
   */
  @Override
  public GraphqlApi graphqlAPI() {
    return provideGraphqlApiProvider.get();
  }

  /**
   * The view model inject overloads below all follow the same pattern: delegate to a private
   * helper and discard its return value.
   */
  @Override
  public void inject(AddNoteViewModel addNoteViewModel) {
    injectAddNoteViewModel(addNoteViewModel);
  }

  @Override
  public void inject(AllReviewsViewModel allReviewsViewModel) {
    injectAllReviewsViewModel(allReviewsViewModel);
  }

  @Override
  public void inject(ReviewsRequestsViewModel reviewsRequestsViewModel) {
    injectReviewsRequestsViewModel(reviewsRequestsViewModel);
  }

  @Override
  public void inject(SendResponseViewModel sendResponseViewModel) {
    injectSendResponseViewModel(sendResponseViewModel);
  }

  /**
   * Only DataManager is written into this view model.
   */
  @Override
  public void inject(PrirevioNowNotificationsViewModel prirevioNowNotificationsViewModel) {
    injectPrirevioNowNotificationsViewModel(prirevioNowNotificationsViewModel);
  }

  @Override
  public void inject(JobDetailsViewModel jobDetailsViewModel) {
    injectJobDetailsViewModel(jobDetailsViewModel);
  }

  @Override
  public void inject(ScheduleReviewViewModel scheduleReviewViewModel) {
    injectScheduleReviewViewModel(scheduleReviewViewModel);
  }

  @Override
  public void inject(PrirevioNowSettingsViewModel prirevioNowSettingsViewModel) {
    injectPrirevioNowSettingsViewModel(prirevioNowSettingsViewModel);
  }

  @Override
  public void inject(PrirevioNowTimeframeViewModel prirevioNowTimeframeViewModel) {
    injectPrirevioNowTimeframeViewModel(prirevioNowTimeframeViewModel);
  }

  @Override
  public void inject(RefundRequestViewModel refundRequestViewModel) {
    injectRefundRequestViewModel(refundRequestViewModel);
  }

  @Override
  public void inject(DndViewModel dndViewModel) {
    injectDndViewModel(dndViewModel);
  }

  /**
   * The auto-quoting view models each receive GraphqlApi, DataManager and RxEventBus through their
   * helpers.
   */
  @Override
  public void inject(AutoQuotingSettingsViewModel autoQuotingSettingsViewModel) {
    injectAutoQuotingSettingsViewModel(autoQuotingSettingsViewModel);
  }

  @Override
  public void inject(AutoQuotingDateViewModel autoQuotingDateViewModel) {
    injectAutoQuotingDateViewModel(autoQuotingDateViewModel);
  }

  @Override
  public void inject(DailyBudgetViewModel dailyBudgetViewModel) {
    injectDailyBudgetViewModel(dailyBudgetViewModel);
  }

  @Override
  public void inject(AutoQuotingPricingViewModel autoQuotingPricingViewModel) {
    injectAutoQuotingPricingViewModel(autoQuotingPricingViewModel);
  }

  @Override
  public void inject(AutoQuotingServiceBaseViewModel autoQuotingServiceBaseViewModel) {
    injectAutoQuotingServiceBaseViewModel(autoQuotingServiceBaseViewModel);
  }

  /**
   * This helper writes DataManager and RxEventBus but no GraphqlApi.
   */
  @Override
  public void inject(SyncAccountsViewModel syncAccountsViewModel) {
    injectSyncAccountsViewModel(syncAccountsViewModel);
  }

  @Override
  public void inject(BusinessHubViewModel businessHubViewModel) {
    injectBusinessHubViewModel(businessHubViewModel);
  }

  @Override
  public void inject(MissionControlViewModel missionControlViewModel) {
    injectMissionControlViewModel(missionControlViewModel);
  }

  /**
   * Gets GraphqlApi and DataManager, but no event bus.
   */
  @Override
  public void inject(MainViewModel mainViewModel) {
    injectMainViewModel(mainViewModel);
  }

  @Override
  public void inject(MsgsViewModel msgsViewModel) {
    injectMsgsViewModel(msgsViewModel);
  }

  @Override
  public void inject(StripeViewModel stripeViewModel) {
    injectStripeViewModel(stripeViewModel);
  }

  @Override
  public void inject(QuotingFlowViewModel quotingFlowViewModel) {
    injectQuotingFlowViewModel(quotingFlowViewModel);
  }

  @Override
  public void inject(ChatViewModel chatViewModel) {
    injectChatViewModel(chatViewModel);
  }

  /**
   * Its helper reads only GraphqlApi, so injecting it never causes DataManager to be created.
   */
  @Override
  public void inject(PushNotificationsDiagnosticsViewModel pushNotificationsDiagnosticsViewModel) {
    injectPushNotificationsDiagnosticsViewModel(pushNotificationsDiagnosticsViewModel);
  }

  @Override
  public void inject(LeadManagementViewModel leadManagementViewModel) {
    injectLeadManagementViewModel(leadManagementViewModel);
  }

  @Override
  public void inject(PaymentMethodDetailsViewModel paymentMethodDetailsViewModel) {
    injectPaymentMethodDetailsViewModel(paymentMethodDetailsViewModel);
  }

  @Override
  public void inject(SocialMediaDetailsViewModel socialMediaDetailsViewModel) {
    injectSocialMediaDetailsViewModel(socialMediaDetailsViewModel);
  }

  @Override
  public void inject(OpeningHoursDetailsViewModel openingHoursDetailsViewModel) {
    injectOpeningHoursDetailsViewModel(openingHoursDetailsViewModel);
  }

  @Override
  public void inject(ProfileContactDetailsViewModel profileContactDetailsViewModel) {
    injectProfileContactDetailsViewModel(profileContactDetailsViewModel);
  }

  @Override
  public void inject(ImageGalleryDetailsViewModel imageGalleryDetailsViewModel) {
    injectImageGalleryDetailsViewModel(imageGalleryDetailsViewModel);
  }

  @Override
  public void inject(EditImageDescriptionViewModel editImageDescriptionViewModel) {
    injectEditImageDescriptionViewModel(editImageDescriptionViewModel);
  }

  @Override
  public void inject(UspDetailsViewModel uspDetailsViewModel) {
    injectUspDetailsViewModel(uspDetailsViewModel);
  }

  @Override
  public void inject(EditUspViewModel editUspViewModel) {
    injectEditUspViewModel(editUspViewModel);
  }

  @Override
  public void inject(CredentialsViewModel credentialsViewModel) {
    injectCredentialsViewModel(credentialsViewModel);
  }

  @Override
  public void inject(FAQDetailsViewModel faqDetailsViewModel) {
    injectFAQDetailsViewModel(faqDetailsViewModel);
  }

  @Override
  public void inject(LeadServicesViewModel leadServicesViewModel) {
    injectLeadServicesViewModel(leadServicesViewModel);
  }

  /**
   * Login gets all three shared dependencies. If it is the first object injected, these calls are
   * where the network chain and DataManager are first built.
   */
  @Override
  public void inject(LoginViewModel loginViewModel) {
    injectLoginViewModel(loginViewModel);
  }

  @Override
  public void inject(DeleteAccountViewModel deleteAccountViewModel) {
    injectDeleteAccountViewModel(deleteAccountViewModel);
  }

  /**
   * Only the Otto Bus is injected here. Calling this does not build DataManager or any part of the
   * GraphqlApi chain.
   */
  private PrirevioInterceptor injectPrirevioInterceptor(PrirevioInterceptor instance) {
    PrirevioInterceptor_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Writes four shared dependencies. Each get() may be a first creation, so injecting the app
   * early builds DataManager, its service and database, and the full GraphqlApi chain.
   */
  private PrirevioApp injectPrirevioApp(PrirevioApp instance) {
    PrirevioApp_MembersInjector.injectSetMEventBus(instance, provideEventBusProvider.get());
    PrirevioApp_MembersInjector.injectSetMRxEventBus(instance, rxEventBusProvider.get());
    PrirevioApp_MembersInjector.injectSetMDataManager(instance, dataManagerProvider.get());
    PrirevioApp_MembersInjector.injectSetGraphqlApi(instance, provideGraphqlApiProvider.get());
    return instance;
  }

  /**
   * GraphqlApi is resolved before DataManager here. Both are cached singletons, so the order
   * changes only which one is created first, not which instances the service ends up holding.
   */
  private PrirevioFCMService injectPrirevioFCMService(PrirevioFCMService instance) {
    PrirevioFCMService_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    PrirevioFCMService_MembersInjector.injectSetMDataManager$app_businessappRelease(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Only DataManager is written. The receiver shares the same DataManager as the app and the view
   * models of this component.
   */
  private NotificationDismissBroadcastReceiver injectNotificationDismissBroadcastReceiver(
      NotificationDismissBroadcastReceiver instance) {
    NotificationDismissBroadcastReceiver_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Same single DataManager dependency as the broadcast receiver.
   */
  private PrirevioNowPingWorker injectPrirevioNowPingWorker(PrirevioNowPingWorker instance) {
    PrirevioNowPingWorker_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * One-field helper. The returned instance is the argument itself and is unused by the public
   * inject method.
   */
  private AddNoteViewModel injectAddNoteViewModel(AddNoteViewModel instance) {
    AddNoteViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private AllReviewsViewModel injectAllReviewsViewModel(AllReviewsViewModel instance) {
    AllReviewsViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private ReviewsRequestsViewModel injectReviewsRequestsViewModel(ReviewsRequestsViewModel instance) {
    ReviewsRequestsViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private SendResponseViewModel injectSendResponseViewModel(SendResponseViewModel instance) {
    SendResponseViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Same single-field pattern as the review view models above.
   */
  private PrirevioNowNotificationsViewModel injectPrirevioNowNotificationsViewModel(
      PrirevioNowNotificationsViewModel instance) {
    PrirevioNowNotificationsViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private JobDetailsViewModel injectJobDetailsViewModel(JobDetailsViewModel instance) {
    JobDetailsViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private ScheduleReviewViewModel injectScheduleReviewViewModel(ScheduleReviewViewModel instance) {
    ScheduleReviewViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private PrirevioNowSettingsViewModel injectPrirevioNowSettingsViewModel(
      PrirevioNowSettingsViewModel instance) {
    PrirevioNowSettingsViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private PrirevioNowTimeframeViewModel injectPrirevioNowTimeframeViewModel(
      PrirevioNowTimeframeViewModel instance) {
    PrirevioNowTimeframeViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private RefundRequestViewModel injectRefundRequestViewModel(RefundRequestViewModel instance) {
    RefundRequestViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  private DndViewModel injectDndViewModel(DndViewModel instance) {
    DndViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Three-field pattern shared by the auto-quoting screens. Because all of them get the same
   * RxEventBus, an event posted from one screen is seen by the others.
   */
  private AutoQuotingSettingsViewModel injectAutoQuotingSettingsViewModel(
      AutoQuotingSettingsViewModel instance) {
    AutoQuotingSettingsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    AutoQuotingSettingsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    AutoQuotingSettingsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three dependencies and order as the auto-quoting settings helper.
   */
  private AutoQuotingDateViewModel injectAutoQuotingDateViewModel(AutoQuotingDateViewModel instance) {
    AutoQuotingDateViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    AutoQuotingDateViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    AutoQuotingDateViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three shared dependencies as the other auto-quoting helpers.
   */
  private DailyBudgetViewModel injectDailyBudgetViewModel(DailyBudgetViewModel instance) {
    DailyBudgetViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    DailyBudgetViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    DailyBudgetViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three-field pattern as the other auto-quoting helpers.
   */
  private AutoQuotingPricingViewModel injectAutoQuotingPricingViewModel(
      AutoQuotingPricingViewModel instance) {
    AutoQuotingPricingViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    AutoQuotingPricingViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    AutoQuotingPricingViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three-field pattern, completing the auto-quoting group.
   */
  private AutoQuotingServiceBaseViewModel injectAutoQuotingServiceBaseViewModel(
      AutoQuotingServiceBaseViewModel instance) {
    AutoQuotingServiceBaseViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    AutoQuotingServiceBaseViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    AutoQuotingServiceBaseViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Two fields; the GraphqlApi chain is not touched by this helper.
   */
  private SyncAccountsViewModel injectSyncAccountsViewModel(SyncAccountsViewModel instance) {
    SyncAccountsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    SyncAccountsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three shared dependencies as the profile detail helpers below.
   */
  private BusinessHubViewModel injectBusinessHubViewModel(BusinessHubViewModel instance) {
    BusinessHubViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    BusinessHubViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BusinessHubViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Only DataManager, unlike the other settings screens that also get GraphqlApi and RxEventBus.
   */
  private MissionControlViewModel injectMissionControlViewModel(MissionControlViewModel instance) {
    MissionControlViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * GraphqlApi first, then DataManager. Both come from cached providers, so this order does not
   * change which instances are written.
   */
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    MainViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Single DataManager field, like the other one-field helpers.
   */
  private MsgsViewModel injectMsgsViewModel(MsgsViewModel instance) {
    MsgsViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Single DataManager field.
   */
  private StripeViewModel injectStripeViewModel(StripeViewModel instance) {
    StripeViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Single DataManager field.
   */
  private QuotingFlowViewModel injectQuotingFlowViewModel(QuotingFlowViewModel instance) {
    QuotingFlowViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Writes DataManager before GraphqlApi, the reverse of most helpers. The resulting field values
   * are the same singletons either way.
   */
  private ChatViewModel injectChatViewModel(ChatViewModel instance) {
    ChatViewModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    ChatViewModel_MembersInjector.injectSetGraphqlApi(instance, provideGraphqlApiProvider.get());
    return instance;
  }

  /**
   * Only GraphqlApi, so diagnostics can run without ever building DataManager, the service or the
   * database.
   */
  private PushNotificationsDiagnosticsViewModel injectPushNotificationsDiagnosticsViewModel(
      PushNotificationsDiagnosticsViewModel instance) {
    PushNotificationsDiagnosticsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    return instance;
  }

  /**
   * Two fields, no event bus.
   */
  private LeadManagementViewModel injectLeadManagementViewModel(LeadManagementViewModel instance) {
    LeadManagementViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    LeadManagementViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Three shared dependencies. The profile detail helpers that take RxEventBus all share the one
   * instance.
   */
  private PaymentMethodDetailsViewModel injectPaymentMethodDetailsViewModel(
      PaymentMethodDetailsViewModel instance) {
    PaymentMethodDetailsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    PaymentMethodDetailsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    PaymentMethodDetailsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three-field pattern as payment method details.
   */
  private SocialMediaDetailsViewModel injectSocialMediaDetailsViewModel(
      SocialMediaDetailsViewModel instance) {
    SocialMediaDetailsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    SocialMediaDetailsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    SocialMediaDetailsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three-field pattern.
   */
  private OpeningHoursDetailsViewModel injectOpeningHoursDetailsViewModel(
      OpeningHoursDetailsViewModel instance) {
    OpeningHoursDetailsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    OpeningHoursDetailsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    OpeningHoursDetailsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Same three-field pattern.
   */
  private ProfileContactDetailsViewModel injectProfileContactDetailsViewModel(
      ProfileContactDetailsViewModel instance) {
    ProfileContactDetailsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    ProfileContactDetailsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    ProfileContactDetailsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * No RxEventBus here, unlike the edit-description helper that follows.
   */
  private ImageGalleryDetailsViewModel injectImageGalleryDetailsViewModel(
      ImageGalleryDetailsViewModel instance) {
    ImageGalleryDetailsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    ImageGalleryDetailsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Adds RxEventBus on top of GraphqlApi and DataManager.
   */
  private EditImageDescriptionViewModel injectEditImageDescriptionViewModel(
      EditImageDescriptionViewModel instance) {
    EditImageDescriptionViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    EditImageDescriptionViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    EditImageDescriptionViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Two fields, no event bus.
   */
  private UspDetailsViewModel injectUspDetailsViewModel(UspDetailsViewModel instance) {
    UspDetailsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    UspDetailsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Two fields, matching the USP details helper.
   */
  private EditUspViewModel injectEditUspViewModel(EditUspViewModel instance) {
    EditUspViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    EditUspViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Three-field pattern.
   */
  private CredentialsViewModel injectCredentialsViewModel(CredentialsViewModel instance) {
    CredentialsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    CredentialsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    CredentialsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Three-field pattern.
   */
  private FAQDetailsViewModel injectFAQDetailsViewModel(FAQDetailsViewModel instance) {
    FAQDetailsViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    FAQDetailsViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    FAQDetailsViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Three-field pattern.
   */
  private LeadServicesViewModel injectLeadServicesViewModel(LeadServicesViewModel instance) {
    LeadServicesViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    LeadServicesViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    LeadServicesViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Three-field pattern.
   */
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    LoginViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    LoginViewModel_MembersInjector.injectRxEventBus(instance, rxEventBusProvider.get());
    return instance;
  }

  /**
   * Two fields, no RxEventBus.
   */
  private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
    DeleteAccountViewModel_MembersInjector.injectGraphqlApi(instance, provideGraphqlApiProvider.get());
    DeleteAccountViewModel_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component can be made. Its private constructor
   * means instances come only from DaggerApplicationComponent.builder().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the call site, rather than later in
     * build(). Calling it twice keeps the last module passed.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule(...) was never called. Every successful
     * call returns a new component with its own separate set of cached singletons.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
