/*
 * Binds the business-description layout under a RelativeLayout root: an EditText with its
 * CustomTextInputLayout wrapper, a helper text, a save Button, a ScrollView, a divider and a
 * word-count text. bind looks up seven children by ID in order and returns a binding only when all
 * are found. Otherwise it throws, naming the first missing ID. Both inflate overloads inflate
 * R.layout.fragment_description and end in bind.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

public final class FragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText businessDescription;

  @NonNull
  public final TextView helperTxtDescription;

  @NonNull
  public final CustomTextInputLayout inputLayoutBusinessDescription;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final TextView wordCount;

  private FragmentDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText businessDescription, @NonNull TextView helperTxtDescription,
      @NonNull CustomTextInputLayout inputLayoutBusinessDescription, @NonNull Button saveButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topDivider,
      @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.businessDescription = businessDescription;
    this.helperTxtDescription = helperTxtDescription;
    this.inputLayoutBusinessDescription = inputLayoutBusinessDescription;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent and is not attached. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout itself. Any attachment is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_description, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // Lookups follow declaration order, starting with business_description. id is updated before
    // each lookup, so a break always leaves the failing ID in id.
    missingId: {
      id = R.id.business_description;
      EditText businessDescription = ViewBindings.findChildViewById(rootView, id);
      if (businessDescription == null) {
        break missingId;
      }

      id = R.id.helper_txt_description;
      TextView helperTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (helperTxtDescription == null) {
        break missingId;
      }

      // The result is assigned to the app's CustomTextInputLayout type. The view with this ID must
      // be that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.inputLayoutBusinessDescription;
      CustomTextInputLayout inputLayoutBusinessDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBusinessDescription == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This ID constant comes from com.facebook.R, not the app's R. The lookup finds whichever
      // child of this root carries that resource ID.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout; any other type fails this cast.
      return new FragmentDescriptionBinding((RelativeLayout) rootView, businessDescription,
          helperTxtDescription, inputLayoutBusinessDescription, saveButton, scrollView, topDivider,
          wordCount);
    }
    // Reports the resource name of the ID that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
