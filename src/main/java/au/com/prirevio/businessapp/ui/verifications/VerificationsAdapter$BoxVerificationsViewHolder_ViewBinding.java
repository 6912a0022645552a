/*
 * Binds the box row holder's single value TextView from its item view and clears it again on
 * unbind. The constructor looks the view up by id, and unbind may run only once per binding.
 */
package au.com.prirevio.businessapp.ui.verifications;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerificationsAdapter$BoxVerificationsViewHolder_ViewBinding implements Unbinder {
  private VerificationsAdapter.BoxVerificationsViewHolder target;

  public VerificationsAdapter$BoxVerificationsViewHolder_ViewBinding(
      VerificationsAdapter.BoxVerificationsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and the
    // quoted string names the field in that error.
    target.mTxtVerificationValue = Utils.findRequiredViewAsType(source, R.id.txt_verification_value, "field 'mTxtVerificationValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationsAdapter.BoxVerificationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtVerificationValue = null;
  }
}
