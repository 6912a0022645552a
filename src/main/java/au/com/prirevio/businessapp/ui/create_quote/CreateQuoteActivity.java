/*
 * Runs the quote-creation flow in one container, swapping fragments as CreateQuotePresenter
 * decides. onCreate reads the job id, optional quote id and free flag from the intent built by
 * getIntent, injects and attaches the presenter, and asks it for the prepare-quote screen on first
 * creation. When PrepareQuoteFragment reports a prepared quote, the presenter picks the free,
 * auto-top-up or credits preview. A finalised quote launches the confirmation activity and this
 * one finishes with RESULT_OK. The presenter reaches the screen only through CreateQuoteMvpView,
 * so it must be attached before any callback runs.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationActivity;
import au.com.prirevio.businessapp.ui.jobs.prepare_quote.PrepareQuoteFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuoteFragment;
import au.com.prirevio.businessapp.ui.quotes.PreviewQuoteDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CreateQuoteActivity extends BaseActivity implements CreateQuoteMvpView, PrepareQuoteFragment.PrepareQuoteListener, QuoteFinalisedListener {

    /**
     * These keys name both the intent extras and the arguments handed to PrepareQuoteFragment.
     */
    public static final String ARG_JOB_ID = "jobId";
    public static final String ARG_QUOTE_ID = "quoteId";
    public static final String ARG_IS_FREE = "isFree";

    @Inject
    CreateQuotePresenter mCreateQuotePresenter;

    private String mJobId;
    private String mQuoteId;
    private boolean isFree;

    /**
     * Builds an intent with no quote id; getStringExtra then returns null, so the prepare fragment
     * receives a null quote id.
     */
    public static Intent getIntent(Context context, String jobId, boolean isFree){
        Intent intent = new Intent(context, CreateQuoteActivity.class);
        intent.putExtra(ARG_JOB_ID, jobId);
        intent.putExtra(ARG_IS_FREE, isFree);
        return intent;
    }

    public static Intent getIntent(Context context, String jobId, String quoteId, boolean isFree){
        Intent intent = new Intent(context, CreateQuoteActivity.class);
        intent.putExtra(ARG_JOB_ID, jobId);
        intent.putExtra(ARG_QUOTE_ID, quoteId);
        intent.putExtra(ARG_IS_FREE, isFree);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_quote);
        // Injection must happen before attachView, because mCreateQuotePresenter is null until the
        // component fills it.
        activityComponent().inject(this);
        mCreateQuotePresenter.attachView(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mJobId = getIntent().getStringExtra(ARG_JOB_ID);
        mQuoteId = getIntent().getStringExtra(ARG_QUOTE_ID);
        // A missing flag reads as a paid quote.
        isFree = getIntent().getBooleanExtra(ARG_IS_FREE, false);

        // Only on a fresh start; after recreation the FragmentManager restores the current
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            mCreateQuotePresenter.showPrepareQuoteScreen();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's Up arrow closes this activity instead of going to a parent screen.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void showPreviewQuoteDialog(String quotePaymentLabel,
                                       String customerName, String[] generatedMsg) {

        Timber.d("Trying to open preview dialog");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("quotePaymentLabel", quotePaymentLabel);
        bundle.putString("customerName", customerName);
        bundle.putStringArray("generatedMessage", generatedMsg);
        PreviewQuoteDialog previewQuoteDialog = new PreviewQuoteDialog();
        previewQuoteDialog.setArguments(bundle);
        // show() commits the transaction and registers the dialog under the given tag.
        previewQuoteDialog.show(ft, "PreviewQuote_tag");

    }

    @Override
    public void showPrepareQuote() {
        PrepareQuoteFragment prepareQuoteFragment = PrepareQuoteFragment.newInstance();
        // Setup fragment arguments
        Bundle bundle = new Bundle();
        bundle.putString(ARG_JOB_ID, mJobId);
        bundle.putString(ARG_QUOTE_ID, mQuoteId);
        bundle.putBoolean(ARG_IS_FREE, isFree);
        prepareQuoteFragment.setArguments(bundle);

        // Not added to the back stack, so Back from the prepare screen leaves the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.lin_container, prepareQuoteFragment)
                .commit();
    }

    @Override
    public void showFreeQuoteFragment(String quoteId, String jobId) {
        FreeQuoteFragment freeQuoteFragment = FreeQuoteFragment.newInstance(quoteId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each preview step is pushed onto the back stack under its class name, so Back returns to
        // the prepare-quote screen. commitAllowingStateLoss lets the swap run even after state has
        // been saved, but the swap can be lost if the activity is restored.
        transaction.addToBackStack(freeQuoteFragment.getClass().getName());
        transaction.replace(R.id.lin_container, freeQuoteFragment).commitAllowingStateLoss();
    }

    @Override
    public void showPreviewAndSendAutoTopUpFragment(String quoteId, String jobId, String price) {
        PreviewAndSendAutoTopUpFragment previewAndSendAutoTopUpFragment =
                PreviewAndSendAutoTopUpFragment.newInstance(quoteId, jobId, price, isFree);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(previewAndSendAutoTopUpFragment.getClass().getName());
        transaction.replace(R.id.lin_container, previewAndSendAutoTopUpFragment).commitAllowingStateLoss();
    }

    @Override
    public void showPreviewAndSendCreditsFragment(String quoteId, String jobId, String price) {
        PreviewAndSendCreditsFragment previewAndSendCreditsFragment =
                PreviewAndSendCreditsFragment.newInstance(quoteId, jobId, price, isFree);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(previewAndSendCreditsFragment.getClass().getName());
        transaction.replace(R.id.lin_container, previewAndSendCreditsFragment).commitAllowingStateLoss();
    }

    @Override
    public void showQuoteConfirmationFragment(String quoteId, String jobId, String similarLeads,
                                              String nextRenewal, List<String> bpcType) {
        Timber.d("Showing quote confirmation fragment");
        // Any exception while launching is only printed, and this activity stays open.
        try {
            Intent intent = new Intent(this, QuoteConfirmationActivity.class);
            Timber.d("This is the quote id being passed to quote confirmation: %s", quoteId);
            intent.putExtra("quoteId", quoteId);
            intent.putExtra("jobId", jobId);
            intent.putExtra("similarLeads", similarLeads);
            intent.putExtra("nextRenewal", nextRenewal);
            // The list is copied into an ArrayList because the extra needs that type; a null list
            // adds no extra at all.
            if (bpcType != null)
                intent.putStringArrayListExtra("bpcType", new ArrayList<>(bpcType));
            startActivity(intent);
            // The result is set before finish so the caller receives RESULT_OK once this activity
            // closes.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuotePrepared(PrepareQuoteResponseModel model) {
        // The presenter picks the next screen and calls back one of the show methods above.
        mCreateQuotePresenter.showScreenAfterQuotePrepared(model);
    }

    @Override
    public void onQuoteFinalised(String quoteId, String jobId, String similarLeads, String nextRenewal, List<String> bpcTypes) {
        mCreateQuotePresenter.showQuoteConfirmation(quoteId, jobId, similarLeads, nextRenewal, bpcTypes);
    }

}
