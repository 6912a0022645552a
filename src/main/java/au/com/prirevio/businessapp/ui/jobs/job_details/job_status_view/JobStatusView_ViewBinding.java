/*
 * Binds JobStatusView's fields to the views in its inflated layout and wires its two click
 * handlers, then undoes both on unbind. Every lookup is required, so a missing id or a wrong view
 * type fails while binding rather than later.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JobStatusView_ViewBinding implements Unbinder {
  private JobStatusView target;

  /**
   * Kept so unbind can remove the cost section's click listener; view7f0a0488 does the same for
   * the quotes section.
   */
  private View view7f0a0478;

  private View view7f0a0488;

  public JobStatusView_ViewBinding(JobStatusView target) {
    // The view itself is used as the root to search.
    this(target, target);
  }

  public JobStatusView_ViewBinding(final JobStatusView target, View source) {
    this.target = target;

    View view;
    target.mTxtCostInCredits = Utils.findRequiredViewAsType(source, R.id.txt_cost_in_credits, "field 'mTxtCostInCredits'", TextView.class);
    target.mTxtLeftDescription = Utils.findRequiredViewAsType(source, R.id.txt_left_description, "field 'mTxtLeftDescription'", TextView.class);
    target.mTxtQuotesReceived = Utils.findRequiredViewAsType(source, R.id.txt_quotes_received, "field 'mTxtQuotesReceived'", TextView.class);
    // The cost section is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.lin_cost_to_quote, "field 'mLinCostToQuote' and method 'showPriceAttributes'");
    target.mLinCostToQuote = Utils.castView(view, R.id.lin_cost_to_quote, "field 'mLinCostToQuote'", LinearLayout.class);
    view7f0a0478 = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPriceAttributes();
      }
    });
    target.mLinRootView = Utils.findRequiredViewAsType(source, R.id.root_view_job_status, "field 'mLinRootView'", LinearLayout.class);
    target.mLeftInfoIcon = Utils.findRequiredViewAsType(source, R.id.left_info_icon, "field 'mLeftInfoIcon'", ImageView.class);
    target.mRightInfoIcon = Utils.findRequiredViewAsType(source, R.id.right_info_icon, "field 'mRightInfoIcon'", ImageView.class);
    // The quotes section is only a click target; no field holds it.
    view = Utils.findRequiredView(source, R.id.lin_number_of_quotes, "method 'showTooltip'");
    view7f0a0488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTooltip();
      }
    });
  }

  @Override
  public void unbind() {
    JobStatusView target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCostInCredits = null;
    target.mTxtLeftDescription = null;
    target.mTxtQuotesReceived = null;
    target.mLinCostToQuote = null;
    target.mLinRootView = null;
    target.mLeftInfoIcon = null;
    target.mRightInfoIcon = null;

    // Listeners are removed so the views no longer call into the unbound target.
    view7f0a0478.setOnClickListener(null);
    view7f0a0478 = null;
    view7f0a0488.setOnClickListener(null);
    view7f0a0488 = null;
  }
}
