/*
 * Supplies dependencies to the app's activities, fragments, dialogs and custom views through
 * Dagger. A Builder takes the required ApplicationComponent. The outer component wraps the
 * parent's DataManager, Otto Bus and RxEventBus in lazy providers, and wraps eight presenter
 * factories in DoubleCheck so that each of those presenters is created at most once per component.
 * activityComponent returns ActivityComponentImpl objects, whose inject overloads set fields on a
 * target through its *_MembersInjector helper class. Every activity component reads the same
 * parent and the same cached presenters; the other presenters are constructed anew on each
 * injection. Call builder().applicationComponent(parent).build() first, then
 * activityComponent(module), then inject(target).
 */
package au.com.prirevio.businessapp.injection.component;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.injection.module.ActivityModule;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.MainActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.PrirevioNowActivity;
import au.com.prirevio.businessapp.ui.PrirevioNowActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsActivity;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsHistoryFragment;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsHistoryFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsPresenter;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuotePresenter;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationActivity;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationFragment;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationPresenter;
import au.com.prirevio.businessapp.ui.jobs.details.chat_details.ChatJobDetailsFragment;
import au.com.prirevio.businessapp.ui.jobs.details.chat_details.ChatJobDetailsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.details.chat_details.ChatJobDetailsPresenter;
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsAdapter;
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.JobDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.job_status_details.JobStatusDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorFragment;
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorFullViewFragment;
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.PhotoGridListView;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsFragment;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsPresenter;
import au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view.JobStatusView;
import au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view.JobStatusView_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.ChooseReasonDialog;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.ChooseReasonDialog_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.ChooseReasonPresenter;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.JobsAdapter;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsFragment;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsPresenter;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsPresenter_Factory;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.ReasonsAdapter_Factory;
import au.com.prirevio.businessapp.ui.jobs.prepare_quote.PrepareQuoteFragment;
import au.com.prirevio.businessapp.ui.jobs.prepare_quote.PrepareQuoteFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.prepare_quote.PrepareQuotePresenter;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpPresenter;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpPresenter_Factory;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsPresenter;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsPresenter_Factory;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuoteFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuoteFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuotePresenter;
import au.com.prirevio.businessapp.ui.messages.MsgsFragment;
import au.com.prirevio.businessapp.ui.messages.MsgsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.messages.MsgsPresenter;
import au.com.prirevio.businessapp.ui.messages.MsgsPresenter_Factory;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivityPresenter;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.messages.chat.EligibleActivity;
import au.com.prirevio.businessapp.ui.messages.chat.EligibleActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.messages.chat.NonSubActivity;
import au.com.prirevio.businessapp.ui.messages.chat.NonSubActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.messages.chat.conversation.ChatFragment;
import au.com.prirevio.businessapp.ui.messages.chat.conversation.ChatFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.messages.chat.conversation.ChatPresenter;
import au.com.prirevio.businessapp.ui.messages.chat.menu.ChatMenuBottomSheetFragment;
import au.com.prirevio.businessapp.ui.photoviewer.PhotoViewerActivity;
import au.com.prirevio.businessapp.ui.photoviewer.PhotoViewerActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.photoviewer.PhotoViewerPresenter;
import au.com.prirevio.businessapp.ui.profile.BaseServiceListViewFragment;
import au.com.prirevio.businessapp.ui.profile.BaseServiceListViewFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.NewProfileFragment;
import au.com.prirevio.businessapp.ui.profile.NewProfileFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.businessdetails.AddDescriptionActivity;
import au.com.prirevio.businessapp.ui.profile.businessdetails.AddDescriptionFragment;
import au.com.prirevio.businessapp.ui.profile.businessdetails.AddDescriptionFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.businessdetails.AddDescriptionPresenter;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsFragment;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsPresenter;
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubFragment;
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsFragment;
import au.com.prirevio.businessapp.ui.profile.description.DescriptionFragment;
import au.com.prirevio.businessapp.ui.profile.description.DescriptionFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsurancePresenter;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsuranceView;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsuranceView_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.profilescore.ProfileScoreFragment;
import au.com.prirevio.businessapp.ui.profile.profilescore.ProfileScoreFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.ReplyToReviewPresenter;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewDetailsActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewsListFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewsListFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewsListPresenter;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.RequestReviewsJobDetailsFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.RequestReviewsJobDetailsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.NewRequestReviewActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.RequestReviewActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.RequestReviewActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.RequestReviewPresenter;
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindFragment;
import au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas.SuggestedAreasFragment;
import au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas.SuggestedAreasFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas.SuggestedAreasPresenter;
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteFragment;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsFragment;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsPresenter;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListFragment;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListPresenter;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesSwipeRecyclerAdapter;
import au.com.prirevio.businessapp.ui.registration.abn.AbnDetailsPresenter;
import au.com.prirevio.businessapp.ui.registration.abn.AbnDetailsView;
import au.com.prirevio.businessapp.ui.registration.abn.AbnDetailsView_MembersInjector;
import au.com.prirevio.businessapp.ui.registration.step1.RegStep1Fragment;
import au.com.prirevio.businessapp.ui.registration.step1.RegStep1Fragment_MembersInjector;
import au.com.prirevio.businessapp.ui.registration.step1.RegStep1Presenter;
import au.com.prirevio.businessapp.ui.registration.step1.RegStep1Presenter_Factory;
import au.com.prirevio.businessapp.ui.registration.step1.service_area_search.ServiceAreaSearchActivity;
import au.com.prirevio.businessapp.ui.registration.step1.service_area_search.ServiceAreaSearchActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.registration.step1.service_area_search.ServiceAreaSearchPresenter;
import au.com.prirevio.businessapp.ui.registration.step1.service_type_search.ServiceTypeSearchActivity;
import au.com.prirevio.businessapp.ui.registration.step1.service_type_search.ServiceTypeSearchActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.registration.step1.service_type_search.ServiceTypeSearchPresenter;
import au.com.prirevio.businessapp.ui.registration.step2.RegStep2Fragment;
import au.com.prirevio.businessapp.ui.registration.step2.RegStep2Fragment_MembersInjector;
import au.com.prirevio.businessapp.ui.registration.step2.RegStep2Presenter;
import au.com.prirevio.businessapp.ui.registration.step2.RegStep2Presenter_Factory;
import au.com.prirevio.businessapp.ui.registration.step2.location_search.LocationSearchActivity;
import au.com.prirevio.businessapp.ui.registration.step2.location_search.LocationSearchActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.registration.step2.location_search.LocationSearchPresenter;
import au.com.prirevio.businessapp.ui.settings.about.AboutFragment;
import au.com.prirevio.businessapp.ui.settings.about.AboutFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.about.AboutPresenter;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryActivity;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryFragment;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryPresenter;
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordActivity;
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordFragment;
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordPresenter;
import au.com.prirevio.businessapp.ui.settings.plandetails.NewSettingActivityFragment;
import au.com.prirevio.businessapp.ui.settings.plandetails.NewSettingActivityFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.plandetails.NewSettingPresenter;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoActivity;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoFragment;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoPresenter;
import au.com.prirevio.businessapp.ui.settings.quoteactivity.QuoteActivityActivity;
import au.com.prirevio.businessapp.ui.settings.quoteactivity.QuoteActivityActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.settings.quoteactivity.QuoteActivityPresenter;
import au.com.prirevio.businessapp.ui.settings.quoteactivity.QuoteActivityPresenter_Factory;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationActivity;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationActivity_MembersInjector;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationPresenter;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationPresenter_Factory;
import au.com.prirevio.businessapp.ui.verifications.VerificationsAdapter;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView_MembersInjector;
import au.com.prirevio.businessapp.ui.views.CustomAlertDialog;
import au.com.prirevio.businessapp.ui.views.CustomAlertDialog_MembersInjector;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialPresenter;
import au.com.prirevio.businessapp.ui.views.tutorial.draft.DraftTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.draft.DraftTutorialFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_filter.InboxFilterTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_filter.InboxFilterTutorialFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_tab.InboxTabTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_tab.InboxTabTutorialFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.intro_tour.IntroTourTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.intro_tour.IntroTourTutorialFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.job_details.JobDetailsTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.job_details.JobDetailsTutorialFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.leads_filter.LeadsFilterTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.leads_filter.LeadsFilterTutorialFragment_MembersInjector;
import au.com.prirevio.businessapp.ui.views.tutorial.prirevio_now.IntroPrirevioNowTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.prirevio_now.IntroPrirevioNowTutorialFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Owns the parent ApplicationComponent and the presenter providers that all of its activity
 * components share. The constructor is private, so instances come only from Builder.build().
 * ActivityComponentImpl is a non-static inner class, so each activity component reads this
 * object's applicationComponent and provider fields directly. The cached presenters therefore live
 * as long as this component, not as long as any single activity component.
 */
