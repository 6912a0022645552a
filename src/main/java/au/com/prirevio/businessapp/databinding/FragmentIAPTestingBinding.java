/*
 * Binds the fragment_i_a_p_testing layout to three Buttons, an EditText and a TextView under a
 * ConstraintLayout root, and also exposes that root a second time as frameLayout15. inflate hands
 * the inflated root to bind, which looks up the five children by id and returns the holder only
 * when all are present.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentIAPTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button fetchAllProducts;

  @NonNull
  public final Button fetchHistory;

  /**
   * Holds the same object as rootView: bind assigns it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout15;

  @NonNull
  public final EditText productText;

  @NonNull
  public final TextView productsDesc;

  private FragmentIAPTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buyButton, @NonNull Button fetchAllProducts, @NonNull Button fetchHistory,
      @NonNull ConstraintLayout frameLayout15, @NonNull EditText productText,
      @NonNull TextView productsDesc) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.fetchAllProducts = fetchAllProducts;
    this.fetchHistory = fetchHistory;
    this.frameLayout15 = frameLayout15;
    this.productText = productText;
    this.productsDesc = productsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIAPTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIAPTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; adding it to the parent
    // is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_i_a_p_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIAPTestingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.fetchAllProducts;
      Button fetchAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (fetchAllProducts == null) {
        break missingId;
      }

      id = R.id.fetchHistory;
      Button fetchHistory = ViewBindings.findChildViewById(rootView, id);
      if (fetchHistory == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root and skips the root itself, so the root's own
      // view is taken directly by casting; this step cannot fail and leaves id unchanged.
      ConstraintLayout frameLayout15 = (ConstraintLayout) rootView;

      // If productText is missing, id was just moved from R.id.fetchHistory to R.id.productText,
      // so the thrown message names productText; productsDesc is then never searched.
      id = R.id.productText;
      EditText productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.productsDesc;
      TextView productsDesc = ViewBindings.findChildViewById(rootView, id);
      if (productsDesc == null) {
        break missingId;
      }

      return new FragmentIAPTestingBinding((ConstraintLayout) rootView, buyButton,
          fetchAllProducts, fetchHistory, frameLayout15, productText, productsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
