/*
 * Connects SmsVerificationActivity's annotated fields and handlers to views in its layout. The
 * constructor looks up each view by id, which fails if a view is missing or of the wrong type, and
 * stores it in the activity's field. It forwards the code field's afterTextChanged to
 * afterSearchTextChanged and the verify button's clicks to verify. It keeps the code field, its
 * watcher and the button so unbind can detach both listeners and clear every field it set. unbind
 * can succeed only once.
 */
package au.com.prirevio.businessapp.ui.sms_verification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SmsVerificationActivity_ViewBinding implements Unbinder {
  private SmsVerificationActivity target;

  private View mTxtEnterCodeView;

  private TextWatcher mTxtEnterCodeTextWatcher;

  private View mBtnVerifyView;

  public SmsVerificationActivity_ViewBinding(SmsVerificationActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding, which
    // is why onCreate calls setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public SmsVerificationActivity_ViewBinding(final SmsVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'mTxtToolbarTitle'", TextView.class);
    target.mTxtHeading = Utils.findRequiredViewAsType(source, R.id.txt_sms_verification_heading, "field 'mTxtHeading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_enter_code, "field 'mTxtEnterCode' and method 'afterSearchTextChanged'");
    target.mTxtEnterCode = Utils.castView(view, R.id.txt_enter_code, "field 'mTxtEnterCode'", EditText.class);
    mTxtEnterCodeView = view;
    // Only afterTextChanged forwards to the activity, and the other two callbacks do nothing.
    mTxtEnterCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSearchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(mTxtEnterCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mBtnVerify' and method 'verify'");
    target.mBtnVerify = Utils.castView(view, R.id.btn_verify, "field 'mBtnVerify'", Button.class);
    mBtnVerifyView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so rapid
    // taps do not start several verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
    target.mTxtResend = Utils.findRequiredViewAsType(source, 2131364003, "field 'mTxtResend'", TextView.class);
    target.mTxtHelp = Utils.findRequiredViewAsType(source, R.id.txt_help, "field 'mTxtHelp'", TextView.class);
    target.mTxtCodeError = Utils.findRequiredViewAsType(source, R.id.txt_code_error, "field 'mTxtCodeError'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsVerificationActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtToolbarTitle = null;
    target.mTxtHeading = null;
    target.mTxtEnterCode = null;
    target.mBtnVerify = null;
    target.mTxtResend = null;
    target.mTxtHelp = null;
    target.mTxtCodeError = null;

    ((TextView) mTxtEnterCodeView).removeTextChangedListener(mTxtEnterCodeTextWatcher);
    mTxtEnterCodeTextWatcher = null;
    mTxtEnterCodeView = null;
    mBtnVerifyView.setOnClickListener(null);
    mBtnVerifyView = null;
  }
}
