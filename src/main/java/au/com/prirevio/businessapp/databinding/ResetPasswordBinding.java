/*
 * Provides typed fields for the reset_password layout: a RelativeLayout root with an email input,
 * its text, a reset button, a support text and two wrapping LinearLayouts. Both inflate overloads
 * build the tree and call bind, and bind can also wrap a root inflated by other code. bind
 * resolves the six child ids in a fixed order and calls the private constructor only when every
 * one is found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView emailText;

  /**
   * An app-defined CustomTextInputLayout; the view with id input_email must be of this class, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayout inputEmail;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Bound from the id reset_password_Button, whose capital B is dropped by the camel-casing into
   * this field name.
   */
  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final TextView supportText;

  /**
   * Private, so instances exist only through bind, with all six views non-null; the two
   * LinearLayout parameters and the two TextView parameters could be swapped without a compile
   * error.
   */
  private ResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView emailText,
      @NonNull CustomTextInputLayout inputEmail, @NonNull LinearLayout inputLayout,
      @NonNull Button resetPasswordButton, @NonNull TextView supportText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.emailText = emailText;
    this.inputEmail = inputEmail;
    this.inputLayout = inputLayout;
    this.resetPasswordButton = resetPasswordButton;
    this.supportText = supportText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies LayoutParams, and attaching is
    // done below only when asked for.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added before bind, so
      // it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it identifies the failing child, and the
    // order below decides which one is reported when several are missing.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.input_email;
      // The lookup searches below rootView; a null result here means the layout has no input_email
      // view.
      CustomTextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_Button;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      return new ResetPasswordBinding((RelativeLayout) rootView, buttonsLayout, emailText,
          inputEmail, inputLayout, resetPasswordButton, supportText);
    }
    // For example, if support_text is absent, id is R.id.support_text and the message ends with
    // package:id/support_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
