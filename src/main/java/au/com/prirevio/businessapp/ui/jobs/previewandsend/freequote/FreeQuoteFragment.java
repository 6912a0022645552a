/*
 * Shows a preview of a free quote and lets the user send it. onCreate injects the presenter.
 * onCreateView binds the views, reads the quote id argument, attaches itself to the presenter and
 * asks it to load the quote. The presenter answers through fireTracking and then populateFragment,
 * which stores the quote the send button relies on. Tapping send asks the presenter to finalise
 * the quote. On completion the fragment refreshes account settings and passes the ids to the host
 * captured in onAttach. onDestroyView detaches the presenter, which disposes its current
 * subscription.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.MainActivity;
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

public class FreeQuoteFragment extends BaseFragment implements FreeQuoteMvpView {


    /**
     * Bundle key that newInstance writes the quote id under and onCreateView reads it back from.
     */
    private static final String ARG_QUOTE_ID = "quoteId";

    @BindView(R.id.view_free_quote)
    FreeQuoteView mFreeQuoteView;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.progressbar)
    ProgressBar mPrgLoading;
    @BindView(R.id.scrContent)
    ScrollView mScrContent;

    @Inject
    FreeQuotePresenter mFreeQuotePresenter;

    /**
     * Set only by populateFragment; finalizeQuote takes both the job id and the quote id from it,
     * so sending depends on the load having delivered a quote.
     */
    private PrepareQuoteResponseModel.Quote mQuote;
    /**
     * The hosting context cast in onAttach; the cast throws ClassCastException when the host does
     * not implement QuoteFinalisedListener.
     */
    private QuoteFinalisedListener mQuoteFinalisedListener;
    private String mQuoteId;

    /**
     * The quote id travels in the fragment arguments rather than a field, so it is available again
     * when the framework recreates the fragment.
     */
    public static FreeQuoteFragment newInstance(String quoteId){
        FreeQuoteFragment freeQuoteFragment = new FreeQuoteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUOTE_ID, quoteId);
        freeQuoteFragment.setArguments(args);
        return freeQuoteFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity.setTitle(R.string.free_quote_title);
        // Fills mFreeQuotePresenter; onCreateView calls the presenter, so injection has to happen
        // here first.
        mActivity.activityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_free_quote, container, false);
        // Views must be bound before the presenter is called, because its callbacks write straight
        // into the bound views.
        ButterKnife.bind(this, view);

        // With no arguments mQuoteId stays null and is passed to getQuote unchanged.
        if (getArguments() != null) {
            mQuoteId = getArguments().getString(ARG_QUOTE_ID);
        }
        // Attach comes before getQuote so the load's callbacks have a view to reach.
        mFreeQuotePresenter.attachView(this);
        mFreeQuotePresenter.getQuote(mQuoteId);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mQuoteFinalisedListener = (QuoteFinalisedListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching also disposes the presenter's latest subscription, so no callback runs against
        // views that are gone.
        mFreeQuotePresenter.detachView();
    }

    @OnClick(R.id.btn_send)
    public void finalizeQuote(){
        mFreeQuotePresenter.finalizeFreeQuote(mQuote.getJob().getId(), String.valueOf(mQuote.getId()));
    }

    @Override
    public void populateFragment(PrepareQuoteResponseModel.Quote quote) {
        mQuote = quote;
        Timber.d("Quote id and job id: %s %s", quote.getId(), quote.getJob().getId());
        mFreeQuoteView.populateFields(quote);
    }

    @Override
    public void enableCTA(boolean enabled) {
        mBtnSend.setEnabled(enabled);
    }

    @Override
    public void showProgressLoader(boolean show) {
        // While loading, the content is made INVISIBLE rather than GONE, so it keeps its layout
        // space and the page does not jump when it reappears.
        mPrgLoading.setVisibility(show? View.VISIBLE : View.GONE);
        mScrContent.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showErrorMessageSnackBar(String message) {
        // Anchored to the send button, which is always in the bound layout.
        Snackbar.make(mBtnSend, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void completed(String quoteId, String jobId, String similarLeads, List<String> bpcType) {
        // Account settings are refreshed before the host is told the quote is finalised; the
        // fourth listener argument is always null from this screen.
        getPrirevioApp().updateAccountSettings();
        mQuoteFinalisedListener.onQuoteFinalised(quoteId, jobId, similarLeads, null, bpcType);
    }

    @Override
    public void fireTracking(PrepareQuoteResponseModel.Quote quote) {

        // Without a quote, its job or an activity there is nothing to track, so the method returns
        // silently.
        if (quote == null || quote.getJob() == null || getActivity() == null) {
            return;
        }

        Map<String, Object> prevSendForm = new HashMap<>();
        prevSendForm.put("form_type", "submit_quote");
        prevSendForm.put("form_name", "quoting");
        prevSendForm.put("form_version", "2");
        prevSendForm.put("form_step", "03");

        // Both ids are parsed as integers, so a non-numeric id throws NumberFormatException.
        Integer jobId = Integer.parseInt(quote.getJob().getId());
        Integer quoteId = Integer.parseInt(quote.getId());
        Map<String, Object> dataSet = new HashMap<>();

        dataSet.put("job_id", jobId);
        dataSet.put("quote_id", quoteId);
        // credit_cost is added only when the job has a quoting credit amount.
        if (quote.getJob().getQuotingCreditAmount() != null) {
            dataSet.put("credit_cost", Double.parseDouble(quote.getJob().getQuotingCreditAmount()));
        }

        // Builds a path from the lowercased title, with runs of whitespace turned into single
        // hyphens. For example, title "Fix Leaking Tap", job 123 and quote 456 give
        // "/account/business/jobs/fix-leaking-tap-123/quotes/456/preview".
        String prevSendId = "/account/business/jobs/" + quote.getJob().getTitle().replaceAll("\\s+", "-").toLowerCase() + "-" + jobId + "/quotes/" + quoteId + "/preview";

        // Fires only when the tracker exists. It sends a screen view, then a form_continue event
        // that uses the same path and data set.
        if (((MainActivity)mActivity).ofApp.getSnowPlowTracker() != null){
            ((MainActivity)mActivity).ofApp.getSnowPlowTracker().fireScreenView(prevSendId, dataSet);
            ((MainActivity)mActivity).ofApp.getSnowPlowTracker().fireEventWithForm("form_continue", prevSendForm, dataSet,  prevSendId);
        }
    }


}
