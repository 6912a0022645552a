/*
 * Shows the auto top-up step of sending a quote: the credit cost, the current and resulting credit
 * balance, a description of the top-up amount, the card charge, and a pay button. onCreate reads
 * the quote id, job id, cost and a free flag from the arguments, then has the presenter injected.
 * onCreateView binds the views, attaches this fragment to the presenter, hands it the cost, and
 * asks it to show cost and balance and to load the quote. The presenter calls the view methods
 * here to fill in text, toggle loading and the pay button, report errors, and deliver the quote,
 * which is kept for the preview menu action and sent to tracking. Pressing pay asks the presenter
 * to finalise the quote. onQuoteFinalised refreshes account settings and passes the result to the
 * host, which must implement QuoteFinalisedListener.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity;
import au.com.prirevio.businessapp.ui.create_quote.QuoteFinalisedListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class PreviewAndSendAutoTopUpFragment extends BaseFragment implements PreviewAndSendAutoTopUpMvpView {

    private static final String ARG_QUOTE_ID = "quoteId";
    private static final String ARG_QUOTE_COST = "quoteCost";
    private static final String ARG_JOB_ID = "jobId";
    private static final String ARG_IS_FREE = "isFree";

    /**
     * These are read from the arguments in onCreate; a missing key leaves its field null, or false
     * for the flag.
     */
    private String mQuoteId;
    private String mQuoteCost;
    private String mJobId;
    /**
     * When true, the cost line shows 0 whatever cost the presenter passes in.
     */
    private boolean isFree;

    @Inject
    PreviewAndSendAutoTopUpPresenter mPreviewAndSendAutoTopUpPresenter;

    @BindView(R.id.tv_balance_after_value)
    TextView mTvBalanceAfterValue;

    @BindView(R.id.tv_credit_cost_value)
    TextView mTvCreditCostValue;

    @BindView(R.id.tv_current_balance_value)
    TextView mTvCurrentBalanceValue;

    @BindView(R.id.tv_description)
    TextView mTvDescription;

    @BindView(R.id.tv_card_charge)
    TextView mTvCardCharge;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.btn_pay_now)
    Button mBtnPayNow;

    @BindView(R.id.prg_loading)
    ProgressBar mPrgLoading;

    @BindView(R.id.scr_content)
    ScrollView mScrContent;

    /**
     * Set once the presenter delivers the quote; until then the preview menu action does nothing.
     */
    private PrepareQuoteResponseModel.Quote mQuote;

    private QuoteFinalisedListener mQuoteFinalisedListener;

    /**
     * All four values go into the arguments so that they survive recreation; onCreate reads them
     * back.
     */
    public static PreviewAndSendAutoTopUpFragment newInstance(String quoteId, String jobId, String quoteCost, boolean isFree) {
        PreviewAndSendAutoTopUpFragment previewAndSendAutoTopUpFragment = new PreviewAndSendAutoTopUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUOTE_ID, quoteId);
        args.putString(ARG_JOB_ID, jobId);
        args.putString(ARG_QUOTE_COST, quoteCost);
        args.putBoolean(ARG_IS_FREE, isFree);
        previewAndSendAutoTopUpFragment.setArguments(args);
        return previewAndSendAutoTopUpFragment;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is inflated only when the preview item is not yet present, so repeated prepare
        // calls do not add duplicate items.
        if (menu.findItem(R.id.action_preview_quote) == null) {
            getActivity().getMenuInflater().inflate(R.menu.preview_send, menu);
        }

        // Only the item at index 0 is recoloured, over the full length of its title.
        MenuItem menuItem = menu.getItem(0);
        SpannableString string = new SpannableString(menuItem.getTitle());
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.info3)), 0 ,string.length(), 0);

        menuItem.setTitle(string);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_preview_quote:
                // Ignored until the quote has loaded. The host is cast to CreateQuoteActivity, so
                // the preview only opens when this fragment sits in that activity.
                if (mQuote != null) {
                    ((CreateQuoteActivity)getActivity()).showPreviewQuoteDialog(mQuote.getUi().getQuotePaymentLabel(), mQuote.getJob().getCustomer().getName(), mQuote.getGeneratedMessage());
                }
                return true;
            case android.R.id.home:
                // Up navigation pops this fragment off the back stack and consumes the event.
                getFragmentManager().popBackStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Each argument is optional on its own. The presenter is injected after them, at the end
        // of this method, and onCreateView relies on it being set by then.
        if(getArguments() != null) {
            if(getArguments().containsKey(ARG_QUOTE_ID)) {
                mQuoteId = getArguments().getString(ARG_QUOTE_ID);
            }

            if(getArguments().containsKey(ARG_QUOTE_COST)) {
                mQuoteCost = getArguments().getString(ARG_QUOTE_COST);
            }

            if (getArguments().containsKey(ARG_JOB_ID)) {
                mJobId = getArguments().getString(ARG_JOB_ID);
            }

            if (getArguments().containsKey(ARG_IS_FREE)) {
                isFree = getArguments().getBoolean(ARG_IS_FREE);
            }
        }

        ((BaseActivity) getActivity()).activityComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // QuoteFinalisedListener.
        mQuoteFinalisedListener = (QuoteFinalisedListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when the fragment is destroyed, pairing with the
        // attach in onCreateView.
        mPreviewAndSendAutoTopUpPresenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_preview_auto_top_up, container, false);
        // Binding comes before any presenter call because the view methods write to these bound
        // fields.
        ButterKnife.bind(this, v);

        getActivity().setTitle(getString(R.string.top_up_toolbar));

        // The view is attached first, so the presenter has this fragment as its view for the
        // setup, cost and balance, and quote-loading calls that follow.
        mPreviewAndSendAutoTopUpPresenter.attachView(this);
        mPreviewAndSendAutoTopUpPresenter.setupWithData(mQuoteCost);
        mPreviewAndSendAutoTopUpPresenter.showCostAndBalance();
        mPreviewAndSendAutoTopUpPresenter.getQuote(mQuoteId);
        return v;
    }

    @OnClick(R.id.btn_pay_now)
    public void finaliseQuote() {
        // Sends the job and quote ids that were read from the arguments.
        mPreviewAndSendAutoTopUpPresenter.finaliseQuote(mJobId, mQuoteId);
    }

    @Override
    public void showQuoteCost(String quoteCost) {
        // A free quote shows the formatted amount with "0" in place of the given cost.
        mTvCreditCostValue.setText(isFree ? getString(R.string.top_up_amount, "0") : getString(R.string.top_up_amount, quoteCost));
    }

    @Override
    public void showCreditBalance(String balance) {
        // The balance, and the balance afterwards, go through the same top_up_amount format as the
        // cost.
        mTvCurrentBalanceValue.setText(getString(R.string.top_up_amount, balance));
    }

    @Override
    public void showCreditBalanceAfterwards(String postBalance) {
        mTvBalanceAfterValue.setText(getString(R.string.top_up_amount, postBalance));
    }

    @Override
    public void alterDescription(String creditAmount) {
        // The description is p1 + formatted amount + p2, all in grey with only the amount bold. A
        // 20-character p1 and a 4-character amount put the bold span on indices 20 to 23.
        String p1 = getString(R.string.top_up_description_p1);
        String p2 = getString(R.string.top_up_amount, creditAmount);
        String p3 = getString(R.string.top_up_description_p2);

        String complete = p1 + p2 + p3;

        Spannable spannable = new SpannableString(complete);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.darkgrey3)), 0, complete.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), p1.length(), (p1 + p2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvDescription.setText(spannable);
    }

    @Override
    public void showPaymentDetails(String cardNumber, String price) {
        // The card number and the trailing cost text are bold. The spans cover [len(p1), len(p1 +
        // card)) and [len(p1 + card + p2), end).
        String p1 = getString(R.string.top_up_after_payment_p1);
        String p2 = getString(R.string.top_up_after_payment_p2);
        String p4 = getString(R.string.top_up_cost, price);

        String complete = p1 + cardNumber + p2 + p4;

        Spannable spannable = new SpannableString(complete);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.darkgrey3)), 0, complete.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), p1.length(), (p1 + cardNumber).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), (p1 + cardNumber + p2).length(), complete.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvCardCharge.setText(spannable);
    }

    @Override
    public void showErrorMessage(String error) {
        // Skipped when the fragment has no view, because a Snackbar needs a view to attach to.
        if(getView() != null) {
            Snackbar.make(getView(), error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onQuoteFinalised(String quoteId, String jobId, String similarLeads, String nextRenewal, List<String> bpcTypes) {
        Timber.d("WE ARE ON QUOTE FINALISED");
        // Update Account Settings
        PrirevioApp app = (PrirevioApp) getActivity().getApplication();
        // Account settings are refreshed through the application object, then all five values go
        // unchanged to the host listener.
        app.updateAccountSettings();
        mQuoteFinalisedListener.onQuoteFinalised(quoteId, jobId, similarLeads, nextRenewal, bpcTypes);
    }

    @Override
    public void showLoading(boolean show) {
        // While loading, the content is hidden with INVISIBLE and keeps its layout space; when not
        // loading, the spinner is removed with GONE.
        mPrgLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        mScrContent.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void enableSendQuoteButton(boolean send) {
        mBtnPayNow.setEnabled(send);
    }

    @Override
    public void populateQuoteAndFireTracking(PrepareQuoteResponseModel.Quote quote) {
        // The quote is stored even without an activity, so the preview action can use it later;
        // tracking is skipped when there is no activity.
        mQuote = quote;
        if(getActivity() != null) {
            handleTracking(quote);
        }
    }

    private void handleTracking(PrepareQuoteResponseModel.Quote quote) {
        // Nothing is tracked without a quote and its job.
        if(quote != null && quote.getJob() != null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("form_type", "submit_quote");
            properties.put("form_name", "quoting");
            properties.put("form_version", "2");
            properties.put("form_step", "03");

            // Both ids have to be numeric strings; Integer.parseInt throws NumberFormatException
            // otherwise.
            Integer jobId = Integer.parseInt(quote.getJob().getId());
            Integer quoteId = Integer.parseInt(quote.getId());

            Map<String, Object> contexts = new HashMap<>();
            contexts.put("job_id", jobId);
            contexts.put("quote_id", quoteId);
            // The credit cost is added only when present, parsed as a double.
            if(quote.getJob().getQuotingCreditAmount() != null) {
                contexts.put("credit_cost", Double.parseDouble(quote.getJob().getQuotingCreditAmount()));
            }

            // Each run of whitespace in the title becomes one hyphen before lower-casing. The
            // title "Fix Leaking Tap" with job 12 and quote 34 gives
            // /account/business/jobs/fix-leaking-tap-12/quotes/34/preview.
            String screenPath = "/account/business/jobs/" + quote.getJob().getTitle().replaceAll("\\s+", "-").toLowerCase() + "-" + jobId + "/quotes/" + quoteId + "/preview";

            // Without a tracker, neither event is sent. With one, the screen view goes first, then
            // the form event with the same contexts and path.
            if (getPrirevioApp().getSnowPlowTracker() != null) {
                getPrirevioApp().getSnowPlowTracker().fireScreenView(screenPath, contexts);
                getPrirevioApp().getSnowPlowTracker().fireEventWithForm("form_continue", properties, contexts, screenPath);
            }
        }
    }
}
