package au.com.prirevio.businessapp.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsActivity;
import au.com.prirevio.businessapp.ui.quotes.quotes_dashboard.QuotesListFragment;

import com.daimajia.swipe.SwipeLayout;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 30: a quote opened from the dashboard shows its job; calling the customer dials the number
 * and reveals it to the business, and the quote can be refunded and marked won (job 32: the won info).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h3000dp")
public class QuoteDetailsTest extends QuotingScreens {

    @Test
    public void theCustomerIsCalledAndTheQuoteRefundedAndMarkedWon() throws IOException {
        QuotesTab tab = QuotesTab.open();
        QuotesTab.waitUntil("Jordan's quote", () -> tab.shows(QuotesListFragment.FILTER_ACTIVE, "Jordan L"));
        StartTestSupport.tap(((SwipeLayout) tab.row(QuotesListFragment.FILTER_ACTIVE, "Jordan L").findViewById(R.id.swipe))
                .getSurfaceView());
        QuoteDetailsActivity details = QuotingScreens.next(tab.main, QuoteDetailsActivity.class);
        QuotingScreens.waitForText(details, "Bathroom renovation plumbing");

        QuotingScreens.click(details, R.id.btn_call);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0466222333", dial.getData().toString());

        shadowOf(details).clickMenuItem(Menu.FIRST);
        QuotingScreens.waitUntil("the refund confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        QuotingScreens.click(details, R.id.markAsWonButton);
        WonInfoActivity won = QuotingScreens.next(details, WonInfoActivity.class);
        assertEquals(View.GONE, details.findViewById(R.id.markAsWonButton).getVisibility());

        // Job 32: the won info, asked not to show again, closes and stays away.
        won.mPager.setCurrentItem(1);
        QuotingScreens.waitUntil("the last page", () -> won.fragment != null && won.fragment.checkBox.isShown());
        won.fragment.checkBox.setChecked(true);
        QuotingScreens.click(won, R.id.okButton);
        assertTrue(won.isFinishing());
        assertFalse(Prefs.INSTANCE.showWonConfScreen(true));
    }
}
