/*
 * Shows a paged list of payment transactions in a RecyclerView, where null entries in the backing
 * list stand for placeholder rows rather than data. Callers append pages with addNewTransactions
 * and add or remove the null placeholder with addNullTransaction and removeNullTransaction.
 * getItemViewType maps a null in the last position to a "no more transactions" footer, any other
 * null to a progress spinner, and real entries to transaction rows.
 * markTransactionsThatNeedDateHeader records which transaction opens each calendar day, and
 * onBindViewHolder shows a date label and divider only on those rows. The showRefunded flag, fixed
 * at construction, chooses which date and cost each transaction reports.
 */
package au.com.prirevio.businessapp.ui.billing.transactions;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.PaymentTransactions;
import au.com.prirevio.businessapp.util.DateUtil;
import au.com.prirevio.businessapp.util.StringUtil;
import au.com.prirevio.businessapp.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class TransactionsAdapter extends RecyclerView.Adapter {

    private static final String TAG = "CreditsHistoryAdapter";

    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied, so later changes the caller makes to it
     * show up here without any notify call.
     */
    private List<PaymentTransactions> mPaymentTransactions;
    /**
     * Transactions that begin a new day in display order; onBindViewHolder tests membership to
     * decide whether a row shows its date header.
     */
    private List<PaymentTransactions> mTransactionsWithDateHeaders;
    /**
     * Passed to getDateAccordingToStatus and getCostForStatus, so it decides both the grouping
     * date and the shown amount.
     */
    private boolean showRefunded;

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder to pick the layout and
     * holder type.
     */
    private static final int VIEW_ITEM= 1;
    private static final int VIEW_PROG = 0;
    private static final int VIEW_FOOTER = 2;

    
    /**
     * Instantiates a new transactions adapter.
     *  @param paymentTransactions the payment transactions
     * @param context the context
     * @param showRefunded show refunded
     */
    public TransactionsAdapter(ArrayList<PaymentTransactions> paymentTransactions, Context context, boolean showRefunded) {
        this.showRefunded = showRefunded;
        this.mContext = context;
        this.mPaymentTransactions = paymentTransactions;
        // The header list must exist before the marking pass on the next line adds to it.
        mTransactionsWithDateHeaders = new ArrayList<>();
        markTransactionsThatNeedDateHeader();
    }

    public void addNewTransactions(ArrayList<PaymentTransactions> newTransactions){

        // The new page is appended after any null placeholder already in the list, so
        // removeNullTransaction is normally called first to keep the placeholder at the end.
        mPaymentTransactions.addAll(newTransactions);
        // Re-scans the whole list from the start, so a new page whose first transaction falls on
        // the same day as the previous page's last one gets no second header for that day.
        markTransactionsThatNeedDateHeader();
        notifyDataSetChanged();

    }

    /**
     * Appends a null placeholder at the end; when not loading, any existing placeholder is removed
     * first so only the new one remains.
     */
    public void addNullTransaction(Boolean isLoading) {
        if(mPaymentTransactions.contains(null) && !isLoading){
            removeNullTransaction();
        }
        mPaymentTransactions.add(null);
        // For a list of 10 real transactions the null lands at index 10, and that index is
        // reported so only the new row is inserted.
        notifyItemInserted(mPaymentTransactions.size() - 1);
    }

    /**
     * Removes every null placeholder and reports each removal at the index it was found, so the
     * RecyclerView can animate it out.
     */
    public void removeNullTransaction() {
        for (int i = 0; i < mPaymentTransactions.size(); i++) {
            if (mPaymentTransactions.get(i) == null) {
                mPaymentTransactions.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Finds the first transactions that have taken place on each day in the list to mark them as the payment
     * that needs to have a date header attached to it.
     */
    private void markTransactionsThatNeedDateHeader() {
        String lastTransactionDateString = "";
        String currentTransactionDateString;
        for(PaymentTransactions transaction : mPaymentTransactions){
            if(transaction != null){
                // Dates are compared in their formatted form, so two transactions with different
                // times on the same formatted day count as one group.
                currentTransactionDateString = DateUtil.getFormattedDateStringFromUTCString(transaction.getDateAccordingToStatus(showRefunded));
                // With formatted dates 3 Mar, 3 Mar, 4 Mar, the first and third transactions are
                // marked and the second shares the first one's header. Nulls are skipped, so a
                // placeholder does not split a run.
                if (!currentTransactionDateString.equals(lastTransactionDateString)) {
                    mTransactionsWithDateHeaders.add(transaction);
                    lastTransactionDateString = currentTransactionDateString;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null placeholders, because each one becomes a progress or footer row.
        return mPaymentTransactions.size();
    }

    public Object getItem(int position) {
        // Returns the raw entry, which is null for placeholder positions.
        return mPaymentTransactions.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Real transactions are checked first, so a null is the only case that can become a footer
        // or spinner.
        if(mPaymentTransactions.get(position) != null){
            return VIEW_ITEM;
        }
        // A null at the end becomes the footer; for size 11 with a null at index 10, that row gets
        // VIEW_FOOTER.
        if(position == mPaymentTransactions.size() - 1){
            return VIEW_FOOTER;
        }
        return VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transactions, parent, false);
            holder = new RowViewHolder(view);
        } else if(viewType == VIEW_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_no_more_transactions, parent, false);
            holder = new FooterHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof RowViewHolder) {
            RowViewHolder rowHolder = (RowViewHolder) holder;
            // Non-null here, because only positions holding a transaction were given the VIEW_ITEM
            // type.
            final PaymentTransactions paymentTransaction = mPaymentTransactions.get(position);

            rowHolder.mTxtAmount.setText(paymentTransaction.getCostForStatus(showRefunded));
            rowHolder.mTxtDescription.setText(StringUtil.toSentenceCase(paymentTransaction.getNote()));

            if(!TextUtils.isEmpty(paymentTransaction.getInvoiceNumber())){

                rowHolder.mRefNumber.setText("Reference " + paymentTransaction.getInvoiceNumber());
                rowHolder.mRefNumber.setVisibility(View.VISIBLE);

            } else {

                // The reference line is hidden in this branch, so 14dp of bottom padding on the
                // description keeps the row's spacing.
                rowHolder.mTxtDescription.setPadding(0, 0, 0, Utility.convertDpToPx(mContext, 14));
                rowHolder.mRefNumber.setVisibility(View.GONE);
            }

            // A date header appears only on the first transaction of each day, as marked by
            // markTransactionsThatNeedDateHeader.
            if (mTransactionsWithDateHeaders.contains(paymentTransaction)) {
                // The header uses the history date format, uppercased, from the same
                // status-dependent date that was used for grouping.
                rowHolder.mTxtDate.setText(DateUtil.getHistoryFormattedDateStringFromUTCString(paymentTransaction.getDateAccordingToStatus(showRefunded)).toUpperCase());
                rowHolder.mTxtDate.setVisibility(View.VISIBLE);
                rowHolder.mVwDivider.setVisibility(View.VISIBLE);

                // The first row has no divider above its header, so the list does not start with a
                // line.
                if (position == 0)
                    rowHolder.mVwDivider.setVisibility(View.GONE);

            } else {

                // Both views are hidden explicitly, because a recycled holder may have shown a
                // header for an earlier row.
                rowHolder.mTxtDate.setVisibility(View.GONE);
                rowHolder.mVwDivider.setVisibility(View.GONE);
            }

            // Only rows that have an invoice URL get a click listener. The grey text colour is not
            // reset on rebind, so recycled holders can carry over the previous row's colour.
            if(paymentTransaction.getInvoiceUrl() != null && !paymentTransaction.getInvoiceUrl().isEmpty()){
                rowHolder.mTxtDescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the invoice using the row's URL, the token stored in Prefs, and
                        // the adapter's context.
                        Utility.openInvoice(paymentTransaction.getInvoiceUrl(), Prefs.INSTANCE.getToken(""), mContext);
                    }
                });
            } else {
                // Clearing the listener stops a recycled holder from opening the previous row's
                // invoice.
                rowHolder.mTxtDescription.setOnClickListener(null);
                rowHolder.mTxtDescription.setTextColor(mContext.getResources().getColor(R.color.darkgrey1));
            }

        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so a row's id changes whenever earlier rows are inserted or
        // removed.
        return position;
    }

    /**
     * Looks up each row's views once when the holder is created, so binding does not have to find
     * them again.
     */
    protected static class RowViewHolder extends RecyclerView.ViewHolder {
        public TextView mTxtDate;
        public TextView mTxtDescription;
        public TextView mTxtAmount;
        public View mVwDivider;
        public TextView mRefNumber;

        public RowViewHolder(View itemView) {
            super(itemView);
            mTxtDate = itemView.findViewById(R.id.txt_date);
            mTxtDescription = itemView.findViewById(R.id.txt_description);
            mTxtAmount = itemView.findViewById(R.id.txt_amount);
            mVwDivider = itemView.findViewById(R.id.vw_divider);
            mRefNumber = itemView.findViewById(R.id.refNumberText);
        }
    }

    /**
     * ProgressViewHolder
     */
    protected static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }
    /**
     * Footer shown when there are no more transactions.
     */
    protected static class FooterHolder extends RecyclerView.ViewHolder {

        /**
         * The footer layout has no views to bind, so the holder keeps no references.
         */
        public FooterHolder(View v) {
            super(v);
        }
    }
}
