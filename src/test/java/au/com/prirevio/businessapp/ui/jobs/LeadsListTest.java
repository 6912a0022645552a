/*
 * Drives the main screen's leads tab against the test server through StartTestSupport. Each test
 * waits for known lead titles and acts the way a user would, by tapping, swiping and scrolling.
 * Tests that add leads remove them again in a finally block. The class resets the server to its
 * seed state once before it runs, so leads left by another class do not appear. After each test it
 * waits until every request has been answered, so that late answers do not land on the next test's
 * screens.
 */
package au.com.prirevio.businessapp.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.filter.JobFilterBottomSheetFragment;

import au.com.prirevio.standin.Store;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The leads tab lists the new leads page by page (and shows them again from the
 * cache when offline), sorts and filters them, and ignores a lead swiped aside.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadsListTest {

    @BeforeClass
    public static void server() throws java.io.IOException {
        // Because it is called from a @BeforeClass method, useStandInServer resets the server's
        // store to the seed here; from any other caller it would only point the app at the server.
        StartTestSupport.useStandInServer();
    }

    /**
     * TAP, HOT_WATER and IGNORED are seed leads, and IGNORED is one the seed account has already
     * ignored. BURST_PIPE is added and removed by the tests that use it.
     */
    private static final String TAP = "Fix a leaking kitchen tap";
    private static final String HOT_WATER = "Install a new hot water system";
    private static final String IGNORED = "Replace garden hose tap";
    private static final String BURST_PIPE = "Repair a burst pipe";

    @After
    public void waitForAnswers() {
        // Without this wait, an answer still in flight could be posted into the next test's
        // set-up.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void newLeadsAreListedPageByPageAndShownFromTheCacheOffline() throws Exception {
        // More leads than one page holds: the oldest come with the second page.
        List<String> added = addPagedLeads();
        // The finally block removes the 35 added leads even when an assertion fails, so later
        // tests see the seed's page of leads.
        try {
            LeadsTab tab = LeadsTab.open();
            tab.waitFor(TAP);
            assertFalse("an ignored lead stays out of the list", tab.shows(IGNORED));

            // Scrolled to its end, the list asks for the next page and shows it below the first.
            scrollToTheLastPagedLead(tab);
            // The toolbar counts the leads listed, not the ignored one.
            int listed = 0;
            // The adapter holds null for the loading row, so nulls are not counted; the toolbar
            // text must equal the count of real rows, for example "40 leads".
            for (Job job : tab.leads.getMJobsAdapter().getJobs()) {
                listed += job == null ? 0 : 1;
            }
            assertEquals(listed + " leads", ((TextView) tab.main.findViewById(R.id.text_view_leads_count)).getText().toString());

            ConnectivityManager cm = (ConnectivityManager) tab.main.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network the tab has to fall back to its cache. Clearing the adapter
            // first means TAP can only come back through that reload, and the offline layout must
            // then be visible.
            shadowOf(cm).setActiveNetworkInfo(null);
            tab.leads.getMJobsAdapter().clearJobs();
            tab.leads.initData();
            tab.waitFor(TAP);
            assertEquals(View.VISIBLE, tab.leads.getView().findViewById(R.id.job_offline_layout).getVisibility());
        } finally {
            LeadsTab.removeLeads(added);
        }
    }

    @Test
    public void leadsAreSortedByCreditsAndFilteredToTheIgnoredOnes() throws Exception {
        LeadsTab tab = LeadsTab.open();
        tab.waitFor(TAP);

        JobFilterBottomSheetFragment sheet = openFilter(tab);
        StartTestSupport.tap(sheet.getView().findViewById(R.id.rb_high_to_low));
        StartTestSupport.tap(sheet.getView().findViewById(R.id.btn_apply));
        StartTestSupport.waitUntil("the sorted leads", () -> tab.shows(TAP));
        // Credits: hot water 5, tap 3, drain 2 (whichever of them are still open).
        List<String> order = Arrays.asList(HOT_WATER, TAP, "Unblock a shower drain");
        // last starts at -1 so that the first ranked title passes. Titles not in order are
        // skipped, so a seed lead that has already been quoted and is missing does not fail the
        // test. HOT_WATER (rank 0) before TAP (rank 1) passes; the reverse order fails.
        int last = -1;
        for (String title : tab.titles()) {
            int rank = order.indexOf(title);
            if (rank >= 0) {
                assertTrue(tab.titles() + " sorted by credits, highest first", rank > last);
                last = rank;
            }
        }
        // The chosen sort must also be saved in preferences, not only applied to the list on
        // screen.
        assertEquals(JobFilterBottomSheetFragment.SORT_CREDITS_HIGH_TO_LOW, Prefs.INSTANCE.getSortLeadsSelection(1));

        sheet = openFilter(tab);
        StartTestSupport.tap(sheet.getView().findViewById(R.id.rb_ignored));
        StartTestSupport.tap(sheet.getView().findViewById(R.id.btn_apply));
        tab.waitFor(IGNORED);
        // With the ignored filter on, an open lead such as TAP has to leave the list.
        assertFalse(tab.shows(TAP));
    }

    @Test
    public void aLeadSwipedAsideIsIgnored() throws Exception {
        LeadsTab.addLead("5950", BURST_PIPE, 1);
        try {
            LeadsTab tab = LeadsTab.open();
            tab.waitFor(BURST_PIPE);
            View row = tab.row(BURST_PIPE);
            // The reason panel's buttons show only on a lead just ignored, not on every row.
            assertFalse(row.findViewById(R.id.continueButton).isShown());
            assertFalse(row.findViewById(R.id.noThanksButton).isShown());

            SwipeLayout swipe = row.findViewById(R.id.swipe);
            // The swipe animates over several frames, so the test waits for the Open status before
            // it taps the ignore action.
            StartTestSupport.swipeLeft(swipe);
            StartTestSupport.waitUntil("the ignore action", () -> swipe.getOpenStatus() == SwipeLayout.Status.Open);
            StartTestSupport.tap(row.findViewById(R.id.clickIgnoreLayout));
            StartTestSupport.waitUntil("the ignored lead gone", () -> !tab.shows(BURST_PIPE));

            List<String> ignored = new ArrayList<>();
            // The ignored state is checked at the source as well: the ignored jobs fetched through
            // LeadsTab.data() must include 5950, not just the screen row being gone.
            for (Job job : LeadsTab.data().getIgnoredJobs().blockingFirst().getJobs()) {
                ignored.add(job.getId());
            }
            assertTrue(ignored.toString(), ignored.contains("5950"));
        } finally {
            LeadsTab.removeLeads(Arrays.asList("5950"));
        }
    }

    @Test
    public void aLeadQuotedWhileTheNextPageLoadsLeavesTheList() throws Exception {
        LeadsTab tab = LeadsTab.open();
        tab.waitFor(TAP);
        // Scrolled to its end, the list shows the loading row until the next page comes.
        tab.leads.addNullObject();
        StartTestSupport.waitUntil("the loading row", () -> tab.leads.getMJobsAdapter().getJobs().contains(null));

        // Posts the event the app sends when a lead is quoted; the wait below expects TAP to
        // disappear, so 5001 has to be TAP's id.
        PrirevioApp.Companion.getAppComponent().rxEventBus().post(new BusEvent.QuotedJob("5001"));
        StartTestSupport.waitUntil("the quoted lead gone", () -> !tab.shows(TAP));
    }

    @Test
    public void theNextPageTakesTheLoadingRowOffTheBottomOfTheList() throws Exception {
        List<String> added = addPagedLeads();
        try {
            LeadsTab tab = LeadsTab.open();
            tab.waitFor(TAP);
            // Each row the list is told to take away, and the last row it had then.
            List<String> removed = new ArrayList<>();
            // Records each removal together with the item count right after it, which tells
            // whether the removed row was the last row.
            tab.list().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    removed.add("row " + positionStart + " of rows 0 to " + tab.list().getAdapter().getItemCount());
                }
            });

            scrollToTheLastPagedLead(tab);
            // The loading row, at the bottom below the banner and the first page, goes when the next page comes.
            assertEquals(1, removed.size());
            // The assertion holds only if the removed row was the last one. For example, with a
            // banner and 20 leads on rows 0 to 20 and the loading row on 21, removing it leaves 21
            // rows, giving "row 21 of rows 0 to 21". A removal anywhere else, or the new page
            // being inserted before it, makes the two numbers differ.
            String last = removed.get(0).replaceFirst(".* to ", "");
            assertEquals("row " + last + " of rows 0 to " + last, removed.get(0));
        } finally {
            LeadsTab.removeLeads(added);
        }
    }

    @Test
    public void aRefreshShowsALeadsNewTitleOnItsOwnRow() throws Exception {
        LeadsTab.addLead("5951", BURST_PIPE, 1);
        try {
            LeadsTab tab = LeadsTab.open();
            tab.waitFor(BURST_PIPE);
            Store store = StartTestSupport.store();
            // Locks the store while the title is changed, because the server answers on other
            // threads.
            synchronized (store) {
                for (JsonObject job : store.table("jobs")) {
                    if ("5951".equals(job.get("id").getAsString())) {
                        job.addProperty("title", "Repair a burst water main");
                    }
                }
            }
            // Pulled down, the list loads the leads again.
            tab.leads.initData();
            // The row must show the new title from the server, not the one loaded before.
            tab.waitFor("Repair a burst water main");
        } finally {
            LeadsTab.removeLeads(Arrays.asList("5951"));
        }
    }

    @Test
    public void aUserNotOnCreditsSeesNoCreditsCostOnALead() throws Exception {
        JsonObject user = StartTestSupport.store().userByEmail(StartTestSupport.SEED_EMAIL).record;
        // The current value is kept so that the finally block can put it back, leaving later tests
        // with the seed's platform.
        JsonElement platform = user.get("active_platform");
        // With "subscription" as the active platform the user is not on credits, so the lead row
        // must hide its credits cost.
        user.addProperty("active_platform", "subscription");
        try {
            LeadsTab tab = LeadsTab.open();
            tab.waitFor(TAP);
            assertFalse("the credits cost on a lead", tab.row(TAP).findViewById(R.id.lin_credits_cost).isShown());
        } finally {
            user.add("active_platform", platform);
        }
    }

    @Test
    public void theFilterSheetStillAppliesAfterTheScreenTurns() throws Exception {
        LeadsTab.signIn();
        // Builds MainActivity directly and keeps the controller, because the test needs recreate()
        // below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        StartTestSupport.waitForAnswers();
        StartTestSupport.tap(screen.get().findViewById(R.id.toolbar_leads_filter_button));
        StartTestSupport.waitUntil("the filter sheet", () -> shownSheet(screen.get()) != null);

        // recreate() rebuilds the activity as a rotation would. The fragment manager restores the
        // sheet, and applying from the restored sheet must still close it and save the sort.
        screen.recreate();
        StartTestSupport.waitUntil("the filter sheet again", () -> shownSheet(screen.get()) != null);
        JobFilterBottomSheetFragment sheet = shownSheet(screen.get());
        StartTestSupport.tap(sheet.getView().findViewById(R.id.rb_low_to_high));
        StartTestSupport.tap(sheet.getView().findViewById(R.id.btn_apply));

        StartTestSupport.waitUntil("the filter sheet closed", () -> shownSheet(screen.get()) == null);
        assertEquals(JobFilterBottomSheetFragment.SORT_CREDITS_LOW_TO_HIGH, Prefs.INSTANCE.getSortLeadsSelection(1));
    }

    private static JobFilterBottomSheetFragment openFilter(LeadsTab tab) {
        StartTestSupport.tap(tab.main.findViewById(R.id.toolbar_leads_filter_button));
        StartTestSupport.waitUntil("the filter sheet", () -> sheet(tab) != null);
        return sheet(tab);
    }

    /**
     * Only a sheet that is added and has a view counts, so a sheet still being created or torn
     * down is not returned.
     */
    private static JobFilterBottomSheetFragment sheet(LeadsTab tab) {
        for (Fragment f : tab.main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JobFilterBottomSheetFragment && f.getView() != null && f.isAdded()) {
                return (JobFilterBottomSheetFragment) f;
            }
        }
        return null;
    }

    /**
     * The same search as sheet(), taking the activity itself, because recreate() replaces the
     * instance that screen.get() returns.
     */
    private static JobFilterBottomSheetFragment shownSheet(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JobFilterBottomSheetFragment && f.getView() != null && f.isAdded()) {
                return (JobFilterBottomSheetFragment) f;
            }
        }
        return null;
    }

    /** Adds 35 leads, more than one page holds, and returns their ids. */
    private static List<String> addPagedLeads() throws java.io.IOException {
        List<String> added = new ArrayList<>();
        // Adds ids 5901 to 5935 with titles "Paged lead 1" to "Paged lead 35".
        for (int i = 1; i <= 35; i++) {
            added.add(String.valueOf(5900 + i));
            LeadsTab.addLead(String.valueOf(5900 + i), "Paged lead " + i, 10 + i);
        }
        return added;
    }

    private static void scrollToTheLastPagedLead(LeadsTab tab) throws Exception {
        // Scrolls at most 40 times and stops as soon as the last paged lead shows; if it never
        // shows, waitFor fails with a timeout.
        for (int i = 0; i < 40 && !tab.shows("Paged lead 35"); i++) {
            tab.scrollDown();
        }
        tab.waitFor("Paged lead 35");
    }
}
