package au.com.prirevio.businessapp.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.filter.JobFilterBottomSheetFragment;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.ChooseReasonDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 13 to 15: the leads tab lists the new leads (and shows them again from the cache when
 * offline), sorts and filters them, and ignores a lead with or without a reason.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h3000dp")
public class LeadsListTest {

    @BeforeClass
    public static void server() throws java.io.IOException {
        StartTestSupport.useStandInServer();
    }

    private static final String TAP = "Fix a leaking kitchen tap";
    private static final String HOT_WATER = "Install a new hot water system";
    private static final String DRAIN = "Unblock a shower drain";
    private static final String IGNORED = "Replace garden hose tap";

    @Test
    public void newLeadsAreListedAndShownFromTheCacheOffline() throws Exception {
        LeadsTab tab = LeadsTab.open();
        tab.waitFor(TAP);
        assertFalse("an ignored lead stays out of the list", tab.shows(IGNORED));

        ConnectivityManager cm = (ConnectivityManager) tab.main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        tab.leads.getMJobsAdapter().clearJobs();
        tab.leads.initData();
        tab.waitFor(TAP);
        assertEquals(View.VISIBLE, tab.leads.getView().findViewById(R.id.job_offline_layout).getVisibility());
    }

    @Test
    public void leadsAreSortedByCreditsAndFilteredToTheIgnoredOnes() throws Exception {
        LeadsTab tab = LeadsTab.open();
        tab.waitFor(TAP);

        JobFilterBottomSheetFragment sheet = openFilter(tab);
        sheet.getView().findViewById(R.id.rb_high_to_low).performClick();
        sheet.getView().findViewById(R.id.btn_apply).performClick();
        StartTestSupport.waitUntil("the sorted leads", () -> tab.shows(TAP));
        // Credits: hot water 5, tap 3, drain 2 (whichever of them are still open).
        List<String> order = Arrays.asList(HOT_WATER, TAP, DRAIN);
        int last = -1;
        for (String title : tab.titles()) {
            int rank = order.indexOf(title);
            if (rank >= 0) {
                assertTrue(tab.titles() + " sorted by credits, highest first", rank > last);
                last = rank;
            }
        }
        assertEquals(JobFilterBottomSheetFragment.SORT_CREDITS_HIGH_TO_LOW, Prefs.INSTANCE.getSortLeadsSelection(1));

        sheet = openFilter(tab);
        sheet.getView().findViewById(R.id.rb_ignored).performClick();
        sheet.getView().findViewById(R.id.btn_apply).performClick();
        tab.waitFor(IGNORED);
        assertFalse(tab.shows(TAP));
    }

    @Test
    public void aLeadIsIgnoredWithoutAndWithAReason() throws Exception {
        LeadsTab tab = LeadsTab.open();
        tab.waitFor(HOT_WATER);
        try {
            if (tab.shows(DRAIN)) {
                tab.row(DRAIN).findViewById(R.id.clickIgnoreLayout).performClick();
                StartTestSupport.waitUntil("the ignored lead gone", () -> !tab.shows(DRAIN));
            }

            // The row's "continue" button asks for the reason.
            tab.row(HOT_WATER).findViewById(R.id.continueButton).performClick();
            StartTestSupport.waitUntil("the reasons", () -> reasons(tab) != null && reasons(tab).getCount() == 3);
            ListView reasons = reasons(tab);
            reasons.performItemClick(reasons.getChildAt(2), 2, 2);
            ((View) reasons.getParent()).findViewById(R.id.OKButton).performClick();
            StartTestSupport.waitUntil("the lead gone from the list", () -> !tab.shows(HOT_WATER));

            List<String> ignored = new java.util.ArrayList<>();
            for (Job job : LeadsTab.data().getIgnoredJobs().blockingFirst().getJobs()) {
                ignored.add(job.getId());
            }
            assertTrue(ignored.toString(), ignored.containsAll(Arrays.asList("5002", "5003")));
        } finally {
            // Later tests of the run quote these leads: they are open again, as seeded.
            for (com.google.gson.JsonObject job : StartTestSupport.store().table("jobs")) {
                if (Arrays.asList("5002", "5003").contains(job.get("id").getAsString())) {
                    job.add("ignored_state", com.google.gson.JsonNull.INSTANCE);
                    job.remove("ignore_reason_id");
                }
            }
        }
    }

    private static JobFilterBottomSheetFragment openFilter(LeadsTab tab) {
        tab.main.findViewById(R.id.toolbar_leads_filter_button).performClick();
        StartTestSupport.waitUntil("the filter sheet", () -> sheet(tab) != null);
        return sheet(tab);
    }

    private static JobFilterBottomSheetFragment sheet(LeadsTab tab) {
        for (Fragment f : tab.main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JobFilterBottomSheetFragment && f.getView() != null && f.isAdded()) {
                return (JobFilterBottomSheetFragment) f;
            }
        }
        return null;
    }

    private static ListView reasons(LeadsTab tab) {
        Fragment f = tab.leads.getParentFragmentManager().findFragmentByTag("ChooseReason_tag");
        return f instanceof ChooseReasonDialog && f.getView() != null ? f.getView().findViewById(R.id.listView) : null;
    }
}
