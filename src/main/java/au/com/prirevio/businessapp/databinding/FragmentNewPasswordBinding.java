/*
 * Binds the new-password form layout, exposing its three password fields, their TextInputLayout
 * wrappers, the save button, the scroll view and the top divider. The inflate overloads create the
 * layout and pass its root to bind. bind resolves each child by id, stops with an exception at the
 * first one missing, and otherwise builds the object. The layout root is stored twice, privately
 * for getRoot and in the public rootView field, so both give the same RelativeLayout.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * Kept apart from the public rootView field by the trailing underscore; bind passes the same
   * root object to both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout inputLayoutNewPassword;

  @NonNull
  public final TextInputLayout inputLayoutRetypePassword;

  @NonNull
  public final EditText newPassword;

  /**
   * Not looked up by id: bind fills it with the cast root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topDivider;

  private FragmentNewPasswordBinding(@NonNull RelativeLayout rootView_,
      @NonNull EditText confirmPassword, @NonNull EditText currentPassword,
      @NonNull TextInputLayout inputLayoutCurrentPassword,
      @NonNull TextInputLayout inputLayoutNewPassword,
      @NonNull TextInputLayout inputLayoutRetypePassword, @NonNull EditText newPassword,
      @NonNull RelativeLayout rootView, @NonNull Button saveButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topDivider) {
    this.rootView_ = rootView_;
    this.confirmPassword = confirmPassword;
    this.currentPassword = currentPassword;
    this.inputLayoutCurrentPassword = inputLayoutCurrentPassword;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputLayoutRetypePassword = inputLayoutRetypePassword;
    this.newPassword = newPassword;
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false keeps attaching under the flag's control; when
    // attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, so breaking out of this block reports the view that was
    // just searched for.
    missingId: {
      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.currentPassword;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutCurrentPassword;
      TextInputLayout inputLayoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutNewPassword;
      TextInputLayout inputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutRetypePassword;
      TextInputLayout inputLayoutRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRetypePassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // The root cast sits after the six field lookups, so a missing earlier view is reported
      // first, and a root that is not a RelativeLayout fails with a ClassCastException only once
      // those six are found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView_ appears twice in this call, once for the private root and once for the public
      // rootView parameter.
      return new FragmentNewPasswordBinding(rootView_, confirmPassword, currentPassword,
          inputLayoutCurrentPassword, inputLayoutNewPassword, inputLayoutRetypePassword, newPassword,
          rootView_, saveButton, scrollView, topDivider);
    }
    // If only save_button is missing, the six earlier lookups and the cast succeed, id is left as
    // R.id.save_button, and the message ends with that id's full resource name; scrollView and
    // top_divider are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
