/*
 * Wires a QuoteDetailsFragment to its inflated layout with ButterKnife. The constructor looks up
 * each required view under source by resource ID, casts it and stores it in the fragment's fields,
 * and attaches debounced click listeners that forward to five fragment methods. The views that get
 * listeners are also kept in this object's own fields, because unbind needs them to detach those
 * listeners. The constructor runs once per inflated layout, and unbind then clears everything and
 * may be called only once.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.quotes.add_note.NoteDetailsView;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.views.JobQuestionAndAnswerView;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuoteDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private QuoteDetailsFragment target;

  /**
   * This field and the next four hold the clickable views only so unbind can remove their
   * listeners; they are set in the constructor and nulled in unbind.
   */
  private View viewFullJobView;

  private View markAsWonButtonView;

  private View viewSimilarLeadView;

  private View readMoreAdditionalCommentsView;

  /**
   * The only reference to the archive button, since the fragment has no field for it, so this
   * binding is what detaches its listener.
   */
  private View markAsArchivedButtonView;

  /**
   * Each lookup fails fast with an exception whose message includes the quoted description if the
   * ID is missing under source or the view has another type. A layout change that drops or retypes
   * one of these IDs therefore breaks the fragment at bind time rather than later through a null
   * field.
   */
  public QuoteDetailsFragment_ViewBinding(final QuoteDetailsFragment target, View source) {
    this.target = target;

    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.hoursPriceText = Utils.findRequiredViewAsType(source, R.id.hoursPriceText, "field 'hoursPriceText'", TextView.class);
    target.mLinHoursPrice = Utils.findRequiredViewAsType(source, R.id.lin_hours_price, "field 'mLinHoursPrice'", LinearLayout.class);
    target.GSTtext = Utils.findRequiredViewAsType(source, R.id.GSTtext, "field 'GSTtext'", TextView.class);
    target.materialsIncludedLayout = Utils.findRequiredViewAsType(source, R.id.materialsIncludedLayout, "field 'materialsIncludedLayout'", LinearLayout.class);
    target.mLinNoEstimate = Utils.findRequiredViewAsType(source, R.id.lin_no_estimate, "field 'mLinNoEstimate'", LinearLayout.class);
    target.mTxtSiteInspection = Utils.findRequiredViewAsType(source, R.id.txt_site_inspection, "field 'mTxtSiteInspection'", TextView.class);
    target.mTxtMoreInfo = Utils.findRequiredViewAsType(source, R.id.txt_more_info, "field 'mTxtMoreInfo'", TextView.class);
    target.commentsLayout = Utils.findRequiredViewAsType(source, R.id.commentsLayout, "field 'commentsLayout'", LinearLayout.class);
    target.commentsText = Utils.findRequiredViewAsType(source, R.id.commentsText, "field 'commentsText'", TextView.class);
    target.msgToCustomerText = Utils.findRequiredViewAsType(source, R.id.msgToCustomerText, "field 'msgToCustomerText'", TextView.class);
    target.mTxtReadMore = Utils.findRequiredViewAsType(source, R.id.txt_read_more, "field 'mTxtReadMore'", TextView.class);
    target.mTxtJobRequestedOn = Utils.findRequiredViewAsType(source, R.id.txt_job_requested_on, "field 'mTxtJobRequestedOn'", TextView.class);
    target.mTxtJobName = Utils.findRequiredViewAsType(source, R.id.txt_job_name, "field 'mTxtJobName'", TextView.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance both fills the field and gets the listener.
    View view = Utils.findRequiredView(source, R.id.txt_view_full_job, "field 'mTxtViewFullJob' and method 'viewFullJob'");
    target.mTxtViewFullJob = Utils.castView(view, R.id.txt_view_full_job, "field 'mTxtViewFullJob'", TextView.class);
    viewFullJobView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs,
    // so a quick double tap calls viewFullJob once; the other four listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewFullJob();
      }
    });
    target.mTxtMoreDetails = Utils.findRequiredViewAsType(source, R.id.txt_more_details, "field 'mTxtMoreDetails'", TextView.class);
    target.mJobQuestionAndAnswerView = Utils.findRequiredViewAsType(source, R.id.job_question_and_answer_view, "field 'mJobQuestionAndAnswerView'", JobQuestionAndAnswerView.class);
    target.mLinAdditionalComments = Utils.findRequiredViewAsType(source, R.id.lin_additional_comments, "field 'mLinAdditionalComments'", LinearLayout.class);
    target.mTxtUrgent = Utils.findRequiredViewAsType(source, R.id.txt_urgent, "field 'mTxtUrgent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.markAsWonButton, "field 'markAsWonButton'");
    target.markAsWonButton = Utils.castView(view, R.id.markAsWonButton, "field 'markAsWonButton'", Button.class);
    markAsWonButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markAsWon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_similar_lead, "field 'mBtnViewSimilarLead' and method 'viewSimilarLead'");
    target.mBtnViewSimilarLead = Utils.castView(view, R.id.btn_view_similar_lead, "field 'mBtnViewSimilarLead'", Button.class);
    viewSimilarLeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSimilarLead();
      }
    });
    target.mLinArchive = Utils.findRequiredViewAsType(source, R.id.lin_archive, "field 'mLinArchive'", LinearLayout.class);
    target.mCustomerDetailsView = Utils.findRequiredViewAsType(source, R.id.view_quote_details_customer, "field 'mCustomerDetailsView'", CustomerDetailsView.class);
    target.mNoteDetailsView = Utils.findRequiredViewAsType(source, R.id.view_add_note, "field 'mNoteDetailsView'", NoteDetailsView.class);
    target.mAdditionalCommentsTitle = Utils.findRequiredViewAsType(source, R.id.txtAdditionalCommentsTitle, "field 'mAdditionalCommentsTitle'", TextView.class);
    target.mTxtAdditionalComments = Utils.findRequiredViewAsType(source, R.id.txt_additional_comments, "field 'mTxtAdditionalComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_read_more_addtional_comments, "field 'mTxtReadMoreAdditionalComments' and method 'readMoreAdditionalComments'");
    target.mTxtReadMoreAdditionalComments = Utils.castView(view, R.id.txt_read_more_addtional_comments, "field 'mTxtReadMoreAdditionalComments'", TextView.class);
    readMoreAdditionalCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readMoreAdditionalComments();
      }
    });
    target.mThumbnailGrid = Utils.findRequiredViewAsType(source, R.id.thumbnail_grid, "field 'mThumbnailGrid'", ThumbnailGrid.class);
    target.mTxtPhotosTitle = Utils.findRequiredViewAsType(source, R.id.txt_photos_title, "field 'mTxtPhotosTitle'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this ID is accepted.
    target.mDividerPhotos = Utils.findRequiredView(source, R.id.dividerPhotos, "field 'mDividerPhotos'");
    target.mVerificationsView = Utils.findRequiredViewAsType(source, R.id.view_verifications, "field 'mVerificationsView'", VerificationsView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mShowInfoLayout = Utils.findRequiredViewAsType(source, R.id.show_info_layout, "field 'mShowInfoLayout'", LinearLayout.class);
    target.mPrgMapLoading = Utils.findRequiredViewAsType(source, R.id.prg_map_loading, "field 'mPrgMapLoading'", ProgressBar.class);
    // Found only to attach its listener; nothing is stored on the fragment for this ID.
    view = Utils.findRequiredView(source, R.id.markAsArchivedButton, "method 'markAsArchivedButton'");
    markAsArchivedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.markAsArchivedButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any later unbind call hit the
    // exception below.
    QuoteDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the view hierarchy be collected while the fragment object lives
    // on; fragment code that reads these fields after unbind sees null.
    target.priceText = null;
    target.hoursPriceText = null;
    target.mLinHoursPrice = null;
    target.GSTtext = null;
    target.materialsIncludedLayout = null;
    target.mLinNoEstimate = null;
    target.mTxtSiteInspection = null;
    target.mTxtMoreInfo = null;
    target.commentsLayout = null;
    target.commentsText = null;
    target.msgToCustomerText = null;
    target.mTxtReadMore = null;
    target.mTxtJobRequestedOn = null;
    target.mTxtJobName = null;
    target.mTxtViewFullJob = null;
    target.mTxtMoreDetails = null;
    target.mJobQuestionAndAnswerView = null;
    target.mLinAdditionalComments = null;
    target.mTxtUrgent = null;
    target.markAsWonButton = null;
    target.mBtnViewSimilarLead = null;
    target.mLinArchive = null;
    target.mCustomerDetailsView = null;
    target.mNoteDetailsView = null;
    target.mAdditionalCommentsTitle = null;
    target.mTxtAdditionalComments = null;
    target.mTxtReadMoreAdditionalComments = null;
    target.mThumbnailGrid = null;
    target.mTxtPhotosTitle = null;
    target.mDividerPhotos = null;
    target.mVerificationsView = null;
    target.mScrollView = null;
    target.mShowInfoLayout = null;
    target.mPrgMapLoading = null;

    // The anonymous listeners hold the fragment through the captured target parameter, so each one
    // is removed from its view. Unbind also depends on the constructor having completed, because
    // these fields would otherwise be null.
    viewFullJobView.setOnClickListener(null);
    viewFullJobView = null;
    markAsWonButtonView.setOnClickListener(null);
    markAsWonButtonView = null;
    viewSimilarLeadView.setOnClickListener(null);
    viewSimilarLeadView = null;
    readMoreAdditionalCommentsView.setOnClickListener(null);
    readMoreAdditionalCommentsView = null;
    markAsArchivedButtonView.setOnClickListener(null);
    markAsArchivedButtonView = null;
  }
}
