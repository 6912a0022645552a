/*
 * Binds the job details screen to typed fields. These cover text views for customer, location,
 * status and posting time, action buttons and containers, a scroll view, and several app-specific
 * views. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves all nineteen children by id in a fixed order before calling the private constructor, so
 * no field is ever null on a returned binding. getRoot exposes the RelativeLayout root. The
 * binding only stores references and sets no content on any view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view.JobStatusView;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.views.JobQuestionAndAnswerView;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;

public final class FragmentJobDetailsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so bind only accepts a root of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout dividerPhotos;

  /**
   * JobQuestionAndAnswerView, JobStatusView, ThumbnailGrid and VerificationsView are the app's own
   * view classes. The binding finds and stores them by their declared type and calls none of their
   * methods.
   */
  @NonNull
  public final JobQuestionAndAnswerView jobQuestionAndAnswerView;

  @NonNull
  public final JobStatusView jobStatusView;

  @NonNull
  public final TextView readMoreButton;

  /**
   * saveButton is a Button, while readMoreButton is a TextView despite its name, so only TextView
   * members are reachable on readMoreButton without a cast.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout showInfoLayout;

  @NonNull
  public final ThumbnailGrid thumbnailGrid;

  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final TextView txtAdditionalCommentsTitle;

  @NonNull
  public final TextView txtJobStatus;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPhotosTitle;

  @NonNull
  public final TextView txtPostedAt;

  @NonNull
  public final VerificationsView verificationsView;

  /**
   * Takes nineteen child views plus the root, in the same order bind finds them. It is private, so
   * every instance has passed all of bind's lookups.
   */
  private FragmentJobDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView customerName, @NonNull TextView descriptionText,
      @NonNull LinearLayout dividerPhotos, @NonNull JobQuestionAndAnswerView jobQuestionAndAnswerView,
      @NonNull JobStatusView jobStatusView, @NonNull TextView readMoreButton,
      @NonNull Button saveButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout showInfoLayout, @NonNull ThumbnailGrid thumbnailGrid,
      @NonNull LinearLayout topDivider, @NonNull TextView txtAdditionalCommentsTitle,
      @NonNull TextView txtJobStatus, @NonNull TextView txtLocation,
      @NonNull TextView txtPhotosTitle, @NonNull TextView txtPostedAt,
      @NonNull VerificationsView verificationsView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.buttonsLayout = buttonsLayout;
    this.customerName = customerName;
    this.descriptionText = descriptionText;
    this.dividerPhotos = dividerPhotos;
    this.jobQuestionAndAnswerView = jobQuestionAndAnswerView;
    this.jobStatusView = jobStatusView;
    this.readMoreButton = readMoreButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.showInfoLayout = showInfoLayout;
    this.thumbnailGrid = thumbnailGrid;
    this.topDivider = topDivider;
    this.txtAdditionalCommentsTitle = txtAdditionalCommentsTitle;
    this.txtJobStatus = txtJobStatus;
    this.txtLocation = txtLocation;
    this.txtPhotosTitle = txtPhotosTitle;
    this.txtPostedAt = txtPostedAt;
    this.verificationsView = verificationsView;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use RelativeLayout
   * members on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved against any
    // parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, so this returns
    // the layout's root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_job_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, and the first missing view stops the search. For example,
      // if both descriptionText and txtPostedAt are absent, id still holds R.id.descriptionText at
      // the break, so only that view is reported.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dividerPhotos;
      LinearLayout dividerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhotos == null) {
        break missingId;
      }

      // Ids mix underscore and camelCase styles while fields are all camelCase, so search the
      // layout by the id shown here. For example, jobQuestionAndAnswerView is
      // R.id.job_question_and_answer_view, and txtPostedAt is R.id.txt_posted_at.
      id = R.id.job_question_and_answer_view;
      JobQuestionAndAnswerView jobQuestionAndAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (jobQuestionAndAnswerView == null) {
        break missingId;
      }

      id = R.id.job_status_view;
      JobStatusView jobStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusView == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      TextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The search descends through nested containers, so views placed inside scrollView or the
      // linear layouts are found the same way as direct children of the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_info_layout;
      LinearLayout showInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (showInfoLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_grid;
      ThumbnailGrid thumbnailGrid = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGrid == null) {
        break missingId;
      }

      id = R.id.topDivider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtAdditionalCommentsTitle;
      TextView txtAdditionalCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalCommentsTitle == null) {
        break missingId;
      }

      id = R.id.txt_job_status;
      TextView txtJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtJobStatus == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_photos_title;
      TextView txtPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotosTitle == null) {
        break missingId;
      }

      id = R.id.txt_posted_at;
      TextView txtPostedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtPostedAt == null) {
        break missingId;
      }

      id = R.id.verifications_view;
      VerificationsView verificationsView = ViewBindings.findChildViewById(rootView, id);
      if (verificationsView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded. A root of another
      // class raises ClassCastException here rather than the missing-view error.
      return new FragmentJobDetailsBinding((RelativeLayout) rootView, bottomContainer, buttonsLayout,
          customerName, descriptionText, dividerPhotos, jobQuestionAndAnswerView, jobStatusView,
          readMoreButton, saveButton, scrollView, showInfoLayout, thumbnailGrid, topDivider,
          txtAdditionalCommentsTitle, txtJobStatus, txtLocation, txtPhotosTitle, txtPostedAt,
          verificationsView);
    }
    // getResourceName turns the numeric id left by the break into its package-qualified resource
    // name, so the message points at the layout entry, such as id/descriptionText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise, since the constructor needs every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
