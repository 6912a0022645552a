/*
 * Wraps the reviews_requests_item layout so callers get typed references to its eleven required
 * child views without calling findViewById themselves. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each required id in a fixed order and calls the private
 * constructor only after all of them are found. A binding therefore exists only when every view is
 * present. getRoot returns the LinearLayout root that bind was given.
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

/**
 * Instances do not change after construction: every field is final and is assigned once by the
 * private constructor, and bind is the only caller of that constructor.
 */
public final class ReviewsRequestsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRequestReview;

  @NonNull
  public final ImageView btnSeeMore;

  @NonNull
  public final TextView btnViewJobDetails;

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

  private ReviewsRequestsItemBinding(@NonNull LinearLayout rootView,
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
  public static ReviewsRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and false is required
    // because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so inflate returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.reviews_requests_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, and its lookups search only within root, so the attach order does
    // not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ReviewsRequestsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.btn_request_review;
      // A null result from any lookup skips the rest of the block, so none of the later ids are
      // checked.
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ReviewsRequestsItemBinding((LinearLayout) rootView, btnRequestReview, btnSeeMore,
          btnViewJobDetails, divider, divider2, textViewCustomerName, textViewDay, textViewDayTitle,
          textViewExtraServices, textViewExtraServicesTitle, textViewSuburb);
    }
    // Example: if the first two lookups succeed and btn_view_job_details is absent, id still holds
    // R.id.btn_view_job_details, and the message ends with a name of the form
    // package:id/btn_view_job_details.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
