/*
 * Binds the view_bonus_credits layout. inflate builds the tree and passes its root to bind, which
 * finds the credits label and the amount text by id and keeps them with the LinearLayout root. If
 * either lookup fails, bind throws a NullPointerException that names the first id it could not
 * find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewBonusCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBonusCredits;

  @NonNull
  public final TextView txtBonusCreditsAmount;

  private ViewBonusCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBonusCredits, @NonNull TextView txtBonusCreditsAmount) {
    this.rootView = rootView;
    this.txtBonusCredits = txtBonusCredits;
    this.txtBonusCreditsAmount = txtBonusCreditsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false detaches the inflated root even when a parent is given; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_bonus_credits, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusCreditsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup jumps past the return to the error code with id set to the view that failed;
    // for example, if only the amount text is missing, id is txt_bonus_credits_amount.
    missingId: {
      id = R.id.txt_bonus_credits;
      TextView txtBonusCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusCredits == null) {
        break missingId;
      }

      id = R.id.txt_bonus_credits_amount;
      TextView txtBonusCreditsAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusCreditsAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewBonusCreditsBinding((LinearLayout) rootView, txtBonusCredits,
          txtBonusCreditsAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
