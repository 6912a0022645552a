/*
 * Shows one page of quotes, active or archived as set by the filter argument, in a swipeable
 * RecyclerView, and serves as the view side of QuotesListPresenter. The presenter is attached in
 * onCreateView, is asked to fetch or load cached quotes in initData, receives the list's scroll
 * events, and the QuotesListMvpView methods here are its callbacks. Paging rests on
 * mTotalItemCount: when the visible range reaches it, it grows by ten and the next page is
 * requested. Archiving is mirrored across the two pages through the event bus: the archived page
 * adds quotes from ArchivedQuote events, the active page removes them on ArchivedQuoteId events.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.BottomNavFragmentListener;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsActivity;
import au.com.prirevio.businessapp.ui.views.SimpleDividerItemDecoration;
import au.com.prirevio.businessapp.util.NetworkUtil;
import au.com.prirevio.businessapp.util.RxEventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.util.Attributes;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class QuotesListFragment extends BaseFragment implements QuotesListMvpView {

    /**
     * Page size for the scroll threshold: the first threshold is 10 and each further page raises
     * it by 10.
     */
    private static final int OFFSET_PAGE = 10;

    // CHECKSTYLE:OFF
    public static final int REQUEST_SHOW_QUOTE = 555;

    /**
     * Filter codes passed through newInstance and on to the presenter's getQuotes.
     */
    public static final int FILTER_ACTIVE = 1;
    public static final int FILTER_ARCHIVED = 2;

    /**
     * Result extra read in onActivityResult; when it is true or absent, the main activity is asked
     * to show jobs.
     */
    public static final String SIMILAR_LEADS = "showSimilarLeads";

    // CHECKSTYLE:OFF
    private static final int REQUEST_CREATE_QUOTE = 333;


    private static final String ARG_FILTER = "filter";

    /**
     * Click types from the adapter's listener: TYPE_ARCHIVED archives the quote through the
     * presenter, TYPE_CLICKED opens it.
     */
    public static final int TYPE_ARCHIVED = 0;
    public static final int TYPE_CLICKED = 1;

    @BindView(R.id.quotes_recyclerview) RecyclerView mRecyclerView;
    @BindView(R.id.quotes_swipe_refresh_layout) SwipeRefreshLayout mQuotesSwipeRefreshLayout;
    @BindView(R.id.browse_leads_text_button) TextView mBrowseLeadsTextButton;
    @BindView(R.id.swipe_info_layout) RelativeLayout mSwipeInfoLayout;
    @BindView(R.id.empty_active_quotes_text) TextView mEmptyActiveQuotesText;
    @BindView(R.id.view_empty) ScrollView mEmptyView;
    @BindView(R.id.imgCloseButton) ImageView mCloseButton;
    @BindView(R.id.txt_no_quotes) TextView mNoQuotesText;
    /**
     * Loader in the hosting activity's toolbar, looked up on the activity in onCreateView rather
     * than bound from this fragment's layout.
     */
    ProgressBar mPrgToolbarLoading;

    @Inject
    QuotesListPresenter mQuotesListPresenter;

    @Inject
    RxEventBus mRxEventBus;
    /**
     * Event-bus subscription for archive events; replaced on each onCreateView and disposed in
     * onDestroy.
     */
    Disposable mDisposable;

    @Inject
    QuotesSwipeRecyclerAdapter mAdapter;

    /**
     * Time of the last accepted quote tap on the elapsedRealtime clock, used to ignore taps under
     * a second apart.
     */
    private long mLastClickTime;

    /**
     * While true, updateScroll requests no further page; displayQuotes clears it when a page
     * arrives.
     */
    private boolean mLoading;
    private int mFilterType = FILTER_ACTIVE;

    private BottomNavFragmentListener mBottomNavFragmentListener;
    LinearLayoutManager mLayoutManager;
    /**
     * Scroll threshold in items: a new page is requested once visible plus scrolled-past rows
     * reach it.
     */
    private int mTotalItemCount;

    public static QuotesListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_FILTER, type);
        QuotesListFragment fragment = new QuotesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so fields such as mDisposable and
        // mAdapter outlive a rebuilt view.
        this.setRetainInstance(true);
        ((BaseActivity) getActivity()).activityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        ButterKnife.bind(this, view);

        // Attached again for each new view and detached only in onDestroy.
        mQuotesListPresenter.attachView(this);

        if(getArguments() != null) {
            // Without arguments the page keeps the FILTER_ACTIVE default.
            mFilterType = getArguments().getInt(ARG_FILTER);
        }

        // Single mode lets only one row be swiped open at a time.
        mAdapter.setMode(Attributes.Mode.Single);

        mAdapter.setListener(new QuotesSwipeRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final Quote item, int clickType, final int position) {
                if(clickType == TYPE_ARCHIVED) {
                    mQuotesListPresenter.markAsArchived(item, position);
                } else if(clickType == TYPE_CLICKED) {
                    onQuoteClicked(item);
                }
            }
        });

        mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        mRecyclerView.setAdapter(mAdapter);
        // Resets the paging threshold to one page for the fresh view.
        mTotalItemCount = OFFSET_PAGE;

        mPrgToolbarLoading = mActivity.findViewById(R.id.prg_toolbar_loading);
        mPrgToolbarLoading.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);

        // Pull-to-refresh starts over: the threshold returns to one page and the presenter is
        // called with true, as initData does for a full load.
        mQuotesSwipeRefreshLayout.setOnRefreshListener(() -> {
            mTotalItemCount = OFFSET_PAGE;
            mQuotesListPresenter.getQuotes(true, mFilterType);
        });

        mBrowseLeadsTextButton.setOnClickListener(v -> {
            if (mBottomNavFragmentListener != null) {
                // Asks for bottom-navigation index 0; nothing happens if the host does not
                // implement BottomNavFragmentListener.
                mBottomNavFragmentListener.onBottomNavChanged(0);
            }
        });

        // Passes every scroll event of the list to the presenter, buffered so none are dropped
        // under backpressure.
        mQuotesListPresenter.loadPager(RxRecyclerView.scrollEvents(mRecyclerView)
                .toFlowable(BackpressureStrategy.BUFFER));

        // if we are showing only archived quotes, we want to handle events when items are archived
        // if the list is empty, if is not empty, add it to the top

        if (mDisposable != null) {
            // Drops the subscription left from an earlier view of this retained instance, so
            // archive events are not handled twice.
            mDisposable.dispose();
        }

        if(mFilterType == FILTER_ARCHIVED) {
            // The archived page hides the no-quotes text and the browse-leads button.
            mNoQuotesText.setVisibility(View.GONE);
            mBrowseLeadsTextButton.setVisibility(View.GONE);

            mDisposable = mRxEventBus.filteredObservable(BusEvent.ArchivedQuote.class)
                    .subscribe(response -> {
                        // An arriving archived quote means the page is no longer empty; an empty
                        // adapter is filled through displayQuotes with addOnTop true, otherwise
                        // the quote goes straight into the adapter.
                        showEmptyView(false);
                        if(mAdapter.getItemCount() == 0){
                            List<Quote> quotes = new ArrayList<>();
                            quotes.add(response.getQuote());
                            displayQuotes(quotes, true);
                        } else {
                            mAdapter.addQuote(response.getQuote());
                        }

                    }, e -> Timber.e(e));

        }



        // if we are showing only active quotes, we remove the item from the list if it is potentially archived
        // we want this observable to only run on IO threads, and handle new events on main thread
        else {
            mDisposable = mRxEventBus.filteredObservable(BusEvent.ArchivedQuoteId.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                                // The event carries only the quote id; once the last quote is
                                // removed the empty view is shown.
                                mAdapter.removeQuoteById(response.getQuoteId());
                                if (mAdapter.getQuoteCount() == 0) {
                                    showEmptyView(true);
                                }
                            },
                            e -> Timber.e(e));
        }

        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the first page once the activity exists; QuotesFragment calls initData again on
        // later resumes.
        this.initData();
    }

    public void initData() {
        // Only the active page falls back to cached quotes when offline, and only its online path
        // resets the paging threshold; the archived page always asks the presenter to fetch.
        if(mFilterType == FILTER_ACTIVE) {
            if(determineIfOnline()) {
                mTotalItemCount = OFFSET_PAGE;
                mQuotesListPresenter.getQuotes(true, mFilterType);
            } else {
                mQuotesListPresenter.loadCachedQuotes();
            }
        } else {
            mQuotesListPresenter.getQuotes(true, mFilterType);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host does not implement the interface, which the
        // browse-leads click checks for.
        if (context instanceof BottomNavFragmentListener) {
            mBottomNavFragmentListener = (BottomNavFragmentListener) context;
        }
    }

    @Override
    public void onDestroy() {
        // Runs once at the end of the retained fragment's life, so the event subscription stays
        // live across view rebuilds until then.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mQuotesListPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void displayQuotes(List<Quote> quotesFromServer, boolean addOnTop) {
        Timber.d("Displaying quotes! ");
        // Every call, even one with an empty or all-pending list, hides the empty view and stops
        // the refresh spinner.
        showEmptyView(false);

        mQuotesSwipeRefreshLayout.setRefreshing(false);

        List<Quote> filteredPendingList = new ArrayList<>();
        // Keeps quotes whose state is not pending, ignoring case; the size difference is then
        // taken off the threshold, e.g. 10 received with 3 pending lowers a threshold of 20 to 17.
        for(Quote quote : quotesFromServer) {
            if(!quote.getCurrentState().equalsIgnoreCase("pending")) {
                filteredPendingList.add(quote);
            }
        }
        // Pending quotes are not shown, so they do not count towards the scroll threshold.
        mTotalItemCount -= quotesFromServer.size() - filteredPendingList.size();
        // With nothing left to show, the adapter is left as it was and only mLoading is cleared.
        if(filteredPendingList.size() == 0) {
            mLoading = false;
            return;
        }

        // When addOnTop is true the adapter gets the filtered list through setQuotes and is set on
        // the list again; otherwise the filtered page is appended through addNewQuotes.
        if(addOnTop) {
            Timber.d("Setting %s many quotes", quotesFromServer.size());
            mAdapter.setQuotes(mActivity, quotesFromServer, mFilterType);
            Timber.d("Setting %s many quotes", filteredPendingList.size());
            mAdapter.setQuotes(mActivity, filteredPendingList, mFilterType);
            mRecyclerView.setAdapter(mAdapter);


        }
        //adding on top
        else {
            Timber.d("Being added on top");
            mAdapter.addNewQuotes(filteredPendingList);

        }

        // all finished loading, continue when we scroll
        mLoading = false;

    }


    @Override
    public void updateScroll() {
        // Example: with 6 rows visible and the first at position 14, 6 + 14 = 20 reaches a
        // threshold of 20, so it becomes 30 and the presenter is called with false. On an empty
        // list the first position is -1, so the sum stays below any positive threshold.
        int visibleItemCount = mLayoutManager.getChildCount();
        int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

        if ((!mLoading) && ((visibleItemCount + pastVisibleItems) >= mTotalItemCount)) {
            Timber.d("SCROLL IS UPDATING AGAIN");
            mTotalItemCount += OFFSET_PAGE;
            mQuotesListPresenter.getQuotes(false, mFilterType);
        }
    }


    @Override
    public void removeQuoteFromList(int position) {
        Timber.d("Removing quote from list :%s", position);
        // Shows the empty view once the last row has been removed.
        mAdapter.removeQuote(position);
        Timber.d("quote size: %s", mAdapter.getItemCount());
        if (mAdapter.getItemCount() == 0) {
            showEmptyView(true);
        }
    }

    @Override
    public void showQuoteArchivedSnackbar() {
        // Skipped when the fragment has no view, since a Snackbar needs a view to attach to.
        if (getView() != null) {
            Snackbar.make(getView(), "Quote has been archived", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSnackbar(String message) {
        // Also requires the fragment to be added, not only to have a view.
        if(isAdded() && getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showGetQuotesError() {
        // Null-checked because the bound view fields are set to null when the bindings are
        // cleared; the toast needs only a context.
        if(mQuotesSwipeRefreshLayout != null) {
            mQuotesSwipeRefreshLayout.setRefreshing(false);
        }
        Toast.makeText(getContext(), "Problem updating quotes, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void archiveQuotesError() {
        Toast.makeText(getContext(), "Problem archiving quote, please try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyView(boolean show) {
        // Shows either the empty view or the list, never both, and always stops the refresh
        // spinner.
        mQuotesSwipeRefreshLayout.setRefreshing(false);
        mEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void onQuoteClicked(Quote item) {
        // Ignores a tap within 1000 ms of the last accepted one; e.g. taps at 5000 and 5600 ms
        // open only one screen.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        // Pending quotes open in the quote editor, all others in the details screen; both receive
        // the quote id and its job id.
        if (item.getCurrentState().equals("pending")) {

            Intent intent = new Intent(getContext(), CreateQuoteActivity.class);
            intent.putExtra("quoteId", item.getId());
            intent.putExtra("jobId", item.getJob().getId());
            startActivityForResult(intent, REQUEST_CREATE_QUOTE);

        } else {

            Intent intent = new Intent(getContext(), QuoteDetailsActivity.class);
            intent.putExtra("quoteId", item.getId());
            intent.putExtra("jobId", item.getJob().getId());
            startActivityForResult(intent, REQUEST_SHOW_QUOTE);

        }
    }

    private boolean determineIfOnline() {
        return NetworkUtil.isNetworkConnected(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the details screen is acted on; jobs are shown unless the result
        // sets SIMILAR_LEADS to false.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SHOW_QUOTE) {

                if (getActivity() != null) {
                    if (data.getBooleanExtra(SIMILAR_LEADS, true)) {
                        ((MainActivity) getActivity()).showJobs();
                    }
                }

            }
        }
    }

    @Override
    public void showTopLoader(boolean show) {
        // Toggles the toolbar loader owned by the activity, found in onCreateView.
        mPrgToolbarLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }


}
