/*
 * Drives the service-area screens end to end under Robolectric. The list activity is built and
 * kept running while the search activity it opens adds a suburb. The list is then paused and
 * resumed so it reloads before the added area is deleted in edit mode. Local storage, read through
 * names(), is checked after each change. The last step compares the map page's measured height
 * with the pager that holds it.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.profile.ServiceArea;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindActivity;
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceAreaActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The business's service areas listed, a suburb found by the search and added, and
 * removed again from the list in its edit mode; the Map tab's page, drawn at 100% height, has the
 * tab's whole area.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAreasTest {

    /**
     * Suburb typed into the search and then expected in both the stored areas and the list; the
     * tapped search row is matched by its full label instead.
     */
    private static final String AREA = "Manly";

    @BeforeClass
    public static void server() throws IOException {
        // Class-wide setup: every test in the class talks to the server that StartTestSupport
        // prepares here, before any activity is built.
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        // Runs after each test whatever its outcome, so the wait in StartTestSupport happens even
        // when an assertion has failed.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aFoundSuburbIsAddedAndRemoved() throws IOException {
        ProfileTab.open();
        // The search leaves suggested suburbs (Manly is one) out of its results; these were dismissed.
        Prefs.INSTANCE.saveIgnoreSuggestedAreasBanner(true);
        // setup() takes the list through create, start and resume; the controller is kept so the
        // list can be paused and resumed later to make it reload.
        ActivityController<ServiceAreaActivity> list = Robolectric.buildActivity(ServiceAreaActivity.class).setup();
        ServiceAreaActivity areas = list.get();
        // Bondi is an area the business already has; seeing it means the list's first load is
        // done, so the search is not opened mid-load.
        ProfileTab.waitUntil("the business's areas", () -> StartTestSupport.showsText(areas, "Bondi"));

        // The FAB with id serviceTypesFAB on the area list opens SearchServiceKindActivity, the
        // same search class the service-type list uses.
        SearchServiceKindActivity search = ProfileTab.openFrom(areas, R.id.serviceTypesFAB, SearchServiceKindActivity.class);
        EditText field = (EditText) ProfileTab.find(search.getWindow().getDecorView(), R.id.service_kind_edit_text);
        // Only the bare suburb name is typed; the result row carries the label with state and
        // postcode, which the next tap matches.
        field.setText(AREA);
        ProfileTab.tap(ProfileTab.row(search, "Manly, NSW 2095"));
        // 700 ms after an add the search clears its field, which cancels every pending area request.
        ProfileTab.waitUntil("the area stored and the search cleared", () -> names().contains(AREA) && field.length() == 0);

        // Back on the list, which reloads on resume; Edit shows a delete button on each area.
        search.finish();
        // Finishing the search does not resume the separately built list, so its lifecycle is
        // driven by hand here.
        list.pause().resume();
        // Called only for the lookup, before edit mode changes the rows; the result is not kept.
        ProfileTab.row(areas, AREA);
        // toolbar_right_button is the Edit control that puts the list into edit mode.
        ProfileTab.tap(ProfileTab.find(areas.getWindow().getDecorView(), R.id.toolbar_right_button));
        // The delete button is searched for inside the added area's row, so only that area is
        // removed even though every row has one.
        ProfileTab.tap(ProfileTab.find(ProfileTab.row(areas, AREA), R.id.service_delete_button));
        ProfileTab.waitUntil("the area gone from the list", () -> !StartTestSupport.showsText(areas, AREA));
        // Checks local storage as well as the screen, since the row could leave the list while the
        // stored area stays.
        assertFalse(names().contains(AREA));

        // The Map tab is found by its title text; the title's parent is tapped, as that is the
        // view that takes the tap.
        ProfileTab.tap((View) StartTestSupport.findText(areas.getWindow().getDecorView(), areas.getString(R.string.map_view_title)).getParent());
        View map = ProfileTab.find(areas.getWindow().getDecorView(), R.id.map_web_view);
        ProfileTab.waitUntil("the map shown", map::isShown);
        // The host's WebView takes no frame of its own, so its measured height is what it was given.
        assertEquals(ProfileTab.find(areas.getWindow().getDecorView(), R.id.serviceAreaViewPager).getHeight(), map.getMeasuredHeight());
    }

    /**
     * Joins the names of the locally stored areas into one newline-separated string, empty when
     * none are stored. Callers use contains() on it, which is a substring test, so a stored name
     * that merely includes AREA also counts.
     */
    private static String names() {
        StringBuilder names = new StringBuilder();
        for (ServiceArea area : ServiceArea.Companion.loadLocalServiceArea()) {
            names.append(area.getName()).append('\n');
        }
        return names.toString();
    }
}
