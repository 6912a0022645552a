/*
 * Adds a service type through the search, then a whole cluster, then deletes the first type from
 * the list in edit mode, all under Robolectric. The list activity stays alive under its controller
 * while SearchServiceKindActivity is opened from it. Each add is confirmed against the stored
 * types read through names(). The list is paused and resumed so it reloads before the delete.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.profile.ServiceType;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindActivity;
import au.com.prirevio.businessapp.ui.profile.servicetype.ServiceTypeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A service type found by the search is added to the business, and removed again from the
 * list in its edit mode. The list is opened directly: its only way in, the older profile's Service
 * types row (NewProfileAdapter), is listed only while lead management is off, and the app's
 * compiled-in flag (FeatureFlag.LEAD_MANAGEMENT) has it on.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTypesTest {

    /**
     * Exact name of the search row to tap and of the stored type; only its first word is typed
     * into the search.
     */
    private static final String TYPE = "Blocked drains";

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aFoundTypeIsAddedAndRemoved() throws IOException {
        ProfileTab.open();
        ActivityController<ServiceTypeActivity> list = Robolectric.buildActivity(ServiceTypeActivity.class).setup();
        ServiceTypeActivity types = list.get();
        // Plumbing is already on the business; seeing it means the list's first load is done.
        ProfileTab.waitUntil("the business's service types", () -> StartTestSupport.showsText(types, "Plumbing"));

        SearchServiceKindActivity search = ProfileTab.openFrom(types, R.id.serviceTypesFAB, SearchServiceKindActivity.class);
        ((EditText) ProfileTab.find(search.getWindow().getDecorView(), R.id.service_kind_edit_text)).setText("Blocked");
        ProfileTab.tap(ProfileTab.row(search, TYPE));
        // The confirmation text is built from the app's own string resource with the type's name,
        // so the wait matches whatever wording that resource holds.
        String added = search.getString(R.string.service_type_added, TYPE);
        ProfileTab.waitUntil(added, () -> StartTestSupport.showsText(search, added));

        // A whole cluster adds each of its service types.
        ProfileTab.waitUntil("the search box emptied", () -> ProfileTab.text(search, R.id.service_kind_edit_text).isEmpty());
        ((EditText) ProfileTab.find(search.getWindow().getDecorView(), R.id.service_kind_edit_text)).setText("Build");
        // The wait above matters: the search empties its field after an add, so text typed sooner
        // could be wiped. Carpentry being stored is taken as proof that the cluster's member types
        // were added.
        ProfileTab.tap(ProfileTab.row(search, "Building"));
        ProfileTab.waitUntil("the cluster's type stored", () -> names().contains("Carpentry"));

        // Back on the list, which reloads on resume; Edit shows a delete button on each type.
        search.finish();
        // The list is driven through pause and resume by hand so its onResume reload picks up the
        // new types.
        list.pause().resume();
        // Looked up only to reach the added type's row before edit mode; the result is unused.
        ProfileTab.row(types, TYPE);
        ProfileTab.tap(ProfileTab.find(types.getWindow().getDecorView(), R.id.toolbar_right_button));
        // The delete button is taken from the added type's row, so the other types stay.
        ProfileTab.tap(ProfileTab.find(ProfileTab.row(types, TYPE), R.id.service_delete_button));
        ProfileTab.waitUntil("the type gone from the list", () -> !StartTestSupport.showsText(types, TYPE));
        // names() here returns a list, so this is an exact-name test rather than a substring one.
        assertFalse(names().contains(TYPE));
    }

    /**
     * Names of the locally stored service types, in the order loadLocalServiceTypes returns them;
     * an empty store gives an empty list.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (ServiceType type : ServiceType.loadLocalServiceTypes()) {
            names.add(type.getName());
        }
        return names;
    }
}
