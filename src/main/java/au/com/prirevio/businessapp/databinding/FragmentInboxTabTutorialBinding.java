/*
 * Binds the fragment_inbox_tab_tutorial layout to seven children of a ConstraintLayout root: four
 * LinearLayouts, an ImageView and two TextViews. inflate passes the inflated root to bind, which
 * looks the children up in a fixed order and throws on the first absent one, so a returned binding
 * holds every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentInboxTabTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout linInboxTab;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final LinearLayout tooltipContainer;

  @NonNull
  public final TextView txtLabel;

  private FragmentInboxTabTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extraContainer, @NonNull ImageView imgIcon,
      @NonNull LinearLayout linContainer, @NonNull LinearLayout linInboxTab,
      @NonNull TextView textViewAction, @NonNull LinearLayout tooltipContainer,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.extraContainer = extraContainer;
    this.imgIcon = imgIcon;
    this.linContainer = linContainer;
    this.linInboxTab = linInboxTab;
    this.textViewAction = textViewAction;
    this.tooltipContainer = tooltipContainer;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxTabTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_* attributes; the caller
    // must supply them when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxTabTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, as bind requires; a non-null
    // parent is needed when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_inbox_tab_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxTabTutorialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if extraContainer, img_icon and lin_container resolve but lin_inbox_tab does not,
    // id is R.id.lin_inbox_tab on leaving the block and the last three ids are never searched.
    missingId: {
      id = R.id.extraContainer;
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.lin_inbox_tab;
      LinearLayout linInboxTab = ViewBindings.findChildViewById(rootView, id);
      if (linInboxTab == null) {
        break missingId;
      }

      // R.id.textViewAction is the same constant the filter tutorial binding uses, as ids share
      // one namespace across layouts; the search is limited to this root, so it finds this
      // layout's view.
      id = R.id.textViewAction;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      LinearLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new FragmentInboxTabTutorialBinding((ConstraintLayout) rootView, extraContainer,
          imgIcon, linContainer, linInboxTab, textViewAction, tooltipContainer, txtLabel);
    }
    // The id is turned into its package:type/entry resource name so the exception names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
