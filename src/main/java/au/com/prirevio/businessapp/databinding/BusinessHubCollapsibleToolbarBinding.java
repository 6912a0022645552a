/*
 * Binds the business_hub_collapsible_toolbar layout. Its views show a profile image with an edit
 * control, name and description text, a rating bar with score and text, and a public-profile
 * button. Both inflate overloads end in bind, which resolves nine child ids in order and throws on
 * the first one missing. The tenth reference, toolbarLayoutContainer, is not searched for: it is
 * the root view itself, so it and rootView hold the same object. Callers can therefore reach the
 * container through either getRoot or that field.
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

import au.com.prirevio.businessapp.R;

/**
 * All references are final and are set once, by the private constructor called from bind.
 */
public final class BusinessHubCollapsibleToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addProfileImageLabel;

  @NonNull
  public final TextView collapseToolbarDescription;

  @NonNull
  public final TextView collapseToolbarName;

  @NonNull
  public final ImageView editProfileAvatarBtn;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileRatingScore;

  @NonNull
  public final RatingBar profileReviewRatingBar;

  @NonNull
  public final TextView profileReviewRatingText;

  @NonNull
  public final LinearLayout publicProfileButton;

  /**
   * Holds the same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout toolbarLayoutContainer;

  private BusinessHubCollapsibleToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addProfileImageLabel, @NonNull TextView collapseToolbarDescription,
      @NonNull TextView collapseToolbarName, @NonNull ImageView editProfileAvatarBtn,
      @NonNull ImageView profileImage, @NonNull TextView profileRatingScore,
      @NonNull RatingBar profileReviewRatingBar, @NonNull TextView profileReviewRatingText,
      @NonNull LinearLayout publicProfileButton,
      @NonNull ConstraintLayout toolbarLayoutContainer) {
    this.rootView = rootView;
    this.addProfileImageLabel = addProfileImageLabel;
    this.collapseToolbarDescription = collapseToolbarDescription;
    this.collapseToolbarName = collapseToolbarName;
    this.editProfileAvatarBtn = editProfileAvatarBtn;
    this.profileImage = profileImage;
    this.profileRatingScore = profileRatingScore;
    this.profileReviewRatingBar = profileReviewRatingBar;
    this.profileReviewRatingText = profileReviewRatingText;
    this.publicProfileButton = publicProfileButton;
    this.toolbarLayoutContainer = toolbarLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHubCollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHubCollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root and not the parent.
    // Attaching happens in the next step when it is requested.
    View root = inflater.inflate(R.layout.business_hub_collapsible_toolbar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHubCollapsibleToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id pointing at the missing view. The code
    // after the block turns that id into the exception message.
    missingId: {
      // Order matters only for reporting. With addProfileImageLabel and profile_image both absent,
      // the message names addProfileImageLabel because it is checked first.
      id = R.id.addProfileImageLabel;
      TextView addProfileImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (addProfileImageLabel == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar_description;
      TextView collapseToolbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarDescription == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar_name;
      TextView collapseToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarName == null) {
        break missingId;
      }

      id = R.id.editProfileAvatarBtn;
      ImageView editProfileAvatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAvatarBtn == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileRatingScore;
      TextView profileRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingScore == null) {
        break missingId;
      }

      id = R.id.profileReviewRatingBar;
      RatingBar profileReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.profileReviewRatingText;
      TextView profileReviewRatingText = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewRatingText == null) {
        break missingId;
      }

      id = R.id.publicProfileButton;
      LinearLayout publicProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileButton == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast instead of being searched for
      // among the children. A root of another type fails here with ClassCastException.
      ConstraintLayout toolbarLayoutContainer = (ConstraintLayout) rootView;

      return new BusinessHubCollapsibleToolbarBinding((ConstraintLayout) rootView,
          addProfileImageLabel, collapseToolbarDescription, collapseToolbarName,
          editProfileAvatarBtn, profileImage, profileRatingScore, profileReviewRatingBar,
          profileReviewRatingText, publicProfileButton, toolbarLayoutContainer);
    }
    // getResourceName gives the qualified name, such as one ending in id/publicProfileButton, for
    // use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
