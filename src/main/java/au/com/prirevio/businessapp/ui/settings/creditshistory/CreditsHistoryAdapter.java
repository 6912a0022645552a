/*
 * Feeds a RecyclerView with a list of credit transactions followed by one fixed footer row. The
 * list is the caller's own and grows through the add methods: new pages, a null placeholder row
 * and a migration-date row. After each page, markTransactionsThatNeedDateHeader walks the whole
 * list and records the first transaction of each run of same-day dates. onBindViewHolder then
 * shows the date label and divider only for those recorded rows.
 */
package au.com.prirevio.businessapp.ui.settings.creditshistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.QuotingCreditTransaction;
import au.com.prirevio.businessapp.util.DateUtil;
import au.com.prirevio.businessapp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CreditsHistoryAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_FOOTER = 2;
    private static final String TAG = "CreditsHistoryAdapter";
    /**
     * Rows in display order: RecyclerView position i maps to index i, and the footer sits at index
     * size.
     */
    private List<QuotingCreditTransaction> mQuotingCreditTransactions;
    private String mMigratedDate;
    /**
     * Transactions that open a new day and so show a date header; filled by
     * markTransactionsThatNeedDateHeader and checked with contains while binding.
     */
    private List<QuotingCreditTransaction> mTransactionsWithDateHeaders;

    /**
     * Keeps the passed list itself rather than a copy, so the add methods below also change the
     * caller's list.
     */
    public CreditsHistoryAdapter(ArrayList<QuotingCreditTransaction> transactions, String migratedDate) {

        mQuotingCreditTransactions = transactions;
        mMigratedDate = migratedDate;
        mTransactionsWithDateHeaders = new ArrayList<>();
        markTransactionsThatNeedDateHeader();
    }

    /**
     * Appends a page, then re-runs the header pass over the whole list and redraws every row with
     * notifyDataSetChanged.
     */
    public void addNewTransactions(ArrayList<QuotingCreditTransaction> quotingCreditTransactions) {
        mQuotingCreditTransactions.addAll(quotingCreditTransactions);
        markTransactionsThatNeedDateHeader();
        notifyDataSetChanged();
    }

    /**
     * Appends a null entry as a placeholder row. It is bound as an ordinary row, and the exception
     * its null raises there is caught.
     */
    public void addNullTransaction() {
        mQuotingCreditTransactions.add(null);
        notifyItemInserted(mQuotingCreditTransactions.size() - 1);
    }

    /**
     * Removes the trailing null placeholder; a real row in last place (the placeholder not yet
     * added) is kept.
     */
    public void removeNullTransaction() {
        // The list must not be empty: with size 0, pos is -1 and get throws
        // IndexOutOfBoundsException.
        int pos = mQuotingCreditTransactions.size() - 1;
        if (mQuotingCreditTransactions.get(pos) != null) return;
        mQuotingCreditTransactions.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Appends a row built with QuotingCreditTransaction(true) and notifies only that one
     * insertion; the header list is not re-marked here.
     */
    public void addMigrationDateItem() {
        QuotingCreditTransaction transaction = new QuotingCreditTransaction(true);
        mQuotingCreditTransactions.add(transaction);
        notifyItemInserted(mQuotingCreditTransactions.size() - 1);
    }

    /**
     * Walks every row in order and records each one whose formatted day differs from the day of
     * the last recorded row; rows on that same day are skipped. For days A, A, B, B, C, the first,
     * third and fifth rows are recorded. A null row throws NullPointerException on getCreatedAt,
     * is caught and skipped, and leaves previous unchanged.
     */
    private void markTransactionsThatNeedDateHeader() {
        String previous = "";
        for (QuotingCreditTransaction item : mQuotingCreditTransactions) {
            try {
                String current = DateUtil.getFormattedDateStringFromUTCString((item.getCreatedAt()));
                if (current.equals(previous)) continue;
                previous = current;
                mTransactionsWithDateHeaders.add(item);

            } catch (NullPointerException e) {
                // do nothing
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data rows, for the footer: 3 transactions give 4 items, positions 0 to
        // 3.
        return mQuotingCreditTransactions.size() + 1;
    }

    public Object getItem(int position) {
        return mQuotingCreditTransactions.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last transaction is the footer. Every other position,
        // null placeholders included, is an item row.
        if (position == mQuotingCreditTransactions.size()){
            return VIEW_FOOTER;
        } else {
            return VIEW_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        // VIEW_ITEM gets the transaction row layout. The default branch builds the footer for
        // VIEW_FOOTER and for any other code.
        switch (viewType) {
            case VIEW_ITEM:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_credit_history, parent, false);
                vh = new RowViewHolder(v1);
                break;
            default:
                View fV = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_no_more_transactions, parent, false);
                vh = new FooterHolder(fV);
                break;
            case VIEW_PROG: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
                vh = new ProgressViewHolder(v);
            }
            break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RowViewHolder) {
            RowViewHolder viewHolder = (RowViewHolder) holder;
            // Position is below size here, because the footer position gets a FooterHolder
            // instead.
            QuotingCreditTransaction mCreditTransaction = mQuotingCreditTransactions.get(position);

            try {
                viewHolder.mTxtAmount.setText(StringUtil.toSentenceCase(mCreditTransaction.getFriendlyAmount()));
                viewHolder.mTxtDescription.setText(mCreditTransaction.getDescription());
                // contains matches through the transaction's equals, against the rows recorded by
                // the header pass.
                if (mTransactionsWithDateHeaders.contains(mCreditTransaction)) {
                    viewHolder.mTxtDate.setText(
                            DateUtil.getHistoryFormattedDateStringFromUTCString(mCreditTransaction.getCreatedAt()).toUpperCase());
                    viewHolder.mTxtDate.setVisibility(View.VISIBLE);
                    viewHolder.mVwDivider.setVisibility(View.VISIBLE);
                    // The first row has nothing above it, so its divider stays hidden even when it
                    // starts a day.
                    if (position == 0) {
                        viewHolder.mVwDivider.setVisibility(View.GONE);
                    }
                } else {
                    // Hidden explicitly because holders are recycled and may still show a header
                    // from an earlier row.
                    viewHolder.mTxtDate.setVisibility(View.GONE);
                    viewHolder.mVwDivider.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                // do nothing
            }

        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else if (holder instanceof FooterHolder) {
           // do nothing.
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot, not the transaction in it.
        return position;
    }

    /**
     * Holds the date label, description, amount and divider of one transaction row, looked up once
     * per inflated view.
     */
    protected static class RowViewHolder extends RecyclerView.ViewHolder {

        public TextView mTxtDate;
        public TextView mTxtDescription;
        public TextView mTxtAmount;
        public View mVwDivider;

        public RowViewHolder(View v) {
            super(v);
            mTxtDate = v.findViewById(R.id.txt_date);
            mTxtDescription = v.findViewById(R.id.txt_description);
            mTxtAmount = v.findViewById(R.id.txt_amount);
            mVwDivider = v.findViewById(R.id.vw_divider);
        }
    }

    protected static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    protected static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View v) {
            super(v);
        }
    }
}
