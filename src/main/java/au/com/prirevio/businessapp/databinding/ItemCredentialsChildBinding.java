/*
 * Gives typed access to the item_credentials_child layout: its ConstraintLayout root and two
 * TextViews. Both inflate overloads end in bind, which resolves both text views by id before
 * building the binding and throws naming the first one missing.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemCredentialsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credentialFilename;

  @NonNull
  public final TextView credentialStatus;

  private ItemCredentialsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView credentialFilename, @NonNull TextView credentialStatus) {
    this.rootView = rootView;
    this.credentialFilename = credentialFilename;
    this.credentialStatus = credentialStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_credentials_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialsChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order. If credential_filename is absent, credential_status is never
      // searched and id still names the first one.
      id = R.id.credential_filename;
      TextView credentialFilename = ViewBindings.findChildViewById(rootView, id);
      if (credentialFilename == null) {
        break missingId;
      }

      id = R.id.credential_status;
      TextView credentialStatus = ViewBindings.findChildViewById(rootView, id);
      if (credentialStatus == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout fails here with ClassCastException.
      return new ItemCredentialsChildBinding((ConstraintLayout) rootView, credentialFilename,
          credentialStatus);
    }
    // Only reached by break. getResourceName yields a package:type/entry string, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
