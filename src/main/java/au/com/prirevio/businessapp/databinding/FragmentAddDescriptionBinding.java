/*
 * Binds the fragment_add_description layout: a ConstraintLayout root holding a word-counter
 * TextView, an EditText and a divider View. The inflate overloads create the tree and pass it to
 * bind. bind checks the three ids in order and throws naming the first one that is missing.
 * Keeping the counter and the input as separate fields lets callers update one from the other's
 * text.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentAddDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessDescriptionWordCounter;

  @NonNull
  public final EditText description;

  @NonNull
  public final View topDivider;

  private FragmentAddDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessDescriptionWordCounter, @NonNull EditText description,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.businessDescriptionWordCounter = businessDescriptionWordCounter;
    this.description = description;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. addView attaches the view afterwards, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_add_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If description is missing, top_divider is never searched and
    // id still equals R.id.description for the message.
    missingId: {
      id = R.id.business_description_word_counter;
      TextView businessDescriptionWordCounter = ViewBindings.findChildViewById(rootView, id);
      if (businessDescriptionWordCounter == null) {
        break missingId;
      }

      id = R.id.description;
      // A view with this id that is not an EditText causes a ClassCastException at this
      // assignment, not the missing-view exception.
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new FragmentAddDescriptionBinding((ConstraintLayout) rootView,
          businessDescriptionWordCounter, description, topDivider);
    }
    // getResourceName expands the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
