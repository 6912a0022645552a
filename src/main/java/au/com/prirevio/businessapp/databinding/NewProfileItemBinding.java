/*
 * Holds the views of one profile list row, rooted at a ConstraintLayout, with fields for a
 * description, a divider, a chevron icon, a notification count and a title. inflate loads the row
 * layout and passes it to bind. bind finds the five children by id in order and fails with a
 * NullPointerException naming the first absent one. The fields are final, so a binding can be kept
 * and reused for as long as its view tree lives.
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

public final class NewProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icChevronRight;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView title;

  private NewProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull View divider, @NonNull ImageView icChevronRight,
      @NonNull TextView notificationCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.divider = divider;
    this.icChevronRight = icChevronRight;
    this.notificationCount = notificationCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the view itself, so the return value is built from the
   * row's own root rather than from parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static NewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run desc, divider, ic_chevron_right, notification_count, title; if divider and title
    // were both absent, the message would name divider.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_chevron_right;
      ImageView icChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (icChevronRight == null) {
        break missingId;
      }

      id = R.id.notification_count;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all five lookups succeeded.
      return new NewProfileItemBinding((ConstraintLayout) rootView, desc, divider, icChevronRight,
          notificationCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
