/*
 * Declares the application-wide Dagger graph built from ApplicationModule under @Singleton scope.
 * Objects such as the app, a receiver, a service, a worker, the interceptors and many view models
 * pass themselves to inject overloads to receive their fields. The no-argument provision methods
 * expose selected bindings, and these are the only application bindings that
 * ConfigPersistentComponent, which lists this interface as a dependency, and its ActivityComponent
 * can use. Anything injected into an activity-scoped object but not exposed here makes those
 * components fail to build.
 */
package au.com.prirevio.businessapp.injection.component;

import android.app.Application;
import android.content.Context;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.GraphqlApi;
import au.com.prirevio.businessapp.data.NotificationDismissBroadcastReceiver;
import au.com.prirevio.businessapp.data.PrirevioDatabase;
import au.com.prirevio.businessapp.data.PrirevioFCMService;
import au.com.prirevio.businessapp.data.PrirevioNowPingWorker;
import au.com.prirevio.businessapp.data.remote.PrirevioInterceptor;
import au.com.prirevio.businessapp.data.remote.PrirevioService;
import au.com.prirevio.businessapp.injection.ApplicationContext;
import au.com.prirevio.businessapp.injection.HostSelectionInterceptor;
import au.com.prirevio.businessapp.injection.module.ApplicationModule;
import au.com.prirevio.businessapp.ui.MainViewModel;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsViewModel;
import au.com.prirevio.businessapp.ui.jobs.QuotingFlowViewModel;
import au.com.prirevio.businessapp.ui.leads.LeadManagementViewModel;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.LeadServicesViewModel;
import au.com.prirevio.businessapp.ui.login.LoginViewModel;
import au.com.prirevio.businessapp.ui.messages.MsgsViewModel;
import au.com.prirevio.businessapp.ui.messages.chat.ChatViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DndViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.PrirevioNowNotificationsViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund.RefundRequestViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.settings.PrirevioNowSettingsViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.timeframe.PrirevioNowTimeframeViewModel;
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubViewModel;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialsViewModel;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.EditImageDescriptionViewModel;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningHoursDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.paymentmethoddetails.PaymentMethodDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.all_reviews.AllReviewsViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.ReviewsRequestsViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.JobDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.ScheduleReviewViewModel;
import au.com.prirevio.businessapp.ui.profile.reviews.send_response.SendResponseViewModel;
import au.com.prirevio.businessapp.ui.profile.socialmediadetails.SocialMediaDetailsViewModel;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.EditUspViewModel;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.UspDetailsViewModel;
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgetViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dates.AutoQuotingDateViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.AutoQuotingPricingViewModel;
import au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type.AutoQuotingServiceBaseViewModel;
import au.com.prirevio.businessapp.ui.settings.delete_account.DeleteAccountViewModel;
import au.com.prirevio.businessapp.ui.settings.newsetting.MissionControlViewModel;
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel.SyncAccountsViewModel;
import au.com.prirevio.businessapp.ui.stripe.StripeViewModel;
import au.com.prirevio.businessapp.util.RxEventBus;
import au.com.prirevio.businessapp.util.billing_client.IAPViewModel;

import com.apollographql.apollo.ApolloClient;
import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Component for application.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(PrirevioApp app);

    void inject(NotificationDismissBroadcastReceiver receiver);

    void inject(PrirevioFCMService service);

    void inject(PrirevioNowPingWorker worker);

    /**
     * As with the activity overloads, only the declared parameter type decides which members are
     * filled.
     */
    void inject(PrirevioInterceptor interceptor);

    void inject(HostSelectionInterceptor interceptor);

    @ApplicationContext
    Context context();

    /**
     * Exposed without a qualifier, so dependents can inject Application directly.
     */
    Application application();

    DataManager dataManager();

    PrirevioService prirevioService();

    GraphqlApi graphqlAPI();

    /**
     * Both GraphqlApi and ApolloClient are exposed, so dependents may use either; deleting one
     * breaks any activity-scoped class that injects it.
     */
    ApolloClient apolloClient();

    PrirevioDatabase prirevioDatabase();

    /**
     * Two event-bus types are exposed separately, Otto's Bus and RxEventBus, so dependents request
     * each by its own type.
     */
    Bus eventBus();

    RxEventBus rxEventBus();

    void inject(MainViewModel mainViewModel);

    void inject(PushNotificationsDiagnosticsViewModel viewModel);

    void inject(QuotingFlowViewModel quotingFlowViewModel);

    void inject(LeadManagementViewModel leadManagementViewModel);

    void inject(LeadServicesViewModel leadServicesViewModel);

    void inject(LoginViewModel loginViewModel);

    void inject(MsgsViewModel msgsViewModel);

    void inject(ChatViewModel chatViewModel);

    void inject(DndViewModel dndViewModel);

    /**
     * Each view model needs its own overload because injection follows the declared parameter
     * type; passing one as a supertype would leave its own fields unset.
     */
    void inject(PrirevioNowNotificationsViewModel prirevioNowNotificationsViewModel);

    void inject(RefundRequestViewModel refundRequestViewModel);

    void inject(PrirevioNowSettingsViewModel prirevioNowSettingsViewModel);

    void inject(PrirevioNowTimeframeViewModel prirevioNowTimeframeViewModel);

    void inject(BusinessHubViewModel businessHubViewModel);

    void inject(ProfileContactDetailsViewModel profileContactDetailsViewModel);

    void inject(CredentialsViewModel credentialsViewModel);

    void inject(FAQDetailsViewModel faqDetailsViewModel);

    void inject(EditImageDescriptionViewModel editImageDescriptionViewModel);

    void inject(ImageGalleryDetailsViewModel imageGalleryDetailsViewModel);

    void inject(OpeningHoursDetailsViewModel openingHoursDetailsViewModel);

    void inject(PaymentMethodDetailsViewModel paymentMethodDetailsViewModel);

    void inject(AllReviewsViewModel allReviewsViewModel);

    void inject(ReviewsRequestsViewModel reviewsRequestsViewModel);

    /**
     * This JobDetailsViewModel comes from the reviews requests package; Dagger matches by exact
     * type, so it does not stand in for any other job-details class.
     */
    void inject(JobDetailsViewModel jobDetailsViewModel);

    void inject(ScheduleReviewViewModel scheduleReviewViewModel);

    void inject(SendResponseViewModel sendResponseViewModel);

    void inject(SocialMediaDetailsViewModel socialMediaDetailsViewModel);

    void inject(EditUspViewModel editUspViewModel);

    void inject(UspDetailsViewModel uspDetailsViewModel);

    void inject(AddNoteViewModel addNoteViewModel);

    void inject(AutoQuotingSettingsViewModel autoQuotingSettingsViewModel);

    void inject(DailyBudgetViewModel dailyBudgetViewModel);

    void inject(AutoQuotingDateViewModel autoQuotingDateViewModel);

    void inject(AutoQuotingPricingViewModel autoQuotingPricingViewModel);

    void inject(AutoQuotingServiceBaseViewModel autoQuotingServiceBaseViewModel);

    void inject(DeleteAccountViewModel deleteAccountViewModel);

    void inject(MissionControlViewModel missionControlViewModel);

    void inject(SyncAccountsViewModel syncAccountsViewModel);

    void inject(StripeViewModel stripeViewModel);

    void inject(IAPViewModel iapViewModel);
}
