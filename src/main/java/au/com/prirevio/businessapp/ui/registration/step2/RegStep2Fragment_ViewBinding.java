/*
 * Connects RegStep2Fragment's view fields and click handlers to a view tree, in Butter Knife
 * style. The constructor looks up each required id under source, casts it and stores it on the
 * fragment. It also wires four views to fragment methods: the password field to
 * pushLayoutUpForClick and pushLayoutUp, and the upload, password-visibility and register buttons
 * to uploadImage, showPassword and registerBusiness. unbind reverses this once, nulling every
 * fragment field and removing the listeners, so the view tree no longer reaches the fragment
 * through the anonymous listener classes.
 */
package au.com.prirevio.businessapp.ui.registration.step2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.registration.abn.AbnDetailsView;
import au.com.prirevio.businessapp.ui.views.PushDownEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class RegStep2Fragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private RegStep2Fragment target;

    /**
     * Views that carry listeners are kept here so unbind can detach those listeners after the
     * fragment's own fields are cleared.
     */
    private View passwordEditTextView;
    private View uploadImageButtonView;
    private View passwordVisibleButtonView;
    private View registerButtonView;

    public RegStep2Fragment_ViewBinding(final RegStep2Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or is of another
        // type; the quoted text names the field in that error message.
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootLayout'", RelativeLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_reg_step_2, "field 'mScrollView'", ScrollView.class);
        target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'mBaseLayout'", LinearLayout.class);
        target.mAvatarLayout = Utils.findRequiredViewAsType(source, R.id.avatar_layout, "field 'mAvatarLayout'", RelativeLayout.class);
        target.mBusinessNameInput = Utils.findRequiredViewAsType(source, R.id.business_name_input, "field 'mBusinessNameInput'", TextInputLayout.class);
        target.mContactNameInput = Utils.findRequiredViewAsType(source, R.id.contact_name_input, "field 'mContactNameInput'", TextInputLayout.class);
        target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'mEmailInput'", TextInputLayout.class);
        target.mMobileInput = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mMobileInput'", TextInputLayout.class);
        target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'mPasswordInput'", TextInputLayout.class);

        // The lookup and the cast are separate steps because this view also gets two listeners;
        // the description string lists the field and both methods for the error message.
        View passwordEditTextViewLocal = Utils.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText', method 'pushLayoutUpForClick', and method 'pushLayoutUp'");
        target.mPasswordEditText = Utils.castView(passwordEditTextViewLocal, R.id.password_edit_text, "field 'mPasswordEditText'", PushDownEditText.class);
        passwordEditTextView = passwordEditTextViewLocal;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread runs the re-enable callback posted by the first click.
        passwordEditTextViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pushLayoutUpForClick();
            }
        });
        passwordEditTextViewLocal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // p1 is the hasFocus flag, so pushLayoutUp(true) runs when the password field
                // gains focus and pushLayoutUp(false) runs when it loses focus.
                target.pushLayoutUp(p1);
            }
        });

        target.mAbnDetailsView = Utils.findRequiredViewAsType(source, R.id.abn_details, "field 'mAbnDetailsView'", AbnDetailsView.class);
        target.mMarketingConsentCheckbox = Utils.findRequiredViewAsType(source, R.id.marketing_consent_checkbox, "field 'mMarketingConsentCheckbox'", CheckBox.class);
        target.mJobsWaitingProgress = Utils.findRequiredViewAsType(source, R.id.jobs_waiting_progress, "field 'mJobsWaitingProgress'", ProgressBar.class);
        target.mJobsWaitingText = Utils.findRequiredViewAsType(source, R.id.jobs_waiting_text, "field 'mJobsWaitingText'", TextView.class);

        View uploadImageButtonViewLocal = Utils.findRequiredView(source, R.id.upload_image_button, "field 'mUploadImageButton' and method 'uploadImage'");
        target.mUploadImageButton = Utils.castView(uploadImageButtonViewLocal, R.id.upload_image_button, "field 'mUploadImageButton'", ImageButton.class);
        uploadImageButtonView = uploadImageButtonViewLocal;
        uploadImageButtonViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadImage();
            }
        });

        View passwordVisibleButtonViewLocal = Utils.findRequiredView(source, R.id.password_visible_button, "field 'mPasswordVisibleButton' and method 'showPassword'");
        target.mPasswordVisibleButton = Utils.castView(passwordVisibleButtonViewLocal, R.id.password_visible_button, "field 'mPasswordVisibleButton'", ImageButton.class);
        passwordVisibleButtonView = passwordVisibleButtonViewLocal;
        passwordVisibleButtonViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPassword();
            }
        });

        View registerButtonViewLocal = Utils.findRequiredView(source, R.id.register_button, "field 'mRegisterButton' and method 'registerBusiness'");
        target.mRegisterButton = Utils.castView(registerButtonViewLocal, R.id.register_button, "field 'mRegisterButton'", Button.class);
        registerButtonView = registerButtonViewLocal;
        // Debouncing here means that two taps landing before the re-enable callback runs call
        // registerBusiness only once.
        registerButtonViewLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.registerBusiness();
            }
        });

    }

    @Override
    public void unbind() {
        RegStep2Fragment target = this.target;
        // A second unbind call fails here, because the first call sets target to null before
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootLayout = null;
        target.mScrollView = null;
        target.mBaseLayout = null;
        target.mAvatarLayout = null;
        target.mBusinessNameInput = null;
        target.mContactNameInput = null;
        target.mEmailInput = null;
        target.mMobileInput = null;
        target.mPasswordInput = null;
        target.mPasswordEditText = null;
        target.mAbnDetailsView = null;
        target.mMarketingConsentCheckbox = null;
        target.mJobsWaitingProgress = null;
        target.mJobsWaitingText = null;
        target.mUploadImageButton = null;
        target.mPasswordVisibleButton = null;
        target.mRegisterButton = null;

        // Removing the listeners drops the anonymous classes' reference to the fragment; the view
        // references are then nulled, so this binding holds no views either.
        passwordEditTextView.setOnClickListener(null);
        passwordEditTextView.setOnFocusChangeListener(null);

        passwordEditTextView = null;
        uploadImageButtonView.setOnClickListener(null);
        uploadImageButtonView = null;
        passwordVisibleButtonView.setOnClickListener(null);
        passwordVisibleButtonView = null;
        registerButtonView.setOnClickListener(null);
        registerButtonView = null;

    }


}
