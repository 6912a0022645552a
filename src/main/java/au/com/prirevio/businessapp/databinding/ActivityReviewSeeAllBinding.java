/*
 * Binds the see-all reviews layout, whose LinearLayout root holds a RecyclerView and a top
 * divider. inflate funnels into bind, which resolves both children in order and throws a
 * NullPointerException naming the first id not found, so both fields are non-null once an instance
 * is built.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityReviewSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvRequestReviews;

  @NonNull
  public final View topDivider;

  private ActivityReviewSeeAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRequestReviews, @NonNull View topDivider) {
    this.rootView = rootView;
    this.rvRequestReviews = rvRequestReviews;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens in the next step and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_review_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewSeeAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.rvRequestReviews;
      RecyclerView rvRequestReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestReviews == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type fails
      // with ClassCastException.
      return new ActivityReviewSeeAllBinding((LinearLayout) rootView, rvRequestReviews, topDivider);
    }
    // Example: if rvRequestReviews is missing, the first check breaks with id set to
    // R.id.rvRequestReviews, and topDivider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
