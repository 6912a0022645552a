/*
 * Binds the edit message layout, a LinearLayout root holding a message EditText and a divider. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the two children by
 * ID in order and builds the binding. The first one not found raises a NullPointerException that
 * names its resource.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityEditMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextMessage;

  /**
   * Held as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  private ActivityEditMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextMessage, @NonNull View topDivider) {
    this.rootView = rootView;
    this.editTextMessage = editTextMessage;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the flag below decides attachment. With attachToParent true and
    // a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Each step stores its ID in id before searching. A null result exits this block with id
    // naming that view, so the message after it reports exactly which child was not found.
    missingId: {
      id = R.id.edit_text_message;
      // The generic result is cast to EditText on assignment, so a view with this ID of another
      // class throws ClassCastException rather than counting as missing.
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityEditMessageBinding((LinearLayout) rootView, editTextMessage, topDivider);
    }
    // Looks up the resource name for the failing ID, so the message names the view, for example
    // one ending in id/top_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
