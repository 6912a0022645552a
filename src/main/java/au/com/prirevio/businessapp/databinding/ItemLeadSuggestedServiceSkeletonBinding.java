/*
 * Gives typed access to the views of the item_lead_suggested_service_skeleton layout, where four
 * SkeletonLayout containers sit alongside a card background, a button and three text labels.
 * inflate creates the layout and hands the root to bind, which resolves nine child IDs one after
 * another and stops at the first missing one by throwing an exception that names it. The built
 * object holds each view in a final field next to the ConstraintLayout root, so callers reach
 * skeletons and content through the same binding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class ItemLeadSuggestedServiceSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addServiceButton;

  /**
   * addServiceButton and addServiceButtonSkeleton are looked up separately and nothing here ties
   * one to the other, so both IDs must exist in the layout.
   */
  @NonNull
  public final SkeletonLayout addServiceButtonSkeleton;

  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final TextView estimatedLeads;

  @NonNull
  public final SkeletonLayout estimatesSkeleton;

  @NonNull
  public final TextView professionTitleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final SkeletonLayout subtitleSkeleton;

  @NonNull
  public final SkeletonLayout titleSkeleton;

  private ItemLeadSuggestedServiceSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addServiceButton, @NonNull SkeletonLayout addServiceButtonSkeleton,
      @NonNull CardView backgroundView, @NonNull TextView estimatedLeads,
      @NonNull SkeletonLayout estimatesSkeleton, @NonNull TextView professionTitleLabel,
      @NonNull TextView subtitleLabel, @NonNull SkeletonLayout subtitleSkeleton,
      @NonNull SkeletonLayout titleSkeleton) {
    this.rootView = rootView;
    this.addServiceButton = addServiceButton;
    this.addServiceButtonSkeleton = addServiceButtonSkeleton;
    this.backgroundView = backgroundView;
    this.estimatedLeads = estimatedLeads;
    this.estimatesSkeleton = estimatesSkeleton;
    this.professionTitleLabel = professionTitleLabel;
    this.subtitleLabel = subtitleLabel;
    this.subtitleSkeleton = subtitleSkeleton;
    this.titleSkeleton = titleSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadSuggestedServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadSuggestedServiceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned view is its own root, which bind
    // needs; a given parent only supplies layout parameters unless attachToParent adds the view
    // below.
    View root = inflater.inflate(R.layout.item_lead_suggested_service_skeleton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadSuggestedServiceSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup so that, when a view is missing, the break leaves the
    // labeled block with id naming that view; views found earlier are dropped.
    missingId: {
      id = R.id.add_service_button;
      Button addServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (addServiceButton == null) {
        break missingId;
      }

      id = R.id.add_service_button_skeleton;
      SkeletonLayout addServiceButtonSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (addServiceButtonSkeleton == null) {
        break missingId;
      }

      // The lookup result is assigned to a CardView, so a view of another class under this ID
      // fails with a ClassCastException.
      id = R.id.backgroundView;
      CardView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.estimatedLeads;
      TextView estimatedLeads = ViewBindings.findChildViewById(rootView, id);
      if (estimatedLeads == null) {
        break missingId;
      }

      id = R.id.estimatesSkeleton;
      SkeletonLayout estimatesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (estimatesSkeleton == null) {
        break missingId;
      }

      id = R.id.professionTitleLabel;
      TextView professionTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (professionTitleLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.subtitleSkeleton;
      SkeletonLayout subtitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSkeleton == null) {
        break missingId;
      }

      id = R.id.titleSkeleton;
      SkeletonLayout titleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeleton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is then cast to ConstraintLayout,
      // matching the getRoot return type.
      return new ItemLeadSuggestedServiceSkeletonBinding((ConstraintLayout) rootView,
          addServiceButton, addServiceButtonSkeleton, backgroundView, estimatedLeads,
          estimatesSkeleton, professionTitleLabel, subtitleLabel, subtitleSkeleton, titleSkeleton);
    }
    // getResourceName gives the full package:id/name form, so a missing titleSkeleton yields a
    // message ending in id/titleSkeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
