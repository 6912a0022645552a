package au.com.prirevio.businessapp.ui.profile.reviews;

import static au.com.prirevio.businessapp.ui.profile.reviews.ReviewsScreens.tap;
import static au.com.prirevio.businessapp.ui.profile.reviews.ReviewsScreens.launch;
import static au.com.prirevio.businessapp.ui.profile.reviews.ReviewsScreens.type;
import static au.com.prirevio.businessapp.ui.profile.reviews.ReviewsScreens.waitForText;
import static au.com.prirevio.businessapp.ui.profile.reviews.ReviewsScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.MissionControlSetting;
import au.com.prirevio.businessapp.data.models.NotReviewedJob;
import au.com.prirevio.businessapp.data.models.Review;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.NewProfileFragment;
import au.com.prirevio.businessapp.ui.profile.profilescore.ProfileScoreActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.all_reviews.NewReviewsActivity;
import au.com.prirevio.businessapp.ui.views.DayMonthYearPickerDialog;
import au.com.prirevio.businessapp.ui.profile.reviews.analytics.ReplyRateFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.analytics.ReviewRateFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.analytics.ReviewsAnalyticsFragment;
import au.com.prirevio.businessapp.ui.new_feature_carousel.MissionControlCarouselActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.RequestsReviewsBottomSheetFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.ReviewsRequestsFragment;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.RequestReviewsJobDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.see_all.SeeAllActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.EditMessageActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.NewRequestReviewActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.RequestReviewActivity;
import au.com.prirevio.businessapp.ui.profile.reviews.send_response.SendResponseActivity;
import au.com.prirevio.standin.Store;

