/*
 * Looks up four views inside a layout root, stores them in a LiabilityInsuranceView's fields, and
 * clears them again on unbind. The constructor does all the lookups at once, so the layout must
 * already hold all four ids. The binding keeps the only reference to the target until unbind runs,
 * and unbind may run only once.
 */
package au.com.prirevio.businessapp.ui.profile.liabilityinsurance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiabilityInsuranceView_ViewBinding implements Unbinder {
  private LiabilityInsuranceView target;

  public LiabilityInsuranceView_ViewBinding(LiabilityInsuranceView target) {
    // Passes the target itself as the root to search. This form fits when the target is a View
    // whose own hierarchy contains the ids.
    this(target, target);
  }

  public LiabilityInsuranceView_ViewBinding(LiabilityInsuranceView target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name is used in that error message.
    target.mTxtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'mTxtOne'", TextView.class);
    target.mTxtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'mTxtTwo'", TextView.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    LiabilityInsuranceView target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so after this call it holds nothing of
    // the view.
    this.target = null;

    target.mTxtOne = null;
    target.mTxtTwo = null;
    target.mBtnUpload = null;
    target.mBtnCancel = null;
  }
}
