/*
 * Binds the dialog_loading_custom layout, whose ConstraintLayout root holds a single
 * LottieAnimationView under the id loadingView. With only one lookup, bind checks it directly and
 * throws at once. It needs no labelled block or id variable, yet yields the same form of error
 * message.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogLoadingCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  private DialogLoadingCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so inflate returns the layout's root for bind to cast. The
    // parent is used for layout params and is touched by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingCustomBinding bind(@NonNull View rootView) {
      // Null when no descendant has this id. A view under the id that is not a LottieAnimationView
      // fails with ClassCastException at this assignment instead.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        String missingId = rootView.getResources().getResourceName(R.id.loadingView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogLoadingCustomBinding((ConstraintLayout) rootView, loadingView);
  }
}
