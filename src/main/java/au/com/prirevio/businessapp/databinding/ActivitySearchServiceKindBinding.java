/*
 * Binds the service-kind search layout: a divider and a toolbar include, with the toolbar wrapped
 * in a ToolbarServiceAreaBinding. inflate feeds bind, which checks the ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivitySearchServiceKindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout3;

  @NonNull
  public final View divider;

  @NonNull
  public final ToolbarServiceAreaBinding serviceKindToolbar;

  private ActivitySearchServiceKindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout3, @NonNull View divider,
      @NonNull ToolbarServiceAreaBinding serviceKindToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout3 = coordinatorLayout3;
    this.divider = divider;
    this.serviceKindToolbar = serviceKindToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchServiceKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchServiceKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_service_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchServiceKindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // Cast rather than looked up, because the lookup helper searches only the root's children.
      // This cast throws ClassCastException if the root is not a ConstraintLayout, before any id
      // check runs.
      ConstraintLayout coordinatorLayout3 = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.serviceKindToolbar;
      View serviceKindToolbar = ViewBindings.findChildViewById(rootView, id);
      if (serviceKindToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never sees null; an exception
      // from it escapes this method unchanged.
      ToolbarServiceAreaBinding binding_serviceKindToolbar = ToolbarServiceAreaBinding.bind(serviceKindToolbar);

      return new ActivitySearchServiceKindBinding((ConstraintLayout) rootView, coordinatorLayout3,
          divider, binding_serviceKindToolbar);
    }
    // Reached only through a break. id holds R.id.divider or R.id.serviceKindToolbar, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
