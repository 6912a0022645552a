/*
 * Binds the dialog_ignore_lead layout: a LinearLayout root holding the OKButton Button and the
 * ImageViews img_circle and img_hand. bind finds the three views in that order. It then returns a
 * binding, or throws NullPointerException with the resource name of the first one missing.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class DialogIgnoreLeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button OKButton;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgHand;

  private DialogIgnoreLeadBinding(@NonNull LinearLayout rootView, @NonNull Button OKButton,
      @NonNull ImageView imgCircle, @NonNull ImageView imgHand) {
    this.rootView = rootView;
    this.OKButton = OKButton;
    this.imgCircle = imgCircle;
    this.imgHand = imgHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIgnoreLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIgnoreLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the layout's own root reaches bind. Attaching is done
    // separately through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ignore_lead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIgnoreLeadBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, for the error message.
    int id;
    // A null lookup jumps past the return below to the throw, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.OKButton;
      Button OKButton = ViewBindings.findChildViewById(rootView, id);
      if (OKButton == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_hand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException
      // follows the three successful lookups.
      return new DialogIgnoreLeadBinding((LinearLayout) rootView, OKButton, imgCircle, imgHand);
    }
    // For example, when img_circle is missing, the lookup of img_hand never runs, and the message
    // names img_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
