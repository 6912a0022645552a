/*
 * Binds the dialog_user_switcher_url layout, whose root is a ConstraintLayout holding four
 * TextViews and one EditText, to typed final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the five ids in a fixed order and either returns a fully
 * populated binding or throws for the first id it cannot find. Callers read the typed fields, such
 * as stagingUrlInput, instead of searching the hierarchy themselves.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class DialogUserSwitcherUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stagingUrlCancel;

  @NonNull
  public final TextView stagingUrlConfirm;

  @NonNull
  public final TextView stagingUrlDescription;

  @NonNull
  public final EditText stagingUrlInput;

  @NonNull
  public final TextView stagingUrlTitle;

  private DialogUserSwitcherUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stagingUrlCancel, @NonNull TextView stagingUrlConfirm,
      @NonNull TextView stagingUrlDescription, @NonNull EditText stagingUrlInput,
      @NonNull TextView stagingUrlTitle) {
    this.rootView = rootView;
    this.stagingUrlCancel = stagingUrlCancel;
    this.stagingUrlConfirm = stagingUrlConfirm;
    this.stagingUrlDescription = stagingUrlDescription;
    this.stagingUrlInput = stagingUrlInput;
    this.stagingUrlTitle = stagingUrlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSwitcherUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent layout parameters and stays
    // unattached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSwitcherUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_switcher_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSwitcherUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.staging_url_cancel;
      TextView stagingUrlCancel = ViewBindings.findChildViewById(rootView, id);
      if (stagingUrlCancel == null) {
        break missingId;
      }

      id = R.id.staging_url_confirm;
      TextView stagingUrlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stagingUrlConfirm == null) {
        break missingId;
      }

      id = R.id.staging_url_description;
      TextView stagingUrlDescription = ViewBindings.findChildViewById(rootView, id);
      if (stagingUrlDescription == null) {
        break missingId;
      }

      id = R.id.staging_url_input;
      // The generic lookup casts at this assignment, so a view with this id that is not an
      // EditText throws ClassCastException here rather than the missing-view exception.
      EditText stagingUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (stagingUrlInput == null) {
        break missingId;
      }

      id = R.id.staging_url_title;
      TextView stagingUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (stagingUrlTitle == null) {
        break missingId;
      }

      return new DialogUserSwitcherUrlBinding((ConstraintLayout) rootView, stagingUrlCancel,
          stagingUrlConfirm, stagingUrlDescription, stagingUrlInput, stagingUrlTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing title gives a message
    // such as "Missing required view with ID: <package>:id/staging_url_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
