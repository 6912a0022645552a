/*
 * Binds the dialog_timezone_select layout: a LinearLayout root holding a ListView, the OKButton
 * and cancelButton Buttons, and their buttonsLayout container. bind looks up OKButton,
 * buttonsLayout, cancelButton and listView in that order. It builds the binding only when all four
 * exist; otherwise it throws NullPointerException naming the first missing id. Every field is
 * final, so a binding always refers to the one view tree it was built from.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class DialogTimezoneSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button OKButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ListView listView;

  private DialogTimezoneSelectBinding(@NonNull LinearLayout rootView, @NonNull Button OKButton,
      @NonNull LinearLayout buttonsLayout, @NonNull Button cancelButton,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.OKButton = OKButton;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimezoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimezoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so inflate returns the layout's root for bind to cast. A
    // non-null parent only supplies layout params, and addView runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_timezone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimezoneSelectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, for the error message.
    int id;
    // A null lookup leaves this block early and falls through to the throw, with id naming the
    // view not found.
    missingId: {
      id = R.id.OKButton;
      Button OKButton = ViewBindings.findChildViewById(rootView, id);
      if (OKButton == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all four lookups succeed; a different root type
      // throws ClassCastException.
      return new DialogTimezoneSelectBinding((LinearLayout) rootView, OKButton, buttonsLayout,
          cancelButton, listView);
    }
    // If both cancelButton and listView are missing, only cancelButton is named, since the lookups
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
