/*
 * Holds typed references to the seven required child views of the item_opening_hours_shift layout,
 * including two EditText fields, an ImageView and two plain View children. The inflate overloads
 * build the layout and pass its root to bind, and bind can also be called on an existing view.
 * bind checks the children in declaration order and throws NullPointerException naming the first
 * one not found, so each field of a returned instance is non-null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemOpeningHoursShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteShift;

  @NonNull
  public final EditText etEndShift;

  @NonNull
  public final EditText etStartShift;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvStart;

  /**
   * view8 and view9 are typed only as View, so a widget of any class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private; bind is the only caller, and it calls only after all seven lookups have succeeded.
   */
  private ItemOpeningHoursShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteShift, @NonNull EditText etEndShift,
      @NonNull EditText etStartShift, @NonNull TextView textView23, @NonNull TextView tvStart,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.btnDeleteShift = btnDeleteShift;
    this.etEndShift = etEndShift;
    this.etStartShift = etStartShift;
    this.textView23 = textView23;
    this.tvStart = tvStart;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpeningHoursShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningHoursShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the item root rather than the parent, which
    // keeps the value passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.item_opening_hours_shift, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningHoursShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the exception. When several views are
    // absent, the lookup order decides which id gets reported.
    missingId: {
      id = R.id.btn_delete_shift;
      ImageView btnDeleteShift = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteShift == null) {
        break missingId;
      }

      id = R.id.et_end_shift;
      EditText etEndShift = ViewBindings.findChildViewById(rootView, id);
      if (etEndShift == null) {
        break missingId;
      }

      id = R.id.et_start_shift;
      EditText etStartShift = ViewBindings.findChildViewById(rootView, id);
      if (etStartShift == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast only after the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemOpeningHoursShiftBinding((ConstraintLayout) rootView, btnDeleteShift, etEndShift,
          etStartShift, textView23, tvStart, view8, view9);
    }
    // Example: if et_start_shift is absent, btn_delete_shift and et_end_shift are found first. The
    // break then leaves id at R.id.et_start_shift, which getResourceName turns into
    // package:id/et_start_shift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
