package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.EditImageDescriptionActivity;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsViewModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Photos picked from the gallery fill blank photos that the server hands out and
 * are sent to its signed storage URLs; a dragged photo is moved on the server, a photo gets a
 * caption in its own screen, and a selected photo is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryTest {

    @BeforeClass
    public static void server() throws IOException {
        // Runs once before any activity is built, since the app reads the server's address when it
        // starts.
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        // Lets the server's outstanding answers arrive before the next test begins.
        StartTestSupport.waitForAnswers();
    }

    /** Opens the gallery from the hub: its Add button when no photo is stored, else Edit. */
    private static ImageGalleryDetailsActivity openGallery() throws IOException {
        MainActivity main = ProfileTab.open();
        // The count chooses the button: with no photo stored the hub offers Add, and with, say,
        // three it offers Edit.
        int stored = ProfileTab.serverBusiness().portfolios().size();
        // The hub's gallery card is its third row, laid out once the list shows it.
        ((RecyclerView) ProfileTab.find(main.getWindow().getDecorView(), R.id.business_hub_recyclerview)).scrollToPosition(2);
        // openFrom waits for the button, taps it and builds the screen that the tap started.
        return ProfileTab.openFrom(main,
                stored == 0 ? R.id.image_gallery_add : R.id.edit_image_gallery, ImageGalleryDetailsActivity.class);
    }

    @Test
    public void photosAreAddedMovedCaptionedAndDeleted() throws Exception {
        ImageGalleryDetailsActivity gallery = openGallery();
        // Later targets are relative to this count, so the test holds whatever the seed already
        // stores: with four photos the upload waits for six.
        int before = ProfileTab.serverBusiness().portfolios().size();

        // Two file URIs in one ClipData, as a gallery returns a multiple selection; the first goes
        // in through newRawUri and the second as an added item.
        ClipData photos = ClipData.newRawUri("", ProfileTab.photo(gallery, "kitchen.jpg"));
        photos.addItem(new ClipData.Item(ProfileTab.photo(gallery, "bathroom.jpg")));
        // Taps upload, chooses the gallery in the picker sheet and hands the clip back as the OK
        // result of its GET_CONTENT request.
        ProfileTab.pickFromGallery(gallery, R.id.upload_image_btn, ProfileTab.clip(photos));
        // stored() counts only photos with an original, so blanks handed out before their uploads
        // finish are not counted.
        ProfileTab.waitUntil("both photos stored on the server", () -> stored() == before + 2);

        RecyclerView grid = (RecyclerView) ProfileTab.find(gallery.getWindow().getDecorView(), R.id.image_gallery_recycler);
        // Both first holders must be laid out, as the drag and the tap below use positions 0 and
        // 1.
        ProfileTab.waitUntil("the photos in the grid", () -> grid.getChildCount() == before + 2
                && grid.findViewHolderForAdapterPosition(0) != null && grid.findViewHolderForAdapterPosition(1) != null);
        // Server ids before the drag: order.get(0) is the dragged photo, and order.get(1) is the
        // one at grid position 0 afterwards.
        List<Integer> order = ids();
        // A drag of the first photo onto the second, as the grid's touch helper reports it.
        dragCallback(grid).onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(1));
        // With a server order of, say, [7, 8, …], the move should leave [8, 7, …].
        ProfileTab.waitUntil("the new order on the server", () -> ids().get(1).equals(order.get(0)));

        // Position 0 now holds order.get(1), the photo that the caption and the deletion below act
        // on.
        ProfileTab.tap(ProfileTab.find(grid.findViewHolderForAdapterPosition(0).itemView, R.id.image_gallery_item));
        EditImageDescriptionActivity caption = ProfileTab.next(gallery, EditImageDescriptionActivity.class);
        // The word counter fills in once the caption screen has bound its photo.
        ProfileTab.waitUntil("the caption screen", () -> ProfileTab.text(caption, R.id.word_counter).length() > 0);
        EditText captionField = (EditText) ProfileTab.find(caption.getWindow().getDecorView(), R.id.photo_caption);
        assertEquals(caption.getString(R.string.image_gallery_caption_hint), captionField.getHint().toString());
        captionField.setText("New bathroom vanity");
        shadowOf(caption).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the caption screen to close", caption::isFinishing);
        // The server's first portfolio is the photo that was just captioned.
        assertEquals("New bathroom vanity", ProfileTab.serverBusiness().portfolios().get(0).name());
        // The gallery shows the photos again from the phone's copy, which now holds the caption.
        ImageGalleryDetailsViewModel shown = new ViewModelProvider(gallery).get(ImageGalleryDetailsViewModel.class);
        // The grid's view model must show the caption too, not only the server.
        ProfileTab.waitUntil("the gallery shown again", () -> "New bathroom vanity".equals(
                shown.getImageGalleryLiveData().getValue().getBusiness().getPortfolios().get(0).getName()));

        // Select mode, one photo selected, then Delete and its confirmation.
        shadowOf(gallery).clickMenuItem(R.id.action_done);
        // In select mode each cell shows its selection overlay; the overlay must show before it
        // can be tapped.
        ProfileTab.waitUntil("select mode", () -> ProfileTab.find(grid.getChildAt(0), R.id.select_image_layout).isShown());
        ProfileTab.tap(ProfileTab.find(grid.getChildAt(0), R.id.select_image_layout));
        ProfileTab.tap(ProfileTab.find(gallery.getWindow().getDecorView(), R.id.delete_image_btn));
        // The latest dialog is the confirmation that Delete opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ProfileTab.tap(confirm.findViewById(R.id.confirmation_dialog_confirm_btn));
        ProfileTab.waitUntil("the photo deleted on the server", () -> stored() == before + 1);
        // The photo deleted was at grid position 0, which after the move is order.get(1).
        assertFalse(ids().contains(order.get(1)));
    }

    @Test
    public void aPhotoDraggedAcrossTwoCellsIsTheOneMoved() throws Exception {
        ImageGalleryDetailsActivity gallery = openGallery();
        int before = ProfileTab.serverBusiness().portfolios().size();

        ClipData photos = ClipData.newRawUri("", ProfileTab.photo(gallery, "deck.jpg"));
        photos.addItem(new ClipData.Item(ProfileTab.photo(gallery, "pergola.jpg")));
        photos.addItem(new ClipData.Item(ProfileTab.photo(gallery, "fence.jpg")));
        ProfileTab.pickFromGallery(gallery, R.id.upload_image_btn, ProfileTab.clip(photos));
        ProfileTab.waitUntil("the photos stored on the server", () -> stored() == before + 3);

        RecyclerView grid = (RecyclerView) ProfileTab.find(gallery.getWindow().getDecorView(), R.id.image_gallery_recycler);
        ProfileTab.waitUntil("the photos in the grid", () -> grid.getChildCount() == before + 3
                && grid.findViewHolderForAdapterPosition(2) != null);
        // The gallery redraws once more as the uploads' answers are stored; the drag starts after.
        StartTestSupport.waitForAnswers();
        List<Integer> order = ids();
        // The drag starts once the grid holds the stored photos in the server's order, as the user sees them.
        ImageGalleryDetailsViewModel shown = new ViewModelProvider(gallery).get(ImageGalleryDetailsViewModel.class);
        // Matching the view model's ids to the server order makes grid position n the photo
        // order.get(n).
        ProfileTab.waitUntil("the stored photos in the grid", () -> order.equals(shownIds(shown))
                && grid.findViewHolderForAdapterPosition(2) != null);
        // The holders are captured once, so first keeps naming the dragged photo through both
        // steps.
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = grid.findViewHolderForAdapterPosition(2);
        // The first photo dragged over the second and then on over the third, one step at a time.
        dragCallback(grid).onMove(grid, first, grid.findViewHolderForAdapterPosition(1));
        ProfileTab.waitUntil("the first step on the server", () -> ids().get(1).equals(order.get(0)));
        // The same holder, now at position 1, moves on over the third cell.
        dragCallback(grid).onMove(grid, first, third);
        ProfileTab.waitUntil("the second step on the server", () -> ids().get(2).equals(order.get(0)));
        // With order [a, b, c], the server should end as [b, c, a], so its first two ids equal
        // order's last two.
        assertEquals(order.subList(1, 3), ids().subList(0, 2));
    }

    @Test
    public void thePickerOpenWhenTheScreenTurnsClosesAndOpensAgain() throws IOException {
        // Logs in and starts the main screen, which the gallery needs even when built without the
        // hub.
        ProfileTab.open();
        ActivityController<ImageGalleryDetailsActivity> screen =
                Robolectric.buildActivity(ImageGalleryDetailsActivity.class).setup();
        StartTestSupport.waitForAnswers();
        ProfileTab.tap(ProfileTab.find(screen.get().getWindow().getDecorView(), R.id.upload_image_btn));
        ProfileTab.waitUntil("the photo picker", () -> ProfileTab.picker(screen.get()) != null);

        // recreate destroys and rebuilds the activity; the picker must be gone from the new
        // instance and open again on a fresh tap.
        screen.recreate();
        ProfileTab.waitUntil("the picker closed", () -> ProfileTab.picker(screen.get()) == null);
        ProfileTab.tap(ProfileTab.find(screen.get().getWindow().getDecorView(), R.id.upload_image_btn));
        ProfileTab.waitUntil("the photo picker again", () -> ProfileTab.picker(screen.get()) != null);
    }

    /**
     * A portfolio with a null or empty original is not counted as stored.
     */
    private static int stored() {
        int count = 0;
        for (GetBusinessProfileDetailsQuery.Portfolio photo : ProfileTab.serverBusiness().portfolios()) {
            if (photo.original() != null && !photo.original().isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Portfolio ids in the order the server now lists them.
     */
    private static List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (GetBusinessProfileDetailsQuery.Portfolio photo : ProfileTab.serverBusiness().portfolios()) {
            ids.add(photo.id());
        }
        return ids;
    }

    /**
     * Portfolio ids in the order that the gallery's view model holds them.
     */
    private static List<Integer> shownIds(ImageGalleryDetailsViewModel shown) {
        List<Integer> ids = new ArrayList<>();
        for (Portfolio photo : shown.getImageGalleryLiveData().getValue().getBusiness().getPortfolios()) {
            ids.add(photo.getId());
        }
        return ids;
    }

    /**
     * ItemTouchHelper attaches to the grid as an item decoration, so it is found among them; its
     * callback sits in the private field mCallback, read by reflection so onMove can be called as
     * a drag would call it.
     */
    private static ItemTouchHelper.Callback dragCallback(RecyclerView grid) throws ReflectiveOperationException {
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(grid.getItemDecorationAt(i));
            }
        }
        throw new AssertionError("the grid has no touch helper");
    }
}
