/*
 * Binds the fragment_edit_usp layout to typed fields for its ConstraintLayout root, a
 * LinearLayout, an EditText and a TextView. Both inflate overloads end in bind, which resolves
 * each child beneath the root and builds an immutable holder, or throws when any child is absent,
 * so a returned binding never carries a null view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentEditUspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final EditText textUsp;

  @NonNull
  public final TextView uspWordCounter;

  private FragmentEditUspBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout9, @NonNull EditText textUsp,
      @NonNull TextView uspWordCounter) {
    this.rootView = rootView;
    this.linearLayout9 = linearLayout9;
    this.textUsp = textUsp;
    this.uspWordCounter = uspWordCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it build layout params while the call still
    // returns the layout's own root; attaching happens on the next lines so bind always receives
    // that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUspBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if linearLayout9 is found but textUsp is not, the block is left with id equal to
    // R.id.textUsp and the LinearLayout already found is dropped.
    missingId: {
      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.textUsp;
      EditText textUsp = ViewBindings.findChildViewById(rootView, id);
      if (textUsp == null) {
        break missingId;
      }

      id = R.id.usp_word_counter;
      TextView uspWordCounter = ViewBindings.findChildViewById(rootView, id);
      if (uspWordCounter == null) {
        break missingId;
      }

      return new FragmentEditUspBinding((ConstraintLayout) rootView, linearLayout9, textUsp,
          uspWordCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
