/*
 * Gives typed access to the item_google_location layout: address, name and review text views, a
 * radio button, and the root ConstraintLayout. Both inflate overloads build the view tree and pass
 * it to bind. bind can also take a tree that was already inflated. It resolves each child once and
 * stores it in a final field. The holder keeps no other state, and getRoot returns the top of the
 * tree.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemGoogleLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * This is the same object as rootView; bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final RadioButton locationRadio;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reviewText;

  private ItemGoogleLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ConstraintLayout locationLayout,
      @NonNull RadioButton locationRadio, @NonNull TextView nameText,
      @NonNull TextView reviewText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.locationLayout = locationLayout;
    this.locationRadio = locationRadio;
    this.nameText = nameText;
    this.reviewText = reviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoogleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoogleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With false
    // the inflater does not attach it, and the addView below does that instead. Calling with
    // attachToParent true and a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_google_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoogleLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // No id is looked up here, so id still holds address_text. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before location_radio, name_text
      // and review_text are checked.
      ConstraintLayout locationLayout = (ConstraintLayout) rootView;

      id = R.id.location_radio;
      RadioButton locationRadio = ViewBindings.findChildViewById(rootView, id);
      if (locationRadio == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point, so every field of the holder is non-null as
      // its annotations promise.
      return new ItemGoogleLocationBinding((ConstraintLayout) rootView, addressText,
          locationLayout, locationRadio, nameText, reviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
