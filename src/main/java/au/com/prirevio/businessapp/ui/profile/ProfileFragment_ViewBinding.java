/*
 * Connects ProfileFragment's three ButterKnife-annotated fields to views in the inflated layout.
 * The constructor looks each one up by ID, requiring it to exist with the given type. unbind sets
 * the same fields back to null and clears the stored target.
 */
package au.com.prirevio.businessapp.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsuranceView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.mLiabilityInsuranceView = Utils.findRequiredViewAsType(source, R.id.liability_insurance_view, "field 'mLiabilityInsuranceView'", LiabilityInsuranceView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, com.facebook.R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTxtCreditsBalance = Utils.findRequiredViewAsType(source, R.id.txt_credits_balance, "field 'mTxtCreditsBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiabilityInsuranceView = null;
    target.mScrollView = null;
    target.mTxtCreditsBalance = null;
  }
}
