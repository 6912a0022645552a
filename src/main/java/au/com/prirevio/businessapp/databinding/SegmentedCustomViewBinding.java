/*
 * Gives typed access to the two text views that form the left and right segments of the
 * segmented_custom_view layout, under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind, which finds left_segment and then right_segment before calling the private
 * constructor. getRoot hands back the root so it can be placed in a parent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class SegmentedCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftSegment;

  @NonNull
  public final TextView rightSegment;

  private SegmentedCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftSegment, @NonNull TextView rightSegment) {
    this.rootView = rootView;
    this.leftSegment = leftSegment;
    this.rightSegment = rightSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.segmented_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The block is left early on the first null lookup: if left_segment is missing, right_segment
    // is never searched and the message names left_segment.
    missingId: {
      id = R.id.left_segment;
      TextView leftSegment = ViewBindings.findChildViewById(rootView, id);
      if (leftSegment == null) {
        break missingId;
      }

      id = R.id.right_segment;
      TextView rightSegment = ViewBindings.findChildViewById(rootView, id);
      if (rightSegment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, matching getRoot's declared
      // return type.
      return new SegmentedCustomViewBinding((ConstraintLayout) rootView, leftSegment,
          rightSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
