/*
 * Asks the server to send a password reset for the email address typed into a single input field.
 * onCreateView inflates and binds the layout, focuses the field, opens the keyboard, and sets the
 * toolbar and title. A click on the reset button starts one asynchronous request, and its
 * callbacks close the progress dialog and then report success or the error.
 */
package au.com.prirevio.businessapp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.login.LoginActivity;
import au.com.prirevio.businessapp.ui.views.CustomTextInputLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordFragment extends BaseFragment {

    @BindView(R.id.input_email)
    CustomTextInputLayout mInputEmail;

    /**
     * Root view kept so the click handler can hand it to the Snackbar; it is null until
     * onCreateView has run.
     */
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.reset_password, container, false);
        ButterKnife.bind(this, view);
        // Resize mode shrinks the window content when the keyboard opens, so the input is not
        // covered.
        lActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mInputEmail.getEditText().requestFocus();
        // showSoftInput is called explicitly and posted 200 ms later, so it runs after this method
        // has returned the view.
        mInputEmail.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager) lActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(mInputEmail.getEditText(), 0);
            }
        }, 200);
        // The cast requires the host to be a LoginActivity; any other host throws
        // ClassCastException here.
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).changeToolbar("Forgot Password", R.color.darkgrey3, true);
        }

        if (lActivity.toolbar != null)
            lActivity.toolbar.setVisibility(View.VISIBLE);

        if (lActivity.ofApp.getSnowPlowTracker() != null)
            lActivity.ofApp.getSnowPlowTracker().fireScreenView("/users/sign_in/reset_password", null);

        lActivity.setTitle(R.string.title_reset_password);

        return view;
    }


    @OnClick(R.id.reset_password_Button)
    void callResetPassword() {
        resetPassword(view);
    }

    private void resetPassword(final View view) {
        hideKeyboard();
        progressdialog = ProgressDialog.show(getContext(), "",
                "Please wait...", true);
        // The field's text is sent as typed, with no trimming or check, so an empty field still
        // sends a request.
        Call<ResponseBody> call = apiService.resetPassword(mInputEmail.getEditText().getText().toString());

        // enqueue returns at once, so the dialog is dismissed in both callbacks; otherwise it
        // would stay on screen after the request ends.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                if (response.isSuccessful()) {
                    Snackbar.make(view, "Please check your email", Snackbar.LENGTH_LONG).show();
                } else {
                    // Non-2xx replies come here; onFailure handles calls that ended without a
                    // response.
                    createErrorFromResponse(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                createErrorFromResponse(t);
            }
        });
    }
}
