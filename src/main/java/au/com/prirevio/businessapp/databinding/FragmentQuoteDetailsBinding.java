/*
 * Holds typed references to thirty-eight views inside the quote details layout, whose root is a
 * RelativeLayout, so callers can reach them without their own lookups. The inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind can also be called alone on
 * a tree that is already inflated. It resolves each ID in a fixed order and passes all the results
 * to the private constructor. Construction is all or nothing: the first ID that cannot be found
 * stops bind with a NullPointerException naming that ID, so any instance has every field set.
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
import au.com.prirevio.businessapp.ui.quotes.add_note.NoteDetailsView;
import au.com.prirevio.businessapp.ui.quotes.quote_details.CustomerDetailsView;
import au.com.prirevio.businessapp.ui.verifications.VerificationsView;
import au.com.prirevio.businessapp.ui.views.JobQuestionAndAnswerView;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.ThumbnailGrid;

/**
 * Instances come only from bind, since the constructor is private. All fields are final and set
 * once, so a binding describes one inflated tree for its whole life; a new tree needs a new
 * binding from bind or inflate.
 */
public final class FragmentQuoteDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Callers read the public fields directly. Each is marked non-null because bind refuses to build
   * an instance when any of them is absent.
   */
  @NonNull
  public final TextView GSTtext;

  @NonNull
  public final Button btnViewSimilarLead;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final View dividerPhotos;

  @NonNull
  public final TextView hoursPriceText;

  /**
   * Custom view classes are looked up the same way as platform widgets. If the view under this ID
   * is of another class, the typed assignment in bind fails with a ClassCastException rather than
   * yielding null.
   */
  @NonNull
  public final JobQuestionAndAnswerView jobQuestionAndAnswerView;

  @NonNull
  public final LinearLayout linAdditionalComments;

  @NonNull
  public final LinearLayout linArchive;

  @NonNull
  public final LinearLayout linHoursPrice;

  @NonNull
  public final LinearLayout linMessages;

  @NonNull
  public final LinearLayout linNoEstimate;

  @NonNull
  public final Button markAsArchivedButton;

  @NonNull
  public final Button markAsWonButton;

  @NonNull
  public final LinearLayout materialsIncludedLayout;

  @NonNull
  public final TextView msgTitleText;

  @NonNull
  public final TextView msgToCustomerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout showInfoLayout;

  @NonNull
  public final ThumbnailGrid thumbnailGrid;

  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final TextView txtAdditionalComments;

  @NonNull
  public final TextView txtAdditionalCommentsTitle;

  @NonNull
  public final TextView txtJobName;

  @NonNull
  public final TextView txtJobRequestedOn;

  @NonNull
  public final TextView txtMoreDetails;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtPhotosTitle;

  @NonNull
  public final TextView txtReadMore;

  /**
   * Bound from R.id.txt_read_more_addtional_comments, whose spelling this field shares; callers
   * must use this exact name.
   */
  @NonNull
  public final TextView txtReadMoreAddtionalComments;

  @NonNull
  public final TextView txtSiteInspection;

  @NonNull
  public final TextView txtUrgent;

  @NonNull
  public final TextView txtViewFullJob;

  @NonNull
  public final VerificationsView verificationsView;

  @NonNull
  public final NoteDetailsView viewAddNote;

  @NonNull
  public final CustomerDetailsView viewQuoteDetailsCustomer;

  /**
   * Stores the views as given, without checking them; bind is the only caller and has already
   * rejected nulls. Many parameters share a type, so the argument order in bind must match this
   * list exactly. Swapping two TextView arguments would still compile but would bind the wrong
   * views.
   */
  private FragmentQuoteDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView GSTtext,
      @NonNull Button btnViewSimilarLead, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout commentsLayout, @NonNull TextView commentsText,
      @NonNull View dividerPhotos, @NonNull TextView hoursPriceText,
      @NonNull JobQuestionAndAnswerView jobQuestionAndAnswerView,
      @NonNull LinearLayout linAdditionalComments, @NonNull LinearLayout linArchive,
      @NonNull LinearLayout linHoursPrice, @NonNull LinearLayout linMessages,
      @NonNull LinearLayout linNoEstimate, @NonNull Button markAsArchivedButton,
      @NonNull Button markAsWonButton, @NonNull LinearLayout materialsIncludedLayout,
      @NonNull TextView msgTitleText, @NonNull TextView msgToCustomerText,
      @NonNull TextView priceText, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout showInfoLayout, @NonNull ThumbnailGrid thumbnailGrid,
      @NonNull LinearLayout topDivider, @NonNull TextView txtAdditionalComments,
      @NonNull TextView txtAdditionalCommentsTitle, @NonNull TextView txtJobName,
      @NonNull TextView txtJobRequestedOn, @NonNull TextView txtMoreDetails,
      @NonNull TextView txtMoreInfo, @NonNull TextView txtPhotosTitle,
      @NonNull TextView txtReadMore, @NonNull TextView txtReadMoreAddtionalComments,
      @NonNull TextView txtSiteInspection, @NonNull TextView txtUrgent,
      @NonNull TextView txtViewFullJob, @NonNull VerificationsView verificationsView,
      @NonNull NoteDetailsView viewAddNote, @NonNull CustomerDetailsView viewQuoteDetailsCustomer) {
    this.rootView = rootView;
    this.GSTtext = GSTtext;
    this.btnViewSimilarLead = btnViewSimilarLead;
    this.buttonsLayout = buttonsLayout;
    this.commentsLayout = commentsLayout;
    this.commentsText = commentsText;
    this.dividerPhotos = dividerPhotos;
    this.hoursPriceText = hoursPriceText;
    this.jobQuestionAndAnswerView = jobQuestionAndAnswerView;
    this.linAdditionalComments = linAdditionalComments;
    this.linArchive = linArchive;
    this.linHoursPrice = linHoursPrice;
    this.linMessages = linMessages;
    this.linNoEstimate = linNoEstimate;
    this.markAsArchivedButton = markAsArchivedButton;
    this.markAsWonButton = markAsWonButton;
    this.materialsIncludedLayout = materialsIncludedLayout;
    this.msgTitleText = msgTitleText;
    this.msgToCustomerText = msgToCustomerText;
    this.priceText = priceText;
    this.scrollView = scrollView;
    this.showInfoLayout = showInfoLayout;
    this.thumbnailGrid = thumbnailGrid;
    this.topDivider = topDivider;
    this.txtAdditionalComments = txtAdditionalComments;
    this.txtAdditionalCommentsTitle = txtAdditionalCommentsTitle;
    this.txtJobName = txtJobName;
    this.txtJobRequestedOn = txtJobRequestedOn;
    this.txtMoreDetails = txtMoreDetails;
    this.txtMoreInfo = txtMoreInfo;
    this.txtPhotosTitle = txtPhotosTitle;
    this.txtReadMore = txtReadMore;
    this.txtReadMoreAddtionalComments = txtReadMoreAddtionalComments;
    this.txtSiteInspection = txtSiteInspection;
    this.txtUrgent = txtUrgent;
    this.txtViewFullJob = txtViewFullJob;
    this.verificationsView = verificationsView;
    this.viewAddNote = viewAddNote;
    this.viewQuoteDetailsCustomer = viewQuoteDetailsCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent: it passes null and false, so layout attributes on the root
   * that need a parent are not resolved, and nothing is attached.
   */
  @NonNull
  public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so the root's layout parameters can be built
   * from it; attaching is done afterwards with addView. If attachToParent is true and parent is
   * null, the call fails with a NullPointerException at addView, so callers must pass a parent
   * whenever they ask to attach.
   */
  @NonNull
  public static FragmentQuoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the inflater returns the layout root itself
    // rather than the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_quote_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one made by inflate. rootView must be a
   * RelativeLayout, because it is cast to that class when the binding is built and any other class
   * causes a ClassCastException there.
   */
  @NonNull
  public static FragmentQuoteDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still holds the ID that failed. The labeled
    // block lets every check jump to the single error path below instead of repeating it.
    missingId: {
      // Lookups search the descendants of rootView in a fixed order, and only the first absent ID
      // is reported. For example, if GSTtext is found but btn_view_similar_lead is not, id holds
      // R.id.btn_view_similar_lead at the break and the message names that ID, even if later IDs
      // are also missing.
      id = R.id.GSTtext;
      TextView GSTtext = ViewBindings.findChildViewById(rootView, id);
      if (GSTtext == null) {
        break missingId;
      }

      id = R.id.btn_view_similar_lead;
      Button btnViewSimilarLead = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSimilarLead == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.dividerPhotos;
      // Typed as a plain View, so any view class under this ID is accepted; only its presence is
      // checked.
      View dividerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhotos == null) {
        break missingId;
      }

      id = R.id.hoursPriceText;
      TextView hoursPriceText = ViewBindings.findChildViewById(rootView, id);
      if (hoursPriceText == null) {
        break missingId;
      }

      id = R.id.job_question_and_answer_view;
      JobQuestionAndAnswerView jobQuestionAndAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (jobQuestionAndAnswerView == null) {
        break missingId;
      }

      id = R.id.lin_additional_comments;
      LinearLayout linAdditionalComments = ViewBindings.findChildViewById(rootView, id);
      if (linAdditionalComments == null) {
        break missingId;
      }

      id = R.id.lin_archive;
      LinearLayout linArchive = ViewBindings.findChildViewById(rootView, id);
      if (linArchive == null) {
        break missingId;
      }

      id = R.id.lin_hours_price;
      LinearLayout linHoursPrice = ViewBindings.findChildViewById(rootView, id);
      if (linHoursPrice == null) {
        break missingId;
      }

      id = R.id.lin_messages;
      LinearLayout linMessages = ViewBindings.findChildViewById(rootView, id);
      if (linMessages == null) {
        break missingId;
      }

      id = R.id.lin_no_estimate;
      LinearLayout linNoEstimate = ViewBindings.findChildViewById(rootView, id);
      if (linNoEstimate == null) {
        break missingId;
      }

      id = R.id.markAsArchivedButton;
      Button markAsArchivedButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsArchivedButton == null) {
        break missingId;
      }

      id = R.id.markAsWonButton;
      Button markAsWonButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsWonButton == null) {
        break missingId;
      }

      id = R.id.materialsIncludedLayout;
      LinearLayout materialsIncludedLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsIncludedLayout == null) {
        break missingId;
      }

      id = R.id.msgTitleText;
      TextView msgTitleText = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleText == null) {
        break missingId;
      }

      id = R.id.msgToCustomerText;
      TextView msgToCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (msgToCustomerText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Found independently of the views it may contain; bind checks that each ID exists under
      // rootView, not how the views are nested.
      id = R.id.scrollView;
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

      id = R.id.top_divider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_additional_comments;
      TextView txtAdditionalComments = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalComments == null) {
        break missingId;
      }

      id = R.id.txtAdditionalCommentsTitle;
      TextView txtAdditionalCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalCommentsTitle == null) {
        break missingId;
      }

      id = R.id.txt_job_name;
      TextView txtJobName = ViewBindings.findChildViewById(rootView, id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txt_job_requested_on;
      TextView txtJobRequestedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtJobRequestedOn == null) {
        break missingId;
      }

      id = R.id.txt_more_details;
      TextView txtMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreDetails == null) {
        break missingId;
      }

      id = R.id.txt_more_info;
      TextView txtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInfo == null) {
        break missingId;
      }

      id = R.id.txt_photos_title;
      TextView txtPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotosTitle == null) {
        break missingId;
      }

      id = R.id.txt_read_more;
      TextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      id = R.id.txt_read_more_addtional_comments;
      TextView txtReadMoreAddtionalComments = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMoreAddtionalComments == null) {
        break missingId;
      }

      id = R.id.txt_site_inspection;
      TextView txtSiteInspection = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteInspection == null) {
        break missingId;
      }

      id = R.id.txt_urgent;
      TextView txtUrgent = ViewBindings.findChildViewById(rootView, id);
      if (txtUrgent == null) {
        break missingId;
      }

      id = R.id.txt_view_full_job;
      TextView txtViewFullJob = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFullJob == null) {
        break missingId;
      }

      id = R.id.verificationsView;
      VerificationsView verificationsView = ViewBindings.findChildViewById(rootView, id);
      if (verificationsView == null) {
        break missingId;
      }

      id = R.id.view_add_note;
      NoteDetailsView viewAddNote = ViewBindings.findChildViewById(rootView, id);
      if (viewAddNote == null) {
        break missingId;
      }

      id = R.id.view_quote_details_customer;
      CustomerDetailsView viewQuoteDetailsCustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteDetailsCustomer == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups have succeeded. The cast of rootView happens
      // here, after the lookups, so a root of the wrong class surfaces as a ClassCastException,
      // not as a missing ID.
      return new FragmentQuoteDetailsBinding((RelativeLayout) rootView, GSTtext, btnViewSimilarLead,
          buttonsLayout, commentsLayout, commentsText, dividerPhotos, hoursPriceText,
          jobQuestionAndAnswerView, linAdditionalComments, linArchive, linHoursPrice, linMessages,
          linNoEstimate, markAsArchivedButton, markAsWonButton, materialsIncludedLayout,
          msgTitleText, msgToCustomerText, priceText, scrollView, showInfoLayout, thumbnailGrid,
          topDivider, txtAdditionalComments, txtAdditionalCommentsTitle, txtJobName,
          txtJobRequestedOn, txtMoreDetails, txtMoreInfo, txtPhotosTitle, txtReadMore,
          txtReadMoreAddtionalComments, txtSiteInspection, txtUrgent, txtViewFullJob,
          verificationsView, viewAddNote, viewQuoteDetailsCustomer);
    }
    // Turns the numeric ID into its resource name, of the form package:id/name, so the message is
    // readable. For example, a missing commentsText yields a name ending in id/commentsText.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, which is what lets every field and the
    // return value be marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
