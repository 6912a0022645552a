/*
 * Wraps the activity_quote_details layout, exposing its root and its lin_container child as typed
 * LinearLayout fields. Both inflate overloads end in bind, which is the only route to the private
 * constructor and fails before construction if the child is absent.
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

public final class ActivityQuoteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainer;

  private ActivityQuoteDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent but returns
    // the root rather than parent. That is why attaching happens separately below, and why a null
    // parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.activity_quote_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this layout's root must itself be a
      // LinearLayout or the call fails with a ClassCastException.
      return new ActivityQuoteDetailsBinding((LinearLayout) rootView, linContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
