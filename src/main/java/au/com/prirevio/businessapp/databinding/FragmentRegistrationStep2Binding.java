/*
 * Binds the second registration step layout to typed final fields, covering seventeen named
 * children of several widget and custom view types. The inflate overloads build the tree from the
 * layout and pass its root to bind. bind looks those children up in a fixed order, stops at the
 * first one that is absent and throws with its resource name, so a returned instance has no null
 * fields. The top-level RelativeLayout is held twice: as the private root returned by getRoot and
 * as the public rootView field. bind obtains that view by cast rather than by lookup.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.registration.abn.AbnDetailsView;
import au.com.prirevio.businessapp.ui.views.PushDownEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationStep2Binding implements ViewBinding {
  /**
   * Same object as the public rootView field; bind passes the view it was given for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AbnDetailsView abnDetails;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextInputLayout businessNameInput;

  @NonNull
  public final TextInputLayout contactNameInput;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final LinearLayout jobsWaitingLayout;

  @NonNull
  public final ProgressBar jobsWaitingProgress;

  @NonNull
  public final TextView jobsWaitingText;

  @NonNull
  public final CheckBox marketingConsentCheckbox;

  @NonNull
  public final TextInputLayout mobileInput;

  @NonNull
  public final PushDownEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final ImageButton passwordVisibleButton;

  @NonNull
  public final Button registerButton;

  /**
   * Public handle to the layout root itself, identical to what getRoot returns, so it can be used
   * like any other named view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton uploadImageButton;

  /**
   * Arguments must line up with the call in bind position by position. Several parameters share a
   * type: five TextInputLayouts, two RelativeLayouts, two ImageButtons and two LinearLayouts. So a
   * swapped pair would still compile but silently bind the wrong views.
   */
  private FragmentRegistrationStep2Binding(@NonNull RelativeLayout root,
      @NonNull AbnDetailsView abnDetails, @NonNull RelativeLayout avatarLayout,
      @NonNull LinearLayout baseLayout, @NonNull TextInputLayout businessNameInput,
      @NonNull TextInputLayout contactNameInput, @NonNull TextInputLayout emailInput,
      @NonNull LinearLayout jobsWaitingLayout, @NonNull ProgressBar jobsWaitingProgress,
      @NonNull TextView jobsWaitingText, @NonNull CheckBox marketingConsentCheckbox,
      @NonNull TextInputLayout mobileInput, @NonNull PushDownEditText passwordEditText,
      @NonNull TextInputLayout passwordInput, @NonNull ImageButton passwordVisibleButton,
      @NonNull Button registerButton, @NonNull RelativeLayout rootView, @NonNull ScrollView scrollView,
      @NonNull ImageButton uploadImageButton) {
    this.root = root;
    this.abnDetails = abnDetails;
    this.avatarLayout = avatarLayout;
    this.baseLayout = baseLayout;
    this.businessNameInput = businessNameInput;
    this.contactNameInput = contactNameInput;
    this.emailInput = emailInput;
    this.jobsWaitingLayout = jobsWaitingLayout;
    this.jobsWaitingProgress = jobsWaitingProgress;
    this.jobsWaitingText = jobsWaitingText;
    this.marketingConsentCheckbox = marketingConsentCheckbox;
    this.mobileInput = mobileInput;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.passwordVisibleButton = passwordVisibleButton;
    this.registerButton = registerButton;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.uploadImageButton = uploadImageButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params; the caller is responsible for
    // attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent, which is
    // what bind has to receive; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_registration_step_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and leaving id naming the view
    // that was not found.
    missingId: {
      id = R.id.abn_details;
      AbnDetailsView abnDetails = ViewBindings.findChildViewById(rootView, id);
      if (abnDetails == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.business_name_input;
      TextInputLayout businessNameInput = ViewBindings.findChildViewById(rootView, id);
      if (businessNameInput == null) {
        break missingId;
      }

      id = R.id.contact_name_input;
      TextInputLayout contactNameInput = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.jobs_waiting_layout;
      LinearLayout jobsWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsWaitingLayout == null) {
        break missingId;
      }

      id = R.id.jobs_waiting_progress;
      ProgressBar jobsWaitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (jobsWaitingProgress == null) {
        break missingId;
      }

      id = R.id.jobs_waiting_text;
      TextView jobsWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (jobsWaitingText == null) {
        break missingId;
      }

      id = R.id.marketing_consent_checkbox;
      CheckBox marketingConsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (marketingConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      TextInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      PushDownEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_visible_button;
      ImageButton passwordVisibleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root is not looked up here because findChildViewById searches only below rootView,
      // never rootView itself. A root that is not a RelativeLayout throws ClassCastException at
      // this point, before scroll_view is searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upload_image_button;
      ImageButton uploadImageButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageButton == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, which is why root and rootView end
      // up identical. The argument order follows the constructor, not the lookup order.
      return new FragmentRegistrationStep2Binding((RelativeLayout) rootView, abnDetails,
          avatarLayout, baseLayout, businessNameInput, contactNameInput, emailInput,
          jobsWaitingLayout, jobsWaitingProgress, jobsWaitingText, marketingConsentCheckbox,
          mobileInput, passwordEditText, passwordInput, passwordVisibleButton, registerButton,
          rootView_, scrollView, uploadImageButton);
    }
    // For example, if password_input is missing, the first twelve lookups succeed and id holds
    // R.id.password_input, so the exception names it. The four views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
