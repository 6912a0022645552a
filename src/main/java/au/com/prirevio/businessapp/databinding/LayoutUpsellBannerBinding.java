/*
 * Gives typed access to the text and image views of the upsell banner layout. inflate inflates
 * R.layout.layout_upsell_banner without attaching it, optionally adds it to a parent, and calls
 * bind. bind finds each view by id in a fixed order and throws on the first one absent. The root
 * is cast to ConstraintLayout, so the layout must keep that root type.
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

public final class LayoutUpsellBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final ImageView upsellClose;

  @NonNull
  public final TextView upsellCopy;

  @NonNull
  public final TextView upsellTitle;

  private LayoutUpsellBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLearnMore, @NonNull ImageView upsellClose, @NonNull TextView upsellCopy,
      @NonNull TextView upsellTitle) {
    this.rootView = rootView;
    this.tvLearnMore = tvLearnMore;
    this.upsellClose = upsellClose;
    this.upsellCopy = upsellCopy;
    this.upsellTitle = upsellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpsellBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsellBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upsell_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpsellBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Order is tv_learn_more, upsell_close, upsell_copy, upsell_title. With upsell_close and
    // upsell_title both missing, only upsell_close is reported, because it is checked first.
    missingId: {
      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.upsell_close;
      ImageView upsellClose = ViewBindings.findChildViewById(rootView, id);
      if (upsellClose == null) {
        break missingId;
      }

      id = R.id.upsell_copy;
      TextView upsellCopy = ViewBindings.findChildViewById(rootView, id);
      if (upsellCopy == null) {
        break missingId;
      }

      id = R.id.upsell_title;
      TextView upsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // for a root of another type.
      return new LayoutUpsellBannerBinding((ConstraintLayout) rootView, tvLearnMore, upsellClose,
          upsellCopy, upsellTitle);
    }
    // id still holds the failing lookup's id, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
