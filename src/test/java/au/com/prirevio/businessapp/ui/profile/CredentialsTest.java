/*
 * Uploads insurance documents on the credentials screen and deletes them again, checking the
 * server each time through insurance(). openCredentials opens the screen from the hub,
 * pickFromGallery answers the upload button with a ClipData of one photo, and the test waits first
 * for the server's document and then for the row's loader to hide. The Done menu item then
 * switches the screen into edit mode, where a delete button and its confirmation dialog remove the
 * document.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialsDetailsActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * An insurance document is uploaded to the signed storage URL and added to the profile,
 * then deleted again in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialsTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    /** Opens the credentials screen from the hub's credentials card, its second row. */
    private static CredentialsDetailsActivity openCredentials() throws IOException {
        MainActivity main = ProfileTab.open();
        ((RecyclerView) ProfileTab.find(main.getWindow().getDecorView(), R.id.business_hub_recyclerview)).scrollToPosition(1);
        return ProfileTab.openFrom(main, R.id.edit_credentials_btn, CredentialsDetailsActivity.class);
    }

    @Test
    public void anInsuranceDocumentIsAddedAndDeleted() throws IOException {
        CredentialsDetailsActivity credentials = openCredentials();
        // The count before the upload, used both to find the new document at that index and to
        // confirm the deletion.
        int before = insurance().size();

        // The pick is answered with a ClipData that holds one raw Uri and an empty label.
        ProfileTab.pickFromGallery(credentials, R.id.btn_upload_credential, ProfileTab.clip(
                ClipData.newRawUri("", ProfileTab.photo(credentials, "public-liability.jpg"))));
        ProfileTab.waitUntil("the document on the server", () -> insurance().size() == before + 1);
        // The row shows the upload's progress until the app has the server's answer and the
        // document's id; only then is it a saved document a user can edit and delete.
        String name = insurance().get(before).documentOriginalFileName();
        ProfileTab.waitUntil("the document saved", () -> {
            View shown = StartTestSupport.findText(credentials.getWindow().getDecorView(), name);
            // The loader is looked up in the row that holds the document's name, which is the
            // parent of the text view.
            return shown != null && !ProfileTab.find((View) shown.getParent(), R.id.credential_loader).isShown();
        });

        // action_done here switches the screen into edit mode, which shows each document's delete
        // button.
        shadowOf(credentials).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the delete button", () -> {
            View delete = ProfileTab.find(credentials.getWindow().getDecorView(), R.id.document_delete_btn);
            return delete != null && delete.isShown();
        });
        ProfileTab.tap(ProfileTab.find(credentials.getWindow().getDecorView(), R.id.document_delete_btn));
        // The dialog shown by the delete tap; its positive button confirms the deletion.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ProfileTab.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The count drops back to its value before the upload once the server has deleted the
        // document.
        ProfileTab.waitUntil("the document deleted on the server", () -> insurance().size() == before);
    }

    @Test
    public void theFirstDocumentCanBeEdited() throws IOException {
        CredentialsDetailsActivity credentials = openCredentials();
        // The seed business has no insurance documents, so the screen opens on its empty state.
        assertTrue(insurance().isEmpty());

        ProfileTab.pickFromGallery(credentials, R.id.btn_upload_credential, ProfileTab.clip(
                ClipData.newRawUri("", ProfileTab.photo(credentials, "first-insurance.jpg"))));
        // With no earlier documents, the upload has to leave exactly one.
        ProfileTab.waitUntil("the document on the server", () -> insurance().size() == 1);
        String name = insurance().get(0).documentOriginalFileName();
        ProfileTab.waitUntil("the document saved", () -> {
            View shown = StartTestSupport.findText(credentials.getWindow().getDecorView(), name);
            return shown != null && !ProfileTab.find((View) shown.getParent(), R.id.credential_loader).isShown();
        });
        Toolbar toolbar = (Toolbar) ProfileTab.find(credentials.getWindow().getDecorView(), R.id.toolbar);
        // The Edit item in the toolbar must be visible once the screen holds a document.
        assertTrue(toolbar.getMenu().findItem(R.id.action_done).isVisible());

        // Its Edit, then the document's delete button, take it off again.
        shadowOf(credentials).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the delete button", () -> {
            View delete = ProfileTab.find(credentials.getWindow().getDecorView(), R.id.document_delete_btn);
            return delete != null && delete.isShown();
        });
        ProfileTab.tap(ProfileTab.find(credentials.getWindow().getDecorView(), R.id.document_delete_btn));
        // Confirms the deletion straight from the latest dialog.
        ProfileTab.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ProfileTab.waitUntil("the document deleted on the server", () -> insurance().isEmpty());
    }

    /**
     * Queries the server on every call, so each wait sees the current documents rather than a
     * stale list.
     */
    private static List<GetBusinessProfileDetailsQuery.InsuranceVerificationDocument> insurance() {
        return ProfileTab.serverBusiness().categorisedCredentials().insuranceVerificationDocuments();
    }

}
