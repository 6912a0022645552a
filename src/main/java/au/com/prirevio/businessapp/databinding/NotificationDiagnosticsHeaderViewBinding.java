/*
 * Binds a header layout with a ConstraintLayout root and three TextViews: a label, a subtitle and
 * one named separatorView. The inflate overloads produce the tree, and bind looks up all three in
 * order. The binding is built only when each of them is present.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class NotificationDiagnosticsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView headerSubtitle;

  /**
   * Declared as TextView, so the view with this id must be a TextView; any other class makes the
   * assignment in bind throw ClassCastException rather than yield null.
   */
  @NonNull
  public final TextView separatorView;

  private NotificationDiagnosticsHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerLabel, @NonNull TextView headerSubtitle,
      @NonNull TextView separatorView) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.headerSubtitle = headerSubtitle;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDiagnosticsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDiagnosticsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take LayoutParams suited to parent, yet
    // keeps the return value the header root; attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.notification_diagnostics_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDiagnosticsHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run headerLabel, headerSubtitle, separatorView; if only headerSubtitle and
    // separatorView were absent, the exception would name headerSubtitle.
    missingId: {
      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.separatorView;
      TextView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new NotificationDiagnosticsHeaderViewBinding((ConstraintLayout) rootView, headerLabel,
          headerSubtitle, separatorView);
    }
    // getResourceName converts the integer id into its package:type/entry name so the message is
    // readable; the exception is thrown on every break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
