package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsActivity;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryActivity;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryFragment;
import au.com.prirevio.businessapp.ui.settings.plandetails.NewSettingActivity;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plan details with the amount due, the plan's information, the history of
 * quoting credits and the payments.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanDetailsTest extends SettingsScreens {

    static NewSettingActivity planDetails() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Plan details");
        // The settings screen stores the account's plan id as it loads.
        StartTestSupport.waitUntil("the plan id", () -> Prefs.INSTANCE.getPlanId() == 9001);
        return SettingsScreens.openRow(settings, "Plan details", NewSettingActivity.class);
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void thePaidUpPlanShowsNothingDue() throws IOException {
        NewSettingActivity plan = planDetails();
        StartTestSupport.waitUntil("the plan", () -> StartTestSupport.showsText(plan, "Current plan: Pro"));
        StartTestSupport.waitUntil("the amount due", () -> StartTestSupport.showsText(plan, "$0.00"));
    }

    @Test
    public void thePlansInformationListsItsBenefits() throws IOException {
        NewSettingActivity plan = planDetails();
        StartTestSupport.tap(SettingsScreens.find(plan, R.id.current_plan_layout));
        PlanInfoActivity info = SettingsScreens.next(plan, PlanInfoActivity.class);
        StartTestSupport.waitUntil("the benefits", () -> StartTestSupport.showsText(info, "Priority support"));
        // The plan itself, with its image, not the pay-as-you-go fallback.
        StartTestSupport.waitUntil("the plan", () -> StartTestSupport.showsText(info, "Pro"));
        assertTrue(StartTestSupport.showsText(info, "$ 49.00 / month"));
    }

    /** Quotes sent by other tests add their credit uses above the seed's: the user scrolls down to them. */
    @Test
    public void theCreditHistoryListsCreditsUsed() throws IOException {
        NewSettingActivity plan = planDetails();
        StartTestSupport.tap(SettingsScreens.find(plan, R.id.credit_history_layout));
        CreditsHistoryActivity history = SettingsScreens.next(plan, CreditsHistoryActivity.class);
        SettingsScreens.find(history, "+1 credit");
        SettingsScreens.find(history, "Quote sent: Bathroom renovation plumbing");

        // The Returns tab lists the credits that came back, and no credit used.
        TabLayout tabs = (TabLayout) SettingsScreens.find(history, R.id.tabs);
        StartTestSupport.tap(tabs.getTabAt(1).view);
        View returns = page(history, CreditsHistoryFragment.Companion.getFILTER_REFUNDS());
        StartTestSupport.waitUntil("a return", () -> StartTestSupport.findText(returns, "Refund approved") != null);
        assertNull(StartTestSupport.findText(returns, "Quote sent: Bathroom renovation plumbing"));
    }

    /** Twenty older purchases make a second page: once the user has scrolled down to it, every row of both is listed. */
    @Test
    public void theCreditHistoryKeepsTheFirstPagesRowsWhenTheNextComesIn() throws IOException {
        List<JsonObject> rows = StartTestSupport.store().table("credit_transactions");
        List<JsonObject> added = new ArrayList<>();
        for (int day = 10; day < 30; day++) {
            added.add(JsonParser.parseString("{\"id\": " + (9900 + day) + ", \"business_id\": 201, \"created_at\": \"2020-01-" + day
                    + "T10:00:00Z\", \"amount\": \"10\", \"friendly_amount\": \"10 credits\", \"description\": \"Credit pack " + day
                    + "\", \"note\": null, \"type\": \"purchased\"}").getAsJsonObject());
        }
        rows.addAll(added);
        try {
            NewSettingActivity plan = planDetails();
            StartTestSupport.tap(SettingsScreens.find(plan, R.id.credit_history_layout));
            CreditsHistoryActivity history = SettingsScreens.next(plan, CreditsHistoryActivity.class);
            // Newest first: the seed's four, then the 29th down to the 14th on the first page.
            SettingsScreens.find(history, "Credit pack 10");
            StartTestSupport.waitForAnswers();
            ((RecyclerView) page(history, CreditsHistoryFragment.Companion.getFILTER_ALL()).findViewById(R.id.rcv_quote_history)).scrollToPosition(0);
            for (int day = 29; day >= 10; day--) {
                SettingsScreens.find(history, "Credit pack " + day);
            }
        } finally {
            rows.removeAll(added);
        }
    }

    private static View page(CreditsHistoryActivity history, int filter) {
        for (Fragment page : history.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("filter") == filter) {
                return page.getView();
            }
        }
        throw new AssertionError("no page for filter " + filter);
    }

    @Test
    public void thePaymentsAreListed() throws IOException {
        NewSettingActivity plan = planDetails();
        // The row is the last on the screen: the user scrolls down to it.
        StartTestSupport.scrollAndTap(SettingsScreens.find(plan, R.id.transaction_layout));
        TransactionsActivity payments = SettingsScreens.next(plan, TransactionsActivity.class);
        StartTestSupport.waitUntil("the plan renewal", () -> StartTestSupport.showsText(payments, "Plan renewal"));
        // The first row heads its day: the date above the amount, the row off the window's edge.
        View row = (View) StartTestSupport.findText(payments.getWindow().getDecorView(), "Plan renewal").getParent();
        View amount = row.findViewById(R.id.txt_amount);
        assertTrue(row.findViewById(R.id.txt_date).getBottom() <= amount.getTop() && amount.getLeft() > 0);
    }
}
