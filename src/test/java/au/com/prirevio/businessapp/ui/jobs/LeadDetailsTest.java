package au.com.prirevio.businessapp.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsActivity;
import au.com.prirevio.businessapp.ui.photoviewer.PhotoViewerActivity;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailAdapter;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A lead's details with the customer's answers and its quote button, the app's
 * message for a lead the server no longer has, and a lead's photo flagged from the full-size viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadDetailsTest {

    @BeforeClass
    public static void server() throws java.io.IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aLeadShowsItsDetailsAndAnswersAndIsQuoted() throws Exception {
        JobDetailsActivity details = open("5001");
        StartTestSupport.waitUntil("the lead's details", () -> StartTestSupport.showsText(details, "Fix a leaking kitchen tap"));
        StartTestSupport.waitUntil("the customer's answer", () -> StartTestSupport.showsText(details, "Kitchen"));
        // The question reads first, its answer below it.
        TextView question = StartTestSupport.findText(details.getWindow().getDecorView(), "Which room?");
        // The question's bottom edge may touch but not overlap the answer's top edge.
        assertTrue(question.getBottom() <= StartTestSupport.findText(details.getWindow().getDecorView(), "Kitchen").getTop());

        // The customer's initials sit in a small circle, not a band across the screen.
        TextView initials = StartTestSupport.findText(details.getWindow().getDecorView(), "PN");
        // A square view narrower than a quarter of the window. For example, in a 1080 px wide
        // window it must be under 270 px.
        assertTrue(initials.getWidth() == initials.getHeight() && initials.getWidth() < details.getWindow().getDecorView().getWidth() / 4);
        // The photo grid lays its photo out on the first pass, as a square cell.
        RecyclerView photos = details.findViewById(R.id.rcv_thumbnail_grid);
        // A single laid-out child, with nonzero height equal to its width, shows the grid placed
        // its cell without a second pass.
        assertEquals(1, photos.getChildCount());
        assertTrue(photos.getChildAt(0).getHeight() > 0 && photos.getChildAt(0).getHeight() == photos.getChildAt(0).getWidth());

        // The quotes half of the status strip, info image and all, opens its tooltip just below the
        // strip, with its text and close button in the window.
        View quotes = details.findViewById(R.id.lin_number_of_quotes);
        StartTestSupport.tap(quotes);
        StartTestSupport.waitUntil("the tooltip", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tooltip = ShadowDialog.getLatestDialog();
        TextView message = tooltip.findViewById(R.id.dialogMessage);
        // The message is read only after it has a height, so its position is taken from a laid-out
        // view.
        StartTestSupport.waitUntil("the tooltip laid out", () -> message.getHeight() > 0);
        assertEquals("Priya N. can receive up to 5 quotes.", message.getText().toString());
        int[] strip = new int[2];
        int[] text = new int[2];
        quotes.getLocationOnScreen(strip);
        message.getLocationOnScreen(text);
        // Screen coordinates: the text's top must be at or below the strip's bottom, that is the
        // strip's top plus its height.
        assertTrue(text[1] >= strip[1] + quotes.getHeight() && LeadsTab.inWindow(message));
        StartTestSupport.tap(tooltip.findViewById(R.id.btnDialogClose));
        StartTestSupport.waitUntil("the tooltip closed", () -> !tooltip.isShowing());

        StartTestSupport.tap(StartTestSupport.findText(details.getWindow().getDecorView(),
                details.getString(R.string.prepare_quote_title)));
        // LeadsTab.next gives the intent the quote tap started; it must carry this lead's id as
        // jobId.
        assertEquals("5001", LeadsTab.next(details).getStringExtra("jobId"));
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
        // The page count shows below the photo; a photo not reported has no link to show it anyway.
        TextView indicator = viewer.findViewById(R.id.txt_indicator);
        // The viewer holds one photo, so the indicator reads 1 of 1.
        assertEquals("1 of 1", indicator.getText().toString());
        assertTrue(LeadsTab.inWindow(indicator));
        // The show-flagged-photo link must be absent before the photo is flagged.
        assertNull(StartTestSupport.findText(viewer.getWindow().getDecorView(), viewer.getString(R.string.show_flagged_photo)));
        flag(viewer);
        StartTestSupport.waitUntil("the photo shown as flagged",
                () -> viewer.findViewById(R.id.lin_flagged_photo).getVisibility() == View.VISIBLE);

        // The server has it flagged now, so a second flag is refused with the app's message.
        PhotoViewerActivity again = viewer();
        flag(again);
        StartTestSupport.waitUntil("the refusal", () -> again.getString(R.string.flagged_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPhotoIsSavedFromTheViewerUnderItsOwnExtension() throws Exception {
        LeadsTab.signIn();
        ArrayList<ThumbnailAdapter.ThumbnailItem> photos = new ArrayList<>();
        // The URL ends in .jpg followed by a query; the saved title must still end in .jpg.
        photos.add(new ThumbnailAdapter.ThumbnailItem(null, "https://photos.test/jobs/5001/kitchen-tap.jpg?size=full",
                "Kitchen tap", false, "5001", 41, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewerActivity.class)
                .putParcelableArrayListExtra(PhotoViewerActivity.ARG_PHOTO_URLS, photos);
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
        // The menu item is passed straight to onOptionsItemSelected, with no menu inflated.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_photo));
        DownloadManager downloads = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request reaches the shadow DownloadManager.
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        // try-with-resources closes the cursor even when an assertion inside it fails.
        try (Cursor request = downloads.query(new DownloadManager.Query())) {
            assertTrue(request.moveToFirst());
            assertEquals("attachment1.jpg", request.getString(request.getColumnIndex(DownloadManager.COLUMN_TITLE)));
        }
    }

    /**
     * Signs in first, then builds the details screen from the intent JobDetailsActivity itself
     * makes for the id.
     */
    private static JobDetailsActivity open(String jobId) throws Exception {
        LeadsTab.signIn();
        Intent intent = JobDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), jobId, false);
        return Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
    }

    private static PhotoViewerActivity viewer() {
        ArrayList<ThumbnailAdapter.ThumbnailItem> photos = new ArrayList<>();
        // No URL is given, so only the photo's title, job 5001 and id 41 identify it.
        photos.add(new ThumbnailAdapter.ThumbnailItem(null, null, "Kitchen tap", false, "5001", 41, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewerActivity.class)
                .putParcelableArrayListExtra(PhotoViewerActivity.ARG_PHOTO_URLS, photos);
        return Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
    }

    private static void flag(PhotoViewerActivity viewer) {
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_flag_photo));
        // The latest dialog is taken to be the flag dialog the menu item just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Once the positive button has a width, the dialog is laid out and its list has child
        // views to click.
        StartTestSupport.waitUntil("the reasons on screen", () -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0);
        ListView reasons = dialog.getListView();
        // Chooses the first reason, at position 0, before confirming.
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        StartTestSupport.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
