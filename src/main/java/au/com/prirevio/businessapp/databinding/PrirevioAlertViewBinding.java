/*
 * Binds an alert layout whose ConstraintLayout root holds title, subtitle and description text
 * views, cancel, confirm and tick buttons, and a nested ConstraintLayout, toggleLayout. Creation
 * goes through inflate into bind. Bind resolves the seven children in declaration order and throws
 * if any is absent, so a returned binding has every field set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Binding for prirevio_alert_view; the field name cancalButton follows the layout id exactly, so
 * renaming it requires changing the id.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class PrirevioAlertViewBinding implements ViewBinding {
  // Private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancalButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView descTextview;

  @NonNull
  public final TextView subtitleTextview;

  // Declared as Button like the cancel and confirm fields, so the view under tickButton's id must
  // be a Button or a subclass of it.
  @NonNull
  public final Button tickButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final ConstraintLayout toggleLayout;

  // Private, so bind is the only source of instances, and each instance has passed all seven
  // lookups.
  private PrirevioAlertViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancalButton,
      @NonNull Button confirmButton, @NonNull TextView descTextview,
      @NonNull TextView subtitleTextview, @NonNull Button tickButton,
      @NonNull TextView titleTextview, @NonNull ConstraintLayout toggleLayout) {
    this.rootView = rootView;
    this.cancalButton = cancalButton;
    this.confirmButton = confirmButton;
    this.descTextview = descTextview;
    this.subtitleTextview = subtitleTextview;
    this.tickButton = tickButton;
    this.titleTextview = titleTextview;
    this.toggleLayout = toggleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrirevioAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrirevioAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; inflate returns the alert root itself, and attaching
    // happens below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.prirevio_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrirevioAlertViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the id of the view that was
      // missing, not one found earlier.
      id = R.id.cancalButton;
      Button cancalButton = ViewBindings.findChildViewById(rootView, id);
      if (cancalButton == null) {
        break missingId;
      }

      // This id comes from the com.stripe.android R class rather than the app's R; the lookup
      // still searches only this tree, so the layout must contain a Button carrying that id value.
      id = com.stripe.android.R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc_textview;
      TextView descTextview = ViewBindings.findChildViewById(rootView, id);
      if (descTextview == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.tickButton;
      Button tickButton = ViewBindings.findChildViewById(rootView, id);
      if (tickButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // toggleLayout is checked last, so it is named only when all six earlier views were found.
      id = R.id.toggleLayout;
      ConstraintLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PrirevioAlertViewBinding((ConstraintLayout) rootView, cancalButton, confirmButton,
          descTextview, subtitleTextview, tickButton, titleTextview, toggleLayout);
    }
    // getResourceName gives the readable package:type/entry name of the id left over from the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
