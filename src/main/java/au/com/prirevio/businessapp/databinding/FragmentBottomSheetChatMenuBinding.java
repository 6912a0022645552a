/*
 * Holds typed references to the views of the chat menu bottom sheet layout, so callers can reach
 * each row's icon, label, click container and divider without calling findViewById again. Callers
 * start with either inflate overload, which inflates the layout resource and passes the root to
 * bind; bind can also be called directly on a view that was inflated elsewhere. bind looks up
 * every child id in a fixed order. It either builds the binding or throws at the first id it
 * cannot find, so a returned instance never has an empty field. The binding keeps no state beyond
 * the view references it captures when it is built.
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

/**
 * The only way to create an instance is through bind, directly or through inflate, because the
 * constructor is private; every field is final and set once.
 */
public final class FragmentBottomSheetChatMenuBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The click containers are declared as plain View. Only View methods such as setOnClickListener
   * work on them without a cast.
   */
  @NonNull
  public final View archiveClickContainer;

  @NonNull
  public final TextView btnCancel;

  /**
   * This view is found through R.id.cancel_refund; the field name is the camelCase form of that
   * snake_case id.
   */
  @NonNull
  public final TextView cancelRefund;

  /**
   * This is the only child besides the root that is typed as ConstraintLayout. If the layout
   * changes this element to another class, bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cancelRefundLayout;

  /**
   * Divider fields follow their id names, not their screen order. bind looks up divider10 straight
   * after divider1, and this layout has no divider8 or divider9.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * The icon ids are snake_case (R.id.ic_archive, R.id.ic_view_quote and so on) and map to
   * camelCase fields.
   */
  @NonNull
  public final ImageView icArchive;

  @NonNull
  public final ImageView icCancelRefund;

  @NonNull
  public final ImageView icMarkAsWon;

  @NonNull
  public final ImageView icRequestAReview;

  @NonNull
  public final ImageView icRequestRefund;

  @NonNull
  public final ImageView icViewJob;

  @NonNull
  public final ImageView icViewQuote;

  @NonNull
  public final View markAsWonClickContainer;

  @NonNull
  public final View requestRefundClickContainer;

  @NonNull
  public final View requestReviewClickContainer;

  @NonNull
  public final TextView textViewArchive;

  @NonNull
  public final TextView textViewJob;

  @NonNull
  public final TextView textViewMarkAsWon;

  @NonNull
  public final TextView textViewQuote;

  @NonNull
  public final TextView textViewRequestAReview;

  @NonNull
  public final TextView textViewRequestRefund;

  @NonNull
  public final View viewJobClickContainer;

  @NonNull
  public final View viewQuoteClickContainer;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. The
   * argument order must match the call in bind exactly, because many parameters share the type
   * View.
   */
  private FragmentBottomSheetChatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View archiveClickContainer, @NonNull TextView btnCancel,
      @NonNull TextView cancelRefund, @NonNull ConstraintLayout cancelRefundLayout,
      @NonNull View divider1, @NonNull View divider10, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull ImageView icArchive,
      @NonNull ImageView icCancelRefund, @NonNull ImageView icMarkAsWon,
      @NonNull ImageView icRequestAReview, @NonNull ImageView icRequestRefund,
      @NonNull ImageView icViewJob, @NonNull ImageView icViewQuote,
      @NonNull View markAsWonClickContainer, @NonNull View requestRefundClickContainer,
      @NonNull View requestReviewClickContainer, @NonNull TextView textViewArchive,
      @NonNull TextView textViewJob, @NonNull TextView textViewMarkAsWon,
      @NonNull TextView textViewQuote, @NonNull TextView textViewRequestAReview,
      @NonNull TextView textViewRequestRefund, @NonNull View viewJobClickContainer,
      @NonNull View viewQuoteClickContainer) {
    this.rootView = rootView;
    this.archiveClickContainer = archiveClickContainer;
    this.btnCancel = btnCancel;
    this.cancelRefund = cancelRefund;
    this.cancelRefundLayout = cancelRefundLayout;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.icArchive = icArchive;
    this.icCancelRefund = icCancelRefund;
    this.icMarkAsWon = icMarkAsWon;
    this.icRequestAReview = icRequestAReview;
    this.icRequestRefund = icRequestRefund;
    this.icViewJob = icViewJob;
    this.icViewQuote = icViewQuote;
    this.markAsWonClickContainer = markAsWonClickContainer;
    this.requestRefundClickContainer = requestRefundClickContainer;
    this.requestReviewClickContainer = requestReviewClickContainer;
    this.textViewArchive = textViewArchive;
    this.textViewJob = textViewJob;
    this.textViewMarkAsWon = textViewMarkAsWon;
    this.textViewQuote = textViewQuote;
    this.textViewRequestAReview = textViewRequestAReview;
    this.textViewRequestRefund = textViewRequestRefund;
    this.viewJobClickContainer = viewJobClickContainer;
    this.viewQuoteClickContainer = viewQuoteClickContainer;
  }

  /**
   * Returns the same view that was passed to bind, already cast, so callers get ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. Without a parent, LayoutInflater ignores the
   * layout_* attributes on the XML root.
   */
  @NonNull
  public static FragmentBottomSheetChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws before bind runs. When
   * parent is given, the inflater uses it to build layout params for the root even if the root is
   * not attached.
   */
  @NonNull
  public static FragmentBottomSheetChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. With attachToRoot true it would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_chat_menu, parent, false);
    if (attachToParent) {
      // The view is attached here before any lookup. If bind then throws, the view stays added to
      // parent.
      parent.addView(root);
    }
    // If a required view is missing, this call throws and no binding is returned.
    return bind(root);
  }

  /**
   * Callers can also use this directly on a view that was inflated elsewhere, for example by a
   * dialog. The view must be the root of this layout with every id below present.
   */
  @NonNull
  public static FragmentBottomSheetChatMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control then
    // reaches the throw with id still set to the id that failed. For example, if R.id.divider3 is
    // absent, the lookups from archiveClickContainer through divider2 succeed, id becomes
    // R.id.divider3, and the message names divider3's resource.
    missingId: {
      id = R.id.archiveClickContainer;
      // The result is generic and is checked only when it is assigned. A view that has the right
      // id but the wrong class throws ClassCastException here, not the missing-view error.
      View archiveClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (archiveClickContainer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cancel_refund;
      TextView cancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefund == null) {
        break missingId;
      }

      id = R.id.cancelRefundLayout;
      ConstraintLayout cancelRefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.ic_archive;
      ImageView icArchive = ViewBindings.findChildViewById(rootView, id);
      if (icArchive == null) {
        break missingId;
      }

      id = R.id.ic_cancel_refund;
      ImageView icCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (icCancelRefund == null) {
        break missingId;
      }

      id = R.id.ic_mark_as_won;
      ImageView icMarkAsWon = ViewBindings.findChildViewById(rootView, id);
      if (icMarkAsWon == null) {
        break missingId;
      }

      id = R.id.ic_request_a_review;
      ImageView icRequestAReview = ViewBindings.findChildViewById(rootView, id);
      if (icRequestAReview == null) {
        break missingId;
      }

      id = R.id.ic_request_refund;
      ImageView icRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (icRequestRefund == null) {
        break missingId;
      }

      id = R.id.ic_view_job;
      ImageView icViewJob = ViewBindings.findChildViewById(rootView, id);
      if (icViewJob == null) {
        break missingId;
      }

      id = R.id.ic_view_quote;
      ImageView icViewQuote = ViewBindings.findChildViewById(rootView, id);
      if (icViewQuote == null) {
        break missingId;
      }

      id = R.id.markAsWonClickContainer;
      View markAsWonClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (markAsWonClickContainer == null) {
        break missingId;
      }

      id = R.id.requestRefundClickContainer;
      View requestRefundClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundClickContainer == null) {
        break missingId;
      }

      id = R.id.requestReviewClickContainer;
      View requestReviewClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewClickContainer == null) {
        break missingId;
      }

      id = R.id.textViewArchive;
      TextView textViewArchive = ViewBindings.findChildViewById(rootView, id);
      if (textViewArchive == null) {
        break missingId;
      }

      id = R.id.textViewJob;
      TextView textViewJob = ViewBindings.findChildViewById(rootView, id);
      if (textViewJob == null) {
        break missingId;
      }

      id = R.id.textViewMarkAsWon;
      TextView textViewMarkAsWon = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarkAsWon == null) {
        break missingId;
      }

      id = R.id.textViewQuote;
      TextView textViewQuote = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuote == null) {
        break missingId;
      }

      id = R.id.textViewRequestAReview;
      TextView textViewRequestAReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestAReview == null) {
        break missingId;
      }

      id = R.id.textViewRequestRefund;
      TextView textViewRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestRefund == null) {
        break missingId;
      }

      id = R.id.viewJobClickContainer;
      View viewJobClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewJobClickContainer == null) {
        break missingId;
      }

      id = R.id.viewQuoteClickContainer;
      View viewQuoteClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteClickContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 31 child lookups have passed, so a
      // wrong root type shows up as a ClassCastException at this point.
      return new FragmentBottomSheetChatMenuBinding((ConstraintLayout) rootView,
          archiveClickContainer, btnCancel, cancelRefund, cancelRefundLayout, divider1, divider10,
          divider2, divider3, divider4, divider5, divider6, divider7, icArchive, icCancelRefund,
          icMarkAsWon, icRequestAReview, icRequestRefund, icViewJob, icViewQuote,
          markAsWonClickContainer, requestRefundClickContainer, requestReviewClickContainer,
          textViewArchive, textViewJob, textViewMarkAsWon, textViewQuote, textViewRequestAReview,
          textViewRequestRefund, viewJobClickContainer, viewQuoteClickContainer);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message name the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
