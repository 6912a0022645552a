/*
 * Helpers shared by the quoting and quotes tests, which extend this class so that the @BeforeClass
 * setup runs before their first test. openMain signs the seed account in and brings up the main
 * screen with its settings loaded. Robolectric records the activities a screen starts without
 * running them, so next() and openQuoteForm build those activities themselves. The rest tap, type,
 * read and wait on views and dialogs, and every wait goes through StartTestSupport.waitUntil with
 * a label naming what is awaited.
 */
package au.com.prirevio.businessapp.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.JobsAdapter;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the quoting and quotes tests share: the seed account on the main screen, the quote form, the screens started. */
public class QuotingScreens {

    /**
     * Protected, so only subclasses, the test classes, create instances.
     */
    protected QuotingScreens() {
    }

    /** The app reads the server's address once, when its clients are first built: before the first app starts. */
    @BeforeClass
    public static void useStandInServer() throws IOException {
        // Must run before any activity is built, since the address is read only once.
        StartTestSupport.useStandInServer();
    }

    /** Signs the seed account in, opens the main screen and waits for the account settings. */
    public static MainActivity openMain() throws IOException {
        // Called again here, so openMain also works from a class without the @BeforeClass setup.
        StartTestSupport.useStandInServer();
        // The account has seen the Prirevio Now intro, so the leads tab below starts no tutorial.
        Prefs.INSTANCE.setPrirevioNowIntroShown(true);
        // The token from logIn is stored before the main screen is built, so the screen starts
        // signed in.
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        // setup() takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((PrirevioApp) main.getApplication()).updateAccountSettings();
        waitUntil("the account settings", () -> Prefs.INSTANCE.getActivePlatform() != null);
        // What the main screen starts by itself (its permission request) is no step of the tests.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // Lets answers started by the main screen arrive before the caller goes on.
        StartTestSupport.waitForAnswers();
        return main;
    }

    /**
     * The quote form, opened with the intent the lead's details start it with. A new quote's form
     * reads its lead from the app's cache, which the leads list fills, so it opens once the lead is in.
     */
    public static CreateQuoteActivity openQuoteForm(Activity from, String jobId, String quoteId, boolean free) {
        // Only a new quote, with a null quoteId, needs the lead in the cache; an existing quote's
        // form opens straight away.
        if (quoteId == null) {
            // from must show the leads list, whose adapter is a JobsAdapter.
            JobsAdapter leads = (JobsAdapter) ((RecyclerView) from.findViewById(R.id.my_recycler_view)).getAdapter();
            // Null entries among the jobs are skipped, and a lead counts only when its id equals
            // jobId.
            waitUntil("lead " + jobId + " in the leads", () -> leads.getJobsCount() > 0
                    && leads.getJobs().stream().anyMatch(job -> job != null && jobId.equals(job.getId())));
        }
        // The same two getIntent overloads the lead's details use, chosen by whether a quote
        // already exists.
        Intent intent = quoteId == null ? CreateQuoteActivity.getIntent(from, jobId, free)
                : CreateQuoteActivity.getIntent(from, jobId, quoteId, free);
        return StartTestSupport.build(CreateQuoteActivity.class, intent);
    }

    /** Builds the activity that the given one started last, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent on the list, so the get below still returns it.
        waitUntil("a started " + type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the start found is for any other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent, so it gets the extras its starter put
        // in.
        return StartTestSupport.build(type, intent);
    }

    /** Sets fields of the account's quoting credit on the stand-in server, as the website's settings would. */
    public static void setQuotingCredit(String fields) throws IOException {
        // fields is inserted as raw JSON, so a fields value of {"a":1} sends
        // {"user":{"quoting_credit":{"a":1}}}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "{\"user\":{\"quoting_credit\":" + fields + "}}");
        // A PUT to the account settings on the server named by the prirevio.server property,
        // signed with the stored token; the response is closed unread and its status is not
        // checked.
        new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("prirevio.server") + "/api/v6/account/settings").put(body)
                .header("Authorization", "Bearer " + Prefs.INSTANCE.getToken("")).build()).execute().close();
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        StartTestSupport.waitUntil(what, condition);
    }

    /** The step the quote form shows. */
    public static Fragment current(FragmentActivity form) {
        // The form shows one step at a time in lin_container.
        return form.getSupportFragmentManager().findFragmentById(R.id.lin_container);
    }

    /** Taps the preview's Change and returns the pack dialog it opens. */
    public static View openPacks(Activity form) {
        // Kept so that a dialog shown earlier is not taken for the pack dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(form, R.id.btn_change_pack);
        // A new dialog that is showing means the packs have opened.
        waitUntil("the packs", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The decor view is the window's root, so a search from it covers the whole dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits for the text in the activity's window or in the dialog shown last. */
    public static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // && binds tighter than ||, so the dialog is searched only when one exists and is
            // showing.
            return StartTestSupport.showsText(activity, text) || dialog != null && dialog.isShowing()
                    && StartTestSupport.findText(dialog.getWindow().getDecorView(), text) != null;
        });
    }

    /** Taps the view, scrolling it into sight first where a user would. */
    public static void click(Activity activity, int id) {
        // The view must exist in the activity's content; otherwise the assert fails here rather
        // than at the tap.
        View view = activity.findViewById(id);
        assertNotNull(view);
        // Butter Knife ignores a click until the looper has run what the previous click posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Scrolls the view into sight first where a user would have to.
        StartTestSupport.scrollAndTap(view);
    }

    /**
     * Sets the text directly, with no key events; the view must be a TextView.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the view's current text as a String; the view must be a TextView.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
