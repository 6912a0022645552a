/*
 * Binds the form views of a NewPasswordFragment through ButterKnife. The constructor looks up each
 * view in the inflated layout and stores it in the fragment's fields, and unbind clears them
 * again. Binding must happen before the fragment uses any of these fields.
 */
package au.com.prirevio.businessapp.ui.settings.newpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class NewPasswordFragment_ViewBinding implements Unbinder {
  private NewPasswordFragment target;

  public NewPasswordFragment_ViewBinding(NewPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with that id is missing or has another type, so a
    // layout change fails here at bind time rather than later.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save, "field 'saveButton'", Button.class);
    target.inputLayoutCurrentPassword = Utils.findRequiredViewAsType(source, R.id.inputLayoutCurrentPassword, "field 'inputLayoutCurrentPassword'", TextInputLayout.class);
    target.inputLayoutNewPassword = Utils.findRequiredViewAsType(source, R.id.inputLayoutNewPassword, "field 'inputLayoutNewPassword'", TextInputLayout.class);
    target.inputLayoutRetypePassword = Utils.findRequiredViewAsType(source, R.id.inputLayoutRetypePassword, "field 'inputLayoutRetypePassword'", TextInputLayout.class);
    target.currentPassword = Utils.findRequiredViewAsType(source, R.id.currentPassword, "field 'currentPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
  }

  /**
   * A second unbind throws, because target is set to null on the first. The fields are nulled so
   * the fragment no longer holds the destroyed views.
   */
  @Override
  public void unbind() {
    NewPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.inputLayoutCurrentPassword = null;
    target.inputLayoutNewPassword = null;
    target.inputLayoutRetypePassword = null;
    target.currentPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
  }
}
