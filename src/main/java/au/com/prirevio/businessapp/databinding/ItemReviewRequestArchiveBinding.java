/*
 * Holds typed references to the five required children of the item_review_request_archive layout:
 * an ImageView, a divider View and three text views under a LinearLayout root. inflate builds the
 * layout and passes the root to bind, which is also callable directly. bind resolves the children
 * in a fixed order and throws NullPointerException with the resource name of the first one it
 * cannot find.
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

public final class ItemReviewRequestArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSeeMore;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textViewSuburb;

  /**
   * Private, so the only way to obtain an instance is bind, which passes views it has already
   * checked against null.
   */
  private ItemReviewRequestArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSeeMore, @NonNull View divider,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewDay,
      @NonNull TextView textViewSuburb) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.divider = divider;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDay = textViewDay;
    this.textViewSuburb = textViewSuburb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewRequestArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no layout params from the XML root are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRequestArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's root. The optional parent only
    // shapes layout params until addView below.
    View root = inflater.inflate(R.layout.item_review_request_archive, parent, false);
    // parent must be non-null for this branch to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewRequestArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_see_more;
      // The ids here also occur in other item bindings. The search is limited to rootView's
      // children, so only views inside this item are found.
      ImageView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.text_view_suburb;
      TextView textViewSuburb = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuburb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this happens only after all
      // five lookups pass.
      return new ItemReviewRequestArchiveBinding((LinearLayout) rootView, btnSeeMore, divider,
          textViewCustomerName, textViewDay, textViewSuburb);
    }
    // Example: with text_view_day missing, btn_see_more, divider and text_view_customer_name are
    // found first. id stays at R.id.text_view_day, and the message ends with
    // package:id/text_view_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
