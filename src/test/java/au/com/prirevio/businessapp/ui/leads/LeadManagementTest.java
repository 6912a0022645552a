package au.com.prirevio.businessapp.ui.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import au.com.prirevio.business.GetLeadSettingsQuery;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.LeadsTab;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate.CreateServiceActivity;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate.CreateServiceFragment;
import au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch.ServiceSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Jobs 18 to 20: the leads tab's banner opens lead management, whose similar-locations switch
 * changes the lead settings on the server; a service found by the search is added, and a search
 * with no match shows the app's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadManagementTest {

    @BeforeClass
    public static void server() throws java.io.IOException {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void theBannerOpensLeadManagementWhereSimilarLocationsAreSwitched() throws Exception {
        // The banner comes with the leads: the seed's cistern lead is one no test quotes or ignores.
        LeadsTab tab = LeadsTab.open();
        StartTestSupport.waitUntil("the lead management banner",
                () -> tab.list().findViewById(R.id.lead_management_banner_title) != null);
        TextView banner = tab.list().findViewById(R.id.lead_management_banner_title);
        Spanned text = (Spanned) banner.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(banner);
        Intent intent = LeadsTab.next(tab.main);
        assertEquals(LeadManagementActivity.class.getName(), intent.getComponent().getClassName());

        LeadManagementActivity screen = Robolectric.buildActivity(LeadManagementActivity.class, intent).setup().get();
        boolean before = adjacentToggled();
        StartTestSupport.waitUntil("the similar locations row", () -> screen.findViewById(R.id.toggle) != null);
        SwitchCompat toggle = screen.findViewById(R.id.toggle);
        toggle.setChecked(!toggle.isChecked());
        StartTestSupport.waitUntil("the setting changed on the server", () -> adjacentToggled() != before);
    }

    @Test
    public void aFoundServiceIsAddedAndAnEmptySearchSaysSo() throws Exception {
        LeadsTab.signIn();
        // Lead management stores the lead settings that the search and the service screen read.
        LeadManagementActivity management = Robolectric.buildActivity(LeadManagementActivity.class).setup().get();
        StartTestSupport.waitUntil("the stored lead settings", () -> management.findViewById(R.id.toggle) != null);

        ServiceSearchActivity search = Robolectric.buildActivity(ServiceSearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.service_search_et);
        field.setText("zzzz");
        StartTestSupport.waitUntil("the no-results row", () -> StartTestSupport.showsText(search, "No results"));

        field.setText("Blocked");
        StartTestSupport.waitUntil("the found service", () -> StartTestSupport.showsText(search, "Blocked drains"));
        ((android.view.View) StartTestSupport.findText(search.getWindow().getDecorView(), "Blocked drains").getParent()).performClick();
        Intent intent = LeadsTab.next(search);
        assertEquals("14", intent.getStringExtra("serviceId"));

        CreateServiceActivity create = Robolectric.buildActivity(CreateServiceActivity.class, intent).setup().get();
        StartTestSupport.waitUntil("the cluster's services", () -> StartTestSupport.showsText(create, "Blocked drains"));
        fragment(create).onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        StartTestSupport.waitUntil("the services saved", create::isFinishing);
        assertTrue(serviceSelected("14"));
    }

    private static CreateServiceFragment fragment(CreateServiceActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateServiceFragment) {
                return (CreateServiceFragment) f;
            }
        }
        throw new AssertionError("no CreateServiceFragment");
    }

    private static boolean adjacentToggled() {
        return Boolean.TRUE.equals(PrirevioApp.Companion.getAppComponent().graphqlAPI().getLeadSettings()
                .blockingFirst().data().business().adjacentServiceAreasToggled());
    }

    private static boolean serviceSelected(String id) {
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
