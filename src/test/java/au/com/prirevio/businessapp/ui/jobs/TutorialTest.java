/*
 * Checks which tutorial screens the app starts and in what order, by capturing the intents that
 * activities start and building each TutorialActivity from its intent, since Robolectric launches
 * nothing by itself. After a tooltip is tapped, its result code is passed back to the activity
 * that started it, and only then does the next step start, so the test walks the tour step by
 * step. The new-business case changes the seed business's createdAt in the store under its monitor
 * and puts the old value back in a finally block. All tests share one server, set up once for the
 * class, and each test waits for outstanding answers when it ends.
 */
package au.com.prirevio.businessapp.ui.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.login.LoginActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * On the leads tab, a business with Prirevio Now calls switched on is shown the Prirevio
 * Now intro once; it reads what Prirevio Now does, and Explore closes it for good. A business new
 * to Prirevio, logged in, is shown the intro tour once, whose Explore leads through the leads
 * filter, draft and Inbox tab tooltips; then the Inbox filter tooltip on the Inbox, and the job
 * details tooltip when it opens a chat. The seed business, not new, is shown no tour.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /**
     * Runs once for the class, so every test talks to the same server and its store.
     */
    @BeforeClass
    public static void server() throws java.io.IOException {
        StartTestSupport.useStandInServer();
    }

    /**
     * Lets requests started during a test finish before the next test begins.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void thePrirevioNowIntroReadsAndCloses() throws Exception {
        // Marks the intro as not yet shown, so opening the tab starts it.
        Prefs.INSTANCE.setPrirevioNowIntroShown(false);
        LeadsTab tab = LeadsTab.open();
        // Skips any other screens started in the meantime and returns the first TutorialActivity
        // intent.
        Intent intent = LeadsTab.next(tab.main, TutorialActivity.class);
        // getIntExtra returns the default 0 when the intent has no tutorial type.
        assertEquals(TutorialActivity.INTRO_PRIREVIO_NOW, intent.getIntExtra(TutorialActivity.ARG_TUTORIAL_TYPE, 0));

        TutorialActivity intro = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        StartTestSupport.waitUntil("the intro's texts", () -> StartTestSupport.showsText(intro, "Prirevio Now")
                && StartTestSupport.showsText(intro, intro.getString(R.string.prirevio_now_call_description)));
        StartTestSupport.tap(intro.findViewById(R.id.btn_explore));
        // Explore both finishes the intro and records it as shown.
        assertTrue(intro.isFinishing());
        assertTrue(Prefs.INSTANCE.isPrirevioNowIntroShown(false));
    }

    @Test
    public void thePrirevioNowIntroRecreatedClosesOnBack() throws Exception {
        Prefs.INSTANCE.setPrirevioNowIntroShown(false);
        LeadsTab tab = LeadsTab.open();
        Intent intent = LeadsTab.next(tab.main, TutorialActivity.class);
        // The controller is kept so the activity can be recreated below.
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup();
        // Recreated, as after a configuration change, the intro is shown again and back closes it.
        controller.recreate();
        TutorialActivity intro = controller.get();
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
        assertTrue(Prefs.INSTANCE.isPrirevioNowIntroShown(false));
    }

    @Test
    public void theSeedBusinessIsShownNoTour() throws Exception {
        MainActivity main = logIn();
        // Waits until the profile has loaded and marked the business as not new, so the check
        // below runs after that decision.
        StartTestSupport.waitUntil("the business's profile", () -> !Prefs.INSTANCE.getNewBusiness(true));
        assertNoIntroTour(main);
    }

    @Test
    public void aBusinessNewToPrirevioIsShownTheTourOnceThenTheInboxFilterAndTheJobDetailsTooltipInItsChat() throws Exception {
        // The seed business joined long ago; as one that joined this week its profile reads new.
        JsonObject business = LeadsTab.business();
        // The original value is kept so the finally block can put it back.
        JsonElement joined = business.get("createdAt");
        synchronized (StartTestSupport.store()) {
            // Three days before now, which the profile treats as new, as the comment above says.
            business.addProperty("createdAt", OffsetDateTime.now(ZoneOffset.UTC).minusDays(3).toString());
        }
        try {
            // Seen before, the Prirevio Now intro doesn't start beside the tour.
            Prefs.INSTANCE.setPrirevioNowIntroShown(true);
            MainActivity main = logIn();
            Intent intro = LeadsTab.next(main, TutorialActivity.class);
            assertEquals(TutorialActivity.INTRO_TOUR, intro.getIntExtra(TutorialActivity.ARG_TUTORIAL_TYPE, 0));
            TutorialActivity tour = Robolectric.buildActivity(TutorialActivity.class, intro).setup().get();
            StartTestSupport.tap(tour.findViewById(R.id.btn_explore));
            // Robolectric does not pass results back on its own; handing the tour's result code to
            // the main screen lets it start the next step.
            shadowOf(main).receiveResult(intro, shadowOf(tour).getResultCode(), null);

            // Explore leads on through the leads filter, the draft that the leads show and the Inbox tab.
            StartTestSupport.waitUntil("the lead with a draft", () -> StartTestSupport.showsText(main, "Install a new hot water system"));
            // The tooltips must come in this order: each one starts only after the result of the
            // one before has been passed back.
            for (int type : new int[] {TutorialActivity.TOOLTIP_LEADS_FILTER, TutorialActivity.TOOLTIP_DRAFT, TutorialActivity.TOOLTIP_INBOX_TAB}) {
                Intent next = LeadsTab.next(main, TutorialActivity.class);
                assertEquals(type, next.getIntExtra(TutorialActivity.ARG_TUTORIAL_TYPE, 0));
                TutorialActivity shown = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
                // The leads filter tooltip uses a different layout, and its action view has a
                // different id.
                int action = type == TutorialActivity.TOOLTIP_LEADS_FILTER ? R.id.text_view_action : R.id.textViewAction;
                // A width above zero shows the tooltip has been laid out, so positions and sizes
                // can be compared.
                StartTestSupport.waitUntil("the tooltip's action", () -> shown.findViewById(action).getWidth() > 0);
                assertOverTheScreen(shown);
                if (type == TutorialActivity.TOOLTIP_INBOX_TAB) {
                    // The lit Inbox tab covers the bar's Inbox tab exactly.
                    View tab = ((ViewGroup) main.findViewById(R.id.lin_container)).getChildAt(MainActivity.TAB_INBOX);
                    View lit = shown.findViewById(R.id.lin_inbox_tab);
                    int[] tabAt = new int[2], litAt = new int[2];
                    tab.getLocationInWindow(tabAt);
                    lit.getLocationInWindow(litAt);
                    // Position and size go into one array, so a failure shows all four values of
                    // both views.
                    assertArrayEquals(new int[] {tabAt[0], tabAt[1], tab.getWidth(), tab.getHeight()},
                            new int[] {litAt[0], litAt[1], lit.getWidth(), lit.getHeight()});
                }
                StartTestSupport.tap(shown.findViewById(action));
                shadowOf(main).receiveResult(next, shadowOf(shown).getResultCode(), null);
            }
            // Once: the main screen opened again starts no tour.
            assertNoIntroTour(Robolectric.buildActivity(MainActivity.class).setup().get());

            StartTestSupport.tapTab(main, "Inbox");
            // Opening the Inbox starts the filter tooltip, which is consumed here so the chat
            // intent is the next one read.
            assertEquals(TutorialActivity.TOOLTIP_INBOX_FILTER, LeadsTab.next(main, TutorialActivity.class)
                    .getIntExtra(TutorialActivity.ARG_TUTORIAL_TYPE, 0));
            StartTestSupport.waitUntil("the conversations", () -> StartTestSupport.showsText(main, "Jordan L."));
            View row = StartTestSupport.findText(main.getWindow().getDecorView(), "Jordan L.");
            // Climbs from the name's text view to the row that is a direct child of the
            // RecyclerView.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            StartTestSupport.scrollAndTap(row.findViewById(R.id.conversation_surface));
            // The chat screen is built from the intent the main screen started, so it gets the
            // same extras.
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, LeadsTab.next(main, ChatActivity.class)).setup().get();

            Intent intent = LeadsTab.next(chat, TutorialActivity.class);
            assertEquals(TutorialActivity.TOOLTIP_JOB_DETAILS, intent.getIntExtra(TutorialActivity.ARG_TUTORIAL_TYPE, 0));
            TutorialActivity tooltip = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
            StartTestSupport.waitUntil("the tooltip", () -> StartTestSupport.showsText(tooltip, tooltip.getString(R.string.tooltip_job_details)));
            assertOverTheScreen(tooltip);
        } finally {
            // Runs even when an assertion fails, so later tests see the business as it was.
            synchronized (StartTestSupport.store()) {
                // Gson stores a null value as JsonNull, so a missing createdAt comes back as an
                // explicit null.
                business.add("createdAt", joined);
            }
        }
    }

    /** Logs the seed account in on the log-in screen and opens the main screen that it starts. */
    private static MainActivity logIn() {
        // Replaces the saved token before the log-in screen is built, so the log-in flow runs
        // through this screen.
        Prefs.INSTANCE.saveToken("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputLayout) login.findViewById(R.id.input_email_address)).getEditText().setText(StartTestSupport.SEED_EMAIL);
        ((TextInputLayout) login.findViewById(R.id.input_password)).getEditText().setText(StartTestSupport.SEED_PASSWORD);
        StartTestSupport.tap(login.findViewById(R.id.login_button));
        // The main screen is built from the intent that the log-in screen started.
        return Robolectric.buildActivity(MainActivity.class, LeadsTab.next(login, MainActivity.class)).setup().get();
    }

    /** A tooltip's window shows the screen that it points at under it, dimmed: no page of its own covers it. */
    private static void assertOverTheScreen(TutorialActivity tooltip) {
        // The attribute defaults to false here, so a theme that does not set it fails the check.
        TypedArray window = tooltip.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        assertTrue(window.getBoolean(0, false));
        window.recycle();
        // Tests the FLAG_DIM_BEHIND bit of the window's flags.
        assertTrue((tooltip.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        View view = ((ViewGroup) tooltip.findViewById(R.id.container)).getChildAt(0);
        // Walks from the container's first child up through every View ancestor; each one must
        // have no background or one that is not opaque.
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            assertTrue(view.getBackground() == null || view.getBackground().getOpacity() != PixelFormat.OPAQUE);
        }
    }

    private static void assertNoIntroTour(MainActivity main) {
        // Waits until leads have been counted, so the main screen has loaded before its started
        // intents are drained.
        StartTestSupport.waitUntil("the leads", () -> Prefs.INSTANCE.getTotalLeadsCount() > 0);
        // Drains every intent the screen has started so far, and fails if any of them is the intro
        // tour.
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null; started = shadowOf(main).getNextStartedActivity()) {
            assertNotEquals(TutorialActivity.INTRO_TOUR, started.getIntExtra(TutorialActivity.ARG_TUTORIAL_TYPE, 0));
        }
    }
}
