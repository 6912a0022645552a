/*
 * Declares the per-activity injection graph:
 * ConfigPersistentComponent.activityComponent(ActivityModule) creates an instance, and each
 * activity, fragment, view or dialog passes itself to the matching inject overload so Dagger fills
 * its @Inject fields and methods. Bindings come from ActivityModule plus what the parent chain
 * exposes, which for application objects is only the provision methods declared on
 * ApplicationComponent. @PerActivity bindings are cached per ActivityComponent instance, so
 * objects injected through one instance share them, while a second instance gets new ones. Dagger
 * checks at build time that every @Inject member of each listed type can be satisfied.
 */
package au.com.prirevio.businessapp.injection.component;

import au.com.prirevio.businessapp.injection.PerActivity;
import au.com.prirevio.businessapp.injection.module.ActivityModule;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.PrirevioNowActivity;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsActivity;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsHistoryFragment;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationActivity;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationFragment;
import au.com.prirevio.businessapp.ui.jobs.details.chat_details.ChatJobDetailsFragment;
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.JobDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.job_status_details.JobStatusDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorFragment;
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.PhotoNavigatorFullViewFragment;
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.PhotoGridListView;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsFragment;
import au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view.JobStatusView;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.ChooseReasonDialog;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsFragment;
import au.com.prirevio.businessapp.ui.jobs.prepare_quote.PrepareQuoteFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuoteFragment;
import au.com.prirevio.businessapp.ui.messages.MsgsFragment;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.EligibleActivity;
import au.com.prirevio.businessapp.ui.messages.chat.NonSubActivity;
import au.com.prirevio.businessapp.ui.messages.chat.conversation.ChatFragment;
import au.com.prirevio.businessapp.ui.messages.chat.menu.ChatMenuBottomSheetFragment;
import au.com.prirevio.businessapp.ui.photoviewer.PhotoViewerActivity;
import au.com.prirevio.businessapp.ui.profile.BaseServiceListViewFragment;
import au.com.prirevio.businessapp.ui.profile.NewProfileFragment;
import au.com.prirevio.businessapp.ui.profile.businessdetails.AddDescriptionActivity;
import au.com.prirevio.businessapp.ui.profile.businessdetails.AddDescriptionFragment;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsFragment;
import au.com.prirevio.businessapp.ui.profile.businesshub.BusinessHubFragment;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsFragment;
import au.com.prirevio.businessapp.ui.profile.description.DescriptionFragment;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsuranceView;
import au.com.prirevio.businessapp.ui.profile.profilescore.ProfileScoreFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.ReviewsListFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.RequestReviewsJobDetailsFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.NewRequestReviewActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.RequestReviewActivity;
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindFragment;
import au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas.SuggestedAreasFragment;
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteFragment;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsFragment;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListFragment;
import au.com.prirevio.businessapp.ui.registration.abn.AbnDetailsView;
import au.com.prirevio.businessapp.ui.registration.step1.RegStep1Fragment;
import au.com.prirevio.businessapp.ui.registration.step1.service_area_search.ServiceAreaSearchActivity;
import au.com.prirevio.businessapp.ui.registration.step1.service_type_search.ServiceTypeSearchActivity;
import au.com.prirevio.businessapp.ui.registration.step2.RegStep2Fragment;
import au.com.prirevio.businessapp.ui.registration.step2.location_search.LocationSearchActivity;
import au.com.prirevio.businessapp.ui.settings.about.AboutFragment;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryActivity;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryFragment;
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordActivity;
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordFragment;
import au.com.prirevio.businessapp.ui.settings.plandetails.NewSettingActivityFragment;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoActivity;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoFragment;
import au.com.prirevio.businessapp.ui.settings.quoteactivity.QuoteActivityActivity;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationActivity;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.views.CustomAlertDialog;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;
import au.com.prirevio.businessapp.ui.views.tutorial.draft.DraftTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_filter.InboxFilterTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.inbox_tab.InboxTabTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.intro_tour.IntroTourTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.job_details.JobDetailsTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.leads_filter.LeadsFilterTutorialFragment;
import au.com.prirevio.businessapp.ui.views.tutorial.prirevio_now.IntroPrirevioNowTutorialFragment;

import dagger.Subcomponent;

