/*
 * Binds a layout made of a ConstraintLayout root with one required TextView, titleLabel. Because
 * there is only one lookup, bind checks it directly instead of using a labeled block. It still
 * fails the same way, with a NullPointerException naming the missing id.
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

public final class NotificationDiagnosticsCenteredLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleLabel;

  private NotificationDiagnosticsCenteredLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root has no LayoutParams until it is added to a container.
   */
  @NonNull
  public static NotificationDiagnosticsCenteredLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDiagnosticsCenteredLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_diagnostics_centered_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDiagnosticsCenteredLabelBinding bind(@NonNull View rootView) {
    // The id is kept in a local so the same value feeds both the search and the error message.
    int id = R.id.titleLabel;
    TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
    if (titleLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Attempted only after titleLabel is found; the root must be a ConstraintLayout or this cast
    // throws ClassCastException.
    return new NotificationDiagnosticsCenteredLabelBinding((ConstraintLayout) rootView, titleLabel);
  }
}
