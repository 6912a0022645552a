/*
 * Holds typed references to the six required children of the item_scheduled_request layout: two
 * ImageViews and four text views under a LinearLayout root. Either inflate overload inflates the
 * layout and passes its root to bind, and bind may also be given a view inflated elsewhere. bind
 * looks up the children in declaration order and throws NullPointerException naming the first
 * missing id, so a returned binding never holds a null view.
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

public final class ItemScheduledRequestBinding implements ViewBinding {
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

  /**
   * Private; only bind constructs instances, after all six lookups have succeeded.
   */
  private ItemScheduledRequestBinding(@NonNull LinearLayout rootView,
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
  public static ItemScheduledRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are not applied; pass a parent through
    // the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root and not the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_scheduled_request, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_see_more;
      // findChildViewById searches rootView's children but never rootView itself, returning null
      // on no match.
      ImageView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_suburb;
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

      // The cast to LinearLayout runs only after every lookup passes, and fails with
      // ClassCastException for a root of any other class.
      return new ItemScheduledRequestBinding((LinearLayout) rootView, btnSeeMore, imgCalendar,
          textViewCustomerName, textViewSuburb, tvDate, tvRequestDescription);
    }
    // Example: if img_calendar is missing, btn_see_more is found, the second lookup breaks, and id
    // is left at R.id.img_calendar. getResourceName then gives package:id/img_calendar for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
