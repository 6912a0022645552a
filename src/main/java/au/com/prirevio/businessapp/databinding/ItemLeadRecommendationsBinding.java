/*
 * Wraps the item_lead_recommendations layout: a title text, a divider view and a RecyclerView.
 * Both inflate overloads create the tree and hand it to bind. bind resolves divider, then the
 * recycler, then title, and returns a holder of final references. If one is absent, it throws
 * naming the first absent id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemLeadRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recommendationsRecyclerView;

  @NonNull
  public final TextView title;

  private ItemLeadRecommendationsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recommendationsRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.recommendationsRecyclerView = recommendationsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lead_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadRecommendationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // Declared as plain View, so the layout may put any widget class under the divider id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recommendations_recycler_view;
      RecyclerView recommendationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecyclerView == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when divider and recommendations_recycler_view were
      // both found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLeadRecommendationsBinding((ConstraintLayout) rootView, divider,
          recommendationsRecyclerView, title);
    }
    // With the divider absent, the message reads Missing required view with ID:
    // au.com.prirevio.businessapp:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
