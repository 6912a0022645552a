/*
 * Shows a change-password form with current, new and confirm fields and sends them to
 * NewPasswordPresenter when Save is tapped. Each field feeds a debounced text stream that shows or
 * clears an error on its input layout two seconds after the user stops typing. A combined stream
 * enables Save only when all three fields pass. The presenter reports back through
 * passwordSavedSuccessfully or passwordSaveFailed. Injection in onCreate must precede
 * onCreateView, and onDestroyView detaches the presenter and stops the streams.
 */
package au.com.prirevio.businessapp.ui.settings.newpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.util.UIUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NewPasswordFragment extends BaseFragment implements NewPasswordMvpView {
    protected static final String TAG = "NewPasswordFragment";
    @Inject
    NewPasswordPresenter mNewPasswordPresenter;

    @BindView(R.id.inputLayoutNewPassword)
    TextInputLayout inputLayoutNewPassword;
    @BindView(R.id.inputLayoutRetypePassword)
    TextInputLayout inputLayoutRetypePassword;
    @BindView(R.id.inputLayoutCurrentPassword)
    TextInputLayout inputLayoutCurrentPassword;
    @BindView(R.id.currentPassword)
    EditText currentPassword;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.save)
    Button saveButton;
    /**
     * Holds the four stream subscriptions so that onDestroyView can end them together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs here, before onCreateView, because onCreateView calls the presenter
        // straight away.
        super.onCreate(savedInstanceState);

        ((BaseActivity) getActivity()).activityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_password, container, false);

        // The screen view is only reported when the app has a tracker.
        if (getPrirevioApp().getSnowPlowTracker() != null) {
            getPrirevioApp().getSnowPlowTracker().fireScreenView("/account/business/settings/change_password", null);
        }

        // Views are bound before anything below touches them, and the view is attached before any
        // save can reach the presenter.
        ButterKnife.bind(this, view);
        mNewPasswordPresenter.attachView(this);

        //Set the font for inputLayouts
        UIUtil.setupFontsForInputs(getContext(), inputLayoutCurrentPassword);
        UIUtil.setupFontsForInputs(getContext(), inputLayoutNewPassword);
        UIUtil.setupFontsForInputs(getContext(), inputLayoutRetypePassword);

        // Sends the raw field texts; the presenter, not this listener, decides whether the change
        // succeeds.
        saveButton.setOnClickListener(view1 -> {
            hideKeyboard();
            mNewPasswordPresenter.savePassword(currentPassword.getText().toString(),
                    newPassword.getText().toString(),
                    confirmPassword.getText().toString());
        });

        // Touching the scroll area hides the keyboard and drops focus from all three fields.
        // Returning false lets the scroll view still handle the touch.
        view.findViewById(R.id.scrollView).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                inputLayoutCurrentPassword.getEditText().clearFocus();
                inputLayoutNewPassword.getEditText().clearFocus();
                inputLayoutRetypePassword.getEditText().clearFocus();
                return false;
            }
        });


        // debounce waits two seconds after the last edit before the field is judged, so no error
        // flashes while the user is typing. The current password only has to be non-empty.
        Flowable<Boolean> currentPasswordStream = RxTextView.afterTextChangeEvents(currentPassword)
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1) //Ignore initial emission
                .debounce(2000, TimeUnit.MILLISECONDS)
                .map(event -> isNotEmpty(event.editable().toString()));


        // New and confirm passwords must each be at least eight characters; they are not compared
        // with each other here.
        Flowable<Boolean> newPasswordStream = RxTextView.afterTextChangeEvents(newPassword)
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1) //Ignore initial emission
                .debounce(2000, TimeUnit.MILLISECONDS)
                .map(event -> isGreaterThanEight(event.editable().toString()));

        Flowable<Boolean> confirmPasswordStream = RxTextView.afterTextChangeEvents(confirmPassword)
                .toFlowable(BackpressureStrategy.BUFFER)
                .skip(1) //Ignore initial emission
                .debounce(2000, TimeUnit.MILLISECONDS)
                .map(event -> isGreaterThanEight(event.editable().toString()));


        mDisposable.add(currentPasswordStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> updatePasswordState(b, getString(R.string.empty_password), inputLayoutCurrentPassword)));

        mDisposable.add(newPasswordStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> updatePasswordState(b, getString(R.string.password_short), inputLayoutNewPassword)));

        mDisposable.add(confirmPasswordStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> updatePasswordState(b, getString(R.string.password_short), inputLayoutRetypePassword)));

        // combineLatest subscribes to the three streams again, so each field carries a second
        // watcher. It emits only once every field has produced a debounced value; until then Save
        // keeps the enabled state it already has.
        mDisposable.add(Flowable.combineLatest(currentPasswordStream, newPasswordStream, confirmPasswordStream, (b1, b2, b3) -> b1 && b2 && b3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> saveButton.setEnabled(b)));

        return view;
    }

    boolean isNotEmpty(String inputText) {
        return !inputText.isEmpty();
    }

    /**
     * Eight characters pass, despite the name: length 8 gives true, length 7 gives false.
     */
    boolean isGreaterThanEight(String inputText) {
        return !inputText.isEmpty() && inputText.length() >= 8;
    }

    /**
     * Skips the update when the fragment is no longer added. A valid value clears the error;
     * otherwise errorMsg is shown on the given layout.
     */
    public void updatePasswordState(boolean isValid, String errorMsg, TextInputLayout inputLayout) {

        if (!isAdded()) {
            return;
        }

        if (isValid) {
            inputLayout.setErrorEnabled(false);
            return;
        }

        inputLayout.setErrorEnabled(true);
        inputLayout.setError(errorMsg);

    }


    /**
     * Only the toast depends on isAdded; the fragment then navigates back through the activity.
     */
    @Override
    public void passwordSavedSuccessfully() {

        if (isAdded()) {
            Toast.makeText(getActivity(), R.string.password_updated, Toast.LENGTH_LONG).show();
        }
        getActivity().onBackPressed();

    }

    @Override
    public void passwordSaveFailed(String errorMsg) {

        if (isAdded()) {
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Detaching the presenter also disposes its pending request. clear, unlike dispose, leaves
     * mDisposable usable if the view is built again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
        mNewPasswordPresenter.detachView();

        if (mDisposable != null){
            mDisposable.clear();
        }
    }

}
