/*
 * Feeds a swipeable RecyclerView with quote rows for one dashboard tab, chosen by the filter value
 * passed to setQuotes. On the active tab, while the tip flag is on, an extra tip card sits at row
 * 0, so getItemCount, getItemViewType and onBindViewHolder all shift adapter positions by one to
 * reach quotesList. Each quote row gets its text, amounts, notes, verifications, status label and
 * tab-specific swipe actions, and reports taps through OnItemClickListener with an action id.
 * setQuotes must run before rows are bound, because binding reads the activity it stores.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper;
import au.com.prirevio.businessapp.ui.verifications.VerificationsHorizontalList;
import au.com.prirevio.businessapp.util.DateUtil;
import au.com.prirevio.businessapp.util.UIUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Adapter for the dashboard quotes list
 */
public class QuotesSwipeRecyclerAdapter extends RecyclerSwipeAdapter<QuotesSwipeRecyclerAdapter.SimpleViewHolder> {

    public static final String TAG = "QuotesSwipeAdapter";
    /**
     * Parses a UTC timestamp and ignores the trailing fraction and "Z";
     * SimpleDateFormat is not thread-safe, so use it only from the UI thread.
     */
    SimpleDateFormat rawDateFormate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");//2018-08-08T07:39:23.000Z
    {
        // Without this zone the server timestamps would be read in the device's zone, shifting the
        // time-since text by the UTC offset.
        rawDateFormate.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    SimpleDateFormat displayDateFormate = new SimpleDateFormat("hh:mm a");

    /**
     * Tab selector compared with QuotesListFragment.FILTER_ACTIVE and FILTER_ARCHIVED; it decides
     * whether the tip row exists, which swipe actions a row has and whether the status label
     * shows. It is 0 until setQuotes runs.
     */
    private int filter;

    /**
     * After setQuotes this holds the caller's own list object, not a copy, so the add and remove
     * methods below also change the caller's list.
     */
    private List<PrepareQuoteResponseModel.Quote> quotesList = new ArrayList<>();

    private OnItemClickListener listener;

    private MainActivity mActivity;

    /**
     * Whether the dismissible tip card is wanted, read from Prefs with true as the default; it
     * only becomes a row when the filter is the active tab.
     */
    private Boolean showSwipeInfoLayout = Prefs.INSTANCE.getShowQuoteDashboardTip(true);

    /**
     * Keeps the empty list and filter 0 until setQuotes supplies data.
     */
    public QuotesSwipeRecyclerAdapter(MainActivity activity) {
        mActivity = activity;
    }

    /**
     * Constructor used by injection; mActivity stays null until setQuotes, so rows must not be
     * bound before then.
     */
    @Inject
    public QuotesSwipeRecyclerAdapter() {
        quotesList = new ArrayList<>();
    }

    /**
     * Sends no change notification, so refreshing a list that is already shown is up to the
     * caller.
     */
    public void setQuotes(MainActivity activity, List<PrepareQuoteResponseModel.Quote> quotesList, int filter) {
        mActivity = activity;
        this.filter = filter;
        this.quotesList = quotesList;

        // For this tab don't display the swipe info card
        if (filter == QuotesListFragment.FILTER_ARCHIVED) {
            // The flag is only cleared here, never set back, so an adapter once given the archived
            // tab keeps the tip hidden.
            showSwipeInfoLayout = false;
        }
    }


    public void addNewQuotes(List<PrepareQuoteResponseModel.Quote> newQuoteList) {
        // Appends after the existing quotes and redraws every row; an empty input still triggers
        // the full redraw.
        quotesList.addAll(newQuoteList);
        notifyDataSetChanged();

    }

    /**
     * Insert a new Jobs in the data source and notify the adapter for the first position
     */
    public void addQuote(PrepareQuoteResponseModel.Quote newQuote) {
        // The new quote goes first in the data; with the tip card shown on the active tab it
        // appears at row 1, below the card.
        quotesList.add(0, newQuote);
        notifyDataSetChanged();
    }

    /**
     * Remove a {@link PrepareQuoteResponseModel.Quote} Object id of the data source.
     */
    public void removeQuoteById(String quoteId) {
        if (quotesList != null && quoteId != null) {
            // An explicit iterator lets quotes be removed while looping without a
            // ConcurrentModificationException; every quote with this id is removed, not just the
            // first.
            for (Iterator<PrepareQuoteResponseModel.Quote> iter = quotesList.iterator(); iter.hasNext(); ) {
                PrepareQuoteResponseModel.Quote quote = iter.next();
                if (quote.getId().equals(quoteId)) {
                    iter.remove();
                }
            }

            // Redraws even when no quote matched.
            notifyDataSetChanged();
        }
    }

    /**
     * Counts quotes only, unlike getItemCount, which also counts the tip row.
     */
    public int getQuoteCount() {
        return quotesList != null ? quotesList.size() : 0;
    }

    /**
     * Remove a Jobs item from the data source.
     *
     * @param position The index of the item to remove in the data source
     */
    public void removeQuote(int position) {
        // position is an adapter row, so one is subtracted while the tip flag is on: with the tip
        // shown, row 3 maps to quotesList index 2.
        int index = showSwipeInfoLayout ? position - 1 : position;

        if (index < quotesList.size()) {
            quotesList.remove(index);
            // The removed row is announced at its adapter position, then the rows from there on
            // are rebound so the positions captured by their click listeners are refreshed.
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }

    }

    /**
     * Set the listener that will be called when an item is clicked
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share this layout; onBindViewHolder shows either its tip part or its
        // quote part.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quotes_swipe_row_item, parent, false);
        return new SimpleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final SimpleViewHolder viewHolder, final int position) {


        // Converts the adapter row into a quotesList index: with the tip on the active tab, row 1
        // reads quotesList.get(0); otherwise row 1 reads get(1).
        int updatedPosition = (showSwipeInfoLayout && filter == QuotesListFragment.FILTER_ACTIVE) ? position - 1 : position;// if swipe Layout is visible then reducing 1 else normal position


        ///SWIPE INFORMATION LAYOUT
        if (viewHolder.getItemViewType() == 0) {

            viewHolder.itemLayout.setVisibility(View.GONE);
            viewHolder.swipeInfoLayout.setVisibility(View.VISIBLE);

            // Dismissing the tip clears the adapter flag, the activity's flag and the stored
            // preference, so the card stays away for this list and later ones. The flag changes
            // before the redraw so getItemCount and getItemViewType already drop the tip row.
            viewHolder.closeButton.setOnClickListener(view -> {
                showSwipeInfoLayout = false;
                mActivity.showQuoteTip = false;
                QuotesSwipeRecyclerAdapter.this.notifyDataSetChanged();

                Prefs.INSTANCE.saveShowQuoteDashboardTip(false);
            });

            ((SwipeLayout) viewHolder.itemView).setSwipeEnabled(false);//disable swipe


        } else {


            PrepareQuoteResponseModel.Quote quote = quotesList.get(updatedPosition);


            String title = mActivity.getString(R.string.job_title_suffix);

            // With attachments, the title plus suffix is passed to UIUtil along with the
            // attachment count for decoration; without any, it is set as plain text.
            if (quote.getJob().getAttachments().size() > 0) {

                SpannableStringBuilder builder = new SpannableStringBuilder(quote.getJob().getTitle() + title);

                viewHolder.job.setText(UIUtil.addAttachmentIcon(mActivity, quote.getJob().getAttachments().size(), builder, false));


            } else {

                viewHolder.job.setText(quote.getJob().getTitle() + title);
            }

            // Created date
            Date quoteTme = null;
            try {
                // On a parse failure the stack trace is printed and quoteTme stays null, which is
                // what DateUtil then receives.
                quoteTme = rawDateFormate.parse(quote.getCreatedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewHolder.createdDateText.setText(DateUtil.getTimeSinceString(mActivity, quoteTme));

            // Customer name
            String customerName = "Customer";


            // Without a customer the placeholder name stays in place.
            if (quote.getJob().getCustomer() != null) {
                customerName = quote.getJob().getCustomer().getName();

            }

            // Names with several words are shortened to the first word plus the initial of the
            // last, so "First Middle Last" becomes "First L"; a single word is kept whole.
            String[] nameSegments = customerName.split(" ");

            if (nameSegments.length > 1) {
                customerName = nameSegments[0] + " " + nameSegments[nameSegments.length - 1].substring(0, 1);//John T
            }

            viewHolder.customerNameText.setText(customerName);


            // Set Amount

            //If there are no quotes at all, neither hours nor price, just display one of the messages below.
            // If there are hours and price, they should be displayed just like they are now


            if (quote.getPrice() != null) {
                viewHolder.priceDescText.setVisibility(View.VISIBLE);
                viewHolder.priceAmountText.setVisibility(View.VISIBLE);
                viewHolder.priceAmountText.setText("$" + quotesList.get(updatedPosition).getPrice() + "0");
            } else {
                viewHolder.priceDescText.setVisibility(View.GONE);
                viewHolder.priceAmountText.setVisibility(View.GONE);
            }

            if (quote.getHours() != null) {
                viewHolder.timeDescText.setVisibility(View.VISIBLE);
                viewHolder.timeAmountText.setVisibility(View.VISIBLE);
                viewHolder.timeAmountText.setText(quote.getHours().replace(".", ":") + "0h");
            } else {
                viewHolder.timeDescText.setVisibility(View.GONE);
                viewHolder.timeAmountText.setVisibility(View.GONE);
                viewHolder.priceDescText.setText(mActivity.getString(R.string.hourly_rate));
            }


            // This final choice sets the price caption: fixed rate only when a price exists
            // without hours, hourly rate in every other case, including when both are missing.
            if (quote.getPrice() != null && quote.getHours() == null) {
                viewHolder.priceDescText.setText(mActivity.getString(R.string.fixed_rate));
            } else {
                viewHolder.priceDescText.setText(mActivity.getString(R.string.hourly_rate));
            }




          /*
            Case 1: No quote details

            Case 2:
            Site inspection needed,


            Case 3: More info needed

              Case 4: "Message" from subcontractor

            */


            if (quote.getPrice() == null && quote.getHours() == null) {

                // With neither price nor hours, one note is shown in priority order: inspection
                // needed, then more info needed, then a non-empty comment.
                if (quote.getInspectionNeeded()) {

                    viewHolder.siteInspectionNeedText.setVisibility(View.VISIBLE);
                    viewHolder.moreInfoNeededText.setVisibility(View.GONE);
                    viewHolder.additionalComments.setVisibility(View.GONE);

                } else if (quote.getInformationNeeded()) {

                    viewHolder.siteInspectionNeedText.setVisibility(View.GONE);
                    viewHolder.moreInfoNeededText.setVisibility(View.VISIBLE);
                    viewHolder.additionalComments.setVisibility(View.GONE);

                } else if (quote.getComment() != null && !quote.getComment().isEmpty()) {
                    viewHolder.additionalComments.setVisibility(View.VISIBLE);
                    viewHolder.siteInspectionNeedText.setVisibility(View.GONE);
                    viewHolder.moreInfoNeededText.setVisibility(View.GONE);
                }

            } else {
                // Once any amount is quoted, all three notes are hidden.
                viewHolder.siteInspectionNeedText.setVisibility(View.GONE);
                viewHolder.moreInfoNeededText.setVisibility(View.GONE);
                viewHolder.additionalComments.setVisibility(View.GONE);
            }


            // Location
            viewHolder.location.setText(quote.getJob().getLocation().getSuburb() + ", " + quote.getJob().getLocation().getState());
            // Generate list of Customer verification
            viewHolder.statusLabel.setVisibility(View.GONE);

            // Without a customer or verifications, the list is hidden.
            viewHolder.mVerificationsList.setVisibility(View.GONE);
            // The list shows only when both the customer and its verifications are present; it was
            // hidden just above so a recycled row does not keep an earlier quote's list.
            if (quote.getJob().getCustomer() != null) {

                if (quote.getJob().getCustomer().getVerifications() != null) {


                    viewHolder.mVerificationsList.setVisibility(View.VISIBLE);
                    viewHolder.mVerificationsList.setVerifications(quote.getJob().getCustomer().getVerifications());


                }
            }


            //Won & Archive
            if (filter == QuotesListFragment.FILTER_ARCHIVED) {
                // Archived rows carry no status label.
                viewHolder.statusLabel.setVisibility(View.GONE);
            } else {

                viewHolder.statusLabel.setVisibility(View.VISIBLE);

                // The quote's friendly status text is mapped to a status code, which
                // QuoteStatusHelper then uses to style the label.
                int status = QuoteStatusHelper.getStatus(quote.getFriendlyQuoteStatus());
                QuoteStatusHelper.formatLabel(mActivity, status, viewHolder.statusLabel);

            }

            if (filter == QuotesListFragment.FILTER_ACTIVE) {

                // Only the active tab gets a swipe action: the archive panel is pulled out from
                // the right edge.
                viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.swipeLayout.findViewById(R.id.archive_wrapper));
            } else {


                // On other tabs both action panels are detached from the row, so swiping reveals
                // nothing.
                viewHolder.swipeLayout.removeView(viewHolder.swipeLayout.findViewById(R.id.won_wrapper));
                viewHolder.swipeLayout.removeView(viewHolder.swipeLayout.findViewById(R.id.archive_wrapper));

            }

