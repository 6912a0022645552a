/*
 * Shows the confirmation after a quote is sent, built from four string arguments that the activity
 * hands over through newInstance. onCreate copies the arguments into fields, injects the presenter
 * and logs the confirmation event. onCreateView sets up the lead button, the renewal line and the
 * done button, then attaches to the presenter and asks it for the sent quote. The presenter calls
 * back showSentQuote, which rewrites the message once the customer is known. onDestroyView
 * detaches, so no late result reaches a view that has been destroyed.
 */
package au.com.prirevio.businessapp.ui.create_quote.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.util.CustomEvent;
import au.com.prirevio.businessapp.util.FirebaseLogger;

import javax.inject.Inject;

/**
 * Confirms that a quote was sent. It offers the similar leads that the server counted for the
 * job, and names the customer once the sent quote has been read back.
 */
public class QuoteConfirmationFragment extends BaseFragment implements QuoteConfirmationMvpView {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_QUOTE_ID = "quoteId";
    private static final String ARG_JOB_ID = "jobId";
    private static final String ARG_SIMILAR_LEADS = "similarLeads";
    private static final String ARG_NEXT_RENEWAL = "nextRenewal";

    @Inject
    QuoteConfirmationPresenter mQuoteConfirmationPresenter;

    private String mQuoteId;
    private String mJobId;
    private String mSimilarLeads;
    private String mNextRenewal;

    /**
     * Set in onCreateView and rewritten by showSentQuote; it is valid only while the view exists,
     * which the detach in onDestroyView keeps true.
     */
    private TextView mTxtMessage;

    /**
     * The arguments go in a bundle rather than a constructor, so the fragment manager can rebuild
     * the fragment with them after recreation.
     */
    public static QuoteConfirmationFragment newInstance(String quoteId, String jobId, String similarLeads, String nextRenewal) {
        QuoteConfirmationFragment fragment = new QuoteConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUOTE_ID, quoteId);
        args.putString(ARG_JOB_ID, jobId);
        args.putString(ARG_SIMILAR_LEADS, similarLeads);
        args.putString(ARG_NEXT_RENEWAL, nextRenewal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQuoteId = getArguments().getString(ARG_QUOTE_ID);
            mJobId = getArguments().getString(ARG_JOB_ID);
            mSimilarLeads = getArguments().getString(ARG_SIMILAR_LEADS);
            mNextRenewal = getArguments().getString(ARG_NEXT_RENEWAL);
        }
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        // Runs on every onCreate, so a recreated fragment logs the event again.
        FirebaseLogger.Companion.logCustomEvent(getContext(), CustomEvent.QUOTE_CONFIRM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_confirmation, container, false);
        mTxtMessage = view.findViewById(R.id.txt_confirmation_message);

        // Similar leads are offered only when the server counted some; an unparsable count offers
        // none.
        int similarLeads = 0;
        try {
            // For example, "3" gives 3 and the label "View 3 similar leads", and "1" gives the
            // singular label. Null, "" and "abc" all end at 0 and leave the button as inflated.
            similarLeads = mSimilarLeads == null ? 0 : Integer.parseInt(mSimilarLeads);
        } catch (NumberFormatException e) {
            similarLeads = 0;
        }
        Button similarLeadsButton = view.findViewById(R.id.btn_view_similar_leads);
        if (similarLeads > 0) {
            similarLeadsButton.setText(similarLeads == 1 ? "View 1 similar lead" : "View " + similarLeads + " similar leads");
            similarLeadsButton.setVisibility(View.VISIBLE);
            similarLeadsButton.setOnClickListener(v -> viewSimilarLeads());
        }

        // isEmpty covers both null and an empty string, so the renewal line appears only for a
        // non-empty date, which is inserted exactly as given.
        if (!TextUtils.isEmpty(mNextRenewal)) {
            TextView nextRenewal = view.findViewById(R.id.txt_next_renewal);
            nextRenewal.setText("Your plan renews on " + mNextRenewal);
            nextRenewal.setVisibility(View.VISIBLE);
        }

        // Done finishes the hosting activity, returning to whatever activity lies beneath it in
        // the task.
        view.findViewById(R.id.btn_confirmation_done).setOnClickListener(v -> getActivity().finish());

        // The view must be attached before the request, because getSentQuote first checks for an
        // attached view.
        mQuoteConfirmationPresenter.attachView(this);
        mQuoteConfirmationPresenter.getSentQuote(mJobId, mQuoteId);
        return view;
    }

    @Override
    public void onDestroyView() {
        mQuoteConfirmationPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showSentQuote(PrepareQuoteResponseModel.Quote quote) {
        // Both the job and its customer must be present; otherwise the message keeps the text it
        // was inflated with.
        if (quote.getJob() != null && quote.getJob().getCustomer() != null) {
            mTxtMessage.setText("Your quote for " + quote.getJob().getTitle() + " has been sent to "
                    + quote.getJob().getCustomer().getName() + ".");
        }
    }

    /**
     * The leads tab is the first tab of the main screen, which is brought back to the front.
     */
    private void viewSimilarLeads() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing main screen, and SINGLE_TOP
        // hands that instance the intent instead of creating a new one. The finish below also
        // closes this screen when there was no main screen in the task to clear down to.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
