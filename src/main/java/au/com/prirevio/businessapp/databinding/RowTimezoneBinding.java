/*
 * Binds one timezone choice row: a radio button and an option label inside the LinearLayout root
 * of row_timezone. The static inflate overloads create the view tree and lead into bind, which
 * looks up the radio button first and the label second before building the binding. Any absent
 * child stops binding with an exception that names it.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RowTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton because bind assigns the found view to that type; a view of another class
   * under rad_timezone would fail that assignment with a ClassCastException.
   */
  @NonNull
  public final RadioButton radTimezone;

  @NonNull
  public final TextView txtOption;

  private RowTimezoneBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radTimezone,
      @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.radTimezone = radTimezone;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimezoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rad_timezone;
      RadioButton radTimezone = ViewBindings.findChildViewById(rootView, id);
      if (radTimezone == null) {
        break missingId;
      }

      id = R.id.txt_option;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      return new RowTimezoneBinding((LinearLayout) rootView, radTimezone, txtOption);
    }
    // id still holds the value set just before the failing lookup; for example, it is rad_timezone
    // if the radio button was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