/**
 * Component to allow dependency injection for activity.
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);

    /**
     * Java picks the overload at compile time from the static type of the argument, so
     * inject(this) written inside a base class selects the base overload even when the runtime
     * object is a MainActivity.
     */
    void inject(MainActivity mainActivity);

    void inject(PrirevioNowActivity prirevioNowActivity);

    void inject(TransactionsActivity transactionsActivity);

    /**
     * Fragments are listed separately from activities, such as TransactionsHistoryFragment beside
     * TransactionsActivity, and each is injected on its own; injecting an activity does not reach
     * its fragments.
     */
    void inject(TransactionsHistoryFragment transactionsHistoryFragment);

    /**
     * Adding a new screen means adding an overload here for its exact class; without one, a call
     * compiles only if a supertype overload matches, and then the new class's own fields stay
     * unset.
     */
    void inject(CreateQuoteActivity createQuoteActivity);

    void inject(QuoteConfirmationActivity quoteConfirmationActivity);

    void inject(QuoteConfirmationFragment quoteConfirmationFragment);

    void inject(ChatJobDetailsFragment chatJobDetailsFragment);

    void inject(ContactVerificationsView contactVerificationsView);

    void inject(JobDetailsView jobDetailsView);

    void inject(JobStatusDetailsView jobStatusDetailsView);

    void inject(PhotoNavigatorFragment photoNavigatorFragment);

    void inject(PhotoNavigatorFullViewFragment photoNavigatorFullViewFragment);

    void inject(PhotoGridListView photoGridListView);

    /**
     * Calling inject twice on the same object assigns the fields again; through the same component
     * instance, scoped bindings yield the same objects, while unscoped ones may yield new ones.
     */
    void inject(JobDetailsFragment jobDetailsFragment);

    void inject(JobStatusView jobStatusView);

    void inject(ChooseReasonDialog chooseReasonDialog);

    void inject(OpenJobsFragment openJobsFragment);

    void inject(PrepareQuoteFragment prepareQuoteFragment);

    void inject(PreviewAndSendAutoTopUpFragment previewAndSendAutoTopUpFragment);

    void inject(PreviewAndSendCreditsFragment previewAndSendCreditsFragment);

    void inject(FreeQuoteFragment freeQuoteFragment);

    void inject(MsgsFragment msgsFragment);

    void inject(ChatActivity chatActivity);

    void inject(EligibleActivity eligibleActivity);

    void inject(NonSubActivity nonSubActivity);

    void inject(ChatFragment chatFragment);

    void inject(ChatMenuBottomSheetFragment chatMenuBottomSheetFragment);

    void inject(PhotoViewerActivity photoViewerActivity);

    /**
     * As with BaseActivity, passing a subclass here fills only members declared in
     * BaseServiceListViewFragment and above.
     */
    void inject(BaseServiceListViewFragment baseServiceListViewFragment);

    void inject(NewProfileFragment newProfileFragment);

    void inject(AddDescriptionActivity addDescriptionActivity);

    void inject(AddDescriptionFragment addDescriptionFragment);

    void inject(BusinessDetailsFragment businessDetailsFragment);

    void inject(BusinessHubFragment businessHubFragment);

    void inject(ProfileContactDetailsFragment profileContactDetailsFragment);

    void inject(DescriptionFragment descriptionFragment);

    void inject(LiabilityInsuranceView liabilityInsuranceView);

    void inject(ProfileScoreFragment profileScoreFragment);

    void inject(ReviewDetailsActivity reviewDetailsActivity);

    void inject(ReviewsListFragment reviewsListFragment);

    void inject(RequestReviewsJobDetailsFragment requestReviewsJobDetailsFragment);

    void inject(NewRequestReviewActivity newRequestReviewActivity);

    void inject(RequestReviewActivity requestReviewActivity);

    void inject(SearchServiceKindFragment searchServiceKindFragment);

    void inject(SuggestedAreasFragment suggestedAreasFragment);

    void inject(AddNoteFragment addNoteFragment);

    void inject(QuoteDetailsFragment quoteDetailsFragment);

    void inject(QuotesListFragment quotesListFragment);

    void inject(AbnDetailsView abnDetailsView);

    void inject(RegStep1Fragment regStep1Fragment);

    void inject(ServiceAreaSearchActivity serviceAreaSearchActivity);

    void inject(ServiceTypeSearchActivity serviceTypeSearchActivity);

    void inject(RegStep2Fragment regStep2Fragment);

    void inject(LocationSearchActivity locationSearchActivity);

    void inject(AboutFragment aboutFragment);

    void inject(CreditsHistoryActivity creditsHistoryActivity);

    void inject(CreditsHistoryFragment creditsHistoryFragment);

    void inject(NewPasswordActivity newPasswordActivity);

    void inject(NewPasswordFragment newPasswordFragment);

    /**
     * The method and parameter names mean nothing to Dagger; only the parameter type selects which
     * members are injected.
     */
    void inject(NewSettingActivityFragment newSettingActivityFragment);

    void inject(PlanInfoActivity planInfoActivity);

    void inject(PlanInfoFragment planInfoFragment);

    void inject(QuoteActivityActivity quoteActivityActivity);

    void inject(SmsVerificationActivity smsVerificationActivity);

    void inject(VerificationsView verificationsView);

    void inject(CustomAlertDialog customAlertDialog);

    void inject(ThumbnailGrid thumbnailGrid);

    /**
     * Each tutorial fragment has its own overload, so each is injected with the members of its
     * exact class; the order of the declarations has no effect.
     */
    void inject(DraftTutorialFragment draftTutorialFragment);

    void inject(InboxFilterTutorialFragment inboxFilterTutorialFragment);

    void inject(InboxTabTutorialFragment inboxTabTutorialFragment);

    void inject(IntroTourTutorialFragment introTourTutorialFragment);

    void inject(JobDetailsTutorialFragment jobDetailsTutorialFragment);

    void inject(LeadsFilterTutorialFragment leadsFilterTutorialFragment);

    /**
     * If a supertype overload still matches, removing an overload here still compiles but quietly
     * stops injecting that class's own members.
     */
    void inject(IntroPrirevioNowTutorialFragment introPrirevioNowTutorialFragment);
}
