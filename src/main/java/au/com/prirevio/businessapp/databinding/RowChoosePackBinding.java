/*
 * Holds typed references to the three views of the row_choose_pack layout, one of them a
 * RadioButton. inflate creates the tree and passes its root to bind. bind, which also works alone
 * on an existing view, checks each child in order and throws on the first missing one.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RowChoosePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planIncludes;

  @NonNull
  public final RadioButton planName;

  @NonNull
  public final RelativeLayout relContainer;

  /**
   * Private, so instances come only from bind once all three children are found.
   */
  private RowChoosePackBinding(@NonNull LinearLayout rootView, @NonNull TextView planIncludes,
      @NonNull RadioButton planName, @NonNull RelativeLayout relContainer) {
    this.rootView = rootView;
    this.planIncludes = planIncludes;
    this.planName = planName;
    this.relContainer = relContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChoosePackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChoosePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only for the root's layout params.
    View root = inflater.inflate(R.layout.row_choose_pack, parent, false);
    if (attachToParent) {
      // Requires parent non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChoosePackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // If planIncludes exists but planName does not, id is R.id.planName when the break runs, and
    // that is the name reported.
    missingId: {
      id = R.id.planIncludes;
      TextView planIncludes = ViewBindings.findChildViewById(rootView, id);
      if (planIncludes == null) {
        break missingId;
      }

      id = R.id.planName;
      // The lookup result is cast to RadioButton, so a view with this id of another class throws
      // here.
      RadioButton planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.rel_container;
      RelativeLayout relContainer = ViewBindings.findChildViewById(rootView, id);
      if (relContainer == null) {
        break missingId;
      }

      return new RowChoosePackBinding((LinearLayout) rootView, planIncludes, planName, relContainer);
    }
    // Resolves the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
