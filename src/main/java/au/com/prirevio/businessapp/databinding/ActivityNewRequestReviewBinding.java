/*
 * Wraps the inflated review-request layout so callers get typed references to its eighteen
 * required child views plus the ConstraintLayout root. Both inflate overloads build the view tree
 * from the activity_new_request_review layout and pass it to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up every child by id and throws if
 * any is absent, so an instance exists only when all eighteen views were found. All fields are
 * final and are set once in the private constructor, which leaves nothing to initialise later and
 * no order of calls to keep after construction.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityNewRequestReviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, which is the
   * view a caller attaches or sets as content; the public child fields all live somewhere beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnSeeMore;

  @NonNull
  public final CheckBox cbSaveTemplate;

  @NonNull
  public final LinearLayout containerBtnAction;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final LinearLayout layoutCustomerInfo;

  @NonNull
  public final ConstraintLayout layoutSelectDate;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendRequestButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSuburb;

  @NonNull
  public final TextView tvTapToEdit;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup
   * returned a non-null view.
   */
  private ActivityNewRequestReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageButton btnSeeMore, @NonNull CheckBox cbSaveTemplate,
      @NonNull LinearLayout containerBtnAction, @NonNull View divider,
      @NonNull ImageView imgCalendar, @NonNull LinearLayout layoutCustomerInfo,
      @NonNull ConstraintLayout layoutSelectDate, @NonNull ConstraintLayout layoutToolbar,
      @NonNull NestedScrollView scrollView, @NonNull Button sendRequestButton,
      @NonNull View topDivider, @NonNull TextView tvChange, @NonNull TextView tvCustomerName,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvSuburb,
      @NonNull TextView tvTapToEdit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSeeMore = btnSeeMore;
    this.cbSaveTemplate = cbSaveTemplate;
    this.containerBtnAction = containerBtnAction;
    this.divider = divider;
    this.imgCalendar = imgCalendar;
    this.layoutCustomerInfo = layoutCustomerInfo;
    this.layoutSelectDate = layoutSelectDate;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
    this.sendRequestButton = sendRequestButton;
    this.topDivider = topDivider;
    this.tvChange = tvChange;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvSuburb = tvSuburb;
    this.tvTapToEdit = tvTapToEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater creates no layout
   * params for the root until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewRequestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater create layout params suited to parent
   * while leaving the actual addition to the explicit addView below. Calling this with
   * attachToParent true and a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityNewRequestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_request_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search, the target id is written into id, so when a lookup returns null the break
   * leaves id holding exactly the one that was missing. Lookups run in a fixed order and stop at
   * the first miss. For example, if btn_back and tv_date are both absent, only btn_back is
   * reported.
   */
  @NonNull
  public static ActivityNewRequestReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block can end in only two ways: the constructor return at its end, or a break that skips
    // the return and falls through to the throw below.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_see_more;
      ImageButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.cb_save_template;
      CheckBox cbSaveTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveTemplate == null) {
        break missingId;
      }

      id = R.id.container_btn_action;
      LinearLayout containerBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.layout_customer_info;
      LinearLayout layoutCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerInfo == null) {
        break missingId;
      }

      id = R.id.layout_select_date;
      ConstraintLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_request_button;
      Button sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_suburb;
      TextView tvSuburb = ViewBindings.findChildViewById(rootView, id);
      if (tvSuburb == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_edit;
      TextView tvTapToEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToEdit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // raises a ClassCastException here, and only after all eighteen lookups have succeeded.
      return new ActivityNewRequestReviewBinding((ConstraintLayout) rootView, btnBack, btnSeeMore,
          cbSaveTemplate, containerBtnAction, divider, imgCalendar, layoutCustomerInfo,
          layoutSelectDate, layoutToolbar, scrollView, sendRequestButton, topDivider, tvChange,
          tvCustomerName, tvDate, tvMessage, tvSuburb, tvTapToEdit);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name, so the message names a view such as tv_date rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
