/*
 * Holds typed references to the eight required children of the item_review layout, including a
 * RatingBar, an ImageView, a divider View and five text views, under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, and bind may also be used on an
 * existing view. bind checks the children one by one in a fixed order and throws
 * NullPointerException naming the first missing id, so a constructed binding holds only non-null
 * views.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a RatingBar, so bind fails with ClassCastException rather than returning null if a
   * view of another class carries this id.
   */
  @NonNull
  public final RatingBar businessRatingBar;

  @NonNull
  public final TextView customerReviewTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView reviewDateTextView;

  @NonNull
  public final TextView reviewSuburbTextView;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final TextView txtNewLabel;

  /**
   * Private; bind is the sole caller and passes only views it has already found.
   */
  private ItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar businessRatingBar, @NonNull TextView customerReviewTextView,
      @NonNull View divider, @NonNull ImageView imageView4, @NonNull TextView reviewDateTextView,
      @NonNull TextView reviewSuburbTextView, @NonNull TextView reviewerName,
      @NonNull TextView txtNewLabel) {
    this.rootView = rootView;
    this.businessRatingBar = businessRatingBar;
    this.customerReviewTextView = customerReviewTextView;
    this.divider = divider;
    this.imageView4 = imageView4;
    this.reviewDateTextView = reviewDateTextView;
    this.reviewSuburbTextView = reviewSuburbTextView;
    this.reviewerName = reviewerName;
    this.txtNewLabel = txtNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the XML root's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root. Attaching happens below, which
    // keeps bind working on the item rather than the parent.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    // A true attachToParent with a null parent cannot succeed here, so callers must pass a parent
    // whenever they attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.business_rating_bar;
      // findChildViewById searches only beneath rootView and returns null, not an exception, when
      // the id is not found.
      RatingBar businessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (businessRatingBar == null) {
        break missingId;
      }

      id = R.id.customer_review_text_view;
      TextView customerReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerReviewTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.review_date_text_view;
      TextView reviewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateTextView == null) {
        break missingId;
      }

      id = R.id.review_suburb_text_view;
      TextView reviewSuburbTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewSuburbTextView == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      id = R.id.txtNewLabel;
      TextView txtNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNewLabel == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemReviewBinding((ConstraintLayout) rootView, businessRatingBar,
          customerReviewTextView, divider, imageView4, reviewDateTextView, reviewSuburbTextView,
          reviewerName, txtNewLabel);
    }
    // Example: if business_rating_bar and txtNewLabel are both missing, the first lookup breaks at
    // once. id then holds R.id.business_rating_bar, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
