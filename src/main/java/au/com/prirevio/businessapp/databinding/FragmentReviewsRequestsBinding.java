/*
 * Holds typed references to the views of the reviews-requests layout, whose root is a
 * SwipeRefreshLayout. The two inflate overloads inflate that layout and hand its root to bind.
 * bind looks up each required child by id in a fixed order. It then either builds the holder
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * final and set once, so a holder stays tied to the one view tree it was bound to, and getRoot
 * returns that tree's root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentReviewsRequestsBinding implements ViewBinding {
/**
 * Root of the bound tree. It is the same object as swipeRefreshLayout, because bind passes the
 * cast rootView for both.
 */
@NonNull
private final SwipeRefreshLayout rootView;

@NonNull
public final TextView archiveSeeAll;

@NonNull
public final TextView archivedCount;

@NonNull
public final TextView archivedTitle;

@NonNull
public final View dividerRequested;

@NonNull
public final ConstraintLayout emptyState;

@NonNull
public final ImageView illustration;

/**
 * One of two separate lists. This one is found under recycler_view_request_reviews and the next
 * under recycler_view_scheduled_request, so each takes its own adapter and layout manager.
 */
@NonNull
public final RecyclerView recyclerViewRequestReviews;

@NonNull
public final RecyclerView recyclerViewScheduledRequest;

@NonNull
public final TextView requestReviewSeeAll;

@NonNull
public final TextView requestReviewsCount;

@NonNull
public final TextView requestReviewsTitle;

@NonNull
public final TextView requestedCount;

@NonNull
public final TextView requestedSeeAll;

@NonNull
public final TextView requestedTitle;

@NonNull
public final TextView scheduledRequestCount;

@NonNull
public final TextView scheduledRequestTitle;

@NonNull
public final TextView scheduledSeeAll;

/**
 * Not a child lookup: bind fills it with the root itself, so this field and getRoot() return the
 * same instance.
 */
@NonNull
public final SwipeRefreshLayout swipeRefreshLayout;

/**
 * Private, so instances come only from bind, which passes a view for every argument only after
 * each lookup has succeeded.
 */
private FragmentReviewsRequestsBinding(@NonNull SwipeRefreshLayout rootView,
    @NonNull TextView archiveSeeAll, @NonNull TextView archivedCount,
    @NonNull TextView archivedTitle, @NonNull View dividerRequested,
    @NonNull ConstraintLayout emptyState, @NonNull ImageView illustration,
    @NonNull RecyclerView recyclerViewRequestReviews,
    @NonNull RecyclerView recyclerViewScheduledRequest, @NonNull TextView requestReviewSeeAll,
    @NonNull TextView requestReviewsCount, @NonNull TextView requestReviewsTitle,
    @NonNull TextView requestedCount, @NonNull TextView requestedSeeAll,
    @NonNull TextView requestedTitle, @NonNull TextView scheduledRequestCount,
    @NonNull TextView scheduledRequestTitle, @NonNull TextView scheduledSeeAll,
    @NonNull SwipeRefreshLayout swipeRefreshLayout) {
  this.rootView = rootView;
  this.archiveSeeAll = archiveSeeAll;
  this.archivedCount = archivedCount;
  this.archivedTitle = archivedTitle;
  this.dividerRequested = dividerRequested;
  this.emptyState = emptyState;
  this.illustration = illustration;
  this.recyclerViewRequestReviews = recyclerViewRequestReviews;
  this.recyclerViewScheduledRequest = recyclerViewScheduledRequest;
  this.requestReviewSeeAll = requestReviewSeeAll;
  this.requestReviewsCount = requestReviewsCount;
  this.requestReviewsTitle = requestReviewsTitle;
  this.requestedCount = requestedCount;
  this.requestedSeeAll = requestedSeeAll;
  this.requestedTitle = requestedTitle;
  this.scheduledRequestCount = scheduledRequestCount;
  this.scheduledRequestTitle = scheduledRequestTitle;
  this.scheduledSeeAll = scheduledSeeAll;
  this.swipeRefreshLayout = swipeRefreshLayout;
}

/**
 * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers get the refresh layout
 * without a cast.
 */
@Override
@NonNull
public SwipeRefreshLayout getRoot() {
  return rootView;
}

/**
 * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
 * attributes are not applied until it is added somewhere.
 */
