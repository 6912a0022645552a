/*
 * Inflates or wraps the basics_profile layout and exposes eighteen of its child views, from
 * business name and address text to the rating bar, reviews count, credits balance, user image and
 * a LiabilityInsuranceView, as typed non-null fields under a CoordinatorLayout root. Both inflate
 * overloads end in bind. bind fetches every child by ID in a fixed order, leaves a labelled block
 * at the first null and throws a NullPointerException naming that ID. It casts the root and calls
 * the private constructor only after all eighteen lookups succeed.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.liabilityinsurance.LiabilityInsuranceView;

public final class BasicsProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView businessAbn;

  @NonNull
  public final TextView businessAddress;

  @NonNull
  public final TextView businessDescription;

  @NonNull
  public final RelativeLayout businessInfo;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final LinearLayout descriptionDivider;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView editDescription;

  /**
   * Typed as a class from the app's ui package rather than a platform widget; if the view under
   * this ID is of another type, the assignment in bind fails with ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final LiabilityInsuranceView liabilityInsuranceView;

  @NonNull
  public final TextView newToPrirevioText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtCreditsBalance;

  @NonNull
  public final ImageView userImage;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private BasicsProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull TextView businessAbn,
      @NonNull TextView businessAddress, @NonNull TextView businessDescription,
      @NonNull RelativeLayout businessInfo, @NonNull TextView businessName,
      @NonNull LinearLayout categoriesLayout, @NonNull LinearLayout descriptionDivider,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView editDescription,
      @NonNull LiabilityInsuranceView liabilityInsuranceView, @NonNull TextView newToPrirevioText,
      @NonNull RatingBar ratingBar, @NonNull TextView reviewsCount,
      @NonNull LinearLayout reviewsLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtCreditsBalance, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.businessAbn = businessAbn;
    this.businessAddress = businessAddress;
    this.businessDescription = businessDescription;
    this.businessInfo = businessInfo;
    this.businessName = businessName;
    this.categoriesLayout = categoriesLayout;
    this.descriptionDivider = descriptionDivider;
    this.descriptionLayout = descriptionLayout;
    this.editDescription = editDescription;
    this.liabilityInsuranceView = liabilityInsuranceView;
    this.newToPrirevioText = newToPrirevioText;
    this.ratingBar = ratingBar;
    this.reviewsCount = reviewsCount;
    this.reviewsLayout = reviewsLayout;
    this.scrollView = scrollView;
    this.txtCreditsBalance = txtCreditsBalance;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_*
    // attributes, even though attaching is always deferred to the addView below.
    View root = inflater.inflate(R.layout.basics_profile, parent, false);
    if (attachToParent) {
      // Reached with a null parent only when attachToParent is true, which throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicsProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failed lookup is still readable after
    // the break.
    int id;
    // Each null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor, and lands on the exception below.
    missingId: {
      // Lookups run in alphabetical field order, which decides what is reported: if businessName
      // and ratingBar are both absent, the block exits at businessName and the message names only
      // that ID.
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.businessAbn;
      TextView businessAbn = ViewBindings.findChildViewById(rootView, id);
      if (businessAbn == null) {
        break missingId;
      }

      id = R.id.businessAddress;
      TextView businessAddress = ViewBindings.findChildViewById(rootView, id);
      if (businessAddress == null) {
        break missingId;
      }

      id = R.id.businessDescription;
      TextView businessDescription = ViewBindings.findChildViewById(rootView, id);
      if (businessDescription == null) {
        break missingId;
      }

      id = R.id.businessInfo;
      RelativeLayout businessInfo = ViewBindings.findChildViewById(rootView, id);
      if (businessInfo == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.categoriesLayout;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.descriptionDivider;
      LinearLayout descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.editDescription;
      TextView editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      // The resource ID is snake case while the field is camel case; the binding keys on the ID
      // alone.
      id = R.id.liability_insurance_view;
      LiabilityInsuranceView liabilityInsuranceView = ViewBindings.findChildViewById(rootView, id);
      if (liabilityInsuranceView == null) {
        break missingId;
      }

      // Like every lookup here, a view with this ID but another type fails with ClassCastException
      // at the assignment rather than breaking to the missing-ID path.
      id = R.id.newToPrirevioText;
      TextView newToPrirevioText = ViewBindings.findChildViewById(rootView, id);
      if (newToPrirevioText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      id = R.id.reviewsLayout;
      LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Another snake-case resource ID mapped to a camel-case field; a layout that drops or
      // renames txt_credits_balance makes bind throw naming it.
      id = R.id.txt_credits_balance;
      TextView txtCreditsBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsBalance == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children are found, so a missing child is
      // reported before a root of the wrong type causes a ClassCastException.
      return new BasicsProfileBinding((CoordinatorLayout) rootView, avatarLayout, businessAbn,
          businessAddress, businessDescription, businessInfo, businessName, categoriesLayout,
          descriptionDivider, descriptionLayout, editDescription, liabilityInsuranceView,
          newToPrirevioText, ratingBar, reviewsCount, reviewsLayout, scrollView, txtCreditsBalance,
          userImage);
    }
    // getResourceName turns the stored int into its package:type/entry form; for an ID with no
    // resource name it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
