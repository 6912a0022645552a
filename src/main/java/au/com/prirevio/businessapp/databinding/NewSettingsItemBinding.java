/*
 * Binds one settings list row whose root is a LinearLayout holding a gap view, an icon and a
 * title. inflate loads the layout, and bind finds the three children in order. It throws a
 * NullPointerException with the resource name of the first child that is absent, so a returned
 * binding always has every field set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class NewSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gap;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final TextView settingTitle;

  /**
   * Called only from bind, after all three lookups returned non-null.
   */
  private NewSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull View gap,
      @NonNull ImageView settingImageView, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.gap = gap;
    this.settingImageView = settingImageView;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its LayoutParams type is used for the root, while attachment is done
    // separately below so the method still returns this row's binding.
    View root = inflater.inflate(R.layout.new_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With checks in the order gap, setting_image_view, setting_title, a row missing both the icon
    // and the title reports setting_image_view.
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.setting_image_view;
      ImageView settingImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new NewSettingsItemBinding((LinearLayout) rootView, gap, settingImageView,
          settingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
