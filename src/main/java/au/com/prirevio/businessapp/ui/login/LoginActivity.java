/*
 * Hosts the login screen, with an optional popup message passed in the start intent. On create it
 * puts LoginFragment in content_frame and, for the impersonate flavour when no one is logged in,
 * opens ImpersonationActivity on top. Its public methods replace the fragment with the
 * reset-password or user-switcher screen, or start registration. Every fragment swap is added to
 * the back stack. onBackPressed uses that stack's count to send the user to the home screen
 * instead of emptying content_frame.
 */
package au.com.prirevio.businessapp.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.remote.ServiceGenerator;
import au.com.prirevio.businessapp.ui.BaseActivity;
import au.com.prirevio.businessapp.ui.ResetPasswordFragment;
import au.com.prirevio.businessapp.ui.impersonation.ImpersonationActivity;
import au.com.prirevio.businessapp.ui.registration.Registration;
import au.com.prirevio.businessapp.util.DialogFactory;

public class LoginActivity extends BaseActivity {

    /**
     * Extra key shared by the three-argument getStartIntent and onCreate. onCreate shows a dialog
     * only when this extra is present.
     */
    private static final String EXTRA_POPUP_MESSAGE = "au.com.prirevio.businessapp.ui.Login.EXTRA_POPUP_MESSAGE";

    public PrirevioApp ofApp;

    public Toolbar toolbar;

    public static Intent getStartIntent(Context context, boolean clearPreviousActivities) {
        Intent intent = new Intent(context, LoginActivity.class);

        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
        // are set.
        if (clearPreviousActivities) {
            // Dump anything in the back stack
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return intent;
    }

    public static Intent getStartIntent(Context context, boolean clearPreviousActivities, String popUpMessage) {

        Intent intent = getStartIntent(context, clearPreviousActivities);

        // A null message is stored as a null extra. onCreate then reads null and shows no dialog.
        intent.putExtra(EXTRA_POPUP_MESSAGE, popUpMessage);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        ofApp = (PrirevioApp) getApplication();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Background and title use the same colour, so the title cannot be seen until
        // changeToolbar sets another colour. The toolbar is also hidden below.
        toolbar.setBackgroundColor(getResources().getColor(R.color.lightgrey1));
        toolbar.setTitleTextColor(getResources().getColor(R.color.lightgrey1));
        setSupportActionBar(toolbar);

        // The navigation icon goes through onBackPressed, so it follows the same home-screen rule
        // at the last entry.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setVisibility(View.GONE);

        String popUpMessage = getIntent().getStringExtra(EXTRA_POPUP_MESSAGE);
        // The intent is kept when the activity is recreated, so the dialog shows again on each
        // onCreate, for example after rotation.
        if (popUpMessage != null) {
            Dialog dialog = DialogFactory.createSimpleOkErrorDialog(this, popUpMessage);
            dialog.show();
        }

        // Adds LoginFragment as the first back-stack entry. onBackPressed relies on a count of 1
        // meaning the login screen.
        showLoginFragment();
        if (Prefs.INSTANCE.getIsImpersonateBuildFlavour() && !ServiceGenerator.isLoggedIn()) {
            showImpersonateLogin();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including when returning from registration or impersonation.
        checkVersion();
    }

    public void onForgotPassword() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new ResetPasswordFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        // The entry is named after the fragment class. Pressing back pops it and returns to the
        // previous fragment.
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();

    }

    public void onLoginHack() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Same swap as onForgotPassword, but shows UserSwitcherFragment.
        Fragment fragment = new UserSwitcherFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();

    }

    public void showLoginFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new LoginFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        fragmentTransaction.commit();
    }

    public void onRegister() {
        Intent intent = new Intent(this, Registration.class);
        startActivity(intent);
    }

    public void showImpersonateLogin() {
        Intent intent = new Intent(this, ImpersonationActivity.class);
        startActivity(intent);
    }

    /**
     * titleColour is a colour resource id, not a colour value, because it goes through
     * getResources().getColor.
     */
    public void changeToolbar(String title, int titleColour, boolean showBackButton) {
        toolbar.setTitleTextColor(getResources().getColor(titleColour));
        toolbar.setBackgroundColor(getResources().getColor(R.color.lightgrey1));
        toolbar.setTitle(title);

        if (showBackButton) {
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            // Tints the standard back arrow dark grey with SRC_ATOP, so only its opaque pixels
            // change colour.
            upArrow.setColorFilter(ContextCompat.getColor(this, R.color.darkgrey3), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(upArrow);
        } else {
            // Passing null removes the navigation icon entirely.
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before either branch, so it never stays open over the home screen
        // or the popped fragment.
        alternativeHideKeyboard(getWindow().getDecorView());

        FragmentManager fragmentManager = getSupportFragmentManager();
        int itemCount = fragmentManager.getBackStackEntryCount();

        // Example: with only LoginFragment on the stack (count 1), back goes to the home screen
        // and this activity stays as it is. With ResetPasswordFragment on top (count 2), super
        // pops back to the login form.
        if (itemCount == 1) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }

    }
}
