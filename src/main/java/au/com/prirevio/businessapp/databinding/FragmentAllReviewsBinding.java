/*
 * Binds the fragment_all_reviews layout to seven child views held in final fields: an empty-state
 * container and its text, an image, a Lottie animation view, a RecyclerView, a SwipeRefreshLayout
 * and a button. inflate creates the tree and passes the root to bind. bind resolves the ids in a
 * fixed order and either returns a binding with every field set or throws naming the first missing
 * id. Callers switch between these views, for example showing emptyState or loadingAnimation,
 * through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentAllReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final ImageView imageView5;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers can drive its animation directly
   * without casting.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding only captures this view. No refresh listener is set here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Button syncAccountButton;

  private FragmentAllReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyState, @NonNull TextView emptyStateTextView,
      @NonNull ImageView imageView5, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Button syncAccountButton) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateTextView = emptyStateTextView;
    this.imageView5 = imageView5;
    this.loadingAnimation = loadingAnimation;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.syncAccountButton = syncAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView attaches the root afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllReviewsBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run from emptyState to sync_account_button. If recyclerView and
    // sync_account_button are both missing, recyclerView is reported because the block exits at
    // the first null.
    missingId: {
      id = R.id.emptyState;
      // Each lookup starts from the root's children, so emptyStateTextView is found whether or not
      // it sits inside emptyState.
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.emptyStateTextView;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The generic return is cast at this assignment, so a view with this id that is not a
      // SwipeRefreshLayout throws ClassCastException instead of the missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sync_account_button;
      Button syncAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (syncAccountButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a ConstraintLayout, after
      // all seven lookups have succeeded.
      return new FragmentAllReviewsBinding((ConstraintLayout) rootView, emptyState, emptyStateTextView,
          imageView5, loadingAnimation, recyclerView, swipeRefreshLayout, syncAccountButton);
    }
    // id still holds the last value assigned before the break, which is the id that was not found,
    // and getResourceName expands it into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
