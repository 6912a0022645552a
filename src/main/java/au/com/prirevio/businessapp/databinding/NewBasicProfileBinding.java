/*
 * Gives typed access to the views of the profile screen layout, whose root is a
 * SwipeRefreshLayout, through final fields filled once. Either inflate overload loads the layout
 * and passes its root to bind. bind searches for each required child by id in a fixed order and
 * calls the private constructor only when every one was found. bind can also be used on a root
 * inflated elsewhere, and the binding then refers to that tree for its whole life.
 */
package au.com.prirevio.businessapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class NewBasicProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView customerImageView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View listDivider;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final TextView profileScoreDesc;

  @NonNull
  public final TextView profileScoreTextview;

  /**
   * Filled by bind with the root itself rather than by a search, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout profileSwipeRefresh;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final TextView ratingTextview;

  @NonNull
  public final TextView reviewsDesc;

  @NonNull
  public final TextView reviewsTextview;

  @NonNull
  public final View seperatorView1;

  @NonNull
  public final View seperatorView2;

  @NonNull
  public final LinearLayout viewPublicProfile;

  private NewBasicProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView customerImageView, @NonNull TextView customerName,
      @NonNull Button editProfileButton, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull View listDivider,
      @NonNull ScrollView mainScrollView, @NonNull RecyclerView profileRecyclerView,
      @NonNull TextView profileScoreDesc, @NonNull TextView profileScoreTextview,
      @NonNull SwipeRefreshLayout profileSwipeRefresh, @NonNull TextView ratingDesc,
      @NonNull TextView ratingTextview, @NonNull TextView reviewsDesc,
      @NonNull TextView reviewsTextview, @NonNull View seperatorView1, @NonNull View seperatorView2,
      @NonNull LinearLayout viewPublicProfile) {
    this.rootView = rootView;
    this.customerImageView = customerImageView;
    this.customerName = customerName;
    this.editProfileButton = editProfileButton;
    this.frameLayout = frameLayout;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.listDivider = listDivider;
    this.mainScrollView = mainScrollView;
    this.profileRecyclerView = profileRecyclerView;
    this.profileScoreDesc = profileScoreDesc;
    this.profileScoreTextview = profileScoreTextview;
    this.profileSwipeRefresh = profileSwipeRefresh;
    this.ratingDesc = ratingDesc;
    this.ratingTextview = ratingTextview;
    this.reviewsDesc = reviewsDesc;
    this.reviewsTextview = reviewsTextview;
    this.seperatorView1 = seperatorView1;
    this.seperatorView2 = seperatorView2;
    this.viewPublicProfile = viewPublicProfile;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container; use the three-argument form
   * when a parent's layout params are needed.
   */
  @NonNull
  public static NewBasicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("MissingInflatedId")
  @NonNull
  public static NewBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root LayoutParams suited to it.
    // Attachment is always false here and is done below instead, because attaching during
    // inflation would make the inflater return parent rather than this layout's root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_basic_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBasicProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so a null result carries the right id out of the block. Only
    // the first missing view is reported: if both customer_name and rating_desc were absent, the
    // message would name customer_name, as it is checked earlier.
    missingId: {
      id = R.id.customer_image_view;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException here
      // instead of giving null.
      ImageView customerImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerImageView == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      Button editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_divider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_score_desc;
      TextView profileScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileScoreDesc == null) {
        break missingId;
      }

      id = R.id.profile_score_textview;
      TextView profileScoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileScoreTextview == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before the remaining ids are checked.
      SwipeRefreshLayout profileSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rating_desc;
      TextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.rating_textview;
      TextView ratingTextview = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextview == null) {
        break missingId;
      }

      id = R.id.reviews_desc;
      TextView reviewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (reviewsDesc == null) {
        break missingId;
      }

      id = R.id.reviews_textview;
      TextView reviewsTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTextview == null) {
        break missingId;
      }

      id = R.id.seperator_view1;
      View seperatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView1 == null) {
        break missingId;
      }

      id = R.id.seperator_view2;
      View seperatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView2 == null) {
        break missingId;
      }

      id = R.id.view_public_profile;
      LinearLayout viewPublicProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewPublicProfile == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the private
      // field.
      return new NewBasicProfileBinding((SwipeRefreshLayout) rootView, customerImageView,
          customerName, editProfileButton, frameLayout, imageView4, linearLayout, listDivider,
          mainScrollView, profileRecyclerView, profileScoreDesc, profileScoreTextview,
          profileSwipeRefresh, ratingDesc, ratingTextview, reviewsDesc, reviewsTextview,
          seperatorView1, seperatorView2, viewPublicProfile);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
