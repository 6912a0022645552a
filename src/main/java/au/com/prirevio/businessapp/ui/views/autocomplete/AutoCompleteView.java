/*
 * Compound view that shows autocomplete results in a vertical list, with a loading spinner and a
 * no-results message. Both constructors inflate the layout into this view, bind the child views
 * and give the list a linear layout manager. Callers then drive it through showProgressIndicator
 * and setAdapter; setAdapter always turns the spinner off and decides whether the empty message
 * appears.
 */
package au.com.prirevio.businessapp.ui.views.autocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class AutoCompleteView extends LinearLayout implements AutocompleteMvpView.View {

    @Inject
    AutoCompletePresenter mAutoCompletePresenter;

    @BindView(R.id.rcv_autocomplete)
    RecyclerView mRcvAutocomplete;

    @BindView(R.id.prg_loading)
    ProgressBar mPrgLoading;

    @BindView(R.id.txt_no_results)
    TextView mTxtNoResults;

    public AutoCompleteView(Context context) {
        super(context);
        init(context);
    }

    public AutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is where ButterKnife.bind then looks for them, so binding must come after this
        // call.
        inflater.inflate(R.layout.view_autocomplete, this, true);

        ButterKnife.bind(this);

        mRcvAutocomplete.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void showProgressIndicator(boolean show) {
        mPrgLoading.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, boolean receivedResponse) {
        mRcvAutocomplete.setAdapter(adapter);
        showProgressIndicator(false);
        // The message shows only when the adapter is empty and a response has arrived. An empty
        // adapter set before any response leaves it hidden: 0 items with receivedResponse false
        // keeps it GONE.
        showNoResultsMessage((adapter.getItemCount() == 0) && receivedResponse);
    }

    private void showNoResultsMessage(boolean show) {
        mTxtNoResults.setVisibility(show ? VISIBLE : GONE);
    }
}
