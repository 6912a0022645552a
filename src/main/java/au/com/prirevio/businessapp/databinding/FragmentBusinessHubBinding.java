/*
 * Binds the business-hub layout. inflate builds the tree from fragment_business_hub, optionally
 * attaches it, and passes the root to bind. bind resolves nine views by id and stores them,
 * together with the root, in final fields. The root is a SwipeRefreshLayout and is exposed twice,
 * through getRoot and through busHubSwipeRefreshLayout, which point to the same object. A missing
 * id stops bind with an exception that names it, so any instance that exists holds every view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBusinessHubBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout busHubSwipeRefreshLayout;

  @NonNull
  public final RecyclerView businessHubRecyclerview;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final SkeletonLayout profileHeaderSkeleton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final View view4;

  /**
   * Private, so the only way to get an instance is through bind once every lookup has succeeded.
   * It only stores the references.
   */
  private FragmentBusinessHubBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SwipeRefreshLayout busHubSwipeRefreshLayout,
      @NonNull RecyclerView businessHubRecyclerview, @NonNull ConstraintLayout constraintLayout3,
      @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull SkeletonLayout profileHeaderSkeleton, @NonNull TabLayout tabLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View view4) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.busHubSwipeRefreshLayout = busHubSwipeRefreshLayout;
    this.businessHubRecyclerview = businessHubRecyclerview;
    this.constraintLayout3 = constraintLayout3;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.profileHeaderSkeleton = profileHeaderSkeleton;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only so that it gets layout params, and is added to
    // parent separately. attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.fragment_business_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessHubBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to the view just tried, which the code after the
    // block turns into the error message. For example, if divider_top is absent, the appBar,
    // recycler view, constraintLayout3 and divider_bottom already found are discarded and the
    // message names divider_top.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out, and id still holds R.id.appBar. The
      // cast throws ClassCastException if the root is not a SwipeRefreshLayout, before the
      // remaining lookups run.
      SwipeRefreshLayout busHubSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.businessHubRecyclerview;
      RecyclerView businessHubRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (businessHubRecyclerview == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.profileHeaderSkeleton;
      SkeletonLayout profileHeaderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderSkeleton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object.
      return new FragmentBusinessHubBinding((SwipeRefreshLayout) rootView, appBar,
          busHubSwipeRefreshLayout, businessHubRecyclerview, constraintLayout3, dividerBottom,
          dividerTop, profileHeaderSkeleton, tabLayout, toolbarLayout, view4);
    }
    // Converts the failing id into its resource name, for example package:id/view4 when view4 was
    // the missing view, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
