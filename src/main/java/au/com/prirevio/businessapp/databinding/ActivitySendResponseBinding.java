/*
 * Binds the send-response layout, a LinearLayout root with one container child looked up by id.
 * With only one check, bind throws directly instead of using the labeled-block pattern that the
 * multi-view bindings use.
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

public final class ActivitySendResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainer;

  private ActivitySendResponseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContainer) {
    this.rootView = rootView;
    this.linContainer = linContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendResponseBinding bind(@NonNull View rootView) {
    // Example: if lin_container is absent, findChildViewById returns null and the message names
    // that id, ending in id/lin_container.
    int id = R.id.lin_container;
    LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
    if (linContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast happens only after the child was found, so a wrong root type surfaces as
    // ClassCastException rather than as the missing-view message.
    return new ActivitySendResponseBinding((LinearLayout) rootView, linContainer);
  }
}
