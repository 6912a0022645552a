/*
 * Wraps the notification diagnostics loading layout, a ConstraintLayout root holding two text
 * labels, a progress bar and a status image, so callers reach each one as a typed field. Both
 * inflate overloads build the view tree and pass it to bind. Bind finds every child by id and
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class NotificationDiagnosticsLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView titleLabel;

  private NotificationDiagnosticsLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyLabel, @NonNull ProgressBar progressBar,
      @NonNull ImageView statusImageView, @NonNull TextView titleLabel) {
    // The references are final and are set only here, so the binding stays tied to the views it
    // was built from and never looks the tree up again.
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.progressBar = progressBar;
    this.statusImageView = statusImageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDiagnosticsLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDiagnosticsLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // the parent only supplies LayoutParams, and attaching is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_diagnostics_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDiagnosticsLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view; if
    // bodyLabel is found but progressBar is not, the message reports the progressBar id.
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new NotificationDiagnosticsLoadingViewBinding((ConstraintLayout) rootView,
          bodyLabel, progressBar, statusImageView, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
