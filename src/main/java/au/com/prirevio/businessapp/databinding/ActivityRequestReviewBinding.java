/*
 * Wraps the activity_request_review layout. It gives typed access to a radio group with now and
 * date options, a calendar row with its icon and date text, a message field, info and bottom
 * texts, a scroll view, a send button and two plain divider views. One child is an included
 * toolbar layout. It is exposed as a nested ToolbarBinding built during bind, not as a raw view.
 * Every field is required: bind checks each one in turn before calling the private constructor,
 * and both inflate overloads go through bind.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityRequestReviewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; unlike the fields below, it is not found by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final RadioButton dateRadioButton;

  @NonNull
  public final TextView dateTextView;

  /**
   * Holds a binding for the included layout rather than the included view. The included views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final EditText messeageEditText;

  @NonNull
  public final RadioButton nowRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView requestReviewBottomText;

  @NonNull
  public final TextView requestReviewInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendRequestButton;

  /**
   * Typed as plain View because only their presence is checked; bind applies no specific widget
   * type to them.
   */
  @NonNull
  public final View topSeparatorView;

  @NonNull
  public final View viewCreditHistoryDivider;

  private ActivityRequestReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarImageView, @NonNull ConstraintLayout calendarLayout,
      @NonNull RadioButton dateRadioButton, @NonNull TextView dateTextView,
      @NonNull ToolbarBinding includeToolbar, @NonNull EditText messeageEditText,
      @NonNull RadioButton nowRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull TextView requestReviewBottomText, @NonNull TextView requestReviewInfo,
      @NonNull NestedScrollView scrollView, @NonNull Button sendRequestButton,
      @NonNull View topSeparatorView, @NonNull View viewCreditHistoryDivider) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.calendarLayout = calendarLayout;
    this.dateRadioButton = dateRadioButton;
    this.dateTextView = dateTextView;
    this.includeToolbar = includeToolbar;
    this.messeageEditText = messeageEditText;
    this.nowRadioButton = nowRadioButton;
    this.radioGroup = radioGroup;
    this.requestReviewBottomText = requestReviewBottomText;
    this.requestReviewInfo = requestReviewInfo;
    this.scrollView = scrollView;
    this.sendRequestButton = sendRequestButton;
    this.topSeparatorView = topSeparatorView;
    this.viewCreditHistoryDivider = viewCreditHistoryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root rather than parent, while parent
    // still provides layout params. Attaching is done by the addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestReviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups follow this order and stop at the first miss. For example, if both dateTextView and
    // send_request_button were absent, the error would name dateTextView.
    missingId: {
      id = R.id.calendar_image_view;
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.dateRadioButton;
      RadioButton dateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Fetched as a plain View because only its presence is checked here; its contents are
      // handled by ToolbarBinding.bind next.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, before the remaining lookups.
      // Whatever that call does happens before messeageEditText and the other later views are
      // checked.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.messeageEditText;
      EditText messeageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messeageEditText == null) {
        break missingId;
      }

      id = R.id.nowRadioButton;
      RadioButton nowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nowRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.request_review_bottom_text;
      TextView requestReviewBottomText = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewBottomText == null) {
        break missingId;
      }

      id = R.id.request_review_info;
      TextView requestReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_request_button;
      Button sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.topSeparatorView;
      View topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      id = R.id.view_credit_history_divider;
      View viewCreditHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditHistoryDivider == null) {
        break missingId;
      }

      // Passes the nested toolbar binding in place of the raw included view. The root is cast, not
      // looked up, so it must be a ConstraintLayout.
      return new ActivityRequestReviewBinding((ConstraintLayout) rootView, calendarImageView,
          calendarLayout, dateRadioButton, dateTextView, binding_includeToolbar, messeageEditText,
          nowRadioButton, radioGroup, requestReviewBottomText, requestReviewInfo, scrollView,
          sendRequestButton, topSeparatorView, viewCreditHistoryDivider);
    }
    // Only the ids checked in this method reach this message, because id is assigned just before
    // each lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
