/*
 * Binds the do-not-disturb and settings rows of a small bottom sheet layout to typed final fields.
 * Each row has an icon, a label and a container view, and two dividers separate them. Both inflate
 * overloads inflate the layout without attaching it and then hand the root to bind. bind looks up
 * all eight children in order and throws at the first one missing, so a returned binding always
 * has every field set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Instances are created only through bind; all references are final and fixed at construction.
 */
public final class FragmentBottomSheetDspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dividers and containers are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView icDnd;

  @NonNull
  public final ImageView icSettings;

  /**
   * This field is found through R.id.layout_dnd_container; the field names are camelCase forms of
   * the snake_case ids.
   */
  @NonNull
  public final View layoutDndContainer;

  @NonNull
  public final View layoutSettingsContainer;

  @NonNull
  public final TextView tvDnd;

  @NonNull
  public final TextView tvSettings;

  /**
   * Only bind calls this constructor, with arguments already checked for null, in the same order
   * as the fields.
   */
  private FragmentBottomSheetDspBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView icDnd, @NonNull ImageView icSettings,
      @NonNull View layoutDndContainer, @NonNull View layoutSettingsContainer,
      @NonNull TextView tvDnd, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icDnd = icDnd;
    this.icSettings = icSettings;
    this.layoutDndContainer = layoutDndContainer;
    this.layoutSettingsContainer = layoutSettingsContainer;
    this.tvDnd = tvDnd;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller-controlled addView below, so the inflater returns the layout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root. It is cast to ConstraintLayout only after all
   * lookups succeed, so a wrong root type throws ClassCastException.
   */
  @NonNull
  public static FragmentBottomSheetDspBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id. For example, if
    // R.id.ic_settings is absent, divider1, divider2 and icDnd resolve, then control jumps to the
    // throw, which names ic_settings.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ic_dnd;
      ImageView icDnd = ViewBindings.findChildViewById(rootView, id);
      if (icDnd == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.layout_dnd_container;
      View layoutDndContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDndContainer == null) {
        break missingId;
      }

      id = R.id.layout_settings_container;
      View layoutSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsContainer == null) {
        break missingId;
      }

      id = R.id.tv_dnd;
      TextView tvDnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDnd == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new FragmentBottomSheetDspBinding((ConstraintLayout) rootView, divider1, divider2,
          icDnd, icSettings, layoutDndContainer, layoutSettingsContainer, tvDnd, tvSettings);
    }
    // The resource name in package:type/entry form identifies which layout id is missing, instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
