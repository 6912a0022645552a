package au.com.prirevio.businessapp.ui.jobs;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsActivity;
import au.com.prirevio.businessapp.ui.photoviewer.PhotoViewerActivity;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 16 and 17: a lead's details with the customer's answers, the app's message for a lead the
 * server no longer has, and a lead's photo flagged from the full-size viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadDetailsTest {

    @BeforeClass
    public static void server() throws java.io.IOException {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void aLeadShowsItsDetailsAndAnswers() throws Exception {
        JobDetailsActivity details = open("5001");
        StartTestSupport.waitUntil("the lead's details", () -> StartTestSupport.showsText(details, "Fix a leaking kitchen tap"));
        StartTestSupport.waitUntil("the customer's answer", () -> StartTestSupport.showsText(details, "Kitchen"));
    }

    @Test
    public void aLeadTheServerNoLongerHasShowsTheAppsMessage() throws Exception {
        open("5999");
        StartTestSupport.waitUntil("the message", () -> "There was a problem while grabbing the details".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPhotoIsFlaggedOnceFromTheViewer() throws Exception {
        LeadsTab.signIn();
        PhotoViewerActivity viewer = viewer();
        flag(viewer);
        StartTestSupport.waitUntil("the photo shown as flagged",
                () -> viewer.findViewById(R.id.lin_flagged_photo).getVisibility() == View.VISIBLE);

        // The server has it flagged now, so a second flag is refused with the app's message.
        PhotoViewerActivity again = viewer();
        flag(again);
        StartTestSupport.waitUntil("the refusal", () -> again.getString(R.string.flagged_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static JobDetailsActivity open(String jobId) throws Exception {
        LeadsTab.signIn();
        Intent intent = JobDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), jobId, false);
        return Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
    }

    private static PhotoViewerActivity viewer() {
        ArrayList<ThumbnailAdapter.ThumbnailItem> photos = new ArrayList<>();
        photos.add(new ThumbnailAdapter.ThumbnailItem(null, null, "Kitchen tap", false, "5001", 41, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewerActivity.class)
                .putParcelableArrayListExtra(PhotoViewerActivity.ARG_PHOTO_URLS, photos);
        return Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
    }

    private static void flag(PhotoViewerActivity viewer) {
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_flag_photo));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView reasons = dialog.getListView();
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
