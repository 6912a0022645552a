/*
 * Wraps an inflated login layout whose root is a RelativeLayout and exposes its named children as
 * typed public fields. Both inflate overloads end in bind, which looks up each required child by
 * resource id and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance, and every field is set once
 * and never reassigned. getRoot hands back the same view that bind received.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object both here and into the public rootView field,
   * so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView businessAccountText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextInputLayout inputEmailAddress;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ImageView prirevioImage;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView registerText;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private LoginFragmentBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView businessAccountText, @NonNull EditText emailEditText,
      @NonNull TextView forgotPassword, @NonNull TextInputLayout inputEmailAddress,
      @NonNull TextInputLayout inputPassword, @NonNull Button loginButton,
      @NonNull LinearLayout loginContainer, @NonNull ImageView prirevioImage,
      @NonNull EditText passwordEditText, @NonNull TextView registerText,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.businessAccountText = businessAccountText;
    this.emailEditText = emailEditText;
    this.forgotPassword = forgotPassword;
    this.inputEmailAddress = inputEmailAddress;
    this.inputPassword = inputPassword;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.prirevioImage = prirevioImage;
    this.passwordEditText = passwordEditText;
    this.registerText = registerText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is
    // always false here and is done by hand below, so when attachToParent is true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this labelled block skips the constructor call and lands on the
    // error path below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // business_account_text and email_edit_text are found but forgotPassword is not, id is
      // R.id.forgotPassword when the block is left, and the later views are never searched.
      id = R.id.business_account_text;
      TextView businessAccountText = ViewBindings.findChildViewById(rootView, id);
      if (businessAccountText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.input_email_address;
      TextInputLayout inputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAddress == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.prirevio_image;
      ImageView prirevioImage = ViewBindings.findChildViewById(rootView, id);
      if (prirevioImage == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // The root is the view passed in, not one of its children, so it is cast directly. A root
      // that is not a RelativeLayout fails here with a ClassCastException rather than the
      // missing-view error.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new LoginFragmentBinding((RelativeLayout) rootView, businessAccountText, emailEditText,
          forgotPassword, inputEmailAddress, inputPassword, loginButton, loginContainer,
          prirevioImage, passwordEditText, registerText, rootView_);
    }
    // Turns the numeric id into its full resource name, of the form package:id/forgotPassword, so
    // the message identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
