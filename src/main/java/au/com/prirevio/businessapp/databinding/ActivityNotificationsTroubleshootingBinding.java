/*
 * Gives typed access to the views of the notifications troubleshooting layout: a RecyclerView, a
 * footer TextView and an included toolbar. Both inflate overloads build the view tree and then
 * hand it to bind. bind looks up each required child by id in a fixed order and constructs the
 * binding only once all three are found. The first missing id stops the search and raises an
 * exception naming that id, so a layout that drops or renames one of these ids fails at bind time
 * instead of at first use.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityNotificationsTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView diagnosticsRecyclerView;

  @NonNull
  public final TextView footerLabel;

  /**
   * Holds the binding object of the included toolbar layout rather than its raw view, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  private ActivityNotificationsTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView diagnosticsRecyclerView, @NonNull TextView footerLabel,
      @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.diagnosticsRecyclerView = diagnosticsRecyclerView;
    this.footerLabel = footerLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only supplies layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_notifications_troubleshooting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsTroubleshootingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.diagnostics_recycler_view;
      RecyclerView diagnosticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.footer_label;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityNotificationsTroubleshootingBinding((ConstraintLayout) rootView,
          diagnosticsRecyclerView, footerLabel, binding_toolbar);
    }
    // The lookup order decides what gets reported. If footer_label and toolbar are both absent,
    // the message names only footer_label, as a package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
