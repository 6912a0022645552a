/*
 * Inflates or binds the dialog_unable_delete layout and holds its root plus four child views in
 * final fields, so callers reach them without repeated findViewById calls. Both inflate overloads
 * end in bind, which looks each view up under the root and either builds the binding or throws,
 * naming the first absent id. The constructor is private, so every instance comes from bind and
 * all its fields are non-null.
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

public final class DialogUnableDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelDescription;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView confirmUnable;

  @NonNull
  public final View view13;

  private DialogUnableDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelDescription, @NonNull TextView cancelTitle,
      @NonNull TextView confirmUnable, @NonNull View view13) {
    this.rootView = rootView;
    this.cancelDescription = cancelDescription;
    this.cancelTitle = cancelTitle;
    this.confirmUnable = confirmUnable;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnableDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnableDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take that parent's layout parameters, while false keeps the
    // view detached. The explicit addView then does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unable_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnableDeleteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the first id not found.
    // For example, if cancel_title is absent, cancel_description has already been found, and
    // neither confirm_unable nor view13 is searched.
    missingId: {
      id = R.id.cancel_description;
      TextView cancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelDescription == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.confirm_unable;
      TextView confirmUnable = ViewBindings.findChildViewById(rootView, id);
      if (confirmUnable == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogUnableDeleteBinding((ConstraintLayout) rootView, cancelDescription,
          cancelTitle, confirmUnable, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
