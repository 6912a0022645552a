/*
 * Gives typed access to the view_rating_request layout, whose root is an IrrLayout. It holds three
 * sets of a LinearLayout, a TextView and accept and decline buttons, prefixed feedback, nudge and
 * rate. Both inflate overloads end in bind, which resolves twelve children by ID and casts the
 * root. It returns a binding only when every step succeeds and otherwise throws, so callers can
 * use each field without null checks.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import net.mediavrog.irr.IrrLayout;

public final class ViewRatingRequestBinding implements ViewBinding {
  @NonNull
  private final IrrLayout rootView;

  @NonNull
  public final Button irrFeedbackAcceptBtn;

  @NonNull
  public final Button irrFeedbackDeclineBtn;

  @NonNull
  public final LinearLayout irrFeedbackLayout;

  @NonNull
  public final TextView irrFeedbackText;

  /**
   * Refers to the same IrrLayout as rootView; bind fills it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final IrrLayout irrLayout;

  @NonNull
  public final Button irrNudgeAcceptBtn;

  @NonNull
  public final Button irrNudgeDeclineBtn;

  @NonNull
  public final LinearLayout irrNudgeLayout;

  @NonNull
  public final TextView irrNudgeText;

  @NonNull
  public final Button irrRateAcceptBtn;

  @NonNull
  public final Button irrRateDeclineBtn;

  @NonNull
  public final LinearLayout irrRateLayout;

  @NonNull
  public final TextView irrRateText;

  /**
   * Private, so bind is the only way to build one, and it passes the root twice: as rootView and
   * as irrLayout.
   */
  private ViewRatingRequestBinding(@NonNull IrrLayout rootView,
      @NonNull Button irrFeedbackAcceptBtn, @NonNull Button irrFeedbackDeclineBtn,
      @NonNull LinearLayout irrFeedbackLayout, @NonNull TextView irrFeedbackText,
      @NonNull IrrLayout irrLayout, @NonNull Button irrNudgeAcceptBtn,
      @NonNull Button irrNudgeDeclineBtn, @NonNull LinearLayout irrNudgeLayout,
      @NonNull TextView irrNudgeText, @NonNull Button irrRateAcceptBtn,
      @NonNull Button irrRateDeclineBtn, @NonNull LinearLayout irrRateLayout,
      @NonNull TextView irrRateText) {
    this.rootView = rootView;
    this.irrFeedbackAcceptBtn = irrFeedbackAcceptBtn;
    this.irrFeedbackDeclineBtn = irrFeedbackDeclineBtn;
    this.irrFeedbackLayout = irrFeedbackLayout;
    this.irrFeedbackText = irrFeedbackText;
    this.irrLayout = irrLayout;
    this.irrNudgeAcceptBtn = irrNudgeAcceptBtn;
    this.irrNudgeDeclineBtn = irrNudgeDeclineBtn;
    this.irrNudgeLayout = irrNudgeLayout;
    this.irrNudgeText = irrNudgeText;
    this.irrRateAcceptBtn = irrRateAcceptBtn;
    this.irrRateDeclineBtn = irrRateDeclineBtn;
    this.irrRateLayout = irrRateLayout;
    this.irrRateText = irrRateText;
  }

  @Override
  @NonNull
  public IrrLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the IrrLayout root for bind rather than the
    // parent; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_rating_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup so the error path can name it; if irr_nudge_text
    // is the first absent view, the error names it and the four rate lookups never run.
    missingId: {
      id = R.id.irr_feedback_accept_btn;
      Button irrFeedbackAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (irrFeedbackAcceptBtn == null) {
        break missingId;
      }

      id = R.id.irr_feedback_decline_btn;
      Button irrFeedbackDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (irrFeedbackDeclineBtn == null) {
        break missingId;
      }

      id = R.id.irr_feedback_layout;
      LinearLayout irrFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (irrFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.irr_feedback_text;
      TextView irrFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (irrFeedbackText == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not an IrrLayout throws
      // ClassCastException only after the four feedback views are found, and a missing feedback
      // view is reported first.
      IrrLayout irrLayout = (IrrLayout) rootView;

      id = R.id.irr_nudge_accept_btn;
      Button irrNudgeAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (irrNudgeAcceptBtn == null) {
        break missingId;
      }

      id = R.id.irr_nudge_decline_btn;
      Button irrNudgeDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (irrNudgeDeclineBtn == null) {
        break missingId;
      }

      id = R.id.irr_nudge_layout;
      LinearLayout irrNudgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (irrNudgeLayout == null) {
        break missingId;
      }

      id = R.id.irr_nudge_text;
      TextView irrNudgeText = ViewBindings.findChildViewById(rootView, id);
      if (irrNudgeText == null) {
        break missingId;
      }

      id = R.id.irr_rate_accept_btn;
      Button irrRateAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (irrRateAcceptBtn == null) {
        break missingId;
      }

      id = R.id.irr_rate_decline_btn;
      Button irrRateDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (irrRateDeclineBtn == null) {
        break missingId;
      }

      id = R.id.irr_rate_layout;
      LinearLayout irrRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (irrRateLayout == null) {
        break missingId;
      }

      id = R.id.irr_rate_text;
      TextView irrRateText = ViewBindings.findChildViewById(rootView, id);
      if (irrRateText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast again here and passed
      // alongside the earlier irrLayout reference to the same object.
      return new ViewRatingRequestBinding((IrrLayout) rootView, irrFeedbackAcceptBtn,
          irrFeedbackDeclineBtn, irrFeedbackLayout, irrFeedbackText, irrLayout, irrNudgeAcceptBtn,
          irrNudgeDeclineBtn, irrNudgeLayout, irrNudgeText, irrRateAcceptBtn, irrRateDeclineBtn,
          irrRateLayout, irrRateText);
    }
    // Converts the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
