/*
 * Logs in through the impersonation endpoint when the button is pressed, showing a loader while
 * the request runs. On success it records three impersonation values in Prefs and then passes the
 * response body to handleSuccessLogin. On an error response or a failed call it only hides the
 * loader and reports the error, leaving Prefs unchanged.
 */
package au.com.prirevio.businessapp.ui.impersonation;

import android.os.Bundle;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.login.LoginUserModel;
import au.com.prirevio.businessapp.ui.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log-in of the impersonate build flavour: the session it opens belongs to the impersonated
 * business, and is marked so that logging out ends the impersonation.
 */
public class ImpersonationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impersonation);
        findViewById(R.id.impersonate_button).setOnClickListener(view -> impersonate());
    }

    private void impersonate() {
        showProgressLoader();
        // The name of the user before the switch is kept as the true user's name.
        String trueUserName = Prefs.INSTANCE.getUserName();
        apiService.impersonateLogin().enqueue(new Callback<LoginUserModel>() {
            @Override
            public void onResponse(Call<LoginUserModel> call, Response<LoginUserModel> response) {
                checkProgressShowing();
                if (response.isSuccessful()) {
                    // The flags are written before handleSuccessLogin, so they are already set for
                    // whatever that call starts. The stored name is the one read before the
                    // request, not any name the new session brings.
                    Prefs.INSTANCE.setIsImpersonatingUser(true);
                    Prefs.INSTANCE.setImpersonatingUserLoggedIn(true);
                    Prefs.INSTANCE.setImpersonatingTrueUserName(trueUserName);
                    handleSuccessLogin(response.body(), false);
                } else {
                    createErrorFromResponse(response);
                }
            }

            @Override
            public void onFailure(Call<LoginUserModel> call, Throwable t) {
                checkProgressShowing();
                createErrorFromResponse(t);
            }
        });
    }
}
