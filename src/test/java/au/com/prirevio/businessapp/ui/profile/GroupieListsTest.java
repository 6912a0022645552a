/*
 * Checks the hub's credentials card outside the app. A Groupie Section with one header and two
 * credential rows is shown in a RecyclerView inside a bare AppCompatActivity. The list is laid out
 * by hand, and the text each row shows is read back by view id. Config swaps in the plain
 * Application, so the test runs under android.app.Application rather than the application class in
 * the manifest.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.businesshub.CredentialsChildItem;
import au.com.prirevio.businessapp.ui.profile.businesshub.CredentialsHeaderItem;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The hub's credentials card, a Groupie list: the credentials grouped under their type's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupieListsTest {

    /**
     * JUnit builds a fresh instance for each test, so every test gets its own activity, list and
     * adapter.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final RecyclerView recycler = new RecyclerView(activity);
    private final GroupieAdapter groupAdapter = new GroupieAdapter();

    /**
     * Measures and lays out the list at a fixed 480 by 4000 pixels, tall enough that every row is
     * bound. It returns one entry per child in order, with null for a child lacking textId. The
     * header has no credential_filename, for example, so index 0 of that list is null, which is
     * why the checks use subList(1, 3).
     */
    private List<String> shownTexts(int textId) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView text = recycler.getChildAt(i).findViewById(textId);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    @Test
    public void credentialsAreGroupedUnderTheirTypeHeader() {
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(groupAdapter);
        Section insurance = new Section();
        insurance.setHeader(new CredentialsHeaderItem(activity, "Insurance"));
        insurance.add(new CredentialsChildItem(activity, "policy.pdf", "APPROVED"));
        insurance.add(new CredentialsChildItem(activity, "renewal.pdf", "none"));
        groupAdapter.add(insurance);

        // The whole Section, header included, counts as a single group.
        assertEquals(1, groupAdapter.getGroupCount());
        assertEquals("Insurance", shownTexts(R.id.credential_header).get(0));
        assertEquals(List.of("policy.pdf", "renewal.pdf"), shownTexts(R.id.credential_filename).subList(1, 3));
        // Statuses are shown mapped: the "APPROVED" value reads Approved, and the "none" value
        // reads Pending.
        assertEquals(List.of("Approved", "Pending"), shownTexts(R.id.credential_status).subList(1, 3));
    }
}
