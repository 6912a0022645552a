/*
 * Gives typed access to the views of the opening-hours details layout: two checkboxes, a
 * RecyclerView, two text views and one plain view. inflate builds the tree from
 * R.layout.fragment_opening_hours_details and passes it to bind, and bind can also be called on a
 * tree that was inflated elsewhere. bind either returns an instance with every field set or
 * throws, so a caller never sees a null field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentOpeningHoursDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOpen247;

  @NonNull
  public final CheckBox cbPublicHolidays;

  @NonNull
  public final RecyclerView openingHoursDetailsRecycler;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final View view10;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentOpeningHoursDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOpen247, @NonNull CheckBox cbPublicHolidays,
      @NonNull RecyclerView openingHoursDetailsRecycler, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull View view10) {
    this.rootView = rootView;
    this.cbOpen247 = cbOpen247;
    this.cbPublicHolidays = cbPublicHolidays;
    this.openingHoursDetailsRecycler = openingHoursDetailsRecycler;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent: the root stays detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentOpeningHoursDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpeningHoursDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs. A true attachToParent is then handled with addView, so it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_opening_hours_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpeningHoursDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id is assigned before each lookup, so after an early exit it still names the view that
    // failed. For example, if cb_public_holidays is absent, the four views after it are never
    // searched.
    missingId: {
      id = R.id.cb_open_24_7;
      CheckBox cbOpen247 = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen247 == null) {
        break missingId;
      }

      id = R.id.cb_public_holidays;
      CheckBox cbPublicHolidays = ViewBindings.findChildViewById(rootView, id);
      if (cbPublicHolidays == null) {
        break missingId;
      }

      id = R.id.opening_hours_details_recycler;
      RecyclerView openingHoursDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentOpeningHoursDetailsBinding((ConstraintLayout) rootView, cbOpen247,
          cbPublicHolidays, openingHoursDetailsRecycler, textView24, textView25, view10);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
