/*
 * Binds a LinearLayout-rooted row layout holding two images and four text views to typed fields,
 * so callers reach each child without their own id lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view to bind directly. bind resolves every child before building the object, so a returned
 * instance always holds all six views; if one is missing, bind throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemScheduledRequestVlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSeeMore;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewSuburb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRequestDescription;

  private ItemScheduledRequestVlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSeeMore, @NonNull ImageView imgCalendar,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewSuburb,
      @NonNull TextView tvDate, @NonNull TextView tvRequestDescription) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.imgCalendar = imgCalendar;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewSuburb = textViewSuburb;
    this.tvDate = tvDate;
    this.tvRequestDescription = tvRequestDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledRequestVlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledRequestVlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can use it to build layout params for
    // the root, while attaching stays under this method's control. When attachToParent is true the
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_scheduled_request_vlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledRequestVlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id names the first view not found.
    // For example, if both images are found but textViewCustomerName is not, the message names
    // R.id.textViewCustomerName and the last three lookups never run.
    missingId: {
      id = R.id.btn_see_more;
      ImageView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.textViewCustomerName;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.textViewSuburb;
      TextView textViewSuburb = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuburb == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_request_description;
      TextView tvRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException, even after every lookup has succeeded.
      return new ItemScheduledRequestVlistBinding((LinearLayout) rootView, btnSeeMore, imgCalendar,
          textViewCustomerName, textViewSuburb, tvDate, tvRequestDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
