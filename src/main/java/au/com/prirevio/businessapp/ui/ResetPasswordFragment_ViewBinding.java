/*
 * Connects a ResetPasswordFragment to its layout. The constructor looks up the email input and the
 * reset button under the given root view and wires the button's click to callResetPassword. unbind
 * undoes both.
 */
package au.com.prirevio.businessapp.ui;

import android.view.View;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
    private ResetPasswordFragment target;

    private View view7f0a061b;

    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", CustomTextInputLayout.class);
        // findRequired lookups throw if the id is absent from the layout, so a missing view fails
        // at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.reset_password_Button, "method 'callResetPassword'");
        view7f0a061b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callResetPassword();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputEmail = null;

        view7f0a061b.setOnClickListener(null);
        view7f0a061b = null;
    }
}
