/*
 * Checks the quotes dashboard: the active list shows two seeded customers and a price, then
 * swiping one row open and tapping its archive action moves that quote from the active list to the
 * archived one. QuotesTab finds each list through the dashboard's child fragments. The test waits
 * for each list to show what it expects rather than assuming when the data arrives.
 */
package au.com.prirevio.businessapp.ui.quotes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListFragment;

import com.daimajia.swipe.SwipeLayout;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dashboard lists the sent quotes with their prices, and a quote swiped to its archive action
 * leaves the active list for the archived one.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesListTest extends QuotingScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aSwipedQuoteMovesToTheArchivedList() throws IOException {
        QuotesTab tab = QuotesTab.open();
        // Both rows must be bound before anything is checked, since a list finds only the rows it
        // shows.
        QuotesTab.waitUntil("the active quotes", () -> tab.shows(QuotesListFragment.FILTER_ACTIVE, "Jordan L")
                && tab.shows(QuotesListFragment.FILTER_ACTIVE, "Lee W"));
        // Jordan's quote of 4200.
        assertTrue(tab.shows(QuotesListFragment.FILTER_ACTIVE, "$4200.00"));
        // The archived page has had its first (empty) answer, as by the time a user swipes; an answer
        // that came after the archive would show the empty view over the archived quote.
        QuotesTab.waitUntil("the archived list's first answer", () -> tab.list(QuotesListFragment.FILTER_ARCHIVED) != null
                && ((View) tab.list(QuotesListFragment.FILTER_ARCHIVED).getParent().getParent())
                .findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);

        // row() climbs from the customer's text up to the list's direct child, which holds the
        // row's SwipeLayout.
        View row = tab.row(QuotesListFragment.FILTER_ACTIVE, "Lee W");
        SwipeLayout swipe = row.findViewById(R.id.swipe);
        StartTestSupport.swipeLeft(swipe);
        // The tap waits until the swipe reports itself fully Open.
        QuotesTab.waitUntil("the archive action", () -> swipe.getOpenStatus() == SwipeLayout.Status.Open);
        // The archive layout is looked up inside this row, so the tap archives only this quote.
        StartTestSupport.tap(QuotesTab.child(row, R.id.clickArchiveLayout));

        // The move is awaited because it goes through an answer; the active list must then no
        // longer show the quote.
        QuotesTab.waitUntil("the quote in the archived list", () -> tab.shows(QuotesListFragment.FILTER_ARCHIVED, "Lee W"));
        assertFalse(tab.shows(QuotesListFragment.FILTER_ACTIVE, "Lee W"));
    }
}