import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Reviews tab and the screens it opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {

    /** Before the app is built, so its clients take the stand-in server's address. */
    @BeforeClass
    public static void useStandInServer() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void signIn() throws IOException {
        ReviewsScreens.logIn();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    /** The tab lists Prirevio reviews with the synced Google and Facebook ones. */
    @Test
    public void theReviewsTabListsEveryPlatform() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBottomNavChanged(MainActivity.TAB_REVIEWS);
        String morgans = "On time and tidy. Heater works perfectly.";
        waitForText(main, morgans);
        RecyclerView list = (RecyclerView) ReviewsScreens.row(main.getWindow().getDecorView(), morgans).getParent();
        waitUntil("the Google and Facebook reviews", () -> list.getAdapter().getItemCount() == 3);
        // A won Prirevio review reads its job's suburb and service and its Won tag; the Google
        // review has neither, so it shows no status line (no blank line under its date).
        View morgan = ReviewsScreens.row(list, morgans);
        assertNotNull(StartTestSupport.findText(morgan, "Coogee, NSW – Service a gas heater"));
        assertNotNull(StartTestSupport.findText(morgan, "Won"));
        waitForText(main, "Fixed our burst pipe on a Sunday.");
        View dana = ReviewsScreens.row(list, "Fixed our burst pipe on a Sunday.");
        assertFalse(dana.findViewById(R.id.suburb_and_service).isShown());
        // The review is on screen below the tabs (tapping it expands it).
        tap(StartTestSupport.findText(main.getWindow().getDecorView(), morgans));
    }

    /**
     * From the profile score: its reviews row opens NewReviewsActivity on the reviews pager,
     * and with no reviews yet the sync button of the empty list opens the business profile there.
     */
    @Test
    public void theProfileScoreOpensTheReviewsWhoseSyncButtonOpensTheProfile() throws IOException {
        List<JsonObject> reviews = StartTestSupport.store().table("reviews");
        List<JsonObject> seeded = new ArrayList<>(reviews);
        reviews.clear();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.showProfile();
            waitForText(main, "Bondi Plumbing Co");
            TextView header = main.findViewById(R.id.collapse_toolbar_description);
            ((Spanned) header.getText()).getSpans(0, header.getText().length(), ClickableSpan.class)[0].onClick(header);
            ProfileScoreActivity score = ReviewsScreens.next(main, ProfileScoreActivity.class);
            RecyclerView checklist = score.findViewById(R.id.profileScoreRecyclerView);
            waitUntil("the checklist", () -> checklist.getAdapter() != null && checklist.getAdapter().getItemCount() > 6);
            checklist.scrollToPosition(6);
            waitUntil("the reviews row", () -> checklist.findViewHolderForAdapterPosition(6) != null);
            tap(checklist.findViewHolderForAdapterPosition(6).itemView);

            NewReviewsActivity screen = ReviewsScreens.next(score, NewReviewsActivity.class);
            waitForText(screen, screen.getString(R.string.review_empty_state_sync_account));
            assertTrue(StartTestSupport.showsText(screen, "Requests"));
            tap(screen.findViewById(R.id.sync_account_button));
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            waitUntil("the business profile", () -> {
                Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
                return shown instanceof NewProfileFragment && shown.getView() != null && shown.getView().isShown();
            });
        } finally {
            reviews.clear();
            reviews.addAll(seeded);
        }
    }

    /** Opened with no main screen yet, as when the app is restarted on the reviews screen, it lists the reviews. */
    @Test
    public void theReviewsScreenListsTheReviewsWithoutTheMainScreen() {
        MainActivity main = BaseFragment.mActivity;
        BaseFragment.mActivity = null;
        try {
            NewReviewsActivity screen = launch(NewReviewsActivity.class, new Intent());
            waitForText(screen, "On time and tidy. Heater works perfectly.");
        } finally {
            BaseFragment.mActivity = main;
        }
    }

    /** Back from the business profile within the reviews screen shows the reviews again. */
    @Test
    public void theReviewsShowAgainAfterTheProfile() {
        // The main screen is open beneath, as when the reviews are opened from the profile score.
        Robolectric.buildActivity(MainActivity.class).setup();
        NewReviewsActivity screen = launch(NewReviewsActivity.class, new Intent());
        waitForText(screen, "On time and tidy. Heater works perfectly.");
        // What the empty list's sync button does, then Up within the screen's graph.
        screen.showProfile();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitUntil("the business profile", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof NewProfileFragment);
        host.getNavController().navigateUp();
        waitForText(screen, "On time and tidy. Heater works perfectly.");
    }

    /** A pull on the list in the reviews screen shows the subscription banner; its find-out-more closes it. */
    @Test
    public void theSubscriptionBannerOfTheReviewsScreenCloses() {
        ReviewsScreens.data().insertMissionControlSetting(new MissionControlSetting(1, false, false, true, new ArrayList<>()))
                .subscribeOn(Schedulers.io()).blockingAwait();
        NewReviewsActivity screen = launch(NewReviewsActivity.class, new Intent());
        waitForText(screen, "On time and tidy. Heater works perfectly.");
        RecyclerView list = (RecyclerView) ReviewsScreens.row(screen.getWindow().getDecorView(), "On time and tidy. Heater works perfectly.").getParent();
        ReviewsScreens.pull((View) list.getParent());
        String more = screen.getString(R.string.find_out_more);
        waitUntil("the subscription banner", () -> StartTestSupport.findText(list, more) != null);
        tap(StartTestSupport.findText(list, more));
        assertTrue(Prefs.INSTANCE.getUpSubscribeBannerDidClose());
        assertFalse(screen.isFinishing());
    }

    /** A pull on the reviews list loads them again, the synced Google and Facebook ones too. */
    @Test
    public void aPullReloadsEveryReview() {
        NewReviewsActivity screen = launch(NewReviewsActivity.class, new Intent());
        waitForText(screen, "On time and tidy. Heater works perfectly.");
        RecyclerView list = (RecyclerView) ReviewsScreens.row(screen.getWindow().getDecorView(), "On time and tidy. Heater works perfectly.").getParent();
        waitUntil("the Google and Facebook reviews", () -> list.getAdapter().getItemCount() == 3);
        ReviewsScreens.pull((View) list.getParent());
        StartTestSupport.waitForAnswers();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** A Google review gets its reply through the Google endpoint; a blank one can't be sent. */
    @Test
    public void aGoogleReviewIsRepliedTo() {
        Review review = ReviewsScreens.review("Dana F.");
        SendResponseActivity screen = launch(SendResponseActivity.class,
                SendResponseActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), review));
        View send = screen.getToolbarSendButton();
        // The reviewer's name and the review's date sit above the field, which asks for the reply.
        TextView input = screen.findViewById(R.id.edit_text_input);
        assertEquals(screen.getString(R.string.review_your_reply), input.getHint().toString());
        int[] date = new int[2];
        int[] field = new int[2];
        screen.findViewById(R.id.review_date).getLocationInWindow(date);
        input.getLocationInWindow(field);
        assertTrue(StartTestSupport.showsText(screen, "Dana F.") && date[1] < field[1]);

        type(screen, R.id.edit_text_input, "   ");
        assertEquals(View.GONE, send.getVisibility());

        type(screen, R.id.edit_text_input, "Thanks Dana, glad the pipe held!");
        assertEquals(View.VISIBLE, send.getVisibility());
        tap(send);
        waitUntil("the reply to be sent", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Thanks Dana, glad the pipe held!",
                ReviewsScreens.review("Dana F.").getBusinessReply().getComment());
    }

    /** The details screen refuses an empty reply and sends a written one. */
    @Test
    public void theDetailsScreenRepliesToAPrirevioReview() {
        Review review = ReviewsScreens.review("Morgan S.");
        ReviewDetailsActivity details = launch(ReviewDetailsActivity.class,
                ReviewDetailsActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), review));

        tap(details.findViewById(R.id.submitButton));
        assertNotNull(((com.google.android.material.textfield.TextInputLayout)
                details.findViewById(R.id.replyInputView)).getError());

        type(details, R.id.replyInput, "Thanks Morgan!");
        tap(details.findViewById(R.id.submitButton));
        // The typed reply shows at once; the sent one hides the submit button.
        waitUntil("the reply sent", () -> details.findViewById(R.id.submitButton).getVisibility() == View.GONE);
        assertEquals("Thanks Morgan!", ReviewsScreens.review("Morgan S.").getBusinessReply().getComment());
    }

    /** The legacy list shows the reviews and opens one in the details screen. */
    @Test
    public void theLegacyListOpensAReview() {
        ReviewsActivity reviews = launch(ReviewsActivity.class, new Intent());
        waitForText(reviews, "Dana F.");
        tap(ReviewsScreens.row(reviews.findViewById(R.id.viewPager), "Dana F."));
        Intent next = shadowOf(reviews).getNextStartedActivity();
        assertEquals(ReviewDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dana F.", ((Review) next.getSerializableExtra(ReviewDetailsActivity.ARG_REVIEW)).getCustomerName());
    }

    /** See-all of the request dashboard lists the won job that has no review. */
    @Test
    public void seeAllListsTheUnreviewedJobs() {
        SeeAllActivity seeAll = launch(SeeAllActivity.class,
                SeeAllActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "Request reviews"));
        waitForText(seeAll, "Morgan S.");
    }

    /** A request goes out now with the message as edited. */
    @Test
    public void aReviewRequestIsSentWithAnEditedMessage() {
        NotReviewedJob job = ReviewsScreens.job("Morgan S.");
        NewRequestReviewActivity screen = launch(NewRequestReviewActivity.class,
                NewRequestReviewActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), job, false));

        tap(screen.findViewById(R.id.tv_message));
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EditMessageActivity.class.getName(), edit.getComponent().getClassName());
        EditMessageActivity editor = launch(EditMessageActivity.class, edit);
        type(editor, R.id.edit_text_message, "Hi Morgan, a review would help us a lot.");
        tap(editor.findViewById(R.id.toolbar_save_button));
        shadowOf(screen).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitForText(screen, "Hi Morgan, a review would help us a lot.");

        tap(screen.findViewById(R.id.sendRequestButton));
        waitUntil("the request to be sent", screen::isFinishing);
        assertEquals(1113, shadowOf(screen).getResultCode());
        assertTrue(ReviewsScreens.job("Morgan S.").getRequestedFeedback());
    }

    /** A request is scheduled for the date picked. */
    @Test
    public void aReviewRequestIsScheduled() throws IOException {
        withJordansQuoteWon(() -> {
            NotReviewedJob job = ReviewsScreens.job("Jordan L.");
            NewRequestReviewActivity screen = launch(NewRequestReviewActivity.class,
                    NewRequestReviewActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), job, false));

            tap(screen.findViewById(R.id.tv_date));
            ((DayMonthYearPickerDialog) screen.getSupportFragmentManager().findFragmentByTag("datePicker"))
                    .onDateSet(null, 2030, 0, 15);
            waitForText(screen, "Scheduled for 15 Jan 2030");
            waitForText(screen, "Schedule request");

            tap(screen.findViewById(R.id.sendRequestButton));
            waitUntil("the request to be scheduled", screen::isFinishing);
            assertTrue(ReviewsScreens.job("Jordan L.").getRequestedFeedback());
        });
    }

    /** A date picked before editing the message still schedules the request for it. */
    @Test
    public void aRequestKeepsItsDateAfterTheMessageIsEdited() throws IOException {
        withJordansQuoteWon(() -> {
            ActivityController<NewRequestReviewActivity> controller = Robolectric.buildActivity(NewRequestReviewActivity.class,
                    NewRequestReviewActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), ReviewsScreens.job("Jordan L."), false)).setup();
            NewRequestReviewActivity screen = controller.get();
            tap(screen.findViewById(R.id.tv_date));
            ((DayMonthYearPickerDialog) screen.getSupportFragmentManager().findFragmentByTag("datePicker"))
                    .onDateSet(null, 2030, 0, 15);
            waitForText(screen, "Schedule request");
            // The message editor covers the screen and hands back to it.
            controller.pause().stop().restart().start().resume();

            tap(screen.findViewById(R.id.sendRequestButton));
            waitUntil("the request to be scheduled", screen::isFinishing);
            JsonObject sent = row(StartTestSupport.store().table("quotes"), "6001").getAsJsonObject("feedback_request");
            assertEquals("15/01/2030", sent.get("scheduled_at").getAsString());
        });
    }

    /** Updating a scheduled request with no new date asks for one and sends the date picked. */
    @Test
    public void aScheduledRequestIsUpdatedForThePickedDate() throws IOException {
        withJordansQuoteWon(() -> {
            NewRequestReviewActivity screen = launch(NewRequestReviewActivity.class,
                    NewRequestReviewActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), ReviewsScreens.job("Jordan L."), true));
            waitForText(screen, screen.getString(R.string.reviews_schedule_update));
            tap(screen.findViewById(R.id.sendRequestButton));
            waitUntil("the date picker", () -> screen.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
            ((DayMonthYearPickerDialog) screen.getSupportFragmentManager().findFragmentByTag("datePicker"))
                    .onDateSet(null, 2030, 0, 15);
            tap(screen.findViewById(R.id.sendRequestButton));
            waitUntil("the request to be updated", screen::isFinishing);
            JsonObject sent = row(StartTestSupport.store().table("quotes"), "6001").getAsJsonObject("feedback_request");
            assertEquals("15/01/2030", sent.get("scheduled_at").getAsString());
        });
    }

    /** The request's actions sheet, open as the screen is recreated, closes and leaves the screen usable. */
    @Test
    public void theActionsSheetClosesWhenTheRequestIsRecreated() {
        ActivityController<NewRequestReviewActivity> controller = Robolectric.buildActivity(NewRequestReviewActivity.class,
                NewRequestReviewActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), ReviewsScreens.job("Morgan S."), false)).setup();
        tap(controller.get().findViewById(R.id.btn_see_more));
        waitUntil("the actions sheet", () -> actionsSheet(controller.get()) != null);
        controller.recreate();
        NewRequestReviewActivity screen = controller.get();
        waitUntil("the sheet closed", () -> actionsSheet(screen) == null);
        tap(screen.findViewById(R.id.tv_date));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("datePicker"));
    }

    private static Fragment actionsSheet(NewRequestReviewActivity screen) {
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown instanceof RequestsReviewsBottomSheetFragment) {
                return shown;
            }
        }
        return null;
    }

    /**
     * From the Reviews tab: the Requests page lists the won job, its "Request a
     * review" opens the request, "Schedule for later" opens the date picker, and the request goes
     * out for the date picked.
     */
    @Test
    public void aRequestIsScheduledFromTheRequestsPage() throws IOException {
        withJordansQuoteWon(() -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.onBottomNavChanged(MainActivity.TAB_REVIEWS);
            waitForText(main, "Requests");
            View tabs = StartTestSupport.findText(main.getWindow().getDecorView(), "Requests");
            while (tabs.getId() != R.id.main_layout) {
                tabs = (View) tabs.getParent();
            }
            ReviewsScreens.tapText(main, "Requests");
            ReviewsScreens.slide(tabs.findViewById(R.id.viewPager));
            waitForText(main, "Jordan L.");
            tap(ReviewsScreens.row(main.getWindow().getDecorView(), "Jordan L.").findViewById(R.id.requestReviewButton));
            RequestReviewActivity request = ReviewsScreens.next(main, RequestReviewActivity.class);

            tap(request.findViewById(R.id.dateRadioButton));
            waitUntil("the date picker", () -> request.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
            ((DayMonthYearPickerDialog) request.getSupportFragmentManager().findFragmentByTag("datePicker"))
                    .onDateSet(null, 2030, 0, 15);
            waitForText(request, "15/01/2030");
            tap(request.findViewById(R.id.sendRequestButton));
            waitUntil("the request to be scheduled", request::isFinishing);
            JsonObject sent = row(StartTestSupport.store().table("quotes"), "6001").getAsJsonObject("feedback_request");
            assertEquals("15/01/2030", sent.get("scheduled_at").getAsString());
        });
    }

    /** The steps a test takes on Jordan's won quote. */
    private interface Steps {
        void run() throws IOException;
    }

    /**
     * Runs the steps with Jordan's quote as seeded (an earlier test of the run marks it won), then
     * won, and puts the stored row back after.
     */
    private static void withJordansQuoteWon(Steps steps) throws IOException {
        List<JsonObject> quotes = StartTestSupport.store().table("quotes");
        JsonObject found = row(quotes, "6001");
        quotes.set(quotes.indexOf(found), row(Store.loadSeed(null).table("quotes"), "6001"));
        try {
            ReviewsScreens.data().markQuoteAsWon("5004", "6001").blockingFirst();
            steps.run();
        } finally {
            quotes.set(quotes.indexOf(row(quotes, "6001")), found);
        }
    }

    private static JsonObject row(List<JsonObject> rows, String id) {
        for (JsonObject row : rows) {
            if (id.equals(row.get("id").getAsString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** The analytics page holds the review-rate and reply-rate pages. */
    @Test
    public void theAnalyticsPageShowsBothRates() {
        ReviewsActivity host = launch(ReviewsActivity.class, new Intent());
        ReviewsAnalyticsFragment analytics = ReviewsAnalyticsFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, analytics).commitNow();
        waitUntil("both rate pages", () -> hasPage(analytics, ReviewRateFragment.class)
                && hasPage(analytics, ReplyRateFragment.class));
    }

    private static boolean hasPage(Fragment host, Class<?> type) {
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                return true;
            }
        }
        return false;
    }

    /** With mission control available and the carousel unseen, the tab opens it. */
    @Test
    public void theReviewsTabOpensTheCarousel() {
        ReviewsScreens.data().insertMissionControlSetting(
                ReviewsScreens.data().getMissionControlDetails().blockingFirst())
                .subscribeOn(Schedulers.io()).blockingAwait();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBottomNavChanged(MainActivity.TAB_REVIEWS);
        boolean[] opened = {false};
        waitUntil("the carousel", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                opened[0] |= started.getComponent() != null
                        && MissionControlCarouselActivity.class.getName().equals(started.getComponent().getClassName());
            }
            return opened[0];
        });
    }

    /** The carousel is marked seen and its last step closes it. */
    @Test
    public void theCarouselWalksToItsLastStep() {
        MissionControlCarouselActivity carousel = launch(MissionControlCarouselActivity.class, new Intent());
        assertTrue(Prefs.INSTANCE.getHasSeenCarousel());
        ViewPager pager = carousel.findViewById(R.id.carouselViewPager);
        int[] titles = {R.string.mission_control_carousel_title1, R.string.mission_control_carousel_title2,
                R.string.mission_control_carousel_title3, R.string.mission_control_carousel_title4};
        for (int step = 0; step < titles.length; step++) {
            assertEquals(step, pager.getCurrentItem());
            View page = (View) StartTestSupport.findText(pager, carousel.getString(titles[step])).getParent();
            ReviewsScreens.slide(pager);
            tap(page.findViewById(R.id.btnAction));
        }
        assertTrue(carousel.isFinishing());
    }

    /** A reply that the server refuses is reported, and stays in the box with the button on to send it again. */
    @Test
    public void aRefusedReplyIsReportedAndKept() throws IOException {
        List<JsonObject> reviews = StartTestSupport.store().table("reviews");
        List<JsonObject> found = new ArrayList<>(reviews);
        reviews.clear();
        reviews.addAll(Store.loadSeed(null).table("reviews"));
        try {
            ReviewDetailsActivity details = launch(ReviewDetailsActivity.class,
                    ReviewDetailsActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), ReviewsScreens.review("Morgan S.")));
            type(details, R.id.replyInput, "Thanks Morgan!");
            // The review is gone from the server by the time the reply is sent.
            reviews.clear();
            tap(details.findViewById(R.id.submitButton));
            waitForText(details, "Review not found");
            assertEquals("Thanks Morgan!", ((TextView) details.findViewById(R.id.replyInput)).getText().toString());
            assertTrue(details.findViewById(R.id.submitButton).isEnabled());
        } finally {
            reviews.clear();
            reviews.addAll(found);
        }
    }

    /** "View job details" on a card of the requests dashboard opens the details of that card's job. */
    @Test
    public void aRequestCardOpensItsJobsDetails() {
        ReviewsActivity host = launch(ReviewsActivity.class, new Intent());
        Fragment requests = ReviewsRequestsFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, requests).commitNow();
        waitUntil("the card", () -> StartTestSupport.findText(requests.getView(), "Morgan S.") != null);
        NotReviewedJob job = ReviewsScreens.job("Morgan S.");
        // The card's layout gives the button no label, so it is clicked rather than tapped.
        ReviewsScreens.row(requests.getView(), "Morgan S.").findViewById(R.id.btn_view_job_details).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RequestReviewsJobDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(job.getJobId()), next.getStringExtra("jobId"));
        assertEquals(String.valueOf(job.getQuoteId()), next.getStringExtra("quoteId"));
    }

    /**
     * A review that the database refuses (sent with no uuid, its key) is not stored, and the
     * screen keeps the stored reviews with no unhandled error (on a device, a crash).
     */
    @Test
    public void aReviewThatFailsToSaveLeavesTheOthersShown() throws IOException {
        List<JsonObject> reviews = StartTestSupport.store().table("reviews");
        JsonObject unkeyed = reviews.get(0).deepCopy();
        unkeyed.remove("uuid");
        unkeyed.addProperty("id", 8004);
        unkeyed.addProperty("review_text", "Quick and clean.");
        reviews.add(unkeyed);
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            NewReviewsActivity screen = launch(NewReviewsActivity.class, new Intent());
            waitForText(screen, "On time and tidy. Heater works perfectly.");
            StartTestSupport.waitForAnswers();
            assertEquals(new ArrayList<Throwable>(), unhandled);
            assertTrue(StartTestSupport.showsText(screen, "Fixed our burst pipe on a Sunday."));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
            reviews.remove(unkeyed);
        }
    }
}
