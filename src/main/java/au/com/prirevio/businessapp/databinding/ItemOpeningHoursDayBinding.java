/*
 * Holds typed references to the views of the item_opening_hours_day layout: a check box, a header
 * row, a nested RecyclerView and four text views. An instance comes from either inflate overload,
 * which inflates the layout and passes its root to bind, or from calling bind on a view inflated
 * elsewhere. bind looks up each required child in a fixed order and throws on the first one it
 * cannot find. A returned instance therefore never holds a null field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemOpeningHoursDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOpeningHoursParent;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Never looked up. bind assigns the root view itself here, so this field and getRoot() refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout openingHoursHeader;

  @NonNull
  public final RecyclerView openingHoursSubRecycler;

  @NonNull
  public final TextView tvAddShift;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvOpen24Hours;

  @NonNull
  public final TextView tvOpeningHoursParent;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemOpeningHoursDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOpeningHoursParent, @NonNull LinearLayout linearLayout6,
      @NonNull ConstraintLayout openingHoursHeader,
      @NonNull RecyclerView openingHoursSubRecycler, @NonNull TextView tvAddShift,
      @NonNull TextView tvClosed, @NonNull TextView tvOpen24Hours,
      @NonNull TextView tvOpeningHoursParent) {
    this.rootView = rootView;
    this.cbOpeningHoursParent = cbOpeningHoursParent;
    this.linearLayout6 = linearLayout6;
    this.openingHoursHeader = openingHoursHeader;
    this.openingHoursSubRecycler = openingHoursSubRecycler;
    this.tvAddShift = tvAddShift;
    this.tvClosed = tvClosed;
    this.tvOpen24Hours = tvOpen24Hours;
    this.tvOpeningHoursParent = tvOpeningHoursParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpeningHoursDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningHoursDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because LayoutInflater would otherwise return the parent
    // instead of the item root. The parent here only supplies layout params, and attaching is done
    // by hand below so that bind receives the item root.
    View root = inflater.inflate(R.layout.item_opening_hours_day, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningHoursDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_opening_hours_parent;
      // ViewBindings.findChildViewById searches the children of rootView but not rootView itself,
      // and returns null when nothing matches.
      CheckBox cbOpeningHoursParent = ViewBindings.findChildViewById(rootView, id);
      if (cbOpeningHoursParent == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Taken by cast rather than lookup. If the layout's root is not a ConstraintLayout, this
      // throws ClassCastException before any later lookup runs.
      ConstraintLayout openingHoursHeader = (ConstraintLayout) rootView;

      id = R.id.opening_hours_sub_recycler;
      RecyclerView openingHoursSubRecycler = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursSubRecycler == null) {
        break missingId;
      }

      id = R.id.tv_add_shift;
      TextView tvAddShift = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShift == null) {
        break missingId;
      }

      id = R.id.tv_closed;
      TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvClosed == null) {
        break missingId;
      }

      id = R.id.tv_open_24_hours;
      TextView tvOpen24Hours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen24Hours == null) {
        break missingId;
      }

      id = R.id.tv_opening_hours_parent;
      TextView tvOpeningHoursParent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHoursParent == null) {
        break missingId;
      }

      return new ItemOpeningHoursDayBinding((ConstraintLayout) rootView, cbOpeningHoursParent,
          linearLayout6, openingHoursHeader, openingHoursSubRecycler, tvAddShift, tvClosed,
          tvOpen24Hours, tvOpeningHoursParent);
    }
    // Reached only through a break. Example: if tv_closed is absent, the first lookups succeed, id
    // stays at R.id.tv_closed, and the message ends with its name in package:id/tv_closed form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
