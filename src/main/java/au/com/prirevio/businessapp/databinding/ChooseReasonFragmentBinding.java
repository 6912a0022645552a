/*
 * Binds the choose_reason_fragment layout: a linear-layout root with a title, a ListView and a
 * buttons layout holding OK and cancel text views. inflate creates the tree and passes it to bind.
 * bind looks up the five children in the order OK, buttons, cancel, list, title and throws on the
 * first one missing, so a returned binding has all fields set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ChooseReasonFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OKButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private ChooseReasonFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView OKButton,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView cancelButton,
      @NonNull ListView listView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.OKButton = OKButton;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.listView = listView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, if there is one, only
    // informs the layout parameters.
    View root = inflater.inflate(R.layout.choose_reason_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseReasonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the missing view. For example, if the first three
    // lookups succeed and listView is absent, the message ends in id/listView.
    missingId: {
      id = R.id.OKButton;
      TextView OKButton = ViewBindings.findChildViewById(rootView, id);
      if (OKButton == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ChooseReasonFragmentBinding((LinearLayout) rootView, OKButton, buttonsLayout,
          cancelButton, listView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind returns only non-null bindings, so callers need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
