/*
 * Exposes the views of the view_opening_hours layout, whose root is a ConstraintLayout, as final
 * typed fields: text views, image views, a LinearLayout container and two constraint-layout Group
 * helpers. inflate builds the tree and passes it to bind. bind looks up all ten IDs in order and
 * throws a NullPointerException with the resource name of the first one absent. getRoot returns
 * the ConstraintLayout, which is the same view bind received.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewOpeningHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo24HoursField;

  /**
   * Group is a View subclass from the constraint-layout library, so the same ID lookup finds it as
   * it finds the other children.
   */
  @NonNull
  public final Group additionalInfo24HoursGroup;

  @NonNull
  public final ImageView additionalInfo24HoursTick;

  @NonNull
  public final TextView additionalInfoField;

  @NonNull
  public final Group additionalInfoHolidaysGroup;

  @NonNull
  public final ImageView additionalInfoTick;

  @NonNull
  public final TextView additionalInfoTitle;

  @NonNull
  public final TextView editOpeningHours;

  @NonNull
  public final LinearLayout openingHoursContainer;

  @NonNull
  public final TextView openingHoursTitle;

  private ViewOpeningHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo24HoursField, @NonNull Group additionalInfo24HoursGroup,
      @NonNull ImageView additionalInfo24HoursTick, @NonNull TextView additionalInfoField,
      @NonNull Group additionalInfoHolidaysGroup, @NonNull ImageView additionalInfoTick,
      @NonNull TextView additionalInfoTitle, @NonNull TextView editOpeningHours,
      @NonNull LinearLayout openingHoursContainer, @NonNull TextView openingHoursTitle) {
    this.rootView = rootView;
    this.additionalInfo24HoursField = additionalInfo24HoursField;
    this.additionalInfo24HoursGroup = additionalInfo24HoursGroup;
    this.additionalInfo24HoursTick = additionalInfo24HoursTick;
    this.additionalInfoField = additionalInfoField;
    this.additionalInfoHolidaysGroup = additionalInfoHolidaysGroup;
    this.additionalInfoTick = additionalInfoTick;
    this.additionalInfoTitle = additionalInfoTitle;
    this.editOpeningHours = editOpeningHours;
    this.openingHoursContainer = openingHoursContainer;
    this.openingHoursTitle = openingHoursTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout parameters for the root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_opening_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpeningHoursBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after any break it names the child that was missing.
    // Example: if edit_opening_hours is absent while the seven IDs before it resolve, the
    // exception names edit_opening_hours, and the last two IDs are not looked up.
    missingId: {
      id = R.id.additional_info_24_hours_field;
      TextView additionalInfo24HoursField = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo24HoursField == null) {
        break missingId;
      }

      id = R.id.additional_info_24_hours_group;
      // The result is cast to Group on assignment, so a view of another class with this ID throws
      // ClassCastException instead of taking the missing-view path.
      Group additionalInfo24HoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo24HoursGroup == null) {
        break missingId;
      }

      id = R.id.additional_info_24_hours_tick;
      ImageView additionalInfo24HoursTick = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo24HoursTick == null) {
        break missingId;
      }

      id = R.id.additional_info_field;
      TextView additionalInfoField = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoField == null) {
        break missingId;
      }

      id = R.id.additional_info_holidays_group;
      Group additionalInfoHolidaysGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoHolidaysGroup == null) {
        break missingId;
      }

      id = R.id.additional_info_tick;
      ImageView additionalInfoTick = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTick == null) {
        break missingId;
      }

      id = R.id.additional_info_title;
      TextView additionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTitle == null) {
        break missingId;
      }

      id = R.id.edit_opening_hours;
      TextView editOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (editOpeningHours == null) {
        break missingId;
      }

      id = R.id.opening_hours_container;
      LinearLayout openingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = R.id.opening_hours_title;
      TextView openingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unguarded. A root of another type throws
      // ClassCastException, and it does so only after all ten lookups succeed.
      return new ViewOpeningHoursBinding((ConstraintLayout) rootView, additionalInfo24HoursField,
          additionalInfo24HoursGroup, additionalInfo24HoursTick, additionalInfoField,
          additionalInfoHolidaysGroup, additionalInfoTick, additionalInfoTitle, editOpeningHours,
          openingHoursContainer, openingHoursTitle);
    }
    // Reached only after a break out of the labeled block. The resource name in package:type/entry
    // form is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
