/*
 * Gives typed access to every required view of the item_all_reviews layout, including two included
 * sub-layouts that are wrapped in their own binding objects. inflate creates the tree from the
 * layout and defers to bind. bind looks up each child below the root in a fixed order, stops at
 * the first one it cannot find, and reports that id in a NullPointerException. When all lookups
 * succeed, the private constructor stores the views and the two nested bindings beside the root.
 * The result is read-only: each field is final and keeps pointing at the same views for as long as
 * the binding lives.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.reviews.photos.ReviewPhotoGridView;
import au.com.prirevio.businessapp.util.ShowMoreTextView;

/**
 * Fields mix plain platform views with custom ones from the app and from a library. All of them
 * are guaranteed non-null because only bind creates instances.
 */
public final class ItemAllReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar businessRatingBar;

  @NonNull
  public final TextView businessResponseTitle;

  @NonNull
  public final ShowMoreTextView businessReview;

  @NonNull
  public final TextView businessReviewDate;

  @NonNull
  public final ExpandableTextView customerReview;

  /**
   * Typed as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView jobTag;

  @NonNull
  public final TextView jobTagArchived;

  @NonNull
  public final ConstraintLayout layoutBusinessResponse;

  @NonNull
  public final LinearLayout linReviewerName;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final ImageView notifFilter;

  @NonNull
  public final ReviewPhotoGridView photoGridList;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final ImageView reviewSource;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final TextView sendReply;

  @NonNull
  public final TextView suburbAndService;

  @NonNull
  public final LinearLayout tagsContainer;

  /**
   * Holds a binding for the included banner rather than the banner view, so the banner's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutUpsellBannerBinding upsellBanner;

  /**
   * Same arrangement as upsellBanner: a nested binding for the second included layout.
   */
  @NonNull
  public final LayoutUpgradeSubscriptionBinding upsubscribeBanner;

  /**
   * Private, with bind as its sole caller, so the argument order here must match the call at the
   * end of bind.
   */
  private ItemAllReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar businessRatingBar, @NonNull TextView businessResponseTitle,
      @NonNull ShowMoreTextView businessReview, @NonNull TextView businessReviewDate,
      @NonNull ExpandableTextView customerReview, @NonNull View divider, @NonNull TextView jobTag,
      @NonNull TextView jobTagArchived, @NonNull ConstraintLayout layoutBusinessResponse,
      @NonNull LinearLayout linReviewerName, @NonNull LinearLayout linStatus,
      @NonNull ImageView notifFilter, @NonNull ReviewPhotoGridView photoGridList,
      @NonNull TextView reviewDate, @NonNull ImageView reviewSource, @NonNull TextView reviewerName,
      @NonNull TextView sendReply, @NonNull TextView suburbAndService,
      @NonNull LinearLayout tagsContainer, @NonNull LayoutUpsellBannerBinding upsellBanner,
      @NonNull LayoutUpgradeSubscriptionBinding upsubscribeBanner) {
    this.rootView = rootView;
    this.businessRatingBar = businessRatingBar;
    this.businessResponseTitle = businessResponseTitle;
    this.businessReview = businessReview;
    this.businessReviewDate = businessReviewDate;
    this.customerReview = customerReview;
    this.divider = divider;
    this.jobTag = jobTag;
    this.jobTagArchived = jobTagArchived;
    this.layoutBusinessResponse = layoutBusinessResponse;
    this.linReviewerName = linReviewerName;
    this.linStatus = linStatus;
    this.notifFilter = notifFilter;
    this.photoGridList = photoGridList;
    this.reviewDate = reviewDate;
    this.reviewSource = reviewSource;
    this.reviewerName = reviewerName;
    this.sendReply = sendReply;
    this.suburbAndService = suburbAndService;
    this.tagsContainer = tagsContainer;
    this.upsellBanner = upsellBanner;
    this.upsubscribeBanner = upsubscribeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not set from a container; a list adapter
    // usually needs the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the value handed to bind is always the item's root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_all_reviews, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.business_rating_bar;
      RatingBar businessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (businessRatingBar == null) {
        break missingId;
      }

      id = R.id.business_response_title;
      TextView businessResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessResponseTitle == null) {
        break missingId;
      }

      id = R.id.business_review;
      // The generic lookup is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException rather than returning null.
      ShowMoreTextView businessReview = ViewBindings.findChildViewById(rootView, id);
      if (businessReview == null) {
        break missingId;
      }

      id = R.id.business_review_date;
      TextView businessReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (businessReviewDate == null) {
        break missingId;
      }

      id = R.id.customer_review;
      ExpandableTextView customerReview = ViewBindings.findChildViewById(rootView, id);
      if (customerReview == null) {
        break missingId;
      }

      // Accepts a view of any class, matching the View-typed field.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.job_tag;
      TextView jobTag = ViewBindings.findChildViewById(rootView, id);
      if (jobTag == null) {
        break missingId;
      }

      id = R.id.job_tag_archived;
      TextView jobTagArchived = ViewBindings.findChildViewById(rootView, id);
      if (jobTagArchived == null) {
        break missingId;
      }

      id = R.id.layout_business_response;
      ConstraintLayout layoutBusinessResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessResponse == null) {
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

      id = R.id.notif_filter;
      ImageView notifFilter = ViewBindings.findChildViewById(rootView, id);
      if (notifFilter == null) {
        break missingId;
      }

      id = R.id.photo_grid_list;
      // Same checked lookup as the other custom views; the layout must declare this id on a
      // ReviewPhotoGridView or a subclass of it.
      ReviewPhotoGridView photoGridList = ViewBindings.findChildViewById(rootView, id);
      if (photoGridList == null) {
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

      id = R.id.send_reply;
      TextView sendReply = ViewBindings.findChildViewById(rootView, id);
      if (sendReply == null) {
        break missingId;
      }

      id = R.id.suburb_and_service;
      TextView suburbAndService = ViewBindings.findChildViewById(rootView, id);
      if (suburbAndService == null) {
        break missingId;
      }

      id = R.id.tags_container;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.upsellBanner;
      // The included banner is first found as a plain View so its presence can be checked like any
      // other child.
      View upsellBanner = ViewBindings.findChildViewById(rootView, id);
      if (upsellBanner == null) {
        break missingId;
      }
      // Binds the banner's own children; any exception thrown here leaves bind before the
      // remaining lookups run.
      LayoutUpsellBannerBinding binding_upsellBanner = LayoutUpsellBannerBinding.bind(upsellBanner);

      id = R.id.upsubscribeBanner;
      View upsubscribeBanner = ViewBindings.findChildViewById(rootView, id);
      if (upsubscribeBanner == null) {
        break missingId;
      }
      // Binds the second included layout the same way, and only after the first banner's binding
      // has returned.
      LayoutUpgradeSubscriptionBinding binding_upsubscribeBanner = LayoutUpgradeSubscriptionBinding.bind(upsubscribeBanner);

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemAllReviewsBinding((ConstraintLayout) rootView, businessRatingBar,
          businessResponseTitle, businessReview, businessReviewDate, customerReview, divider, jobTag,
          jobTagArchived, layoutBusinessResponse, linReviewerName, linStatus, notifFilter,
          photoGridList, reviewDate, reviewSource, reviewerName, sendReply, suburbAndService,
          tagsContainer, binding_upsellBanner, binding_upsubscribeBanner);
    }
    // id is the last one assigned, so it names the failed lookup. For example, a missing
    // review_date stops the block there, and tags_container is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
