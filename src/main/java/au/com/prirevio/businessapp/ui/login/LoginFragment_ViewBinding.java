/*
 * Stores LoginFragment's views in its fields and connects them to its methods. Focus changes on
 * the email and password inputs call the matching validation with the new focus state. Clicks on
 * register, login and forgot-password call their handlers through DebouncingOnClickListener, so a
 * rapid double tap does not call a handler twice. unbind() nulls the fields, then detaches every
 * listener it set.
 */
package au.com.prirevio.businessapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    /**
     * These view references are kept only so unbind() can remove the listeners. forgotPasswordView
     * has no matching field on the fragment.
     */
    private View emailAddressView;
    private View passwordView;
    private View registerTextView;
    private View loginButtonView;
    private View forgotPasswordView;

    /**
     * The target is final so the anonymous listeners can capture it; they call into the fragment
     * until unbind() removes them.
     */
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // A required view: a missing id throws, and the quoted method name appears in that error.
        view = Utils.findRequiredView(source, R.id.input_email_address, "method 'callEmailValidation'");
        target.mInputEmailAddress = Utils.castView(view, R.id.input_email_address, "field 'mInputEmailAddress'", TextInputLayout.class);
        emailAddressView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // p1 is the new focus state, so validation runs both when the input gains focus
                // and when it loses it. The fragment decides what to do with each.
                target.callEmailValidation(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_password, "method 'callPasswordValidation'");
        target.mInputPassword = Utils.castView(view, R.id.input_password, "field 'mInputPassword'", TextInputLayout.class);
        passwordView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.callPasswordValidation(p1);
            }
        });
        // Optional lookups give null when the layout has no such id. Code using
        // mBusinessAccountText, mLoginContainer, mRootView or mPrirevioImage must allow for null.
        target.mBusinessAccountText = Utils.findOptionalViewAsType(source, R.id.business_account_text, "field 'mBusinessAccountText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.register_text, "method 'callRegister'");
        target.mRegisterText = Utils.castView(view, R.id.register_text, "field 'mRegisterText'", TextView.class);
        registerTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callRegister();
            }
        });
        target.mLoginContainer = Utils.findOptionalViewAsType(source, R.id.login_container, "field 'mLoginContainer'", LinearLayout.class);
        target.mRootView = Utils.findOptionalViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
        target.mPrirevioImage = Utils.findOptionalViewAsType(source, R.id.prirevio_image, "field 'mPrirevioImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.login_button, "method 'callLogin'");
        target.mLoginButton = Utils.castView(view, R.id.login_button, "field 'mLoginButton'", Button.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callLogin();
            }
        });
        // Bound only for its click; the fragment gets no field for this view.
        view = Utils.findRequiredView(source, R.id.forgotPassword, "method 'callForgotPassword'");
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callForgotPassword();
            }
        });
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // A second unbind() throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Optional fields are nulled too, even if they were never found.
        target.mInputEmailAddress = null;
        target.mInputPassword = null;
        target.mBusinessAccountText = null;
        target.mRegisterText = null;
        target.mLoginContainer = null;
        target.mRootView = null;
        target.mPrirevioImage = null;
        target.mLoginButton = null;

        // Removing the listeners breaks the link from each view back to the fragment captured in
        // the anonymous classes. Without this, a view that outlives the fragment would keep it in
        // memory.
        emailAddressView.setOnFocusChangeListener(null);
        emailAddressView = null;
        passwordView.setOnFocusChangeListener(null);
        passwordView = null;
        registerTextView.setOnClickListener(null);
        registerTextView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
    }
}
