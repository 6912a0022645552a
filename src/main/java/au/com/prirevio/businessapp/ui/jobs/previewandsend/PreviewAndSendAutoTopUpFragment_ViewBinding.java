/*
 * Connects a PreviewAndSendAutoTopUpFragment to its layout. The constructor looks up each view in
 * the source view and assigns it to a fragment field. It also routes taps on the pay-now button to
 * the fragment's finaliseQuote method. unbind later reverses all of this. The binding keeps the
 * fragment and the button as state so that unbind can clear them, and unbind must run at most
 * once, after the constructor.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreviewAndSendAutoTopUpFragment_ViewBinding implements Unbinder {
  private PreviewAndSendAutoTopUpFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's own mBtnPayNow field is
   * cleared separately.
   */
  private View mBtnPayNowView;

  public PreviewAndSendAutoTopUpFragment_ViewBinding(final PreviewAndSendAutoTopUpFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the view is missing, and this description names the field and
    // method that need the view in the error message.
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'mBtnPayNow' and method 'finaliseQuote'");
    target.mBtnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'mBtnPayNow'", Button.class);
    mBtnPayNowView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a single tap starts a single
    // finaliseQuote call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finaliseQuote();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvCreditCostValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_cost_value, "field 'mTvCreditCostValue'", TextView.class);
    target.mTvCurrentBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_value, "field 'mTvCurrentBalanceValue'", TextView.class);
    target.mTvBalanceAfterValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_after_value, "field 'mTvBalanceAfterValue'", TextView.class);
    target.mTvCardCharge = Utils.findRequiredViewAsType(source, R.id.tv_card_charge, "field 'mTvCardCharge'", TextView.class);
    target.mPrgLoading = Utils.findRequiredViewAsType(source, R.id.prg_loading, "field 'mPrgLoading'", ProgressBar.class);
    target.mScrContent = Utils.findRequiredViewAsType(source, R.id.scr_content, "field 'mScrContent'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PreviewAndSendAutoTopUpFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPayNow = null;
    target.mTvTitle = null;
    target.mTvDescription = null;
    target.mTvCreditCostValue = null;
    target.mTvCurrentBalanceValue = null;
    target.mTvBalanceAfterValue = null;
    target.mTvCardCharge = null;
    target.mPrgLoading = null;
    target.mScrContent = null;

    mBtnPayNowView.setOnClickListener(null);
    mBtnPayNowView = null;
  }
}
