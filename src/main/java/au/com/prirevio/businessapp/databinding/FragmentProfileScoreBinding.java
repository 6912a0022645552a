/*
 * Binds the five child views of the fragment_profile_score layout to typed final fields, with the
 * CoordinatorLayout root returned by getRoot. The inflate methods inflate the layout and pass it
 * to bind. bind searches for each view by id in turn, throws naming the first absent one, and
 * otherwise builds the object.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Constructed only by bind once all five views are found, so its fields are never null.
 */
public final class FragmentProfileScoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView profileScoreHeading;

  @NonNull
  public final RecyclerView profileScoreRecyclerView;

  @NonNull
  public final Toolbar profileScoreToolbar;

  private FragmentProfileScoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView profileScoreHeading, @NonNull RecyclerView profileScoreRecyclerView,
      @NonNull Toolbar profileScoreToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.profileScoreHeading = profileScoreHeading;
    this.profileScoreRecyclerView = profileScoreRecyclerView;
    this.profileScoreToolbar = profileScoreToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it in the next step and only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout inflated from this layout; its cast happens only at the
   * return, after all lookups.
   */
  @NonNull
  public static FragmentProfileScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.profileScoreHeading;
      TextView profileScoreHeading = ViewBindings.findChildViewById(rootView, id);
      if (profileScoreHeading == null) {
        break missingId;
      }

      id = R.id.profile_score_recycler_view;
      RecyclerView profileScoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileScoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileScoreToolbar;
      // Toolbar here is the androidx appcompat class, so a view of another Toolbar class under
      // this id would fail the cast with ClassCastException.
      Toolbar profileScoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileScoreToolbar == null) {
        break missingId;
      }

      return new FragmentProfileScoreBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, profileScoreHeading, profileScoreRecyclerView, profileScoreToolbar);
    }
    // e.g. if only profile_score_recycler_view is missing, the first three lookups succeed, the
    // fourth breaks out, and the message ends in id/profile_score_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
