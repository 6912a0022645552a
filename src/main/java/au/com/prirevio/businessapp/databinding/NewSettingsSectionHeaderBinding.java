/*
 * Binds a settings section header whose ConstraintLayout root holds a title TextView and three
 * plain Views used as a divider and spacers. The inflate overloads create the tree, and bind
 * resolves the four children in a fixed order. A binding is produced only when every child exists.
 * Fields are final, so a binding refers to one header view for its whole life.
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

public final class NewSettingsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers can change visibility or layout params but no widget-specific
   * state without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView settingsSectionTitle;

  @NonNull
  public final View titleTopMargin;

  @NonNull
  public final View topGap;

  private NewSettingsSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView settingsSectionTitle, @NonNull View titleTopMargin,
      @NonNull View topGap) {
    this.rootView = rootView;
    this.divider = divider;
    this.settingsSectionTitle = settingsSectionTitle;
    this.titleTopMargin = titleTopMargin;
    this.topGap = topGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSettingsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSettingsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the header root itself; the
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.new_settings_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSettingsSectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is divider, settings_section_title, title_top_margin, top_gap; the first of these not
    // found below the root is the one named in the exception.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.settings_section_title;
      TextView settingsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSectionTitle == null) {
        break missingId;
      }

      id = R.id.title_top_margin;
      View titleTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (titleTopMargin == null) {
        break missingId;
      }

      id = R.id.top_gap;
      View topGap = ViewBindings.findChildViewById(rootView, id);
      if (topGap == null) {
        break missingId;
      }

      return new NewSettingsSectionHeaderBinding((ConstraintLayout) rootView, divider,
          settingsSectionTitle, titleTopMargin, topGap);
    }
    // The resource name is looked up only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
