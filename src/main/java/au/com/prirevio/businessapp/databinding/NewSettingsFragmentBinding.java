/*
 * Binds the settings screen layout, whose ConstraintLayout root is exposed both through getRoot()
 * and as frameLayout4, along with an inner ConstraintLayout and a RecyclerView. inflate feeds
 * bind, which needs only two searches because the first field is the root itself. Each result is
 * checked for null before the private constructor runs.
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

public final class NewSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final RecyclerView newSettingRecyclerview;

  private NewSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout4, @NonNull ConstraintLayout linearLayout3,
      @NonNull RecyclerView newSettingRecyclerview) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.linearLayout3 = linearLayout3;
    this.newSettingRecyclerview = newSettingRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast rather than searched for, so a wrong root type throws ClassCastException before any
      // lookup, while a missing child still reaches the NullPointerException below.
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      // The declared type is ConstraintLayout, so the view with this id must be one; otherwise the
      // assignment throws ClassCastException instead of yielding null.
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.new_setting_recyclerview;
      RecyclerView newSettingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newSettingRecyclerview == null) {
        break missingId;
      }

      return new NewSettingsFragmentBinding((ConstraintLayout) rootView, frameLayout4,
          linearLayout3, newSettingRecyclerview);
    }
    // Only linearLayout3 or new_setting_recyclerview can be named here, whichever is missing and
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
