/*
 * Gives typed access to the three text labels of the item_opening_hour layout, dayField,
 * splitShiftTimeText and timeText, under a ConstraintLayout root. inflate creates the layout and
 * hands its root to bind. bind looks the labels up in that order and either returns a binding
 * holding them or throws on the first one that is missing.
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

public final class ItemOpeningHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayField;

  @NonNull
  public final TextView splitShiftTimeText;

  @NonNull
  public final TextView timeText;

  private ItemOpeningHourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayField,
      @NonNull TextView splitShiftTimeText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.dayField = dayField;
    this.splitShiftTimeText = splitShiftTimeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpeningHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a non-null parent only
    // provides layout parameters here.
    View root = inflater.inflate(R.layout.item_opening_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // splitShiftTimeText is required like the others, so a layout without it fails at bind time
    // even if callers never use that field.
    missingId: {
      id = R.id.dayField;
      TextView dayField = ViewBindings.findChildViewById(rootView, id);
      if (dayField == null) {
        break missingId;
      }

      id = R.id.splitShiftTimeText;
      TextView splitShiftTimeText = ViewBindings.findChildViewById(rootView, id);
      if (splitShiftTimeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemOpeningHourBinding((ConstraintLayout) rootView, dayField, splitShiftTimeText,
          timeText);
    }
    // Resolves the failing ID to its resource name; for example, a missing timeText gives a
    // message ending in id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
