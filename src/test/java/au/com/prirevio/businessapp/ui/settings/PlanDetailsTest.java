package au.com.prirevio.businessapp.ui.settings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsActivity;
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryActivity;
import au.com.prirevio.businessapp.ui.settings.plandetails.NewSettingActivity;
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 76 to 79: plan details with the amount due, the plan's information, the history of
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

    @Test
    public void thePaidUpPlanShowsNothingDue() throws IOException {
        NewSettingActivity plan = planDetails();
        StartTestSupport.waitUntil("the plan", () -> StartTestSupport.showsText(plan, "Current plan: Pro"));
        StartTestSupport.waitUntil("the amount due", () -> StartTestSupport.showsText(plan, "$0.00"));
    }

    @Test
    public void thePlansInformationListsItsBenefits() throws IOException {
        NewSettingActivity plan = planDetails();
        SettingsScreens.find(plan, R.id.current_plan_layout).performClick();
        PlanInfoActivity info = SettingsScreens.next(plan, PlanInfoActivity.class);
        StartTestSupport.waitUntil("the benefits", () -> StartTestSupport.showsText(info, "Priority support"));
    }

    /** Quotes sent by other tests add their credit uses above the seed's, so the list needs the room. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void theCreditHistoryListsCreditsUsed() throws IOException {
        NewSettingActivity plan = planDetails();
        SettingsScreens.find(plan, R.id.credit_history_layout).performClick();
        CreditsHistoryActivity history = SettingsScreens.next(plan, CreditsHistoryActivity.class);
        StartTestSupport.waitUntil("a credit use", () -> StartTestSupport.showsText(history, "Quote sent: Bathroom renovation plumbing"));
    }

    @Test
    public void thePaymentsAreListed() throws IOException {
        NewSettingActivity plan = planDetails();
        SettingsScreens.find(plan, R.id.transaction_layout).performClick();
        TransactionsActivity payments = SettingsScreens.next(plan, TransactionsActivity.class);
        StartTestSupport.waitUntil("the plan renewal", () -> StartTestSupport.showsText(payments, "Plan renewal"));
    }
}
