/*
 * Binds the fragment_add_service_type layout: a Button and a title TextView found under the root,
 * plus the ConstraintLayout root itself exposed a second time as frameLayout3. inflate creates the
 * view tree and hands it to bind. bind searches the two child ids in order and throws naming the
 * first one missing.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentAddServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView addServiceAreaTitle;

  /**
   * Holds the same object as rootView, so changes made through frameLayout3 and through getRoot()
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  private FragmentAddServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull TextView addServiceAreaTitle,
      @NonNull ConstraintLayout frameLayout3) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addServiceAreaTitle = addServiceAreaTitle;
    this.frameLayout3 = frameLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the view stays detached, until addView attaches
    // it when requested. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only two ids are searched. If add_button is missing, add_service_area_title is never
      // looked up.
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_service_area_title;
      TextView addServiceAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (addServiceAreaTitle == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is reused directly, so it can never trigger the
      // missing-view exception.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      return new FragmentAddServiceTypeBinding((ConstraintLayout) rootView, addButton,
          addServiceAreaTitle, frameLayout3);
    }
    // The resource name of the first unresolved id becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
