/*
 * Binds the views of the send-review-response layout, rooted at a LinearLayout, to typed final
 * fields. Both inflate overloads inflate that layout and pass the root to bind. bind resolves
 * fifteen children by id and calls the private constructor only when all of them are found;
 * otherwise it throws with the first absent id. Custom types such as ShowMoreTextView and
 * LottieAnimationView are looked up the same way, so their ids must sit on views of those classes.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.util.ShowMoreTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSendReviewResponseBinding implements ViewBinding {
/**
 * Reached only through getRoot; no public field holds the root.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final RatingBar businessRatingBar;

/**
 * Typed as the app's ShowMoreTextView, so that class's own methods are usable without a cast.
 */
@NonNull
public final ShowMoreTextView customerReview;

/**
 * Plain View, like topDivider, so only View methods are available on it without a cast.
 */
@NonNull
public final View divider;

@NonNull
public final EditText editTextInput;

@NonNull
public final LinearLayout linReviewerName;

@NonNull
public final LinearLayout linStatus;

/**
 * Typed as LottieAnimationView, so animation control is available directly on the field.
 */
@NonNull
public final LottieAnimationView loadingView;

@NonNull
public final TextView reviewDate;

@NonNull
public final ImageView reviewSource;

@NonNull
public final TextView reviewerName;

@NonNull
public final TextView suburbAndServiceText;

@NonNull
public final TextView tag;

@NonNull
public final TextView tagArchived;

@NonNull
public final LinearLayout tagsContainer;

@NonNull
public final View topDivider;

/**
 * Private, so holders come only from bind, after every one of the fifteen lookups has returned a
 * view.
 */
private FragmentSendReviewResponseBinding(@NonNull LinearLayout rootView,
    @NonNull RatingBar businessRatingBar, @NonNull ShowMoreTextView customerReview,
    @NonNull View divider, @NonNull EditText editTextInput,
    @NonNull LinearLayout linReviewerName, @NonNull LinearLayout linStatus,
    @NonNull LottieAnimationView loadingView, @NonNull TextView reviewDate,
    @NonNull ImageView reviewSource, @NonNull TextView reviewerName,
    @NonNull TextView suburbAndServiceText, @NonNull TextView tag, @NonNull TextView tagArchived,
    @NonNull LinearLayout tagsContainer, @NonNull View topDivider) {
  this.rootView = rootView;
  this.businessRatingBar = businessRatingBar;
  this.customerReview = customerReview;
  this.divider = divider;
  this.editTextInput = editTextInput;
  this.linReviewerName = linReviewerName;
  this.linStatus = linStatus;
  this.loadingView = loadingView;
  this.reviewDate = reviewDate;
  this.reviewSource = reviewSource;
  this.reviewerName = reviewerName;
  this.suburbAndServiceText = suburbAndServiceText;
  this.tag = tag;
  this.tagArchived = tagArchived;
  this.tagsContainer = tagsContainer;
  this.topDivider = topDivider;
}

/**
 * Narrows the return type to LinearLayout, so callers need no cast to use the root.
 */
@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root's layout_* attributes get no LayoutParams until it is added
 * to a container.
 */
@NonNull
public static FragmentSendReviewResponseBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSendReviewResponseBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is given only so the inflater can build LayoutParams; attachToRoot stays false and
  // attaching happens below.
  View root = inflater.inflate(R.layout.fragment_send_review_response, parent, false);
  // A true attachToParent needs a non-null parent, since addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * rootView must be a LinearLayout inflated from fragment_send_review_response.
 */
@NonNull
public static FragmentSendReviewResponseBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which is reported in the exception below.
  int id;
  // business_rating_bar is checked first and top_divider last, so if both are missing the message
  // names business_rating_bar.
  missingId: {
    id = R.id.business_rating_bar;
    RatingBar businessRatingBar = ViewBindings.findChildViewById(rootView, id);
    if (businessRatingBar == null) {
      break missingId;
    }

    id = R.id.customer_review;
    // The generic lookup takes ShowMoreTextView from the assignment, so a view of another class
    // under customer_review fails here with ClassCastException rather than returning null.
    ShowMoreTextView customerReview = ViewBindings.findChildViewById(rootView, id);
    if (customerReview == null) {
      break missingId;
    }

    id = R.id.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = R.id.edit_text_input;
    EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
    if (editTextInput == null) {
      break missingId;
    }

    id = R.id.lin_reviewer_name;
    LinearLayout linReviewerName = ViewBindings.findChildViewById(rootView, id);
    if (linReviewerName == null) {
      break missingId;
    }

    id = R.id.lin_status;
    LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
    if (linStatus == null) {
      break missingId;
    }

    id = R.id.loading_view;
    LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      break missingId;
    }

    id = R.id.review_date;
    TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
    if (reviewDate == null) {
      break missingId;
    }

    id = R.id.review_source;
    ImageView reviewSource = ViewBindings.findChildViewById(rootView, id);
    if (reviewSource == null) {
      break missingId;
    }

    id = R.id.reviewer_name;
    TextView reviewerName = ViewBindings.findChildViewById(rootView, id);
    if (reviewerName == null) {
      break missingId;
    }

    id = R.id.suburbAndServiceText;
    TextView suburbAndServiceText = ViewBindings.findChildViewById(rootView, id);
    if (suburbAndServiceText == null) {
      break missingId;
    }

    id = R.id.tag;
    TextView tag = ViewBindings.findChildViewById(rootView, id);
    if (tag == null) {
      break missingId;
    }

    id = R.id.tag_archived;
    TextView tagArchived = ViewBindings.findChildViewById(rootView, id);
    if (tagArchived == null) {
      break missingId;
    }

    id = R.id.tags_container;
    LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
    if (tagsContainer == null) {
      break missingId;
    }

    id = R.id.top_divider;
    View topDivider = ViewBindings.findChildViewById(rootView, id);
    if (topDivider == null) {
      break missingId;
    }

    // The LinearLayout cast runs only after every lookup succeeds, so a wrong root type shows up
    // as ClassCastException only when no child is missing.
    return new FragmentSendReviewResponseBinding((LinearLayout) rootView, businessRatingBar,
        customerReview, divider, editTextInput, linReviewerName, linStatus, loadingView, reviewDate,
        reviewSource, reviewerName, suburbAndServiceText, tag, tagArchived, tagsContainer,
        topDivider);
  }
  // Only reached after a break; the int id is turned into its resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
