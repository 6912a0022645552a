/*
 * Binds the sync_account_view layout: a ConstraintLayout root holding 24 required descendants,
 * including inner ConstraintLayout sections, text views, buttons, images, a Lottie confetti view
 * and a plain separator view. inflate creates the tree and defers to bind. bind resolves every id
 * in a fixed order and constructs the binding only once all of them are found. The first absent
 * view stops the lookups and is reported by its resource name. Callers reach the views through
 * public final fields that the private constructor sets once, and getRoot returns the root that
 * every field descends from.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class SyncAccountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields are inner sections, not the root. The root is kept in rootView and
   * reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LottieAnimationView confettiView;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorSubTitleTextView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final Button errorUpdateButton;

  @NonNull
  public final ImageView pageImageView;

  @NonNull
  public final ConstraintLayout pageNameLayout;

  @NonNull
  public final TextView pageNameTextView;

  @NonNull
  public final ImageView platformImageView;

  @NonNull
  public final ConstraintLayout platformLayout;

  @NonNull
  public final TextView platformTextView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries seperator_view in the
   * layout.
   */
  @NonNull
  public final View seperatorView;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final ConstraintLayout syncDetailLayout;

  @NonNull
  public final TextView syncTitle1;

  @NonNull
  public final TextView syncTitle2;

  /**
   * tickButton and tickButton2 have distinct ids and are separate views; bind requires both to be
   * present.
   */
  @NonNull
  public final Button tickButton;

  @NonNull
  public final Button tickButton2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, after each reference has been checked as non-null.
   */
  private SyncAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull LottieAnimationView confettiView,
      @NonNull TextView ctaTextView, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorSubTitleTextView, @NonNull TextView errorTitleTextView,
      @NonNull Button errorUpdateButton, @NonNull ImageView pageImageView,
      @NonNull ConstraintLayout pageNameLayout, @NonNull TextView pageNameTextView,
      @NonNull ImageView platformImageView, @NonNull ConstraintLayout platformLayout,
      @NonNull TextView platformTextView, @NonNull View seperatorView, @NonNull TextView subTitle1,
      @NonNull TextView subTitle2, @NonNull ConstraintLayout syncDetailLayout,
      @NonNull TextView syncTitle1, @NonNull TextView syncTitle2, @NonNull Button tickButton,
      @NonNull Button tickButton2, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull ConstraintLayout topLayout) {
    // The constructor only stores references and checks nothing itself; it relies on bind having
    // already rejected every null.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confettiView = confettiView;
    this.ctaTextView = ctaTextView;
    this.errorLayout = errorLayout;
    this.errorSubTitleTextView = errorSubTitleTextView;
    this.errorTitleTextView = errorTitleTextView;
    this.errorUpdateButton = errorUpdateButton;
    this.pageImageView = pageImageView;
    this.pageNameLayout = pageNameLayout;
    this.pageNameTextView = pageNameTextView;
    this.platformImageView = platformImageView;
    this.platformLayout = platformLayout;
    this.platformTextView = platformTextView;
    this.seperatorView = seperatorView;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.syncDetailLayout = syncDetailLayout;
    this.syncTitle1 = syncTitle1;
    this.syncTitle2 = syncTitle2;
    this.tickButton = tickButton;
    this.tickButton2 = tickButton2;
    this.title1 = title1;
    this.title2 = title2;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, cast to ConstraintLayout; each public field is one
    // of its descendants.
    return rootView;
  }

  @NonNull
  public static SyncAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against,
    // and the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout params. Attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sync_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A failed lookup therefore throws while the inflated root is
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static SyncAccountViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then looks it up. A break skips the constructor and lands
    // on the throw below, where id still names the failed lookup.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches beneath the root at any depth, so views nested inside inner
      // sections are found from the same root. The root itself is never matched.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confetti_view;
      LottieAnimationView confettiView = ViewBindings.findChildViewById(rootView, id);
      if (confettiView == null) {
        break missingId;
      }

      id = R.id.cta_text_view;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_sub_title_text_view;
      TextView errorSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.error_title_text_view;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.error_update_button;
      Button errorUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorUpdateButton == null) {
        break missingId;
      }

      id = R.id.page_image_view;
      ImageView pageImageView = ViewBindings.findChildViewById(rootView, id);
      if (pageImageView == null) {
        break missingId;
      }

      id = R.id.page_name_layout;
      ConstraintLayout pageNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageNameLayout == null) {
        break missingId;
      }

      id = R.id.page_name_text_view;
      TextView pageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageNameTextView == null) {
        break missingId;
      }

      id = R.id.platform_image_view;
      ImageView platformImageView = ViewBindings.findChildViewById(rootView, id);
      if (platformImageView == null) {
        break missingId;
      }

      id = R.id.platform_layout;
      ConstraintLayout platformLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformLayout == null) {
        break missingId;
      }

      id = R.id.platform_text_view;
      TextView platformTextView = ViewBindings.findChildViewById(rootView, id);
      if (platformTextView == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      View seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.sub_title1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_title2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = R.id.sync_detail_layout;
      ConstraintLayout syncDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncDetailLayout == null) {
        break missingId;
      }

      id = R.id.sync_title1;
      TextView syncTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (syncTitle1 == null) {
        break missingId;
      }

      id = R.id.sync_title2;
      TextView syncTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (syncTitle2 == null) {
        break missingId;
      }

      // ServiceRowBinding also looks up the tick_button id. Each binding searches only its own
      // root, so the shared id causes no clash.
      id = R.id.tick_button;
      Button tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      id = R.id.tick_button2;
      Button tickButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tickButton2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root fails with
      // ClassCastException, and only after all 24 lookups have succeeded.
      return new SyncAccountViewBinding((ConstraintLayout) rootView, bottomLayout, confettiView,
          ctaTextView, errorLayout, errorSubTitleTextView, errorTitleTextView, errorUpdateButton,
          pageImageView, pageNameLayout, pageNameTextView, platformImageView, platformLayout,
          platformTextView, seperatorView, subTitle1, subTitle2, syncDetailLayout, syncTitle1,
          syncTitle2, tickButton, tickButton2, title1, title2, topLayout);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing confetti view
    // reports a name ending in id/confetti_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
