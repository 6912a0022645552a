/*
 * Exercises the auto-quoting overview and the screens it opens: the daily budget, blocked dates
 * and a pause. It also covers the register-interest form shown to a business without auto quoting,
 * and a pause that the server sends without its interval. Most tests change settings through the
 * screens and read them back through the app's GraphQL API. Others edit the store's business JSON
 * directly and restore it in a finally block, because the store outlasts a single test. The cells
 * helper collects every visible TextView showing a given text, so the pause test can try each
 * calendar cell with that day number.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import au.com.prirevio.business.GetAutoQuotingInfoQuery;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingActivity;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgetActivity;
import au.com.prirevio.businessapp.ui.settings.autoquoting.dates.AutoQuotingDateBaseActivity;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The auto-quoting overview (or the interest form of a business without it), its
 * daily budget and its blocked dates, each saved to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoQuotingTest extends SettingsScreens {

    /**
     * Opens the overview without waiting for its data, so each test waits for whatever row it
     * needs.
     */
    private static AutoQuotingActivity overview() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Auto quoting");
        return SettingsScreens.openRow(settings, "Auto quoting", AutoQuotingActivity.class);
    }

    private static GetAutoQuotingInfoQuery.AutoQuoter serverAutoQuoter() {
        return PrirevioApp.Companion.getAppComponent().graphqlAPI().getAutoQuotingInfo()
                .blockingFirst().data().autoQuoter();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theOverviewShowsTheBudgetAndANewBudgetIsSaved() throws IOException {
        AutoQuotingActivity aq = overview();
        // The seed's limit of 6 is not one of the plans, so the row shows the number itself.
        StartTestSupport.waitUntil("the budget row", () -> StartTestSupport.showsText(aq, "6 credits"));
        // The selected plan button shows which budget the server holds.
        DailyBudgetActivity budget = SettingsScreens.openRow(aq, "Daily budget", DailyBudgetActivity.class);
        Button fifty = (Button) SettingsScreens.find(budget, R.id.credit_1);
        // The seed's 6 matches no plan, so the screen selects credit_6, which is the Other option,
        // as the current choice.
        StartTestSupport.waitUntil("the current budget", () -> SettingsScreens.find(budget, R.id.credit_6).isSelected());
        SettingsScreens.tap(fifty);
        SettingsScreens.tap(SettingsScreens.find(budget, R.id.toolbar_save_button));
        StartTestSupport.waitUntil("the screen to close", budget::isFinishing);
        // Choosing the plan button credit_1 saves a daily limit of 50.
        assertEquals("50", serverAutoQuoter().dailyCreditLimit());

        // The amount field stays hidden until Other is chosen, and then takes an amount of the user's own.
        DailyBudgetActivity other = SettingsScreens.openRow(aq, "Daily budget", DailyBudgetActivity.class);
        EditText amount = (EditText) SettingsScreens.find(other, R.id.other_input);
        // Once reloaded, the screen marks the plan saved above, so the wait also confirms the
        // first save.
        StartTestSupport.waitUntil("the new budget", () -> SettingsScreens.find(other, R.id.credit_1).isSelected());
        assertFalse(amount.isShown());
        // Tapping Other shows the amount field that was hidden before.
        SettingsScreens.tap(SettingsScreens.find(other, R.id.credit_6));
        assertTrue(amount.isShown());
        amount.setText("30");
        SettingsScreens.tap(amount);
        SettingsScreens.tap(SettingsScreens.find(other, R.id.toolbar_save_button));
        StartTestSupport.waitUntil("the screen to close", other::isFinishing);
        // The limit saved is the typed amount, not one of the plans.
        assertEquals("30", serverAutoQuoter().dailyCreditLimit());
    }

    @Test
    public void aBlockedDayIsSaved() throws IOException {
        AutoQuotingActivity aq = overview();
        StartTestSupport.waitUntil("the overview", () -> StartTestSupport.showsText(aq, "Block out dates"));
        AutoQuotingDateBaseActivity dates = SettingsScreens.openRow(aq, "Block out dates", AutoQuotingDateBaseActivity.class);
        // The day number is clicked as text, so this picks today's cell by its number.
        SettingsScreens.click(dates, String.valueOf(LocalDate.now().getDayOfMonth()));
        SettingsScreens.tap(SettingsScreens.find(dates, R.id.toolbar_save_button));
        StartTestSupport.waitUntil("the screen to close", dates::isFinishing);
        // Exactly one entry means the server held no blocked dates before this save.
        assertEquals(1, serverAutoQuoter().blockedDates().size());
    }

    /** A pause up to the day picked is saved, and the overview opens again showing it. */
    @Test
    public void aPauseIsSavedAndTheOverviewShowsIt() throws IOException {
        AutoQuotingActivity aq = overview();
        AutoQuotingDateBaseActivity dates = SettingsScreens.openRow(aq, "Pause auto quoting", AutoQuotingDateBaseActivity.class);
        // Tomorrow is the last day of the pause. The pause starts today, as the overview text
        // below shows.
        LocalDate end = LocalDate.now().plusDays(1);
        // Kept outside the loop because its enabled state tells which tap picked tomorrow.
        View save = SettingsScreens.find(dates, R.id.toolbar_save_button);
        // Fails early if no cell shows tomorrow's day number.
        SettingsScreens.find(dates, String.valueOf(end.getDayOfMonth()));
        // The calendar also shows the days of the months around it: of the cells showing this day
        // number, the one that is tomorrow lets the pause be saved (a past day does not).
        for (TextView number : cells(dates.getWindow().getDecorView(), String.valueOf(end.getDayOfMonth()), new ArrayList<>())) {
            View cell = number;
            // The number itself takes no clicks, so the loop climbs to the nearest ancestor that
            // has a click listener, which is the cell.
            while (!cell.hasOnClickListeners()) {
                cell = (View) cell.getParent();
            }
            SettingsScreens.tap(cell);
            if (save.isEnabled()) {
                break;
            }
        }
        // Whatever happens, the finally block clears the pause so later tests find auto quoting
        // active.
        try {
            SettingsScreens.tap(save);
            StartTestSupport.waitUntil("the screen to close", dates::isFinishing);
            // LocalDate.toString gives the ISO year-month-day form, which is the form the
            // assertion expects the server to return.
            assertEquals(end.toString(), serverAutoQuoter().pausedDate().date());

            // A fresh overview loads the pause from the server, rather than from the screen that
            // set it.
            AutoQuotingActivity again = overview();
            // Two-digit day, month and year, which is the format the overview is expected to show.
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yy");
            SettingsScreens.find(again, "Paused " + LocalDate.now().format(shown) + " to " + end.format(shown));
        } finally {
            PrirevioApp.Companion.getAppComponent().graphqlAPI().clearPauseDates().blockingFirst();
        }
    }

    /**
     * Walks the view tree depth-first and adds every shown TextView whose text equals the given
     * text, in tree order. contentEquals compares the character content, so a styled text still
     * matches. It returns the same list it was passed.
     */
    private static List<TextView> cells(View view, String text, List<TextView> found) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cells(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    @Test
    public void aBusinessWithoutAutoQuotingCanRegisterItsInterestOnce() throws IOException {
        SettingsScreens.logIn();
        // Turning auto quoting off for the business makes the overview show the register-interest
        // form instead of the settings.
        StartTestSupport.store().business(StartTestSupport.store().users.get(0)).addProperty("autoQuoteEnabled", false);
        try {
            AutoQuotingActivity aq = overview();
            SettingsScreens.click(aq, "Register interest");
            StartTestSupport.waitUntil("the thanks", () -> StartTestSupport.showsText(aq, "Thanks. A member of our team will be in touch."));
            // A disabled button after the thanks is what keeps the interest to a single
            // registration.
            assertFalse(SettingsScreens.find(aq, R.id.register_interest_button).isEnabled());
            // The server records the interest on the user.
            assertEquals(true, SettingsScreens.serverUser().has("auto_quoter_interest"));
        } finally {
            // Turns auto quoting back on for the tests that expect it.
            StartTestSupport.store().business(StartTestSupport.store().users.get(0)).addProperty("autoQuoteEnabled", true);
        }
    }

    /** A pause whose interval the server leaves out is shown as starting today. */
    @Test
    public void aPauseWithoutItsIntervalIsShownFromToday() throws IOException {
        SettingsScreens.logIn();
        JsonObject autoQuoter = StartTestSupport.store().business(StartTestSupport.store().users.get(0)).getAsJsonObject("autoQuoter");
        LocalDate end = LocalDate.now().plusDays(3);
        // A pause with an end date and a null pausedInterval, as a server might send it.
        JsonObject paused = new JsonObject();
        paused.addProperty("date", end.toString());
        paused.add("pausedInterval", JsonNull.INSTANCE);
        autoQuoter.add("pausedDate", paused);
        try {
            AutoQuotingActivity aq = overview();
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yy");
            // With no interval, the overview uses today as the start.
            SettingsScreens.find(aq, "Paused " + LocalDate.now().format(shown) + " to " + end.format(shown));
        } finally {
            // Clears the pause so other tests see none.
            autoQuoter.add("pausedDate", JsonNull.INSTANCE);
        }
    }
}
