/*
 * Screen where the user enters the four-digit code sent by SMS to the mobile number passed in the
 * launching Intent. onCreate binds views, receives the injected presenter, attaches itself as the
 * presenter's view and shows the formatted number. Only on a fresh start does it ask the presenter
 * to send the SMS. Codes reach verifySms through the Verify button or the keyboard action, and the
 * presenter answers through incorrectCode, dismissActivity or the snackbar methods.
 * mJustRegistered decides whether leaving the screen opens MainActivity or only finishes.
 */
package au.com.prirevio.businessapp.ui.sms_verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.views.NoUnderlineClickableSpan;
import au.com.prirevio.businessapp.util.PhoneUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class SmsVerificationActivity extends BaseActivity implements SmsVerificationMvpView {

    @Inject SmsVerificationPresenter mSmsVerificationPresenter;

    private String mMobileNumber;
    /**
     * True when the screen was launched right after registration. In that case close, back and a
     * successful verification go on to MainActivity instead of only finishing.
     */
    private boolean mJustRegistered;

    @BindView(R.id.txt_sms_verification_heading) TextView mTxtHeading;
    @BindView(R.id.txt_enter_code) EditText mTxtEnterCode;
    @BindView(R.id.btn_verify) Button mBtnVerify;
    @BindView(R.id.txt_toolbar_title) TextView mTxtToolbarTitle;
    @BindView(R.id.txt_verification_resend) TextView mTxtResend;
    @BindView(R.id.txt_help) TextView mTxtHelp;
    @BindView(R.id.txt_code_error) TextView mTxtCodeError;

    /**
     * getIntent writes these extra keys and onCreate reads them back, so both must use the same
     * keys.
     */
    private static final String ARG_MOBILE_NUMBER = "mobileNumber";
    private static final String ARG_JUST_REGISTERED = "justRegistered";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verification);
        // Views are bound and the presenter injected before attachView and the presenter calls
        // below, because those calls use both.
        ButterKnife.bind(this);
        activityComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTxtToolbarTitle.setText(R.string.verification_title);

        // On small screens the window is neither resized nor panned for the keyboard, so the
        // layout stays where it is.
        if(getResources().getBoolean(R.bool.isSmallScreen)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        mSmsVerificationPresenter.attachView(this);
        mMobileNumber = getIntent().getStringExtra(ARG_MOBILE_NUMBER);
        mJustRegistered = getIntent().getBooleanExtra(ARG_JUST_REGISTERED, false);

        mSmsVerificationPresenter.setDescription(mMobileNumber);


        // After a recreation such as a rotation, savedInstanceState is non-null, so no second SMS
        // is sent. The user can still resend with the link.
        if (savedInstanceState == null) {
            mSmsVerificationPresenter.sendVerificationSms(mMobileNumber, false);
        }

        addHelpLink(mTxtHelp);
        addResendLink(mTxtResend);


        mTxtEnterCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a four-character entry is submitted, which matches the button's enable
                // rule. Returning true consumes the action in every case, so the keyboard's
                // default handling never runs.
                if (String.valueOf(v.getText()).length() == 4) {
                    mSmsVerificationPresenter.verifySms(String.valueOf(v.getText().toString()));
                }
                return true;
            }
        });
    }

    public void addHelpLink(TextView helpText) {
        // The number goes in through a format placeholder and is then found again with indexOf.
        // The format string must contain it, because the span runs from its first occurrence to
        // the end of the message, and that range calls PhoneUtils.dialAction when tapped.
        String fullMessage = String.format(getString(R.string.verification_help), "1300 000 000");
        Spannable spannableString = new SpannableString(fullMessage);

        NoUnderlineClickableSpan clickableSpan = new NoUnderlineClickableSpan(this, "") {

            @Override
            public void onClick(View widget) {
                PhoneUtils.dialAction(SmsVerificationActivity.this, "1300 000 000");
            }
        };

        int startIndex = fullMessage.indexOf("1300 000 000");
        int endIndex = fullMessage.length();

        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color
                .info3)), startIndex, endIndex, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        helpText.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod delivers taps to the ClickableSpan. Without it the coloured span is
        // drawn but does not respond.
        helpText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void addResendLink(TextView resendText) {
        String resend = getString(R.string.verification_send_again);
        String fullMessage = String.format(getString(R.string.verification_resend), resend);

        Spannable spannableString = new SpannableString(fullMessage);

        NoUnderlineClickableSpan clickableSpan = new NoUnderlineClickableSpan(this, "") {

            @Override
            public void onClick(View widget) {
                // Hides the keyboard and then asks for a resend. The presenter keeps one
                // subscription, so this also cancels a verification still pending.
                hideKeyboard();
                mSmsVerificationPresenter.sendVerificationSms(mMobileNumber, true);
            }
        };

        // The tappable range runs from the start of the inserted send-again text to the end of the
        // message.
        int startIndex = fullMessage.indexOf(resend);
        int endIndex = fullMessage.length();

        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color
                .info3)), startIndex, endIndex, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        resendText.setText(spannableString, TextView.BufferType.SPANNABLE);
        resendText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnTextChanged(value = R.id.txt_enter_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterSearchTextChanged(Editable searchText) {
        // Verify is enabled only at exactly four characters: "123" disables it, "1234" enables it
        // and "12345" disables it again. Every edit also clears the error tag and hides the error
        // text that incorrectCode set. INVISIBLE keeps the error row's space.
        mBtnVerify.setEnabled(searchText.length() == 4);
        mTxtEnterCode.setTag(null);
        mTxtCodeError.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sms_verification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            // After registration, close opens MainActivity without finishing this screen, while
            // onBackPressed also finishes.
            if (mJustRegistered) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the launch Intent whose extras onCreate reads back. If the extra is absent, onCreate
     * uses false for justRegistered.
     */
    public static Intent getIntent(Context context, String mobileNumber, boolean justRegistered) {
        Intent intent = new Intent(context, SmsVerificationActivity.class);
        intent.putExtra(ARG_MOBILE_NUMBER, mobileNumber);
        intent.putExtra(ARG_JUST_REGISTERED, justRegistered);
        return intent;
    }

    @Override
    public void setDescription(String formattedMobileNumber) {
        mTxtHeading.setText(String.format(getString(R.string.sms_verification_heading),
                formattedMobileNumber));
    }

    @OnClick(R.id.btn_verify)
    public void verify() {
        mSmsVerificationPresenter.verifySms(
                String.valueOf(mTxtEnterCode.getText()));
    }

    @Override
    public void incorrectCode(String errorMessage) {
        mTxtCodeError.setText(errorMessage);
        mTxtCodeError.setVisibility(View.VISIBLE);
        // The "error" tag marks the field as holding a rejected code until the next edit clears
        // it.
        mTxtEnterCode.setTag("error");
    }

    @Override
    public void dismissActivity() {
        // The verified flag is saved before either navigation path, so it is stored however the
        // screen is left.
        Prefs.INSTANCE.saveMobileVerified(true);
        if (mJustRegistered) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void showSmsSentMessage() {
        // Sent and resent notices show for 3000 ms and errors for 4000 ms. The Verify button only
        // tells Snackbar where in this layout to attach.
        Snackbar snackbar = Snackbar.make(mBtnVerify, getString(R
                .string.verification_sms_sent), 3000);
        snackbar.show();
    }

    @Override public void showSmsResentMessage() {
        Snackbar snackbar = Snackbar.make(mBtnVerify, getString(R.string
                .verification_sms_resent), 3000);
        snackbar.show();
    }

    @Override public void showError(String friendlyMessage) {
        Snackbar snackbar = Snackbar.make(mBtnVerify, friendlyMessage, 4000);
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        // Back after registration opens MainActivity and then finishes. Otherwise back only
        // finishes, and the superclass handling is skipped.
        if (mJustRegistered) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
