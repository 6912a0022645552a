/*
 * Binds the DSP troubleshooting layout, a ConstraintLayout root holding a RecyclerView and an
 * included toolbar. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * both children by ID and wraps the toolbar view in its own ToolbarSettingsBinding. A missing
 * child raises a NullPointerException that names its resource.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityDspTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView diagnosticsRecyclerView;

  /**
   * A nested binding for the included toolbar rather than a plain view, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  private ActivityDspTroubleshootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView diagnosticsRecyclerView, @NonNull ToolbarSettingsBinding toolbar) {
    this.rootView = rootView;
    this.diagnosticsRecyclerView = diagnosticsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDspTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDspTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attachment happens by hand below. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_dsp_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDspTroubleshootingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.diagnostics_recycler_view;
      RecyclerView diagnosticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes the root for ToolbarSettingsBinding.bind. Anything
      // that call throws leaves this method directly, without the missing-ID message below.
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      return new ActivityDspTroubleshootingBinding((ConstraintLayout) rootView,
          diagnosticsRecyclerView, binding_toolbar);
    }
    // id still holds the ID of whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
