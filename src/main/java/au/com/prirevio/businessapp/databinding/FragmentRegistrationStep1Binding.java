/*
 * Binds the views of the first registration step layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * up each required child by id and calls the private constructor only once all of them are found.
 * A missing child makes bind throw instead of returning a partial object, so every field of a
 * built instance is non-null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentRegistrationStep1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Spinner estimatedLeads;

  @NonNull
  public final LinearLayout estimatedLeadsLayout;

  @NonNull
  public final TextView estimatedLeadsTitle;

  @NonNull
  public final TextInputEditText txtEnterLocation;

  @NonNull
  public final TextInputEditText txtEnterServiceType;

  @NonNull
  public final CustomTextInputLayout txtLayoutEnterLocation;

  @NonNull
  public final CustomTextInputLayout txtLayoutEnterServiceType;

  /**
   * Only bind calls this, and only after every lookup has passed its null check, which is what
   * keeps the non-null annotations true.
   */
  private FragmentRegistrationStep1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Spinner estimatedLeads, @NonNull LinearLayout estimatedLeadsLayout,
      @NonNull TextView estimatedLeadsTitle, @NonNull TextInputEditText txtEnterLocation,
      @NonNull TextInputEditText txtEnterServiceType,
      @NonNull CustomTextInputLayout txtLayoutEnterLocation,
      @NonNull CustomTextInputLayout txtLayoutEnterServiceType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.estimatedLeads = estimatedLeads;
    this.estimatedLeadsLayout = estimatedLeadsLayout;
    this.estimatedLeadsTitle = estimatedLeadsTitle;
    this.txtEnterLocation = txtEnterLocation;
    this.txtEnterServiceType = txtEnterServiceType;
    this.txtLayoutEnterLocation = txtLayoutEnterLocation;
    this.txtLayoutEnterServiceType = txtLayoutEnterServiceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root's layout params
    // suit it. Attaching happens separately below because inflate would otherwise return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_registration_step_1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.estimated_leads;
      Spinner estimatedLeads = ViewBindings.findChildViewById(rootView, id);
      if (estimatedLeads == null) {
        break missingId;
      }

      id = R.id.estimated_leads_layout;
      LinearLayout estimatedLeadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedLeadsLayout == null) {
        break missingId;
      }

      id = R.id.estimated_leads_title;
      TextView estimatedLeadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedLeadsTitle == null) {
        break missingId;
      }

      id = R.id.txt_enter_location;
      TextInputEditText txtEnterLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterLocation == null) {
        break missingId;
      }

      id = R.id.txt_enter_service_type;
      TextInputEditText txtEnterServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterServiceType == null) {
        break missingId;
      }

      id = R.id.txt_layout_enter_location;
      CustomTextInputLayout txtLayoutEnterLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutEnterLocation == null) {
        break missingId;
      }

      id = R.id.txt_layout_enter_service_type;
      CustomTextInputLayout txtLayoutEnterServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutEnterServiceType == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a RelativeLayout; any other view passed to bind
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentRegistrationStep1Binding((RelativeLayout) rootView, btnNext,
          estimatedLeads, estimatedLeadsLayout, estimatedLeadsTitle, txtEnterLocation,
          txtEnterServiceType, txtLayoutEnterLocation, txtLayoutEnterServiceType);
    }
    // For example, if estimated_leads is absent, only btn_next has been found, id still holds
    // R.id.estimated_leads, and the message ends with its full name of the form
    // package:id/estimated_leads. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
