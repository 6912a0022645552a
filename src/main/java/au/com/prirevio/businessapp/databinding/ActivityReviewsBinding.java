/*
 * Binds the reviews screen layout: a toolbar include, a tab strip and a ViewPager framed by two
 * separator views under a ConstraintLayout root. inflate hands the inflated root to bind, which
 * resolves the five ids in a fixed order and wraps the toolbar include in its own ToolbarBinding.
 * It stops with a NullPointerException naming the first id it cannot find. Wiring the tabs to the
 * pager is not done here and is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparatorView;

  /**
   * Nested binding, so toolbar children are reached through includeToolbar's fields rather than
   * through this class.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View topSeparatorView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparatorView, @NonNull ToolbarBinding includeToolbar,
      @NonNull TabLayout tabs, @NonNull View topSeparatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.includeToolbar = includeToolbar;
    this.tabs = tabs;
    this.topSeparatorView = topSeparatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Any null lookup breaks out of this block past the return, with id still naming the view that
    // failed.
    missingId: {
      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Bound only after the include's view is confirmed non-null; anything ToolbarBinding.bind
      // throws passes straight out of this method.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topSeparatorView;
      View topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; a different type throws
      // ClassCastException even after all lookups succeed.
      return new ActivityReviewsBinding((ConstraintLayout) rootView, bottomSeparatorView,
          binding_includeToolbar, tabs, topSeparatorView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
