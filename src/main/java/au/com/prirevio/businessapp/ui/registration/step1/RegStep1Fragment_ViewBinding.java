/*
 * Binds RegStep1Fragment's annotated fields to views in an inflated layout and wires the Next
 * button to next(), using ButterKnife. The constructor does every lookup at once. unbind later
 * clears each field and the click listener, and may run only once.
 */
package au.com.prirevio.businessapp.ui.registration.step1;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class RegStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared for any second call.
   */
  private RegStep1Fragment target;

  /**
   * Kept apart from target.mBtnNext so unbind can still remove the listener after the target's
   * fields are cleared.
   */
  private View mBtnNextView;

  public RegStep1Fragment_ViewBinding(final RegStep1Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout that drops one of these ids fails at bind time.
    target.mTxtEnterServiceType = Utils.findRequiredViewAsType(source, R.id.txt_enter_service_type, "field 'mTxtEnterServiceType'", TextInputEditText.class);
    target.mTxtEnterLocation = Utils.findRequiredViewAsType(source, R.id.txt_enter_location, "field 'mTxtEnterLocation'", TextInputEditText.class);
    target.mTxtLayoutEnterServiceType = Utils.findRequiredViewAsType(source, R.id.txt_layout_enter_service_type, "field 'mTxtLayoutEnterServiceType'", CustomTextInputLayout.class);
    target.getmTxtLayoutEnterLocation = Utils.findRequiredViewAsType(source, R.id.txt_layout_enter_location, "field 'getmTxtLayoutEnterLocation'", CustomTextInputLayout.class);
    target.estimated_leads_layout = Utils.findRequiredViewAsType(source, R.id.estimated_leads_layout, "field 'estimated_leads_layout'", LinearLayout.class);
    target.mEstimatedLeadsTitle = Utils.findRequiredViewAsType(source, R.id.estimated_leads_title, "field 'mEstimatedLeadsTitle'", TextView.class);
    target.mEstimatedLeadsSpinner = Utils.findRequiredViewAsType(source, R.id.estimated_leads, "field 'mEstimatedLeadsSpinner'", Spinner.class);
    // The button is looked up once for both the field and the click handler, and the description
    // names both so a lookup error mentions each.
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    mBtnNextView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so a quick double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    RegStep1Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEnterServiceType = null;
    target.mTxtEnterLocation = null;
    target.mTxtLayoutEnterServiceType = null;
    target.getmTxtLayoutEnterLocation = null;
    target.estimated_leads_layout = null;
    target.mEstimatedLeadsTitle = null;
    target.mEstimatedLeadsSpinner = null;
    target.mBtnNext = null;

    // Removing the listener stops a late click from calling next() on a fragment whose views are
    // gone.
    mBtnNextView.setOnClickListener(null);
    mBtnNextView = null;
  }
}
