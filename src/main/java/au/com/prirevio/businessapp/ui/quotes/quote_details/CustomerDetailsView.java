/*
 * Fills the customer block of the quote details from a quote and sends its call and message taps
 * to a listener, which the quote details fragment supplies as itself. The layout is inflated once,
 * at construction. setQuote may be called again with fresh data, and each call overwrites the
 * texts, visibilities and click handlers. setStatus changes only the status label.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import au.com.prirevio.businessapp.data.models.Customer;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.databinding.ViewQuoteDetailsCustomerBinding;
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper;
import au.com.prirevio.businessapp.util.DateUtil;

/**
 * The customer block of the quote details: name, quote status, when the quote was sent, and the
 * call and message actions. The call action is offered only while the customer has a phone number
 * and the quote is not refunded.
 */
public class CustomerDetailsView extends LinearLayout {

    /**
     * Set in init by both constructors, so it is present from construction on.
     */
    private ViewQuoteDetailsCustomerBinding mBinding;

    public CustomerDetailsView(Context context) {
        super(context);
        init();
    }

    public CustomerDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the layout's views become children of this vertical
        // LinearLayout rather than a separate root.
        mBinding = ViewQuoteDetailsCustomerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setQuote(PrepareQuoteResponseModel.Quote quote, final CustomerDetailsViewListener listener) {
        // The quote must carry a job with a customer, and that customer is captured by the click
        // handlers below.
        final Customer customer = quote.getJob().getCustomer();
        mBinding.txtCustomerName.setText(customer.getName());

        // Without a status or a send date, the label keeps whatever text it already had.
        if (quote.getFriendlyQuoteStatus() != null) {
            QuoteStatusHelper.formatLabel(getContext(), QuoteStatusHelper.getStatus(quote.getFriendlyQuoteStatus()), mBinding.txtQuoteStatus);
        }
        if (quote.getCreatedAt() != null) {
            mBinding.txtQuoteSent.setText("Quote sent " + DateUtil.getPrettyFormattedDateString(DateUtil.getDateFromISOString(quote.getCreatedAt())));
        }

        // For example, an empty phone, or a phone on a refunded quote, gives false: the call row
        // and button go, and the no-number text shows.
        boolean canCall = !TextUtils.isEmpty(customer.getPhone()) && !quote.isRefunded();
        mBinding.frmCall.setVisibility(canCall ? View.VISIBLE : View.GONE);
        mBinding.btnCall.setVisibility(canCall ? View.VISIBLE : View.GONE);
        mBinding.txtCustomerNoNumber.setVisibility(canCall ? View.GONE : View.VISIBLE);
        mBinding.txtCustomerNoNumber.setText("No phone number available");
        mBinding.btnCall.setText("Call " + customer.getName());
        mBinding.btnCall.setOnClickListener(v -> listener.onCallCustomer(customer.getPhone()));

        mBinding.txtMessage.setText("Message");
        mBinding.txtMessage.setOnClickListener(v -> listener.onMessageCustomer());
    }

    /**
     * Sets the status label from a status code, e.g. after a refund was requested.
     */
    public void setStatus(int quoteStatus) {
        QuoteStatusHelper.formatLabel(getContext(), quoteStatus, mBinding.txtQuoteStatus);
    }

    public interface CustomerDetailsViewListener {
        void onCallCustomer(String phoneNumber);

        void onMessageCustomer();
    }
}
