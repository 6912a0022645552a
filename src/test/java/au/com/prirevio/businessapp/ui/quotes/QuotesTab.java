/*
 * Wraps the main screen's quotes dashboard for the tests. open() taps the Quotes tab and finds the
 * dashboard fragment by its tag, and the other methods find a filter's RecyclerView among that
 * fragment's children and then the texts and rows inside it. list() returns null until that page's
 * fragment has a view, so shows() answers false rather than failing and can be polled. row() needs
 * the text to be bound already, which scrollToRow brings about by scrolling.
 */
package au.com.prirevio.businessapp.ui.quotes;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsActivity;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesFragment;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListFragment;

import com.daimajia.swipe.SwipeLayout;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.shadows.ShadowSystemClock;

/** The quotes dashboard on the main screen, with its active and archived lists. */
final class QuotesTab {

    /**
     * Package-visible, so openQuote and the tests can read the activities the main screen starts.
     */
    final MainActivity main;
    private final QuotesFragment quotes;

    private QuotesTab(MainActivity main, QuotesFragment quotes) {
        this.main = main;
        this.quotes = quotes;
    }

    /** The main screen on its Quotes tab, tapped as a user does. */
    static QuotesTab open() throws IOException {
        // Signs the seed account in and waits for its settings before the tab is tapped.
        MainActivity main = QuotingScreens.openMain();
        // A device has been up for longer than the second that the list waits between two taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Taps the tab the way a user does, not by switching fragments in code.
        StartTestSupport.tapTab(main, "Quotes");
        StartTestSupport.waitForAnswers();
        // The tag must match the one the dashboard is added under; with any other tag quotes is
        // null and every list() call throws.
        return new QuotesTab(main, (QuotesFragment) main.getSupportFragmentManager().findFragmentByTag("quotesDashboard"));
    }

    /** The list of the active (1) or archived (2) quotes. */
    RecyclerView list(int filter) {
        for (Fragment page : quotes.getChildFragmentManager().getFragments()) {
            // A page counts only once it has a view, so a page that is not yet created or has lost
            // its view is skipped.
            if (page instanceof QuotesListFragment && page.getArguments().getInt("filter") == filter
                    && page.getView() != null) {
                return page.getView().findViewById(R.id.quotes_recyclerview);
            }
        }
        // Null when no page for this filter has a view yet.
        return null;
    }

    boolean shows(int filter, String text) {
        RecyclerView list = list(filter);
        // False while the list is absent, so callers can wait on it before the page exists.
        return list != null && StartTestSupport.findText(list, text) != null;
    }

    /**
     * The row showing this text, the list scrolled down a little each turn until the row comes up
     * (a list binds only the rows it shows).
     */
    View scrollToRow(int filter, String text) {
        waitUntil(text, () -> {
            RecyclerView list = list(filter);
            if (shows(filter, text)) {
                return true;
            }
            if (list != null) {
                // Half a height each turn keeps successive views overlapping, so no row is
                // skipped; a 1000-pixel list moves 500 pixels a turn.
                list.scrollBy(0, list.getHeight() / 2);
            }
            return false;
        });
        // By now the text is bound, so row() finds it.
        return row(filter, text);
    }

    /** Taps the active quote of this customer, scrolling to it first, and builds the details it opens. */
    QuoteDetailsActivity openQuote(String customer) {
        SwipeLayout row = (SwipeLayout) scrollToRow(QuotesListFragment.FILTER_ACTIVE, customer);
        // The tap goes to the row's surface view, the layer in front of the swipe actions.
        StartTestSupport.scrollAndTap(row.getSurfaceView());
        // The details opened are the activity the main screen started last.
        return QuotingScreens.next(main, QuoteDetailsActivity.class);
    }

    /** The row of the list that shows this text. */
    View row(int filter, String text) {
        RecyclerView list = list(filter);
        // findText returns a view somewhere inside the row; when the text is not shown it is null
        // and the loop below throws.
        View view = StartTestSupport.findText(list, text);
        // Climbs parents until the view held directly by the list, which is the whole row.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void waitUntil(String what, java.util.function.BooleanSupplier condition) {
        StartTestSupport.waitUntil(what, condition);
    }

    static View child(View row, int id) {
        // Searches only inside this row, so the same id in other rows is not found.
        return ((ViewGroup) row).findViewById(id);
    }
}