public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
  /**
   * Lazy source of the DataManager: each get() asks the parent again and fails fast on null. It is
   * handed to every cached presenter factory. A cached presenter therefore receives whatever the
   * parent returns when that presenter is first requested, not what it returned when build() ran.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Lazy source of the Otto Bus. Among the cached presenters, only the OpenJobsPresenter factory
   * takes it. The inject helpers that need the Bus call applicationComponent.eventBus() themselves
   * instead of using this provider.
   */
  private Provider<Bus> eventBusProvider;

  /**
   * Lazy source of the RxEventBus, passed to the PreviewAndSendCredits and RegStep2 presenter
   * factories. initialize assigns it after three presenters that do not need it, but before the
   * two factories that capture it.
   */
  private Provider<RxEventBus> rxEventBusProvider;

  /**
   * Cached OpenJobsPresenter. DoubleCheck makes every get() return one instance per component. For
   * example, if OpenJobsFragment and JobDetailsFragment are injected from the same component, both
   * hold the very same presenter object and see each other's changes to its state.
   */
  private Provider<OpenJobsPresenter> openJobsPresenterProvider;

  /**
   * Cached MsgsPresenter, one per component. A MsgsFragment recreated and injected again from the
   * same component receives the same presenter it had before.
   */
  private Provider<MsgsPresenter> msgsPresenterProvider;

  /**
   * Cached QuoteActivityPresenter, one per component, injected into QuoteActivityActivity.
   */
  private Provider<QuoteActivityPresenter> quoteActivityPresenterProvider;

  /**
   * Cached PreviewAndSendCreditsPresenter, built from the data manager and RxEventBus providers;
   * one instance per component.
   */
  private Provider<PreviewAndSendCreditsPresenter> previewAndSendCreditsPresenterProvider;

  /**
   * Cached RegStep1Presenter, shared by every RegStep1Fragment injected from this component.
   */
  private Provider<RegStep1Presenter> regStep1PresenterProvider;

  /**
   * Cached RegStep2Presenter, built from the data manager and RxEventBus providers and shared by
   * every RegStep2Fragment injected from this component.
   */
  private Provider<RegStep2Presenter> regStep2PresenterProvider;

  /**
   * Cached SmsVerificationPresenter; each SmsVerificationActivity injected from this component
   * receives the same instance.
   */
  private Provider<SmsVerificationPresenter> smsVerificationPresenterProvider;

  /**
   * Cached PreviewAndSendAutoTopUpPresenter. Its factory takes only the data manager provider,
   * while the credits variant also takes the RxEventBus.
   */
  private Provider<PreviewAndSendAutoTopUpPresenter> previewAndSendAutoTopUpPresenterProvider;

  /**
   * Parent that supplies dataManager(), eventBus() and rxEventBus(). It is set once and is never
   * null: the builder setter rejects null, and build() refuses to run without it.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so the Builder is the only way to create a component. The parent is stored first,
   * then initialize builds the provider graph from the same reference. Neither step creates a
   * presenter; presenters appear only on the first get() of their provider.
   */
  private DaggerConfigPersistentComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(applicationComponentParam);
  }

  /**
   * Each call returns a new Builder, so separate builders never share a parent or a build result.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph in dependency order. A factory's create() receives the current value
   * of a provider field, so every provider must be assigned before any line that passes it on. For
   * example, moving the rxEventBusProvider assignment below the PreviewAndSendCredits line would
   * hand that factory a null provider, and the failure would only show when the presenter is first
   * requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    // Wraps the parent so the DataManager is fetched on each get() and checked for null, rather
    // than read once here.
    this.dataManagerProvider = new ApplicationComponentDataManagerProvider(applicationComponentParam);
    // Same lazy wrapping for the Otto Bus. It has to be in place before the OpenJobsPresenter
    // factory on the next line captures it.
    this.eventBusProvider = new ApplicationComponentEventBusProvider(applicationComponentParam);
    // DoubleCheck.provider memoizes the factory. The first get() runs it, pulling the data manager
    // and Bus at that moment; later get() calls return the same object. Its double-checked locking
    // makes concurrent first calls still produce only one instance.
    this.openJobsPresenterProvider = DoubleCheck.provider(OpenJobsPresenter_Factory.create(dataManagerProvider, eventBusProvider));
    // The MsgsPresenter factory needs only the data manager provider, which is already assigned
    // above.
    this.msgsPresenterProvider = DoubleCheck.provider(MsgsPresenter_Factory.create(dataManagerProvider));
    this.quoteActivityPresenterProvider = DoubleCheck.provider(QuoteActivityPresenter_Factory.create(dataManagerProvider));
    // Placed after the presenters that do not use it and before the two factories below that
    // capture it. Moving it later would pass null to those factories.
    this.rxEventBusProvider = new ApplicationComponentRxEventBusProvider(applicationComponentParam);
    // Captures both the data manager provider and the RxEventBus provider, so it relies on the
    // assignment just above.
    this.previewAndSendCreditsPresenterProvider = DoubleCheck.provider(PreviewAndSendCreditsPresenter_Factory.create(dataManagerProvider, rxEventBusProvider));
    this.regStep1PresenterProvider = DoubleCheck.provider(RegStep1Presenter_Factory.create(dataManagerProvider));
    // Also captures rxEventBusProvider, so it too depends on that field being assigned earlier in
    // this method.
    this.regStep2PresenterProvider = DoubleCheck.provider(RegStep2Presenter_Factory.create(dataManagerProvider, rxEventBusProvider));
    this.smsVerificationPresenterProvider = DoubleCheck.provider(SmsVerificationPresenter_Factory.create(dataManagerProvider));
    // Memoized like the other presenters; only the data manager is wired in.
    this.previewAndSendAutoTopUpPresenterProvider = DoubleCheck.provider(PreviewAndSendAutoTopUpPresenter_Factory.create(dataManagerProvider));
  }

  /**
   * Creates a new activity-level component on each call. A null module makes Preconditions throw a
   * NullPointerException. The returned component reads the parent and cached providers of this
   * outer component, so two activity components made here share the same eight cached presenters.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects the one required dependency. Calling build() twice returns two independent components
   * with separate cached presenters, even when both wrap the same parent.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException and returns this for chaining. A second
     * call replaces the parent set earlier.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ConfigPersistentComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called, so no
      // component can exist without a parent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() produces a new component with its own presenter cache.
      return new DaggerConfigPersistentComponent(applicationComponent);
    }
  }

  /**
   * Adapts the parent's dataManager() method to a Provider. It holds only the parent, so every
   * get() delegates again instead of caching the result. Whether repeated calls yield one
   * DataManager depends on the parent.
   */
  private static final class ApplicationComponentDataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentDataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // A null from the parent raises a NullPointerException with this message here, at the point
      // of lookup, instead of later inside a presenter that was handed null.
      return Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape as above, for the parent's Otto Bus.
   */
  private static final class ApplicationComponentEventBusProvider implements Provider<Bus> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Bus get() {
      // A null Bus fails here with the same NullPointerException message.
      return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape, for the parent's RxEventBus.
   */
  private static final class ApplicationComponentRxEventBusProvider implements Provider<RxEventBus> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRxEventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxEventBus get() {
      // A null RxEventBus fails here with the same NullPointerException message.
      return Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-activity injector. Each public inject overload delegates to a private helper that sets
   * fields through the target's *_MembersInjector class and returns the target, which the
   * overloads ignore. Values come from three sources: the parent, fetched and null-checked for
   * each member; the outer component's cached presenters; and presenters or adapters constructed
   * on each call.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Holds no fields of its own; every dependency is reached through the enclosing component.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {

    }

    /**
     * Sets only the two base members: the RxEventBus and the DataManager.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Same two base members as the BaseActivity overload, using the fragment-side injector.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Adds the cached OpenJobsPresenter, a new JobsAdapter and the fragment's own bus and data
     * manager members on top of the base members.
     */
    @Override
    public void inject(OpenJobsFragment fragment) {
      injectOpenJobsFragment(fragment);
    }

    @Override
    public void inject(QuotesListFragment fragment) {
      injectQuotesListFragment(fragment);
    }

    /**
     * Receives a new JobDetailsPresenter plus the cached OpenJobsPresenter shared with
     * OpenJobsFragment.
     */
    @Override
    public void inject(JobDetailsFragment fragment) {
      injectJobDetailsFragment(fragment);
    }

    /**
     * Dialog path: it receives no base members, only a new presenter and a new reasons adapter.
     */
    @Override
    public void inject(ChooseReasonDialog dialog) {
      injectChooseReasonDialog(dialog);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    /**
     * Gets only the base activity members; no presenter is injected here.
     */
    @Override
    public void inject(TransactionsActivity transactionActivity) {
      injectTransactionsActivity(transactionActivity);
    }

    /**
     * Has an empty body, so calling it sets no fields on the view and has no effect.
     */
    @Override
    public void inject(JobDetailsView jobDetailsView) {
    }

    /**
     * The presenter comes from the cached provider, so every MsgsFragment injected from this
     * component shares one MsgsPresenter.
     */
    @Override
    public void inject(MsgsFragment msgsFragment) {
      injectMsgsFragment(msgsFragment);
    }

    @Override
    public void inject(QuoteActivityActivity quoteActivityActivity) {
      injectQuoteActivityActivity(quoteActivityActivity);
    }

    @Override
    public void inject(CreditsHistoryActivity creditsHistoryActivity) {
      injectCreditsHistoryActivity(creditsHistoryActivity);
    }

    /**
     * Base members plus a second RxEventBus member declared on MainActivity itself.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(PhotoViewerActivity photoViewerActivity) {
      injectPhotoViewerActivity(photoViewerActivity);
    }

    /**
     * The view receives only the Otto Bus; no RxEventBus or data manager.
     */
    @Override
    public void inject(ThumbnailGrid thumbnailGrid) {
      injectThumbnailGrid(thumbnailGrid);
    }

    @Override
    public void inject(QuoteDetailsFragment quoteDetailsFragment) {
      injectQuoteDetailsFragment(quoteDetailsFragment);
    }

    @Override
    public void inject(AddNoteFragment addNoteFragment) {
      injectAddNoteFragment(addNoteFragment);
    }

    @Override
    public void inject(TransactionsHistoryFragment transactionsHistoryFragment) {
      injectTransactionsHistoryFragment(transactionsHistoryFragment);
    }

    @Override
    public void inject(CreditsHistoryFragment creditsHistoryFragment) {
      injectCreditsHistoryFragment(creditsHistoryFragment);
    }

    @Override
    public void inject(PrepareQuoteFragment prepareQuoteFragment) {
      injectPrepareQuoteFragment(prepareQuoteFragment);
    }

    /**
     * The view receives only a new LiabilityInsurancePresenter, without the base members.
     */
    @Override
    public void inject(LiabilityInsuranceView liabilityInsuranceView) {
      injectLiabilityInsuranceView(liabilityInsuranceView);
    }

    @Override
    public void inject(PreviewAndSendCreditsFragment previewAndSendCreditsFragment) {
      injectPreviewAndSendCreditsFragment(previewAndSendCreditsFragment);
    }

    @Override
    public void inject(RegStep1Fragment regStep1Fragment) {
      injectRegStep1Fragment(regStep1Fragment);
    }

    @Override
    public void inject(RegStep2Fragment regStep2fragment) {
      injectRegStep2Fragment(regStep2fragment);
    }

    @Override
    public void inject(ServiceAreaSearchActivity serviceAreaSearchActivity) {
      injectServiceAreaSearchActivity(serviceAreaSearchActivity);
    }

    @Override
    public void inject(ServiceTypeSearchActivity serviceTypeSearchActivity) {
      injectServiceTypeSearchActivity(serviceTypeSearchActivity);
    }

    /**
     * The view receives only a new AbnDetailsPresenter, built with both the data manager and the
     * RxEventBus.
     */
    @Override
    public void inject(AbnDetailsView abnDetailsView) {
      injectAbnDetailsView(abnDetailsView);
    }

    @Override
    public void inject(LocationSearchActivity locationSearchActivity) {
      injectLocationSearchActivity(locationSearchActivity);
    }

    @Override
    public void inject(SmsVerificationActivity smsVerificationActivity) {
      injectSmsVerificationActivity(smsVerificationActivity);
    }

    /**
     * The view receives only a new VerificationsAdapter.
     */
    @Override
    public void inject(VerificationsView verificationsView) {
      injectVerificationsView(verificationsView);
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    @Override
    public void inject(PreviewAndSendAutoTopUpFragment previewAndSendAutoTopUpFragment) {
      injectPreviewAndSendAutoTopUpFragment(previewAndSendAutoTopUpFragment);
    }

    @Override
    public void inject(NewPasswordFragment newPasswordFragment) {
      injectNewPasswordFragment(newPasswordFragment);
    }

    @Override
    public void inject(NewPasswordActivity newPasswordActivity) {
      injectNewPasswordActivity(newPasswordActivity);
    }

    @Override
    public void inject(FreeQuoteFragment freeQuoteFragment) {
      injectFreeQuoteFragment(freeQuoteFragment);
    }

    /**
     * Empty body like the JobDetailsView overload: no fields are set.
     */
    @Override
    public void inject(JobStatusDetailsView jobStatusDetailsView) {
    }

    @Override
    public void inject(JobStatusView jobStatusView) {
      injectJobStatusView(jobStatusView);
    }

    @Override
    public void inject(CreateQuoteActivity createQuoteActivity) {
      injectCreateQuoteActivity(createQuoteActivity);
    }

    @Override
    public void inject(QuoteConfirmationFragment quoteConfirmationFragment) {
      injectQuoteConfirmationFragment(quoteConfirmationFragment);
    }

    @Override
    public void inject(QuoteConfirmationActivity quoteConfirmationActivity) {
      injectQuoteConfirmationActivity(quoteConfirmationActivity);
    }

    /**
     * The dialog receives only the RxEventBus.
     */
    @Override
    public void inject(CustomAlertDialog customAlertDialog) {
      injectCustomAlertDialog(customAlertDialog);
    }

    @Override
    public void inject(ReviewsListFragment reviewsListFragment) {
      injectReviewsListFragment(reviewsListFragment);
    }

    @Override
    public void inject(ReviewDetailsActivity reviewDetailsActivity) {
      injectReviewDetailsActivity(reviewDetailsActivity);
    }

    @Override
    public void inject(ProfileScoreFragment profileScoreFragment) {
      injectProfileScoreFragment(profileScoreFragment);
    }

    @Override
    public void inject(DescriptionFragment descriptionFragment) {
      injectDescriptionFragment(descriptionFragment);
    }

    @Override
    public void inject(BusinessDetailsFragment businessDetailsFragment) {
      injectBusinessDetailsFragment(businessDetailsFragment);
    }

    @Override
    public void inject(BusinessHubFragment businessHubFragment) {
      injectBusinessHubFragment(businessHubFragment);
    }

    @Override
    public void inject(ProfileContactDetailsFragment profileContactDetailsFragment) {
      injectProfileContactDetailsFragment(profileContactDetailsFragment);
    }

    @Override
    public void inject(NewProfileFragment newProfileFragment) {
      injectNewProfileFragment(newProfileFragment);
    }

    @Override
    public void inject(NewSettingActivityFragment newSettingActivityFragment) {
      injectNewSettingActivityFragment(newSettingActivityFragment);
    }

    @Override
    public void inject(NewRequestReviewActivity newRequestReviewActivity) {
      injectNewRequestReviewActivity(newRequestReviewActivity);
    }

    @Override
    public void inject(RequestReviewActivity requestReviewActivity) {
      injectRequestReviewActivity(requestReviewActivity);
    }

    @Override
    public void inject(BaseServiceListViewFragment baseServiceListViewFragment) {
      injectBaseServiceListViewFragment(baseServiceListViewFragment);
    }

    @Override
    public void inject(SearchServiceKindFragment searchServiceKindFragment) {
      injectSearchServiceKindFragment(searchServiceKindFragment);
    }

    @Override
    public void inject(SuggestedAreasFragment suggestedAreasFragment) {
      injectSuggestedAreasFragment(suggestedAreasFragment);
    }

    @Override
    public void inject(AddDescriptionActivity addDescriptionActivity) {
      injectAddDescriptionActivity(addDescriptionActivity);
    }

    @Override
    public void inject(AddDescriptionFragment addDescriptionFragment) {
      injectAddDescriptionFragment(addDescriptionFragment);
    }

    @Override
    public void inject(ChatJobDetailsFragment chatJobDetailsFragment) {
      injectChatJobDetailsFragment(chatJobDetailsFragment);
    }

    @Override
    public void inject(ContactVerificationsView contactVerificationsView) {
      injectContactVerificationsView(contactVerificationsView);
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    /**
     * Empty body: no fields are set on the grid view.
     */
    @Override
    public void inject(PhotoGridListView photoGridListView) {
    }

    /**
     * Empty body: no fields are set on the bottom sheet.
     */
    @Override
    public void inject(ChatMenuBottomSheetFragment chatMenuBottomSheetFragment) {
    }

    @Override
    public void inject(PhotoNavigatorFragment photoNavigatorFragment) {
      injectPhotoNavigatorFragment(photoNavigatorFragment);
    }

    @Override
    public void inject(PhotoNavigatorFullViewFragment photoNavigatorFullViewFragment) {
      injectPhotoNavigatorFullViewFragment(photoNavigatorFullViewFragment);
    }

    @Override
    public void inject(InboxFilterTutorialFragment inboxFilterTutorialFragment) {
      injectInboxFilterTutorialFragment(inboxFilterTutorialFragment);
    }

    @Override
    public void inject(JobDetailsTutorialFragment jobDetailsTutorialFragment) {
      injectJobDetailsTutorialFragment(jobDetailsTutorialFragment);
    }

    @Override
    public void inject(LeadsFilterTutorialFragment leadsFilterTutorialFragment) {
      injectLeadsFilterTutorialFragment(leadsFilterTutorialFragment);
    }

    @Override
    public void inject(IntroTourTutorialFragment introTourTutorialFragment) {
      injectIntroTourTutorialFragment(introTourTutorialFragment);
    }

    @Override
    public void inject(IntroPrirevioNowTutorialFragment introPrirevioNowTutorialFragment) {
      injectIntroPrirevioNowTutorialFragment(introPrirevioNowTutorialFragment);
    }

    @Override
    public void inject(DraftTutorialFragment draftTutorialFragment) {
      injectDraftTutorialFragment(draftTutorialFragment);
    }

    @Override
    public void inject(InboxTabTutorialFragment inboxTabTutorialFragment) {
      injectInboxTabTutorialFragment(inboxTabTutorialFragment);
    }

    @Override
    public void inject(PlanInfoActivity planInfoActivity) {
      injectPlanInfoActivity(planInfoActivity);
    }

    @Override
    public void inject(PlanInfoFragment planInfoFragment) {
      injectPlanInfoFragment(planInfoFragment);
    }

    @Override
    public void inject(PrirevioNowActivity prirevioNowActivity) {
      injectPrirevioNowActivity(prirevioNowActivity);
    }

    @Override
    public void inject(RequestReviewsJobDetailsFragment requestReviewsJobDetailsFragment) {
      injectRequestReviewsJobDetailsFragment(requestReviewsJobDetailsFragment);
    }

    /**
     * Shares ChatActivity's presenter type, but receives its own new instance.
     */
    @Override
    public void inject(EligibleActivity eligibleActivity) {
      injectEligibleActivity(eligibleActivity);
    }

    /**
     * Also receives a new ChatActivityPresenter, separate from those given to ChatActivity and
     * EligibleActivity.
     */
    @Override
    public void inject(NonSubActivity nonSubActivity) {
      injectNonSubActivity(nonSubActivity);
    }

    /**
     * The base member named eventBus receives the RxEventBus from rxEventBus(), not the Otto Bus
     * from eventBus(). Code that reads that member in an activity gets the Rx bus. The parent is
     * asked once per member, and a null result throws before the activity is touched further.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fragment counterpart of the base activity injection. The base eventBus member again receives
     * the RxEventBus.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members are set first, then the subclass members. The parent is asked for the data
     * manager twice, once for the base member and once for OpenJobsFragment's own member, and for
     * the RxEventBus twice as well.
     */
    private OpenJobsFragment injectOpenJobsFragment(OpenJobsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      // get() on the DoubleCheck provider creates the presenter on first use and returns the same
      // object afterwards.
      OpenJobsFragment_MembersInjector.injectMOpenJobsPresenter(instance, openJobsPresenterProvider.get());
      // A new adapter on each injection, so a re-injected fragment does not reuse the adapter of
      // an earlier instance.
      OpenJobsFragment_MembersInjector.injectMJobsAdapter(instance, new JobsAdapter());
      // The subclass member named eventBus receives the Otto Bus, while the base member of the
      // same name received the RxEventBus on the first line.
      OpenJobsFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      OpenJobsFragment_MembersInjector.injectRxEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      OpenJobsFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The presenter is constructed anew on each call, unlike the cached OpenJobs one. A
     * QuotesListFragment recreated later starts with a fresh presenter and a fresh adapter.
     */
    private QuotesListFragment injectQuotesListFragment(QuotesListFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      // quotesListPresenter() builds the presenter from the data manager and the RxEventBus.
      QuotesListFragment_MembersInjector.injectMQuotesListPresenter(instance, quotesListPresenter());
      QuotesListFragment_MembersInjector.injectMRxEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      QuotesListFragment_MembersInjector.injectMAdapter(instance, new QuotesSwipeRecyclerAdapter());
      return instance;
    }

    /**
     * Mixes a new JobDetailsPresenter with the cached OpenJobsPresenter. The fragment's own bus
     * member receives the Otto Bus.
     */
    private JobDetailsFragment injectJobDetailsFragment(JobDetailsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      JobDetailsFragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      JobDetailsFragment_MembersInjector.injectMJobDetailsPresenter(instance, jobDetailsPresenter());
      // Same object that OpenJobsFragment receives from this component, because the provider is
      // memoized.
      JobDetailsFragment_MembersInjector.injectMOpenJobDetailsPresenter(instance, openJobsPresenterProvider.get());
      return instance;
    }

    /**
     * No base members are injected: only a new presenter and an adapter.
     */
    private ChooseReasonDialog injectChooseReasonDialog(ChooseReasonDialog instance) {
      ChooseReasonDialog_MembersInjector.injectMChooseReasonPresenter(instance, chooseReasonPresenter());
      // The adapter comes from the factory's static newInstance() rather than a provider, so no
      // caching applies.
      ChooseReasonDialog_MembersInjector.injectMJobsAdapter(instance, ReasonsAdapter_Factory.newInstance());
      return instance;
    }

    /**
     * Base members plus a new ChatPresenter built from the data manager.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ChatFragment_MembersInjector.injectSetMChatPresenter(instance, chatPresenter());
      return instance;
    }

    /**
     * Only the base members; TransactionsActivity gets no presenter here.
     */
    private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus the memoized MsgsPresenter.
     */
    private MsgsFragment injectMsgsFragment(MsgsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MsgsFragment_MembersInjector.injectSetMMsgsPresenter(instance, msgsPresenterProvider.get());
      return instance;
    }

    /**
     * Base members plus the cached QuoteActivityPresenter.
     */
    private QuoteActivityActivity injectQuoteActivityActivity(QuoteActivityActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      QuoteActivityActivity_MembersInjector.injectMQuoteActivityPresenter(instance, quoteActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base members.
     */
    private CreditsHistoryActivity injectCreditsHistoryActivity(CreditsHistoryActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * MainActivity's own member receives the RxEventBus too, so the parent is asked for it twice.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MainActivity_MembersInjector.injectRxEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The photo viewer gets a new presenter and, through its bus member, the Otto Bus.
     */
    private PhotoViewerActivity injectPhotoViewerActivity(PhotoViewerActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PhotoViewerActivity_MembersInjector.injectMPhotoViewerPresenter(instance, photoViewerPresenter());
      PhotoViewerActivity_MembersInjector.injectMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the Otto Bus is set on the grid.
     */
    private ThumbnailGrid injectThumbnailGrid(ThumbnailGrid instance) {
      ThumbnailGrid_MembersInjector.injectMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, then a new presenter built with the data manager and the RxEventBus, then the
     * Otto Bus and the fragment's own data manager member.
     */
    private QuoteDetailsFragment injectQuoteDetailsFragment(QuoteDetailsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      QuoteDetailsFragment_MembersInjector.injectMQuoteDetailsPresenter(instance, quoteDetailsPresenter());
      QuoteDetailsFragment_MembersInjector.injectMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      QuoteDetailsFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base members.
     */
    private AddNoteFragment injectAddNoteFragment(AddNoteFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new TransactionsPresenter through a setter-style injector.
     */
    private TransactionsHistoryFragment injectTransactionsHistoryFragment(TransactionsHistoryFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      TransactionsHistoryFragment_MembersInjector.injectSetMTransactionPresenter(instance, transactionsPresenter());
      return instance;
    }

    /**
     * No base members: only a new CreditsHistoryPresenter is set.
     */
    private CreditsHistoryFragment injectCreditsHistoryFragment(CreditsHistoryFragment instance) {
      CreditsHistoryFragment_MembersInjector.injectSetMQuoteHistoryPresenter(instance, creditsHistoryPresenter());
      return instance;
    }

    /**
     * Base members plus a new presenter built with the data manager and the RxEventBus.
     */
    private PrepareQuoteFragment injectPrepareQuoteFragment(PrepareQuoteFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PrepareQuoteFragment_MembersInjector.injectMPrepareQuotePresenter(instance, prepareQuotePresenter());
      return instance;
    }

    /**
     * The view gets only a new presenter.
     */
    private LiabilityInsuranceView injectLiabilityInsuranceView(LiabilityInsuranceView instance) {
      LiabilityInsuranceView_MembersInjector.injectMLiabilityInsurancePresenter(instance, liabilityInsurancePresenter());
      return instance;
    }

    /**
     * Base members, a second RxEventBus member, then the cached presenter. The parent's
     * rxEventBus() is called twice.
     */
    private PreviewAndSendCreditsFragment injectPreviewAndSendCreditsFragment(PreviewAndSendCreditsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PreviewAndSendCreditsFragment_MembersInjector.injectMRxEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      PreviewAndSendCreditsFragment_MembersInjector.injectMPreviewAndSendCreditsPresenter(instance, previewAndSendCreditsPresenterProvider.get());
      return instance;
    }

    /**
     * Base members plus the cached RegStep1Presenter.
     */
    private RegStep1Fragment injectRegStep1Fragment(RegStep1Fragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      RegStep1Fragment_MembersInjector.injectMRegStep1Presenter(instance, regStep1PresenterProvider.get());
      return instance;
    }

    /**
     * The presenter is cached, but the fragment's own event bus member receives the RxEventBus,
     * fetched again from the parent.
     */
    private RegStep2Fragment injectRegStep2Fragment(RegStep2Fragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      RegStep2Fragment_MembersInjector.injectMRegStep2Presenter(instance, regStep2PresenterProvider.get());
      RegStep2Fragment_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new ServiceAreaSearchPresenter.
     */
    private ServiceAreaSearchActivity injectServiceAreaSearchActivity(ServiceAreaSearchActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ServiceAreaSearchActivity_MembersInjector.injectMServiceAreaSearchPresenter(instance, serviceAreaSearchPresenter());
      return instance;
    }

    /**
     * Base members plus a new ServiceTypeSearchPresenter.
     */
    private ServiceTypeSearchActivity injectServiceTypeSearchActivity(ServiceTypeSearchActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ServiceTypeSearchActivity_MembersInjector.injectMServiceTypeSearchPresenter(instance, serviceTypeSearchPresenter());
      return instance;
    }

    /**
     * The view gets only a new presenter, built with the data manager and the RxEventBus.
     */
    private AbnDetailsView injectAbnDetailsView(AbnDetailsView instance) {
      AbnDetailsView_MembersInjector.injectMAbnDetailsPresenter(instance, abnDetailsPresenter());
      return instance;
    }

    /**
     * Base members plus a new LocationSearchPresenter.
     */
    private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LocationSearchActivity_MembersInjector.injectMLocationSearchPresenter(instance, locationSearchPresenter());
      return instance;
    }

    /**
     * Base members plus the cached SmsVerificationPresenter.
     */
    private SmsVerificationActivity injectSmsVerificationActivity(SmsVerificationActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      SmsVerificationActivity_MembersInjector.injectMSmsVerificationPresenter(instance, smsVerificationPresenterProvider.get());
      return instance;
    }

    /**
     * Only a new adapter is set, with no presenter or buses.
     */
    private VerificationsView injectVerificationsView(VerificationsView instance) {
      VerificationsView_MembersInjector.injectMVerificationAdapter(instance, new VerificationsAdapter());
      return instance;
    }

    /**
     * Base members plus an AboutPresenter built with the no-argument constructor, so it receives
     * no data manager from this component.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      AboutFragment_MembersInjector.injectSetMAboutPresenter(instance, new AboutPresenter());
      return instance;
    }

    /**
     * Base members plus the cached auto top-up presenter.
     */
    private PreviewAndSendAutoTopUpFragment injectPreviewAndSendAutoTopUpFragment(PreviewAndSendAutoTopUpFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PreviewAndSendAutoTopUpFragment_MembersInjector.injectMPreviewAndSendAutoTopUpPresenter(instance, previewAndSendAutoTopUpPresenterProvider.get());
      return instance;
    }

    /**
     * Base members plus a new NewPasswordPresenter.
     */
    private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      NewPasswordFragment_MembersInjector.injectMNewPasswordPresenter(instance, newPasswordPresenter());
      return instance;
    }

    /**
     * Only the base members.
     */
    private NewPasswordActivity injectNewPasswordActivity(NewPasswordActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new FreeQuotePresenter built with the data manager and the RxEventBus.
     */
    private FreeQuoteFragment injectFreeQuoteFragment(FreeQuoteFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      FreeQuoteFragment_MembersInjector.injectMFreeQuotePresenter(instance, freeQuotePresenter());
      return instance;
    }

    /**
     * The view receives only the RxEventBus, through its member named MEventBus.
     */
    private JobStatusView injectJobStatusView(JobStatusView instance) {
      JobStatusView_MembersInjector.injectMEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new CreateQuotePresenter.
     */
    private CreateQuoteActivity injectCreateQuoteActivity(CreateQuoteActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      CreateQuoteActivity_MembersInjector.injectMCreateQuotePresenter(instance, createQuotePresenter());
      return instance;
    }

    /**
     * Base members plus a new QuoteConfirmationPresenter.
     */
    private QuoteConfirmationFragment injectQuoteConfirmationFragment(QuoteConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      QuoteConfirmationFragment_MembersInjector.injectMQuoteConfirmationPresenter(instance, quoteConfirmationPresenter());
      return instance;
    }

    /**
     * Only the base members.
     */
    private QuoteConfirmationActivity injectQuoteConfirmationActivity(QuoteConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The dialog's eventBus member receives the RxEventBus.
     */
    private CustomAlertDialog injectCustomAlertDialog(CustomAlertDialog instance) {
      CustomAlertDialog_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new ReviewsListPresenter.
     */
    private ReviewsListFragment injectReviewsListFragment(ReviewsListFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ReviewsListFragment_MembersInjector.injectReviewsListPresenter(instance, reviewsListPresenter());
      return instance;
    }

    /**
     * Base members plus a new ReplyToReviewPresenter.
     */
    private ReviewDetailsActivity injectReviewDetailsActivity(ReviewDetailsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ReviewDetailsActivity_MembersInjector.injectReplyToReviewPresenter(instance, replyToReviewPresenter());
      return instance;
    }

    /**
     * Base members and a fragment-level RxEventBus member; no presenter is injected.
     */
    private ProfileScoreFragment injectProfileScoreFragment(ProfileScoreFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ProfileScoreFragment_MembersInjector.injectRxEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The fragment's own eventBus member also receives the RxEventBus, so the parent is asked for
     * it twice.
     */
    private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      DescriptionFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, a new presenter and the Otto Bus, all through setter-style injectors.
     */
    private BusinessDetailsFragment injectBusinessDetailsFragment(BusinessDetailsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      BusinessDetailsFragment_MembersInjector.injectSetMBusinessDetailsPresenter(instance, businessDetailsPresenter());
      BusinessDetailsFragment_MembersInjector.injectSetMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus the Otto Bus; no presenter.
     */
    private BusinessHubFragment injectBusinessHubFragment(BusinessHubFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      BusinessHubFragment_MembersInjector.injectSetMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base members.
     */
    private ProfileContactDetailsFragment injectProfileContactDetailsFragment(ProfileContactDetailsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The fragment's own event bus member receives the RxEventBus.
     */
    private NewProfileFragment injectNewProfileFragment(NewProfileFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      NewProfileFragment_MembersInjector.injectSetEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The member named NewProfilePresenter receives a NewSettingPresenter; the names differ, but
     * the types match, so this compiles as written.
     */
    private NewSettingActivityFragment injectNewSettingActivityFragment(NewSettingActivityFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      NewSettingActivityFragment_MembersInjector.injectNewProfilePresenter(instance, newSettingPresenter());
      return instance;
    }

    /**
     * Only the base members.
     */
    private NewRequestReviewActivity injectNewRequestReviewActivity(NewRequestReviewActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new RequestReviewPresenter.
     */
    private RequestReviewActivity injectRequestReviewActivity(RequestReviewActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      RequestReviewActivity_MembersInjector.injectRequestReviewPresenter(instance, requestReviewPresenter());
      return instance;
    }

    /**
     * Base members, then the Otto Bus and the fragment's own data manager member; the parent's
     * dataManager() is called twice.
     */
    private BaseServiceListViewFragment injectBaseServiceListViewFragment(BaseServiceListViewFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      BaseServiceListViewFragment_MembersInjector.injectSetMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseServiceListViewFragment_MembersInjector.injectSetMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base members.
     */
    private SearchServiceKindFragment injectSearchServiceKindFragment(SearchServiceKindFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new SuggestedAreasPresenter.
     */
    private SuggestedAreasFragment injectSuggestedAreasFragment(SuggestedAreasFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      SuggestedAreasFragment_MembersInjector.injectSetMSuggestedAreasPresenter(instance, suggestedAreasPresenter());
      return instance;
    }

    /**
     * Only the base members.
     */
    private AddDescriptionActivity injectAddDescriptionActivity(AddDescriptionActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, a new presenter, then the Otto Bus.
     */
    private AddDescriptionFragment injectAddDescriptionFragment(AddDescriptionFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      AddDescriptionFragment_MembersInjector.injectSetMAddDescriptionPresenter(instance, addDescriptionPresenter());
      AddDescriptionFragment_MembersInjector.injectSetMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, a new presenter, the fragment's own data manager member and the Otto Bus.
     */
    private ChatJobDetailsFragment injectChatJobDetailsFragment(ChatJobDetailsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ChatJobDetailsFragment_MembersInjector.injectSetMChatJobDetailsPresenter(instance, chatJobDetailsPresenter());
      ChatJobDetailsFragment_MembersInjector.injectSetMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ChatJobDetailsFragment_MembersInjector.injectSetMBusEvent(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The view receives only a new adapter.
     */
    private ContactVerificationsView injectContactVerificationsView(ContactVerificationsView instance) {
      ContactVerificationsView_MembersInjector.injectSetMContactVerificationsAdapter(instance, new ContactVerificationsAdapter());
      return instance;
    }

    /**
     * Base members plus a new ChatActivityPresenter; the same helper also serves EligibleActivity
     * and NonSubActivity, each with its own instance.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ChatActivity_MembersInjector.injectSetMChatActivityPresenter(instance, chatActivityPresenter());
      return instance;
    }

    /**
     * Only the base members.
     */
    private PhotoNavigatorFragment injectPhotoNavigatorFragment(PhotoNavigatorFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base members.
     */
    private PhotoNavigatorFullViewFragment injectPhotoNavigatorFullViewFragment(PhotoNavigatorFullViewFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The seven tutorial fragments follow this pattern, and each receives its own new
     * TutorialPresenter. For example, showing the inbox filter and then the draft tutorial yields
     * two separate presenter objects.
     */
    private InboxFilterTutorialFragment injectInboxFilterTutorialFragment(
        InboxFilterTutorialFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      InboxFilterTutorialFragment_MembersInjector.injectSetTutorialPresenter(instance, tutorialPresenter());
      return instance;
    }

    /**
     * Same pattern: base members plus a new TutorialPresenter.
     */
    private JobDetailsTutorialFragment injectJobDetailsTutorialFragment(
        JobDetailsTutorialFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      JobDetailsTutorialFragment_MembersInjector.injectSetTutorialPresenter(instance, tutorialPresenter());
      return instance;
    }

    /**
     * Same pattern: base members plus a new TutorialPresenter.
     */
    private LeadsFilterTutorialFragment injectLeadsFilterTutorialFragment(
        LeadsFilterTutorialFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LeadsFilterTutorialFragment_MembersInjector.injectSetTutorialPresenter(instance, tutorialPresenter());
      return instance;
    }

    /**
     * Same pattern: base members plus a new TutorialPresenter.
     */
    private IntroTourTutorialFragment injectIntroTourTutorialFragment(
        IntroTourTutorialFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      IntroTourTutorialFragment_MembersInjector.injectSetTutorialPresenter(instance, tutorialPresenter());
      return instance;
    }

    /**
     * Same pattern: base members plus a new TutorialPresenter.
     */
    private IntroPrirevioNowTutorialFragment injectIntroPrirevioNowTutorialFragment(
        IntroPrirevioNowTutorialFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      IntroPrirevioNowTutorialFragment_MembersInjector.injectSetTutorialPresenter(instance, tutorialPresenter());
      return instance;
    }

    /**
     * Same pattern: base members plus a new TutorialPresenter.
     */
    private DraftTutorialFragment injectDraftTutorialFragment(DraftTutorialFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      DraftTutorialFragment_MembersInjector.injectSetTutorialPresenter(instance, tutorialPresenter());
      return instance;
    }

    /**
     * Same pattern: base members plus a new TutorialPresenter.
     */
    private InboxTabTutorialFragment injectInboxTabTutorialFragment(
        InboxTabTutorialFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      InboxTabTutorialFragment_MembersInjector.injectSetTutorialPresenter(instance, tutorialPresenter());
      return instance;
    }

    /**
     * Only the base members.
     */
    private PlanInfoActivity injectPlanInfoActivity(PlanInfoActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus a new PlanInfoPresenter.
     */
    private PlanInfoFragment injectPlanInfoFragment(PlanInfoFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PlanInfoFragment_MembersInjector.injectPlanInfoPresenter(instance, planInfoPresenter());
      return instance;
    }

    /**
     * The activity's own dataManager member is filled in addition to the base one, so the parent
     * is asked for the data manager twice.
     */
    private PrirevioNowActivity injectPrirevioNowActivity(PrirevioNowActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PrirevioNowActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus the fragment's own data manager member.
     */
    private RequestReviewsJobDetailsFragment injectRequestReviewsJobDetailsFragment(
        RequestReviewsJobDetailsFragment instance) {
      BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      RequestReviewsJobDetailsFragment_MembersInjector.injectSetMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives a ChatActivityPresenter through the member named EligibleActivityPresenter.
     */
    private EligibleActivity injectEligibleActivity(EligibleActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      EligibleActivity_MembersInjector.injectSetEligibleActivityPresenter(instance, chatActivityPresenter());
      return instance;
    }

    /**
     * Also receives a ChatActivityPresenter, through the member named NonSubActivityPresenter; it
     * is not shared with the EligibleActivity or ChatActivity instances.
     */
    private NonSubActivity injectNonSubActivity(NonSubActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      NonSubActivity_MembersInjector.injectSetNonSubActivityPresenter(instance, chatActivityPresenter());
      return instance;
    }

    /**
     * The presenter factory methods below construct a new presenter on every call, each time
     * asking the parent for its dependencies and null-checking them. Nothing is cached, unlike the
     * eight DoubleCheck providers.
     */
    private QuotesListPresenter quotesListPresenter() {
      return new QuotesListPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private JobDetailsPresenter jobDetailsPresenter() {
      return new JobDetailsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private ChooseReasonPresenter chooseReasonPresenter() {
      return new ChooseReasonPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private ChatPresenter chatPresenter() {
      return new ChatPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private PhotoViewerPresenter photoViewerPresenter() {
      return new PhotoViewerPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the data manager and the RxEventBus, in that order.
     */
    private QuoteDetailsPresenter quoteDetailsPresenter() {
      return new QuoteDetailsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private TransactionsPresenter transactionsPresenter() {
      return new TransactionsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private CreditsHistoryPresenter creditsHistoryPresenter() {
      return new CreditsHistoryPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the data manager and the RxEventBus, in that order.
     */
    private PrepareQuotePresenter prepareQuotePresenter() {
      return new PrepareQuotePresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private LiabilityInsurancePresenter liabilityInsurancePresenter() {
      return new LiabilityInsurancePresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private ServiceAreaSearchPresenter serviceAreaSearchPresenter() {
      return new ServiceAreaSearchPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private ServiceTypeSearchPresenter serviceTypeSearchPresenter() {
      return new ServiceTypeSearchPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the data manager and the RxEventBus, in that order.
     */
    private AbnDetailsPresenter abnDetailsPresenter() {
      return new AbnDetailsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private LocationSearchPresenter locationSearchPresenter() {
      return new LocationSearchPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private NewPasswordPresenter newPasswordPresenter() {
      return new NewPasswordPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the data manager and the RxEventBus, in that order.
     */
    private FreeQuotePresenter freeQuotePresenter() {
      return new FreeQuotePresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.rxEventBus(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private CreateQuotePresenter createQuotePresenter() {
      return new CreateQuotePresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private QuoteConfirmationPresenter quoteConfirmationPresenter() {
      return new QuoteConfirmationPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private ReviewsListPresenter reviewsListPresenter() {
      return new ReviewsListPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private ReplyToReviewPresenter replyToReviewPresenter() {
      return new ReplyToReviewPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private BusinessDetailsPresenter businessDetailsPresenter() {
      return new BusinessDetailsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private NewSettingPresenter newSettingPresenter() {
      return new NewSettingPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private RequestReviewPresenter requestReviewPresenter() {
      return new RequestReviewPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private SuggestedAreasPresenter suggestedAreasPresenter() {
      return new SuggestedAreasPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private AddDescriptionPresenter addDescriptionPresenter() {
      return new AddDescriptionPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private ChatJobDetailsPresenter chatJobDetailsPresenter() {
      return new ChatJobDetailsPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called by three inject helpers; each call returns a separate instance, so the three
     * activities never share one.
     */
    private ChatActivityPresenter chatActivityPresenter() {
      return new ChatActivityPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called once for each tutorial fragment injection; seven injections produce seven presenters.
     */
    private TutorialPresenter tutorialPresenter() {
      return new TutorialPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter on every call, built from the data manager only.
     */
    private PlanInfoPresenter planInfoPresenter() {
      return new PlanInfoPresenter(Preconditions.checkNotNull(applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
    }
  }
}