@NonNull
public static FragmentReviewsRequestsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentReviewsRequestsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
  // without adding the view; attaching is done separately below.
  View root = inflater.inflate(R.layout.fragment_reviews_requests, parent, false);
  // A true attachToParent needs a non-null parent, because addView is then called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Expects a root inflated from fragment_reviews_requests. rootView must be a SwipeRefreshLayout,
 * or the cast before the constructor call throws ClassCastException.
 */
@NonNull
public static FragmentReviewsRequestsBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which is reported in the exception below.
  int id;
  // Lookups run in this order, so when several ids are absent only the first is reported. If
  // archived_count and illustration are both missing, the message names archived_count.
  missingId: {
    id = R.id.archive_see_all;
    TextView archiveSeeAll = ViewBindings.findChildViewById(rootView, id);
    if (archiveSeeAll == null) {
      break missingId;
    }

    id = R.id.archived_count;
    TextView archivedCount = ViewBindings.findChildViewById(rootView, id);
    if (archivedCount == null) {
      break missingId;
    }

    id = R.id.archived_title;
    TextView archivedTitle = ViewBindings.findChildViewById(rootView, id);
    if (archivedTitle == null) {
      break missingId;
    }

    id = R.id.divider_requested;
    View dividerRequested = ViewBindings.findChildViewById(rootView, id);
    if (dividerRequested == null) {
      break missingId;
    }

    id = R.id.emptyState;
    ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
    if (emptyState == null) {
      break missingId;
    }

    id = R.id.illustration;
    ImageView illustration = ViewBindings.findChildViewById(rootView, id);
    if (illustration == null) {
      break missingId;
    }

    id = R.id.recycler_view_request_reviews;
    RecyclerView recyclerViewRequestReviews = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewRequestReviews == null) {
      break missingId;
    }

    id = R.id.recycler_view_scheduled_request;
    RecyclerView recyclerViewScheduledRequest = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewScheduledRequest == null) {
      break missingId;
    }

    id = R.id.request_review_see_all;
    TextView requestReviewSeeAll = ViewBindings.findChildViewById(rootView, id);
    if (requestReviewSeeAll == null) {
      break missingId;
    }

    id = R.id.request_reviews_count;
    TextView requestReviewsCount = ViewBindings.findChildViewById(rootView, id);
    if (requestReviewsCount == null) {
      break missingId;
    }

    id = R.id.request_reviews_title;
    TextView requestReviewsTitle = ViewBindings.findChildViewById(rootView, id);
    if (requestReviewsTitle == null) {
      break missingId;
    }

    id = R.id.requested_count;
    TextView requestedCount = ViewBindings.findChildViewById(rootView, id);
    if (requestedCount == null) {
      break missingId;
    }

    id = R.id.requested_see_all;
    TextView requestedSeeAll = ViewBindings.findChildViewById(rootView, id);
    if (requestedSeeAll == null) {
      break missingId;
    }

    id = R.id.requested_title;
    TextView requestedTitle = ViewBindings.findChildViewById(rootView, id);
    if (requestedTitle == null) {
      break missingId;
    }

    id = R.id.scheduled_request_count;
    TextView scheduledRequestCount = ViewBindings.findChildViewById(rootView, id);
    if (scheduledRequestCount == null) {
      break missingId;
    }

    id = R.id.scheduled_request_title;
    TextView scheduledRequestTitle = ViewBindings.findChildViewById(rootView, id);
    if (scheduledRequestTitle == null) {
      break missingId;
    }

    id = R.id.scheduled_see_all;
    TextView scheduledSeeAll = ViewBindings.findChildViewById(rootView, id);
    if (scheduledSeeAll == null) {
      break missingId;
    }

    // The root doubles as swipeRefreshLayout. No lookup is done for it, so this step cannot break
    // out.
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

    return new FragmentReviewsRequestsBinding((SwipeRefreshLayout) rootView, archiveSeeAll,
        archivedCount, archivedTitle, dividerRequested, emptyState, illustration,
        recyclerViewRequestReviews, recyclerViewScheduledRequest, requestReviewSeeAll,
        requestReviewsCount, requestReviewsTitle, requestedCount, requestedSeeAll, requestedTitle,
        scheduledRequestCount, scheduledRequestTitle, scheduledSeeAll, swipeRefreshLayout);
  }
  // Only reached after a break. getResourceName turns the int id into a package:type/entry string,
  // for example one ending in id/archived_count.
  String missingId = rootView.getResources().getResourceName(id);
  // The missing view is reported as a NullPointerException carrying that name, so a holder with a
  // null field is never returned.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
