/*
 * Binds a layout with a CoordinatorLayout root to typed fields for seven child views, among them a
 * RecyclerView, a SwipeRefreshLayout, a checkbox and a floating action button. inflate produces
 * the views and always ends in bind. bind finds the seven children one after another and throws on
 * the first id it cannot find. Unlike bindings whose root is also a public field, the root is kept
 * private and reached only through getRoot. The root is cast only when the binding is built.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentBaseServiceListViewBinding implements ViewBinding {
  /**
   * Private. Callers reach the root only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allAustraliaText;

  @NonNull
  public final AppCompatCheckBox cbAllAustralia;

  @NonNull
  public final RelativeLayout containerAllAustralia;

  @NonNull
  public final RecyclerView serviceAreaRecyclerView;

  @NonNull
  public final TextView serviceBaseDesc;

  /**
   * Looked up on its own from the root like every other field. bind does not check how this view
   * and the RecyclerView are nested, only that each id is found somewhere below the root.
   */
  @NonNull
  public final SwipeRefreshLayout serviceListSwipeRefresh;

  @NonNull
  public final FloatingActionButton serviceTypesFAB;

  private FragmentBaseServiceListViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allAustraliaText, @NonNull AppCompatCheckBox cbAllAustralia,
      @NonNull RelativeLayout containerAllAustralia,
      @NonNull RecyclerView serviceAreaRecyclerView, @NonNull TextView serviceBaseDesc,
      @NonNull SwipeRefreshLayout serviceListSwipeRefresh,
      @NonNull FloatingActionButton serviceTypesFAB) {
    this.rootView = rootView;
    this.allAustraliaText = allAustraliaText;
    this.cbAllAustralia = cbAllAustralia;
    this.containerAllAustralia = containerAllAustralia;
    this.serviceAreaRecyclerView = serviceAreaRecyclerView;
    this.serviceBaseDesc = serviceBaseDesc;
    this.serviceListSwipeRefresh = serviceListSwipeRefresh;
    this.serviceTypesFAB = serviceTypesFAB;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseServiceListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseServiceListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_base_service_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseServiceListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order: all_australia_text, cbAllAustralia, container_allAustralia,
    // serviceAreaRecyclerView, service_base_desc, service_list_swipe_refresh, serviceTypesFAB. For
    // example, if only the checkbox and the FAB were absent, the break at cbAllAustralia fires
    // first, and the error names that id.
    missingId: {
      id = R.id.all_australia_text;
      TextView allAustraliaText = ViewBindings.findChildViewById(rootView, id);
      if (allAustraliaText == null) {
        break missingId;
      }

      id = R.id.cbAllAustralia;
      AppCompatCheckBox cbAllAustralia = ViewBindings.findChildViewById(rootView, id);
      if (cbAllAustralia == null) {
        break missingId;
      }

      id = R.id.container_allAustralia;
      RelativeLayout containerAllAustralia = ViewBindings.findChildViewById(rootView, id);
      if (containerAllAustralia == null) {
        break missingId;
      }

      id = R.id.serviceAreaRecyclerView;
      RecyclerView serviceAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_base_desc;
      TextView serviceBaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceBaseDesc == null) {
        break missingId;
      }

      id = R.id.service_list_swipe_refresh;
      SwipeRefreshLayout serviceListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (serviceListSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.serviceTypesFAB;
      FloatingActionButton serviceTypesFAB = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypesFAB == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after all seven lookups pass. A root of
      // another type therefore raises ClassCastException, never the missing-view error.
      return new FragmentBaseServiceListViewBinding((CoordinatorLayout) rootView, allAustraliaText,
          cbAllAustralia, containerAllAustralia, serviceAreaRecyclerView, serviceBaseDesc,
          serviceListSwipeRefresh, serviceTypesFAB);
    }
    // id still holds the id from the step that broke out, and that id's resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
