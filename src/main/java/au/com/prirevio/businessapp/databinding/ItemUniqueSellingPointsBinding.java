/*
 * Binds a ConstraintLayout-rooted layout to its single text view, textUniqueSellingPoint. The
 * layout is either inflated through inflate, which ends in bind, or an existing view is passed to
 * bind. bind throws when that text view cannot be found below the root.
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

public final class ItemUniqueSellingPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textUniqueSellingPoint;

  private ItemUniqueSellingPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textUniqueSellingPoint) {
    this.rootView = rootView;
    this.textUniqueSellingPoint = textUniqueSellingPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniqueSellingPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniqueSellingPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.item_unique_selling_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniqueSellingPointsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to R.id.textUniqueSellingPoint, which
    // getResourceName turns into the name shown in the exception.
    missingId: {
      id = R.id.textUniqueSellingPoint;
      TextView textUniqueSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (textUniqueSellingPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after the lookup has succeeded.
      return new ItemUniqueSellingPointsBinding((ConstraintLayout) rootView,
          textUniqueSellingPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
