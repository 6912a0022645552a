/*
 * Binds the do-not-disturb screen layout to typed view references, so callers reach its views
 * without repeated ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. A caller holding an already inflated root can call bind directly. bind looks up each
 * required child by ID in a fixed order and builds one instance whose fields are all final. The
 * first missing child ends the lookup and raises a NullPointerException that names its resource,
 * so a returned binding never holds a null field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityDoNotDisturbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendRequest;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDndOff;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutTurnOff;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * The root view itself, not a separate child. bind fills it by casting rootView rather than by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RadioGroup rgSchedule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvDndHeader;

  /**
   * Private, so a binding can only come from inflate or bind, and those have already checked every
   * argument.
   */
  private ActivityDoNotDisturbBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendRequest, @NonNull View divider, @NonNull ImageView imgClose,
      @NonNull ImageView imgDndOff, @NonNull LinearLayout layoutToolbar,
      @NonNull ConstraintLayout layoutTurnOff, @NonNull LottieAnimationView loadingView,
      @NonNull ConstraintLayout parentLayout, @NonNull RadioGroup rgSchedule,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBanner,
      @NonNull TextView tvDndHeader) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.divider = divider;
    this.imgClose = imgClose;
    this.imgDndOff = imgDndOff;
    this.layoutToolbar = layoutToolbar;
    this.layoutTurnOff = layoutTurnOff;
    this.loadingView = loadingView;
    this.parentLayout = parentLayout;
    this.rgSchedule = rgSchedule;
    this.scrollView = scrollView;
    this.tvBanner = tvBanner;
    this.tvDndHeader = tvDndHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the root is attached by hand afterwards. A non-null parent can
    // still supply layout params while the flag alone decides attachment. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_do_not_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoNotDisturbBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_send_request;
      Button btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dnd_off;
      ImageView imgDndOff = ViewBindings.findChildViewById(rootView, id);
      if (imgDndOff == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_turn_off;
      ConstraintLayout layoutTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutTurnOff == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself serves as parentLayout. This step cannot
      // fail and leaves id unchanged.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rg_schedule;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID that is not a RadioGroup throws ClassCastException instead of taking the
      // missing-view path.
      RadioGroup rgSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rgSchedule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_dnd_header;
      TextView tvDndHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDndHeader == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. rootView is cast again to fill the
      // private root field.
      return new ActivityDoNotDisturbBinding((ConstraintLayout) rootView, btnSendRequest, divider,
          imgClose, imgDndOff, layoutToolbar, layoutTurnOff, loadingView, parentLayout, rgSchedule,
          scrollView, tvBanner, tvDndHeader);
    }
    // Turns the numeric ID of the first missing view into its full resource name. For example, a
    // missing divider gives a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
