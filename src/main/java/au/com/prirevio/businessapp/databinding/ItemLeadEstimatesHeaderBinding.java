/*
 * Wraps the item_lead_estimates_header layout, whose only required child is the
 * business_stats_recycler RecyclerView. inflate builds the tree and calls bind. bind looks up that
 * one child, then casts the root to ConstraintLayout for the holder.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemLeadEstimatesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView businessStatsRecycler;

  private ItemLeadEstimatesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView businessStatsRecycler) {
    this.rootView = rootView;
    this.businessStatsRecycler = businessStatsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadEstimatesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadEstimatesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_lead_estimates_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadEstimatesHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // With a single required child, the missing-view message can only name
      // business_stats_recycler. The cast below is the other way bind can fail.
      id = R.id.business_stats_recycler;
      RecyclerView businessStatsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (businessStatsRecycler == null) {
        break missingId;
      }

      // A top view that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ItemLeadEstimatesHeaderBinding((ConstraintLayout) rootView,
          businessStatsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
