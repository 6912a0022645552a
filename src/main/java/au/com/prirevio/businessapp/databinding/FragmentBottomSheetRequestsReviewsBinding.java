/*
 * Binds the views of the bottom-sheet layout for requests and reviews to typed, non-null fields,
 * so callers can use the archive, cancel and view-job rows without their own view lookups. The two
 * inflate methods create the layout and then call bind on its root. bind looks up each required
 * child by id in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws, naming the first missing id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentBottomSheetRequestsReviewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View archiveClickContainer;

  @NonNull
  public final View cancelClickContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCancel;

  @NonNull
  public final ImageView icArchive;

  @NonNull
  public final ImageView icNo;

  @NonNull
  public final ImageView icViewJob;

  @NonNull
  public final ConstraintLayout layoutArchive;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final TextView textViewArchive;

  @NonNull
  public final TextView textViewJob;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewJobClickContainer;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentBottomSheetRequestsReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View archiveClickContainer, @NonNull View cancelClickContainer,
      @NonNull View divider1, @NonNull View divider2, @NonNull View dividerCancel,
      @NonNull ImageView icArchive, @NonNull ImageView icNo, @NonNull ImageView icViewJob,
      @NonNull ConstraintLayout layoutArchive, @NonNull ConstraintLayout layoutCancel,
      @NonNull TextView textViewArchive, @NonNull TextView textViewJob, @NonNull TextView tvCancel,
      @NonNull View viewJobClickContainer) {
    this.rootView = rootView;
    this.archiveClickContainer = archiveClickContainer;
    this.cancelClickContainer = cancelClickContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerCancel = dividerCancel;
    this.icArchive = icArchive;
    this.icNo = icNo;
    this.icViewJob = icViewJob;
    this.layoutArchive = layoutArchive;
    this.layoutCancel = layoutCancel;
    this.textViewArchive = textViewArchive;
    this.textViewJob = textViewJob;
    this.tvCancel = tvCancel;
    this.viewJobClickContainer = viewJobClickContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetRequestsReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetRequestsReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the root by hand, so the result is the inflated layout root;
    // inflating with attach true would return the parent instead, and bind needs the root. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_requests_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetRequestsReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block that every failed lookup breaks out of, skipping the return and falling
    // through to the throw while id still holds that lookup's id. Because lookups run in this
    // order, only the first missing view is reported, even if later ones are also absent.
    missingId: {
      id = R.id.archive_click_container;
      // Searches the views beneath rootView for the id; a null result means this required view is
      // not in the inflated layout.
      View archiveClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (archiveClickContainer == null) {
        break missingId;
      }

      id = R.id.cancel_click_container;
      View cancelClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelClickContainer == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_cancel;
      View dividerCancel = ViewBindings.findChildViewById(rootView, id);
      if (dividerCancel == null) {
        break missingId;
      }

      id = R.id.ic_archive;
      ImageView icArchive = ViewBindings.findChildViewById(rootView, id);
      if (icArchive == null) {
        break missingId;
      }

      id = R.id.ic_no;
      ImageView icNo = ViewBindings.findChildViewById(rootView, id);
      if (icNo == null) {
        break missingId;
      }

      id = R.id.ic_view_job;
      ImageView icViewJob = ViewBindings.findChildViewById(rootView, id);
      if (icViewJob == null) {
        break missingId;
      }

      id = R.id.layout_archive;
      // Typed lookups like this one assign to the declared class, so the view with this id must be
      // a ConstraintLayout or a subclass of it.
      ConstraintLayout layoutArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutArchive == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.textView_archive;
      TextView textViewArchive = ViewBindings.findChildViewById(rootView, id);
      if (textViewArchive == null) {
        break missingId;
      }

      id = R.id.textView_job;
      TextView textViewJob = ViewBindings.findChildViewById(rootView, id);
      if (textViewJob == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_job_click_container;
      View viewJobClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewJobClickContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root passed to
      // bind to be a ConstraintLayout; any other root fails here with a ClassCastException, not
      // the missing-view error.
      return new FragmentBottomSheetRequestsReviewsBinding((ConstraintLayout) rootView,
          archiveClickContainer, cancelClickContainer, divider1, divider2, dividerCancel, icArchive,
          icNo, icViewJob, layoutArchive, layoutCancel, textViewArchive, textViewJob, tvCancel,
          viewJobClickContainer);
    }
    // getResourceName returns the full package:type/entry form. For example, if every view up to
    // tv_cancel was found but tv_cancel was not, the message ends in "id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
