/*
 * Binds each field of a JobsAdapter.JobViewHolder to its view in a job row, and releases those
 * references on unbind. The constructor looks up every view by id in source, checks its class and
 * assigns it straight into the holder's package-visible fields. unbind nulls the same fields. It
 * first clears the stored target, so the binding can be released only once.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.verifications.VerificationsHorizontalList;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

/**
 * The bound holder stays in target until unbind; a null target means the bindings were already
 * released.
 */
public class JobsAdapter$JobViewHolder_ViewBinding implements Unbinder {
  private JobsAdapter.JobViewHolder target;

  /**
   * ButterKnife.bind in the JobViewHolder constructor builds this, once per holder. Every lookup
   * is required: a missing id or a view of another class makes ButterKnife throw, and the quoted
   * field name goes into that error message. A layout that no longer matches therefore fails as
   * soon as the first job row is created.
   */
  public JobsAdapter$JobViewHolder_ViewBinding(JobsAdapter.JobViewHolder target, View source) {
    this.target = target;

    target.mTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'mTxtCustomerName'", TextView.class);
    target.mTxtJobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'mTxtJobTitle'", TextView.class);
    target.mTxtJobAnswerSummaryTextLine1 = Utils.findRequiredViewAsType(source, R.id.jobAnswerSummaryTextLine1, "field 'mTxtJobAnswerSummaryTextLine1'", TextView.class);
    target.mTxtJobAnswerSummaryTextLine2 = Utils.findRequiredViewAsType(source, R.id.jobAnswerSummaryTextLine2, "field 'mTxtJobAnswerSummaryTextLine2'", TextView.class);
    target.mTxtUrgentFlag = Utils.findRequiredViewAsType(source, R.id.urgentFlag, "field 'mTxtUrgentFlag'", TextView.class);
    target.mTxtPostedAt = Utils.findRequiredViewAsType(source, R.id.postedAt, "field 'mTxtPostedAt'", TextView.class);
    target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mTxtLocation'", TextView.class);
    // These are two separate views; in JobsAdapter only mRelClickIgnoreLayout gets a click
    // listener.
    target.mRelIgnoreLayout = Utils.findRequiredViewAsType(source, R.id.ignoreLayout, "field 'mRelIgnoreLayout'", RelativeLayout.class);
    target.mRelClickIgnoreLayout = Utils.findRequiredViewAsType(source, R.id.clickIgnoreLayout, "field 'mRelClickIgnoreLayout'", RelativeLayout.class);
    // The swipe container; the holder uses its surface view for row taps and closes it when the
    // ignore-reasons panel opens.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeLayout'", SwipeLayout.class);
    target.mLinCreditsCost = Utils.findRequiredViewAsType(source, R.id.lin_credits_cost, "field 'mLinCreditsCost'", LinearLayout.class);
    target.mTxtCreditsCost = Utils.findRequiredViewAsType(source, R.id.txt_credits_cost, "field 'mTxtCreditsCost'", TextView.class);
    target.mCreditsDivider = Utils.findRequiredViewAsType(source, R.id.layout_credits_divider, "field 'mCreditsDivider'", LinearLayout.class);
    target.mTxtCreditsDiscount = Utils.findRequiredViewAsType(source, R.id.txt_credits_discount, "field 'mTxtCreditsDiscount'", TextView.class);
    target.mIgnoreReasonLayout = Utils.findRequiredViewAsType(source, R.id.ignoreReasonLayout, "field 'mIgnoreReasonLayout'", RelativeLayout.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'mItemLayout'", RelativeLayout.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'mContinueButton'", Button.class);
    target.mNoThanksButton = Utils.findRequiredViewAsType(source, R.id.noThanksButton, "field 'mNoThanksButton'", TextView.class);
    target.mVerificationsList = Utils.findRequiredViewAsType(source, R.id.verifications_list, "field 'mVerificationsList'", VerificationsHorizontalList.class);
    target.mLinDraft = Utils.findRequiredViewAsType(source, R.id.lin_draft, "field 'mLinDraft'", LinearLayout.class);
    target.mLinBeTheFirst = Utils.findRequiredViewAsType(source, R.id.label_be_the_first, "field 'mLinBeTheFirst'", LinearLayout.class);
    target.mLinGetInQuick = Utils.findRequiredViewAsType(source, R.id.label_get_in_quick, "field 'mLinGetInQuick'", LinearLayout.class);
    target.mLinFreeToConnect = Utils.findRequiredViewAsType(source, R.id.label_free_to_connect, "field 'mLinFreeToConnect'", LinearLayout.class);
    target.mLinMoreQuotesRequested = Utils.findRequiredViewAsType(source, R.id.label_more_quotes_requested, "field 'mLinMoreQuotesRequested'", LinearLayout.class);
    target.imageViewSwipe = Utils.findRequiredViewAsType(source, R.id.imageViewSwipe, "field 'imageViewSwipe'", ImageView.class);
    target.textViewSwipe = Utils.findRequiredViewAsType(source, R.id.textViewSwipe, "field 'textViewSwipe'", TextView.class);
    // divider uses findRequiredView, which has no class check, because the holder declares it as a
    // plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared. The local still reaches the
    // holder for the nulling below, and a second unbind call finds null and throws.
    JobsAdapter.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views alive.
    target.mTxtCustomerName = null;
    target.mTxtJobTitle = null;
    target.mTxtJobAnswerSummaryTextLine1 = null;
    target.mTxtJobAnswerSummaryTextLine2 = null;
    target.mTxtUrgentFlag = null;
    target.mTxtPostedAt = null;
    target.mTxtLocation = null;
    target.mRelIgnoreLayout = null;
    target.mRelClickIgnoreLayout = null;
    target.mSwipeLayout = null;
    target.mLinCreditsCost = null;
    target.mTxtCreditsCost = null;
    target.mCreditsDivider = null;
    target.mTxtCreditsDiscount = null;
    target.mIgnoreReasonLayout = null;
    target.mItemLayout = null;
    target.mContinueButton = null;
    target.mNoThanksButton = null;
    target.mVerificationsList = null;
    target.mLinDraft = null;
    target.mLinBeTheFirst = null;
    target.mLinGetInQuick = null;
    target.mLinFreeToConnect = null;
    target.mLinMoreQuotesRequested = null;
    target.imageViewSwipe = null;
    target.textViewSwipe = null;
    target.divider = null;
  }
}
