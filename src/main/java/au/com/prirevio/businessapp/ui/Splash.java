/*
 * Shows a splash layout for 2.5 seconds, then opens either the login screen or the main screen and
 * closes itself.
 */
package au.com.prirevio.businessapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.databinding.SplashBinding;
import au.com.prirevio.businessapp.ui.login.LoginActivity;

public class Splash extends BaseActivity
{
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashBinding binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setGreenStatusBarColor();

        // A null or empty stored token picks LoginActivity, otherwise MainActivity; the choice is
        // fixed before the delay starts.
        Intent intent = (Prefs.INSTANCE.getToken("") == null || Prefs.INSTANCE.getToken("").isEmpty())
                ? new Intent(this, LoginActivity.class)
                : new Intent(this, MainActivity.class);

        // Open the next screen after a short delay
        mHandler.postDelayed(() -> {
            startActivity(intent);
            // finish keeps Back from returning to the splash.
            finish();
        }, 2500);
    }
}
