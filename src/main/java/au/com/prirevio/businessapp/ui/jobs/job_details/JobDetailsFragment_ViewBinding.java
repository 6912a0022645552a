/*
 * The constructor finds every required view in source, stores it in a field of JobDetailsFragment,
 * and attaches debounced listeners that call startQuoting and viewMoreDetails. Views that carry a
 * listener are also kept here, so unbind can detach them later. unbind nulls the same fields and
 * listeners. The binding can be used once only: a second unbind throws.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view.JobStatusView;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.views.JobQuestionAndAnswerView;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for JobDetailsFragment: its views and the save and more-details clicks.
 */
public class JobDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private JobDetailsFragment target;

  /**
   * Held only so that unbind can remove the listener on btnSave.
   */
  private View viewBtnSave;

  /**
   * The fragment has no field for R.id.option, so this reference is the only way to remove its
   * listener.
   */
  private View viewOption;

  public JobDetailsFragment_ViewBinding(final JobDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another class. The
    // quoted text names the field in that error.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.mTxtPostedAt = Utils.findRequiredViewAsType(source, R.id.txt_posted_at, "field 'mTxtPostedAt'", TextView.class);
    target.readMoreButton = Utils.findRequiredViewAsType(source, R.id.readMoreButton, "field 'readMoreButton'", TextView.class);
    target.mThumbnailGrid = Utils.findRequiredViewAsType(source, R.id.thumbnail_grid, "field 'mThumbnailGrid'", ThumbnailGrid.class);
    target.mDividerPhotos = Utils.findRequiredViewAsType(source, R.id.dividerPhotos, "field 'mDividerPhotos'", LinearLayout.class);
    target.mTxtPhotosTitle = Utils.findRequiredViewAsType(source, R.id.txt_photos_title, "field 'mTxtPhotosTitle'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.mTxtProfileInitials = Utils.findRequiredViewAsType(source, R.id.txt_profile_initials, "field 'mTxtProfileInitials'", TextView.class);
    target.mPrgMapLoading = Utils.findRequiredViewAsType(source, R.id.prg_map_loading, "field 'mPrgMapLoading'", ProgressBar.class);
    target.mTxtJobStatusHint = Utils.findRequiredViewAsType(source, R.id.txt_job_status, "field 'mTxtJobStatusHint'", TextView.class);
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.buttonsLayout, "field 'buttonsLayout'", LinearLayout.class);
    target.mJobStatusView = Utils.findRequiredViewAsType(source, R.id.job_status_view, "field 'mJobStatusView'", JobStatusView.class);
    target.mJobQuestionAndAnswerView = Utils.findRequiredViewAsType(source, R.id.job_question_and_answer_view, "field 'mJobQuestionAndAnswerView'", JobQuestionAndAnswerView.class);
    target.mShowInfoLayout = Utils.findRequiredViewAsType(source, R.id.show_info_layout, "field 'mShowInfoLayout'", LinearLayout.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottomContainer, "field 'mBottomContainer'", LinearLayout.class);
    target.mAdditionalCommentsTitle = Utils.findRequiredViewAsType(source, R.id.txtAdditionalCommentsTitle, "field 'mAdditionalCommentsTitle'", TextView.class);
    target.mVerificationsView = Utils.findRequiredViewAsType(source, R.id.verificationsView, "field 'mVerificationsView'", VerificationsView.class);
    // btnSave is both a field and a click target. It is found once as a View, then cast, so the
    // field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'mBtnSave' and method 'startQuoting'");
    target.mBtnSave = Utils.castView(view, R.id.btnSave, "field 'mBtnSave'", Button.class);
    viewBtnSave = view;
    // DebouncingOnClickListener ignores clicks until the main looper re-enables it, so a quick
    // double tap calls startQuoting only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startQuoting();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mTxtLocation'", TextView.class);
    // Only the click is bound here; the fragment stores no view for R.id.option.
    view = Utils.findRequiredView(source, R.id.option, "method 'viewMoreDetails'");
    viewOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreDetails();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared at once, so a second unbind throws
    // IllegalStateException instead of clearing the fields again.
    JobDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields releases the old view tree while the fragment lives on. Fragment
    // code must not use these fields after unbind.
    target.descriptionText = null;
    target.mTxtPostedAt = null;
    target.readMoreButton = null;
    target.mThumbnailGrid = null;
    target.mDividerPhotos = null;
    target.mTxtPhotosTitle = null;
    target.customerName = null;
    target.mTxtProfileInitials = null;
    target.mPrgMapLoading = null;
    target.mTxtJobStatusHint = null;
    target.buttonsLayout = null;
    target.mJobStatusView = null;
    target.mJobQuestionAndAnswerView = null;
    target.mShowInfoLayout = null;
    target.mBottomContainer = null;
    target.mAdditionalCommentsTitle = null;
    target.mVerificationsView = null;
    target.mBtnSave = null;
    target.mScrollView = null;
    target.mTxtLocation = null;

    // The anonymous listeners hold the final target from the constructor, so they are removed as
    // well.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewOption.setOnClickListener(null);
    viewOption = null;
  }
}
