/*
 * Binds the service-area screen: a tab layout, a toolbar include wrapped as
 * ToolbarServiceAreaBinding, an OFViewPager and view3 under a ConstraintLayout root. inflate
 * delegates to bind, which resolves the four ids in order and throws a NullPointerException naming
 * the first one not found. The same toolbar binding type is used by the service-kind search
 * screen.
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
import au.com.prirevio.businessapp.ui.profile.servicearea.OFViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityServiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout serviceAreaTabLayout;

  /**
   * Nested binding built from the included toolbar view, sharing its type with the toolbar in
   * ActivitySearchServiceKindBinding.
   */
  @NonNull
  public final ToolbarServiceAreaBinding serviceAreaToolbar;

  /**
   * Typed as OFViewPager, so the layout must declare that class at this id; otherwise the generic
   * lookup fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final OFViewPager serviceAreaViewPager;

  @NonNull
  public final View view3;

  private ActivityServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout serviceAreaTabLayout,
      @NonNull ToolbarServiceAreaBinding serviceAreaToolbar,
      @NonNull OFViewPager serviceAreaViewPager, @NonNull View view3) {
    this.rootView = rootView;
    this.serviceAreaTabLayout = serviceAreaTabLayout;
    this.serviceAreaToolbar = serviceAreaToolbar;
    this.serviceAreaViewPager = serviceAreaViewPager;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. The view is added in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.serviceAreaTabLayout;
      TabLayout serviceAreaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaTabLayout == null) {
        break missingId;
      }

      id = R.id.serviceAreaToolbar;
      View serviceAreaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaToolbar == null) {
        break missingId;
      }
      // Created only once the include is known to be non-null; an error from this nested bind
      // leaves bind without reaching the throw below.
      ToolbarServiceAreaBinding binding_serviceAreaToolbar = ToolbarServiceAreaBinding.bind(serviceAreaToolbar);

      id = R.id.serviceAreaViewPager;
      OFViewPager serviceAreaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaViewPager == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityServiceAreaBinding((ConstraintLayout) rootView, serviceAreaTabLayout,
          binding_serviceAreaToolbar, serviceAreaViewPager, view3);
    }
    // Example: if serviceAreaViewPager is absent, the two earlier lookups succeed, id is left at
    // R.id.serviceAreaViewPager, and view3 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
