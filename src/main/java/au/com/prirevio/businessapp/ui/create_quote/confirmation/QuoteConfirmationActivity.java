/*
 * Turns the launching intent's extras into a confirmation fragment and places it in the activity's
 * container, only on a fresh start.
 */
package au.com.prirevio.businessapp.ui.create_quote.confirmation;

import android.os.Bundle;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.BaseActivity;

/**
 * Shown once a quote has been sent; CreateQuoteActivity starts it with the extras quoteId, jobId,
 * similarLeads, nextRenewal and bpcType, and finishes itself.
 */
public class QuoteConfirmationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_confirmation);
        // The component injects this activity after the layout is set; the fragment injects itself
        // separately, through the same activity component, in its own onCreate.
        activityComponent().inject(this);

        // On recreation the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            // A missing extra arrives as a null string; the fragment treats a null lead count as
            // zero and a null renewal date as no renewal line.
            QuoteConfirmationFragment fragment = QuoteConfirmationFragment.newInstance(
                    getIntent().getStringExtra("quoteId"),
                    getIntent().getStringExtra("jobId"),
                    getIntent().getStringExtra("similarLeads"),
                    getIntent().getStringExtra("nextRenewal"));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lin_container, fragment)
                    .commit();
        }
    }
}
