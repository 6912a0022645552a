/*
 * Wraps the inflated review-details layout so callers get typed references to each required child
 * view instead of repeating lookups. Both inflate methods funnel into bind, and a caller can also
 * pass an already inflated root straight to bind. bind checks every id in a fixed order and stops
 * at the first absent one with a NullPointerException that names it, so a constructed instance
 * holds only non-null references. The included toolbar is wrapped in its own ToolbarBinding, and
 * the root doubles as parentLayout.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

/**
 * Immutable after construction: every field is final and set only by the private constructor,
 * which only bind calls.
 */
public final class ActivityReviewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView createdAtTextView;

  /**
   * Nested binding built by ToolbarBinding.bind from the view found under the includeToolbar id.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than searching, because
   * ViewBindings.findChildViewById searches only the root's children.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RatingBar profileRatingBar;

  @NonNull
  public final TextView replyDateTextView;

  /**
   * replyInput and replyInputView are looked up independently, and each must exist somewhere under
   * the root.
   */
  @NonNull
  public final EditText replyInput;

  @NonNull
  public final CustomTextInputLayout replyInputView;

  @NonNull
  public final TextView replyReviewerNameTextView;

  @NonNull
  public final TextView replyTextView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView reviewerNameTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView suburbTextView;

  @NonNull
  public final View topSeparatorView;

  /**
   * Private so that instances come only from bind, after every view has passed its null check; the
   * references are stored without being checked again.
   */
  private ActivityReviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull TextView createdAtTextView,
      @NonNull ToolbarBinding includeToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentLayout, @NonNull RatingBar profileRatingBar,
      @NonNull TextView replyDateTextView, @NonNull EditText replyInput,
      @NonNull CustomTextInputLayout replyInputView, @NonNull TextView replyReviewerNameTextView,
      @NonNull TextView replyTextView, @NonNull TextView reviewTextView,
      @NonNull TextView reviewerNameTextView, @NonNull View separatorView,
      @NonNull Button submitButton, @NonNull TextView suburbTextView,
      @NonNull View topSeparatorView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.createdAtTextView = createdAtTextView;
    this.includeToolbar = includeToolbar;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.profileRatingBar = profileRatingBar;
    this.replyDateTextView = replyDateTextView;
    this.replyInput = replyInput;
    this.replyInputView = replyInputView;
    this.replyReviewerNameTextView = replyReviewerNameTextView;
    this.replyTextView = replyTextView;
    this.reviewTextView = reviewTextView;
    this.reviewerNameTextView = reviewerNameTextView;
    this.separatorView = separatorView;
    this.submitButton = submitButton;
    this.suburbTextView = suburbTextView;
    this.topSeparatorView = topSeparatorView;
  }

  /**
   * Returns the layout's top view, the one to attach or show; it is the same instance as
   * parentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from a container.
   */
  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent without adding the view. The add happens below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Labeled block: every failed check breaks out past the return to the single throw site.
    // Because lookups run in this order, the earliest missing id is the one reported.
    missingId: {
      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.createdAtTextView;
      TextView createdAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTextView == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built only after the null check, so ToolbarBinding.bind never receives null; any exception
      // it throws propagates out of this method unchanged.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No lookup for the root itself. This cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout, and the same cast is repeated at the constructor call.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.profileRatingBar;
      RatingBar profileRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingBar == null) {
        break missingId;
      }

      id = R.id.replyDateTextView;
      TextView replyDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyDateTextView == null) {
        break missingId;
      }

      id = R.id.replyInput;
      EditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.replyInputView;
      CustomTextInputLayout replyInputView = ViewBindings.findChildViewById(rootView, id);
      if (replyInputView == null) {
        break missingId;
      }

      id = R.id.replyReviewerNameTextView;
      TextView replyReviewerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyReviewerNameTextView == null) {
        break missingId;
      }

      id = R.id.replyTextView;
      TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.reviewerNameTextView;
      TextView reviewerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewerNameTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.suburbTextView;
      TextView suburbTextView = ViewBindings.findChildViewById(rootView, id);
      if (suburbTextView == null) {
        break missingId;
      }

      id = R.id.topSeparatorView;
      View topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      return new ActivityReviewDetailsBinding((ConstraintLayout) rootView,
          containerConstraintLayout, createdAtTextView, binding_includeToolbar, nestedScrollView,
          parentLayout, profileRatingBar, replyDateTextView, replyInput, replyInputView,
          replyReviewerNameTextView, replyTextView, reviewTextView, reviewerNameTextView,
          separatorView, submitButton, suburbTextView, topSeparatorView);
    }
    // Reached only through a break. Example: if createdAtTextView is absent, id still holds
    // R.id.createdAtTextView and getResourceName gives a name of the form
    // package:id/createdAtTextView. The message is then "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
