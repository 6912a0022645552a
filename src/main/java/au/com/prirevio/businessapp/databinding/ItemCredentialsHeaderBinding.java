/*
 * Gives typed access to the item_credentials_header layout: its ConstraintLayout root and one
 * TextView. Both inflate overloads end in bind, which throws if that text view cannot be found
 * under the root.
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

public final class ItemCredentialsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView credentialHeader;

  private ItemCredentialsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView credentialHeader) {
    this.rootView = rootView;
    this.credentialHeader = credentialHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, and attaching
    // happens below only if requested.
    View root = inflater.inflate(R.layout.item_credentials_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialsHeaderBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.credential_header;
      TextView credentialHeader = ViewBindings.findChildViewById(rootView, id);
      if (credentialHeader == null) {
        break missingId;
      }

      return new ItemCredentialsHeaderBinding((ConstraintLayout) rootView, credentialHeader);
    }
    // Only reached by break, with id still set to R.id.credential_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
