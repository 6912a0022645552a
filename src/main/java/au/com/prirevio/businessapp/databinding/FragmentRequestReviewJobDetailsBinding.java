/*
 * Binds the request-review job details layout to typed final fields: custom job, note, photo and
 * verification views, two TextViews and a NestedScrollView. The inflate overloads create the tree
 * from the layout and pass its root to bind. bind looks up the seven children by id in a fixed
 * order. It builds the object only when all of them are present and otherwise throws with the
 * missing view's resource name. Callers then read the public fields directly and use getRoot for
 * the top-level RelativeLayout.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.JobDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.note_details.NoteDetailsView;
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.PhotoGridListView;

public final class FragmentRequestReviewJobDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobDetailsView jobDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NoteDetailsView noteDetailsView;

  @NonNull
  public final PhotoGridListView photoGridList;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSuburb;

  @NonNull
  public final ContactVerificationsView verificationsView;

  /**
   * Reached only through bind once all seven lookups succeed. tvCustomerName and tvSuburb share a
   * type, so swapping them here or in the call would compile but bind the wrong views.
   */
  private FragmentRequestReviewJobDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull JobDetailsView jobDetails, @NonNull NestedScrollView nestedScrollView,
      @NonNull NoteDetailsView noteDetailsView, @NonNull PhotoGridListView photoGridList,
      @NonNull TextView tvCustomerName, @NonNull TextView tvSuburb,
      @NonNull ContactVerificationsView verificationsView) {
    this.rootView = rootView;
    this.jobDetails = jobDetails;
    this.nestedScrollView = nestedScrollView;
    this.noteDetailsView = noteDetailsView;
    this.photoGridList = photoGridList;
    this.tvCustomerName = tvCustomerName;
    this.tvSuburb = tvSuburb;
    this.verificationsView = verificationsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestReviewJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestReviewJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // since bind must start from the layout's own root.
    View root = inflater.inflate(R.layout.fragment_request_review_job_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestReviewJobDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view. These ids are
    // camelCase, so error messages show names such as id/tvSuburb.
    missingId: {
      id = R.id.jobDetails;
      JobDetailsView jobDetails = ViewBindings.findChildViewById(rootView, id);
      if (jobDetails == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noteDetailsView;
      NoteDetailsView noteDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (noteDetailsView == null) {
        break missingId;
      }

      id = R.id.photoGridList;
      PhotoGridListView photoGridList = ViewBindings.findChildViewById(rootView, id);
      if (photoGridList == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvSuburb;
      TextView tvSuburb = ViewBindings.findChildViewById(rootView, id);
      if (tvSuburb == null) {
        break missingId;
      }

      id = R.id.verificationsView;
      ContactVerificationsView verificationsView = ViewBindings.findChildViewById(rootView, id);
      if (verificationsView == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a RelativeLayout; any other view passed to bind
      // throws ClassCastException here.
      return new FragmentRequestReviewJobDetailsBinding((RelativeLayout) rootView, jobDetails,
          nestedScrollView, noteDetailsView, photoGridList, tvCustomerName, tvSuburb,
          verificationsView);
    }
    // For example, if photoGridList is missing, the first three lookups succeed and id holds
    // R.id.photoGridList. The message is "Missing required view with ID: " followed by a name
    // ending in id/photoGridList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
