/*
 * Gives typed access to the fragment_bottom_sheet_lead_management layout's ConstraintLayout root
 * and three TextView fields. inflate builds the layout without attaching it, adds it to parent
 * only when asked, then calls bind. bind looks up body_label, subtitle_label and title_label in
 * that order, and either builds the binding or throws NullPointerException naming the first id it
 * could not find.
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

public final class FragmentBottomSheetLeadManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Private, so only bind creates instances. All three parameters are TextView, so swapping
   * arguments in bind would compile but mislabel the fields.
   */
  private FragmentBottomSheetLeadManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyLabel, @NonNull TextView subtitleLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetLeadManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLeadManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams. Attachment happens below, and attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_lead_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetLeadManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, if subtitle_label is missing, the second break leaves id as
    // R.id.subtitle_label, and only that name is reported even if title_label is also absent.
    missingId: {
      id = R.id.body_label;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new FragmentBottomSheetLeadManagementBinding((ConstraintLayout) rootView, bodyLabel,
          subtitleLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
