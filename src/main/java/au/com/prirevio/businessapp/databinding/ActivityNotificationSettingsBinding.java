/*
 * Binds the notification-settings layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes a FrameLayout container and a nested ToolbarSettingsBinding for an
 * included toolbar. Both inflate overloads build the tree from activity_notification_settings and
 * pass it to bind. bind finds the container first, then the toolbar include, whose root view it
 * wraps in the nested binding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout the layout provides as a required host region; what goes inside it is decided by
   * callers.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding, so the toolbar's own views are accessed through this field's members.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  private ActivityNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // container is searched before toolbar. If both are missing, id holds the container id at the
    // break, and that is the one reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root view goes to ToolbarSettingsBinding.bind, which handles any lookups
      // inside the toolbar after this method's own null check.
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      // The root must be a LinearLayout here; any other type throws a ClassCastException at this
      // cast.
      return new ActivityNotificationSettingsBinding((LinearLayout) rootView, container,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
