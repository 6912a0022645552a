/*
 * Binds the fragment_prirevio_now_notifications layout to typed fields: an inflate call builds the
 * view tree, bind walks its ids in a fixed order, and the private constructor stores the results.
 * The root is a ConstraintLayout that is exposed both through getRoot and as callsContainer. A
 * missing child id ends binding with an exception naming that id, so no half-built instance is
 * returned.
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

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentPrirevioNowNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout callsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dspContactSupport;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyStateCopy;

  private FragmentPrirevioNowNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callsContainer, @NonNull View divider,
      @NonNull TextView dspContactSupport, @NonNull ConstraintLayout emptyState,
      @NonNull ImageView imgEmptyState, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvEmptyStateCopy) {
    this.rootView = rootView;
    this.callsContainer = callsContainer;
    this.divider = divider;
    this.dspContactSupport = dspContactSupport;
    this.emptyState = emptyState;
    this.imgEmptyState = imgEmptyState;
    this.loadingAnimation = loadingAnimation;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyStateCopy = tvEmptyStateCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrirevioNowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater cannot build the root's layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrirevioNowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the root stays detached when
    // attachToParent is false; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_prirevio_now_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrirevioNowNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup, unlike FragmentNewSettingActivityBinding.bind, where
      // the cast sits midway.
      ConstraintLayout callsContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so the error path below can name it; lookups stop at
      // the first null.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dspContactSupport;
      TextView dspContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (dspContactSupport == null) {
        break missingId;
      }

      id = R.id.emptyState;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      // LottieAnimationView comes from the Lottie library; the found view is cast to it on
      // assignment, so another view class under this id throws ClassCastException.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_copy;
      TextView tvEmptyStateCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateCopy == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new FragmentPrirevioNowNotificationsBinding((ConstraintLayout) rootView,
          callsContainer, divider, dspContactSupport, emptyState, imgEmptyState, loadingAnimation,
          recyclerView, swipeRefreshLayout, tvEmptyStateCopy);
    }
    // Example: with emptyState absent, id still equals R.id.emptyState here, so the message ends
    // with its full resource name and the remaining five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
