package au.com.prirevio.businessapp.ui.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.business.GetLeadSettingsQuery;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.LeadsTab;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.LeadServicesActivity;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate.CreateServiceActivity;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate.CreateServiceFragment;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch.ServiceSearchActivity;
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindActivity;
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind;
import au.com.prirevio.standin.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The leads tab's banner (drawn once) opens lead management, where a stat tile's tap
 * explains the stat, the similar-locations row shows the estimate the server computes and its
 * switch changes the lead settings on the server; a suggested area is shown and added; from the
 * Services row's list, a service found by the search is added, and a search with no match shows
 * the app's own message; deleting every chosen group is refused by a dialog that its OK closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadManagementTest {

    @BeforeClass
    public static void server() throws java.io.IOException {
        StartTestSupport.useStandInServer();
    }

    /**
     * Draining answers after each test keeps replies to one test's requests from landing while the
     * next test runs.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theBannerOpensLeadManagementWhereSimilarLocationsAreSwitched() throws Exception {
        // The banner comes with the leads: the seed's cistern lead is one no test quotes or ignores.
        LeadsTab tab = LeadsTab.open();
        // The banner is only drawn once the leads have loaded, so the title is polled for before
        // it is looked up.
        StartTestSupport.waitUntil("the lead management banner",
                () -> tab.list().findViewById(R.id.lead_management_banner_title) != null);
        // The list's first row is the banner, drawn once.
        assertEquals(1, shownBanners(tab.leads.getView()));
        TextView banner = tab.list().findViewById(R.id.lead_management_banner_title);
        Spanned text = (Spanned) banner.getText();
        // The title's link is a ClickableSpan rather than a click listener, so the first span's
        // onClick is called directly; the started intent is then taken from the main activity.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(banner);
        Intent intent = LeadsTab.next(tab.main, LeadManagementActivity.class);

        // Robolectric does not start the next activity by itself, so the screen is built from the
        // captured intent with whatever extras the banner set.
        LeadManagementActivity screen = Robolectric.buildActivity(LeadManagementActivity.class, intent).setup().get();
        // A stat tile, tapped where its title reads, explains the stat in a sheet.
        RecyclerView stats = screen.findViewById(R.id.business_stats_recycler);
        StartTestSupport.waitUntil("the stats", () -> stats.getChildCount() > 0);
        View tile = stats.getChildAt(0);
        TextView stat = tile.findViewById(R.id.title);
        // The title's visible rectangle must lie inside the container's, which shows that a tap on
        // the container covers where the title is drawn.
        Rect target = new Rect();
        Rect title = new Rect();
        tile.findViewById(R.id.container).getGlobalVisibleRect(target);
        stat.getGlobalVisibleRect(title);
        assertTrue(target.contains(title));
        StartTestSupport.tap(tile.findViewById(R.id.container));
        // The sheet's view can still be null just after the fragment is added, so both are checked
        // before its text is searched for the tapped title.
        StartTestSupport.waitUntil("the stat explained", () -> {
            Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("LeadManagementBottomSheet");
            return sheet != null && sheet.getView() != null && StartTestSupport.findText(sheet.getView(), stat.getText().toString()) != null;
        });

        // Read before the screen acts, so the later wait can detect a change in either direction,
        // whatever the seed's starting value.
        boolean before = adjacentToggled();
        StartTestSupport.waitUntil("the similar locations row", () -> screen.findViewById(R.id.toggle) != null);
        // The seed's one lead of the last month outside the business's suburbs (Bronte).
        StartTestSupport.waitUntil("the estimate", () -> StartTestSupport.showsText(screen, "About 1 more leads a month"));
        SwitchCompat toggle = screen.findViewById(R.id.toggle);
        // Inverting rather than setting true keeps the test valid for either starting state; the
        // wait then polls the server until its value differs.
        toggle.setChecked(!toggle.isChecked());
        StartTestSupport.waitUntil("the setting changed on the server", () -> adjacentToggled() != before);
    }

    @Test
    public void aStatSheetOpenWhenTheScreenTurnsClosesAndTheStatsStillExplain() throws Exception {
        LeadsTab.signIn();
        // Built without an intent, the screen loads from the signed-in session alone.
        ActivityController<LeadManagementActivity> screen = Robolectric.buildActivity(LeadManagementActivity.class).setup();
        tapFirstStat(screen.get());

        // recreate destroys and rebuilds the activity as a configuration change does; the new
        // instance must have no sheet under the tag, and a second tap must still open one.
        screen.recreate();
        StartTestSupport.waitUntil("the sheet closed",
                () -> screen.get().getSupportFragmentManager().findFragmentByTag("LeadManagementBottomSheet") == null);
        tapFirstStat(screen.get());
    }

    /** Taps the first stat tile and waits for the sheet that explains it. */
    private static void tapFirstStat(LeadManagementActivity screen) {
        RecyclerView stats = screen.findViewById(R.id.business_stats_recycler);
        StartTestSupport.waitUntil("the stats", () -> stats.getChildCount() > 0);
        // The title is read before the tap so the wait compares against this tile's own text.
        String title = ((TextView) stats.getChildAt(0).findViewById(R.id.title)).getText().toString();
        StartTestSupport.tap(stats.getChildAt(0).findViewById(R.id.container));
        StartTestSupport.waitUntil("the stat explained", () -> {
            Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("LeadManagementBottomSheet");
            return sheet != null && sheet.getView() != null && StartTestSupport.findText(sheet.getView(), title) != null;
        });
    }

    @Test
    public void theRecommendationsKeepOneGapBetweenThemWhenTheScreenComesBack() throws Exception {
        LeadsTab.signIn();
        // Blocked drains, which a seed lead asks for, is recommended while the business doesn't offer it.
        JsonArray offered = LeadsTab.business().getAsJsonArray("serviceTypeIds").deepCopy();
        // Copies every service type id except "14"; for example offered ["3","14","20"] leaves
        // ["3","20"]. The deepCopy above keeps the original list intact for the finally block.
        JsonArray others = new JsonArray();
        for (JsonElement type : offered) {
            if (!"14".equals(type.getAsString())) {
                others.add(type);
            }
        }
        LeadsTab.business().add("serviceTypeIds", others);
        try {
            ActivityController<LeadManagementActivity> screen = Robolectric.buildActivity(LeadManagementActivity.class).setup();
            StartTestSupport.waitForAnswers();
            // Back from Services, the screen binds its rows again.
            screen.pause().resume();
            StartTestSupport.waitForAnswers();
            RecyclerView recommendations = screen.get().findViewById(R.id.recommendationsRecyclerView);
            // Exactly one decoration means binding again did not stack a second spacing decoration
            // on the first.
            assertEquals(1, recommendations.getItemDecorationCount());
        } finally {
            // Restores the copied list even when the assertion fails, so later tests see the
            // seeded services.
            LeadsTab.business().add("serviceTypeIds", offered);
        }
    }

    @Test
    public void aFoundServiceIsAddedAndAnEmptySearchSaysSo() throws Exception {
        LeadServicesActivity services = openServices();
        StartTestSupport.waitUntil("the chosen services", () -> StartTestSupport.showsText(services, "Plumbing and gas"));
        // Tapping the search box starts ServiceSearchActivity, whose intent is captured and built
        // next.
        StartTestSupport.tap(services.findViewById(R.id.search_box));

        ServiceSearchActivity search = Robolectric.buildActivity(ServiceSearchActivity.class,
                LeadsTab.next(services, ServiceSearchActivity.class)).setup().get();
        EditText field = search.findViewById(R.id.service_search_et);
        // A query that matches no service must produce the no-results row rather than an empty
        // list.
        field.setText("zzzz");
        StartTestSupport.waitUntil("the no-results row", () -> StartTestSupport.showsText(search, "No results"));

        field.setText("Blocked");
        StartTestSupport.waitUntil("the found service", () -> StartTestSupport.showsText(search, "Blocked drains"));
        // The matched text's parent is the row that takes the tap; the intent that follows must
        // carry serviceId "14", the id paired with Blocked drains.
        StartTestSupport.tap((View) StartTestSupport.findText(search.getWindow().getDecorView(), "Blocked drains").getParent());
        Intent intent = LeadsTab.next(search);
        assertEquals("14", intent.getStringExtra("serviceId"));

        CreateServiceActivity create = Robolectric.buildActivity(CreateServiceActivity.class, intent).setup().get();
        StartTestSupport.waitUntil("the cluster's services", () -> StartTestSupport.showsText(create, "Blocked drains"));
        // The done action is sent straight to the fragment's onOptionsItemSelected with a
        // RoboMenuItem. The activity finishing signals the save has returned, after which the
        // server's lead settings are read.
        fragment(create).onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        StartTestSupport.waitUntil("the services saved", create::isFinishing);
        assertTrue(serviceSelected("14"));
    }

    /** Signs in and opens Services from the Lead management screen. */
    private static LeadServicesActivity openServices() throws Exception {
        LeadsTab.signIn();
        // Lead management stores the lead settings that the services, the search and the service screen read.
        LeadManagementActivity management = Robolectric.buildActivity(LeadManagementActivity.class).setup().get();
        StartTestSupport.waitUntil("the stored lead settings", () -> management.findViewById(R.id.toggle) != null);
        // The screen's answers (stats, recommendations) rebuild the rows, so the row is looked up once all are in.
        StartTestSupport.waitForAnswers();
        // scrollAndTap brings the Services row into view first; the text's parent is the tappable
        // row.
        StartTestSupport.scrollAndTap((View) StartTestSupport.findText(management.getWindow().getDecorView(), "Services").getParent());
        return Robolectric.buildActivity(LeadServicesActivity.class,
                LeadsTab.next(management, LeadServicesActivity.class)).setup().get();
    }

    @Test
    public void deletingEveryChosenServiceIsRefusedByADialogThatItsOkCloses() throws Exception {
        LeadServicesActivity services = openServices();
        StartTestSupport.waitUntil("Edit", () -> StartTestSupport.showsText(services, "Edit"));
        StartTestSupport.tap(StartTestSupport.findText(services.getWindow().getDecorView(), "Edit"));
        RecyclerView list = services.findViewById(R.id.lead_services_recycler);
        // The checkbox shown on the first row marks that edit mode took effect, so the rows can be
        // ticked.
        StartTestSupport.waitUntil("the groups to tick", () -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.cb_service).isShown());
        // Each laid-out row's cell is tapped, so every group the list has drawn ends up ticked
        // before delete is pressed.
        for (int i = 0; i < list.getChildCount(); i++) {
            StartTestSupport.scrollAndTap(list.getChildAt(i).findViewById(R.id.serviceTypeCell));
        }
        StartTestSupport.tap(services.findViewById(R.id.delete_service_btn));

        // getLatestDialog returns the most recently shown dialog; its OK button having a width
        // means it is laid out and can take a tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        StartTestSupport.waitUntil("the dialog", () -> dialog.findViewById(R.id.confirm_unable).getWidth() > 0);
        assertEquals("Unable to delete", ((TextView) dialog.findViewById(R.id.cancel_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.cancel_description)).getText().toString().startsWith("You need at least one service"));
        StartTestSupport.tap(dialog.findViewById(R.id.confirm_unable));
        // The OK must close the dialog by itself, with no further step.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSuggestedAreaIsShownAndAdded() throws Exception {
        LeadsTab.signIn();
        // The search that the leads tab's suggested-areas banner opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchServiceKindActivity.class)
                .putExtra("ServiceKind", ServiceKind.SERVICE_AREA.toString());
        SearchServiceKindActivity search = Robolectric.buildActivity(SearchServiceKindActivity.class, intent).setup().get();
        // The suburbs the business doesn't cover, each with its count of leads.
        StartTestSupport.waitUntil("the suggestions", () -> StartTestSupport.showsText(search, "Bronte, NSW 2024 (1)")
                && StartTestSupport.showsText(search, "Manly, NSW 2095 (0)"));
        try {
            StartTestSupport.tap((View) StartTestSupport.findText(search.getWindow().getDecorView(), "Bronte, NSW 2024 (1)").getParent());
            // Tapping the row must make the server add zone "1004" to the business.
            StartTestSupport.waitUntil("the area added on the server", () -> covers("1004"));
        } finally {
            Store store = StartTestSupport.store();
            synchronized (store) {
                JsonArray zones = new JsonArray();
                for (JsonElement zone : LeadsTab.business().getAsJsonArray("zoneIds")) {
                    if (!"1004".equals(zone.getAsString())) {
                        zones.add(zone);
                    }
                }
                LeadsTab.business().add("zoneIds", zones);
            }
        }
    }

    /**
     * Reads the zone ids under the store's lock so a server write cannot change the array
     * mid-loop. The store's IOException is turned into an AssertionError so the method can be
     * called from a polling lambda without declaring it.
     */
    private static boolean covers(String zoneId) {
        try {
            Store store = StartTestSupport.store();
            synchronized (store) {
                for (JsonElement zone : LeadsTab.business().getAsJsonArray("zoneIds")) {
                    if (zoneId.equals(zone.getAsString())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** How many lead management banners are shown under the view. */
    private static int shownBanners(View view) {
        // Depth-first count; a view adds one only when it has the banner id and isShown, which
        // also requires every ancestor to be visible.
        int count = view.getId() == R.id.lead_management_banner_title && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shownBanners(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    /**
     * Returns the first CreateServiceFragment attached to the activity and fails the test if none
     * is attached.
     */
    private static CreateServiceFragment fragment(CreateServiceActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateServiceFragment) {
                return (CreateServiceFragment) f;
            }
        }
        throw new AssertionError("no CreateServiceFragment");
    }

    private static boolean adjacentToggled() {
        // blockingFirst blocks the calling thread until the first response; Boolean.TRUE.equals
        // treats a null setting as false.
        return Boolean.TRUE.equals(PrirevioApp.Companion.getAppComponent().graphqlAPI().getLeadSettings()
                .blockingFirst().data().business().adjacentServiceAreasToggled());
    }

    private static boolean serviceSelected(String id) {
        // True only when a service type with this id appears in some cluster and is marked
        // selected; a null selected counts as not selected.
        for (GetLeadSettingsQuery.Cluster cluster : PrirevioApp.Companion.getAppComponent().graphqlAPI().getLeadSettings()
                .blockingFirst().data().leadSettings().clusters()) {
            for (GetLeadSettingsQuery.ServiceType type : cluster.serviceTypes()) {
                if (id.equals(type.id()) && Boolean.TRUE.equals(type.selected())) {
                    return true;
                }
            }
        }
        return false;
    }
}