            // The adapter position, not the list index, is passed on, so listeners receive the row
            // number that counts any tip row.
            viewHolder.bind(quote, listener, position);

        }


    }


    @Override
    public int getItemCount() {


        if (quotesList == null) return 0;

        if (showSwipeInfoLayout && filter == QuotesListFragment.FILTER_ACTIVE) {
            // Example: three quotes with the tip on the active tab give four rows, with the tip at
            // row 0.
            return quotesList.size() + 1;
        }


        return quotesList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // 0 marks the tip card and 1 a quote row; onBindViewHolder reads this back through the
        // holder's getItemViewType.
        if (position == 0 && showSwipeInfoLayout && filter == QuotesListFragment.FILTER_ACTIVE) { // Swipe info card is the first row

            return 0;
        }

        return 1;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, which the base adapter uses to find the swipe
        // layout in each row.
        return R.id.swipe;
    }

    public interface OnItemClickListener {
        /**
         * actionID is 0 for a tap on the archive area and 1 for a tap on the row surface; position
         * is the adapter row.
         */
        void onItemClick(PrepareQuoteResponseModel.Quote item, int actionID, int position);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;

        @BindView(R.id.itemLayout)
        RelativeLayout itemLayout;

        @BindView(R.id.swipeInfoLayout)
        RelativeLayout swipeInfoLayout;

        @BindView(R.id.wonLayout)
        RelativeLayout wonLayout;

        @BindView(R.id.archiveLayout)
        RelativeLayout archiveLayout;

        @BindView(R.id.clickArchiveLayout)
        RelativeLayout clickArchiveLayout;

        @BindView(R.id.clickWonLayout)
        RelativeLayout clickWonLayout;

        @BindView(R.id.customerName)
        TextView customerNameText;

        @BindView(R.id.createdDateText)
        TextView createdDateText;


        @BindView(R.id.priceDescText)
        TextView priceDescText;
        @BindView(R.id.priceAmountText)
        TextView priceAmountText;
        @BindView(R.id.timeDescText)
        TextView timeDescText;
        @BindView(R.id.timeAmountText)
        TextView timeAmountText;

        @BindView(R.id.siteInspectionNeedText)
        TextView siteInspectionNeedText;
        @BindView(R.id.moreInfoNeededText)
        TextView moreInfoNeededText;
        @BindView(R.id.additionalComments)
        TextView additionalComments;


        @BindView(R.id.jobTitle)
        TextView job;

        @BindView(R.id.txt_status_label)
        TextView statusLabel;

        @BindView(R.id.location)
        TextView location;

        @BindView(R.id.verifications_list)
        VerificationsHorizontalList mVerificationsList;


        @BindView(R.id.amountsLayout)
        LinearLayout amountsLayout;

        @BindView(R.id.closeButton)
        ImageView closeButton;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; they are null until this runs.
            ButterKnife.bind(this, itemView);
        }


        public void bind(final PrepareQuoteResponseModel.Quote item, final OnItemClickListener listener, final int position) {

            // listener is called without a null check, so setListener must have been called before
            // either area is tapped.
            clickArchiveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClick(item, 0, position);
                }
            });


            // Taps on the visible surface of the swipe layout, rather than its pulled-out panels,
            // report action 1.
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClick(item, 1, position);
                }
            });
        }
    }
}
