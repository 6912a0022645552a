/*
 * Gives typed access to the text and image views of the upgrade subscription layout. Both inflate
 * overloads inflate R.layout.layout_upgrade_subscription detached and pass it to bind. bind looks
 * each view up by id and throws, naming the first one missing. bind casts the root to
 * ConstraintLayout, so the layout must keep that root type.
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

public final class LayoutUpgradeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txLearnMore;

  @NonNull
  public final ImageView upgradeClose;

  @NonNull
  public final TextView upgradeCopy;

  @NonNull
  public final TextView upgradeTitle;

  private LayoutUpgradeSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txLearnMore, @NonNull ImageView upgradeClose,
      @NonNull TextView upgradeCopy, @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.txLearnMore = txLearnMore;
    this.upgradeClose = upgradeClose;
    this.upgradeCopy = upgradeCopy;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The addView below does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upgrade_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Lookup order is tx_learn_more, upgrade_close, upgrade_copy, upgrade_title. If only
    // upgrade_copy is missing, the first two are found, and the exception names upgrade_copy.
    missingId: {
      id = R.id.tx_learn_more;
      TextView txLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txLearnMore == null) {
        break missingId;
      }

      id = R.id.upgrade_close;
      ImageView upgradeClose = ViewBindings.findChildViewById(rootView, id);
      if (upgradeClose == null) {
        break missingId;
      }

      id = R.id.upgrade_copy;
      TextView upgradeCopy = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCopy == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // Every view was found. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new LayoutUpgradeSubscriptionBinding((ConstraintLayout) rootView, txLearnMore,
          upgradeClose, upgradeCopy, upgradeTitle);
    }
    // Only reached by a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
