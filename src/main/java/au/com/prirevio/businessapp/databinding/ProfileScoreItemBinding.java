/*
 * Wraps the profile score item layout, whose root is a ConstraintLayout, exposing its five text
 * views and an inner ConstraintLayout as final fields. inflate builds the tree and hands the root
 * to bind; bind looks up the six children by id in order and constructs the binding only when all
 * are present, otherwise throwing with the first missing id's name.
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

public final class ProfileScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAction;

  @NonNull
  public final TextView itemLongAction;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  private ProfileScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAction, @NonNull TextView itemLongAction, @NonNull TextView itemPoint,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout layoutConstraint) {
    this.rootView = rootView;
    this.itemAction = itemAction;
    this.itemLongAction = itemLongAction;
    this.itemPoint = itemPoint;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.layoutConstraint = layoutConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.profile_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScoreItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Layout ids such as item_action are snake_case while the fields use camelCase; renaming an
      // id in the layout makes this lookup return null.
      id = R.id.item_action;
      TextView itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_long_action;
      TextView itemLongAction = ViewBindings.findChildViewById(rootView, id);
      if (itemLongAction == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This inner ConstraintLayout is a child found by id, distinct from rootView, which is the
      // layout's own root.
      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ProfileScoreItemBinding((ConstraintLayout) rootView, itemAction, itemLongAction,
          itemPoint, itemSubtitle, itemTitle, layoutConstraint);
    }
    // Reached only via break, with id naming the first of the six lookups that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
