/*
 * Drives the leads tab of a signed-in seed account under Robolectric and edits the server's data
 * that the tab reads. open() signs in by saving a token, builds the main screen, picks out the
 * leads fragment and waits for pending answers, so the list already holds rows when a test gets
 * it. The query methods (shows, titles, row, waitFor) search the fragment's RecyclerView for job
 * titles, and scrollDown drives it with real touch events. The static helpers read and edit the
 * store behind StartTestSupport under its monitor, and catch the intents that screens start.
 */
package au.com.prirevio.businessapp.ui.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.open_jobs.OpenJobsFragment;

import au.com.prirevio.standin.Store;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The seed account signed in on the main screen, whose first tab is the leads list.
 */
public final class LeadsTab {

    /**
     * The main screen built by open(), whose started activities the next helpers read.
     */
    public final MainActivity main;
    /**
     * The leads fragment found among the main screen's fragments; every list lookup goes through
     * its view.
     */
    public final OpenJobsFragment leads;

    private LeadsTab(MainActivity main, OpenJobsFragment leads) {
        this.main = main;
        this.leads = leads;
    }

    /**
     * Each call builds a new main screen, so a test that calls it twice holds two independent
     * activities.
     */
    public static LeadsTab open() throws IOException {
        // Must come before the activity is built, so the screen starts with a saved token.
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OpenJobsFragment leads = null;
        // Keeps the last OpenJobsFragment in the manager's list if more than one is attached.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OpenJobsFragment) {
                leads = (OpenJobsFragment) f;
            }
        }
        // Lets the main screen's first requests finish before the caller looks at the list.
        StartTestSupport.waitForAnswers();
        return new LeadsTab(main, leads);
    }

    public static void signIn() throws IOException {
        StartTestSupport.useStandInServer();
        // The token that StartTestSupport.logIn returns for the seed credentials is saved, and
        // later screens read it from Prefs.
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
    }

    /** The app's own data layer, for reading back what the server holds. */
    public static DataManager data() {
        return PrirevioApp.Companion.getAppComponent().dataManager();
    }

    public RecyclerView list() {
        // Takes the fragment's view, so the fragment must have been created.
        return leads.getView().findViewById(R.id.my_recycler_view);
    }

    public boolean shows(String title) {
        // Searches every shown TextView under the list, so it also finds a title in a row that is
        // only partly visible.
        return findTitle(list(), title) != null;
    }

    /**
     * The shown text view whose text is the title, or the title followed by what the row adds to
     * it for a lead with attachments (an image and their count, "  (1)").
     */
    private static TextView findTitle(View view, String title) {
        // Hidden text views are passed over, so a title in a row that is gone or invisible does
        // not count.
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            // Pattern.quote keeps regex characters in the title literal; "Fix tap" matches "Fix
            // tap" and "Fix tap  (2)" but not "Fix tap (x)".
            if (text.equals(title) || text.matches(java.util.regex.Pattern.quote(title) + "\\s+\\(\\d+\\)")) {
                return (TextView) view;
            }
        }
        // A depth-first search in child order, so the first matching view in layout order is
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findTitle(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags the list up by half its height, as a finger scrolls it down. */
    public void scrollDown() {
        RecyclerView list = list();
        // With a 1000-pixel list the touch starts at y 750, moves 50 pixels every 20 ms to y 250
        // at 200 ms, and lifts at y 250 at 220 ms.
        float x = list.getWidth() / 2f;
        float from = list.getHeight() * 0.75f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            // All events share the same down time, so the list reads them as one gesture.
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20, MotionEvent.ACTION_MOVE, x, from - list.getHeight() * 0.05f * i, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x, from - list.getHeight() * 0.5f, 0));
        StartTestSupport.waitUntil("a frame", () -> true);
    }

    /** Whether the view shows with a size inside its window, where a user sees it. */
    public static boolean inWindow(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when the view is clipped away entirely; a rect with bottom
        // 820 in a root 800 high fails the last check.
        return view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty()
                && shown.bottom <= view.getRootView().getHeight();
    }

    public void waitFor(String title) {
        // The quoted title goes into the wait's description, which names what was missing if the
        // wait fails.
        StartTestSupport.waitUntil("\"" + title + "\" in the leads", () -> shows(title));
    }

    /** The job titles in list order. */
    public List<String> titles() {
        List<String> out = new ArrayList<>();
        RecyclerView list = list();
        // Only the rows attached to the list are read, so rows scrolled far off screen are not
        // listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.jobTitle);
            // Rows without a jobTitle view, such as a banner row, are skipped.
            if (title != null) {
                // Strips a trailing attachment count, so "Fix tap  (2)" is listed as "Fix tap".
                out.add(title.getText().toString().replaceFirst("\\s+\\(\\d+\\)$", ""));
            }
        }
        return out;
    }

    /** The list row showing this title. */
    public View row(String title) {
        View view = findTitle(list(), title);
        // Climbs from the title to the ancestor whose parent is the list itself; the title must be
        // shown, or findTitle returns null.
        while (view.getParent() != list()) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static View find(View root, int id) {
        // The root must be a ViewGroup, or the cast throws ClassCastException.
        return ((ViewGroup) root).findViewById(id);
    }

    /** The intent of the activity that this one started last. */
    public static Intent next(Activity from) {
        // Waits until an intent is queued, then takes it off the shadow's queue, so a later call
        // sees the one after it.
        StartTestSupport.waitUntil("a started activity", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The intent of the next started screen of this class, passing over screens that the leads tab
     * starts on its own meanwhile (the Prirevio Now intro).
     */
    public static Intent next(Activity from, Class<? extends Activity> screen) {
        return StartTestSupport.nextStarted(from, screen);
    }

    /** The seed account's business as the server holds it. */
    public static JsonObject business() throws IOException {
        Store store = StartTestSupport.store();
        // Finds the seed user by email; the store must hold it, or the AssertionError below is
        // thrown.
        for (Store.User user : store.users) {
            if (StartTestSupport.SEED_EMAIL.equals(user.email)) {
                return store.business(user);
            }
        }
        throw new AssertionError("no seed user");
    }

    /**
     * A new open lead on the server, like the seed's cistern lead but with this id and title, sent
     * that many days ago.
     */
    public static void addLead(String id, String title, int daysAgo) throws IOException {
        Store store = StartTestSupport.store();
        // Takes the store's monitor, which every edit of the store in these tests also takes.
        synchronized (store) {
            JsonObject lead = null;
            for (JsonObject job : store.table("jobs")) {
                // The jobs table must hold a job with id 5008; if several do, the last one is
                // copied.
                if ("5008".equals(job.get("id").getAsString())) {
                    // deepCopy leaves the template job untouched when the copy's fields are
                    // changed.
                    lead = job.deepCopy();
                }
            }
            lead.addProperty("id", id);
            lead.addProperty("title", title);
            // An ISO-8601 UTC timestamp; daysAgo 2 gives the current instant minus 48 hours.
            lead.addProperty("created_at", OffsetDateTime.now(ZoneOffset.UTC).minusDays(daysAgo).toString());
            // These two fields are set to JSON null instead of keeping the template's values.
            lead.add("ignored_state", JsonNull.INSTANCE);
            lead.add("draft_quote", JsonNull.INSTANCE);
            store.table("jobs").add(lead);
        }
    }

    /** Takes the leads of these ids off the server again. */
    public static void removeLeads(List<String> ids) throws IOException {
        Store store = StartTestSupport.store();
        synchronized (store) {
            // Ids that match no job are ignored; every job with a listed id is removed.
            store.table("jobs").removeIf(job -> ids.contains(job.get("id").getAsString()));
        }
    }
}
