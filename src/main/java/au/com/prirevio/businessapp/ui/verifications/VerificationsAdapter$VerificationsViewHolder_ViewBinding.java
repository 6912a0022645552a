/*
 * Wires the four views of a regular verification row (name, icon, state and value) onto the
 * holder's fields by id, and nulls them on unbind. The source view must contain all four ids.
 * unbind nulls its own target reference first, so a second call throws rather than clearing twice.
 */
package au.com.prirevio.businessapp.ui.verifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VerificationsAdapter$VerificationsViewHolder_ViewBinding implements Unbinder {
  private VerificationsAdapter.VerificationsViewHolder target;

  public VerificationsAdapter$VerificationsViewHolder_ViewBinding(
      VerificationsAdapter.VerificationsViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong widget type stops binding with an error
    // naming the field.
    target.mTxtVerificationName = Utils.findRequiredViewAsType(source, R.id.txt_verification_name, "field 'mTxtVerificationName'", TextView.class);
    target.mImgVerificationIcon = Utils.findRequiredViewAsType(source, R.id.image_verification_icon, "field 'mImgVerificationIcon'", ImageView.class);
    target.mTxtVerificationState = Utils.findRequiredViewAsType(source, R.id.txt_verification_state, "field 'mTxtVerificationState'", TextView.class);
    target.mTxtVerificationValue = Utils.findRequiredViewAsType(source, R.id.txt_verification_value, "field 'mTxtVerificationValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationsAdapter.VerificationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released while the holder object lives on.
    target.mTxtVerificationName = null;
    target.mImgVerificationIcon = null;
    target.mTxtVerificationState = null;
    target.mTxtVerificationValue = null;
  }
}
