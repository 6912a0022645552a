/*
 * Binds the dialog_choose_pack layout, whose LinearLayout root holds two Buttons, a buttonsLayout
 * container and a ListView. inflate builds the tree and bind finds those four views by id, cancel
 * first, wrapping them with the root in an immutable binding. A missing view stops bind with a
 * NullPointerException naming the first id not found.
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

public final class DialogChoosePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ListView listView;

  private DialogChoosePackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull LinearLayout buttonsLayout, @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonsLayout = buttonsLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout's own root, which bind casts
    // to LinearLayout. A parent, when given, only supplies layout params, and addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePackBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, for the error message.
    int id;
    // A null lookup breaks out here, skipping the return and reaching the throw while id still
    // names that view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type gives
      // ClassCastException, and only after all four lookups succeed.
      return new DialogChoosePackBinding((LinearLayout) rootView, btnCancel, btnOk, buttonsLayout,
          listView);
    }
    // If btn_ok and listView are both missing, only btn_ok is reported, because the lookups stop
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
