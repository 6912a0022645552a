/*
 * Holds typed references to the eleven required children of the item_request_review_vlist layout,
 * whose root is a LinearLayout. The children are three button-like views, two dividers and six
 * text views. Either inflate overload inflates the layout and hands its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind resolves each child in the order listed. It stops at
 * the first one absent and throws NullPointerException carrying that view's resource name, so a
 * returned instance has no null field.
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

public final class ItemRequestReviewVlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRequestReview and btnViewJobDetails are TextViews and btnSeeMore is an ImageView. The
   * binding only stores them and attaches no listeners.
   */
  @NonNull
  public final TextView btnRequestReview;

  @NonNull
  public final ImageView btnSeeMore;

  @NonNull
  public final TextView btnViewJobDetails;

  /**
   * divider and divider2 are plain View fields, and bind requires both to be present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textViewDayTitle;

  @NonNull
  public final TextView textViewExtraServices;

  @NonNull
  public final TextView textViewExtraServicesTitle;

  @NonNull
  public final TextView textViewSuburb;

  /**
   * Private; reached only from bind once every lookup has produced a non-null view.
   */
  private ItemRequestReviewVlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRequestReview, @NonNull ImageView btnSeeMore,
      @NonNull TextView btnViewJobDetails, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewDay,
      @NonNull TextView textViewDayTitle, @NonNull TextView textViewExtraServices,
      @NonNull TextView textViewExtraServicesTitle, @NonNull TextView textViewSuburb) {
    this.rootView = rootView;
    this.btnRequestReview = btnRequestReview;
    this.btnSeeMore = btnSeeMore;
    this.btnViewJobDetails = btnViewJobDetails;
    this.divider = divider;
    this.divider2 = divider2;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDay = textViewDay;
    this.textViewDayTitle = textViewDayTitle;
    this.textViewExtraServices = textViewExtraServices;
    this.textViewExtraServicesTitle = textViewExtraServicesTitle;
    this.textViewSuburb = textViewSuburb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestReviewVlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped. Prefer the three-argument
    // form when the item goes into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestReviewVlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns this item's root rather than the parent.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_request_review_vlist, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestReviewVlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out past the return to the exception below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_request_review;
      // Ids such as btn_see_more and text_view_day also appear in other bindings here. Because the
      // search is scoped to rootView's children, only this item's views can match.
      TextView btnRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestReview == null) {
        break missingId;
      }

      id = R.id.btn_see_more;
      ImageView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btn_view_job_details;
      TextView btnViewJobDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewJobDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_day;
      TextView textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.text_view_day_title;
      TextView textViewDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayTitle == null) {
        break missingId;
      }

      id = R.id.text_view_extra_services;
      TextView textViewExtraServices = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtraServices == null) {
        break missingId;
      }

      id = R.id.text_view_extra_services_title;
      TextView textViewExtraServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtraServicesTitle == null) {
        break missingId;
      }

      id = R.id.text_view_suburb;
      TextView textViewSuburb = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuburb == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a LinearLayout, after all eleven
      // lookups have passed.
      return new ItemRequestReviewVlistBinding((LinearLayout) rootView, btnRequestReview, btnSeeMore,
          btnViewJobDetails, divider, divider2, textViewCustomerName, textViewDay, textViewDayTitle,
          textViewExtraServices, textViewExtraServicesTitle, textViewSuburb);
    }
    // Example: if only text_view_suburb is missing, the ten earlier lookups succeed and id ends at
    // R.id.text_view_suburb. The message then names package:id/text_view_suburb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
