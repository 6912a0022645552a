/*
 * Gives typed access to the payment success layout: a Lottie animation view, a cross image, a done
 * button, a subtitle and a title. inflate builds the tree from R.layout.fragment_payment_success
 * and passes it to bind, which finds each child by ID and throws naming the first one that is
 * missing. The layout's root is exposed twice, through getRoot and through frameLayout8.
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

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind takes it from the root cast instead of
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout8;

  @NonNull
  public final LottieAnimationView greenTickAnimationView;

  @NonNull
  public final ImageView paymentCrossButton;

  @NonNull
  public final Button paymentDoneButton;

  @NonNull
  public final TextView paymentSubtitle;

  @NonNull
  public final TextView paymentSuccessfulTitle;

  private FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout8,
      @NonNull LottieAnimationView greenTickAnimationView,
      @NonNull ImageView paymentCrossButton, @NonNull Button paymentDoneButton,
      @NonNull TextView paymentSubtitle, @NonNull TextView paymentSuccessfulTitle) {
    this.rootView = rootView;
    this.frameLayout8 = frameLayout8;
    this.greenTickAnimationView = greenTickAnimationView;
    this.paymentCrossButton = paymentCrossButton;
    this.paymentDoneButton = paymentDoneButton;
    this.paymentSubtitle = paymentSubtitle;
    this.paymentSuccessfulTitle = paymentSuccessfulTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's root, which bind then uses as
    // frameLayout8. A true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The root needs no lookup, so it can never cause the break. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout frameLayout8 = (ConstraintLayout) rootView;

      // id is set before each of the five lookups so the code after the block names the one that
      // came back null. For example, a missing payment_done_button means the subtitle and title
      // are never searched.
      id = R.id.green_tick_animation_view;
      LottieAnimationView greenTickAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (greenTickAnimationView == null) {
        break missingId;
      }

      id = R.id.payment_cross_button;
      ImageView paymentCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentCrossButton == null) {
        break missingId;
      }

      id = R.id.payment_done_button;
      Button paymentDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDoneButton == null) {
        break missingId;
      }

      id = R.id.payment_subtitle;
      TextView paymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_successful_title;
      TextView paymentSuccessfulTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessfulTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both arguments refer to the same view.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, frameLayout8,
          greenTickAnimationView, paymentCrossButton, paymentDoneButton, paymentSubtitle,
          paymentSuccessfulTitle);
    }
    // getResourceName gives package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
