/*
 * Binds the verifications_horizontal_list layout, whose LinearLayout root holds one required
 * LinearLayout child, verificationsContainer. inflate builds the tree and passes the root to bind.
 * bind finds the child by ID and throws if it is absent, so both fields of a built binding refer
 * to real views.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class VerificationsHorizontalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout verificationsContainer;

  private VerificationsHorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout verificationsContainer) {
    this.rootView = rootView;
    this.verificationsContainer = verificationsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationsHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationsHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; any attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.verifications_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationsHorizontalListBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if replaces the labeled block the other bindings use.
    int id = R.id.verifications_container;
    LinearLayout verificationsContainer = ViewBindings.findChildViewById(rootView, id);
    if (verificationsContainer == null) {
      // Resolves the ID to its resource name for the message, e.g. ending in
      // :id/verifications_container.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast runs only after the container is found.
    return new VerificationsHorizontalListBinding((LinearLayout) rootView,
        verificationsContainer);
  }
}
