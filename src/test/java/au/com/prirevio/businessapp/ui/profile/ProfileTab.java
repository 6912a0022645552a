package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImagePickerBottomSheetFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The way into the profile's screens that their tests share: the seed account logged in on the
 * stand-in server, MainActivity on its Profile tab with the business hub loaded, a screen opened
 * from a button of the hub (or of another screen), and the business as the server now holds it.
 */
final class ProfileTab {

    static final String BUSINESS_NAME = "Bondi Plumbing Co";

    private ProfileTab() {
    }

    /**
     * MainActivity with the seed account logged in, on its Profile tab once the hub shows the
     * business. The test class starts the server first (StartTestSupport.useStandInServer in its
     * BeforeClass), as the app reads its address when it starts.
     */
    static MainActivity open() throws IOException {
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showProfile();
        waitUntil("the business hub", () -> StartTestSupport.showsText(main, BUSINESS_NAME));
        StartTestSupport.waitForAnswers();
        return main;
    }

    /**
     * Taps the view with this id in the activity's window and builds the screen that the tap
     * starts, which must be of the given class.
     */
    static <A extends Activity> A openFrom(Activity from, int buttonId, Class<A> screen) {
        waitUntil("the button", () -> find(from.getWindow().getDecorView(), buttonId) != null);
        tap(find(from.getWindow().getDecorView(), buttonId));
        return next(from, screen);
    }

    /**
     * Taps the view as a user does: the lists and scroll views around it first scroll it into
     * sight (the hub's header collapsing as it does under a finger), then StartTestSupport.tap
     * checks that it shows and taps it.
     */
    static void tap(View view) {
        StartTestSupport.scrollAndTap(view);
    }

    /**
     * Builds the screen that the activity started last, which must be of the given class.
     */
    static <A extends Activity> A next(Activity from, Class<A> screen) {
        // Screens that other tabs start on their own meanwhile (a tutorial) are passed over.
        Intent intent = StartTestSupport.nextStarted(from, screen);
        return StartTestSupport.build(screen, intent);
    }

    /**
     * The first view with this id, visible or not, in the tree under root.
     */
    static View find(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list row that shows this text: the item view around it, once it is on screen.
     */
    static View row(Activity activity, String text) {
        waitUntil(text, () -> StartTestSupport.findText(activity.getWindow().getDecorView(), text) != null);
        View row = StartTestSupport.findText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * A small JPEG photo written to the app's cache, as a gallery would hand it over.
     */
    static Uri photo(Context context, String name) throws IOException {
        File photo = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(photo);
    }

    /**
     * Taps the button that opens the app's photo picker, chooses the gallery in it and returns
     * this result from the gallery.
     */
    static void pickFromGallery(FragmentActivity activity, int buttonId, Intent result) {
        tap(find(activity.getWindow().getDecorView(), buttonId));
        waitUntil("the photo picker", () -> picker(activity) != null);
        tap(find(picker(activity).requireView(), R.id.pick_from_gallery));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
    }

    static Intent clip(ClipData photos) {
        Intent result = new Intent();
        result.setClipData(photos);
        return result;
    }

    static ImagePickerBottomSheetFragment picker(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImagePickerBottomSheetFragment && fragment.getView() != null) {
                return (ImagePickerBottomSheetFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Runs the main looper, moving its clock on too so that delayed posts run, until the condition
     * holds, for at most 30 seconds while the server answers on other threads.
     */
    static void waitUntil(String what, BooleanSupplier condition) {
        StartTestSupport.waitWhileTimePasses(what, condition);
    }

    static String text(Activity activity, int id) {
        return ((TextView) find(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    /**
     * The business as the stand-in server holds it now, asked through the app's own GraphQL
     * client.
     */
    static GetBusinessProfileDetailsQuery.Business serverBusiness() {
        return PrirevioApp.Companion.getAppComponent().graphqlAPI().getBusinessProfile()
                .blockingFirst().data().business();
    }
}
