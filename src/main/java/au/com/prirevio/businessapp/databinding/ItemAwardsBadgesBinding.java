/*
 * Exposes the three views of the item_awards_badges layout through final fields. inflate creates
 * the tree and calls bind, which finds award_dates, award_image and award_name under the root in
 * that order. If any is missing, a NullPointerException names the first one not found; otherwise
 * all three are stored with the root.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemAwardsBadgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardDates;

  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final TextView awardName;

  /**
   * Reached only through bind, so none of the three views can be null.
   */
  private ItemAwardsBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardDates, @NonNull ImageView awardImage, @NonNull TextView awardName) {
    this.rootView = rootView;
    this.awardDates = awardDates;
    this.awardImage = awardImage;
    this.awardName = awardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardsBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardsBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; doing that afterwards keeps bind's input as the item root.
    View root = inflater.inflate(R.layout.item_awards_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardsBadgesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks follow this order, so a layout missing both award_dates and award_name reports
      // award_dates.
      id = R.id.award_dates;
      TextView awardDates = ViewBindings.findChildViewById(rootView, id);
      if (awardDates == null) {
        break missingId;
      }

      id = R.id.award_image;
      ImageView awardImage = ViewBindings.findChildViewById(rootView, id);
      if (awardImage == null) {
        break missingId;
      }

      id = R.id.award_name;
      TextView awardName = ViewBindings.findChildViewById(rootView, id);
      if (awardName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemAwardsBadgesBinding((ConstraintLayout) rootView, awardDates, awardImage,
          awardName);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
